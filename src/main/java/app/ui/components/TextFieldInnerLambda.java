/*
 * Supplies the body around an inner text field. Given that field, a composer and change flags, it
 * remembers wrappers for the leading and trailing states. It reads two floats from state holders
 * and passes everything to `ComponentLibrary.TextFieldLayout`.
 */
package app.ui.components;

public final class TextFieldInnerLambda implements n5.f_2 {
    public final String label;
    public final long labelColor;
    public final VisibilityMode shape;
    public final long containerColor;
    public final p0.q2_2 leading;
    public final p0.q2_2 trailing;
    public final n1.q0_2 textStyle;
    public final f1.n_2 modifier;
    public final long minHeight;
    public final p0.q2_2 placeholder;
    public final p0.q2_2 prefix;

    public TextFieldInnerLambda(String label, long labelColor, VisibilityMode shape, long containerColor, m.f_2 leading, m.f_2 trailing, n1.q0_2 textStyle, f1.n_2 modifier, long minHeight, m.f_2 placeholder, m.f_2 prefix) {
        this.label = label;
        this.labelColor = labelColor;
        this.shape = shape;
        this.containerColor = containerColor;
        this.leading = leading;
        this.trailing = trailing;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.minHeight = minHeight;
        this.placeholder = placeholder;
        this.prefix = prefix;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        n5.e_2 innerTextField = (n5.e_2) obj;
        p0.k_2 composer = (p0.k_2) obj2;
        int intValue = ((Number) obj3).intValue();
        o5.i_2.e(innerTextField, "innerTextField");
        // When the caller left `innerTextField`'s group (mask 6) empty, it is filled here: 4 if
        // `h()` sees a change, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= ((p0.g0_2) composer).h(innerTextField) ? 4 : 2;
        }
        // Work is skipped through `R()` when `(intValue & 19)` is exactly 18 and `O` agrees.
        if (((p0.g0_2) composer).O(intValue & 1, (intValue & 19) != 18)) {
            // `placeholder` and `prefix` are read on every run through `getValue()` and the
            // `c3.f_2` field `d`, so a new value in either state reaches the layout call.
            float value = ((c3.f_2) this.placeholder.getValue()).d;
            p0.g0_2 composerImpl = (p0.g0_2) composer;
            boolean leadingChanged = composerImpl.f(this.leading);
            Object leadingLambda = composerImpl.L();
            p0.c_2 empty = p0.j_2.a;
            // The `LeadingLambda` and `TrailingLambda` wrappers are rebuilt only when `f` reports
            // that the leading or trailing state object itself changed.
            if (leadingChanged || leadingLambda == empty) {
                leadingLambda = new LeadingLambda(this.leading, 2);
                composerImpl.g0(leadingLambda);
            }
            n5.a_2 leadingContent = (n5.a_2) leadingLambda;
            boolean trailingChanged = composerImpl.f(this.trailing);
            Object trailingLambda = composerImpl.L();
            if (trailingChanged || trailingLambda == empty) {
                trailingLambda = new TrailingLambda(0, this.trailing);
                composerImpl.g0(trailingLambda);
            }
            n5.a_2 trailingContent = (n5.a_2) trailingLambda;
            float prefixValue = ((c3.f_2) this.prefix.getValue()).d;
            // The last argument shifts `innerTextField`'s flag group left by nine into mask 7168.
            // For example, 4 becomes 2048 and 2 becomes 1024.
            ComponentLibrary.TextFieldLayout(this.label, value, this.labelColor, this.shape, this.containerColor, leadingContent, trailingContent, this.textStyle, this.modifier, prefixValue, this.minHeight, innerTextField, composer, 0, (intValue << 9) & 7168);
        } else {
            ((p0.g0_2) composer).R();
        }
        return c5.p_2.a;
    }
}
