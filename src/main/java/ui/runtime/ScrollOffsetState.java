/*
 * WrapContent subtype carrying one mutable long offset that starts at 0.
 */
package ui.runtime;

public final class ScrollOffsetState extends WrapContent {
    public long offset;
}
