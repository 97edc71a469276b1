/*
 * Holds every argument of a `ComponentLibrary.TextFieldLayout` call and makes that call when
 * invoked with a composer, ignoring the int passed in.
 */
package app.ui.components;

public final class SliderThumbLambda implements n5.e_2 {
    public final String label;
    public final float trackHeight;
    public final long valueRange;
    public final VisibilityMode shape;
    public final long tickSize;
    public final n5.a_2 startIcon;
    public final n5.a_2 endIcon;
    public final n1.q0_2 textStyle;
    public final f1.n_2 modifier;
    public final float cornerRadius;
    public final long animationDuration;
    public final n5.e_2 content;
    public final int steps;

    /**
     * `steps` is stored only to produce the second flags word through `p0.r_2.C`. It is not passed
     * as a layout input.
     */
    public SliderThumbLambda(String label, float trackHeight, long valueRange, VisibilityMode shape, long tickSize, n5.a_2 startIcon, n5.a_2 endIcon, n1.q0_2 textStyle, f1.n_2 modifier, float cornerRadius, long animationDuration, n5.e_2 content, int flags, int steps) {
        this.label = label;
        this.trackHeight = trackHeight;
        this.valueRange = valueRange;
        this.shape = shape;
        this.tickSize = tickSize;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.animationDuration = animationDuration;
        this.content = content;
        this.steps = steps;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p0.k_2 composer = (p0.k_2) obj;
        ((Number) obj2).intValue();
        int updatedFlags = p0.r_2.C(1);
        // The first flags word is always `p0.r_2.C(1)`, so a different `steps` value changes only
        // the second word.
        int updatedDefaults = p0.r_2.C(steps);
        // Three long fields (`valueRange`, `tickSize`, `animationDuration`) and three floats go in
        // by position. A swap among same-typed fields still compiles.
        ComponentLibrary.TextFieldLayout(label, trackHeight, valueRange, shape, tickSize, startIcon, endIcon, textStyle, modifier, cornerRadius, animationDuration, content, composer, updatedFlags, updatedDefaults);
        return c5.p_2.a;
    }
}
