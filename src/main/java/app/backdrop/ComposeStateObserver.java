/*
 * Click handler that selects an index through Compose state read at call time. If the current
 * value differs from targetValue, it passes targetValue to the callback held in callbackState.
 * Both modes behave the same.
 */
package app.backdrop;

import ui.function.Function0;
import ui.function.Function1;

import p0.ProvidedValues;

public final class ComposeStateObserver implements Function0 {
    public final int mode;
    public final int targetValue;
    public final ProvidedValues valueState;
    public final ProvidedValues callbackState;

    public ComposeStateObserver(int targetValue, ProvidedValues valueState, ProvidedValues callbackState, int mode) {
        this.mode = mode;
        this.targetValue = targetValue;
        this.valueState = valueState;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke() {
        int idx = this.mode;
        switch (idx) {
            case 0: {
                int currentValue = ((Number) this.valueState.getValue()).intValue();
                int target = this.targetValue;
                // Example: current 2 and target 0 call the callback with 0, while current 0 calls
                // nothing. Either way the result is TRUE, reporting the action as handled.
                if (target != currentValue) {
                    Function1 callback = (Function1) this.callbackState.getValue();
                    callback.invoke(Integer.valueOf(target));
                }
                return Boolean.TRUE;
            }
            default: {
                int currentValue = ((Number) this.valueState.getValue()).intValue();
                int target = this.targetValue;
                if (target != currentValue) {
                    Function1 callback = (Function1) this.callbackState.getValue();
                    callback.invoke(Integer.valueOf(target));
                }
                return Boolean.TRUE;
            }
        }
    }
}
