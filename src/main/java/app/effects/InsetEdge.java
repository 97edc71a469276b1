/*
 * Mutable record for one polygon edge: a point, a direction vector, previous and next indices, and
 * the current intersection with its parameter t. The intersection starts at the point, and t
 * starts at -Float.MAX_VALUE. Every field except point and vector can be rewritten after
 * construction.
 */
package app.effects;

import a4.b_2;
import o5.i_2;

public final class InsetEdge {
    public final ShadowPoint point;
    public final ShadowPoint vector;
    public int previous;
    public int next;
    public ShadowPoint intersection;
    public float t;


    public InsetEdge(ShadowPoint point, ShadowPoint vector, int previous, int next) {
        this.point = point;
        this.vector = vector;
        this.previous = previous;
        this.next = next;
        this.intersection = point;
        // Starts t at the lowest finite float, so any real parameter compares greater.
        this.t = -3.4028235E38f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetEdge)) {
            return false;
        }
        InsetEdge other = (InsetEdge) obj;
        if (!i_2.a(this.point, other.point)) {
            return false;
        }
        if (!i_2.a(this.vector, other.vector)) {
            return false;
        }
        if (this.previous != other.previous) {
            return false;
        }
        if (this.next != other.next) {
            return false;
        }
        if (!i_2.a(this.intersection, other.intersection)) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        return Float.compare(this.t, other.t) == 0;
    }

    public final int hashCode() {
        int hashCode = this.point.hashCode() * 31;
        // Combines point, vector, previous, next, intersection and then t, which are exactly the
        // fields equals compares.
        int b = (b_2.b(this.next, b_2.b(this.previous, (hashCode + this.vector.hashCode()) * 31, 31), 31) + this.intersection.hashCode()) * 31;
        return Float.hashCode(this.t) + b;
    }

    public final String toString() {
        return "InsetEdge(p=" + this.point + ", vector=" + this.vector + ", previous=" + this.previous + ", next=" + this.next + ", intersection=" + this.intersection + ", t=" + this.t + ")";
    }
}
