/*
 * WrapContent subtype carrying two mutable flags and a TriState, which stays null until assigned.
 */
package ui.runtime;

public final class TriStateResult extends WrapContent {
    public boolean pending;
    public boolean enabled;

    public TriState state;
}
