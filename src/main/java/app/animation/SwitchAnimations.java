/*
 * Builds two Android animator sets that drive the switch's press feedback by writing into four
 * observable floats. The enter set plays four animators together: outer scale 1 to 0 over 433 ms,
 * inner scale 0.5 to 1 and ripple alpha 0 to 1 over 550 ms, and a 0 to 360 sweep every 800 ms that
 * repeats without end. The exit set fades the ripple from 1 to 0 in 100 ms. The constructor only
 * builds the sets and starts none of them.
 */
package app.animation;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import p0.h1_2;

public final class SwitchAnimations {

  public final AnimatorSet enterSet;
  public final AnimatorSet exitSet;

  public final PathInterpolator interpolator;

  public final h1_2 outerScale = new h1_2(1f);
  public final h1_2 innerScale = new h1_2(0.5f);
  public final h1_2 rippleAlpha = new h1_2(0f);
  public final h1_2 idleProgress = new h1_2(0f);

  public SwitchAnimations() {
    // Assigned first because both createAnimator and the exit animator read this field.
    interpolator = new PathInterpolator(0.3f, 0f, 0.1f, 1f); // Cubic Bezier

    // Enter animations
    AnimatorSet pressSet = new AnimatorSet();
    ValueAnimator outerSet = createAnimator(1f, 0f, 433L,
            new AnimationCallback(this, 0));
    ValueAnimator innerSet = createAnimator(0.5f, 1f, 550L,
            new AnimationCallback(this, 1));
    ValueAnimator ripple = createAnimator(0f, 1f, 550L,
            new AnimationCallback(this, 2));

    // Endless rotation
    ValueAnimator idleAnim = ValueAnimator.ofFloat(0f, 360f);
    idleAnim.setDuration(800L);
    idleAnim.setRepeatCount(ValueAnimator.INFINITE);
    // A linear interpolator makes the sweep turn at a steady rate across repeats.
    idleAnim.setInterpolator(new LinearInterpolator());
    idleAnim.addUpdateListener(new AnimatorUpdateAdapter(0, this));
    pressSet.playTogether(outerSet, innerSet, ripple, idleAnim);
    enterSet = pressSet;

    // Exit animation
    AnimatorSet exitSet = new AnimatorSet();
    ValueAnimator rippleExit = ValueAnimator.ofFloat(1f, 0f);
    rippleExit.setDuration(100L);
    rippleExit.setInterpolator(interpolator);
    rippleExit.addUpdateListener(new AnimatorUpdateAdapter(1, this));
    exitSet.play(rippleExit);
    this.exitSet = exitSet;
  }

  public final ValueAnimator createAnimator(float from, float to, long duration,
                                            n5.c_2 listener) {
    ValueAnimator animator = ValueAnimator.ofFloat(from, to);
    animator.setDuration(duration);
    animator.setInterpolator(interpolator);
    // Frames are forwarded through AnimatorUpdateAdapter kind 2 to the given listener.
    animator.addUpdateListener(new AnimatorUpdateAdapter(2, listener));
    return animator;
  }
}
