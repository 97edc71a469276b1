package io.github.zenvanor.idmtheme;

import android.view.View;

/**
 * Themes dialogs around {@code Dialog.show()}: a squircle window background before the
 * window is shown, and a squircle card background on the dialog's content surface after.
 * Every entry point catches and logs its own failures so a dialog is never broken by theming.
 */
public final class DialogHooks {

    private static final int MAX_DEPTH = 14;

    private DialogHooks() {}

    public static void beforeShow(final android.app.Dialog d) {
        try {
            android.view.Window w = d.getWindow();
            if (w == null) return;
            // Fullscreen windows keep their own background.
            if (isFullscreen(w)) return;
            SquircleDrawable bg = new SquircleDrawable(Palette.cardColor());
            w.setBackgroundDrawable(bg);
            android.view.View dv = w.getDecorView();
            int padding16 = Palette.dp(16f);
            dv.setPadding(padding16, padding16, padding16, padding16);
        } catch (Throwable t) { IdmThemeModule.log(android.util.Log.INFO, "beforeShow failed: " + t); }
    }

    /** Applies the theme on the next frame and again after 96 ms, once the content is laid out. */
    public static void afterShow(final android.app.Dialog d) {
        try {
            final android.view.Window w = d.getWindow();
            if (w == null) return;
            final android.view.View decor = w.peekDecorView();
            if (decor == null) return;
            decor.post(new Runnable() { @Override public void run() { apply(d); } });
            decor.postDelayed(new Runnable() { @Override public void run() { apply(d); } }, 96L);
        } catch (Throwable t) { IdmThemeModule.log(android.util.Log.INFO, "afterShow failed: " + t); }
    }

    /** Gives the content surface a squircle card background and syncs the window background's fill. */
    public static void apply(android.app.Dialog d) {
        try {
            android.view.Window w = d.getWindow();
            if (w == null) return;
            final android.view.View decor = w.peekDecorView();
            if (decor == null) return;
            int fill = Palette.cardColor();
            View card = findCard(decor);
            if (card != null) {
                card.setBackground(new SquircleDrawable(fill));
                card.setClipToOutline(false);
            }
            android.graphics.drawable.Drawable winBg = decor.getBackground();
            if (winBg instanceof SquircleDrawable) {
                ((SquircleDrawable) winBg).setFillColor(fill);
            }
            if (card == null) {
                IdmThemeModule.log(android.util.Log.DEBUG, "no card view found for "
                        + d.getClass().getName());
            }
        } catch (Throwable t) { IdmThemeModule.log(android.util.Log.INFO, "apply failed: " + t); }
    }

    /**
     * Breadth-first search for the dialog's content surface: the shallowest opaque solid
     * view below the decor, with the larger area winning among views of the same depth.
     */
    private static android.view.View findCard(android.view.View decor) {
        if (!(decor instanceof android.view.ViewGroup)) return null;
        java.util.ArrayDeque<android.view.View> q = new java.util.ArrayDeque<>();
        java.util.ArrayDeque<Integer> depths = new java.util.ArrayDeque<>();
        q.add(decor); depths.add(0);
        android.view.View best = null;
        int bestDepth = Integer.MAX_VALUE;
        long bestArea = 0;
        while (!q.isEmpty()) {
            android.view.View v = q.poll();
            int d = depths.poll();
            if (d > MAX_DEPTH) continue;
            if (v != decor) {
                int w = v.getWidth(), h = v.getHeight();
                if (w > 0 && h > 0 && isOpaqueSolid(v)) {
                    long area = (long) w * h;
                    if (d < bestDepth || (d == bestDepth && area > bestArea)) {
                        best = v; bestDepth = d; bestArea = area;
                    }
                }
            }
            if (v instanceof android.view.ViewGroup) {
                android.view.ViewGroup g = (android.view.ViewGroup) v;
                int n = g.getChildCount();
                for (int i = 0; i < n; i++) {
                    android.view.View c = g.getChildAt(i);
                    if (c != null) { q.add(c); depths.add(d + 1); }
                }
            }
        }
        return best;
    }

    private static boolean isFullscreen(android.view.Window w) {
        try {
            android.view.WindowManager.LayoutParams lp = w.getAttributes();
            return lp.width == android.view.ViewGroup.LayoutParams.MATCH_PARENT
                    && lp.height == android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        } catch (Throwable ignored) { return false; }
    }

    private static boolean isOpaqueSolid(android.view.View v) {
        android.graphics.drawable.Drawable bg = v.getBackground();
        if (bg == null) return false;
        // Views already themed with a squircle stay candidates, so a later pass finds the same card.
        if (bg instanceof SquircleDrawable) return true;
        int argb;
        if (bg instanceof android.graphics.drawable.ColorDrawable) {
            argb = ((android.graphics.drawable.ColorDrawable) bg).getColor();
        } else if (bg instanceof android.graphics.drawable.GradientDrawable) {
            try {
                android.content.res.ColorStateList csl = ((android.graphics.drawable.GradientDrawable) bg).getColor();
                argb = csl != null ? csl.getDefaultColor() : 0;
            } catch (Throwable t) { return false; }
        } else {
            return false;
        }
        return (argb >>> 24) >= 0xF0;
    }
}
