/*
 * Mutable segment between two ShadowPoint endpoints, each tagged with a vertex index. The crosses
 * method tests another segment against this one, and crossesEdge runs that test on a second
 * ShadowEdge.
 */
package app.effects;

import o5.i_2;

public final class ShadowEdge {
    public ShadowPoint start;

    public ShadowPoint end;

    public int startIndex;

    public int endIndex;

    public final int[] indices;

    public int prevIndex;

    public int nextIndex;

    public boolean active;

    public ShadowEdge(ShadowPoint a, ShadowPoint b, int ai, int bi) {
        i_2.e(a, "p");
        this.start = a;
        this.end = b;
        this.startIndex = ai;
        this.endIndex = bi;
        // Both indices slots, prevIndex and nextIndex start at -1, and every new edge starts
        // active.
        this.indices = new int[]{-1, -1};
        this.prevIndex = -1;
        this.nextIndex = -1;
        this.active = true;
    }

    public final boolean crosses(ShadowPoint q, ShadowPoint d, int qai, int qbi) {
        i_2.e(q, "q");
        // Segments that share any endpoint index never count as crossing, so edges meeting at a
        // common vertex return false here.
        if (this.startIndex != qai && this.endIndex != qai && this.startIndex != qbi && this.endIndex != qbi) {
            // The sums start+end and q+d are formed here. Their x values, together with start.x
            // against q.x, pick one of the four branches below.
            ShadowPoint p = this.start.plus(this.end);
            float px = p.x;
            ShadowPoint r = q.plus(d);
            float rx = r.x;
            if (this.start.x < q.x) {
                if (rx < px) {
                    // Each branch multiplies two orientationSign results and returns false when
                    // the product has the sign that branch tests for (>= 0 or <= 0). Only a branch
                    // whose test fails reaches the final true.
                    boolean pOnQrR = ShapeUtils.orientationSign(this.start, this.end, q) * ShapeUtils.orientationSign(this.start, this.end, r) >= 0;
                    if (pOnQrR) {
                        return false;
                    }
                } else {
                    boolean qOnPrR = ShapeUtils.orientationSign(this.start, this.end, q) * ShapeUtils.orientationSign(q, d, p) <= 0;
                    if (qOnPrR) {
                        return false;
                    }
                }
            } else if (px < rx) {
                boolean qOnPrQ = ShapeUtils.orientationSign(q, d, this.start) * ShapeUtils.orientationSign(q, d, p) >= 0;
                if (qOnPrQ) {
                    return false;
                }
            } else {
                boolean pOnQrQ = ShapeUtils.orientationSign(q, d, this.start) * ShapeUtils.orientationSign(this.start, this.end, r) <= 0;
                if (pOnQrQ) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean crossesEdge(ShadowEdge edge) {
        return crosses(edge.start, edge.end, edge.startIndex, edge.endIndex);
    }
}
