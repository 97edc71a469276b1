package app.spring;

/**
 * Coefficients of a critically damped spring (damping ratio 1) with the given period.
 */
public final class SpringCoefficients {
    /** Squared angular frequency. */
    public final double omegaSquared;

    /** Twice the angular frequency, the damping term for a damping ratio of 1. */
    public final double twoOmega;

    public SpringCoefficients(float periodMs) {
        double w0 = 2 * Math.PI / periodMs;
        omegaSquared = w0 * w0;
        twoOmega = 2.0f * w0;
    }
}
