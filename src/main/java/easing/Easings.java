/*
 * Holds a shared Easing in sine mode, so callers need not build one.
 */
package easing;

public abstract class Easings {
    public static final Easing SINE = new Easing(Easing.SINE_MODE);
}
