/*
 * WrapContent subtype with a mutable w1.b_2 tracker and a long offset.
 */
package ui.runtime;

public final class ScrollTargetState extends WrapContent {
    public w1.b_2 tracker;

    public long offset;
}
