/*
 * Base type holding a mutable animated value, its velocity and a running flag.
 */
package app.pointer;

public abstract class AnimationValues {

    public float value;

    public boolean isRunning;

    public float velocity;
}
