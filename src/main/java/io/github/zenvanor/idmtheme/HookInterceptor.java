/*
 * Dispatches libxposed hook callbacks by a fixed index. Index 0 is the Dialog.show() wrapper
 * registered by IdmThemeModule.hookDialogShow. Indices 1 to 24 map directly to the matching
 * ThemeHooks.interceptHook method. Whatever each target returns becomes the result of the hooked
 * call.
 */
package io.github.zenvanor.idmtheme;

import io.github.libxposed.api.XposedInterface;

/** Hook bodies, selected by index. */
public final class HookInterceptor implements XposedInterface.Hooker {
    public final int index;

    public HookInterceptor(int i) {
        this.index = i;
    }

    /**
     * Any index not listed, including 25, any larger value and any negative value, falls to
     * interceptHook25. A new hook therefore needs its own case placed before the default.
     */
    public final Object intercept(XposedInterface.Chain chain) {
        switch (this.index) {
            case 0:
                // This returns whatever chain.proceed() returned inside aroundDialogShow, so the
                // result of Dialog.show() passes through unchanged.
                return IdmThemeModule.interceptDialogShow(chain);
            case 1:
                return ThemeHooks.interceptHook1(chain);
            case 2:
                return ThemeHooks.interceptHook2(chain);
            case 3:
                return ThemeHooks.interceptHook3(chain);
            case 4:
                return ThemeHooks.interceptHook4(chain);
            case 5:
                return ThemeHooks.interceptHook5(chain);
            case 6:
                return ThemeHooks.interceptHook6(chain);
            case 7:
                return ThemeHooks.interceptHook7(chain);
            case 8:
                return ThemeHooks.interceptHook8(chain);
            case 9:
                return ThemeHooks.interceptHook9(chain);
            case 10:
                return ThemeHooks.interceptHook10(chain);
            case 11:
                return ThemeHooks.interceptHook11(chain);
            case 12:
                return ThemeHooks.interceptHook12(chain);
            case 13:
                return ThemeHooks.interceptHook13(chain);
            case 14:
                return ThemeHooks.interceptHook14(chain);
            case 15:
                return ThemeHooks.interceptHook15(chain);
            case 16:
                return ThemeHooks.interceptHook16(chain);
            case 17:
                return ThemeHooks.interceptHook17(chain);
            case 18:
                return ThemeHooks.interceptHook18(chain);
            case 19:
                return ThemeHooks.interceptHook19(chain);
            case 20:
                return ThemeHooks.interceptHook20(chain);
            case 21:
                return ThemeHooks.interceptHook21(chain);
            case 22:
                return ThemeHooks.interceptHook22(chain);
            case 23:
                return ThemeHooks.interceptHook23(chain);
            case 24:
                return ThemeHooks.interceptHook24(chain);
            default:
                return ThemeHooks.interceptHook25(chain);
        }
    }
}
