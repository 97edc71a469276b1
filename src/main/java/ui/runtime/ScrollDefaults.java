/*
 * Static instances created once at class load and shared: an m.p0_2 spec, a UnitDensity whose r is
 * 1, and a UnitFontScale returning 1.
 */
package ui.runtime;

public abstract class ScrollDefaults {
    public static final m.p0_2 springSpec = new m.p0_2(27);
    public static final UnitDensity density = new UnitDensity();
    public static final UnitFontScale fontScale = new UnitFontScale();
}
