/*
 * Shared constants for switches: three size presets, a stroke width of 3, and
 * ThemeDefaults.instance as the default color source.
 */
package app.animation;

import app.theme.ThemeDefaults;

public abstract class SwitchDefaults {

  public static final float largeSize = 44.0f;
  public static final float mediumSize = 24.0f;
  public static final float smallSize = 18.0f;

  public static final float strokeWidth = 3.0f;

  public static final ThemeDefaults colors = ThemeDefaults.instance;
}
