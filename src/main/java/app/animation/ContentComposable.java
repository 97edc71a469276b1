/*
 * Stores a switch's arguments so they can be passed on later. invoke forwards every stored field,
 * the composer and r_2.C(385) to WidgetsKt.SwitchTrack. Neither the $changed constructor argument
 * nor the changed argument of invoke is used.
 */
package app.animation;

import app.text.WidgetsKt;

import p0.r_2;

public final class ContentComposable implements n5.e_2 {
  public final f1.n_2 modifier;
  public final boolean checked;
  public final n5.c_2 onCheckedChange;
  public final boolean enabled;
  public final SwitchColors colors;
  public final boolean interactionEnabled;
  public final n5.c_2 content;
  public final boolean isRtl;

  public ContentComposable(f1.n_2 modifier, boolean checked, n5.c_2 onCheckedChange, boolean enabled,
                           SwitchColors colors, boolean interactionEnabled, n5.c_2 content,
                           boolean isRtl, int $changed) {
    this.modifier = modifier;
    this.checked = checked;
    this.onCheckedChange = onCheckedChange;
    this.enabled = enabled;
    this.colors = colors;
    this.interactionEnabled = interactionEnabled;
    this.content = content;
    this.isRtl = isRtl;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    p0.k_2 c = (p0.k_2) composer;
    ((Integer) changed).intValue();

    // The flags passed on are always r_2.C(385), whatever changed value was received.
    int param = r_2.C(385);

    WidgetsKt.SwitchTrack(modifier, checked, (n5.c_2) onCheckedChange, enabled, colors, interactionEnabled, (n5.c_2) content, isRtl, c, param);

    return c5.p_2.a;
  }
}
