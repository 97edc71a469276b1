/*
 * Routes one callback shape to four jobs chosen by index. Indexes 0, 1 and 2 copy an animated
 * Float into owner's outerScale, innerScale or rippleAlpha. Any other index treats the argument as
 * a DisposableEffect scope and returns a DisposableHandle built with 14 and owner.
 */
package app.animation;

import app.input.DisposableHandle;

import p0.b0_2;

public final class AnimationCallback implements n5.c_2 {
  public AnimationCallback(SwitchAnimations owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final Object c(Object p1) {
    switch (index) {
      case 0:
        float it = (Float) p1;
        owner.outerScale.h(it);
        break;
      case 1:
        float it2 = (Float) p1;
        owner.innerScale.h(it2);
        break;
      case 2:
        float it3 = (Float) p1;
        owner.rippleAlpha.h(it3);
        break;
      default:
        b0_2 $this$DisposableEffect = (b0_2) p1;
        o5.i_2.e($this$DisposableEffect, "$this$DisposableEffect");
        return new DisposableHandle(14, owner);
    }

    return c5.p_2.a;
  }

  public final int index;
  public final SwitchAnimations owner;

}
