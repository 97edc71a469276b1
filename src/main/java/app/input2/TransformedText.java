/*
 * Immutable value that pairs display text with an OffsetMapping. Its equality, hash and string
 * forms all cover both fields.
 */
package app.input2;

import app.input.OffsetMapping;

import o5.Intrinsics;

import q2.AnnotatedString;

public final class TransformedText {
    public final AnnotatedString text;
    public final OffsetMapping offsetMapping;

    public TransformedText(AnnotatedString annotatedString, OffsetMapping offsetMapping) {
        this.text = annotatedString;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransformedText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((TransformedText) other).text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offsetMapping, ((TransformedText) other).offsetMapping)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the text hash times 31 plus the mapping hash, over the same fields that
        // equals compares. Both fields must be non-null here.
        int result = this.text.hashCode();
        return this.offsetMapping.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }
}
