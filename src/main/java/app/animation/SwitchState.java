/*
 * Keeps a switch thumb's position and derives its drawn state from it. animateChecked and snapTo
 * move the thumb through thumbAnim when the checked value changes. onDragMove and onDragEnd move
 * it through the springs of dragController during pointer drags. Both paths send frames through
 * FloatCallback into updateProgress, which writes progressState, checkedAlpha and thumbScale.
 * StateUpdate reads pendingChecked to choose between snapping and animating.
 */
package app.animation;

import app.derived.DerivedStateLambda;
import app.gradient.ColorStops;
import app.lambda.LambdaCallback;
import app.math.MathClamp;
import app.pointer.SpringAnimator;

import p0.h1_2;
import p0.i1_2;

public final class SwitchState {

  public final boolean reversed;

  public boolean checked;

  public n5.c_2 onChange;
  public final i1_2 animStep;
  public final AttachmentState dragController;
  public final h1_2 progressState;
  public final h1_2 thumbScale;
  public final h1_2 checkedAlpha;
  public final float travelDistance;

  public final SpringAnimator thumbAnim;

  public Boolean pendingChecked;

  public SwitchState(float travelDistance,
                     boolean checked,
                     boolean reversed) {
    this.travelDistance = travelDistance;
    this.reversed = reversed;
    this.checked = checked;
    this.thumbAnim = new SpringAnimator(positionFor(checked), 0.1f, null, 4);
    // Drag frames arrive through FloatCallback index 0, so they call updateProgress with false.
    this.dragController = new AttachmentState(travelDistance,
            new FloatCallback(this, 0),
            new ColorStops(0, this,
                    SwitchState.class, "finishAttachment", 
                    "finishAttachment()V", 0, 0, 11));
    float initialPosition = positionFor(checked);
    // Positions are stored truncated to whole units; for example, 23.7 becomes 23.0.
    // updateProgress and snapTo keep the same rule.
    this.progressState = new h1_2((float) (int) initialPosition);
    this.thumbScale = new h1_2(1.0f);
    float initialChecked = checked ? 1.0f : 0.0f;
    this.checkedAlpha = new h1_2(initialChecked);
    this.animStep = new i1_2(0);
    this.onChange = new LambdaCallback(18);
  }

  public final void animateChecked(boolean newValue) {
    this.dragController.state = DragState.Idle;
    this.dragController.primaryAnim.restart();
    this.dragController.secondaryAnim.restart();
    // A thumbAnim that is still moving is snapped to the stored position, so the new spring starts
    // where the thumb is drawn.
    if (!this.thumbAnim.spring.atRest) {
      this.thumbAnim.snapTo(this.progressState.g());
    }

    float target = this.positionFor(newValue);
    n5.c_2 updateCb = new FloatCallback(this, 1);
    DerivedStateLambda state = new DerivedStateLambda(13, this);
    // Frames go through FloatCallback index 1, which calls updateProgress with true and so adds
    // the squish to thumbScale.
    SpringAnimator.start(this.thumbAnim, target, 0.4f, 0.3f, 0.0f, (Float) null, updateCb, state, 24);
  }

  public final void onDragEnd(float velocityX, float velocityY) {
    float size = this.dragController.maxOffset;
    SpringAnimator animatorY = this.dragController.secondaryAnim;
    SpringAnimator animatorX = this.dragController.primaryAnim;

    if (this.dragController.state != DragState.Drag) {
      return;
    }

    float current = animatorX.state.g();
    float vX = (float) (int) velocityX;
    float vY = (float) (int) velocityY;

    float target;
    // Picks the nearer end. With maxOffset 40 and current 15, 15 is not more than 25, so the
    // target is 0.
    if (Math.abs(current) <= Math.abs(size - current)) {
      target = 0.0f;
    } else {
      target = size;
    }

    // Once the pointer has moved, a fling of at least 1000 on either axis overrides the nearer
    // end, with X checked first. For example, vX 1200 sends the thumb to 40.
    if (Math.abs(vX) >= 1000.0f && this.dragController.moved) {
      target = vX > 0.0f ? size : 0.0f;
    } else if (Math.abs(vY) >= 1000.0f && this.dragController.moved) {
      target = vY > 0.0f ? size : 0.0f;
    }

    this.dragController.state = DragState.Idle;
    animatorX.restart();
    animatorY.restart();
    this.dragController.state = DragState.Attach;

    // Within one unit of the target, no spring is started and finishAttachment is called directly.
    if (Math.abs(target - current) < 1.0f) {
      this.dragController.finishAttachment();
    } else {
      // Starting velocity is limited to ±1000 on each axis. The vertical spring is first snapped
      // to 0 and then sprung to 0 with its velocity.
      float clampedVelocityX = MathClamp.clamp(velocityX, -1000.0f, 1000.0f);
      SpringAnimator.start(animatorX, target, 0.4f, 0.2f, 0.0f,
              (Float) clampedVelocityX, this.dragController.onUpdate,
              new ColorStops(0, this.dragController, 
                      AttachmentState.class,
                      "finishAttachment", 
                      "finishAttachment()V", 0, 0, 9), 8);

      animatorY.snapTo(0.0f);

      float clampedVelocityY = MathClamp.clamp(velocityY, -1000.0f, 1000.0f);
      ColorStops stops = new ColorStops(0, this.dragController, 
              AttachmentState.class,
              "finishAttachment", "finishAttachment()V", 0, 0, 10);
      SpringAnimator.start(this.dragController.secondaryAnim, 0.0f, 0.4f,
              0.2f, 0.0f, (Float) clampedVelocityY, (n5.c_2) null, stops, 40);
    }
  }

