/*
 * Holds a shadow mesh as a float vertex array and a short index array. The constructor keeps the
 * caller's arrays without copying, so later writes to those arrays show through here.
 */
package app.effects;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ShadowMeshData {
    public final float[] vertices;

    public final short[] indices;

    public ShadowMeshData(float[] vertices, short[] indices) {
        this.vertices = vertices;
        this.indices = indices;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShadowMeshData)) return false;
        ShadowMeshData that = (ShadowMeshData) other;
        if (!Intrinsics.areEqual(this.vertices, that.vertices)) return false;
        if (!Intrinsics.areEqual(this.indices, that.indices)) return false;
        return true;
    }

    public final int hashCode() {
        // Both hashCode and toString read array contents through Arrays, so separate arrays with
        // equal elements hash and print alike.
        return Arrays.hashCode(this.indices) + Arrays.hashCode(this.vertices) * 31;
    }

    public final String toString() {
        return "ShadowMeshData(vertices=" + Arrays.toString(this.vertices) + ", indices=" + Arrays.toString(this.indices) + ")";
    }
}
