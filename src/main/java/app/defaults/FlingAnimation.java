/*
 * Damped spring that pulls a position toward a fixed target of 0, advanced one frame at a time.
 * reset must be called before step, because until then step returns false without moving.
 */
package app.defaults;

import app.motion.Ranges;

public final class FlingAnimation {

	public double target;

	public double startPosition;
	public double position;
	public double velocity;

	public SpringSpec spring;
	public double initialVelocity;

	public final void reset(float initialPos, float initialVel) {

		startPosition = initialPos;
		position = initialPos;

		target = 0.0f;

		velocity = initialVel;
		initialVelocity = initialVel;

		// Flings faster than 5000 in magnitude get the slower 0.55 response, e.g. velocity 6000
		// gives 0.55 and 3000 gives 0.4.
		float response = Math.abs(initialVel) > 5000.0 ? 0.55f : 0.4f;

		spring = new SpringSpec(response);

	}

	public final boolean step(float dt) {
		if (spring == null) {
			return false;
		}
		// The step is clamped to 0.001 to 0.016 s, so one call never integrates more than 16 ms.
		double dt2 = Ranges.clamp(dt, 0.001f, 0.016f);
		double velocity = this.velocity;

		double startPos = position;
		double anchorPos = target;

		double dampingFactor = 1.0 - spring.dampingRate * dt2;

		// Velocity is updated first, with damping and the spring's pull toward the anchor. The
		// position below then moves by the new velocity.
		double nextVel = this.velocity = velocity * dampingFactor + (anchorPos - startPos) * spring.stiffnessSquared * dt2;

		double finalPos = dt2 * nextVel + startPos;
		this.position = finalPos;

		double startPosLast = startPosition;

		// settled once the target is passed, or close enough to it
		if ((startPosLast < anchorPos && finalPos > anchorPos)
				|| (!(startPosLast <= anchorPos) && !(finalPos >= anchorPos))
				|| (startPosLast == anchorPos && Math.signum(initialVelocity) != Math.signum(position))
				|| Math.abs(position - target) < /*threshold*/1.0
		) {
			// Once settled, the position snaps exactly to the target and velocity is zeroed, so
			// later steps keep it there.
			this.position = target;
			this.velocity = 0.0;
			return true;
		}
		return false;
	}

}
