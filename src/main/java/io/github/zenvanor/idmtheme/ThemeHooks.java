/*
 * Installs method hooks on Android's color, drawable, paint, canvas, view and window APIs so that
 * colors passing through them are swapped for palette colors. install hands each registration to
 * safe, which logs and skips any one that throws, so the remaining hooks are still installed. Each
 * hook method finds a framework method by reflection and attaches a HookInterceptor. Each
 * intercept method takes the call chain and either changes the arguments before proceed or changes
 * the result or out value after it. Color ints go through the Palette mapping functions, where a
 * zero result means no mapping, and drawables go to DrawableHooks.recolor.
 */
package io.github.zenvanor.idmtheme;

import static io.github.libxposed.api.XposedInterface.ExceptionMode.PROTECTIVE;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Method;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

/**
 * 取色系统 hooks:
 *  - Resources.getColor/getColorStateList/Drawable        -> mapColorValue / recolor
 *  - TypedArray.getColor/getColorStateList/getDrawable    -> mapByValue / recolor
 *  - Resources.Theme.resolveAttribute                     -> mapByValue (动态属性)
 *  - Paint.setColor / Canvas.drawColor                    -> mapPaintColor / mapDrawableColor
 *  - View.setBackgroundColor / setBackgroundDrawable / setBackgroundResource / setBackground -> mapForBackground / recolor
 *  - StateListDrawable.addState                           -> recolor
 *  - 各 Drawable 的 setColor 入参                           -> mapForBackground
 *
 * 所有 hook 均 PROTECTIVE 模式, 异常隔离.
 */
public final class ThemeHooks {
    /**
     * Only static members are used, so no instance is ever needed.
     */
    private ThemeHooks() {}

    /**
     * Single-method callback, so install can pass either a HookRegistrar object or a lambda to
     * safe.
     */
    public interface HookReg { void run(); }

    /**
     * Every registration is wrapped on its own, so a method missing on one platform level costs
     * only that hook. The class loader is used only by the PhoneWindow registration; every other
     * target is a public framework class reached without it.
     */
    public static void install(XposedModule module, ClassLoader cl) {
        safe("getColor(int)", new HookRegistrar(module, 0));
        safe("getColor(int,Theme)", new HookRegistrar(module, 11));
        safe("getColorStateList(int)", new HookRegistrar(module, 16));
        safe("getColorStateList(int,Theme)", new HookRegistrar(module, 17));
        safe("ta.getColor", new HookRegistrar(module, 18));
        safe("ta.getColorStateList", new HookRegistrar(module, 19));
        safe("ta.getDrawable", new HookRegistrar(module, 20));
        safe("ta.getDrawableForDensity", new HookRegistrar(module, 21));
        safe("res.getDrawable(int)", new HookRegistrar(module, 22));
        safe("res.getDrawable(int,Theme)", new HookRegistrar(module, 23));
        safe("resolveAttribute", new HookRegistrar(module, 1));
        safe("paint.setColor", new HookRegistrar(module, 2));
        safe("canvas.drawColor", new HookRegistrar(module, 3));
        safe("view.setBackgroundColor", new HookRegistrar(module, 4));
        safe("view.setBackground", new HookRegistrar(module, 5));
        safe("view.setBackgroundResource", new HookRegistrar(module, 6));
        safe("view.setBackgroundDrawable", new HookRegistrar(module, 7));
        safe("sl.addState", new HookRegistrar(module, 8));
        safe("gd.setColor", new HookRegistrar(module, 9));
        safe("cd.setColor", new HookRegistrar(module, 10));
        safe("window.setBackgroundDrawable", new HookRegistrar(module, 12));
        // The lambda captures cl because PhoneWindow is not a public SDK class and has to be
        // looked up by name.
        safe("phoneWindow.setBackgroundDrawable", () -> hookPhoneWindowSetBackgroundDrawableImpl(cl, module));
        safe("view.onAttachedToWindow", new HookRegistrar(module, 13));
        safe("setStatusBarColor", new HookRegistrar(module, 14));
        safe("setNavigationBarColor", new HookRegistrar(module, 15));
    }

    /**
     * Catches Throwable, not just Exception, so linkage errors from reflection are also logged at
     * info level instead of aborting install.
     */
    private static void safe(String what, HookReg r) {
        // The label only names the hook in the log line; a skipped hook leaves the original method
        // untouched.
        try { r.run(); }
        catch (Throwable t) { IdmThemeModule.log(android.util.Log.INFO, "hook " + what + " skipped: " + t); }
    }

