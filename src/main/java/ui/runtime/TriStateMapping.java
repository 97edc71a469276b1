/*
 * Switch table indexed by TriState ordinal: NotInitialized maps to 1, and Yes and No stay 0.
 */
package ui.runtime;

public abstract class TriStateMapping {

    public static final int[] $SwitchMap$ui$runtime$TriState;

    static {
        final int[] mapping = new int[TriState.values().length];
        // Catching NoSuchFieldError lets the table build even if that constant is missing at
        // runtime.
        try {
            mapping[TriState.NotInitialized.ordinal()] = 1;
        } catch (final NoSuchFieldError ignored) {
        }
        $SwitchMap$ui$runtime$TriState = mapping;
    }
}
