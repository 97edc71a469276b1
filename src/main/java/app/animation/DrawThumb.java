/*
 * Draws the switch thumb outline for one canvas frame. The horizontal position is progressState
 * plus offsetX, the outline width is thumbScale times trackHeight, and outerScale adds a further
 * scale around the outline's center. The outline path comes from ThemeDefaults.instance only when
 * the packed size changes, and the shared PathCache keeps it between frames.
 */
package app.animation;

import android.graphics.Paint;
import android.graphics.Path;

import app.theme.ThemeDefaults;

import n1.g0_2;
import n1.r_2;

import p1.d_2;

public final class DrawThumb implements n5.c_2 {
  public DrawThumb(SwitchState switchState,
            float density,
            float thumbSize,
            PathCache thumbPathCache,
            SwitchAnimations animations,
            Paint outlinePaint,
            ThumbDrawExtra extra) {
    this.switchState = switchState;
    this.offsetX = density;
    this.trackHeight = thumbSize;
    this.pathCache = thumbPathCache;
    this.animations = animations;
    this.paint = outlinePaint;
  }

  @Override
  public final Object c(Object p1) {
    d_2 $this$Canvas = (d_2) p1;
    o5.i_2.e($this$Canvas, "$this$Canvas");

    float scale = this.switchState.thumbScale.g();
    float thumbPos = this.switchState.progressState.g() + this.offsetX;
    // Reads the low 32 bits of e() as float bits to get the canvas height. thumbY centers the
    // thumb: height 40 and trackHeight 20 give 10.
    float canvasHeight = Float.intBitsToFloat((int) ($this$Canvas.e() & 0xffffffffL));
    float thumbY = (canvasHeight - this.trackHeight) / 2.0f;
    r_2 canvas = $this$Canvas.J().d();
    float outlineWidth = scale * this.trackHeight;
    float trackWidth = this.trackHeight;
    // Packs trackWidth into the low 32 bits and outlineWidth into the high 32 bits. With
    // trackHeight 20 and scale 1.3, the key holds 20 and 26.
    long size = 0xffffffffL & (long) Float.floatToRawIntBits(trackWidth) | (long) Float.floatToRawIntBits(outlineWidth) << 32;
    c3.m_2 direction = $this$Canvas.getLayoutDirection();
    PathCache pathCache = this.pathCache;
    pathCache.getClass();
    o5.i_2.e(direction, "direction");

    // Rebuild the outline path only when the thumb size changes
    boolean sizeChanged = !m1.e_2.a(size, pathCache.cachedKey);
    if (sizeChanged) {
      pathCache.cachedKey = size;
      n1.h_2 pw = ((g0_2) ThemeDefaults.instance.a(size, direction, $this$Canvas)).a;
      if (!(pw instanceof n1.h_2)) {
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
      }
      android.graphics.Path nativePath = pw.a;
      pathCache.cachedPath = nativePath;
    }
    Path path = pathCache.cachedPath;

    // restore undoes the translate and scale, so later drawing on this canvas is not affected.
    n1.b_2.a(canvas).save();
    n1.b_2.a(canvas).translate(thumbPos, thumbY);

    float pivotX = outlineWidth / 2.0f;
    float pivotY = this.trackHeight / 2.0f;

    n1.b_2.a(canvas).scale(this.animations.outerScale.g(),
            this.animations.outerScale.g(), pivotX, pivotY);

    n1.b_2.a(canvas).drawPath(path, paint);
    n1.b_2.a(canvas).restore();
    return c5.p_2.a;
  }

  public final SwitchState switchState;
  public final float offsetX;
  public final float trackHeight;
  public final Paint paint;
  public final PathCache pathCache;
  public final SwitchAnimations animations;
}
