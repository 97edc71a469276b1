/*
 * Builds the editor's content for one composition pass. It creates an EditorMeasurePolicy from the
 * stored parameters and passes it, with the current local map, the key hash and a materialized
 * value, through p0.r_2. It then decides whether the focus and cursor updates apply. Both of these
 * depend on the EditorState handle mode and on the readOnly field, and both act on the b1_2 state.
 */
package app.input;

import g2.u2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import m0.b1_2;
import p0.g0_2;
import p0.k_2;
import p0.o1_2;
import app.input2.t_2;
import w5.u_2;
import y.c_2;

/**
 * Holds every parameter the content needs, so invoke takes only the composer and the change flags;
 * all fields are fixed at construction.
 */
public final class EditorContentLambda implements Function2 {
    public final b1_2 editorState;
    public final EditorState editorViewModel;
    public final int flags;
    public final EditorInteraction interactionSource;
    public final c3.c_2 cursorBrush;
    public final c_2 decorationBox;
    public final u_2 colors;
    public final Function1 scrollState;
    public final t_2 focusRequester;
    public final u2_2 textStyle;
    public final boolean readOnly;

    public EditorContentLambda(b1_2 editorState, EditorState editorViewModel, boolean readOnly, u2_2 textStyle, u_2 colors, Function1 scrollState, t_2 focusRequester, EditorInteraction interactionSource, c3.c_2 cursorBrush, c_2 decorationBox, int flags) {
        this.editorState = editorState;
        this.editorViewModel = editorViewModel;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.colors = colors;
        this.scrollState = scrollState;
        this.focusRequester = focusRequester;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        int intValue = ((Integer) obj2).intValue();
        boolean z = true;
        g0_2 composerImpl = (g0_2) composer;
        // From the intValue flags, its low bit and whether its low two bits equal 2 are passed to
        // O; for example, a value of 2 gives O(0, false). When O returns false, only R runs and
        // nothing below is built.
        if (composerImpl.O(intValue & 1, (intValue & 3) != 2)) {
            final EditorState editorViewModel = EditorContentLambda.this.editorViewModel;
            final b1_2 editorState = EditorContentLambda.this.editorState;
            // A new policy is built on every pass, and since the fields are final, changed
            // parameters reach it only through a new EditorContentLambda.
            EditorMeasurePolicy measurePolicy = new EditorMeasurePolicy(editorViewModel, editorState, textStyle, colors, scrollState, focusRequester, interactionSource, cursorBrush, decorationBox, flags);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            o1_2 currentCompositionLocalMap = composerImpl.l();
            f1.n_2 materialize = f1.a_2.c(f1.k_2.a, composer);
            composerImpl.Z();
            if (composerImpl.T) {
                composerImpl.k();
            } else {
                composerImpl.j0();
            }
            // Each B call pairs one value (the measure policy, the local map, the key hash, the
            // materialized value) with its own f2.c_2 field.
            p0.r_2.B(measurePolicy, f2.c_2.d, composer);
            p0.r_2.B(currentCompositionLocalMap, f2.c_2.c, composer);
            p0.r_2.B(compositeKeyHash, f2.c_2.e, composer);
            p0.r_2.x(composer);
            p0.r_2.B(materialize, f2.c_2.b, composer);
            composerImpl.p(true);
            // z starts true and is cleared unless four things all hold: the mode is Selection, a
            // draw scope exists, its T() returns true and readOnly is set.
            if (editorViewModel.getMode() != HandleMode.Selection || editorViewModel.getDrawScope() == null) {
                z = false;
            } else {
                d2.s_2 drawScope = editorViewModel.getDrawScope();
                Intrinsics.checkNotNull(drawScope);
                if (!(drawScope.T() && EditorContentLambda.this.readOnly)) {
                    z = false;
                }
            }
            KeyEventUtils.updateFocus(editorState, z, composer, 8);
            // Both branches call W with a different number and end with p(false), so only the
            // updateCursor call differs between them; it runs only in Cursor mode with readOnly
            // set.
            if (editorViewModel.getMode() == HandleMode.Cursor && EditorContentLambda.this.readOnly) {
                composerImpl.W(-713478774);
                KeyEventUtils.updateCursor(editorState, composer, 8);
                composerImpl.p(false);
            } else {
                composerImpl.W(-713401894);
                composerImpl.p(false);
            }
        } else {
            composerImpl.R();
        }
        return Unit.INSTANCE;
    }
}