  public final void onDragMove(float dx, float dy) {
    if (this.dragController.state == DragState.Drag) {
      float dist = dx - this.dragController.downX;
      AttachmentState drag = this.dragController;
      // moved becomes true once the pointer is 4 units from the down point on either axis, and it
      // stays true for the rest of the drag.
      drag.moved = drag.moved || Math.abs(dist) >= 4.0f || Math.abs(dy - this.dragController.downY) >= 4.0f;

      // Follows the pointer from the offset at drag start. startOffset 0, downX 10 and dx 30 give
      // 20, which is then clamped to 0..maxOffset.
      float target = this.dragController.startOffset + dx - this.dragController.downX;
      float clampedTarget = MathClamp.clamp(target, 0.0f, this.dragController.maxOffset);

      float current = this.dragController.primaryAnim.state.g();


      float jumpDist = Math.abs(clampedTarget - current);
      // Ignore negligible moves
      if (jumpDist >= 0.01f) {
        boolean atRest = this.dragController.primaryAnim.spring.atRest;
        // A resting spring restarts for any change of 0.01 or more. A running spring restarts only
        // for jumps of 1 or more, with its velocity reset to 0.
        if (atRest || jumpDist >= 1.0f) {
          SpringAnimator.start(this.dragController.primaryAnim, clampedTarget,
                  0.3f, 0.0f, 0.0f, atRest ? null : (Float) 0.0f,
                  this.dragController.onUpdate, null, 72);
        }
      }
    }
  }

  /**
   * Checked maps to travelDistance and unchecked to 0, and the two swap when reversed. Checked
   * with reversed gives 0.
   */
  public final float positionFor(boolean isChecked) {
    return isChecked != this.reversed ? this.travelDistance : 0.0f;
  }

  public final void snapTo(boolean isChecked) {
    this.thumbAnim.restart();
    this.dragController.state = DragState.Idle;
    this.dragController.primaryAnim.restart();
    this.dragController.secondaryAnim.restart();

    float snapTarget = positionFor(isChecked);
    this.thumbAnim.snapTo(snapTarget);
      this.progressState.h((float)(int) positionFor(isChecked));
      float checkedVal = isChecked ? 1.0f : 0.0f;
      this.checkedAlpha.h(checkedVal);
      this.thumbScale.h(1.0f);
  }

  public final void updateProgress(float currentPosition, boolean isUserGesture) {
    this.progressState.h((float)(int) currentPosition);

    float progress;
    // With false, the truncated stored value is used; with true, the raw position is used.
    if (!isUserGesture) {
      progress = this.progressState.g();
    } else {
      progress = currentPosition;
    }

    boolean isReversed = this.reversed;
    float normalizedT = progress / this.travelDistance;
    if (isReversed) {
      normalizedT = 1.0f - normalizedT;
    }
    float t = MathClamp.clamp(normalizedT, 0f, 1f);
    this.checkedAlpha.h(t);

    float scaleValue;
    if (isUserGesture) {
      float SQUISH_PHASE = 0.34725848f; // Point where the scale peaks
      // The scale rises from 1 to 1.3 at the peak and falls back to 1 at the end. With
      // travelDistance 20 and position 5, the fraction is 0.25 and the scale is about 1.22.
      if (normalizedT < SQUISH_PHASE) {
        scaleValue = 1.0f + (normalizedT / SQUISH_PHASE) * 0.29999995f;
      } else {
        scaleValue = 1.3f - ((normalizedT - SQUISH_PHASE) / 0.65274155f) * 0.29999995f;
      }
    } else {
      scaleValue = 1.0f;
    }

    this.thumbScale.h(scaleValue);
  }
}
