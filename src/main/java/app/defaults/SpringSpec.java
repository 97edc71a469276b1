/*
 * Spring constants derived from a response period. For example, response 0.4 gives an angular
 * frequency of about 15.7, stiffnessSquared of about 246.7 and dampingRate of about 31.4.
 */
package app.defaults;

public final class SpringSpec {

	public final double stiffnessSquared;
	public final double dampingRate;

	public SpringSpec(float response) {
		// angular frequency of one oscillation per response period
		double angularFrequency = 2.0 * Math.PI / response;
		this.stiffnessSquared = angularFrequency * angularFrequency;
		// damping ratio of 1
		this.dampingRate = 1.0f * 2.0 * angularFrequency;
	}
}
