/*
 * Wraps one ThemeHooks installer behind the no-argument run method of ThemeHooks.HookReg, so each
 * installer can be held and invoked later through that interface with the module captured at
 * construction. kind picks which of 24 distinct installers runs: 0 through 22 each name one, and
 * every other value, including negatives, falls to the themed getDrawable installer. Each branch
 * returns right after its call, so one run installs exactly one hook.
 */
package io.github.zenvanor.idmtheme;

import io.github.libxposed.api.XposedModule;

public final class HookRegistrar implements ThemeHooks.HookReg {
    /**
     * Not range-checked: a value outside 0..22 does not fail but silently installs the default
     * hook.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever installer kind selects; the registrar adds nothing else to the
     * call.
     */
    public final XposedModule module;

    public HookRegistrar(XposedModule module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds 0 and 11 pair the getColor installers without and with a theme, as 16 and 17
            // do for getColorStateList and 22 and default for getDrawable.
            case 0: {
                ThemeHooks.hookResourcesGetColor(
                        module
                );
                return;
            }
            case 1: {
                ThemeHooks.hookResourcesThemeResolveAttribute(
                        module
                );
                return;
            }
            // Kinds 2 and 3 target the drawing calls on Paint and Canvas rather than resource
            // lookups.
            case 2: {
                ThemeHooks.hookPaintSetColor(
                        module
                );
                return;
            }
            case 3: {
                ThemeHooks.hookCanvasDrawColor(
                        module
                );
                return;
            }
            // Kinds 4 through 7 cover the four View background setters, by colour, Drawable,
            // resource id and the older setBackgroundDrawable.
            case 4: {
                ThemeHooks.hookViewSetBackgroundColor(
                        module
                );
                return;
            }
            case 5: {
                ThemeHooks.hookViewSetBackground(
                        module
                );
                return;
            }
            case 6: {
                ThemeHooks.hookViewSetBackgroundResource(
                        module
                );
                return;
            }
            case 7: {
                ThemeHooks.hookViewSetBackgroundDrawable(
                        module
                );
                return;
            }
            case 8: {
                ThemeHooks.hookStateListAddState(
                        module
                );
                return;
            }
            case 9: {
                ThemeHooks.hookGradientDrawableSetColor(
                        module
                );
                return;
            }
            case 10: {
                ThemeHooks.hookColorDrawableSetColor(
                        module
                );
                return;
            }
            case 11: {
                ThemeHooks.hookResourcesGetColorTheme(
                        module
                );
                return;
            }
            case 12: {
                ThemeHooks.hookWindowSetBackgroundDrawable(
                        module
                );
                return;
            }
            // Kind 13 is the only installer here named for a View lifecycle call rather than a
            // colour or drawable setter.
            case 13: {
                ThemeHooks.hookViewOnAttachedToWindow(
                        module
                );
                return;
            }
            // Kinds 14 and 15 cover the Window status bar and navigation bar colours, next to 12
            // for the Window background.
            case 14: {
                ThemeHooks.hookWindowStatusBarColor(
                        module
                );
                return;
            }
            case 15: {
                ThemeHooks.hookWindowNavigationBarColor(
                        module
                );
                return;
            }
            case 16: {
                ThemeHooks.hookResourcesGetColorStateList(
                        module
                );
                return;
            }
            case 17: {
                ThemeHooks.hookResourcesGetColorStateListTheme(
                        module
                );
                return;
            }
            // Kinds 18 through 21 cover the TypedArray lookups of colours, colour state lists and
            // drawables, with and without a density.
            case 18: {
                ThemeHooks.hookTypedArrayGetColor(
                        module
                );
                return;
            }
            case 19: {
                ThemeHooks.hookTypedArrayGetColorStateList(
                        module
                );
                return;
            }
            case 20: {
                ThemeHooks.hookTypedArrayGetDrawable(
                        module
                );
                return;
            }
            case 21: {
                ThemeHooks.hookTypedArrayGetDrawableForDensity(
                        module
                );
                return;
            }
            case 22: {
                ThemeHooks.hookResourcesGetDrawable(
                        module
                );
                return;
            }
            default: {
                ThemeHooks.hookResourcesGetDrawableTheme(
                        module
                );
                return;
            }
        }
    }

}
