/*
 * Adapts one of three SettingsActivity change handlers to the single-argument c_2 callback,
 * choosing the handler by the type fixed at construction and passing the shared c1_2 value along
 * with the callback argument.
 */
package io.github.zenvanor.idmtheme;

import k0.c1_2;

import n4.c_2;

public final class BooleanSettingLambda implements c_2 {
    /**
     * Only 0 and 1 are matched exactly, and any other value, negatives included, reaches the
     * colour-text handler.
     */
    public final int type; // 0, 1, 2
    public final c1_2 value;

    public BooleanSettingLambda(c1_2 value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object g(Object a) {
        switch (type) {
            case 0: {
                // The argument must be a non-null Boolean, or the cast or unboxing throws.
                boolean flag = (Boolean) a;
                return SettingsActivity.onFollowChanged(
                        value,
                        flag
                );
            }
            case 1: {
                boolean flag = (Boolean) a;
                return SettingsActivity.onAmoledChanged(
                        value,
                        flag
                );
            }
            default: {
                return SettingsActivity.onColorTextChanged(
                        value,
                        (String) a
                );
            }
        }
    }
}
