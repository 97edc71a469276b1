/*
 * Supplies default values for composition locals, with the value chosen by the index given at
 * construction. Each DynamicLocal or StaticLocal in Defaults wraps one instance, and invoke runs
 * whenever a default is needed. Some cases build fresh objects on every call, some return shared
 * instances, several return null or Boolean.TRUE, and indexes 13, 17 and 20 throw instead of
 * returning. Indexes outside 0 to 24, including negatives, fall to the default case and return
 * null.
 */
package composition;

import core.UnreachableError;

import coroutines.DispatcherSet;

import focus.FocusLocals;
import focus.KeyLocals;

import fonts.FontFamilies;

import foundation.DefaultIndication;
import foundation.IndicationLocals;
import foundation.ScrollConfig;
import foundation.ScrollPosition;

import functions.Func0;

import gestures.GestureDefaults;

import graphics.ColorMath;
import graphics.ColorValues;
import graphics.SolidFill;

import input.InputLocals;

import material.MaterialLocals;
import material.StyleDefaults;

import platform.PlatformLocals;

import runtime.DynamicLocal;
import runtime.RuntimeErrors;
import runtime.StaticLocal;

import saveable.EmptyRegistry;
import saveable.RegistryLocals;

import scheduling.Scheduler;
import scheduling.SchedulerPool;

import settings.SettingsLocals;

import state.StateList;

import text.TextStyleSpec;

import theme.FlagLocals;
import theme.Palette;
import theme.StyleLocals;
import theme.TypeScale;

import units.TextUnits;

import widgets.WidgetLocals;
import widgets.WidgetState;

