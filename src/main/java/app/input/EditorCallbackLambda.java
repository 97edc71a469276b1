/*
 * Routes editor callbacks to an EditorState, and kind picks which one: layout coordinates, a text
 * value change, IME action runs or focus changes.
 */
package app.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import p0.k1_2;
import p0.q_2;
import p0.s1_2;
import q2.i_2;
import q2.p0_2;
import app.input2.k_2;
import app.input2.t_2;

public final class EditorCallbackLambda implements Function1 {
    public final int kind;
    public final EditorState viewModel;

    public EditorCallbackLambda(EditorState viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                d2.s_2 drawScope = (d2.s_2) obj;
                // The coordinates are dropped when no layout result exists yet.
                LayoutResultProxy layoutResult = this.viewModel.getLayoutResult();
                if (layoutResult != null) {
                    layoutResult.coordinates = drawScope;
                }
                return Unit.INSTANCE;
            case 1:
                t_2 value = (t_2) obj;
                EditorState editorState = this.viewModel;
                k1_2 state = editorState.showCursorHandle;
                String text = value.a.e;

                i_2 lastText = editorState.lastText;
                String lastTextValue = lastText != null ? lastText.e : null;
                // The handles reset only when the text differs from lastText; when lastText is
                // null, any non-null text counts as changed. Only one kind of handle is hidden:
                // the cursor handle if it is showing, otherwise the selection handles.
                if (Intrinsics.areEqual(text, lastTextValue) == false) {
                    editorState.handleMode.setValue(HandleMode.None);
                    if (((Boolean) state.getValue()).booleanValue()) {
                        state.setValue(Boolean.FALSE);
                    } else {
                        editorState.showSelectionHandles.setValue(Boolean.FALSE);
                    }
                }

                // Both highlight ranges are reset on every value, whether the text changed or not,
                // each to its own p0_2 built from p0_2.b, and this happens before onValueChange is
                // called.
                long collapsed = p0_2.b;
                p0_2 range = new p0_2(collapsed);
                p0_2 range2 = new p0_2(collapsed);
                editorState.highlightRange.setValue(range);
                editorState.secondaryHighlightRange.setValue(range2);
                editorState.onValueChange.invoke(value);
                s1_2 recomposeScope = editorState.recomposeScope;
                q_2 owner = recomposeScope.a;
                // s is called only when the scope has an owner.
                if (owner != null) {
                    owner.s(recomposeScope, null);
                }
                return Unit.INSTANCE;
            case 2:
                k_2 imeAction = (k_2) obj;
                // Kind 2 discards the result of runAction and returns Unit, while kind 3 returns
                // that result to the caller.
                this.viewModel.actionRunner.runAction(imeAction.a);
                return Unit.INSTANCE;
            case 3:
                k_2 imeAction2 = (k_2) obj;
                EditorState editorState2 = this.viewModel;
                return editorState2.actionRunner.runAction(imeAction2.a);
            default:
                boolean value1 = ((Boolean) obj).booleanValue();
                // Any kind from 4 up, or below 0, lands here and stores the boolean in focused.
                this.viewModel.focused.setValue(value1);
                return Unit.INSTANCE;
        }
    }
}
