/*
 * Captures every argument of a `ComponentLibrary.TextField` call and makes that call when invoked
 * with a composer. This lets the call be passed around as a two-argument function.
 */
package app.ui.components;

public final class SliderContentLambda2 implements n5.e_2 {
    public final String label;
    public final n5.c_2 onValueChange;
    public final f1.n_2 modifier;
    public final long activeTrackColor;
    public final long inactiveTrackColor;
    public final float thumbWidth;
    public final String contentDescription;
    public final long thumbColor;
    public final long disabledThumbColor;
    public final boolean enabled;
    public final q2.q0_2 interactionSource;
    public final b0.w0_2 thumbShape;
    public final b0.v0_2 trackShape;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final d2.v_2 state;
    public final n5.c_2 onFocus;
    public final n1.p_2 colors;

    /**
     * Several neighbouring arguments share a type: two long track colors, two long thumb colors,
     * two `n5.c_2` callbacks and two Strings. The compiler will not catch a swap among them here
     * or at the forwarding call.
     */
    public SliderContentLambda2(String label, n5.c_2 onValueChange, f1.n_2 modifier, long activeTrackColor, long inactiveTrackColor, float thumbWidth, String contentDescription, long thumbColor, long disabledThumbColor, boolean enabled, q2.q0_2 interactionSource, b0.w0_2 thumbShape, b0.v0_2 trackShape, boolean singleLine, int maxLines, int minLines, d2.v_2 state, n5.c_2 onFocus, n1.p_2 colors, int flags) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTrackColor = inactiveTrackColor;
        this.thumbWidth = thumbWidth;
        this.contentDescription = contentDescription;
        this.thumbColor = thumbColor;
        this.disabledThumbColor = disabledThumbColor;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.thumbShape = thumbShape;
        this.trackShape = trackShape;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.state = state;
        this.onFocus = onFocus;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p0.k_2 composer = (p0.k_2) obj;
        ((Number) obj2).intValue();
        int updatedFlags = p0.r_2.C(433);
        // Fields are forwarded in constructor order, which must match `TextField`'s parameters
        // position by position.
        ComponentLibrary.TextField(this.label, this.onValueChange, this.modifier, this.activeTrackColor, this.inactiveTrackColor, this.thumbWidth, this.contentDescription, this.thumbColor, this.disabledThumbColor, this.enabled, this.interactionSource, this.thumbShape, this.trackShape, this.singleLine, this.maxLines, this.minLines, this.state, this.onFocus, this.colors, composer, updatedFlags);
        return c5.p_2.a;
    }
}
