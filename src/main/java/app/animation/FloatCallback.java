/*
 * Passes a Float frame value to SwitchState.updateProgress. Index 0 passes false and is used for
 * drag frames; any other index passes true and is used by animateChecked.
 */
package app.animation;

public final class FloatCallback implements n5.c_2 {

  public FloatCallback(SwitchState owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final Object c(Object param) {
    float offset = (Float) param;
    switch (index) {
      case 0:
        owner.updateProgress(offset, false);
        break;
      default:
        owner.updateProgress(offset, true);
    }

    return c5.p_2.a;
  }

  public final SwitchState owner;
  public final int index;

}
