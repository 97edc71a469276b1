/*
 * Returns a new Color on every call, computed by ColorMath.interpolateColor from the owner's
 * current animation value and the stored index, so it always follows the animation.
 */
package app.effects;

import n1.Color;
import ui.function.Function0;

public final class ColorSupplier implements Function0 {
    public final int index;
    public final BlurState owner;

    public ColorSupplier(BlurState owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return new Color(ColorMath.interpolateColor(((Number) this.owner.animation.state.getValue()).floatValue(), this.index));
    }
}
