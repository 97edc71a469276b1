/*
 * Dispatches libxposed hook callbacks by a fixed index. Index 0 is the Dialog.show() wrapper
 * registered by IdmThemeModule.hookDialogShow. Indices 1 to 24 map directly to the matching
 * ThemeHooks intercept method. Whatever each target returns becomes the result of the hooked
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
     * interceptWindowNavigationBarColor. A new hook therefore needs its own case placed before the
     * default.
     */
    public final Object intercept(XposedInterface.Chain chain) {
        switch (this.index) {
            case 0:
                // This returns whatever chain.proceed() returned inside aroundDialogShow, so the
                // result of Dialog.show() passes through unchanged.
                return IdmThemeModule.interceptDialogShow(chain);
            case 1:
                return ThemeHooks.interceptResourcesGetColor(chain);
            case 2:
                return ThemeHooks.interceptResourcesGetColorTheme(chain);
            case 3:
                return ThemeHooks.interceptResourcesGetColorStateList(chain);
            case 4:
                return ThemeHooks.interceptResourcesGetColorStateListTheme(chain);
            case 5:
                return ThemeHooks.interceptTypedArrayGetColor(chain);
            case 6:
                return ThemeHooks.interceptTypedArrayGetColorStateList(chain);
            case 7:
                return ThemeHooks.interceptTypedArrayGetDrawable(chain);
            case 8:
                return ThemeHooks.interceptTypedArrayGetDrawableForDensity(chain);
            case 9:
                return ThemeHooks.interceptResourcesGetDrawable(chain);
            case 10:
                return ThemeHooks.interceptResourcesGetDrawableTheme(chain);
            case 11:
                return ThemeHooks.interceptResourcesThemeResolveAttribute(chain);
            case 12:
                return ThemeHooks.interceptPaintSetColor(chain);
            case 13:
                return ThemeHooks.interceptCanvasDrawColor(chain);
            case 14:
                return ThemeHooks.interceptViewSetBackgroundColor(chain);
            case 15:
                return ThemeHooks.interceptViewSetBackground(chain);
            case 16:
                return ThemeHooks.interceptViewSetBackgroundResource(chain);
            case 17:
                return ThemeHooks.interceptViewSetBackgroundDrawable(chain);
            case 18:
                return ThemeHooks.interceptStateListAddState(chain);
            case 19:
                return ThemeHooks.interceptGradientDrawableSetColor(chain);
            case 20:
                return ThemeHooks.interceptColorDrawableSetColor(chain);
            case 21:
                return ThemeHooks.interceptWindowSetBackgroundDrawable(chain);
            case 22:
                return ThemeHooks.interceptPhoneWindowSetBackgroundDrawable(chain);
            case 23:
                return ThemeHooks.interceptViewOnAttachedToWindow(chain);
            case 24:
                return ThemeHooks.interceptWindowStatusBarColor(chain);
            default:
                return ThemeHooks.interceptWindowNavigationBarColor(chain);
        }
    }
}
