/*
 * Immutable gesture state that holds the progress at release, with equality and hashing based on
 * that float.
 */
package app.effects;

public final class ReleasedState implements GestureState {
    public final float progress;

    public ReleasedState(float f) {
        this.progress = f;
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // and Float.hashCode agrees with it.
        return this == obj || ((obj instanceof ReleasedState) && Float.compare(this.progress, ((ReleasedState) obj).progress) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return "Released(progress=" + this.progress + ")";
    }
}
