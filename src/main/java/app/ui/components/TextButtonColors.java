/*
 * Holds four packed color values and compares them by value. `equals` checks each pair with
 * `n1.t_2.c`, `hashCode` chains the same four fields, and `toString` renders each through
 * `n1.t_2.i`.
 */
package app.ui.components;

public final class TextButtonColors {
    public final long color;
    public final long disabledColor;
    public final long textColor;
    public final long disabledTextColor;

    public TextButtonColors(long color, long disabledColor, long textColor, long disabledTextColor) {
        this.color = color;
        this.disabledColor = disabledColor;
        this.textColor = textColor;
        this.disabledTextColor = disabledTextColor;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextButtonColors)) {
            return false;
        }
        TextButtonColors textButtonColors = (TextButtonColors) other;
        // Any single differing field makes the objects unequal. Null or a different type was
        // already rejected by the `instanceof` test.
        if (!n1.t_2.c(this.color, textButtonColors.color) || !n1.t_2.c(this.disabledColor, textButtonColors.disabledColor) || !n1.t_2.c(this.textColor, textButtonColors.textColor) || !n1.t_2.c(this.disabledTextColor, textButtonColors.disabledTextColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeded with `Long.hashCode(color) * 31`, then `disabledColor` and `textColor` are folded
        // in through `a4.b_2.c` with 31, and `Long.hashCode(disabledTextColor)` is added last. Any
        // field added to `equals` must be added here too.
        return Long.hashCode(this.disabledTextColor) + a4.b_2.c(this.textColor, a4.b_2.c(this.disabledColor, Long.hashCode(this.color) * 31, 31), 31);
    }

    public final String toString() {
        String str = n1.t_2.i(this.color);
        String str2 = n1.t_2.i(this.disabledColor);
        String str3 = n1.t_2.i(this.textColor);
        String str4 = n1.t_2.i(this.disabledTextColor);
        return a4.b_2.l("TextButtonColors(color=", str, ", disabledColor=", str2, ", textColor=").append(str3).append(", disabledTextColor=").append(str4).append(")").toString();
    }
}
