package io.github.zenvanor.idmtheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import io.github.libxposed.host.XposedHost;

/** Dialog.show() gets a squircle window background before and a squircle card after. */
@RunWith(RobolectricTestRunner.class)
public class DialogHooksTest {
    private XposedHost host;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        host = ThemeTestSupport.loadInTarget();
        ThemeTestSupport.useTheme(true, 0, 120, 50, false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static View child(ViewGroup parent, int size, int color) {
        FrameLayout v = new FrameLayout(parent.getContext());
        v.setBackground(new ColorDrawable(color));
        parent.addView(v, new ViewGroup.LayoutParams(size, size));
        return v;
    }

    @Test
    public void showGetsSquircleWindowAndCard() throws Exception {
        Dialog dialog = new Dialog(activity);
        FrameLayout root = new FrameLayout(activity);
        View content = child(root, 200, 0xffffffff);
        dialog.setContentView(root);

        host.call(Dialog.class.getMethod("show"), dialog);
        SquircleDrawable window = (SquircleDrawable) dialog.getWindow().getDecorView().getBackground();
        assertEquals(Palette.dp(12f), window.getRadiusPx(), 0f);
        assertEquals(Palette.cardColor(), window.getFillColor());

        shadowOf(Looper.getMainLooper()).idle();
        SquircleDrawable card = (SquircleDrawable) content.getBackground();
        assertEquals(Palette.cardColor(), card.getFillColor());
    }

    @Test
    public void cardIsTheShallowestLargestOpaqueView() {
        Dialog dialog = new Dialog(activity);
        FrameLayout root = new FrameLayout(activity);
        View translucent = child(root, 300, 0x80ffffff);
        ViewGroup small = (ViewGroup) child(root, 50, 0xffffffff);
        View deeper = child(small, 280, 0xffffffff);
        View large = child(root, 100, 0xffeeeeee);
        dialog.setContentView(root);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        DialogHooks.apply(dialog);
        assertTrue(large.getBackground() instanceof SquircleDrawable);
        assertFalse(small.getBackground() instanceof SquircleDrawable);
        assertFalse(translucent.getBackground() instanceof SquircleDrawable);
        assertFalse(deeper.getBackground() instanceof SquircleDrawable);
        // The second pass finds the same card and themes no other view.
        DialogHooks.apply(dialog);
        assertTrue(large.getBackground() instanceof SquircleDrawable);
        assertFalse(small.getBackground() instanceof SquircleDrawable);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void radiusIsClampedToHalfTheShorterSide() {
        // Exponent 1 gives circular corners: clamped to 20 px, the corner around (80, 20) covers
        // (92, 5); a 30 px corner around (70, 30) would leave it out.
        SquircleDrawable squircle = new SquircleDrawable(0xff000000, 30f, 1f);
        squircle.setBounds(0, 0, 100, 40);
        Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        squircle.draw(new Canvas(bitmap));
        assertEquals(0xff000000, bitmap.getPixel(92, 5));
        assertEquals(0xff000000, bitmap.getPixel(50, 20));
        assertEquals(0, bitmap.getPixel(99, 1));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void setAlphaFadesTheFill() {
        SquircleDrawable squircle = new SquircleDrawable(0xff000000, 10f, 1f);
        squircle.setBounds(0, 0, 100, 40);
        squircle.setAlpha(0x80);
        Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        squircle.draw(new Canvas(bitmap));
        assertEquals(0x80, bitmap.getPixel(50, 20) >>> 24);
    }
}
