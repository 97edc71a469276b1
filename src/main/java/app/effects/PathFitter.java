/*
 * Turns a flattened outline into a shadow triangle mesh with a per-vertex alpha. Curves enter
 * through subdivide and flattenCurve, which feed addOutlinePoint; each accepted point updates the
 * running fan sums in offset and angleSum and the turn-sign flag isMonotonic, while addInputPoint
 * separately collects an input polygon. tessellate then reads that state. When every turn kept one
 * sign, it walks the outline, pairing an inner vertex from selectVertex with an outer rim vertex
 * from appendSegment and filling corners with addArc. Otherwise it stitches two offset rings by
 * source edge and may ear-clip the inner ring. All output goes into the shared vertices,
 * vertexIndices and triangleIndices lists, which this class only appends to or overwrites in
 * place.
 */
package app.effects;

import d5.n_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PathFitter {
    /**
     * Flattened, grid-snapped outline built by addOutlinePoint; outline.get(0) is the origin for
     * the fan sums in extendStep, and tessellate needs at least three entries.
     */
    public final ArrayList outline = new ArrayList();
    /**
     * Polygon collected by addInputPoint, with close repeats skipped; tessellate pairs entry i
     * with edgeVectors entry i and reads entries 0 and 1, so the input path needs two or more
     * points.
     */
    public final ArrayList inputPoints = new ArrayList();
    /**
     * Sum of (a + b) * cross over consecutive outline pairs measured from outline.get(0);
     * tessellate turns it into the outline's centroid, which tessellate, selectVertex and
     * findIntersection then read as the center point that the shadow is pulled toward.
     */
    public ShadowPoint offset;
    /**
     * Running sum of the fan crosses, which is twice the signed fan area; tessellate only checks
     * that it is finite.
     */
    public float angleSum;
    /**
     * Stays true while every nonzero turn seen by extendStep and extendEdgeStep keeps the sign of
     * the previous one; a single flip sends tessellate to the ring-stitching branch.
     */
    public boolean isMonotonic;
    /**
     * Last nonzero cross from extendStep; a zero cross leaves it unchanged, so a collinear step
     * cannot hide a later sign flip.
     */
    public float lastStep;
    /**
     * Last nonzero edge turn from extendEdgeStep, kept apart from lastStep so the two sign tests
     * do not mix.
     */
    public float lastEdgeStep;
    /**
     * When true, selectVertex hill-climbs the targets list; tessellate sets it to whether an inset
     * ring was built, and when false each target is placed by moving the position 95 percent
     * toward offset.
     */
    public boolean cyclic;
    /**
     * Length that offsetNormal gives the edge normal before multiplying by the distance.
     */
    public float scale;
    /**
     * Output vertices; vertexIndices runs parallel to it and holds each vertex's alpha, 0 on the
     * outer rim and up to 255 inside, so both must grow together through addVertex.
     */
    public final ArrayList vertices;
    public final ArrayList vertexIndices;
    /**
     * Flat index list in which each run of three entries is one triangle.
     */
    public final ArrayList triangleIndices;
    /**
     * Entry i is the edge from inputPoints i to the next point with wrap-around; tessellate builds
     * it before findIntersection reads it.
     */
    public final ArrayList edgeVectors;
    /**
     * When set, inner vertices fan to vertex 0 instead of bridging to input-edge intersections;
     * tessellate also forces it when offset is not on the same side of every input edge.
     */
    public boolean closedLoop;
    /**
     * Target index where the last hill climb in selectVertex stopped; the next search starts
     * there, so neighbouring outline positions need only short walks.
     */
    public int startIndex;
    /**
     * Input edge where findIntersection last hit; searches resume from it and a hit leaves it on
     * that edge.
     */
    public int searchIndex;
    /**
     * Index of the first inner vertex of the walk, which the final segment reuses; -1 until
     * tessellate sets it.
     */
    public int anchorIndex;
    /**
     * Whether the anchor vertex found an input-edge intersection; it decides whether the first rim
     * vertex sits one or two slots after anchorIndex.
     */
    public boolean continued;
    /**
     * Whether the previous segment bridged to an intersection vertex, so the next segment adds the
     * triangle joining the two bridges.
     */
    public boolean pendingSegment;
    /**
     * Normal of the closing edge from the last outline point to the first; the walk starts with it
     * and the final arc turns back to it.
     */
    public ShadowPoint endPoint;
    /**
     * Last outline point, paired with endPoint to place the first rim vertex.
     */
    public ShadowPoint lastVertex;
    /**
     * Normal of the most recent rim vertex; addArc rotates from it toward the next normal and then
     * replaces it.
     */
    public ShadowPoint prevPoint;
    /**
     * Outline position whose normal was applied last; arcs are centered on it and offsetNormal
     * starts the next edge from it.
     */
    public ShadowPoint currentPosition;
    /**
     * Index of the most recent inner vertex, -1 before the first; arcs and strip triangles fan
     * from it.
     */
    public int prevIndex;

    /**
     * The defaults make selectVertex hill-climb, keep isMonotonic true until a turn flips, and
     * mark anchorIndex and prevIndex as unset with -1.
     */
    public PathFitter() {
        this.offset = new ShadowPoint(0.0F, 0.0F);
        this.isMonotonic = true;
        this.cyclic = true;
        this.scale = 1.0F;
        this.vertices = new ArrayList();
        this.vertexIndices = new ArrayList();
        this.triangleIndices = new ArrayList();
        this.edgeVectors = new ArrayList();
        this.anchorIndex = -1;
        this.endPoint = new ShadowPoint(0.0F, 0.0F);
        this.lastVertex = new ShadowPoint(0.0F, 0.0F);
        this.prevPoint = new ShadowPoint(0.0F, 0.0F);
        this.currentPosition = new ShadowPoint(0.0F, 0.0F);
        this.prevIndex = -1;
    }

    // Splits a weighted quadratic curve until depth reaches zero, then flattens the pieces.
    public static final void subdivide(PathFitter fitter, ShadowPoint firstPoint, ShadowPoint start, ShadowPoint control, ShadowPoint end, float weight, int depth, boolean closeToFirst) {
        // target is where this piece ends when flattened; closeToFirst bends the last piece to
        // firstPoint, so the final split of a contour returns exactly to its start.
        ShadowPoint target = end;
        float startY = start.y;
        float controlY = control.y;
        int steps = 1;
        // Depth 0 flattens the piece as a plain quadratic, and the weight is no longer used.
        if (depth == 0) {
            if (closeToFirst) {
                target = firstPoint;
            }

            // When the control point lies within a tiny cross of the chord the piece counts as
            // straight and only its end point is emitted.
            if (Math.abs(control.minus(start).cross(target.minus(start))) <= 0.00024414062F) {
                fitter.addOutlinePoint(target);
                return;
            }

            // Second difference start - 2 * control + end, a measure of how much the quadratic
            // bends.
            ShadowPoint secondDifference = new ShadowPoint(start.x - control.x * 2.0F + target.x, startY - controlY * 2.0F + target.y);
            // Squared second difference times 1.25 squared; a second difference of (4, 0) gives 16
            // * 1.5625 = 25.
            float threshold = secondDifference.dot(secondDifference) * 1.25F * 1.25F;
            // Doubles steps while steps to the fourth power stays below threshold, capped at 1024.
            // With threshold 25, 1 and 16 pass and 256 does not, so steps ends at 4.
            for (; steps < 1024; steps *= 2) {
                float stepCount = steps;
                if (!(stepCount * stepCount * stepCount * stepCount < threshold)) {
                    break;
                }
            }

            // flattenCurve emits only the end side of each piece, so start must already be in the
            // outline.
            flattenCurve(fitter, start, control, target, steps);
            return;
        }

        // Splits the weighted curve at its parameter middle: firstControl = (start + w * control)
        // / (w + 1), secondControl = (w * control + end) / (w + 1), middle = (start + 2w * control
        // + end) / (2(w + 1)). With w = 1 this is the ordinary midpoint split of a quadratic.
        float norm = 1.0F / (weight + 1.0F);
        ShadowPoint scaledStart = start.scale(norm);
        ShadowPoint scaledControl = control.scale(weight * norm);
        ShadowPoint scaledEnd = end.scale(norm);
        float endY = end.y;
        ShadowPoint firstControl = scaledStart.plus(scaledControl);
        ShadowPoint secondControl = scaledControl.plus(scaledEnd);
        ShadowPoint middle = scaledStart.scale(0.5F).plus(scaledControl).plus(scaledEnd.scale(0.5F));
        float middleY = middle.y;
        // When the control y lies between the end y values the piece is monotone in y, and the
        // clamps below keep every new split point inside the y span of its half.
        if (isBetween(startY, controlY, endY)) {
            if (!isBetween(startY, middleY, endY)) {
                // The middle is pulled to whichever end y is nearer, keeping its x.
                float clampedY = Math.abs(middleY - startY) < Math.abs(middleY - endY) ? startY : endY;
                float middleX = middle.x;
                middle = new ShadowPoint(middleX, clampedY);
            }

            float newMiddleY = middle.y;
            // Each half's control y must lie between that half's end y values; otherwise it is
            // flattened onto the start or end y.
            if (!isBetween(startY, firstControl.y, newMiddleY)) {
                float firstX = firstControl.x;
                firstControl = new ShadowPoint(firstX, startY);
            }

            if (!isBetween(newMiddleY, secondControl.y, endY)) {
                float secondX = secondControl.x;
                secondControl = new ShadowPoint(secondX, endY);
            }
        }

        // Both halves get weight sqrt((w + 1) / 2); w = 1 stays 1, and w = 0 gives about 0.707.
        float halfWeight = (float) Math.sqrt(weight * 0.5F + 0.5F);
        int nextDepth = depth - 1;
        // The first half never closes to firstPoint; only the second half inherits closeToFirst,
        // so only the very last piece of the recursion does.
        subdivide(fitter, firstPoint, start, firstControl, middle, halfWeight, nextDepth, false);
        subdivide(fitter, firstPoint, middle, secondControl, end, halfWeight, nextDepth, closeToFirst);
    }

    /**
     * True when value lies between the bounds in either order, ends included, since the two
     * differences then have opposite signs or one is zero. For (0, 2, 5) the product is 3 * -2 =
     * -6, so true; for (0, 6, 5) it is -1 * -6 = 6, so false.
     */
    public static final boolean isBetween(float bound, float value, float otherBound) {
        boolean between;
        if ((otherBound - value) * (bound - value) <= 0.0F) {
            between = true;
        } else {
            between = false;
        }

        return between;
    }

    /**
     * Recursive midpoint split of a quadratic: each level halves steps and both halves recurse, so
     * at most steps points are emitted.
     */
    public static final void flattenCurve(PathFitter fitter, ShadowPoint start, ShadowPoint control, ShadowPoint end, int steps) {
        // Recursion stops when fewer than two steps remain or the control point is within a
        // squared distance of 0.04, that is 0.2 units, of the chord.
        if (steps >= 2 && !(ShapeUtils.distanceSquaredToSegment(control, start, end) < 0.040000003F)) {
            ShadowPoint firstHalf = midpoint(start, control);
            ShadowPoint secondHalf = midpoint(control, end);
            ShadowPoint middle = midpoint(firstHalf, secondHalf);
            int halfSteps = steps / 2;
            flattenCurve(fitter, start, firstHalf, middle, halfSteps);
            flattenCurve(fitter, middle, secondHalf, end, halfSteps);
            return;
        }

        // Only the end of a piece is emitted, so consecutive pieces share endpoints without adding
        // any twice.
        fitter.addOutlinePoint(end);
    }

    public static final ShadowPoint midpoint(ShadowPoint first, ShadowPoint second) {
        // The sums are taken in double before halving, so two large floats cannot overflow while
        // being added.
        return new ShadowPoint((float) (((double) first.x + second.x) * 0.5), (float) (((double) first.y + second.y) * 0.5));
    }

    /**
     * Returns false when next is close to previous, and addOutlinePoint then drops next. Otherwise
     * it adds the fan triangle formed by outline.get(0), previous and next to the running sums.
     */
    public final boolean extendStep(ShadowPoint previous, ShadowPoint next) {
        if (ShapeUtils.isClosePoint(previous, next)) {
            return false;
        } else {
            ArrayList outline = this.outline;
            // Both points are measured from the first outline point, so the sums form a fan about
            // it.
            ShadowPoint fromOrigin = previous.minus((ShadowPoint) outline.get(0));
            ShadowPoint toOrigin = next.minus((ShadowPoint) outline.get(0));
            float cross = fromOrigin.cross(toOrigin);
            // cross is twice the signed area of the fan triangle and fromOrigin + toOrigin is
            // three times its centroid, so offset gathers six times the fan's area moment and
            // angleSum the doubled area.
            this.offset = this.offset.plus(fromOrigin.plus(toOrigin).scale(cross));
            this.angleSum += cross;
            // A nonzero cross whose sign opposes the last nonzero one means the fan turned back,
            // so the outline is no longer treated as convex.
            if (this.lastStep * cross < 0.0F) {
                this.isMonotonic = false;
            }

            if (cross != 0.0F) {
                this.lastStep = cross;
            }

            return true;
        }
    }

    /**
     * alpha goes into vertexIndices at the same position as the point, keeping the two lists the
     * same length.
     */
    public final void addVertex(ShadowPoint point, int alpha) {
        this.vertices.add(point);
        this.vertexIndices.add(Integer.valueOf(alpha));
    }

    public final void addTriangle(int first, int second, int third) {
        ArrayList triangles = this.triangleIndices;
        triangles.add(Integer.valueOf(first));
        triangles.add(Integer.valueOf(second));
        triangles.add(Integer.valueOf(third));
    }

    public final void addInputPoint(ShadowPoint point) {
        ArrayList points = this.inputPoints;
        // Skips the point when ShapeUtils.isClosePoint matches it against d5.m_2.h0(points); an
        // empty list always accepts it.
        if (!points.isEmpty() && ShapeUtils.isClosePoint(point, (ShadowPoint) d5.m_2.h0(points))) {
            return;
        }

        points.add(point);
    }

    // Fills the turn from the previous normal to the new one with rotated vertices around the current position.
    public final boolean addArc(ShadowPoint direction, float radius, boolean addFinal) {
        // dot and cross of the old and new normals give the signed turn angle through atan2,
        // between -pi and pi.
        float dot = this.prevPoint.dot(direction);
        float cross = this.prevPoint.cross(direction);
        float angle = (float) Math.atan2(cross, dot);
        // The segment count is about a quarter of the arc length radius * angle; radius 8 and a
        // quarter turn give 8 * 1.5708 * 0.25 = 3.14, rounded to 3 segments of 30 degrees.
        float estimate = Math.abs(radius * angle * 0.25F);
        int segments;
        // Non-finite products or an estimate of 65535 or more give no segments, so the arc is
        // skipped instead of looping a huge number of times.
        if (Math.abs(dot) <= Float.MAX_VALUE && Math.abs(cross) <= Float.MAX_VALUE && estimate < 65535.0F) {
            segments = (int) (float) Math.floor(estimate + 0.5F);
        } else {
            segments = 0;
        }

        double step = segments > 0 ? angle / segments : 0.0F;
        float sin = (float) Math.sin(step);
        float cos = (float) Math.cos(step);
        // A step too small to change sin or cos would repeat the same point, so the arc is
        // dropped.
        if (segments > 0 && (sin == 0.0F || cos == 1.0F)) {
            segments = 0;
        }

        // Rotation starts at prevPoint and keeps its length; in tessellate both prevPoint and
        // direction come from offsetNormal with the same radius, so the arc lands on direction.
        ShadowPoint rotated = this.prevPoint;
        // Only segments - 1 interior points are added here, since the last arc point is direction
        // itself and is added below only when addFinal is set; with 3 segments, 2 rotated points
        // are added.
        int count = Math.max(segments - 1, 0);
        ArrayList vertices = this.vertices;
        for (int index = 0; index < count; index++) {
            float rotatedX = rotated.x;
            float rotatedY = rotated.y;
            rotated = new ShadowPoint(rotatedX * cos - rotatedY * sin, rotatedX * sin + rotatedY * cos);
            this.addVertex(this.currentPosition.plus(rotated), 0);
            // Each rim point is fanned to the inner vertex prevIndex together with the rim point
            // added before it.
            this.addTriangle(this.prevIndex, n_2.z(vertices), n_2.z(vertices) - 1);
        }

        // tessellate passes addFinal false for the closing arc because the rim vertex for endPoint
        // already exists at closingIndex.
        if (addFinal && segments > 0) {
            this.addVertex(this.currentPosition.plus(direction), 0);
            this.addTriangle(this.prevIndex, n_2.z(vertices), n_2.z(vertices) - 1);
        }

        // prevPoint always moves to direction, even with no arc; the return value tells the caller
        // whether any arc vertex was added.
        this.prevPoint = direction;
        return segments > 0;
    }

    /**
     * Checks the turn at middle between the edges previous to middle and middle to next; a turn
     * within the tiny threshold returns false, and addOutlinePoint then removes middle as
     * collinear.
     */
    public final boolean extendEdgeStep(ShadowPoint previous, ShadowPoint middle, ShadowPoint next) {
        float cross = middle.minus(previous).cross(next.minus(middle));
        if (Math.abs(cross) <= 0.00024414062F) {
            return false;
        } else {
            // Same sign rule as extendStep but on edge turns with its own lastEdgeStep; either
            // test can clear isMonotonic.
            if (this.lastEdgeStep * cross < 0.0F) {
                this.isMonotonic = false;
            }

            if (cross != 0.0F) {
                this.lastEdgeStep = cross;
            }

            return true;
        }
    }

    // Walks the input edges from the last hit and returns where the ray from the point toward the center crosses one.
    public final ShadowPoint findIntersection(ShadowPoint point) {
        // The ray runs from point to offset with parameter t in [0, 1]; each edge runs from
        // inputPoints i along edgeVectors i with parameter s in [0, 1].
        ShadowPoint toCenter = this.offset.minus(point);
        // The scan starts at the last hit edge and wraps modulo the point count, visiting each
        // edge at most once.
        int firstSearched = this.searchIndex;
        ArrayList points;
        do {
            points = this.inputPoints;
            ShadowPoint toPoint = point.minus((ShadowPoint) points.get(this.searchIndex));
            ArrayList edges = this.edgeVectors;
            // Solving point + t * toCenter = P + s * edge with cross products gives s = numerator
            // / denominator and t = along / denominator.
            float denominator = ((ShadowPoint) edges.get(this.searchIndex)).cross(toCenter);
            float numerator = toPoint.cross(toCenter);
            // A ray parallel to the edge cannot cross it; when the edge start also lies on the
            // ray's line the search ends with null rather than pick a point.
            if (Math.abs(denominator) <= 0.00024414062F) {
                if (Math.abs(numerator) <= 0.00024414062F) {
                    return null;
                }
            } else if (numerator >= 0.0F && numerator <= denominator) {
                float along = toPoint.cross((ShadowPoint) edges.get(this.searchIndex));
                if (along >= 0.0F && along <= denominator) {
                    // The hit lies at fraction t of the way from point to offset; searchIndex
                    // keeps this edge for the next call.
                    return point.plus(toCenter.scale(along / denominator));
                }
            }
        } while ((this.searchIndex = (this.searchIndex + 1) % points.size()) != firstSearched);

        return null;
    }

    /**
     * Adds one strip step for an outline position: an inner vertex, optionally a bridge to the
     * input polygon, and the rim vertex position + normal, with the triangles joining them to the
     * previous step. tessellate calls it once per outline point after addArc has filled the
     * corner.
     */
    public final void appendSegment(ShadowPoint position, ShadowPoint normal, int alpha, List targets, boolean last, boolean hasInput) {
        c5.h_2 selection;
        // The last step reuses the anchor as its inner vertex so the strip closes onto its start;
        // it is never reported as reused.
        if (last) {
            this.currentPosition = position;
            Integer anchor = this.anchorIndex;
            Boolean reused = Boolean.FALSE;
            selection = new c5.h_2(anchor, reused);
        } else {
            selection = this.selectVertex(position, alpha, targets);
        }

        // selection.d is read as the inner vertex index and selection.e as whether it equals the
        // previous inner vertex.
        int innerIndex = ((Number) selection.d).intValue();
        boolean reused = (Boolean) selection.e;
        ArrayList vertices = this.vertices;
        int size = vertices.size();
        boolean bridged = true;
        // outerIndex is the previous rim vertex: when selectVertex has just appended a new inner
        // vertex it sits one slot back at size - 2, otherwise it is the last vertex.
        int outerIndex = size - (!reused && innerIndex != this.anchorIndex ? 2 : 1);
        if (!reused) {
            // Closed loops fan the previous and new inner vertices to vertex 0, which is the
            // center that tessellate adds when vertices starts empty.
            if (this.closedLoop) {
                this.addTriangle(0, this.prevIndex, innerIndex);
            } else if (hasInput) {
                ShadowPoint intersection;
                if (last) {
                    intersection = null;
                } else {
                    intersection = this.findIntersection((ShadowPoint) vertices.get(innerIndex));
                }

                // The last step computes no intersection; it bridges only if the anchor did, as
                // recorded in continued.
                if (last) {
                    bridged = this.continued;
                } else if (intersection == null) {
                    bridged = false;
                }

                // The intersection vertex is appended right after innerIndex, so innerIndex + 1
                // names it, matching how tessellate places the anchor's intersection at
                // anchorIndex + 1.
                if (bridged) {
                    if (intersection != null) {
                        this.addVertex(intersection, alpha);
                    }

                    int previous = this.prevIndex;
                    int nextInner = innerIndex + 1;
                    this.addTriangle(previous, innerIndex, nextInner);
                    // When the previous step also bridged, this triangle joins the two bridge
                    // vertices along the input side.
                    if (this.pendingSegment) {
                        int pending = this.prevIndex;
                        this.addTriangle(pending, nextInner, pending + 1);
                    }
                } else if (this.pendingSegment) {
                    int previous = this.prevIndex;
                    this.addTriangle(previous, innerIndex, previous + 1);
                }

                // Carries this step's bridge state to the next call.
                this.pendingSegment = bridged;
            }
        }

        // The new rim vertex gets alpha 0, so alpha fades from the inner vertices out to the rim.
        this.addVertex(position.plus(normal), 0);
        // With a reused inner vertex, prevIndex equals innerIndex and this triangle would have two
        // equal corners, so it is skipped.
        if (!reused) {
            this.addTriangle(this.prevIndex, outerIndex, innerIndex);
        }

        this.addTriangle(outerIndex, n_2.z(vertices), innerIndex);
        // prevIndex and prevPoint hand the inner vertex and normal to the next addArc and
        // appendSegment.
        this.prevIndex = innerIndex;
        this.prevPoint = normal;
    }

    // Picks the inner vertex for a position and reports whether an existing vertex was reused.
    public final c5.h_2 selectVertex(ShadowPoint position, int alpha, List targets) {
        ShadowPoint target;
        // Cyclic mode walks the targets ring from startIndex to a local minimum of squared
        // distance to position.
        if (this.cyclic) {
            int nearest = this.startIndex;
            ShadowPoint nearestDelta = position.minus((ShadowPoint) targets.get(nearest));
            float bestDistance = nearestDelta.dot(nearestDelta);
            int following = (nearest + 1) % targets.size();
            ShadowPoint followingDelta = position.minus((ShadowPoint) targets.get(following));
            float followingDistance = followingDelta.dot(followingDelta);
            // direction is the step around the ring: 1 forward, or size - 1, which is one step
            // back modulo size.
            int direction = 1;
            if (followingDistance < bestDistance) {
                nearest = following;
                bestDistance = followingDistance;
            } else {
                direction = targets.size() - 1;
            }

            int candidate = (nearest + direction) % targets.size();
            ShadowPoint candidateDelta = position.minus((ShadowPoint) targets.get(candidate));
            float candidateDistance = candidateDelta.dot(candidateDelta);
            // Moves while the distance strictly drops. With distance 1 at startIndex 2 and 0.5 at
            // index 3 the walk goes forward; if index 4 is at 2 it stops and index 3 is chosen.
            while (true) {
                float previousDistance = bestDistance;
                bestDistance = candidateDistance;
                if (!(bestDistance < previousDistance)) {
                    break;
                }

                int nextCandidate = (candidate + direction) % targets.size();
                ShadowPoint nextDelta = position.minus((ShadowPoint) targets.get(nextCandidate));
                candidateDistance = nextDelta.dot(nextDelta);
                nearest = candidate;
                candidate = nextCandidate;
            }

            // Storing the result lets the next call start near it.
            this.startIndex = nearest;
            target = (ShadowPoint) targets.get(nearest);
        } else {
            // Non-cyclic mode places the target 95 percent of the way from position to offset;
            // position (10, 0) with offset (0, 0) gives (0.5, 0).
            target = position.plus(this.offset.minus(position).scale(0.95F));
        }

        this.currentPosition = position;
        int previous = this.prevIndex;
        ArrayList vertices = this.vertices;
        // A target close to the previous inner vertex reuses it and is flagged as reused, so
        // appendSegment skips the triangle that would collapse.
        if (previous != -1) {
            if (ShapeUtils.isClosePoint(target, (ShadowPoint) vertices.get(previous))) {
                Integer index = this.prevIndex;
                Boolean reused = Boolean.TRUE;
                return new c5.h_2(index, reused);
            }
        }

        // A target close to the anchor returns anchorIndex without the reused flag, letting the
        // strip rejoin its first inner vertex.
        if (this.prevIndex >= 0) {
            if (ShapeUtils.isClosePoint(target, (ShadowPoint) vertices.get(this.anchorIndex))) {
                Integer index = this.anchorIndex;
                Boolean reused = Boolean.FALSE;
                return new c5.h_2(index, reused);
            }
        }

        // Otherwise a new inner vertex is appended, and its index is the size before the append.
        int size = vertices.size();
        this.addVertex(target, alpha);
        Integer index = size;
        Boolean reused = Boolean.FALSE;
        return new c5.h_2(index, reused);
    }

    // Snaps the point to a 1/16 grid and drops points that don't turn the outline.
    public final void addOutlinePoint(ShadowPoint point) {
        // x = 1.53 gives floor(24.48 + 0.5) = 24, and 24 * 0.0625 = 1.5.
        ShadowPoint snapped = new ShadowPoint((float) Math.floor(point.x * 16.0F + 0.5F) * 0.0625F, (float) Math.floor(point.y * 16.0F + 0.5F) * 0.0625F);
        ArrayList outline = this.outline;
        // extendStep updates the fan sums here, before any collinear point is removed below.
        if (!outline.isEmpty() && !this.extendStep((ShadowPoint) d5.m_2.h0(outline), snapped)) {
            return;
        }

        // With two or more points, a last point that makes no turn is removed; if the point now
        // last is close to the new one it is removed too, so the new point never repeats its
        // predecessor.
        if (outline.size() > 1) {
            ShadowPoint beforeLast = (ShadowPoint) outline.get(n_2.z(outline) - 1);
            if (!this.extendEdgeStep(beforeLast, (ShadowPoint) d5.m_2.h0(outline), snapped)) {
                outline.remove(n_2.z(outline));
                if (ShapeUtils.isClosePoint((ShadowPoint) d5.m_2.h0(outline), snapped)) {
                    outline.remove(n_2.z(outline));
                }
            }
        }

        outline.add(snapped);
    }

    /**
     * Builds the mesh from the outline gathered so far: inset moves inner vertices inward, radius
     * is the rim's outward distance, closed asks for a fan to the center, hasInput enables bridges
     * to the input polygon, and maxInset caps the inset on the non-convex path. Returns null when
     * a normal or offset ring cannot be built, and an empty mesh when the outline is too short or
     * angleSum is not finite.
     */
    public final ShadowTriangles tessellate(float inset, float radius, boolean closed, boolean hasInput, float maxInset) {
        this.closedLoop = closed;
        ArrayList outline = this.outline;
        if (outline.size() >= 3 && Math.abs(this.angleSum) <= Float.MAX_VALUE) {
            // Six times the area moment over the doubled area gives 3 * angleSum as the divisor.
            if (this.angleSum != 0.0F) {
                this.offset = ((ShadowPoint) outline.get(0)).plus(this.offset.scale(1.0F / (3.0F * this.angleSum)));
            }

            // A convex outline uses the walk with arcs; otherwise control falls through to the
            // offset-ring stitching below.
            boolean convex = this.isMonotonic;
            ArrayList vertexIndices = this.vertexIndices;
            ArrayList triangleIndices = this.triangleIndices;
            ArrayList vertices = this.vertices;
            if (convex) {
                if (hasInput) {
                    ArrayList points = this.inputPoints;
                    // The first findIntersection call starts from input edge n_2.z(points).
                    this.searchIndex = n_2.z(points);
                    ShadowPoint firstEdge = ((ShadowPoint) points.get(1)).minus((ShadowPoint) points.get(0));
                    ShadowPoint center = this.offset;
                    // reference records which side of the first input edge offset lies on; every
                    // later edge is compared with it.
                    float reference = firstEdge.cross(center.minus((ShadowPoint) points.get(0)));
                    r5.c_2 pointIndices = (r5.c_2) n_2.y(points).iterator();
                    int sameSide = 1;
                    while (pointIndices.f) {
                        int index = pointIndices.nextInt();
                        ShadowPoint edge = ((ShadowPoint) points.get((index + 1) % points.size())).minus((ShadowPoint) points.get(index));
                        this.edgeVectors.add(edge);
                        if (index > 0) {
                            ShadowPoint currentCenter = this.offset;
                            // An edge with offset on the opposite side, or exactly on its line,
                            // clears sameSide.
                            if (edge.cross(currentCenter.minus((ShadowPoint) points.get(index))) * reference <= 0.0F) {
                                sameSide = 0;
                            }
                        }
                    }

                    // If offset is not strictly on the same side of every input edge, bridging is
                    // replaced by a closed fan.
                    this.closedLoop = this.closedLoop || sameSide == 0;
                }

                // minDistance is the smallest squared distance from offset to any outline edge,
                // the closing edge included.
                r5.c_2 outlineIndices = (r5.c_2) n_2.y(outline).iterator();
                float minDistance = Float.POSITIVE_INFINITY;
                while (outlineIndices.f) {
                    int index = outlineIndices.nextInt();
                    ShadowPoint center = this.offset;
                    ShadowPoint segmentStart = (ShadowPoint) outline.get(index);
                    ShadowPoint segmentEnd = (ShadowPoint) outline.get((index + 1) % outline.size());
                    minDistance = Math.min(minDistance, ShapeUtils.distanceSquaredToSegment(center, segmentStart, segmentEnd));
                }

                // outlineCopy from d5.m_2.n0 is the fallback target list when no inset ring is
                // built.
                List outlineCopy = d5.m_2.n0(outline);
                int cursor = 2;
                List targets;
                int alpha;
                if (inset > 0.00024414062F) {
                    float padded = inset + 0.01F;
                    // If the center is nearer the outline than inset plus 0.01, the inset shrinks
                    // to fit and alpha drops in proportion.
                    if (minDistance < padded * padded) {
                        float reduced = (float) Math.sqrt(minDistance) - 0.01F;
                        // Inset 4 and minDistance 9 give reduced 2.99; (2.99 / 4 + 1) * 128 =
                        // 223.68, truncated to 223, and 223 * 255 >> 8 = 222. The ratio uses inset
                        // before it is replaced.
                        alpha = (int) ((reduced / inset + 1.0F) * 128.0F) * 255 >> 8;
                        inset = reduced;
                    } else {
                        alpha = 255;
                    }

                    insetPolygon: {
                        // The inset ring is attempted only for 3 to 65535 points and a finite,
                        // non-negative inset; any failure leaves targets null.
                        if (outline.size() >= 3 && outline.size() <= 65535 && !(inset < -0.00024414062F)
                                && Math.abs(inset) <= Float.MAX_VALUE) {
                            // An inset that has shrunk to almost nothing uses the outline itself
                            // as the target ring.
                            if (inset <= 0.00024414062F) {
                                targets = d5.m_2.n0(outline);
                            } else {
                                // Signed area from a fan around the first point.
                                ShadowPoint previousSpoke = ((ShadowPoint) outline.get(1)).minus((ShadowPoint) outline.get(0));
                                int lastIndex = n_2.z(outline);
                                float area = 0.0F;
                                if (2 <= lastIndex) {
                                    while (true) {
                                        ShadowPoint spoke = ((ShadowPoint) outline.get(cursor)).minus((ShadowPoint) outline.get(0));
                                        area = previousSpoke.cross(spoke) + area;
                                        if (cursor == lastIndex) {
                                            break;
                                        }

                                        cursor++;
                                        previousSpoke = spoke;
                                    }
                                }

                                // A near-zero area gives no winding to offset by, so no inset ring
                                // is built.
                                if (!(Math.abs(area) <= 5.9604645e-08F)) {
                                    int orientation;
                                    // orientation makes every later side test relative to the
                                    // outline's own winding.
                                    if (area > 0.0F) {
                                        orientation = 1;
                                    } else {
                                        orientation = -1;
                                    }

                                    r5.b_2 range = n_2.y(outline);
                                    ArrayList segments = new ArrayList<>(n_2.q(range, 10));
                                    r5.c_2 segmentIndices = (r5.c_2) range.iterator();
                                    // One ISegment per outline vertex: its edge shifted sideways
                                    // by inset, with prev and next ring links; a vertex turning
                                    // against orientation aborts the inset ring.
                                    buildSegments: while (true) {
                                        if (!segmentIndices.f) {
                                            // Clip the shifted edges against each other until the inset loop closes.
                                            o5.p_2 head = new o5.p_2();
                                            // other is the predecessor of current, and their lines
                                            // are intersected on each pass.
                                            int current = head.d;
                                            int other = ((ISegment) segments.get(current)).prev;
                                            int iterations = 0;
                                            while (head.d >= 0 && other != current) {
                                                iterations++;
                                                int size = outline.size();
                                                // The work is capped at the square of the point
                                                // count, so a ring that never settles falls back to
                                                // the outline.
                                                if (iterations > outline.size() * size) {
                                                    break buildSegments;
                                                }

                                                ISegment otherSegment = (ISegment) segments.get(other);
                                                ISegment currentSegment = (ISegment) segments.get(current);
                                                ShadowPoint otherStart = otherSegment.start;
                                                ShadowPoint otherDirection = otherSegment.direction;
                                                ShadowPoint currentStart = currentSegment.start;
                                                ShadowPoint currentDirection = currentSegment.direction;
                                                c5.n_2 hit = ShapeUtils.lineIntersection(otherStart, otherDirection, currentStart, currentDirection);
                                                if (hit != null) {
                                                    Object hitPoint = hit.d;
                                                    // hit.e is compared with other's clipParam; a value
                                                    // below it means other is cut away entirely, so it
                                                    // is unlinked and the walk backs up to its
                                                    // predecessor.
                                                    if (hit.e.floatValue() < otherSegment.clipParam) {
                                                        ShapeUtils.unlinkSegment(segments, head, other);
                                                        other = otherSegment.prev;
                                                    } else {
                                                        // When current already holds a clip point and the
                                                        // new hit matches it within 1e-06, the ring has
                                                        // settled and the loop ends.
                                                        if (currentSegment.clipParam > -3.4028235E38F
                                                                && ShapeUtils.isNearlyEqual((ShadowPoint) hitPoint, currentSegment.clipPoint, 1e-06F)) {
                                                            break;
                                                        }

                                                        // Otherwise current records the hit point and hit.f
                                                        // as its clip point and parameter, and the walk
                                                        // moves one segment forward.
                                                        currentSegment.clipPoint = (ShadowPoint) hitPoint;
                                                        currentSegment.clipParam = ((Number) hit.f).floatValue();
                                                        int nextIndex = currentSegment.next;
                                                        other = current;
                                                        current = nextIndex;
                                                    }
                                                } else {
                                                    // Parallel lines: if both ends of other lie on the
                                                    // negative side of current relative to orientation,
                                                    // other is dropped; otherwise current is dropped.
                                                    int side = ShapeUtils.pointOrientation(currentStart, currentDirection, otherStart) * orientation;
                                                    if (side < 0 && side == ShapeUtils.pointOrientation(currentStart, currentDirection, otherStart.plus(otherDirection)) * orientation) {
                                                        ShapeUtils.unlinkSegment(segments, head, other);
                                                        other = otherSegment.prev;
                                                    } else {
                                                        ShapeUtils.unlinkSegment(segments, head, current);
                                                        current = currentSegment.next;
                                                    }
                                                }
                                            }

                                            // Every segment was unlinked, so there is no inset
                                            // ring.
                                            if (head.d < 0) {
                                                break;
                                            }

                                            // Clip points are gathered around the ring, skipping
                                            // any within 0.01 of the one before and a last one
                                            // matching the first.
                                            ArrayList clipped = new ArrayList<>();
                                            clipped.add(((ISegment) segments.get(head.d)).clipPoint);
                                            for (int index = ((ISegment) segments.get(head.d)).next; index != head.d; index = ((ISegment) segments.get(index)).next) {
                                                if (!ShapeUtils.isNearlyEqual(((ISegment) segments.get(index)).clipPoint, (ShadowPoint) d5.m_2.h0(clipped), 0.01F)) {
                                                    clipped.add(((ISegment) segments.get(index)).clipPoint);
                                                }
                                            }

                                            if (clipped.size() > 1) {
                                                if (ShapeUtils.isNearlyEqual((ShadowPoint) clipped.get(0), (ShadowPoint) d5.m_2.h0(clipped), 0.01F)) {
                                                    clipped.remove(n_2.z(clipped));
                                                }
                                            }

                                            // Only a ring that passes ShapeUtils.isMonotonePolygon
                                            // becomes targets; anything else falls back.
                                            if (ShapeUtils.isMonotonePolygon(clipped)) {
                                                targets = clipped;
                                                break insetPolygon;
                                            }

                                            break;
                                        }

                                        int index = segmentIndices.nextInt();
                                        // Adding outline.size() before the modulo makes index 0
                                        // wrap to the last point.
                                        int previousIndex = (outline.size() + index - 1) % outline.size();
                                        int nextIndex = (index + 1) % outline.size();
                                        if (ShapeUtils.pointOrientation((ShadowPoint) outline.get(previousIndex),
                                                ((ShadowPoint) outline.get(index)).minus((ShadowPoint) outline.get(previousIndex)),
                                                (ShadowPoint) outline.get(nextIndex)) * orientation < 0) {
                                            break;
                                        }

                                        ShadowPoint edge = ((ShadowPoint) outline.get(nextIndex)).minus((ShadowPoint) outline.get(index));
                                        // The shift is perpendicular to the edge with length
                                        // orientation * inset, so its side follows the winding; a
                                        // null from withLength becomes no shift.
                                        ShadowPoint shift = new ShadowPoint(-edge.y, edge.x).withLength(orientation * inset);
                                        if (shift == null) {
                                            shift = new ShadowPoint(0.0F, 0.0F);
                                        }

                                        segments.add(new ISegment(((ShadowPoint) outline.get(index)).plus(shift), edge, previousIndex, nextIndex));
                                    }

                                    targets = null;
                                } else {
                                    targets = null;
                                }
                            }
                        } else {
                            targets = null;
                        }
                    }

                    // selectVertex hill-climbs only when an inset ring exists; otherwise targets
                    // falls back to outlineCopy and positions move toward offset.
                    this.cyclic = targets != null;
                    if (targets == null) {
                        targets = outlineCopy;
                    }
                } else {
                    alpha = 255;
                    targets = outlineCopy;
                }

                // In a closed loop the center becomes a vertex with the inner alpha; appendSegment
                // fans to index 0, which is this vertex when vertices started empty.
                if (this.closedLoop) {
                    this.addVertex(this.offset, alpha);
                }

                // Normal of the closing edge from d5.m_2.h0(outline) to the first point; the walk
                // starts as if arriving along that edge.
                ShadowPoint closingNormal = this.offsetNormal((ShadowPoint) d5.m_2.h0(outline), (ShadowPoint) outline.get(0), radius);
                if (closingNormal == null) {
                    return null;
                }

                this.endPoint = closingNormal;
                this.lastVertex = (ShadowPoint) d5.m_2.h0(outline);
                // anchorIndex is taken before selectVertex, which always appends while prevIndex
                // is -1, so the anchor inner vertex lands exactly at this index.
                this.anchorIndex = vertices.size();
                this.prevPoint = this.endPoint;
                ShadowPoint startPosition = this.currentPosition = this.lastVertex;
                this.prevIndex = -1;
                this.prevIndex = ((Number) this.selectVertex(startPosition, alpha, targets).d).intValue();
                // For open shapes with input, the anchor's hit is stored right after it at
                // anchorIndex + 1, and continued and pendingSegment record whether it exists.
                if (!this.closedLoop && hasInput) {
                    ShadowPoint intersection = this.findIntersection((ShadowPoint) vertices.get(this.anchorIndex));
                    boolean found;
                    if (intersection != null) {
                        found = true;
                    } else {
                        found = false;
                    }

                    this.continued = found;
                    this.pendingSegment = found;
                    if (intersection != null) {
                        this.addVertex(intersection, alpha);
                    }
                }

                // First rim vertex, the last outline point pushed out by the closing normal;
                // closingIndex points back to it at the end.
                this.addVertex(this.lastVertex.plus(this.endPoint), 0);
                // The first point takes endPoint with no arc, since the closing normal belongs to
                // the edge that ends at it.
                this.appendSegment((ShadowPoint) outline.get(0), this.endPoint, alpha, targets, false, hasInput);
                int lastIndex = n_2.z(outline);
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        // Each edge's normal runs from the current position to the next point; the
                        // arc fills the corner from the previous normal before the strip step is
                        // added.
                        ShadowPoint position = this.currentPosition;
                        ShadowPoint normal = this.offsetNormal(position, (ShadowPoint) outline.get(index), radius);
                        if (normal == null) {
                            return null;
                        }

                        this.addArc(normal, radius, true);
                        // The final index passes last, so it reuses the anchor instead of choosing
                        // a new inner vertex.
                        this.appendSegment((ShadowPoint) outline.get(index), normal, alpha, targets, index == n_2.z(outline), hasInput);
                        if (index == lastIndex) {
                            break;
                        }

                        index++;
                    }
                }

                // The first rim vertex sits after the anchor and, when present, its intersection
                // vertex.
                int closingIndex = this.anchorIndex + (this.continued ? 2 : 1);
                // Turns back to endPoint; with an arc, one triangle joins the anchor, the vertex
                // at n_2.z(vertices) and the first rim vertex, and without one the first rim
                // vertex is overwritten with d5.m_2.h0(vertices).
                if (this.addArc(this.endPoint, radius, false)) {
                    this.addTriangle(this.anchorIndex, n_2.z(vertices), closingIndex);
                } else {
                    vertices.set(closingIndex, d5.m_2.h0(vertices));
                }

                return new ShadowTriangles(vertices, vertexIndices, triangleIndices);
            }

            // Non-convex path: the inner ring is inset by at most maxInset and the outer ring
            // pushed out by radius; each ring's sourceIndices give the outline edge every point
            // came from.
            float innerInset = Math.min(inset, maxInset);
            if (ShapeUtils.isValidPolygon(outline)) {
                OffsetPolygon innerPolygon = ShapeUtils.offsetPolygon(outline, innerInset, maxInset);
                if (innerPolygon != null) {
                    List inner = innerPolygon.points;
                    OffsetPolygon outerPolygon = ShapeUtils.offsetPolygon(outline, -radius, maxInset);
                    if (outerPolygon != null) {
                        List outer = outerPolygon.points;
                        if (!inner.isEmpty() && !outer.isEmpty()) {
                            // Maps each inner ring position to its mesh vertex id for the ear
                            // clipping at the end.
                            int[] innerVertexIds = new int[inner.size()];
                            int[] innerSources = d5.m_2.m0(innerPolygon.sourceIndices);
                            int[] outerSources = d5.m_2.m0(outerPolygon.sourceIndices);
                            // Finds the outer ring position with the smallest source index; on
                            // ties the first one found stays.
                            r5.c_2 outerIterator = (r5.c_2) d5.l_2.g0(outerSources).iterator();
                            if (!outerIterator.f) {
                                throw new NoSuchElementException();
                            }

                            int outerCursor = outerIterator.nextInt();
                            if (outerIterator.f) {
                                int minValue = outerSources[outerCursor];
                                do {
                                    int candidate = outerIterator.nextInt();
                                    int value = outerSources[candidate];
                                    if (minValue > value) {
                                        minValue = value;
                                        outerCursor = candidate;
                                    }
                                } while (outerIterator.f);
                            }

                            // Same search on the inner ring.
                            r5.c_2 innerIterator = (r5.c_2) d5.l_2.g0(innerSources).iterator();
                            if (!innerIterator.f) {
                                throw new NoSuchElementException();
                            }

                            int innerCursor = innerIterator.nextInt();
                            if (innerIterator.f) {
                                int minValue = innerSources[innerCursor];
                                do {
                                    int candidate = innerIterator.nextInt();
                                    int value = innerSources[candidate];
                                    if (minValue > value) {
                                        minValue = value;
                                        innerCursor = candidate;
                                    }
                                } while (innerIterator.f);
                            }

                            // Advance both rings until they start at the same source edge.
                            int outerLimit = n_2.z(outline);
                            // Whichever ring starts at a lower source steps forward; the skipped
                            // entry is raised by outline.size() and that raised value becomes the
                            // ring's limit, so stitching can wrap onto it later and stops after
                            // it. With 6 outline points, outer at source 0 and inner at 1, the
                            // outer entry becomes 6 and outerLimit is 6.
                            int innerLimit = n_2.z(outline);
                            while (true) {
                                int outerSource = outerSources[outerCursor];
                                int innerSource = innerSources[innerCursor];
                                if (outerSource == innerSource) {
                                    break;
                                }

                                if (outerSource < innerSource) {
                                    outerLimit = outline.size() + outerSource;
                                    outerSources[outerCursor] = outerLimit;
                                    outerCursor++;
                                    outerCursor %= outerSources.length;
                                    continue;
                                }

                                innerLimit = outline.size() + innerSource;
                                innerSources[innerCursor] = innerLimit;
                                innerCursor++;
                                innerCursor %= innerSources.length;
                            }

                            // The stitch starts with the aligned pair; the fixed ids 0 and 1 used
                            // below hold only if vertices was empty on entry to this branch.
                            this.addVertex((ShadowPoint) outer.get(outerCursor), 0);
                            this.addVertex((ShadowPoint) inner.get(innerCursor), 255);
                            innerVertexIds[innerCursor] = 1;
                            // Stitching proceeds by source index, each step comparing the next
                            // entries of both rings.
                            int outerNext = (outerCursor + 1) % outerSources.length;
                            int innerNext = (innerCursor + 1) % innerSources.length;
                            int innerVertex = 1;
                            int outerVertex = 0;
                            while (true) {
                                int outerSource = outerSources[outerNext];
                                // Both next entries lie beyond their limits, so both rings have
                                // wrapped; the closing quad joins back to the first pair's
                                // positions and the mesh is finished.
                                if (outerSource > outerLimit && innerSources[innerNext] > innerLimit) {
                                    this.addVertex((ShadowPoint) outer.get(outerNext), 0);
                                    int outerId = n_2.z(vertices);
                                    this.addVertex((ShadowPoint) inner.get(innerNext), 255);
                                    innerVertexIds[innerNext] = n_2.z(vertices);
                                    int innerId = n_2.z(vertices);
                                    // Quad between the previous pair and the new pair as two
                                    // triangles sharing the edge from innerVertex to outerId.
                                    this.addTriangle(outerVertex, outerId, innerVertex);
                                    this.addTriangle(innerVertex, outerId, innerId);
                                    // Closed shapes also fill the inner ring, but only for 3 to
                                    // 65534 points with finite bounds.
                                    if (this.closedLoop && inner.size() >= 3 && inner.size() < 65535) {
                                        Iterator maxXIterator = inner.iterator();
                                        if (!maxXIterator.hasNext()) {
                                            throw new NoSuchElementException();
                                        }

                                        float maxX = ((ShadowPoint) maxXIterator.next()).x;
                                        while (maxXIterator.hasNext()) {
                                            maxX = Math.max(maxX, ((ShadowPoint) maxXIterator.next()).x);
                                        }

                                        Iterator minXIterator = inner.iterator();
                                        if (!minXIterator.hasNext()) {
                                            throw new NoSuchElementException();
                                        }

                                        float minX = ((ShadowPoint) minXIterator.next()).x;
                                        while (minXIterator.hasNext()) {
                                            minX = Math.min(minX, ((ShadowPoint) minXIterator.next()).x);
                                        }

                                        float width = maxX - minX;
                                        Iterator maxYIterator = inner.iterator();
                                        if (!maxYIterator.hasNext()) {
                                            throw new NoSuchElementException();
                                        }

                                        float maxY = ((ShadowPoint) maxYIterator.next()).y;
                                        while (maxYIterator.hasNext()) {
                                            maxY = Math.max(maxY, ((ShadowPoint) maxYIterator.next()).y);
                                        }

                                        Iterator minYIterator = inner.iterator();
                                        if (!minYIterator.hasNext()) {
                                            throw new NoSuchElementException();
                                        }

                                        float minY = ((ShadowPoint) minYIterator.next()).y;
                                        while (minYIterator.hasNext()) {
                                            minY = Math.min(minY, ((ShadowPoint) minYIterator.next()).y);
                                        }

                                        float height = maxY - minY;
                                        if (Math.abs(width) <= Float.MAX_VALUE && Math.abs(height) <= Float.MAX_VALUE) {
                                            // columns is about sqrt(n * width / height), passed
                                            // through l.n_2.m with bounds 1 and inner.size(); the
                                            // quotients in the test below become infinite when
                                            // width or height is zero, which skips the fill.
                                            float columnEstimate = (float) Math.sqrt(inner.size() * width / height);
                                            if (Math.abs(columnEstimate) <= Float.MAX_VALUE) {
                                                int columns = l.n_2.m((int) (float) Math.floor(columnEstimate + 0.5F), 1, inner.size());
                                                int rows = inner.size() / columns;
                                                if (Math.abs((columns - 0.001F) / width) <= Float.MAX_VALUE
                                                        && Math.abs((rows - 0.001F) / height) <= Float.MAX_VALUE) {
                                                    // A winding sign of 0 gives no orientation for the
                                                    // reflex test, so no fill is done.
                                                    int winding = ShapeUtils.windingSign(inner);
                                                    if (winding != 0) {
                                                        // Ear clipping over the inner ring.
                                                        int previousCount = inner.size();
                                                        int[] previousOf = new int[previousCount];
                                                        for (int index = 0; index < previousCount; index++) {
                                                            previousOf[index] = (inner.size() + index - 1) % inner.size();
                                                        }

                                                        int nextCount = inner.size();
                                                        int[] nextOf = new int[nextCount];
                                                        int following;
                                                        for (int index = 0; index < nextCount; index = following) {
                                                            following = index + 1;
                                                            nextOf[index] = following % inner.size();
                                                        }

                                                        // A vertex is reflex when its turn times winding is
                                                        // at most a tiny positive value, so straight
                                                        // vertices also count as reflex and are never
                                                        // clipped as ears.
                                                        int reflexCount = inner.size();
                                                        boolean[] reflex = new boolean[reflexCount];
                                                        for (int index = 0; index < reflexCount; index++) {
                                                            reflex[index] = ((ShadowPoint) inner.get(index)).minus((ShadowPoint) inner.get(previousOf[index]))
                                                                    .cross(((ShadowPoint) inner.get(nextOf[index])).minus((ShadowPoint) inner.get(index)))
                                                                    * winding <= 5.9604645e-08F;
                                                        }

                                                        // Convex vertices are the ear candidates; those next
                                                        // to a reflex vertex go to the front so they are
                                                        // tried first, the others to the back.
                                                        ArrayList ears = new ArrayList<>();
                                                        r5.c_2 earCandidates = (r5.c_2) n_2.y(inner).iterator();
                                                        while (earCandidates.f) {
                                                            int index = earCandidates.nextInt();
                                                            if (!reflex[index]) {
                                                                if (!reflex[previousOf[index]] && !reflex[nextOf[index]]) {
                                                                    ears.add(Integer.valueOf(index));
                                                                    continue;
                                                                }

                                                                ears.add(0, Integer.valueOf(index));
                                                            }
                                                        }

                                                        int remaining = inner.size();
                                                        fill: {
                                                            // Ears are clipped until a triangle remains; each
                                                            // round takes the first candidate whose triangle
                                                            // holds no reflex vertex strictly inside.
                                                            while (remaining > 3) {
                                                                int earCount = ears.size();
                                                                int position = 0;
                                                                Object found;
                                                                search: while (true) {
                                                                    if (position >= earCount) {
                                                                        found = null;
                                                                        break;
                                                                    }

                                                                    found = ears.get(position);
                                                                    position++;
                                                                    int candidate = ((Number) found).intValue();
                                                                    r5.b_2 indexRange = n_2.y(inner);
                                                                    if (indexRange instanceof Collection && ((Collection) indexRange).isEmpty()) {
                                                                        break;
                                                                    }

                                                                    r5.c_2 reflexIndices = (r5.c_2) indexRange.iterator();
                                                                    while (reflexIndices.f) {
                                                                        int other = reflexIndices.nextInt();
                                                                        if (reflex[other]) {
                                                                            int before = previousOf[candidate];
                                                                            if (other != before && other != nextOf[candidate]) {
                                                                                ShadowPoint beforePoint = (ShadowPoint) inner.get(before);
                                                                                ShadowPoint earPoint = (ShadowPoint) inner.get(candidate);
                                                                                ShadowPoint afterPoint = (ShadowPoint) inner.get(nextOf[candidate]);
                                                                                ShadowPoint otherPoint = (ShadowPoint) inner.get(other);
                                                                                float turn = earPoint.minus(beforePoint).cross(afterPoint.minus(earPoint));
                                                                                // other is strictly inside the ear when it lies on
                                                                                // the side of the ear's turn for all three edges,
                                                                                // each product at least the tiny threshold; such a
                                                                                // candidate is passed over.
                                                                                if (earPoint.minus(beforePoint).cross(otherPoint.minus(beforePoint)) * turn >= 0.00024414062F
                                                                                        && afterPoint.minus(earPoint).cross(otherPoint.minus(earPoint)) * turn >= 0.00024414062F
                                                                                        && beforePoint.minus(afterPoint).cross(otherPoint.minus(afterPoint)) * turn >= 0.00024414062F) {
                                                                                    continue search;
                                                                                }
                                                                            }
                                                                        }
                                                                    }

                                                                    break;
                                                                }

                                                                Integer ear = (Integer) found;
                                                                // With no valid ear left the fill stops, keeping the
                                                                // triangles made so far.
                                                                if (ear == null) {
                                                                    break fill;
                                                                }

                                                                int earIndex = ear;
                                                                int before = previousOf[earIndex];
                                                                int after = nextOf[earIndex];
                                                                // The ear is emitted with mesh ids from
                                                                // innerVertexIds and unlinked; refreshEar
                                                                // re-examines each neighbor right after its link
                                                                // changes.
                                                                triangleIndices.add(Integer.valueOf(innerVertexIds[before]));
                                                                triangleIndices.add(Integer.valueOf(innerVertexIds[earIndex]));
                                                                triangleIndices.add(Integer.valueOf(innerVertexIds[after]));
                                                                ears.remove(ear);
                                                                remaining--;
                                                                nextOf[before] = after;
                                                                ShapeUtils.refreshEar(reflex, winding, inner, previousOf, nextOf, ears, before);
                                                                previousOf[after] = before;
                                                                ShapeUtils.refreshEar(reflex, winding, inner, previousOf, nextOf, ears, after);
                                                            }

                                                            // The ids still listed as ears are appended as they
                                                            // stand to finish the fill.
                                                            int leftover = ears.size();
                                                            int position = 0;
                                                            while (position < leftover) {
                                                                Object item = ears.get(position);
                                                                position++;
                                                                triangleIndices.add(Integer.valueOf(innerVertexIds[((Number) item).intValue()]));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Returns the stitched band, plus the inner fill when it ran.
                                    return new ShadowTriangles(vertices, vertexIndices, triangleIndices);
                                }

                                int innerId;
                                int outerAfter = 0;
                                int innerAfter;
                                int pendingOuter = 0;
                                int state;
                                // When the next entries share a source edge, both rings advance
                                // with one quad and the passed cursors are raised by
                                // outline.size().
                                if (innerSources[innerNext] == outerSource) {
                                    this.addVertex((ShadowPoint) outer.get(outerNext), 0);
                                    int outerId = n_2.z(vertices);
                                    this.addVertex((ShadowPoint) inner.get(innerNext), 255);
                                    innerId = n_2.z(vertices);
                                    innerVertexIds[innerNext] = innerId;
                                    this.addTriangle(outerVertex, outerId, innerVertex);
                                    this.addTriangle(innerVertex, outerId, innerId);
                                    int outerValue = outerSources[outerCursor];
                                    outerSources[outerCursor] = outline.size() + outerValue;
                                    outerAfter = (outerNext + 1) % outerSources.length;
                                    int innerValue = innerSources[innerCursor];
                                    innerSources[innerCursor] = outline.size() + innerValue;
                                    innerAfter = (innerNext + 1) % innerSources.length;
                                    outerVertex = outerId;
                                    state = 0;
                                } else {
                                    // Otherwise the rings advance unevenly: pendingOuter holds the
                                    // outer entry waiting to be placed, and the loop below merges
                                    // the two rings in order of source index.
                                    pendingOuter = outerNext;
                                    innerId = innerVertex;
                                    innerAfter = innerNext;
                                    innerNext = innerCursor;
                                    outerNext = outerCursor;
                                    state = 1;
                                }

                                while (true) {
                                    if (state != 0) {
                                        int pendingValue = outerSources[pendingOuter];
                                        // The pending outer entry goes first while its source is
                                        // below the next inner one and within outerLimit, fanned
                                        // to the current inner vertex.
                                        if (pendingValue < innerSources[innerAfter] && pendingValue <= outerLimit) {
                                            this.addVertex((ShadowPoint) outer.get(pendingOuter), 0);
                                            this.addTriangle(outerVertex, n_2.z(vertices), innerId);
                                            outerVertex = n_2.z(vertices);
                                            int previousValue = outerSources[outerNext];
                                            outerSources[outerNext] = outline.size() + previousValue;
                                            outerAfter = (pendingOuter + 1) % outerSources.length;
                                            outerNext = pendingOuter;
                                            state = 0;
                                            continue;
                                        }

                                        // Otherwise inner entries with sources below the pending
                                        // outer one and within innerLimit are emitted, each fanned
                                        // to the current outer vertex.
                                        innerCursor = innerNext;
                                        innerNext = innerAfter;
                                        while (true) {
                                            int innerValue = innerSources[innerNext];
                                            if (innerValue >= outerSources[pendingOuter] || innerValue > innerLimit) {
                                                break;
                                            }

                                            this.addVertex((ShadowPoint) inner.get(innerNext), 255);
                                            innerVertexIds[innerNext] = n_2.z(vertices);
                                            this.addTriangle(innerId, outerVertex, n_2.z(vertices));
                                            innerId = n_2.z(vertices);
                                            // The passed inner cursor is raised by outline.size()
                                            // so it later counts as already stitched.
                                            int previousInner = innerSources[innerCursor];
                                            innerSources[innerCursor] = outline.size() + previousInner;
                                            int followingInner = (innerNext + 1) % innerSources.length;
                                            innerCursor = innerNext;
                                            innerNext = followingInner;
                                        }

                                        // Hands the cursors back to the main loop, which checks
                                        // for wrap and takes the next pair.
                                        outerCursor = outerNext;
                                        innerVertex = innerId;
                                        outerNext = pendingOuter;
                                        break;
                                    }

                                    // After an outer vertex, the next outer entry becomes pending
                                    // and the merge continues.
                                    pendingOuter = outerAfter;
                                    state = 1;
                                }
                            }
                        }
                    }
                }
            }

            // Reached when the outline fails isValidPolygon or an offset ring is null or empty.
            return null;
        }

        // d5.t_2.d is passed for all three lists of the empty result.
        d5.t_2 empty = d5.t_2.d;
        return new ShadowTriangles(empty, empty, empty);
    }

    /**
     * Perpendicular to the edge from from to to, resized to scale and then multiplied by distance;
     * from (0, 0) to (2, 0) gives (0, 2), resized to (0, 1) with scale 1, and distance 3 gives (0,
     * 3). A null from withLength is passed on as null.
     */
    public final ShadowPoint offsetNormal(ShadowPoint from, ShadowPoint to, float distance) {
        ShadowPoint normal = (new ShadowPoint(from.y - to.y, to.x - from.x)).withLength(this.scale);
        return normal != null ? normal.scale(distance) : null;
    }
}
