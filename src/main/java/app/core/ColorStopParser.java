/*
 * Holds one untyped value and an int counter that separate groups of methods read in different
 * ways: a growable set of long times, a cursor over a String for parsing, a red-black tree of
 * ShadowEdges stored in an ArrayList, a shader inflated from a gradient XML resource, and a
 * delegate evaluator. Each group casts data to the type it expects, so an instance must be used
 * through one group only; the wrong group throws ClassCastException. In parsing, readUntil and
 * parseInt advance count as the read position, and every error goes through fail, which always
 * throws. In the tree, insertEdge, removeEdge and replaceEdge walk down from a sentinel at index
 * 0, use ShapeUtils.orientation to pick a side, and keep previous/next links between neighbouring
 * edges, with rotateNode and rebalanceNode doing the rotations.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import animation.Evaluator;
import animation.Value;

import colors.ColorStateListInflater;

import errors.ParseException;

import gradient.ColorStops;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.effects.ShadowEdge;
import app.effects.ShadowPoint;
import app.effects.ShapeUtils;

import styleable.GradientStyleables;

import support.SplineEvaluator;
import support.StringHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * count is an index, a size, a cap or a multiplier depending on the methods used; an instance from
 * inflateGradient carries either a default colour in count with null data, or a shader in data
 * with count 0.
 */
public final class ColorStopParser  implements Evaluator {
    // Depending on the use: a long[], a String, a list of edges, a shader or an animation spec.
    public Object data;
    /**
     * Number of used times for the time set, the read position for parsing, the list size above
     * which insertEdge refuses to add, or the multiplier in getDuration.
     */
    public int count;

    public ColorStopParser(int count, Object data) {
        this.data = data;
        this.count = count;
    }

    public ColorStopParser() {}

    /**
     * A <selector> root yields its default colour, and a <gradient> root yields a linear, radial
     * or sweep shader built from its <item> children or else from its start, center and end
     * colours. Throws XmlPullParserException on a missing start tag, any other root tag, an item
     * lacking colour or offset, or a radial gradient without a positive radius.
     */
    public static ColorStopParser inflateGradient(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlPullParser parser = resources.getXml(resId);
        AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;
        // Event 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT, so this skips everything
        // before the root element.
        do {
            type = parser.next();
        } while(type != 2 && type != 1);

        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }

