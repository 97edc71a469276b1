/*
 * Wraps one int as a value type: two instances are equal exactly when their ints match, and the
 * hash and printed form come from that int alone.
 */
package pointer.input;

import app.util.StringHelper;

public final class PointerAxis {
    public final int value;

    public PointerAxis(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PointerAxis) {
            return this.value == ((PointerAxis) obj).value;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return StringHelper.concat("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", this.value, ")");
    }
}
