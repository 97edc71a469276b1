/*
 * Holds six packed color values and one fixed thumb color, and gives them value-style equality,
 * hashing and text. Each color field is compared through t_2.c and turned into text through t_2.i
 * rather than used as a raw long. The thumb is the same constant in every instance.
 */
package app.animation;

import app.strings.StringHelper;

import n1.t_2;

/**
 * Represents the colors used by a Switch in different states. The thumb color is fixed.
 *
 * @param checkedTrack color of the track in the 'checked' state.
 * @param uncheckedTrack color of the track in the 'unchecked' state.
 * @param disabledCheckedTrack color of the track in the 'checked' state when the Switch is
 *   disabled.
 * @param disabledUncheckedTrack color of the track in the 'unchecked' state when the Switch is
 *   disabled.
 * @param disabledThumb color of the thumb when the Switch is disabled.
 * @param focusOutline color of the focus outline.
 */
public final class SwitchColors {

  public SwitchColors(
      long checkedTrack,
      long uncheckedTrack,
      long disabledCheckedTrack,
      long disabledUncheckedTrack,
      long disabledThumb,
      long focusOutline) {
    this.checkedTrack = checkedTrack;
    this.uncheckedTrack = uncheckedTrack;
    this.disabledCheckedTrack = disabledCheckedTrack;
    this.disabledUncheckedTrack = disabledUncheckedTrack;
    this.disabledThumb = disabledThumb;
    this.focusOutline = focusOutline;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof SwitchColors)) {
      return false;
    }

    SwitchColors that = (SwitchColors) other;
    // Fields are compared in declaration order, and the first mismatch falls through to false.
    if (t_2.c(this.checkedTrack, that.checkedTrack)) {
      if (t_2.c(this.uncheckedTrack, that.uncheckedTrack)) {
        // The thumb value is the same constant on both sides, so this step never changes the
        // outcome. Only the six fields decide equality.
        long otherThumb = -4294967296L;
        if (t_2.c(otherThumb, otherThumb)) {
          if (t_2.c(this.disabledCheckedTrack, that.disabledCheckedTrack)) {
            if (t_2.c(this.disabledUncheckedTrack, that.disabledUncheckedTrack)) {
              if (t_2.c(this.disabledThumb, that.disabledThumb)) {
                if (t_2.c(this.focusOutline, that.focusOutline)) {
                  return true;
                }
              }
            }
          }
        }
      }
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Builds the usual multiply-by-31 chain, in which each StringHelper.combineHash call folds in
    // one more value. The fixed thumb constant is one of those values.
    int result = Long.hashCode(this.checkedTrack) * 31;
    result = StringHelper.combineHash(this.uncheckedTrack, result, 31);
    result = StringHelper.combineHash(-4294967296L, result, 31);
    result = StringHelper.combineHash(this.disabledCheckedTrack, result, 31);
    result = StringHelper.combineHash(this.disabledUncheckedTrack, result, 31);
    result = StringHelper.combineHash(this.disabledThumb, result, 31);
    // The last field is added without a further multiply, which ends the chain.
    result = result + Long.hashCode(this.focusOutline);
    return result;
  }

  @Override
  public final String toString() {
    // Each color is first turned into text by t_2.i. The pieces are then joined in field order,
    // with the thumb after uncheckedTrack.
    String trackStr = t_2.i(this.checkedTrack);
    String uncheckedStr = t_2.i(this.uncheckedTrack);
    String thumbStr = t_2.i(-4294967296L);
    String disabledCheckedStr = t_2.i(this.disabledCheckedTrack);
    String disabledUncheckedStr = t_2.i(this.disabledUncheckedTrack);
    String disabledThumbStr = t_2.i(this.disabledThumb);
    String outlineStr = t_2.i(this.focusOutline);

    StringBuilder builder = StringHelper.startBuilder(
        "CouiSwitchColors(checkedTrack=",
        trackStr,
        ", uncheckedTrack=",
        uncheckedStr,
        ", thumb=");
    StringHelper.appendParts(
        builder,
        thumbStr,
        ", disabledCheckedTrack=",
        disabledCheckedStr,
        ", disabledUncheckedTrack=");
    StringHelper.appendParts(builder, disabledUncheckedStr, ", disabledThumb=", disabledThumbStr, ", focusOutline=");
    // finishBuilder appends the outline text and the closing parenthesis, then returns the
    // finished string.
    return StringHelper.finishBuilder(builder, outlineStr, ")");
  }

  public final long checkedTrack;
  public final long uncheckedTrack;
  public final long disabledCheckedTrack;
  public final long disabledUncheckedTrack;
  public final long disabledThumb;
  public final long focusOutline;
}
