/*
 * Holds three lists that together describe shadow triangles, and rejects null for any of them at
 * construction. Each list is stored as given, and equality, hashing and the text form read the
 * lists in the order positions, alpha, indices. Mutating a list after construction therefore
 * changes what equals and hashCode return.
 */
package app.effects;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowTriangles {

    public final List positions;
    public final List alpha;
    public final List indices;

    public ShadowTriangles(List positions, List alpha, List indices) {
        Intrinsics.checkNotNullParameter(positions, "positions");
        Intrinsics.checkNotNullParameter(alpha, "alpha");
        Intrinsics.checkNotNullParameter(indices, "indices");
        this.positions = positions;
        this.alpha = alpha;
        this.indices = indices;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShadowTriangles)) {
            return false;
        }
        ShadowTriangles otherShadowTriangles = (ShadowTriangles) object;
        if (!Intrinsics.areEqual(positions, otherShadowTriangles.positions)) {
            return false;
        }
        if (!Intrinsics.areEqual(alpha, otherShadowTriangles.alpha)) {
            return false;
        }
        if (!Intrinsics.areEqual(indices, otherShadowTriangles.indices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is ((positions.hashCode() * 31) + alpha.hashCode()) * 31 + indices.hashCode(),
        // and int overflow simply wraps.
        int result = positions.hashCode() * 31;
        int result2 = (alpha.hashCode() + result) * 31;
        return indices.hashCode() + result2;
    }

    @Override
    public final String toString() {
        return "ShadowTriangles(positions=" + positions + ", alpha=" + alpha + ", indices=" + indices + ")";
    }
}
