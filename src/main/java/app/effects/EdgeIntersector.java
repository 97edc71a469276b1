/*
 * Edge record that scores how far another edge's line meets this edge outside its span.
 * computeEdgeCost solves for the parameter along this edge where the two lines cross, measures how
 * far that parameter lies outside 0 to 1, and squares that distance while keeping its sign. The
 * result is scaled by this edge's squared length, and near-parallel edges cost Float.MAX_VALUE.
 */
package app.effects;

public final class EdgeIntersector {
    public final ShadowPoint startPoint;
    public final ShadowPoint direction;
    public final int nextIndex;
    public int previousIndex;

    public ShadowPoint intersectionPoint;
    public float t;

    public int indexA;
    public int indexB;

    public EdgeIntersector(ShadowPoint worldPoint, ShadowPoint edgeVec, int vertexA, int vertexB) {
        this.startPoint = worldPoint;
        this.direction = edgeVec;
        this.previousIndex = vertexA;
        this.nextIndex = vertexB;
        this.intersectionPoint = worldPoint;
        this.t = -3.4028235E38f;
    }

    public final float computeEdgeCost(EdgeIntersector other) {
        ShadowPoint b2 = other.direction;
        ShadowPoint b1 = this.direction;

        float f12 = b1.cross(b2);
        float absCross = Math.abs(f12);
        // (nearly) parallel edges never meet
        if (absCross <= 5.9604645E-8f) {
            return Float.MAX_VALUE;
        }

        ShadowPoint pb = other.startPoint.minus(this.startPoint);
        // This is the parameter along this edge's direction where the two lines intersect,
        // computed from cross products.
        float f11 = pb.cross(b2) / f12;
        // signed distance of the intersection parameter outside [0, 1]
        float dt = f11 < 0.0f ? -f11 : f11 - 1.0f;

        // The sign is kept: t = 1.5 and t = -0.5 both give 0.25, while t = 0.25 inside the edge
        // gives dt -0.75 and a cost of -0.5625, each then multiplied by the squared length.
        float t = Math.abs(dt) * dt;
        return t * b1.dot(b1);
    }
}