        String name = parser.getName();
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
            }

            // The colour state list is reduced to its default colour, stored in count with no
            // data.
            ColorStateList colorStateList = ColorStateListInflater.inflate(resources, parser, attrs, theme);
            return new ColorStopParser(colorStateList.getDefaultColor(), null);
        }

        String tagName = parser.getName();
        if (!tagName.equals("gradient")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + tagName);
        }

        int[] gradientAttrs = GradientStyleables.GRADIENT;
        TypedArray array;
        // With a theme, attributes that refer to theme values are resolved as well; without one,
        // only plain resource values are.
        if (theme == null) {
            array = resources.obtainAttributes(attrs, gradientAttrs);
        } else {
            array = theme.obtainStyledAttributes(attrs, gradientAttrs, 0, 0);
        }

        // Each attribute is read from the typed array only when it is present in the android
        // namespace of the raw tag, so an absent one stays 0.
        float startX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null
                ? array.getFloat(8, 0.0F) : 0.0F;
        float startY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null
                ? array.getFloat(9, 0.0F) : 0.0F;
        float endX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null
                ? array.getFloat(10, 0.0F) : 0.0F;
        float endY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null
                ? array.getFloat(11, 0.0F) : 0.0F;
        float centerX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null
                ? array.getFloat(3, 0.0F) : 0.0F;
        float centerY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null
                ? array.getFloat(4, 0.0F) : 0.0F;
        int gradientType = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null
                ? array.getInt(2, 0) : 0;
        int startColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null
                ? array.getColor(0, 0) : 0;
        boolean hasCenterColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
        int centerColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null
                ? array.getColor(7, 0) : 0;
        int endColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null
                ? array.getColor(1, 0) : 0;
        int tileMode = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null
                ? array.getInt(6, 0) : 0;
        float gradientRadius = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null
                ? array.getFloat(5, 0.0F) : 0.0F;
        // Every value is read before recycling, since a recycled TypedArray must not be used
        // again.
        array.recycle();

        // The loop stops at the end of the document or at an end tag (event 3) shallower than the
        // root's children, which is the root's own closing tag.
        int innerDepth = parser.getDepth() + 1;
        ArrayList<Float> offsets = new ArrayList<>(20);
        ArrayList<Integer> colors = new ArrayList<>(20);

        while(true) {
            int next = parser.next();
            if (next == 1) {
                break;
            }

            int depth = parser.getDepth();
            if (depth < innerDepth && next == 3) {
                break;
            }

            if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                // Each item gets its own typed array from the same attrs view, which reflects the
                // item because the parser has moved onto it.
                int[] itemAttrs = GradientStyleables.ITEM;
                TypedArray itemArray;
                if (theme == null) {
                    itemArray = resources.obtainAttributes(attrs, itemAttrs);
                } else {
                    itemArray = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                }

                boolean hasColor = itemArray.hasValue(0);
                boolean hasOffset = itemArray.hasValue(1);
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }

                int itemColor = itemArray.getColor(0, 0);
                float offset = itemArray.getFloat(1, 0.0F);
                itemArray.recycle();
                colors.add(itemColor);
                offsets.add(offset);
            }
        }

        ColorStops stops;
        // Explicit items take precedence; only when none were found do the start, optional center
        // and end colours form the stops, e.g. no items and no centerColor give two stops from
        // startColor to endColor.
        if (colors.size() > 0) {
            stops = new ColorStops(colors, offsets);
        } else {
            stops = null;
        }

        if (stops == null) {
            if (hasCenterColor) {
                stops = new ColorStops(startColor, centerColor, endColor);
            } else {
                stops = new ColorStops(startColor, endColor);
            }
        }

        Shader shader;
        // Type 1 builds a radial gradient, 2 a sweep gradient and any other value a linear one;
        // tileMode 1 maps to REPEAT, 2 to MIRROR and anything else to CLAMP, and the sweep
        // gradient takes no tile mode.
        if (gradientType != 1) {
            if (gradientType != 2) {
                Shader.TileMode mode = tileMode != 1
                        ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                        : Shader.TileMode.REPEAT;
                shader = new LinearGradient(startX, startY, endX, endY, (int[]) stops.colors, (float[]) stops.offsets, mode);
            } else {
                shader = new SweepGradient(centerX, centerY, (int[]) stops.colors, (float[]) stops.offsets);
            }
        } else {
            if (gradientRadius <= 0.0F) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }

            Shader.TileMode mode = tileMode != 1
                    ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                    : Shader.TileMode.REPEAT;
            shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) stops.colors, (float[]) stops.offsets, mode);
        }

        // The shader is returned in data with count 0.
        return new ColorStopParser(0, shader);
    }

    @Override
    public final Value computeLower(long time, Value a1, Value a2, Value a3) {
        // Both compute methods delegate to data, which must hold a SplineEvaluator here.
        return ((SplineEvaluator)this.data).computeLower(time, a1, a2, a3);
    }

    @Override
    public final Value computeUpper(long time, Value a1, Value a2, Value a3) {
        return ((SplineEvaluator)this.data).computeUpper(time, a1, a2, a3);
    }

    @Override
    public final long getDuration(Value a1, Value a2, Value a3) {
        // The three values are ignored and count is scaled by 1,000,000, e.g. count 3 gives
        // 3,000,000.
        return (long)this.count * 1000000L;
    }

    /**
     * Appends time to the long[] set unless already present, so entries stay unique and in
     * insertion order; the containsTime check makes each call linear in the size.
     */
    public final void addTime(long time) {
        if (!this.containsTime(time)) {
            long[] times = (long[])this.data;
            int size = this.count;
            long[] target = times;
            int current;
            // A full array grows to at least double its length, e.g. length 4 with 4 used becomes
            // 8 and length 0 becomes 1; data is replaced by the copy so later calls see it.
            if (size >= times.length) {
                target = Arrays.copyOf(times, Math.max(size + 1, times.length * 2));
                this.data = target;
            }

            target[size] = time;
            current = this.count;
            if (size >= current) {
                this.count = current + 1;
            }
        }

    }

    /**
     * True once the read position has reached the end of the text.
     */
    public final boolean isExhausted() {
        return this.count >= ((CharSequence)this.data).length();
    }

    /**
     * Scans only the first count entries; slots past count may still hold stale values left by
     * removeTime.
     */
    public final boolean containsTime(long time) {
        int size = this.count;

        for(int i = 0; i < size; ++i) {
            if (((long[])this.data)[i] == time) {
                return true;
            }
        }

        return false;
    }

    /**
     * Removes the first entry equal to time by shifting later entries left, keeping their order;
     * an absent time changes nothing. E.g. [5, 7, 9] with count 3, removing 7, gives [5, 9] with
     * count 2, the old last slot kept but ignored.
     */
    public final void removeTime(long time) {
        int size = this.count;

        for (int i = 0; i < size; i++) {
            if (time == ((long[])this.data)[i]) {
                int last = this.count - 1;
                for (; i < last; i++) {
                    long[] times = (long[])this.data;
                    times[i] = times[i + 1];
                }

                --this.count;
                return;
            }
        }
    }

    /**
     * Single rotation: node's child on the other side becomes the subtree root and takes node as
     * its child on side, turning black while node turns red. Returns the new subtree root, which
     * the caller must store in the parent's child slot.
     */
    public final int rotateNode(int node, int side) {
        int other = 1 - side;
        ArrayList<ShadowEdge> edges = (ArrayList<ShadowEdge>)this.data;
        int pivot = edges.get(node).children[other];
        edges.get(node).children[other] = edges.get(pivot).children[side];
        edges.get(pivot).children[side] = node;
        edges.get(node).red = true;
        edges.get(pivot).red = false;
        return pivot;
    }

    /**
     * Double rotation: first rotates node's child on the other side the opposite way, then rotates
     * node itself toward side, returning the new subtree root.
     */
    public final int rebalanceNode(int node, int side) {
        ArrayList<ShadowEdge> edges = (ArrayList<ShadowEdge>)this.data;
        int[] children = edges.get(node).children;
        int other = 1 - side;
        children[other] = this.rotateNode(edges.get(node).children[other], other);
        return this.rotateNode(node, side);
    }

    /**
     * Calls fail, which throws, unless the character at the current position is ')'.
     */
    public final void expectCloseParen() {
        if (!this.matchChar(')')) {
            this.fail("expected )");
        }

    }

    // Inserts the edge from start to end into the red-black tree of edges, unless it crosses a neighbour.
    public final boolean insertEdge(ShadowPoint start, ShadowPoint end, int startId, int endId) {
        // Once the list already holds more entries than count, no edge is added and the call
        // returns false.
        int capacity = this.count;
        ArrayList<ShadowEdge> edges = (ArrayList<ShadowEdge>)this.data;
        ShadowPoint direction = end.minus(start);
        // rejects NaN and infinite directions
        if (Math.abs(direction.x) <= Float.MAX_VALUE && Math.abs(direction.y) <= Float.MAX_VALUE) {
            // Index 0 is a sentinel whose child 1 is the root, and a negative index means no
            // child; with an empty tree the edge becomes the root directly, further below.
            if (edges.get(0).children[1] >= 0) {
                int node = edges.get(0).children[1];
                int greatGrandparent = 0;
                int side = 0;
                int parentSide = 0;
                int grandparent = -1;
                int previous = -1;
                int parent = -1;
                int next = -1;
                int nextNode;
                // Walks down from the root, splitting any node with two red children on the way,
                // so the new leaf can be attached without a separate fix-up pass; parent,
                // grandparent and greatGrandparent track the path for rotations.
                for (; node >= 0; node = nextNode) {
                    if (isRed(edges.get(node).children[0]) && isRed(edges.get(node).children[1])) {
                        // splits a full node by flipping colours
                        edges.get(node).red = true;
                        edges.get(edges.get(node).children[0]).red = false;
                        edges.get(edges.get(node).children[1]).red = false;
                        // A red node under a red parent is repaired at the grandparent: a single
                        // rotation when node lies on the same side as the parent, a double one
                        // otherwise, and the result goes into the greatGrandparent's matching
                        // slot.
                        if (isRed(parent)) {
                            int index = edges.get(greatGrandparent).children[1] == grandparent ? 1 : 0;
                            edges.get(greatGrandparent).children[index] = node == edges.get(parent).children[parentSide]
                                    ? rotateNode(grandparent, 1 - parentSide)
                                    : rebalanceNode(grandparent, 1 - parentSide);
                        }
                    }

                    ShadowEdge edge = edges.get(node);
                    // Edges are ordered by which side of each stored edge the new one lies on;
                    // when both share the start vertex, the new edge's end is tested instead,
                    // since its start lies on the stored edge.
                    int orientation = ShapeUtils.orientation(edge.start, edge.direction, edge.startId == startId ? end : start);
                    if (orientation == 0) {
                        return false;
                    }

                    // A negative orientation descends to child 1 and makes this node the nearest
                    // edge before the new one; otherwise it descends to child 0 and this node
                    // becomes the nearest edge after it.
                    int childSide = orientation < 0 ? 1 : 0;
                    if (childSide == 0) {
                        next = node;
                    } else {
                        previous = node;
                    }

                    if (grandparent >= 0) {
                        greatGrandparent = grandparent;
                    }

                    nextNode = edge.children[childSide];
                    grandparent = parent;
                    parentSide = side;
                    parent = node;
                    side = childSide;
                }

                // Only the two final neighbours are checked for crossing the new edge.
                if (previous >= 0 && edges.get(previous).intersects(start, direction, startId, endId)
                        || next >= 0 && edges.get(next).intersects(start, direction, startId, endId)) {
                    return false;
                }

                int added;
                // A full list gives a negative index, and any negative result from the call after
                // adding is treated the same way.
                if (edges.size() > capacity) {
                    added = -1;
                } else {
                    edges.add(new ShadowEdge(start, direction, startId, endId));
                    added = d5.n_2.z(edges);
                }

                if (added < 0) {
                    return false;
                }

                // The new node hangs from the last visited node on the side chosen there and is
                // spliced into the previous/next list between its two neighbours.
                edges.get(parent).children[side] = added;
                edges.get(added).previous = previous;
                edges.get(added).next = next;
                if (previous >= 0) {
                    // A neighbour with the same start and direction counts as a duplicate edge and
                    // makes the call return false.
                    if (Objects.equals(edges.get(previous).start, start) && edges.get(previous).direction.equals(direction)) {
                        return false;
                    }

                    edges.get(previous).next = added;
                }

                if (next >= 0) {
                    if (Objects.equals(edges.get(next).start, start) && edges.get(next).direction.equals(direction)) {
                        return false;
                    }

                    edges.get(next).previous = added;
                }

                // The same red-red repair as during the descent, now applied at the new leaf.
                if (isRed(parent)) {
                    int index = edges.get(greatGrandparent).children[1] == grandparent ? 1 : 0;
                    edges.get(greatGrandparent).children[index] = added == edges.get(parent).children[parentSide]
                            ? rotateNode(grandparent, 1 - parentSide)
                            : rebalanceNode(grandparent, 1 - parentSide);
                }

                // the root stays black
                edges.get(edges.get(0).children[1]).red = false;
                return true;
            }

            int added;
            if (edges.size() > capacity) {
                added = -1;
            } else {
                edges.add(new ShadowEdge(start, direction, startId, endId));
                added = d5.n_2.z(edges);
            }

            // With no root yet, the added edge becomes the root and is coloured black.
            if (added >= 0) {
                edges.get(0).children[1] = added;
                edges.get(added).red = false;
                return true;
            }
        }

        return false;
    }

    public final boolean matchChar(char c) {
        // Compares without moving the position, and gives false at the end of the text.
        return this.count < ((CharSequence)this.data).length() && ((String)this.data).charAt(this.count) == c ? true : false;
    }

    public final boolean isRed(int node) {
        // A negative index stands for a missing child, which counts as black.
        return node >= 0 && ((ArrayList<ShadowEdge>)this.data).get(node).red;
    }

    // Removes the edge with the given ids from the tree of edges.
    public final boolean removeEdge(ShadowPoint start, ShadowPoint end, int startId, int endId) {
        ArrayList<ShadowEdge> edges = (ArrayList<ShadowEdge>)this.data;
        // An empty tree returns false.
        if (edges.get(0).children[1] >= 0) {
            int found = -1;
            int parent = -1;
            int side = 1;
            int node;
            int child;
            // Top-down deletion: starting at the sentinel, each step rotates or recolours so that
            // the node about to be entered is red or has a red child, so the final unlink needs no
            // upward fix-up.
            for (node = 0; edges.get(node).children[side] >= 0; node = child) {
                child = edges.get(node).children[side];
                ShadowEdge edge = edges.get(child);
                int[] children = edge.children;
                int childSide;
                // The edge to remove is recognised by its ids alone; once found, the walk
                // continues into its child 0, and node ends at the last edge visited.
                if (edge.startId == startId && edge.endId == endId) {
                    childSide = 0;
                    found = child;
                } else {
                    // Edges sharing the end vertex are tested against start, all others against
                    // end; a collinear result aborts with false.
                    int orientation = ShapeUtils.orientation(edge.start, edge.direction, edge.endId == endId ? start : end);
                    if (orientation == 0) {
                        return false;
                    }

                    childSide = orientation < 0 ? 1 : 0;
                }

                if (!isRed(child) && !isRed(children[childSide])) {
                    // A red child on the other side is rotated above child, which turns red, stays
                    // the next node to enter, and gets the rotated edge as its parent.
                    if (isRed(children[1 - childSide])) {
                        parent = rotateNode(child, childSide);
                        edges.get(node).children[side] = parent;
                        side = childSide;
                        continue;
                    }

                    int[] nodeChildren = edges.get(node).children;
                    int otherSide = 1 - side;
                    int sibling = nodeChildren[otherSide];
                    // With a black sibling whose children are both black, node, sibling and child
                    // are recoloured to merge them; if the sibling has a red child, a single or
                    // double rotation at node lifts it, and the new subtree root turns red over
                    // two black children.
                    if (sibling >= 0) {
                        ShadowEdge siblingEdge = edges.get(sibling);
                        int[] siblingChildren = siblingEdge.children;
                        if (!isRed(siblingChildren[otherSide]) && !isRed(siblingChildren[side])) {
                            edges.get(node).red = false;
                            siblingEdge.red = true;
                            edge.red = true;
                        } else {
                            int parentSide = edges.get(parent).children[1] == node ? 1 : 0;
                            if (isRed(siblingChildren[side])) {
                                edges.get(parent).children[parentSide] = rebalanceNode(node, side);
                            } else if (isRed(siblingChildren[otherSide])) {
                                edges.get(parent).children[parentSide] = rotateNode(node, side);
                            }

                            edge.red = true;
                            ShadowEdge top = edges.get(edges.get(parent).children[parentSide]);
                            int[] topChildren = top.children;
                            top.red = true;
                            edges.get(topChildren[0]).red = false;
                            edges.get(topChildren[1]).red = false;
                        }
                    }
                }

                side = childSide;
                parent = node;
            }

            // The call is refused if a neighbour overlaps the edge being removed; otherwise the
            // last visited edge's data is copied into the found slot and that last node is
            // unlinked from the tree, its entry staying in the ArrayList.
            if (found >= 0) {
                ShadowEdge target = edges.get(found);
                int previous = target.previous;
                int next = target.next;
                if (previous >= 0 && edges.get(previous).overlaps(target) || next >= 0 && edges.get(next).overlaps(target)) {
                    return false;
                }

                ShadowEdge last = edges.get(node);
                if (found != node) {
                    // the last visited edge takes the place of the removed one
                    target.start = last.start;
                    target.direction = last.direction;
                    target.startId = last.startId;
                    target.endId = last.endId;
                    previous = last.previous;
                    target.previous = previous;
                } else if (next >= 0) {
                    edges.get(next).previous = previous;
                }

                if (previous >= 0) {
                    edges.get(previous).next = last.next;
                }

                int[] parentChildren = edges.get(parent).children;
                int parentSide = edges.get(parent).children[1] == node ? 1 : 0;
                int[] lastChildren = last.children;
                // The last node's child 0, or child 1 when child 0 is missing, or -1 when both
                // are, takes its place under its parent.
                parentChildren[parentSide] = lastChildren[lastChildren[0] < 0 ? 1 : 0];
            }

            // The root is recoloured black after any rotations.
            if (edges.get(0).children[1] >= 0) {
                edges.get(edges.get(0).children[1]).red = false;
            }

            return true;
        }

        return false;
    }

    // Replaces the edge from start to middle by the edge from middle to end.
    public final boolean replaceEdge(ShadowPoint start, ShadowPoint middle, ShadowPoint end, int startId, int middleId, int endId) {
        ArrayList<ShadowEdge> edges = (ArrayList<ShadowEdge>)this.data;
        if (edges.get(0).children[1] < 0) {
            return false;
        }

        int node = 0;
        int side = 1;
        // Searches by ids as removeEdge does, using the orientation of start or middle to choose
        // sides; an empty slot or a collinear result means the edge was not found.
        while (true) {
            if (edges.get(node).children[side] < 0) {
                return false;
            }

            node = edges.get(node).children[side];
            ShadowEdge edge = edges.get(node);
            if (edge.startId == startId && edge.endId == middleId) {
                break;
            }

            int orientation = ShapeUtils.orientation(edge.start, edge.direction, edge.endId == middleId ? start : middle);
            if (orientation == 0) {
                return false;
            }

            side = orientation < 0 ? 1 : 0;
        }

        int[] neighbours = new int[2];
        ShadowEdge edge = edges.get(node);
        ShadowPoint direction = end.minus(middle);
        neighbours[0] = edge.previous;
        neighbours[1] = edge.next;
        // Refused if either neighbour overlaps the current edge or crosses the new segment from
        // middle to end.
        for (int i = 0; i < 2; i++) {
            int neighbour = neighbours[i];
            if (neighbour >= 0 && (edges.get(neighbour).overlaps(edge)
                    || edges.get(neighbour).intersects(middle, direction, middleId, endId))) {
                return false;
            }
        }

        // The node keeps its tree position and its previous/next links; only its geometry and ids
        // change.
        edge.start = middle;
        edge.direction = direction;
        edge.startId = middleId;
        edge.endId = endId;
        return true;
    }

    /**
     * Reads up to the next stop found by readUntil and parses that text as a signed decimal int,
     * the position having moved past it; empty text, a lone sign, a non-digit or an overflow calls
     * fail, which throws.
     */
    public final int parseInt(String delimiters) {
        String text = this.readUntil(delimiters);
        u3.r_2.f(10);
        Integer value = null;
        int length = text.length();
        parse:
        if (length != 0) {
            int index = 0;
            boolean negative = false;
            int limit = -Integer.MAX_VALUE;
            char first = text.charAt(0);
            // '+' and '-' both sort below '0', so a first character below '0' is taken as a sign;
            // any other such character, or a sign standing alone, is rejected.
            if (first < '0') {
                if (length == 1) {
                    break parse;
                }

                index = 1;
                if (first == '-') {
                    negative = true;
                    // A minus allows down to Integer.MIN_VALUE; otherwise the limit is
                    // -Integer.MAX_VALUE, since the result is built negatively.
                    limit = Integer.MIN_VALUE;
                } else if (first != '+') {
                    break parse;
                }
            }

            // digits are accumulated negatively so that Integer.MIN_VALUE fits
            int limitForMaxRadix = -59652323;
            int limitBeforeMul = limitForMaxRadix;
            int result = 0;
            for (; index < length; index++) {
                int digit = Character.digit((int) text.charAt(index), 10);
                if (digit < 0) {
                    break parse;
                }

                // A looser bound is tested first; once result passes it, the exact bound limit /
                // 10 replaces it, and any result below that would overflow when multiplied by 10.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) {
                        break parse;
                    }

                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        break parse;
                    }
                }

                result *= 10;
                // Checks result - digit >= limit without overflowing: "2147483648" reaches
                // -2147483640 before its last digit, below -2147483647 + 8, so it fails, while
                // "-2147483648" has limit + 8 = -2147483640 and yields Integer.MIN_VALUE.
                if (result < limit + digit) {
                    break parse;
                }

                result -= digit;
            }

            // E.g. "-12" builds -12 and keeps it, while "+7" builds -7 and negates it to 7.
            value = negative ? result : -result;
        }

        // fail always throws, so value is non-null whenever the method returns.
        if (value == null) {
            this.fail("expected int");
        }

        return value;
    }

    /**
     * Advances the position until the end of the text or the first character accepted by the check
     * on delimiters, and returns the skipped text, or "" when nothing was skipped; the stopping
     * character is not consumed.
     */
    public final String readUntil(String delimiters) {
        int start = this.count;
        String text = (String)this.data;

        while(this.count < text.length() && !u5.c_2.I(delimiters, text.charAt(this.count))) {
            ++this.count;
        }

        int end = this.count;
        if (end > start) {
            return text.substring(start, end);
        }

        return "";
    }

    /**
     * Builds a message with a '|' marker at the current position, clamped to the text length, and
     * throws it as a ParseException; e.g. text "ab)c" at position 2 with "expected int" ends in
     * "expected int at ab|)c". It never returns normally.
     */
    public final void fail(String message) {
        int position = this.count;
        String text = (String)this.data;
        int split = Math.min(position, text.length());
        String before = text.substring(0, split);
        String after = text.substring(split);
        String error = StringHelper.concat("Error while parsing source information: ", message, " at ", before, "|").append(after).toString();
        throw ColorStopParser.<RuntimeException>sneakyThrow(new ParseException(error));
    }

    // Rethrows the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged without the compiler
        // requiring a throws clause; the declared return type lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }

}
