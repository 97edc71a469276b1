/*
 * Builds printed forms: concat joins its arguments as text, in order.
 */
package app.util;

public final class StringHelper {

    private StringHelper() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
