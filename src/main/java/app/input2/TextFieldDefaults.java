/*
 * Holds one shared DefaultCallback, built with 17, for text fields to reuse.
 */
package app.input2;

import compose.lazy.pager.DefaultCallback;

public final class TextFieldDefaults {
    public static final DefaultCallback DEFAULT = new DefaultCallback(17);
}
