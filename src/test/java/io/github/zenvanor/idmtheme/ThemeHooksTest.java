/*
 * Calls framework methods through the test host so the module's installed hooks act on them, with
 * follow off and custom colour 0xff0061a4 applied. Each check passes something the module maps:
 * teal, the target's accent id, a named target resource, white, or a light grey. It then reads the
 * result from the object the call changed: Resources and TypedArray lookups, drawables and view
 * backgrounds, Paint and Canvas, window backgrounds and system bars. Light colours become Palette
 * surface roles, and accent colours become the custom colour.
 */
package io.github.zenvanor.idmtheme;

import static io.github.zenvanor.idmtheme.ThemeTestSupport.method;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.github.libxposed.host.XposedHost;

/** The target app's calls come back re-coloured through the installed hooks. */
@RunWith(RobolectricTestRunner.class)
public class ThemeHooksTest {
    private static final int CUSTOM = 0xff0061a4;
    private static final int TEAL = 0xff80cbc4;
    /** The target's own id of its accent colour (Palette's id table). */
    private static final int TARGET_ACCENT = 2131099673;

    private XposedHost host;
    private Resources res;

    @Before
    public void setUp() throws Exception {
        // Every host.call below runs the given method through the hooks installed when the module
        // was loaded.
        host = ThemeTestSupport.loadInTarget();
        ThemeTestSupport.useTheme(false, CUSTOM, 240, 40, false);
        res = RuntimeEnvironment.getApplication().getResources();
    }

    /**
     * Reads the surface role at call time, so the value follows the current day or night
     * qualifier.
     */
    private int surface() {
        return Palette.roleColor(Palette.ROLE_SURFACE);
    }

    @Test
    public void resourceColoursAreMapped() throws Exception {
        ThemeTestSupport.TargetApp target = new ThemeTestSupport.TargetApp(RuntimeEnvironment.getApplication());
        target.names.put(0x7f0600aa, "button_color");
        // 0x80 alpha over teal's RGB checks that mapping by value keeps the original alpha.
        target.colors.put(0x7f0600bb, 0x80000000 | (TEAL & 0xffffff));
        target.colors.put(0x7f0600cc, 0xff123456);
        // Both ids hold black, so a custom result can only come from the id or the entry name, not
        // from the colour value.
        target.colors.put(TARGET_ACCENT, 0xff000000);
        target.colors.put(0x7f0600aa, 0xff000000);
        // Hands the module this wrapper as its app context.
        RemoteConfig.AppContext.set(target);
        Resources tr = target.getResources();
        var getColor = method(Resources.class, "getColor", int.class);

        assertEquals(CUSTOM, host.call(getColor, tr, TARGET_ACCENT));
        // 0x7f0600aa maps through its entry name, button_color. 0x7f0600cc has no known id, name
        // or colour, so it comes back unchanged.
        assertEquals(CUSTOM, host.call(getColor, tr, 0x7f0600aa));
        assertEquals(0x80000000 | (CUSTOM & 0xffffff), host.call(getColor, tr, 0x7f0600bb));
        assertEquals(0xff123456, host.call(getColor, tr, 0x7f0600cc));
        // The overload with a Theme argument is given null and still maps.
        assertEquals(CUSTOM, host.call(method(Resources.class, "getColor", int.class, Resources.Theme.class),
                tr, 0x7f0600aa, null));
        ColorStateList csl = (ColorStateList) host.call(
                method(Resources.class, "getColorStateList", int.class), tr, TARGET_ACCENT);
        assertEquals(CUSTOM, csl.getDefaultColor());
        assertEquals(CUSTOM, ((ColorStateList) host.call(method(Resources.class, "getColorStateList",
                int.class, Resources.Theme.class), tr, 0x7f0600aa, null)).getDefaultColor());
        // System Resources are left alone: the target's id reaches the real lookup and fails there.
        assertThrows(Resources.NotFoundException.class,
                () -> host.call(getColor, Resources.getSystem(), TARGET_ACCENT));

        // The colorAccent attribute of Theme.Material is read three ways: TypedArray.getColor,
        // getColorStateList and Theme.resolveAttribute. Each returns the custom colour.
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(android.R.style.Theme_Material, true);
        TypedArray ta = theme.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
        assertEquals(CUSTOM, host.call(method(TypedArray.class, "getColor", int.class, int.class), ta, 0, 0));
        assertEquals(CUSTOM, ((ColorStateList) host.call(
                method(TypedArray.class, "getColorStateList", int.class), ta, 0)).getDefaultColor());
        TypedValue out = new TypedValue();
        host.call(method(Resources.Theme.class, "resolveAttribute", int.class, TypedValue.class, boolean.class),
                theme, android.R.attr.colorAccent, out, true);
        assertEquals(CUSTOM, out.data);
    }

