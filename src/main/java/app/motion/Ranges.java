/*
 * Range helpers for the motion code: clamp keeps a value within [min, max].
 */
package app.motion;

public final class Ranges {

    private Ranges() {
    }

    public static double clamp(double value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
