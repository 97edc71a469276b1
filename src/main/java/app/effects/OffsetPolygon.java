/*
 * Value holder for a point list and an index list. Equality, hashing and toString are all derived
 * from both lists in order.
 */
package app.effects;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OffsetPolygon {
    public final List points;
    public final List indices;

    public OffsetPolygon(List points, List indices) {
        this.points = points;
        this.indices = indices;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetPolygon)) {
            return false;
        }
        OffsetPolygon other = (OffsetPolygon) obj;
        if (!Intrinsics.areEqual(this.points, other.points)) {
            return false;
        }
        return Intrinsics.areEqual(this.indices, other.indices);
    }

    public final int hashCode() {
        // points is weighted by 31 before indices is added. Since List.hashCode depends on element
        // order, the same elements in a different order usually hash differently.
        return this.indices.hashCode() + (this.points.hashCode() * 31);
    }

    public final String toString() {
        return "OffsetPolygon(points=" + this.points + ", indices=" + this.indices + ")";
    }
}
