/*
 * Two-argument callback that calls SegmentedControl again with the arguments captured at
 * construction. It takes the composer from its first argument.
 */
package app.scroll;

import app.effects.FloatingConfig;
import app.segmented.SegmentedControlKt;

import java.util.ArrayList;

import p0.r_2;

import q2.q0_2;

public final class FlowLayoutRenderer implements n5.e_2 {
    public final f1.n_2 modifier;
    public final ArrayList labels;
    public final int lineCount;
    public final n5.c_2 content;
    public final boolean enabled;
    public final boolean closable;
    public final q0_2 textStyle;
    public final long borderColor;
    public final long textColor;
    public final FloatingConfig style;
    public final long shadow;
    public final int flags;

    public FlowLayoutRenderer(f1.n_2 modifier, ArrayList labels, int lineCount, n5.c_2 content, boolean enabled,
            boolean closable, q0_2 textStyle, long borderColor, long textColor, FloatingConfig style, long shadow,
            int flags) {
        this.modifier = modifier;
        this.labels = labels;
        this.lineCount = lineCount;
        this.content = content;
        this.enabled = enabled;
        this.closable = closable;
        this.textStyle = textStyle;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.style = style;
        this.shadow = shadow;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        p0.k_2 composer = (p0.k_2) o;
        // The stored flags are ORed with 1 and passed through r_2.C before the call. The second
        // argument is ignored and the result is always unit.
        int updatedFlags = r_2.C(this.flags | 1);
        SegmentedControlKt.SegmentedControl(modifier, labels, lineCount, content, enabled, this.closable, textStyle,
                borderColor, textColor, style, shadow, composer, updatedFlags);
        return c5.p_2.a;
    }
}
