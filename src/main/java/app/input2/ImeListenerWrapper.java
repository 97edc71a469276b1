/*
 * Forwards state changes to a PlatformTextInputService only while sessionRef.current points at
 * this wrapper. The class has no equals override, so the check is identity: once another wrapper
 * is installed, this one stops forwarding.
 */
package app.input2;

import o5.Intrinsics;

public final class ImeListenerWrapper {
    public final SessionReference sessionRef;
    public final PlatformTextInputService listener;

    public ImeListenerWrapper(SessionReference sessionRef, PlatformTextInputService listener) {
        this.sessionRef = sessionRef;
        this.listener = listener;
    }

    /* forwards the change only while this wrapper is the current session */
    public final void onStateChanged(TextFieldValue oldValue, TextFieldValue newValue) {
        ImeListenerWrapper current = (ImeListenerWrapper) this.sessionRef.current.get();
        if (Intrinsics.areEqual(current, this)) {
            this.listener.onStateChanged(oldValue, newValue);
        }
    }
}
