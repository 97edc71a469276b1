/*
 * Tracks one drag of the thumb: the pointer-down point, whether the pointer moved, the current
 * phase, and two springs whose frames go to onUpdate. onFinish runs when the attach phase ends.
 */
package app.animation;

import app.gradient.ColorStops;
import app.pointer.SpringAnimator;

public final class AttachmentState {
  public final float maxOffset;
  public final FloatCallback onUpdate;
  public final ColorStops onFinish;
  public float downX;
  public float downY;
  public boolean moved;
  public DragState state;
  public float startOffset;
  public final SpringAnimator primaryAnim;
  public final SpringAnimator secondaryAnim;

  public AttachmentState(float maxOffset,
                         FloatCallback onUpdate,
                         ColorStops onFinish) {
    this.maxOffset = maxOffset;
    this.onUpdate = onUpdate;
    this.onFinish = onFinish;

    this.primaryAnim = new SpringAnimator(0f, 0f, null, 6);
    this.secondaryAnim = new SpringAnimator(0f, 0f, null, 6);

    // Set initial state
    this.state = DragState.Idle;
  }

  public final void finishAttachment() {
    // Acts only in the Attach phase. The phase goes back to Idle before onFinish runs, so a
    // repeated call does nothing.
    if (state == DragState.Attach &&
        primaryAnim.spring.atRest &&
        secondaryAnim.spring.atRest) {
      this.state = DragState.Idle;
      this.onFinish.a();
    }
  }
}
