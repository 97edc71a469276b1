/*
 * Adapts SpotlightController's animator to a p0.q2_2 value, so an animator value of 7000 reads as
 * 0.7.
 */
package app.effects;

import p0.q2_2;

public final class IntensityValue implements q2_2 {
    public final SpotlightController owner;

    public IntensityValue(SpotlightController owner) {
        this.owner = owner;
    }

    // The animator runs from 0 to 10000; the value is exposed as 0 to 1.
    @Override
    public final Object getValue() {
        return this.owner.animator.d.g() / 10000.0f;
    }
}
