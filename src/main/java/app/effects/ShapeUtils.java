/*
 * Builds the inputs for rounded material effects and offsets polygon outlines.
 * readMaterialSettings turns device settings into effect switches, buildClipShaderSource emits
 * shader text, and several builders pack fixed-layout float arrays (rect, ball, shadow and blend
 * uniforms) whose slot order callers must keep. offsetPolygon is the main polygon routine: it
 * takes normals from windingSign's orientation, fills open corners with arcs of short edges, and
 * walks a ring of EdgeIntersector objects linked by indexA/indexB, meeting neighbours with
 * lineIntersection and unlinking with removeEar. The result is then checked with isValidPolygon,
 * which tries the isMonotonePolygon fast path before a LineSweep. The path helpers send line and
 * conic segments to a PathFitter through transformPoint/applyTransform, and callers carry the
 * current point and write cursors in ObjectRef/IntRef holders.
 */
package app.effects;

import android.content.ContentResolver;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

import collections.CollectionUtils;
import collections.ListUtils;
import comparisons.ComparatorAdapter;
import app.coroutines.SwitchingLambda;
import geometry.Rect;
import internal.IntRef;
import internal.Intrinsics;
import internal.ObjectRef;
import math.MathClamp;
import ranges.IntProgressionIterator;
import ranges.IntRange;
import sweep.LineSweep;
import tuples.Pair;
import tuples.Triple;

/**
 * Holds only static members and static data; nothing here creates an instance.
 */
public abstract class ShapeUtils {

    // Triangle list over a mesh of 28 vertices.
    public static final int[] triangleIndices = {0, 6, 25, 0, 25, 24, 6, 18, 27, 6, 27, 25, 18, 12, 26, 18, 26, 27, 12, 0, 24, 12, 24, 26, 0, 1, 2, 0, 2, 3, 0, 3, 4, 0, 4, 5, 6, 11, 10, 6, 10, 9, 6, 9, 8, 6, 8, 7, 12, 17, 16, 12, 16, 15, 12, 15, 14, 12, 14, 13, 18, 19, 20, 18, 20, 21, 18, 21, 22, 18, 22, 23, 0, 5, 11, 0, 11, 6, 6, 7, 19, 6, 19, 18, 18, 23, 17, 18, 17, 12, 12, 13, 1, 12, 1, 0, 0, 6, 18, 0, 18, 12};

    /**
     * Returns MaterialEffectSettings with the blur flag as first argument and the stroke flag as
     * second. Both effect settings count as enabled when they are absent (default 1), and both
     * power flags count as off when absent (default 0).
     */
    public static final MaterialEffectSettings readMaterialSettings(ContentResolver resolver) {
        // Blur and stroke are both off while a power saving mode is on.
        boolean powerSaving = Settings.Global.getInt(resolver, "low_power", 0) == 1
                || Settings.System.getInt(resolver, "super_powersave_mode_state", 0) == 1;
        // Each flag needs both conditions, so blur can be switched off on its own with power
        // saving off; stroke works the same way.
        return new MaterialEffectSettings(!powerSaving && Settings.System.getInt(resolver, "system_material_blur_enable", 1) == 1,
                !powerSaving && Settings.System.getInt(resolver, "system_material_stroke_enable", 1) == 1);
    }

    // Builds the clip shader: an ellipse clip or a smoothed capsule clip, optionally applied to an image.
    public static final String buildClipShaderSource(boolean ellipse, boolean withImage) {
        // u_rect holds the min corner in xy and the max corner in zw. clipAlpha is 0 inside the
        // shape and 1 outside, so main keeps image pixels outside the shape and clears those
        // inside. The ellipse branch uses an exact circle distance when the radii differ by at
        // most 0.000244, and otherwise the implicit value divided by its gradient length. The
        // capsule branch swaps axes so x is the long side, sets scale = r * 0.0125 (r = 80 gives
        // 1), and blends a hard and a softened x near where the cap meets the straight part.
        return "#version 300\nuniform float4 u_rect;\n" + (withImage ? "uniform shader image;\n" : "") + (ellipse
                ? "\nfloat clipAlpha(float2 p) {\n    float2 radius = (u_rect.zw - u_rect.xy) * 0.5;\n    float2 center = (u_rect.zw + u_rect.xy) * 0.5;\n    if (abs(radius.x - radius.y) <= 0.000244140625) {\n        if (radius.x < 0.5) return 1.0;\n        float r = max(radius.x - 0.5, 0.001);\n        half d = half((length((center - p) * (1.0 / r)) - 1.0) * r);\n        return saturate(d);\n    }\n    float2 d = p - center;\n    float2 z = d / (radius * radius);\n    float implicitValue = dot(z, d) - 1.0;\n    float grad = max(4.0 * dot(z, z), 1.1755e-38);\n    float distance = implicitValue * inversesqrt(grad);\n    return saturate(0.5 + half(distance));\n}\n"
                : "\nfloat smoothAbs(float x, float k) { return sqrt(x * x + k * k); }\nfloat smoothMaxSqrt(float a, float b, float k) {\n    float d = a - b;\n    return 0.5 * (a + b + sqrt(d * d + k * k));\n}\nfloat clipAlpha(float2 p) {\n    float2 hs = (u_rect.zw - u_rect.xy) * 0.5;\n    float2 pl = p - (u_rect.xy + u_rect.zw) * 0.5;\n    if (hs.x < hs.y) { hs = hs.yx; pl = pl.yx; }\n    float2 q = float2(smoothAbs(pl.x, 1.0), smoothAbs(pl.y, 1.0));\n    float r = hs.y;\n    float a = max(hs.x - r, 0.0);\n    float zoneCap = abs(pl.x) - a;\n    float scale = r * 0.0125;\n    float transitionPixels = max(4.0, 70.0 * scale);\n    float s = q.x - a;\n    float xHard = max(s, 0.0);\n    float xSoft = smoothMaxSqrt(s, 0.0, 26.6 * scale);\n    float wx = 1.0 - smoothstep(0.0, max(70.0 * scale, 1e-3), abs(s));\n    float wy = smoothstep(r - max(60.0 * scale, 1e-3), r, q.y);\n    float x = mix(xHard, xSoft, clamp(wx * wy, 0.0, 1.0));\n    float d = length(float2(x, q.y)) - r;\n    float aa = fwidth(d);\n    float aaFactor = smoothstep(-transitionPixels - 2.0, -transitionPixels * 0.2, zoneCap);\n    float currentAA = mix(1e-4, aa, aaFactor);\n    float fillAlpha = 1.0 - smoothstep(-currentAA, currentAA, d);\n    return 1.0 - half(fillAlpha);\n}\n")
                + (withImage ? "half4 main(float2 p) { return image.eval(p) * clipAlpha(p); }"
                : "half4 main(float2 p) { return half4(clipAlpha(p)); }");
    }

    /**
     * Returns the sign of direction crossed with (point - origin). A magnitude at or below
     * 5.9604645e-08 returns 0, so nearly collinear points count as on the line, which keeps
     * offsetPolygon's corner test from acting on rounding noise.
     */
    public static final int turnDirection(ShadowPoint origin, ShadowPoint direction, ShadowPoint point) {
        float cross = direction.cross(point.minus(origin));
        if (Math.abs(cross) <= 5.9604645e-08f) {
            return 0;
        }
        return cross > 0.0f ? 1 : -1;
    }

