/*
 * Identity FloatMapper: map returns its argument, so 2.5 maps to 2.5.
 */
package ui.runtime;

public final class LinearFloatMapper implements FloatMapper {
    public float map(final float value) {
        return value;
    }
}
