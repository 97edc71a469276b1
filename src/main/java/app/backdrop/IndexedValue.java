/*
 * Pairs an index with a tag object. It has no equals override, so list lookups match by identity.
 */
package app.backdrop;

public final class IndexedValue {
    public final int index;
    public final Object tag;

    public IndexedValue(int index, Object tag) {
        this.index = index;
        this.tag = tag;
    }
}