    /**
     * Sweep order for isValidPolygon: smaller x comes first, and on equal x the larger y comes
     * first. Example: (1,5) against (1,3) gives true, and (1,3) against (1,5) gives false.
     */
    public static final boolean isLowerPoint(ShadowPoint first, ShadowPoint second) {
        float firstX = first.x;
        float secondX = second.x;
        return firstX < secondX || (firstX == secondX && first.y > second.y);
    }

    /**
     * Computes exactly the value turnDirection does, with the same tolerance, so either gives the
     * same sign for the same three points.
     */
    public static final int pointOrientation(ShadowPoint origin, ShadowPoint direction, ShadowPoint point) {
        float cross = direction.cross(point.minus(origin));
        if (Math.abs(cross) <= 5.9604645e-08f) {
            return 0;
        }
        return cross > 0.0f ? 1 : -1;
    }

    /**
     * Accepts only a closed outline whose turns all share one sign, where the signs of edge dx and
     * of edge dy each change at most twice. Fewer than three points or any non-finite coordinate
     * returns false.
     */
    public static final boolean isMonotonePolygon(List<ShadowPoint> p) {
        Intrinsics.checkNotNullParameter(p, "p");
        if (p.size() < 3) {
            return false;
        }
        // Starts with the closing edge, from the last point to the first, so the corner at point 0
        // is checked on step 0 and all size corners are covered.
        ShadowPoint previousEdge = p.get(0).minus((ShadowPoint) ListUtils.last(p));
        float lastDx = previousEdge.x;
        float lastDy = previousEdge.y;
        ShadowPoint edge = p.get(1).minus(p.get(0));
        int size = p.size();
        float lastCross = 0.0f;
        int xFlips = 0;
        int yFlips = 0;
        int edgeStart = 1;
        for (int step = 0; step < size; step++) {
            float dy = edge.y;
            float dx = edge.x;
            // abs(v) <= Float.MAX_VALUE is false for NaN and both infinities, so one such
            // coordinate rejects the outline.
            if (!(Math.abs(p.get(step).x) <= Float.MAX_VALUE) || !(Math.abs(p.get(step).y) <= Float.MAX_VALUE)) {
                return false;
            }
            float cross = previousEdge.cross(edge);
            // A negative product means this corner turns the other way from an earlier one; zero
            // crosses never reach lastCross, so a straight run does not hide a later reversal.
            if (lastCross * cross < 0.0f) {
                return false;
            }
            if (cross != 0.0f) {
                lastCross = cross;
            }
            // Zero components never replace lastDx/lastDy, so a vertical edge does not reset the x
            // sign. For the square (0,0),(1,0),(1,1),(0,1) this counts one x flip and two y flips,
            // so the square passes.
            if (lastDx * dx < 0.0f) {
                xFlips++;
            }
            if (lastDy * dy < 0.0f) {
                yFlips++;
            }
            // Each direction may change sign at most twice along the outline.
            if (xFlips > 2 || yFlips > 2) {
                return false;
            }
            // The modulo wraps the next edge back to point 0, so the last step pairs the edge into
            // point 0 with the closing edge.
            int edgeEnd = (edgeStart + 1) % p.size();
            if (dx != 0.0f) {
                lastDx = dx;
            }
            if (dy != 0.0f) {
                lastDy = dy;
            }
            ShadowPoint nextEdge = p.get(edgeEnd).minus(p.get(edgeStart));
            edgeStart = edgeEnd;
            previousEdge = edge;
            edge = nextEdge;
        }
        return true;
    }

    /**
     * Compares the unnormalized projection with the squared length, so it only divides in the
     * interior case. A zero-length segment gives projection 0 and falls into the first branch,
     * which returns the distance to a and avoids dividing by zero.
     */
    public static final float distanceSquaredToSegment(ShadowPoint p, ShadowPoint a, ShadowPoint b) {
        Intrinsics.checkNotNullParameter(p, "p");
        ShadowPoint segment = b.minus(a);
        ShadowPoint toPoint = p.minus(a);
        float segmentLengthSquared = segment.dot(segment);
        float projection = segment.dot(toPoint);
        if (projection <= 0.0f) {
            return toPoint.dot(toPoint);
        }
        // Past the far end the nearest point is b. Example: p=(1,1), a=(0,0), b=(2,0) gives
        // projection 2 and squared length 4, so the interior branch returns 2 - 4/4 = 1.
        if (projection > segmentLengthSquared) {
            ShadowPoint toEnd = p.minus(b);
            return toEnd.dot(toEnd);
        }
        // Pythagoras on the perpendicular part. Rounding can make the difference slightly
        // negative, so it is clamped at 0.
        return Math.max(toPoint.dot(toPoint) - ((projection * projection) / segmentLengthSquared), 0.0f);
    }

    /**
     * Squared distance under 0.00390625 means actual distance under 0.0625, measured as a circle
     * and not per axis.
     */
    public static final boolean isClosePoint(ShadowPoint a, ShadowPoint b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        ShadowPoint difference = a.minus(b);
        return difference.dot(difference) < 0.00390625f;
    }

    /**
     * Decides whether the closed outline is a simple polygon, meaning no two edges cross. Cheap
     * checks run first, and a sweep over the vertices runs only when the convex fast path fails.
     */
    public static final boolean isValidPolygon(ArrayList<ShadowPoint> p) {
        Intrinsics.checkNotNullParameter(p, "p");
        if (p.size() < 3) {
            return false;
        }
        // A polygon that passes isMonotonePolygon has no crossing edges, so it needs no sweep.
        if (isMonotonePolygon(p)) {
            return true;
        }
        // Large outlines that are not convex are rejected outright and never swept; the limit is
        // 2048 points.
        if (p.size() > 2048) {
            return false;
        }
        if (!p.isEmpty()) {
            int size = p.size();
            for (int i = 0; i < size; i++) {
                ShadowPoint point = p.get(i);
                if (!(Math.abs(point.x) <= Float.MAX_VALUE) || !(Math.abs(point.y) <= Float.MAX_VALUE)) {
                    return false;
                }
            }
        }
        // The queue orders vertex indices with a comparator built over p, and the sweep below
        // takes them in that order.
        PriorityQueue<Integer> priorityQueue = new PriorityQueue<>(new ComparatorAdapter(1, new SwitchingLambda(19, p)));
        IntProgressionIterator indexIterator = (IntProgressionIterator) CollectionUtils.indices(p).iterator();
        while (indexIterator.hasNext) {
            int index = indexIterator.nextInt();
            // When the previous and next points compare equal, the two edges at this vertex
            // overlap as a spike, and the outline is rejected.
            if (Intrinsics.areEqual(p.get((p.size() + index - 1) % p.size()), p.get((index + 1) % p.size()))) {
                return false;
            }
            priorityQueue.add(index);
        }
        // Sweep the vertices in order and check that no two edges cross.
        LineSweep lineSweep = new LineSweep();
        lineSweep.size = p.size();
        // An inactive sentinel with indices -1 is always the first entry in the segment list, so
        // the sweep structure never starts empty.
        SweepSegment sentinel = new SweepSegment(new ShadowPoint(0.0f, 0.0f), new ShadowPoint(0.0f, 0.0f), -1, -1);
        sentinel.active = false;
        lineSweep.segments = CollectionUtils.mutableListOf(new SweepSegment[]{sentinel});
        while (!priorityQueue.isEmpty()) {
            int vertex = priorityQueue.remove();
            int previous = (p.size() + vertex - 1) % p.size();
            int next = (vertex + 1) % p.size();
            // A neighbour that is lower by isLowerPoint was swept before this vertex. The counts
            // choose the case: no lower neighbour means two edges start here, one means an edge is
            // replaced, and two mean both edges end here.
            boolean previousLower = isLowerPoint(p.get(previous), p.get(vertex));
            boolean nextLower = isLowerPoint(p.get(next), p.get(vertex));
            boolean consistent;
            if (!previousLower && !nextLower) {
                consistent = lineSweep.insertPoint(p.get(vertex), p.get(previous), vertex, previous)
                        && lineSweep.insertPoint(p.get(vertex), p.get(next), vertex, next);
            } else if (!previousLower || !nextLower) {
                // updatePoint always gets the lower, already-swept neighbour first, then the
                // vertex, then the neighbour still to come, so the outgoing edge takes over from
                // the incoming one.
                consistent = previousLower
                        ? lineSweep.updatePoint(p.get(previous), p.get(vertex), p.get(next), previous, vertex, next)
                        : lineSweep.updatePoint(p.get(next), p.get(vertex), p.get(previous), next, vertex, previous);
            } else {
                consistent = lineSweep.deletePoint(p.get(previous), p.get(vertex), previous, vertex)
                        && lineSweep.deletePoint(p.get(next), p.get(vertex), next, vertex);
            }
            // A false result from any LineSweep call ends the check; the polygon counts as valid
            // only if every vertex is processed without one.
            if (!consistent) {
                return false;
            }
        }
        return true;
    }

