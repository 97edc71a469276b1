/*
 * Whenever the window loses focus, turns off blur and stroke on the shared BlurState, marks it
 * changed and asks it to update; gaining focus leaves the state untouched.
 */
package app.effects;

import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final BlurState state;

    public WindowFocusListener(BlurState blurState) {
        this.state = blurState;
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        if (z) {
            return;
        }
        // All three flags are written before update() runs, so it sees the final values.
        BlurState blurState = this.state;
        blurState.blurEnabled = false;
        blurState.strokeEnabled = false;
        blurState.changed = true;
        blurState.update();
    }
}
