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
    private ThemeHooks() {}

    public interface HookReg { void run(); }

    /**
     * Each hook is registered on its own, so a method missing on this platform version or a failed
     * lookup costs only that hook. The rest still install. The label is only used in the log line.
     */
    public static void install(XposedModule module, ClassLoader cl) {
        safe("getColor(int)", () -> hookResourcesGetColorImpl(module));
        safe("getColor(int,Theme)", () -> hookResourcesGetColorThemeImpl(module));
        safe("getColorStateList(int)", () -> hookResourcesGetColorStateListImpl(module));
        safe("getColorStateList(int,Theme)", () -> hookResourcesGetColorStateListThemeImpl(module));
        safe("ta.getColor", () -> hookTypedArrayGetColorImpl(module));
        safe("ta.getColorStateList", () -> hookTypedArrayGetColorStateListImpl(module));
        safe("ta.getDrawable", () -> hookTypedArrayGetDrawableImpl(module));
        safe("ta.getDrawableForDensity", () -> hookTypedArrayGetDrawableForDensityImpl(module));
        safe("res.getDrawable(int)", () -> hookResourcesGetDrawableImpl(module));
        safe("res.getDrawable(int,Theme)", () -> hookResourcesGetDrawableThemeImpl(module));
        safe("resolveAttribute", () -> hookResourcesThemeResolveAttributeImpl(module));
        safe("paint.setColor", () -> hookPaintSetColorImpl(module));
        safe("canvas.drawColor", () -> hookCanvasDrawColorImpl(module));
        safe("view.setBackgroundColor", () -> hookViewSetBackgroundColorImpl(module));
        safe("view.setBackground", () -> hookViewSetBackground2Impl(module));
        safe("view.setBackgroundResource", () -> hookViewSetBackgroundResourceImpl(module));
        safe("view.setBackgroundDrawable", () -> hookViewSetBackgroundImpl(module));
        safe("sl.addState", () -> hookStateListAddStateImpl(module));
        safe("gd.setColor", () -> hookGradientDrawableSetColorImpl(module));
        safe("cd.setColor", () -> hookColorDrawableSetColorImpl(module));
        safe("window.setBackgroundDrawable", () -> hookWindowSetBackgroundDrawableImpl(module));
        safe("phoneWindow.setBackgroundDrawable", () -> hookPhoneWindowSetBackgroundDrawableImpl(cl, module));
        safe("view.onAttachedToWindow", () -> hookViewOnAttachedToWindowImpl(module));
        safe("setStatusBarColor", () -> hookWindowStatusBarColorImpl(module));
        safe("setNavigationBarColor", () -> hookWindowNavigationBarColorImpl(module));
    }

    /**
     * Catches Throwable, not just Exception, so linkage errors from reflection are also logged at
     * level 4 instead of aborting install.
     */
    private static void safe(String what, HookReg r) {
        try { r.run(); }
        catch (Throwable t) { IdmThemeModule.log(4, "hook " + what + " skipped: " + t); }
    }

    // 原样抛出异常 (含受检异常), 由 safe 记录
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The generic cast is unchecked, so checked exceptions pass through a lambda without being
        // wrapped. The declared RuntimeException return lets callers write "throw sneakyThrow(t)",
        // but the method never actually returns.
        throw (T) t;
    }

    // ===================== Resources.getColor(int) =====================
    private static void hookResourcesGetColorImpl(XposedModule m) {
        try {
            Method mth = Resources.class.getMethod("getColor", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        Resources r = (Resources) c.getThisObject();
                        // The framework's shared system Resources are left alone; only the app's
                        // own Resources are themed.
                        if (r == Resources.getSystem()) return c.proceed();
                        int id = (int) c.getArg(0);
                        // 优先按资源 id 直接重映射 (针对 res 默认主题下取色)
                        int mapped = Palette.mapColorValue(id, -1);
                        // A Palette result of 0 means "no mapping" throughout this class. A mapped
                        // colour of 0 (fully transparent black) therefore can never be produced.
                        // When the id maps, the original lookup is skipped entirely.
                        if (mapped != 0) return mapped;
                        // The value-based fallback only runs once the id lookup has failed.
                        // Colours nobody maps are reported through debugUnmapped, and the original
                        // boxed result is returned unchanged.
                        Object result = c.proceed();
                        int v = (int) result;
                        int byVal = Palette.mapByValue(v);
                        if (byVal == 0) Palette.debugUnmapped("getColor", id, v);
                        return byVal != 0 ? byVal : result;
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    /**
     * Same rules as the single-argument overload. The Theme argument is not consulted by the
     * mapping.
     */
    private static void hookResourcesGetColorThemeImpl(XposedModule m) {
        try {
            Method mth = Resources.class.getMethod("getColor", int.class, Resources.Theme.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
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
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    // ===================== Resources.getColorStateList(int) =====================
    private static void hookResourcesGetColorStateListImpl(XposedModule m) {
        try {
            Method mth = Resources.class.getMethod("getColorStateList", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        Resources r = (Resources) c.getThisObject();
                        if (r == Resources.getSystem()) return c.proceed();
                        int id = (int) c.getArg(0);
                        int mapped = Palette.mapColorValue(id, -1);
                        // With no id mapping, the original list is returned untouched. Value-based
                        // mapping is not tried here, unlike getColor.
                        if (mapped == 0) return c.proceed();
                        // The original still has to be fetched, because mapCsl needs it to tell
                        // whether it is stateful.
                        ColorStateList csl = (ColorStateList) c.proceed();
                        return mapCsl(csl, mapped);
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    private static void hookResourcesGetColorStateListThemeImpl(XposedModule m) {
        try {
            Method mth = Resources.class.getMethod("getColorStateList", int.class, Resources.Theme.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        Resources r = (Resources) c.getThisObject();
                        if (r == Resources.getSystem()) return c.proceed();
                        int id = (int) c.getArg(0);
                        int mapped = Palette.mapColorValue(id, -1);
                        if (mapped == 0) return c.proceed();
                        ColorStateList csl = (ColorStateList) c.proceed();
                        return mapCsl(csl, mapped);
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    // 无状态的 csl 直接换成单色, 有状态的保持原样
    private static Object mapCsl(ColorStateList csl, int default_) {
        // Stateful lists (pressed, disabled, checked and so on) are returned as-is so per-state
        // colours are not flattened into one. Only a single-colour list is replaced.
        return !csl.isStateful() ? ColorStateList.valueOf(default_) : csl;
    }

    // ===================== TypedArray.getColor / getColorStateList / getDrawable =====================
    private static void hookTypedArrayGetColorImpl(XposedModule m) {
        try {
            Method mth = TypedArray.class.getMethod("getColor", int.class, int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        // TypedArray results carry no resource id here, so only value-based
                        // mapping applies. Unlike the Resources hooks, this applies to every
                        // TypedArray regardless of origin.
                        Object result = c.proceed();
                        int v = (int) result;
                        int mapped = Palette.mapByValue(v);
                        return mapped != 0 ? mapped : result;
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    private static void hookTypedArrayGetColorStateListImpl(XposedModule m) {
        try {
            Method mth = TypedArray.class.getMethod("getColorStateList", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        ColorStateList csl = (ColorStateList) c.proceed();
                        // Only the default colour decides whether a mapping exists. A stateful
                        // list is still kept as-is by mapCsl.
                        int mapped = Palette.mapByValue(csl.getDefaultColor());
                        if (mapped == 0) return csl;
                        return mapCsl(csl, mapped);
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    private static void hookTypedArrayGetDrawableImpl(XposedModule m) {
        try {
            Method mth = TypedArray.class.getMethod("getDrawable", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        TypedArray ta = (TypedArray) c.getThisObject();
                        int idx = (int) c.getArg(0);
                        Object result = c.proceed();
                        Drawable d = (Drawable) result;
                        // The id is read after proceed and passed to recolor alongside the
                        // drawable. It is 0 when the entry is not a reference.
                        int rid = resourceIdAt(ta, idx);
                        // recolor works in place on the returned object, so the same instance is
                        // handed back.
                        DrawableHooks.recolor(d, rid, 0);
                        return d;
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    private static void hookTypedArrayGetDrawableForDensityImpl(XposedModule m) {
        try {
            Method mth = TypedArray.class.getMethod("getDrawableForDensity", int.class, int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        TypedArray ta = (TypedArray) c.getThisObject();
                        int idx = (int) c.getArg(0);
                        Object result = c.proceed();
                        Drawable d = (Drawable) result;
                        int rid = resourceIdAt(ta, idx);
                        DrawableHooks.recolor(d, rid, 0);
                        return d;
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    /**
     * Any failure reading the id collapses to 0, the same value used for "no resource".
     */
    private static int resourceIdAt(TypedArray ta, int idx) {
        try {
            return ta.getResourceId(idx, 0);
        } catch (Throwable t) {
            return 0;
        }
    }

    // ===================== Resources.getDrawable(int) =====================
    private static void hookResourcesGetDrawableImpl(XposedModule m) {
        try {
            Method mth = Resources.class.getMethod("getDrawable", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        Resources r = (Resources) c.getThisObject();
                        Object result = c.proceed();
                        Drawable d = (Drawable) result;
                        // Unlike the colour hooks, the original always runs first. Only the
                        // recolouring is skipped for system Resources.
                        if (r != Resources.getSystem()) {
                            int id = (int) c.getArg(0);
                            DrawableHooks.recolor(d, id, 0);
                        }
                        return d;
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    private static void hookResourcesGetDrawableThemeImpl(XposedModule m) {
        try {
            Method mth = Resources.class.getMethod("getDrawable", int.class, Resources.Theme.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        Resources r = (Resources) c.getThisObject();
                        Object result = c.proceed();
                        Drawable d = (Drawable) result;
                        if (r != Resources.getSystem()) {
                            int id = (int) c.getArg(0);
                            DrawableHooks.recolor(d, id, 0);
                        }
                        return d;
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    // ===================== Theme.resolveAttribute =====================
    private static void hookResourcesThemeResolveAttributeImpl(XposedModule m) {
        try {
            Method mth = Resources.Theme.class.getMethod("resolveAttribute", int.class,
                    TypedValue.class, boolean.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        Object result = c.proceed();
                        // A false or null result means the attribute was not found. The TypedValue
                        // is then left exactly as the framework filled it.
                        boolean ok = Boolean.TRUE.equals(result);
                        if (!ok) return result;
                        TypedValue out = (TypedValue) c.getArg(1);
                        if (out == null) return result;
                        // 优先按 res id 直接换
                        int rid = out.resourceId;
                        int mappedId = Palette.mapIdToTokenId(rid);
                        // The id swap only applies to unresolved references. For TYPE_REFERENCE,
                        // data also holds the id, so both fields are rewritten together to stay
                        // consistent.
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
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    // ===================== Paint.setColor / Canvas.drawColor =====================
    private static void hookPaintSetColorImpl(XposedModule m) {
        try {
            Method mth = Paint.class.getMethod("setColor", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        int v = (int) c.getArg(0);
                        int mapped = Palette.mapPaintColor(v);
                        // The explicit argument array is passed even when nothing maps. In that
                        // case it just carries the original colour.
                        return c.proceed(new Object[] { mapped != 0 ? mapped : v });
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    private static void hookCanvasDrawColorImpl(XposedModule m) {
        try {
            // Only the single-int overload is intercepted. Overloads taking a blend mode or a long
            // colour pass through unchanged.
            Method mth = Canvas.class.getMethod("drawColor", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        int v = (int) c.getArg(0);
                        // No resource id is known for a raw canvas fill, so 0 is passed as the id.
                        int mapped = Palette.mapDrawableColor(0, v);
                        if (mapped != 0) return c.proceed(new Object[] { mapped });
                        return c.proceed();
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    // ===================== View.setBackground* =====================
    private static void hookViewSetBackgroundColorImpl(XposedModule m) {
        try {
            Method mth = View.class.getMethod("setBackgroundColor", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        int v = (int) c.getArg(0);
                        int mapped = Palette.mapForBackground(v);
                        return c.proceed(new Object[] { mapped != 0 ? mapped : v });
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    private static void hookViewSetBackground2Impl(XposedModule m) {
        try {
            Method mth = View.class.getMethod("setBackground", Drawable.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        // 重新着色后再放行(原地改 drawable, 返回值不变)
                        DrawableHooks.recolor((Drawable) c.getArg(0), 0, 0, true);
                        return c.proceed();
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    private static void hookViewSetBackgroundImpl(XposedModule m) {
        try {
            Method mth = View.class.getMethod("setBackgroundDrawable", Drawable.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        DrawableHooks.recolor((Drawable) c.getArg(0), 0, 0, true);
                        return c.proceed();
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    private static void hookViewSetBackgroundResourceImpl(XposedModule m) {
        try {
            Method mth = View.class.getMethod("setBackgroundResource", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        // The resource id is only resolved to a drawable inside the original call.
                        // The background therefore has to be read back from the view afterwards.
                        Object result = c.proceed();
                        // 设置完成后按资源 id 给新背景着色
                        try {
                            // Failures here are swallowed so that the background, which is already
                            // applied, and the original result are kept.
                            DrawableHooks.recolor(((View) c.getThisObject()).getBackground(),
                                    (int) c.getArg(0), 0, true);
                        } catch (Throwable ignore) {}
                        return result;
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    private static void hookWindowSetBackgroundDrawableImpl(XposedModule m) {
        try {
            // Window declares this method abstract and PhoneWindow supplies the implementation, so
            // the concrete class is hooked separately below.
            Method mth = Window.class.getMethod("setBackgroundDrawable", Drawable.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        DrawableHooks.recolor((Drawable) c.getArg(0), 0, 0);
                        return c.proceed();
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    private static void hookPhoneWindowSetBackgroundDrawableImpl(ClassLoader cl, XposedModule m) {
        try {
            // The class is loaded through the target's class loader with initialize=false so its
            // static initialisers are not run. If it is absent, the exception reaches safe and
            // only this hook is skipped.
            Method mth = Class.forName("com.android.internal.policy.PhoneWindow", false, cl)
                    .getMethod("setBackgroundDrawable", Drawable.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        DrawableHooks.recolor((Drawable) c.getArg(0), 0, 0);
                        return c.proceed();
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    private static void hookViewOnAttachedToWindowImpl(XposedModule m) {
        try {
            Method mth = View.class.getMethod("onAttachedToWindow");
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        // Runs after the original so it sees whatever background the view ends up
                        // with at attach time, however it was set. The view's own id, which is -1
                        // when unset, is passed where other paths pass a resource id.
                        Object result = c.proceed();
                        View v = (View) c.getThisObject();
                        DrawableHooks.recolor(v.getBackground(), v.getId(), 0, true);
                        return result;
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    private static void hookWindowStatusBarColorImpl(XposedModule m) {
        try {
            Method mth = Window.class.getMethod("setStatusBarColor", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        int v = (int) c.getArg(0);
                        // Tries value mapping first, then the drawable-colour mapping with no id.
                        // The first non-zero result wins.
                        int mapped = Palette.mapByValue(v);
                        if (mapped == 0) mapped = Palette.mapDrawableColor(0, v);
                        return c.proceed(new Object[] { mapped != 0 ? mapped : v });
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    private static void hookWindowNavigationBarColorImpl(XposedModule m) {
        try {
            Method mth = Window.class.getMethod("setNavigationBarColor", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        int v = (int) c.getArg(0);
                        // The navigation bar is treated as a background surface. The status bar
                        // above is not.
                        int mapped = Palette.mapForBackground(v);
                        return c.proceed(new Object[] { mapped != 0 ? mapped : v });
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    // ===================== StateListDrawable.addState =====================
    private static void hookStateListAddStateImpl(XposedModule m) {
        try {
            Method mth = StateListDrawable.class.getMethod("addState", int[].class, Drawable.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        // Each state's drawable is recoloured before it is stored in the list. The
                        // state set itself is not touched.
                        DrawableHooks.recolor((Drawable) c.getArg(1), 0, 0);
                        return c.proceed();
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    // ===================== GradientDrawable / ColorDrawable.setColor =====================
    private static void hookGradientDrawableSetColorImpl(XposedModule m) {
        try {
            Method mth = GradientDrawable.class.getMethod("setColor", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        int v = (int) c.getArg(0);
                        // Runtime setColor calls on shape and colour drawables use the background
                        // mapping, so code-built backgrounds match XML-built ones.
                        int mapped = Palette.mapForBackground(v);
                        return c.proceed(new Object[] { mapped != 0 ? mapped : v });
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    private static void hookColorDrawableSetColorImpl(XposedModule m) {
        try {
            Method mth = ColorDrawable.class.getMethod("setColor", int.class);
            m.hook(mth).setExceptionMode(PROTECTIVE).intercept(
                    (XposedInterface.Chain c) -> {
                        int v = (int) c.getArg(0);
                        int mapped = Palette.mapForBackground(v);
                        return c.proceed(new Object[] { mapped != 0 ? mapped : v });
                    });
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

}