    /**
     * Cubic Hermite step 3t^2 - 2t^3 with t clamped to [0,1]. Example: edges 0 and 2 at x = 1 give
     * t = 0.5 and a result of 0.5. Reversed edges give a falling step, as in smoothUnion's
     * proximity.
     */
    public static final float smoothStep(float edge0, float edge1, float x) {
        float t = MathClamp.clamp((x - edge0) / (edge1 - edge0), 0.0f, 1.0f);
        return (3.0f - (t * 2.0f)) * (t * t);
    }

    /**
     * Writes five consecutive floats starting at cursor.element and leaves the cursor five higher.
     * Example: cursor 10 fills slots 10 to 14 and ends at 15. The caller must have room for five
     * values.
     */
    public static final void writeVertexData(float[] vertices, IntRef cursor, float first, float second, float third, float fourth, float fifth) {
        int i = cursor.element;
        cursor.element = i + 1;
        vertices[i] = first;
        cursor.element = i + 2;
        vertices[i + 1] = second;
        cursor.element = i + 3;
        vertices[i + 2] = third;
        cursor.element = i + 4;
        vertices[i + 3] = fourth;
        cursor.element = i + 5;
        vertices[i + 4] = fifth;
    }

    /**
     * Packs 12 floats whose scale = minHalf / 80 is the same factor the capsule shader computes as
     * r * 0.0125. Example: half sizes 100 and 40 give scale 0.5 and the array [100, 40, ox, oy, 0,
     * 100, 40, 60, 13.3, 35, 30, 35].
     */
    public static final float[] createRectParams(float halfWidth, float halfHeight, float offsetX, float offsetY) {
        float minHalf = Math.min(halfWidth, halfHeight);
        float maxHalf = Math.max(halfWidth, halfHeight);
        float scale = minHalf / 80.0f;
        float transition = 70.0f * scale;
        return new float[]{halfWidth, halfHeight, offsetX, offsetY, halfWidth < halfHeight ? 1.0f : 0.0f, maxHalf, minHalf, Math.max(maxHalf - minHalf, 0.0f), 26.6f * scale, transition, scale * 60.0f, Math.max(transition, 4.0f)};
    }

    /**
     * Maps a rect given in the surface's local space, where the middle of the bounds' size is the
     * pivot, by scaling about that pivot and moving it onto the bounds' center. Example: bounds
     * (0,0,200,100) and scaleX 2 map left 50 to (50 - 100) * 2 + 100 = 0.
     */
    public static final Rect transformRect(FloatingSurface floatingSurface, Rect rect) {
        Rect bounds = floatingSurface.bounds;
        // getCenter packs two float bit patterns in a long: x in the high 32 bits and y in the low
        // 32 bits.
        float centerX = Float.intBitsToFloat((int) (bounds.getCenter() >> 32));
        float left = rect.left;
        float right = bounds.right;
        float leftBound = bounds.left;
        float scaleX = floatingSurface.scaleX;
        float centerY = Float.intBitsToFloat((int) (bounds.getCenter() & 0xffffffffL));
        float top = rect.top;
        float bottom = bounds.bottom;
        float topBound = bounds.top;
        float scaleY = floatingSurface.scaleY;
        float centerX2 = Float.intBitsToFloat((int) (bounds.getCenter() >> 32));
        float mappedRight = (rect.right - (right - leftBound) * 0.5f) * scaleX + centerX2;
        float centerY2 = Float.intBitsToFloat((int) (bounds.getCenter() & 0xffffffffL));
        float mappedBottom = (rect.bottom - (bottom - topBound) * 0.5f) * scaleY + centerY2;
        return new Rect((left - (right - leftBound) * 0.5f) * scaleX + centerX, (top - (bottom - topBound) * 0.5f) * scaleY + centerY, mappedRight, mappedBottom);
    }