    @Test
    public void drawablesAndBackgroundsAreRecoloured() throws Exception {
        // Looked up by name, this is the platform's teal colour. getDrawable returns it as a
        // ColorDrawable that is already recoloured.
        int tealId = res.getIdentifier("material_deep_teal_200", "color", "android");
        ColorDrawable fromRes = (ColorDrawable) host.call(method(Resources.class, "getDrawable", int.class), res, tealId);
        assertEquals(CUSTOM, fromRes.getColor());

        View view = new View(RuntimeEnvironment.getApplication());
        host.call(method(View.class, "setBackgroundColor", int.class), view, TEAL);
        assertEquals(CUSTOM, ((ColorDrawable) view.getBackground()).getColor());
        GradientDrawable white = new GradientDrawable();
        white.setColor(0xffffffff);
        // A white fill set as a background becomes the surface colour.
        host.call(method(View.class, "setBackground", Drawable.class), view, white);
        assertEquals(surface(), white.getColor().getDefaultColor());
        host.call(method(View.class, "setBackgroundResource", int.class), view, tealId);
        assertEquals(CUSTOM, ((ColorDrawable) view.getBackground()).getColor());
        // This background is set outside the host, and the hooked onAttachedToWindow then
        // recolours it. That method is protected, so getDeclaredMethod finds it where getMethod
        // would not.
        view.setBackground(new ColorDrawable(TEAL));
        host.call(View.class.getDeclaredMethod("onAttachedToWindow"), view);
        assertEquals(CUSTOM, ((ColorDrawable) view.getBackground()).getColor());

        // A state list's children are recoloured when it becomes a background.
        ColorDrawable pressed = new ColorDrawable(TEAL);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {android.R.attr.state_pressed}, pressed);
        host.call(method(View.class, "setBackground", Drawable.class), view, states);
        assertEquals(CUSTOM, pressed.getColor());

        ColorDrawable child = new ColorDrawable(TEAL);
        // addState recolours the child on its own, with no view involved.
        host.call(method(StateListDrawable.class, "addState", int[].class, Drawable.class),
                new StateListDrawable(), new int[0], child);
        assertEquals(CUSTOM, child.getColor());
        GradientDrawable gd = new GradientDrawable();
        host.call(method(GradientDrawable.class, "setColor", int.class), gd, TEAL);
        assertEquals(CUSTOM, gd.getColor().getDefaultColor());
        ColorDrawable cd = new ColorDrawable();
        host.call(method(ColorDrawable.class, "setColor", int.class), cd, TEAL);
        assertEquals(CUSTOM, cd.getColor());

        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        ColorDrawable windowBg = new ColorDrawable(TEAL);
        host.call(method(Window.class, "setBackgroundDrawable", Drawable.class), window, windowBg);
        assertEquals(CUSTOM, windowBg.getColor());
        ColorDrawable phoneWindowBg = new ColorDrawable(TEAL);
        // window.getClass() is the concrete window class. Its own setBackgroundDrawable is hooked
        // as well as Window's.
        host.call(method(window.getClass(), "setBackgroundDrawable", Drawable.class), window, phoneWindowBg);
        assertEquals(CUSTOM, phoneWindowBg.getColor());
    }

    @Test
    public void paintAndCanvasGetTheMappedColour() throws Exception {
        Paint paint = new Paint();
        var setColor = method(Paint.class, "setColor", int.class);
        host.call(setColor, paint, 0xff4162f1);
        assertEquals(CUSTOM, paint.getColor());
        host.call(setColor, paint, 0xffdddddd);
        assertEquals(surface(), paint.getColor());

        int[] drawn = new int[1];
        // Records the colour instead of drawing, so the value the hook passed on can be read.
        Canvas canvas = new Canvas() {
            @Override
            public void drawColor(int color) {
                drawn[0] = color;
            }
        };
        host.call(method(Canvas.class, "drawColor", int.class), canvas, 0xffefefef);
        assertEquals(Palette.roleColor(Palette.ROLE_SURFACE_LOW), drawn[0]);

        // At night an unmapped paint in the accent colour is toned down towards surface_low.
        RuntimeEnvironment.setQualifiers("+night");
        host.call(setColor, paint, CUSTOM);
        int low = Palette.roleColor(Palette.ROLE_SURFACE_LOW);
        // CUSTOM's red byte is 0, so the expected red is surface_low's red times 0.86, truncated
        // by the int cast. A red of 30, for example, gives 25.
        int expectRed = (int) (((CUSTOM >> 16) & 0xff) * 0.14f + ((low >> 16) & 0xff) * 0.86f);
        assertEquals(expectRed, (paint.getColor() >> 16) & 0xff);
    }

    @Test
    public void systemBarsGetTheMappedColour() throws Exception {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        host.call(method(Window.class, "setStatusBarColor", int.class), window, TEAL);
        assertEquals(CUSTOM, window.getStatusBarColor());
        // White bars take the surface colour. 0xff123456 is not a mapped colour and passes
        // through.
        host.call(method(Window.class, "setNavigationBarColor", int.class), window, 0xffffffff);
        assertEquals(surface(), window.getNavigationBarColor());
        host.call(method(Window.class, "setNavigationBarColor", int.class), window, 0xff123456);
        assertEquals(0xff123456, window.getNavigationBarColor());
    }
}
