/*
 * WrapContent subtype holding a mutable tracker, a reversed flag and a long offset.
 */
package ui.runtime;

public final class ScrollAnimationState extends WrapContent {
    public w1.b_2 tracker;

    public boolean reversed;

    public long offset;
}
