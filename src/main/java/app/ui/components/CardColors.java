/*
 * Immutable pair of packed color values for a card's container and content, with value equality.
 */
package app.ui.components;

public final class CardColors {
    public final long containerColor;
    public final long contentColor;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CardColors)) {
            return false;
        }
        CardColors other = (CardColors) object;
        // Each color is compared through n1.t_2.c rather than with a plain ==.
        if (!n1.t_2.c(this.containerColor, other.containerColor)) {
            return false;
        }
        if (!n1.t_2.c(this.contentColor, other.contentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as container times 31 plus content, so swapping the two colors
        // usually changes the hash.
        int i = Long.hashCode(this.containerColor) * 31;
        return Long.hashCode(this.contentColor) + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CardColors(color=");
        long l2 = this.containerColor;
        // Each color is rendered through n1.t_2.i; the label for containerColor reads color=.
        stringBuilder.append(n1.t_2.i(l2));
        stringBuilder.append(", contentColor=");
        stringBuilder.append(n1.t_2.i(this.contentColor));
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public CardColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
