/*
 * Drag memory: last stepped value and whether a range end is reached.
 */
package app.ui.components;

public final class HapticState {
    public float lastStep;
    public boolean isAtAnchor;
}