    // 原样抛出异常 (含受检异常), 由 safe 记录
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so the Throwable leaves unchanged, checked or not;
        // declaring a RuntimeException return lets callers write throw sneakyThrow(t) without a
        // throws clause.
        throw (T) t;
    }

    // ===================== Resources.getColor(int) =====================
    static void hookResourcesGetColor(XposedModule m) {
        try {
            // getMethod throws NoSuchMethodException when the signature is absent, and sneakyThrow
            // passes that on to safe.
            Method mth = Resources.class.getMethod("getColor", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(1));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptResourcesGetColor(XposedInterface.Chain c) {
        Resources r = (Resources) c.getThisObject();
        // Reference comparison with the shared system Resources, so framework-only lookups pass
        // through unmapped.
        if (r == Resources.getSystem()) return c.proceed();
        int id = (int) c.getArg(0);
        // 优先按资源 id 直接重映射 (针对 res 默认主题下取色)
        int mapped = Palette.mapColorValue(id, -1);
        // A nonzero id mapping returns at once without calling the original getColor, so the
        // resource is never read; zero means the id has no mapping.
        if (mapped != 0) return mapped;
        Object result = c.proceed();
        int v = (int) result;
        // Fallback maps the resolved ARGB value; when both lookups give 0 the id and value are
        // reported and the original boxed result is returned unchanged.
        int byVal = Palette.mapByValue(v);
        if (byVal == 0) Palette.debugUnmapped("getColor", id, v);
        return byVal != 0 ? byVal : result;
    }

    static void hookResourcesGetColorTheme(XposedModule m) {
        try {
            Method mth = Resources.class.getMethod("getColor", int.class, Resources.Theme.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(2));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    /**
     * Same two-step lookup as getColor(int); the Theme argument reaches only the original method,
     * not the mapping.
     */
    static Object interceptResourcesGetColorTheme(XposedInterface.Chain c) {
        Resources r = (Resources) c.getThisObject();
        if (r == Resources.getSystem()) return c.proceed();
        int id = (int) c.getArg(0);
        int mapped = Palette.mapColorValue(id, -1);
        if (mapped != 0) return mapped;
        Object result = c.proceed();
        int v = (int) result;
        int byVal = Palette.mapByValue(v);
        if (byVal == 0) Palette.debugUnmapped("getColor", id, v);
        return byVal != 0 ? byVal : result;
    }

    // ===================== Resources.getColorStateList(int) =====================
    static void hookResourcesGetColorStateList(XposedModule m) {
        try {
            Method mth = Resources.class.getMethod("getColorStateList", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(3));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptResourcesGetColorStateList(XposedInterface.Chain c) {
        Resources r = (Resources) c.getThisObject();
        if (r == Resources.getSystem()) return c.proceed();
        int id = (int) c.getArg(0);
        int mapped = Palette.mapColorValue(id, -1);
        // Ids without a mapping return the original call's list untouched.
        if (mapped == 0) return c.proceed();
        ColorStateList csl = (ColorStateList) c.proceed();
        // The mapped color replaces the list only when it has no states, as decided in mapCsl.
        return mapCsl(csl, mapped);
    }

    static void hookResourcesGetColorStateListTheme(XposedModule m) {
        try {
            Method mth = Resources.class.getMethod("getColorStateList", int.class, Resources.Theme.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(4));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptResourcesGetColorStateListTheme(XposedInterface.Chain c) {
        Resources r = (Resources) c.getThisObject();
        if (r == Resources.getSystem()) return c.proceed();
        int id = (int) c.getArg(0);
        int mapped = Palette.mapColorValue(id, -1);
        if (mapped == 0) return c.proceed();
        ColorStateList csl = (ColorStateList) c.proceed();
        return mapCsl(csl, mapped);
    }

    // 无状态的 csl 直接换成单色, 有状态的保持原样
    private static Object mapCsl(ColorStateList csl, int default_) {
        // Example: a stateless list holding one gray with mapped color M becomes
        // ColorStateList.valueOf(M); a list with pressed and default entries comes back as the
        // same object, keeping its per-state colors.
        return !csl.isStateful() ? ColorStateList.valueOf(default_) : csl;
    }

    // ===================== TypedArray.getColor / getColorStateList / getDrawable =====================
    static void hookTypedArrayGetColor(XposedModule m) {
        try {
            Method mth = TypedArray.class.getMethod("getColor", int.class, int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(5));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptTypedArrayGetColor(XposedInterface.Chain c) {
        // No system-Resources check here, so value mapping applies to every TypedArray read,
        // including the default the caller passed when the attribute is missing, since proceed
        // returns that default.
        Object result = c.proceed();
        int v = (int) result;
        int mapped = Palette.mapByValue(v);
        return mapped != 0 ? mapped : result;
    }

    static void hookTypedArrayGetColorStateList(XposedModule m) {
        try {
            Method mth = TypedArray.class.getMethod("getColorStateList", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(6));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptTypedArrayGetColorStateList(XposedInterface.Chain c) {
        ColorStateList csl = (ColorStateList) c.proceed();
        // Only the default color decides whether the list is remapped; the per-state colors are
        // not examined.
        int mapped = Palette.mapByValue(csl.getDefaultColor());
        if (mapped == 0) return csl;
        return mapCsl(csl, mapped);
    }

    static void hookTypedArrayGetDrawable(XposedModule m) {
        try {
            Method mth = TypedArray.class.getMethod("getDrawable", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(7));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptTypedArrayGetDrawable(XposedInterface.Chain c) {
        TypedArray ta = (TypedArray) c.getThisObject();
        int idx = (int) c.getArg(0);
        Object result = c.proceed();
        Drawable d = (Drawable) result;
        // The id is read after proceed; it is 0 when the attribute is not a resource reference or
        // when the lookup throws, and recolor then gets 0 as its id.
        int rid = resourceIdAt(ta, idx);
        DrawableHooks.recolor(d, rid, 0);
        return d;
    }

    static void hookTypedArrayGetDrawableForDensity(XposedModule m) {
        try {
            Method mth = TypedArray.class.getMethod("getDrawableForDensity", int.class, int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(8));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptTypedArrayGetDrawableForDensity(XposedInterface.Chain c) {
        TypedArray ta = (TypedArray) c.getThisObject();
        int idx = (int) c.getArg(0);
        Object result = c.proceed();
        Drawable d = (Drawable) result;
        int rid = resourceIdAt(ta, idx);
        DrawableHooks.recolor(d, rid, 0);
        return d;
    }

    /**
     * Wrapped so that a failing getResourceId cannot stop the drawable from being returned; 0 is
     * the value TypedArray uses for no resource.
     */
    private static int resourceIdAt(TypedArray ta, int idx) {
        try {
            return ta.getResourceId(idx, 0);
        } catch (Throwable t) {
            return 0;
        }
    }

    // ===================== Resources.getDrawable(int) =====================
    static void hookResourcesGetDrawable(XposedModule m) {
        try {
            Method mth = Resources.class.getMethod("getDrawable", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(9));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptResourcesGetDrawable(XposedInterface.Chain c) {
        Resources r = (Resources) c.getThisObject();
        Object result = c.proceed();
        Drawable d = (Drawable) result;
        // The drawable is loaded first and returned in both branches; only drawables from
        // non-system Resources are recolored, in place.
        if (r != Resources.getSystem()) {
            int id = (int) c.getArg(0);
            DrawableHooks.recolor(d, id, 0);
        }
        return d;
    }

    static void hookResourcesGetDrawableTheme(XposedModule m) {
        try {
            Method mth = Resources.class.getMethod("getDrawable", int.class, Resources.Theme.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(10));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    /**
     * Same as getDrawable(int); the Theme argument affects only the original load.
     */
    static Object interceptResourcesGetDrawableTheme(XposedInterface.Chain c) {
        Resources r = (Resources) c.getThisObject();
        Object result = c.proceed();
        Drawable d = (Drawable) result;
        if (r != Resources.getSystem()) {
            int id = (int) c.getArg(0);
            DrawableHooks.recolor(d, id, 0);
        }
        return d;
    }

    // ===================== Theme.resolveAttribute =====================
    static void hookResourcesThemeResolveAttribute(XposedModule m) {
        try {
            Method mth = Resources.Theme.class.getMethod("resolveAttribute", int.class,
                    TypedValue.class, boolean.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(11));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptResourcesThemeResolveAttribute(XposedInterface.Chain c) {
        Object result = c.proceed();
        boolean ok = Boolean.TRUE.equals(result);
        // A false result means the TypedValue was not filled, so it is left alone.
        if (!ok) return result;
        TypedValue out = (TypedValue) c.getArg(1);
        if (out == null) return result;
        // 优先按 res id 直接换
        int rid = out.resourceId;
        int mappedId = Palette.mapIdToTokenId(rid);
        // Only references are retargeted. Both resourceId and data are set because for
        // TYPE_REFERENCE the data field holds the referenced id, so callers that read either field
        // see the mapped id.
        if (mappedId != 0 && out.type == TypedValue.TYPE_REFERENCE) {
            out.resourceId = mappedId;
            out.data = mappedId;
            return result;
        }
        // 兜底: 颜色直接 ARGB
        if (out.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && out.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            int mapped = Palette.mapByValue(out.data);
            if (mapped != 0) out.data = mapped;
        }
        return result;
    }

    // ===================== Paint.setColor / Canvas.drawColor =====================
    static void hookPaintSetColor(XposedModule m) {
        try {
            Method mth = Paint.class.getMethod("setColor", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(12));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptPaintSetColor(XposedInterface.Chain c) {
        int v = (int) c.getArg(0);
        int mapped = Palette.mapPaintColor(v);
        // Always proceeds with a new argument array, holding the mapped color or the original one
        // when the mapping gives 0.
        return c.proceed(new Object[] { mapped != 0 ? mapped : v });
    }

    static void hookCanvasDrawColor(XposedModule m) {
        try {
            Method mth = Canvas.class.getMethod("drawColor", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(13));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptCanvasDrawColor(XposedInterface.Chain c) {
        int v = (int) c.getArg(0);
        // Unlike setColor, the arguments are replaced only when a mapping exists; otherwise the
        // call goes on with its own arguments.
        int mapped = Palette.mapDrawableColor(0, v);
        if (mapped != 0) return c.proceed(new Object[] { mapped });
        return c.proceed();
    }

    // ===================== View.setBackground* =====================
    static void hookViewSetBackgroundColor(XposedModule m) {
        try {
            Method mth = View.class.getMethod("setBackgroundColor", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(14));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptViewSetBackgroundColor(XposedInterface.Chain c) {
        int v = (int) c.getArg(0);
        // Explicit background colors use mapForBackground, as do the GradientDrawable and
        // ColorDrawable setColor hooks and the navigation bar hook.
        int mapped = Palette.mapForBackground(v);
        return c.proceed(new Object[] { mapped != 0 ? mapped : v });
    }

    static void hookViewSetBackground(XposedModule m) {
        try {
            Method mth = View.class.getMethod("setBackground", Drawable.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(15));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    /**
     * Both ids are 0 because only the drawable object is known here; the four-argument recolor
     * form with true is used for view backgrounds, the three-argument form for window and
     * state-list drawables.
     */
    static Object interceptViewSetBackground(XposedInterface.Chain c) {
        // 重新着色后再放行(原地改 drawable, 返回值不变)
        DrawableHooks.recolor((Drawable) c.getArg(0), 0, 0, true);
        return c.proceed();
    }

    static void hookViewSetBackgroundDrawable(XposedModule m) {
        try {
            Method mth = View.class.getMethod("setBackgroundDrawable", Drawable.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(17));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptViewSetBackgroundDrawable(XposedInterface.Chain c) {
        // Same handling as setBackground, applied to the older setter name.
        DrawableHooks.recolor((Drawable) c.getArg(0), 0, 0, true);
        return c.proceed();
    }

    static void hookViewSetBackgroundResource(XposedModule m) {
        try {
            Method mth = View.class.getMethod("setBackgroundResource", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(16));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptViewSetBackgroundResource(XposedInterface.Chain c) {
        // Proceed runs first because the background drawable exists only after the view has loaded
        // it from the id.
        Object result = c.proceed();
        // 设置完成后按资源 id 给新背景着色
        try {
            DrawableHooks.recolor(((View) c.getThisObject()).getBackground(),
                    (int) c.getArg(0), 0, true);
        } catch (Throwable ignore) {}
        return result;
    }

    static void hookWindowSetBackgroundDrawable(XposedModule m) {
        try {
            Method mth = Window.class.getMethod("setBackgroundDrawable", Drawable.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(21));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptWindowSetBackgroundDrawable(XposedInterface.Chain c) {
        // The drawable is recolored in place before Window stores it.
        DrawableHooks.recolor((Drawable) c.getArg(0), 0, 0);
        return c.proceed();
    }

    private static void hookPhoneWindowSetBackgroundDrawableImpl(ClassLoader cl, XposedModule m) {
        try {
            // Loaded with initialize set to false, so the lookup does not run static initializers.
            // The Window hook covers only Window's own declaration; an override in a subclass is a
            // separate Method and is hooked on its own.
            Method mth = Class.forName("com.android.internal.policy.PhoneWindow", false, cl)
                    .getMethod("setBackgroundDrawable", Drawable.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(22));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptPhoneWindowSetBackgroundDrawable(XposedInterface.Chain c) {
        DrawableHooks.recolor((Drawable) c.getArg(0), 0, 0);
        return c.proceed();
    }

    static void hookViewOnAttachedToWindow(XposedModule m) {
        try {
            // onAttachedToWindow is protected: getMethod finds public methods only.
            Method mth = View.class.getDeclaredMethod("onAttachedToWindow");
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(23));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptViewOnAttachedToWindow(XposedInterface.Chain c) {
        Object result = c.proceed();
        View v = (View) c.getThisObject();
        // After the original attach logic, whatever background the view holds is recolored, with
        // the view id passed as the id argument. This runs only when View's own onAttachedToWindow
        // executes, so subclass overrides that skip the super call are not seen.
        DrawableHooks.recolor(v.getBackground(), v.getId(), 0, true);
        return result;
    }

    static void hookWindowStatusBarColor(XposedModule m) {
        try {
            Method mth = Window.class.getMethod("setStatusBarColor", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(24));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptWindowStatusBarColor(XposedInterface.Chain c) {
        int v = (int) c.getArg(0);
        // Two steps: value mapping first, then mapDrawableColor with id 0 as fallback; the
        // original color is passed on when both give 0.
        int mapped = Palette.mapByValue(v);
        if (mapped == 0) mapped = Palette.mapDrawableColor(0, v);
        return c.proceed(new Object[] { mapped != 0 ? mapped : v });
    }

    static void hookWindowNavigationBarColor(XposedModule m) {
        try {
            Method mth = Window.class.getMethod("setNavigationBarColor", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(25));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptWindowNavigationBarColor(XposedInterface.Chain c) {
        int v = (int) c.getArg(0);
        // The navigation bar uses only background mapping, unlike the status bar's two-step
        // lookup.
        int mapped = Palette.mapForBackground(v);
        return c.proceed(new Object[] { mapped != 0 ? mapped : v });
    }

    // ===================== StateListDrawable.addState =====================
    static void hookStateListAddState(XposedModule m) {
        try {
            Method mth = StateListDrawable.class.getMethod("addState", int[].class, Drawable.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(18));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptStateListAddState(XposedInterface.Chain c) {
        // Index 1 is the drawable for the new state; the state set at index 0 is passed on
        // unchanged, and the drawable is recolored before the list stores it.
        DrawableHooks.recolor((Drawable) c.getArg(1), 0, 0);
        return c.proceed();
    }

    // ===================== GradientDrawable / ColorDrawable.setColor =====================
    static void hookGradientDrawableSetColor(XposedModule m) {
        try {
            Method mth = GradientDrawable.class.getMethod("setColor", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(19));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptGradientDrawableSetColor(XposedInterface.Chain c) {
        int v = (int) c.getArg(0);
        // The fill color is mapped before GradientDrawable applies it; an unmapped color goes
        // through unchanged.
        int mapped = Palette.mapForBackground(v);
        return c.proceed(new Object[] { mapped != 0 ? mapped : v });
    }

    static void hookColorDrawableSetColor(XposedModule m) {
        try {
            Method mth = ColorDrawable.class.getMethod("setColor", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(new HookInterceptor(20));
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    static Object interceptColorDrawableSetColor(XposedInterface.Chain c) {
        int v = (int) c.getArg(0);
        // Same background mapping for ColorDrawable, so plain color backgrounds built in code are
        // covered too.
        int mapped = Palette.mapForBackground(v);
        return c.proceed(new Object[] { mapped != 0 ? mapped : v });
    }

}
