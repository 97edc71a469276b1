/*
 * Semantics block for one navigation bar entry. It reports Selected from checked and adds a click
 * action that selects the entry by index through state read at click time.
 */
package app.backdrop;

import n2.SemanticsActions;
import n2.AccessibilityAction;
import n2.SemanticsHelper;
import n2.SemanticsPropertyKey;
import n2.SemanticsPropertyReceiver;
import n2.SemanticsProperties;

import ui.function.Function1;

import o5.Intrinsics;

import c5.Unit;

import p0.ProvidedValues;

import s5.KProperty;

public final class NavigationBarSemantics implements Function1 {
    public final boolean checked;
    public final int semanticsIndex;
    public final ProvidedValues selectedIndexState;
    public final ProvidedValues indexState;

    public NavigationBarSemantics(boolean checked, int semanticsIndex, ProvidedValues selectedIndexState, ProvidedValues indexState) {
        this.checked = checked;
        this.semanticsIndex = semanticsIndex;
        this.selectedIndexState = selectedIndexState;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke(Object semanticsPropertyReceiver) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) semanticsPropertyReceiver;
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsHelper.assertValid(receiver, 4);
        SemanticsPropertyKey prop = SemanticsProperties.Selected;
        KProperty kProperty = SemanticsHelper.properties[25];
        Boolean selected = Boolean.valueOf(this.checked);
        prop.getClass();
        receiver.set(prop, selected);
        // A click runs ComposeStateObserver in mode 0. That calls the callback in indexState with
        // semanticsIndex only when it differs from the value in selectedIndexState. The action has
        // no label.
        ComposeStateObserver observer = new ComposeStateObserver(this.semanticsIndex, this.selectedIndexState, this.indexState, 0);
        receiver.set(SemanticsActions.OnClick, new AccessibilityAction(null, observer));
        return Unit.INSTANCE;
    }
}
