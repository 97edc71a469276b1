/*
 * Value object for eight packed slider colors, compared field by field. `equals`, `hashCode` and
 * `toString` all walk the fields in declaration order. Adding a color means changing the
 * constructor and all three methods together.
 */
package app.ui.components;

public final class SliderColors {
    public final long foregroundColor;
    public final long disabledForegroundColor;
    public final long backgroundColor;
    public final long disabledBackgroundColor;
    public final long thumbColor;
    public final long disabledThumbColor;
    public final long keyPointColor;
    public final long keyPointForegroundColor;

    /**
     * All eight parameters are `long`, so swapping two at a call site still compiles and changes
     * which color ends up where.
     */
    public SliderColors(long foregroundColor, long disabledForegroundColor, long backgroundColor, long disabledBackgroundColor, long thumbColor, long disabledThumbColor, long keyPointColor, long keyPointForegroundColor) {
        this.foregroundColor = foregroundColor;
        this.disabledForegroundColor = disabledForegroundColor;
        this.backgroundColor = backgroundColor;
        this.disabledBackgroundColor = disabledBackgroundColor;
        this.thumbColor = thumbColor;
        this.disabledThumbColor = disabledThumbColor;
        this.keyPointColor = keyPointColor;
        this.keyPointForegroundColor = keyPointForegroundColor;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SliderColors)) {
            return false;
        }
        SliderColors sliderColors = (SliderColors) other;
        // Returns false at the first of the eight `n1.t_2.c` checks that fails. The same reference
        // already returned true, and null fails the `instanceof` test.
        if (!n1.t_2.c(this.foregroundColor, sliderColors.foregroundColor) || !n1.t_2.c(this.disabledForegroundColor, sliderColors.disabledForegroundColor) || !n1.t_2.c(this.backgroundColor, sliderColors.backgroundColor) || !n1.t_2.c(this.disabledBackgroundColor, sliderColors.disabledBackgroundColor) || !n1.t_2.c(this.thumbColor, sliderColors.thumbColor) || !n1.t_2.c(this.disabledThumbColor, sliderColors.disabledThumbColor) || !n1.t_2.c(this.keyPointColor, sliderColors.keyPointColor) || !n1.t_2.c(this.keyPointForegroundColor, sliderColors.keyPointForegroundColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeded with `Long.hashCode(foregroundColor) * 31`. Each field from
        // `disabledForegroundColor` to `keyPointColor` is then folded in through `a4.b_2.c` with
        // 31, innermost first, and `Long.hashCode(keyPointForegroundColor)` is added last.
        return Long.hashCode(this.keyPointForegroundColor) + a4.b_2.c(this.keyPointColor, a4.b_2.c(this.disabledThumbColor, a4.b_2.c(this.thumbColor, a4.b_2.c(this.disabledBackgroundColor, a4.b_2.c(this.backgroundColor, a4.b_2.c(this.disabledForegroundColor, Long.hashCode(this.foregroundColor) * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        String str = n1.t_2.i(this.foregroundColor);
        String str2 = n1.t_2.i(this.disabledForegroundColor);
        String str3 = n1.t_2.i(this.backgroundColor);
        String str4 = n1.t_2.i(this.disabledBackgroundColor);
        String str5 = n1.t_2.i(this.thumbColor);
        String str6 = n1.t_2.i(this.disabledThumbColor);
        String str7 = n1.t_2.i(this.keyPointColor);
        String str8 = n1.t_2.i(this.keyPointForegroundColor);
        // The builder starts with the first two labelled values, and each `a4.b_2.q` call appends
        // the next pair with its labels. The result reads `SliderColors(foregroundColor=…, …,
        // keyPointForegroundColor=…)`.
        StringBuilder builder = a4.b_2.l("SliderColors(foregroundColor=", str, ", disabledForegroundColor=", str2, ", backgroundColor=");
        a4.b_2.q(builder, str3, ", disabledBackgroundColor=", str4, ", thumbColor=");
        a4.b_2.q(builder, str5, ", disabledThumbColor=", str6, ", keyPointColor=");
        builder.append(str7);
        builder.append(", keyPointForegroundColor=");
        builder.append(str8);
        builder.append(")");
        return builder.toString();
    }
}
