package io.github.zenvanor.idmtheme;

import static io.github.zenvanor.idmtheme.ThemeTestSupport.useTheme;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the hooks rest on: Palette's mappings and DrawableHooks' walk. */
@RunWith(RobolectricTestRunner.class)
public class PaletteTest {
    private static final int CUSTOM = 0xff0061a4;
    private static final int TEAL = 0xff80cbc4;

    @Before
    public void setUp() throws Exception {
        ThemeTestSupport.loadInTarget();
        useTheme(false, CUSTOM, 240, 40, false);
    }

    @Test
    public void valueMappingKeepsAlphaAndLeavesTheRest() {
        assertEquals(CUSTOM, Palette.mapByValue(TEAL));
        assertEquals(0x40000000 | (CUSTOM & 0xffffff), Palette.mapByValue(0x40000000 | (TEAL & 0xffffff)));
        assertEquals(0, Palette.mapByValue(0));
        assertEquals(0, Palette.mapByValue(0xff123456));
        assertEquals(0x80000000 | (CUSTOM & 0xffffff), Palette.mapColorValue(2131099673, 0x80ffffff));
        // A drawable colour that already is the mapped colour is left as it is.
        useTheme(false, TEAL, 240, 40, false);
        assertEquals(0, Palette.mapDrawableColor(0, TEAL));
        assertEquals(0, Palette.mapPaintColor(TEAL));
    }

    @Test
    public void namesDecideRolesBeforeTheIdTable() {
        assertEquals(0, Palette.roleOfNameString("White"));
        assertEquals(0, Palette.roleOfNameString("ddd"));
        assertEquals(Palette.ROLE_PRIMARY, Palette.roleOfNameString("dark_link"));
        assertEquals(Palette.ROLE_ERROR, Palette.roleOfNameString("progressView_error"));
        assertEquals(Palette.ROLE_TOOLBAR, Palette.roleOfNameString("primary_dark"));
        assertEquals(Palette.ROLE_SURFACE_LOW, Palette.roleOfNameString("drawer_background_dark"));
        assertEquals(Palette.ROLE_OUTLINE_VARIANT, Palette.roleOfNameString("list_divider"));
        assertEquals(0, Palette.roleOfNameString("something_else"));
    }

    @Test
    public void nightBackgroundsOfTheAccentBecomeSurfaceLow() {
        RuntimeEnvironment.setQualifiers("+night");
        int low = Palette.roleColor(Palette.ROLE_SURFACE_LOW) & 0xffffff;
        assertEquals(0x66000000 | low, Palette.mapForBackground(0x665e35b1));
        assertEquals(0xff000000 | low, Palette.mapForBackground(CUSTOM));
    }

    @Test
    public void exponentIsClampedBetweenTwoPointTwoAndEight() {
        assertEquals(0.5f, Palette.exponentHalf(), 1e-6f);
        useTheme(false, CUSTOM, 240, 10, false);
        assertEquals(2f / 2.2f, Palette.exponentHalf(), 1e-6f);
        useTheme(false, CUSTOM, 240, 100, false);
        assertEquals(0.25f, Palette.exponentHalf(), 1e-6f);
    }

    @Test
    public void toolbarAndTextKeepContrastWithTheCustomColour() {
        int yellow = 0xffffeb3b;
        int toolbar = Palette.ensureWhiteText(0x80000000 | (yellow & 0xffffff));
        assertEquals(0x80000000, toolbar & 0xff000000);
        assertTrue(Palette.contrastWithWhite(toolbar) >= 4.5f);
        useTheme(false, yellow, 240, 40, false);
        assertEquals(Palette.ensureWhiteText(yellow), Palette.roleColor(Palette.ROLE_TOOLBAR));
        assertEquals(0xff000000, Palette.roleColor(Palette.ROLE_ON_PRIMARY));
        useTheme(false, 0xff202040, 240, 40, false);
        assertEquals(0xff202040, Palette.roleColor(Palette.ROLE_TOOLBAR));
        assertEquals(0xffffffff, Palette.roleColor(Palette.ROLE_ON_PRIMARY));
    }

    @Test
    public void recolourWalksWrappedDrawablesSixLevelsDeep() {
        ColorDrawable layer = new ColorDrawable(TEAL);
        GradientDrawable inset = new GradientDrawable();
        inset.setColor(TEAL);
        DrawableHooks.recolor(new LayerDrawable(new Drawable[] {layer, new InsetDrawable(inset, 4)}), 0, 0);
        assertEquals(CUSTOM, layer.getColor());
        assertEquals(CUSTOM, inset.getColor().getDefaultColor());

        ColorDrawable deep = new ColorDrawable(TEAL);
        Drawable wrapped = deep;
        for (int i = 0; i < 7; i++) wrapped = new InsetDrawable(wrapped, 1);
        DrawableHooks.recolor(wrapped, 0, 0);
        assertEquals(TEAL, deep.getColor());
    }
}