    /**
     * Packs 8 floats: center x minus the offset's x; y flipped against height and then shifted by
     * the offset's y; half width and half height; clamped radius; cornerWeight; and the reciprocal
     * scales. Example: height 1000, center y 300 and offset y 20 give 720.
     */
    public static final float[] buildBallUniforms(FloatingSurface surface, float height, long offset) {
        Intrinsics.checkNotNullParameter(surface, "$this$ball");
        Rect bounds = surface.bounds;
        float x = Float.intBitsToFloat((int) (bounds.getCenter() >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float flippedY = height - Float.intBitsToFloat((int) (bounds.getCenter() & 0xffffffffL));
        return new float[]{x, Float.intBitsToFloat((int) (offset & 0xffffffffL)) + flippedY, (bounds.right - bounds.left) * 0.5f, (bounds.bottom - bounds.top) * 0.5f, surface.getClampedRadius(), surface.cornerWeight, 1.0f / surface.scaleX, 1.0f / surface.scaleY};
    }

    /**
     * Builds the 28-float default shadow block. params supplies half sizes at 2 and 3 and divisors
     * at 6 and 7, the same slots buildBallUniforms fills. Style 2 is compact, style 3 sets the
     * base shade to 0, and style 4 writes a negative shade into slot 5.
     */
    public static final float[] buildDefaultParams(float intensity, float density, int style, float[] params) {
        float halfWidth = params[2];
        float halfHeight = params[3];
        // The perimeter is clamped to at least 1 so the phase division cannot divide by zero on an
        // empty shape.
        float perimeter = Math.max((halfWidth + halfHeight) * 2.0f, 1.0f);
        // Example: half sizes 100 and 50 give perimeter 300 and phase 0.6667. Slot 18 becomes
        // min(0.6667, 0.3333) * 300 * 2 = 200, and slot 19 becomes -1 because the phase is past
        // 0.5.
        float phase = (((halfWidth / perimeter) * 0.5f) + 0.5f) % 1.0f;
        boolean compact = style == 2;
        float mainLength = compact ? 160.0f : 400.0f;
        float sideLength = compact ? 160.0f : 100.0f;
        float scaledWidth = (halfWidth * 2.0f) / params[6];
        float scaledHeight = (halfHeight * 2.0f) / params[7];
        Pair<Float, Float> outerOffsets = computeShadowOffsets(scaledWidth, scaledHeight, compact ? 0.06f : 0.2f, compact ? 0.4f : 0.35f, mainLength, sideLength);
        Pair<Float, Float> innerOffsets = computeShadowOffsets(scaledWidth, scaledHeight, compact ? 0.01f : 0.15f, compact ? 0.28f : 0.35f, mainLength, sideLength);
        boolean elevated = style == 4;
        float baseShade;
        if (style == 3) {
            baseShade = 0.0f;
        } else if (compact) {
            baseShade = 0.25f * intensity;
        } else {
            baseShade = intensity * 0.2f;
        }
        // Each pair from computeShadowOffsets is written end first and then start, both scaled by
        // the perimeter, into slots 20 to 23.
        return new float[]{1.0f, 1.0f, 1.0f, baseShade, intensity, elevated ? (-0.15f) * intensity : baseShade, (!elevated && style != 3) ? (compact ? 0.75f * intensity : intensity * 0.5f) : intensity, 0.7f * density, density, elevated ? Math.max(1.0f, 0.2f * intensity) : 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, compact ? 3.0f : 4.0f, 0.8f, perimeter, phase, Math.min(phase, 1.0f - phase) * perimeter * 2.0f, phase > 0.5f ? -1.0f : 1.0f, outerOffsets.second * perimeter, outerOffsets.first * perimeter, innerOffsets.second * perimeter, innerOffsets.first * perimeter, -halfHeight, halfWidth, 2.0f * perimeter, intensity};
    }

    /**
     * Returns start and end as fractions of the box perimeter for a band that covers lead + span
     * of a path made of two mainLength and two sideLength sides. Width and height are floored at
     * 1.
     */
    public static final Pair<Float, Float> computeShadowOffsets(float width, float height, float lead, float span, float mainLength, float sideLength) {
        float clampedWidth = Math.max(width, 1.0f);
        float perimeter = (Math.max(height, 1.0f) + clampedWidth) * 2.0f;
        float pathLength = (sideLength + mainLength) * 2.0f;
        float fraction = lead + span;
        float covered = pathLength * fraction;
        float start;
        float length;
        // When the covered length stays within the main side, start and length are shrunk in
        // proportion. Otherwise the band is placed by its absolute length. Example: lengths 400
        // and 100, lead 0.2, span 0.35, box 200 by 100 give covered 550 and a result of (0,
        // 0.5833).
        if (covered <= mainLength) {
            float scaled = (Math.max(width, 1.0f) + covered - mainLength) / perimeter;
            start = lead * scaled / fraction;
            length = span * scaled / fraction;
        } else {
            float spanLength = span * pathLength;
            start = (Math.max(width, 1.0f) + covered - mainLength - spanLength) / perimeter;
            length = spanLength / perimeter;
        }
        return new Pair<>(Float.valueOf(start), Float.valueOf(start + length));
    }

    /**
     * Builds the 28-float compact shadow block from the same params slots as buildDefaultParams.
     * The stretch factors grow as the scaled size shrinks, and each radius is clamped to the box
     * it belongs to.
     */
    public static final float[] buildCompactParams(float intensity, float density, int style, float[] params) {
        float halfWidth = params[2];
        float halfHeight = params[3];
        float radius = params[4];
        boolean compact = style == 2;
        float blur = (compact ? 140.0f : 120.0f) * density;
        float spread = density * 20.0f;
        // Example: non-compact, half width 100 and params[6] = 1 give stretchX = 120.00001 / 200 +
        // 1 = 1.6, so extentX is 160.
        float stretchX = ((compact ? 64.0f : 120.00001f) / Math.max((halfWidth * 2.0f) / params[6], 1.0f)) + 1.0f;
        float stretchY = ((compact ? 56.0f : 15.000001f) / Math.max((2.0f * halfHeight) / params[7], 1.0f)) + 1.0f;
        float extentX = halfWidth * stretchX;
        float extentY = halfHeight * stretchY;
        float outerRadius = Math.min(Math.max(blur * 1.2f, radius), Math.min(extentX, extentY));
        // The inner radius is at least 1.2 times the spread and at most the smaller half size.
        // Slot 22 below is 1 only when neither clamp changed the given radius.
        float innerRadius = Math.min(Math.max(radius, spread * 1.2f), Math.min(halfWidth, halfHeight));
        return new float[]{1.0f, 1.0f, 1.0f, (compact ? 0.4f : 0.5f) * intensity, 0.0f, 0.0f, blur, 0.0f, 20.0f, stretchX, stretchY, 4.0f, 0.9f, spread, 4.0f, 0.7f, extentX, extentY, outerRadius, Math.min(halfWidth, halfHeight), innerRadius, Math.min(outerRadius, Math.min(halfWidth, halfHeight)), Math.abs(innerRadius - radius) < 1.0E-6f ? 1.0f : 0.0f, Math.min(innerRadius, Math.min(halfWidth, halfHeight)), extentX - outerRadius, extentY - outerRadius, halfWidth - innerRadius, halfHeight - innerRadius};
    }

    /**
     * Unlinks one edge from the ring formed by indexA (previous) and indexB (next). The list keeps
     * the entry, and only its neighbours' links change. If start was this edge it moves to the
     * next one, or to -1 when the edge was the last one left and linked to itself.
     */
    public static final void removeEar(ArrayList<EdgeIntersector> edges, IntRef start, int index) {
        EdgeIntersector edge = edges.get(index);
        edges.get(edge.indexA).indexB = edge.indexB;
        edges.get(edge.indexB).indexA = edge.indexA;
        if (start.element == index) {
            int following = edge.indexB;
            start.element = following == index ? -1 : following;
        }
    }

    /**
     * Same unlinking as removeEar, for rings of InsetEdge linked through previous and next, with
     * the same rule for start.
     */
    public static final void removeVertex(ArrayList<InsetEdge> edges, IntRef start, int index) {
        InsetEdge insetEdge = edges.get(index);
        edges.get(insetEdge.previous).next = insetEdge.next;
        edges.get(insetEdge.next).previous = insetEdge.previous;
        if (start.element == index) {
            int following = insetEdge.next;
            start.element = following == index ? -1 : following;
        }
    }

    /**
     * True only when size is larger than 0.000244 and matches otherSize within that tolerance.
     * When checkPosition is set, first and second must also match within it.
     */
    public static final boolean isDegenerateEdge(float first, float second, float size, float otherSize, boolean checkPosition) {
        return size > 0.00024414062f && Math.abs(size - otherSize) <= 0.00024414062f && (!checkPosition || Math.abs(first - second) <= 0.00024414062f);
    }

    /**
     * Tests value against the closed range from 0 to limit, whatever the sign of limit. This lets
     * intersection numerators be checked against their denominator before any division. Example:
     * limit -5 keeps -2 and rejects 3, and limit 0 rejects every nonzero value.
     */
    public static final boolean isOutsideRange(float value, float limit) {
        if (limit > 0.0f) {
            return value < 0.0f || value > limit;
        }
        return value > 0.0f || value < limit;
    }

    /**
     * Intersects segment a0 to a0 + da with segment b0 to b0 + db. Returns the point, t along a
     * and u along b, or null when they miss. Example: a0 (0,0), da (2,0), b0 (1,-1), db (0,2) give
     * t = u = 0.5 at (1,0).
     */
    public static final Triple<ShadowPoint, Float, Float> lineIntersection(ShadowPoint a0, ShadowPoint da, ShadowPoint b0, ShadowPoint db) {
        float numerator = 0.0f;
        Float zero = 0.0f;
        ShadowPoint offset = b0.minus(a0);
        float denominator = da.cross(db);
        float other;
        // Two conditions must hold: collinear, and the b and a parameters lie inside the overlap.
        if (Math.abs(denominator) <= 5.9604645e-08f) {
            // Parallel lines: they only meet when collinear, then the overlap is measured along one of them.
            if (Math.abs(offset.cross(da)) > 5.9604645e-08f || Math.abs(offset.cross(db)) > 5.9604645e-08f) {
                return null;
            }
            denominator = da.dot(da);
            float lengthSquaredB = db.dot(db);
            // An a of zero or non-finite length counts as a single point, so only its position
            // along b is measured. When both are points, they meet only if they coincide.
            if (denominator == 0.0f || !(Math.abs(denominator) <= Float.MAX_VALUE)) {
                if (lengthSquaredB == 0.0f || !(Math.abs(lengthSquaredB) <= Float.MAX_VALUE)) {
                    if (offset.dot(offset) == 0.0f) {
                        return new Triple<>(a0, zero, zero);
                    }
                    return null;
                }
                other = db.dot(offset.scale(-1.0f));
                if (isOutsideRange(other, lengthSquaredB)) {
                    return null;
                }
                denominator = lengthSquaredB;
            } else {
                // The collinear order is: b0 lying on a gives u = 0, then b's end lying on a gives
                // u = 1. If both ends of b are on the same side of a there is no overlap.
                // Otherwise a0 lies inside b, so t = 0 and u is a0's place along b.
                float startProjection = da.dot(offset);
                if (!isOutsideRange(startProjection, denominator)) {
                    other = 0.0f;
                    numerator = startProjection;
                } else {
                    if (lengthSquaredB == 0.0f || !(Math.abs(lengthSquaredB) <= Float.MAX_VALUE)) {
                        return null;
                    }
                    float endProjection = da.dot(offset.plus(db));
                    if (!isOutsideRange(endProjection, denominator)) {
                        other = denominator;
                        numerator = endProjection;
                    } else {
                        if (endProjection * startProjection > 0.0f) {
                            return null;
                        }
                        other = db.dot(offset.scale(-1.0f));
                        denominator = lengthSquaredB;
                    }
                }
            }
        } else {
            // Non-parallel case: t = (offset x db) / (da x db) and u = (offset x da) / (da x db).
            // Both numerators are range-checked first, so a miss returns before dividing.
            numerator = offset.cross(db);
            if (isOutsideRange(numerator, denominator)) {
                return null;
            }
            other = offset.cross(da);
            if (isOutsideRange(other, denominator)) {
                return null;
            }
        }
        float t = numerator / denominator;
        float u = other / denominator;
        return new Triple<>(a0.plus(da.scale(t)), Float.valueOf(t), Float.valueOf(u));
    }

    /**
     * Compares each axis on its own, so the tolerance forms a square around b and not a circle.
     */
    public static final boolean isNearlyEqual(ShadowPoint a, ShadowPoint b, float tolerance) {
        Intrinsics.checkNotNullParameter(b, "b");
        return Math.abs(a.x - b.x) <= tolerance && Math.abs(a.y - b.y) <= tolerance;
    }

    /**
     * Puts every index of order except index into a new list, sorts it with ListIndexComparator
     * over order, and then inserts index at position order[index] - 1. order therefore holds
     * 1-based positions. A value outside 1 to size makes ArrayList.add throw.
     */
    public static final ArrayList<Integer> reorderIndex(int index, ArrayList<Integer> order) {
        IntRange range = CollectionUtils.indices(order);
        ArrayList<Integer> others = new ArrayList<>();
        IntProgressionIterator iterator = (IntProgressionIterator) range.iterator();
        while (iterator.hasNext) {
            Integer candidate = (Integer) iterator.next();
            if (candidate.intValue() != index) {
                others.add(candidate);
            }
        }
        ArrayList<Integer> mutableList = ListUtils.toMutableList(ListUtils.sortedWith(others, new ListIndexComparator(0, order)));
        mutableList.add(order.get(index).intValue() - 1, Integer.valueOf(index));
        return mutableList;
    }

    /**
     * Computes 24 blend parameters for two shapes laid out as buildBallUniforms writes them:
     * center at 0 and 1, half sizes at 2 and 3, radius at 4, divisors at 6 and 7. An all-zero
     * array comes back when either half size is below 1 or the shapes are too far apart.
     */
    public static final float[] smoothUnion(float blendRadius, float[] a, float[] b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        float[] result = new float[24];
        float halfWidthA = a[2];
        if (halfWidthA < 1.0f) {
            return result;
        }
        float halfHeightA = a[3];
        if (halfHeightA < 1.0f) {
            return result;
        }
        float halfWidthB = b[2];
        if (halfWidthB < 1.0f) {
            return result;
        }
        float halfHeightB = b[3];
        if (halfHeightB < 1.0f) {
            return result;
        }
        float extentXA = halfWidthA / a[6];
        float extentYA = halfHeightA / a[7];
        float extentXB = halfWidthB / b[6];
        float extentYB = halfHeightB / b[7];
        float left = Math.min(a[0] - extentXA, b[0] - extentXB);
        float right = Math.max(a[0] + extentXA, b[0] + extentXB);
        float top = Math.min(a[1] - extentYA, b[1] - extentYB);
        float bottom = Math.max(a[1] + extentYA, b[1] + extentYB);
        float unionHalfWidth = (right - left) * 0.5f;
        float unionHalfHeight = (bottom - top) * 0.5f;
        // Positive when the boxes overlap in x and negative when there is a gap. Example: centers
        // 0 and 120 with extents 50 give a union half width of 110 and overlapX = (100 - 110) * 2
        // = -20.
        float overlapX = (extentXA + extentXB - unionHalfWidth) * 2.0f;
        float radiusSum = Math.max(20.0f, a[4] + b[4]);
        float maxRadius = Math.max(a[4], b[4]);
        float overlapFactor = smoothStep(maxRadius - radiusSum, maxRadius, overlapX);
        float halfRadiusSum = radiusSum * 0.5f;
        float widthFactor = 1.0f - smoothStep(0.0f, halfRadiusSum, unionHalfWidth - Math.max(extentXA, extentXB));
        float heightDifference = Math.abs(extentYA - extentYB);
        float heightFactor = smoothStep(0.0f, halfRadiusSum, heightDifference);
        float overlap = overlapX - 2.0f / Math.min(a[6], b[6]);
        float gap = Math.max(-overlap, 0.0f);
        float reach = blendRadius * 2.0f;
        // Continuing the example with divisors 1 and blendRadius 10: overlap -22, gap 22 and reach
        // 20 give smoothStep(25, 20, 22) = 0.648. Any gap of 25 or more gives 0.
        float proximity = smoothStep(reach + 5.0f, reach, gap);
        // Shapes too far apart do not blend.
        if (proximity <= 0.0f) {
            return result;
        }
        float bridge = smoothStep(Math.min(extentXA, extentXB), -reach, overlap) * proximity;
        float blendedOverlap = reach * bridge + overlap;
        float minExtentY = Math.min(extentYA, extentYB);
        float minExtentX = Math.min(extentXA, extentXB);
        float centerXA = a[0];
        float insetA = extentXA - minExtentX;
        float innerLeftA = centerXA - insetA;
        float innerRightA = centerXA + insetA;
        float centerXB = b[0];
        float insetB = extentXB - minExtentX;
        float innerLeftB = centerXB - insetB;
        float innerRightB = centerXB + insetB;
        // Slot 2 is 1 when the inner x spans and the y boxes both overlap. Otherwise slots 0 and 1
        // hold the midpoint between the facing inner edges, and slot 2 holds the side: +1 when b
        // is to the right, -1 when a is, and 0 within 0.0001.
        overlapCheck: {
            if (innerLeftB <= innerRightA && innerLeftA <= innerRightB) {
                float centerYB = b[1];
                float centerYA = a[1];
                if (centerYB - extentYB <= centerYA + extentYA && centerYA - extentYA <= centerYB + extentYB) {
                    result[2] = 1.0f;
                    break overlapCheck;
                }
            }
            float innerRight = Math.min(innerRightA, innerRightB);
            result[0] = (Math.max(innerLeftA, innerLeftB) + innerRight) * 0.5f;
            float innerBottom = Math.min(a[1] + extentYA, b[1] + extentYB);
            result[1] = (Math.max(a[1] - extentYA, b[1] - extentYB) + innerBottom) * 0.5f;
            float separation;
            if (innerLeftB > innerRightA) {
                separation = innerLeftB - innerRightA;
            } else if (innerLeftA > innerRightB) {
                separation = innerRightB - innerLeftA;
            } else {
                separation = 0.0f;
            }
            result[2] = Math.abs(separation) <= 0.0001f ? 0.0f : Math.signum(separation);
        }
        // Slots 4 to 7 hold the union box's center and half sizes. Slots 9 to 11 are repeated in
        // 12 to 14. Slots 3 and 22 to 23 stay zero.
        result[4] = (left + right) * 0.5f;
        result[5] = (top + bottom) * 0.5f;
        result[6] = unionHalfWidth;
        result[7] = unionHalfHeight;
        result[8] = Math.min(a[4], b[4]);
        result[9] = Math.max(gap * 0.5f + reach, 0.001f);
        float neckHeight = result[10] = Math.max(minExtentY * 1.5f, 0.001f);
        float neckBlend = result[11] = blendRadius * bridge;
        result[12] = result[9];
        result[13] = neckHeight;
        result[14] = neckBlend;
        // Rises from 0.85 at zero blended overlap to 1 once its size reaches 12.5.
        result[15] = 1.0f - (1.0f - smoothStep(0.0f, 1.0f, Math.abs(blendedOverlap) / 12.5f)) * 0.15f;
        result[16] = ((widthFactor - overlapFactor) * heightFactor + overlapFactor) * (1.0f - smoothStep(0.0f, 5.0f, heightDifference));
        float ramp = smoothStep(0.0f, 26.0f, blendedOverlap);
        // Symmetric ease about ramp 0.5: ramp 0, 0.5 and 1 give slot 17 the values 0, 12.5 and 25.
        // The 0.3 power makes it change fastest near the two ends.
        float eased = (float) Math.pow((!(ramp < 0.5f) ? 1.0f - ramp : ramp) * 2.0f, 0.3f) * 0.5f;
        result[17] = (!(ramp < 0.5f) ? 1.0f - eased : eased) * 25.0f;
        result[18] = blendedOverlap;
        float lift = blendedOverlap > 0.0f ? 0.2f : 0.0f;
        // Zero for any overlap at or below 0. Once overlap is positive the value jumps to 0.2 and
        // then rises to 1.0 at an overlap of 20.
        result[19] = smoothStep(0.0f, 20.0f, blendedOverlap) * 0.8f + lift;
        result[20] = bridge;
        result[21] = 1.0f;
        return result;
    }

    /**
     * Moves the current point to (x, y), which stays untransformed so later segments can map it
     * again. When transformed is set, the input point gets only the scale-and-offset mapping,
     * while the outline point also gets applyTransform's extra scale and shift.
     */
    public static final void drawLineSegment(ObjectRef<ShadowPoint> current, boolean transformed, PathFitter pathFitter, float scaleX, float offsetX, float scaleY, float offsetY, float scale, float shift, float shiftX, float shiftY, float x, float y) {
        ShadowPoint shadowPoint = new ShadowPoint(x, y);
        current.element = shadowPoint;
        if (transformed) {
            pathFitter.addInputPoint(transformPoint(scaleX, offsetX, scaleY, offsetY, shadowPoint));
        }
        pathFitter.addOutlinePoint(applyTransform(transformed, scale, shift, shiftX, shiftY, scaleX, offsetX, scaleY, offsetY, current.element));
    }

    /**
     * Adds a conic segment from the current point through control to end. When transformed is set,
     * it adds the curve's midpoint and end to the input stream. The outline gets a subdivided
     * conic with middle weight 0.70710677, and current moves to the untransformed end.
     */
    public static final void drawCurveSegment(boolean transformed, ObjectRef<ShadowPoint> current, PathFitter pathFitter, float scaleX, float offsetX, float scaleY, float offsetY, float scale, float shift, float shiftX, float shiftY, float controlX, float controlY, float endX, float endY) {
        ShadowPoint control = new ShadowPoint(controlX, controlY);
        ShadowPoint end = new ShadowPoint(endX, endY);
        if (transformed) {
            // The three weights add up to 0.85355, and 1.1715728 is the reciprocal of that sum.
            // The result is therefore a weighted average: the midpoint of a rational quadratic
            // whose middle weight is 0.70710677.
            pathFitter.addInputPoint(transformPoint(scaleX, offsetX, scaleY, offsetY, current.element).scale(0.25f).plus(transformPoint(scaleX, offsetX, scaleY, offsetY, control).scale(0.35355338f)).plus(transformPoint(scaleX, offsetX, scaleY, offsetY, end).scale(0.25f)).scale(1.1715728f));
            pathFitter.addInputPoint(transformPoint(scaleX, offsetX, scaleY, offsetY, end));
        }
        ShadowPoint mappedStart = applyTransform(transformed, scale, shift, shiftX, shiftY, scaleX, offsetX, scaleY, offsetY, current.element);
        ShadowPoint mappedControl = applyTransform(transformed, scale, shift, shiftX, shiftY, scaleX, offsetX, scaleY, offsetY, control);
        ShadowPoint mappedEnd = applyTransform(transformed, scale, shift, shiftX, shiftY, scaleX, offsetX, scaleY, offsetY, end);
        ShadowPoint deviation = new ShadowPoint((mappedStart.x - mappedControl.x * 2.0f + mappedEnd.x) * -0.04289322f, (mappedStart.y - mappedControl.y * 2.0f + mappedEnd.y) * -0.04289322f);
        // Estimates the curve's deviation from its chord through the second difference of the
        // mapped points. Each level divides it by four, so an error of 5 needs 3 levels (1.25,
        // 0.3125, 0.078).
        float error = (float) Math.sqrt(deviation.dot(deviation));
        // Each subdivision level cuts the error by four, at most five levels.
        int levels = 0;
        while (levels < 5 && error > 0.25f) {
            levels++;
            error *= 0.25f;
        }
        PathFitter.subdivide(pathFitter, mappedEnd, mappedStart, mappedControl, mappedEnd, 0.70710677f, levels, true);
        current.element = end;
    }

    /**
     * Always applies the per-axis scale and offset first. When transformed is set, it also
     * multiplies by scale and subtracts shift times shiftX and shiftY. Example: mapped (10, 4),
     * scale 2, shift 1, shiftX 3, shiftY 0 give (17, 8).
     */
    public static final ShadowPoint applyTransform(boolean transformed, float scale, float shift, float shiftX, float shiftY, float scaleX, float offsetX, float scaleY, float offsetY, ShadowPoint point) {
        ShadowPoint mapped = transformPoint(scaleX, offsetX, scaleY, offsetY, point);
        if (transformed) {
            return new ShadowPoint((mapped.x * scale) - (shiftX * shift), (mapped.y * scale) - (shift * shiftY));
        }
        return mapped;
    }

    /**
     * Scales each axis and then offsets it, so the offset is not scaled.
     */
    public static final ShadowPoint transformPoint(float scaleX, float offsetX, float scaleY, float offsetY, ShadowPoint point) {
        return new ShadowPoint((point.x * scaleX) + offsetX, (point.y * scaleY) + offsetY);
    }

    /**
     * Computes the turn at index from the cross product of its incoming and outgoing edges, using
     * the previous and next arrays. If the turn times orientation is above the tolerance, a
     * candidate vertex is cleared and added to removed. Non-candidates are left alone, so no index
     * is recorded twice.
     */
    public static final void markConcaveVertex(boolean[] candidates, int orientation, List<ShadowPoint> points, int[] previous, int[] next, ArrayList<Integer> removed, int index) {
        if (candidates[index] && points.get(index).minus(points.get(previous[index])).cross(points.get(next[index]).minus(points.get(index))) * orientation > 5.9604645e-08f) {
            candidates[index] = false;
            removed.add(Integer.valueOf(index));
        }
    }

    /**
     * Fans out from point 0 and adds up the crosses of successive spokes, which gives twice the
     * signed area. The method returns its sign, or 0 when the area is within tolerance or the list
     * has fewer than three points.
     */
    public static final int windingSign(List<ShadowPoint> list) {
        Intrinsics.checkNotNullParameter(list, "p");
        if (list.size() < 3) {
            return 0;
        }
        ShadowPoint shadowPoint = list.get(1).minus(list.get(0));
        int lastIndex = CollectionUtils.lastIndex(list);
        float area = 0.0f;
        for (int i = 2; i <= lastIndex; i++) {
            ShadowPoint next = list.get(i).minus(list.get(0));
            area += shadowPoint.cross(next);
            shadowPoint = next;
        }
        if (Math.abs(area) <= 5.9604645e-08f) {
            return 0;
        }
        return area > 0.0f ? 1 : -1;
    }

    /**
     * Offsets a closed outline by distance and returns the new points with, for each one, the
     * source vertex it came from. It returns null for fewer than 3 or at least 65535 points, a
     * non-finite distance, a distance above maxDistance, zero winding, or any step that breaks
     * down.
     */
    public static final OffsetPolygon offsetPolygon(ArrayList<ShadowPoint> points, float distance, float maxDistance) {
        if (points.size() < 3 || points.size() >= 65535 || !(Math.abs(distance) <= Float.MAX_VALUE) || distance > maxDistance) {
            return null;
        }
        // A distance within 0.000244 returns a copy of the outline with each point mapped to its
        // own index.
        if (Math.abs(distance) <= 0.00024414062f) {
            List sameOutline = ListUtils.toList(points);
            List sameIndices = ListUtils.toList(CollectionUtils.indices(points));
            return new OffsetPolygon(sameOutline, sameIndices);
        }
        int winding = windingSign(points);
        if (winding == 0) {
            return null;
        }
        IntRange vertexRange = CollectionUtils.indices(points);
        ArrayList<ShadowPoint> normals = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(vertexRange, 10));
        IntProgressionIterator normalIterator = (IntProgressionIterator) vertexRange.iterator();
        while (normalIterator.hasNext) {
            int index = normalIterator.nextInt();
            if (!(Math.abs(points.get(index).x) <= Float.MAX_VALUE) || !(Math.abs(points.get(index).y) <= Float.MAX_VALUE)) {
                return null;
            }
            ShadowPoint edge = points.get((index + 1) % points.size()).minus(points.get(index));
            // Edge normal of the offset length, turned by the winding.
            ShadowPoint normal = new ShadowPoint(-edge.y, edge.x).withLength(winding * distance);
            // If any edge normal comes back null, the whole offset fails, with no partial result.
            if (normal == null) {
                return null;
            }
            normals.add(normal);
        }
        ArrayList<EdgeIntersector> edges = new ArrayList<>();
        IntProgressionIterator vertexIterator = (IntProgressionIterator) CollectionUtils.indices(points).iterator();
        while (vertexIterator.hasNext) {
            int current = vertexIterator.nextInt();
            int previous = (points.size() + current - 1) % points.size();
            int next = (current + 1) % points.size();
            // The corner opens away from the offset when its turn sign times winding times
            // distance is negative. Only those corners get arc edges, while the other corners are
            // left for the intersection walk to trim.
            if (turnDirection(points.get(previous), points.get(current).minus(points.get(previous)), points.get(next)) * winding * distance < 0.0f) {
                // The corner opens away from the offset, so it is filled with an arc of short edges.
                ShadowPoint previousNormal = normals.get(previous);
                ShadowPoint currentNormal = normals.get(current);
                float dot = previousNormal.dot(currentNormal);
                float cross = previousNormal.cross(currentNormal);
                Triple<Float, Float, Integer> arc;
                if (Math.abs(dot) <= Float.MAX_VALUE && Math.abs(cross) <= Float.MAX_VALUE) {
                    float angle = (float) Math.atan2(cross, dot);
                    // About one arc edge per four units of arc length. Example: distance 20 and a
                    // quarter turn (1.5708) give 7.85, rounded to 8 steps, so 7 rotated edges plus
                    // one closing edge.
                    float steps = Math.abs(distance * angle * 0.25f);
                    if (!(steps >= 65535.0f)) {
                        int stepCount = (int) (float) Math.floor(steps + 0.5f);
                        double stepAngle = stepCount > 0 ? angle / stepCount : 0.0f;
                        float sin = (float) Math.sin(stepAngle);
                        float cos = (float) Math.cos(stepAngle);
                        // A positive step count whose per-step rotation gives sin 0 or cos 1 in
                        // float would not rotate at all, so it rejects the offset. A count of 0 is
                        // accepted and adds a single edge straight from one normal to the other.
                        if (stepCount <= 0 || sin != 0.0f && cos != 1.0f) {
                            arc = new Triple<>(Float.valueOf(sin), Float.valueOf(cos), Integer.valueOf(stepCount));
                        } else {
                            arc = null;
                        }
                    } else {
                        arc = null;
                    }
                } else {
                    arc = null;
                }
                if (arc == null) {
                    return null;
                }
                Float stepSin = arc.first;
                Float stepCos = arc.second;
                ShadowPoint rotated = normals.get(previous);
                int intermediateCount = Math.max(arc.third.intValue() - 1, 0);
                for (int step = 0; step < intermediateCount; step++) {
                    ShadowPoint from = rotated;
                    ShadowPoint to = new ShadowPoint(stepCos * from.x - stepSin * from.y, stepSin * from.x + stepCos * from.y);
                    ShadowPoint arcStart = points.get(current).plus(from);
                    ShadowPoint arcDirection = points.get(current).plus(to).minus(arcStart);
                    edges.add(new EdgeIntersector(arcStart, arcDirection, current, current));
                    rotated = to;
                }
                ShadowPoint lastStart = points.get(current).plus(rotated);
                ShadowPoint lastDirection = points.get(current).plus(normals.get(current)).minus(lastStart);
                edges.add(new EdgeIntersector(lastStart, lastDirection, current, current));
            }
            // The offset copy of the edge from current to next, tagged with both source vertices.
            // Arc edges carry current twice.
            ShadowPoint edgeStart = points.get(current).plus(normals.get(current));
            ShadowPoint edgeDirection = points.get(next).plus(normals.get(current)).minus(edgeStart);
            edges.add(new EdgeIntersector(edgeStart, edgeDirection, current, next));
        }
        // Links all edges, arcs included, into one ring in the order they were added.
        IntProgressionIterator edgeIterator = (IntProgressionIterator) CollectionUtils.indices(edges).iterator();
        while (edgeIterator.hasNext) {
            int index = edgeIterator.nextInt();
            edges.get(index).indexA = (edges.size() + index - 1) % edges.size();
            edges.get(index).indexB = (index + 1) % edges.size();
        }
        // Walk the ring of offset edges, intersecting neighbours and dropping edges that fold away.
        IntRef start = new IntRef();
        int remaining = edges.size();
        int currentIndex = CollectionUtils.lastIndex(edges);
        int nextIndex = start.element;
        // Caps the walk at edges squared steps, so a ring that never settles returns null instead
        // of looping forever.
        long maxSteps = (long) edges.size() * edges.size();
        long steps = 0L;
        // Walks adjacent pairs: currentIndex starts at the last edge and nextIndex at start's
        // initial element. remaining only goes down when an edge is removed.
        while (start.element >= 0 && currentIndex != nextIndex && remaining > 0) {
            steps += 1L;
            if (steps > maxSteps) {
                return null;
            }
            EdgeIntersector currentEdge = edges.get(currentIndex);
            int endIndex = currentEdge.endIndex;
            ShadowPoint currentStart = currentEdge.startPoint;
            EdgeIntersector nextEdge = edges.get(nextIndex);
            ShadowPoint nextDirection = nextEdge.direction;
            ShadowPoint nextStart = nextEdge.startPoint;
            ShadowPoint currentDirection = currentEdge.direction;
            Triple<ShadowPoint, Float, Float> hit;
            // When the current edge's end vertex matches what next recorded, and the two endpoints
            // meet within 0.000244, the join is taken at t = 1 and u = 0 without solving.
            if (endIndex == nextEdge.previousIndex && isNearlyEqual(currentStart.plus(currentDirection), nextStart, 0.00024414062f)) {
                hit = new Triple<>(currentStart.plus(currentDirection), Float.valueOf(1.0f), Float.valueOf(0.0f));
            } else {
                hit = lineIntersection(currentStart, currentDirection, nextStart, nextDirection);
            }
            removal: {
                if (hit != null) {
                    ShadowPoint point = hit.first;
                    // A hit no earlier along current than where current's own previous join sits
                    // is stored on next, and the pair moves forward. A hit behind it means current
                    // has folded back, so current is removed and the walk steps back to its
                    // predecessor.
                    if (!(hit.second < currentEdge.t)) {
                        // Reaching an intersection already found ends the walk.
                        if (nextEdge.t > -3.4028235E38f && isNearlyEqual(point, nextEdge.intersectionPoint, 1e-06f)) {
                            break;
                        }
                        nextEdge.intersectionPoint = point;
                        nextEdge.t = hit.third;
                        nextEdge.previousIndex = endIndex;
                        int following = nextEdge.indexB;
                        currentIndex = nextIndex;
                        nextIndex = following;
                        continue;
                    }
                    removeEar(edges, start, currentIndex);
                    currentIndex = currentEdge.indexA;
                } else {
                    // With no intersection, one of the two edges must go. When both costs are
                    // negative, the one joined to its outer neighbour goes if only one is joined;
                    // otherwise the one with the lower cost stays.
                    EdgeIntersector beforeCurrent = edges.get(currentEdge.indexA);
                    EdgeIntersector afterNext = edges.get(nextEdge.indexB);
                    float nextCost = nextEdge.computeEdgeCost(beforeCurrent);
                    float currentCost = currentEdge.computeEdgeCost(afterNext);
                    if (nextCost < 0.0f && currentCost < 0.0f) {
                        boolean currentJoined = isNearlyEqual(beforeCurrent.startPoint.plus(beforeCurrent.direction), currentStart, 0.00024414062f);
                        boolean nextJoined = isNearlyEqual(nextStart.plus(nextDirection), afterNext.startPoint, 0.00024414062f);
                        if (nextJoined && !currentJoined) {
                            removeEar(edges, start, nextIndex);
                            nextIndex = nextEdge.indexB;
                            break removal;
                        }
                        if (currentJoined && !nextJoined) {
                            removeEar(edges, start, currentIndex);
                            currentIndex = currentEdge.indexA;
                            break removal;
                        }
                    }
                    if (nextCost < currentCost) {
                        removeEar(edges, start, currentIndex);
                        currentIndex = currentEdge.indexA;
                    } else {
                        removeEar(edges, start, nextIndex);
                        nextIndex = nextEdge.indexB;
                    }
                }
            }
            remaining--;
        }
        // The outline starts at start and follows indexB, taking each edge's intersection point
        // and previousIndex as source. It skips points within 0.01 per axis of the last one kept,
        // and it also drops a closing point that matches the first.
        if (start.element >= 0 && remaining != 0 && remaining < 65535) {
            ArrayList<ShadowPoint> outline = new ArrayList<>();
            ArrayList<Integer> sourceIndices = new ArrayList<>();
            outline.add(edges.get(start.element).intersectionPoint);
            sourceIndices.add(Integer.valueOf(edges.get(start.element).previousIndex));
            for (int index = edges.get(start.element).indexB; index != start.element; index = edges.get(index).indexB) {
                if (!isNearlyEqual(edges.get(index).intersectionPoint, (ShadowPoint) ListUtils.last(outline), 0.01f)) {
                    outline.add(edges.get(index).intersectionPoint);
                    sourceIndices.add(Integer.valueOf(edges.get(index).previousIndex));
                }
            }
            if (outline.size() > 1) {
                if (isNearlyEqual(outline.get(0), (ShadowPoint) ListUtils.last(outline), 0.01f)) {
                    outline.remove(CollectionUtils.lastIndex(outline));
                    sourceIndices.remove(CollectionUtils.lastIndex(sourceIndices));
                }
            }
            // The result is returned only if it keeps the input's orientation and passes
            // isValidPolygon, so self-crossing offsets yield null.
            if (windingSign(outline) * winding > 0 && isValidPolygon(outline)) {
                return new OffsetPolygon(outline, sourceIndices);
            }
        }
        return null;
    }
}