public final class DefaultLocalProvider implements Func0 {

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // reading the field makes sure its holder is initialised
                DynamicLocal local = Defaults.defaultProviderOne;
                return null;
            }
            case 1: {
                // Like case 0, only forces the holder to load. The default is null.
                StaticLocal local = SettingsLocals.local;
                return null;
            }
            case 2: {
                // The locals below are passed by position to Palette, which takes 53 arguments.
                // Several slots reuse one local: highContrastDarkOnPrimary, set from
                // ColorValues.white, fills six slots, and lightOnError, set from
                // ColorValues.black, fills four. Some locals are built from the same literal, for
                // example the primary, the surface and lightSecondVariant, so they hold equal
                // values.
                long highContrastDarkPrimary = ColorMath.fromLong(4281631487L);
                long highContrastDarkOnPrimary = ColorValues.white;
                long highContrastDarkSurface = ColorMath.fromLong(4281631487L);
                long highContrastDarkOnSurface = ColorMath.fromLong(4289646079L);
                long highContrastDarkVariant = ColorMath.fromLong(4293477940L);
                long highContrastDarkOnVariant = ColorMath.fromLong(4294967295L);
                long highContrastDarkInverseSurface = ColorMath.fromLong(4294833908L);
                long highContrastDarkInverseOnSurface = ColorMath.fromLong(4282449922L);
                long highContrastDarkSecond = ColorMath.fromLong(4290959871L);
                long highContrastDarkOnSecond = ColorMath.fromLong(4294179071L);
                long highContrastDarkSecondVariant = ColorMath.fromLong(4290959871L);
                long highContrastDarkOnSecondVariant = ColorMath.fromLong(4294967295L);
                long highContrastDarkBackground = ColorMath.fromLong(4290301941L);
                long highContrastDarkOnBackground = ColorMath.fromLong(4284324863L);
                long highContrastDarkError = ColorMath.fromLong(4293322470L);
                long highContrastDarkErrorVariant = ColorMath.fromLong(4293980400L);
                long highContrastDarkOnError = ColorMath.fromLong(4281348144L);
                long highContrastDarkOnErrorVariant = ColorMath.fromLong(4293980400L);
                long lightSurface = ColorMath.fromLong(4294769916L);
                long lightOnSurface = ColorMath.fromLong(4294111986L);
                long lightVariant = ColorMath.fromLong(4289901234L);
                long lightOnVariant = ColorMath.fromLong(4293980400L);
                long lightInverseSurface = ColorMath.fromLong(4289309097L);
                long lightInverseOnSurface = ColorMath.fromLong(4293980400L);
                long lightSecond = ColorMath.fromLong(4289243304L);
                long lightOnSecond = ColorMath.fromLong(4293587711L);
                long lightSecondVariant = ColorMath.fromLong(4281631487L);
                long lightOnSecondVariant = ColorMath.fromLong(4293587711L);
                // Declared before lightDisabled, which is derived from it.
                long lightOnError = ColorValues.black;
                long lightErrorVariant = ColorMath.fromLong(4287402928L);
                long lightOnErrorVariant = ColorMath.fromLong(4294440951L);
                long lightBorder = ColorMath.fromLong(3422552064L);
                long lightOuterBorder = ColorMath.fromLong(2566914048L);
                long lightShadow = ColorMath.fromInt(1711276032);
                long lightDivider = ColorMath.fromLong(4289901234L);
                long lightDrawableTint = ColorMath.fromLong(4287993237L);
                long lightSurfaceHighlight = ColorMath.fromLong(4293454056L);
                long lightOnSurfaceHighlight = ColorMath.fromLong(4288848546L);
                long lightSurfaceVariantHighlight = ColorMath.fromLong(4293454056L);
                long lightOnSurfaceVariantHighlight = ColorMath.fromLong(4292467161L);
                long lightSurfaceInverseHighlight = ColorMath.fromLong(4292927712L);
                // The colour is derived rather than a literal: black with alpha 0.3 applied
                // through withAlpha.
                long lightDisabled = ColorValues.withAlpha(lightOnError, 0.3F);
                long lightDisabledElement = ColorMath.fromInt(1302574029);
                long lightOnDisabledElement = ColorMath.fromLong(4285445631L);
                long lightScrim = ColorMath.fromInt(251658240);
                // A new Palette is built on every call, so callers do not share one instance.
                return new Palette(highContrastDarkPrimary, highContrastDarkOnPrimary,
                        highContrastDarkSurface, highContrastDarkOnSurface,
                        highContrastDarkVariant, highContrastDarkOnVariant,
                        highContrastDarkInverseSurface, highContrastDarkInverseOnSurface,
                        highContrastDarkSecond, highContrastDarkOnSecond,
                        highContrastDarkSecondVariant, highContrastDarkOnSecondVariant,
                        highContrastDarkBackground, highContrastDarkOnBackground,
                        highContrastDarkOnPrimary, highContrastDarkError,
                        highContrastDarkOnPrimary, highContrastDarkErrorVariant,
                        highContrastDarkOnError, highContrastDarkOnErrorVariant,
                        lightSurface, lightOnSurface, lightVariant, lightOnVariant,
                        lightInverseSurface, lightInverseOnSurface,
                        lightSecond, lightOnSecond,
                        lightSecondVariant, lightOnSecondVariant,
                        highContrastDarkOnPrimary, lightOnError,
                        lightErrorVariant, lightOnErrorVariant,
                        lightOnError, highContrastDarkOnPrimary,
                        lightBorder, lightOuterBorder, lightShadow,
                        lightDivider, highContrastDarkOnPrimary, lightOnError,
                        lightDrawableTint, lightSurfaceHighlight,
                        lightOnSurfaceHighlight, lightSurfaceVariantHighlight,
                        lightOnError, lightOnSurfaceVariantHighlight,
                        lightSurfaceInverseHighlight,
                        lightDisabled, lightDisabledElement, lightOnDisabledElement,
                        lightScrim);
            }
            case 3: {
                // Reads the holder, then supplies true as the default flag.
                StaticLocal local = FlagLocals.local;
                return Boolean.TRUE;
            }
            case 4: {
                // All fourteen styles share the same shape: only the size in sp changes.
                // bodyWithLineHeight also passes a packed line-height value, and monospaceBody
                // passes FontFamilies.monospace. Each of those two has a last argument that
                // differs from the rest.
                TextStyleSpec body = new TextStyleSpec(0L, TextUnits.sp(17), null, 0L, 0, 0L, 16777213);
                TextStyleSpec bodyWithLineHeight = new TextStyleSpec(0L, TextUnits.sp(17), null, 0L, 0,
                        TextUnits.pack(8589934592L, 1.2F), 16646141);
                TextStyleSpec bodyMedium = new TextStyleSpec(0L, TextUnits.sp(16), null, 0L, 0, 0L, 16777213);
                TextStyleSpec bodySmall = new TextStyleSpec(0L, TextUnits.sp(14), null, 0L, 0, 0L, 16777213);
                TextStyleSpec label = new TextStyleSpec(0L, TextUnits.sp(17), null, 0L, 0, 0L, 16777213);
                TextStyleSpec labelSmall = new TextStyleSpec(0L, TextUnits.sp(13), null, 0L, 0, 0L, 16777213);
                TextStyleSpec caption = new TextStyleSpec(0L, TextUnits.sp(11), null, 0L, 0, 0L, 16777213);
                TextStyleSpec button = new TextStyleSpec(0L, TextUnits.sp(17), null, 0L, 0, 0L, 16777213);
                TextStyleSpec buttonSmall = new TextStyleSpec(0L, TextUnits.sp(16), null, 0L, 0, 0L, 16777213);
                TextStyleSpec monospaceBody = new TextStyleSpec(0L, TextUnits.sp(14), FontFamilies.monospace, 0L, 0,
                        0L, 16777209);
                TextStyleSpec display = new TextStyleSpec(0L, TextUnits.sp(32), null, 0L, 0, 0L, 16777213);
                TextStyleSpec headline = new TextStyleSpec(0L, TextUnits.sp(24), null, 0L, 0, 0L, 16777213);
                TextStyleSpec title = new TextStyleSpec(0L, TextUnits.sp(20), null, 0L, 0, 0L, 16777213);
                TextStyleSpec subtitle = new TextStyleSpec(0L, TextUnits.sp(18), null, 0L, 0, 0L, 16777213);
                // The argument order must match TypeScale's constructor, because every argument
                // has the same type and a swap would not be caught at compile time.
                return new TypeScale(body, bodyWithLineHeight, bodyMedium, bodySmall, label, labelSmall, caption,
                        button, buttonSmall, monospaceBody, display, headline, title, subtitle);
            }
            case 5: {
                StaticLocal local = StyleLocals.local;
                return null;
            }
            case 6: {
                // A new StateList is returned on each call. Cases 6 and 7 give separate lists even
                // within one call site.
                return new StateList();
            }
            case 7: {
                return new StateList();
            }
            case 8: {
                StaticLocal local = WidgetLocals.local;
                return null;
            }
            case 9: {
                // Each call yields a fresh WidgetState.
                return new WidgetState();
            }
            case 10: {
                // Loads DispatcherSet, then returns the shared pool, not the scheduler it read.
                Scheduler scheduler = DispatcherSet.standard;
                return SchedulerPool.shared;
            }
            case 11: {
                DynamicLocal local = MaterialLocals.local;
                return null;
            }
            case 12: {
                // The same shared StyleDefaults value is returned every time.
                return StyleDefaults.value;
            }
            case 13: {
                // This index must not supply a default. The error is reported first, then
                // UnreachableError is thrown.
                RuntimeErrors.report("Unexpected call to default provider");
                throw new UnreachableError();
            }
            case 14: {
                DynamicLocal local = IndicationLocals.local;
                // Reads the indication holder and returns the shared DefaultIndication.
                return DefaultIndication.instance;
            }
            case 15: {
                // A new ScrollConfig is made per call, and case 16 starts a fresh ScrollPosition
                // at 0.
                return new ScrollConfig();
            }
            case 16: {
                return new ScrollPosition(0);
            }
            case 17: {
                // This local has no default, so reading it without a provided value fails with
                // this message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 18: {
                // Loading GestureDefaults is the only effect. The default is true.
                float threshold = GestureDefaults.threshold;
                return Boolean.TRUE;
            }
            case 19: {
                StaticLocal local = RegistryLocals.local;
                // The default registry is the shared empty instance.
                return EmptyRegistry.instance;
            }
            case 20: {
                // As in case 17, this local requires a provided value.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 21: {
                StaticLocal local = InputLocals.local;
                return null;
            }
            case 22: {
                StaticLocal local = FocusLocals.local;
                return null;
            }
            case 23: {
                StaticLocal local = KeyLocals.local;
                return null;
            }
            case 24: {
                // A new SolidFill is built on each call from a fixed colour.
                return new SolidFill(ColorMath.fromInt(1308617531));
            }
            default: {
                // Any index above 24, or a negative one, ends here.
                StaticLocal local = PlatformLocals.local;
                return null;
            }
        }
    }


    /**
     * Picks the branch in invoke. It is fixed for the life of the instance.
     */
    public final int index;

    public DefaultLocalProvider(int index) {
        this.index = index;
    }
}
