/*
 * Lays out a row of segments with integer widths inside a box of given width, height and padding,
 * optionally mirrored for right-to-left. The constructor computes the running offsets once.
 * getCenter and findSegment read them to map between segment indices and horizontal positions, and
 * both mirror against width when rtl is set. Equality and hashing cover every constructor
 * argument.
 */
package app.scroll;

import ui.collection.CollectionUtils;

import app.util.StringHelper;

import ui.ranges.RangeIterator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SegmentGeometry {
    public final float width;
    public final float height;
    public final float padding;
    public final ArrayList widths;
    public final List offsets;
    public final boolean rtl;

    public SegmentGeometry(float width, float height, float padding, ArrayList widths, boolean rtl) {
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.widths = widths;
        this.rtl = rtl;
        float offset = padding;
        int count = CollectionUtils.collectionSizeOrDefault(widths, 9);
        List list;
        // start offset of every segment, plus the end of the last one
        if (count == 0) {
            list = CollectionUtils.listOf(Float.valueOf(padding));
        } else {
            // For example, padding 4 and widths [40, 60] give offsets [4, 44, 104], while an empty
            // widths list leaves just [padding].
            ArrayList offsetList = new ArrayList(count + 1);
            offsetList.add(Float.valueOf(padding));
            int size = widths.size();
            for (int i = 0; i < size; i++) {
                offset += ((Number) widths.get(i)).intValue();
                offsetList.add(Float.valueOf(offset));
            }
            list = offsetList;
        }
        this.offsets = list;
    }

    public final float getCenter(int i) {
        float floatValue = ((Number) this.offsets.get(i)).floatValue();
        // With the offsets above, index 1 has center 44 + 30 = 74; with rtl and width 108 it
        // becomes 34.
        float center = (((Number) this.widths.get(i)).floatValue() / 2.0f) + floatValue;
        if (this.rtl) {
            return this.width - center;
        }
        return center;
    }

    public final float getUsableLength() {
        // For example, height 40 with padding 4 gives 32; a padding larger than half the height
        // gives 0 instead of a negative length.
        float length = this.height - (this.padding * 2.0f);
        if (length < 0.0f) {
            return 0.0f;
        }
        return length;
    }

    public final Integer findSegment(float position, float margin) {
        // Mirroring the position first lets the offsets stay in left-to-right order for both
        // layouts.
        if (this.rtl) {
            position = this.width - position;
        }
        Iterator it = CollectionUtils.indices(this.widths).iterator();
        while (true) {
            RangeIterator rangeIterator = (RangeIterator) it;
            Object next = null;
            if (rangeIterator.hasNext) {
                next = rangeIterator.next();
                int intValue = ((Number) next).intValue();
                List list = this.offsets;
                // A match needs offsets[i] + margin <= position < offsets[i+1] - margin, so a
                // positive margin leaves dead bands at segment edges where no index is returned.
                if (!(position >= ((Number) list.get(intValue)).floatValue() + margin)) {
                    continue;
                }
                if (!(position < ((Number) list.get(intValue + 1)).floatValue() - margin)) {
                    continue;
                }
            }
            // Reached either on a match or once the indices run out; in the second case next is
            // still null, so the result is null.
            return (Integer) next;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SegmentGeometry) {
            SegmentGeometry segmentGeometry = (SegmentGeometry) obj;
            if (Float.compare(this.width, segmentGeometry.width) == 0 && Float.compare(this.height, segmentGeometry.height) == 0 && Float.compare(this.padding, segmentGeometry.padding) == 0 && this.widths.equals(segmentGeometry.widths) && this.rtl == segmentGeometry.rtl) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(false) + StringHelper.hashBoolean(this.rtl, (StringHelper.hashFloat(this.padding, StringHelper.hashFloat(this.height, Float.hashCode(this.width) * 31, 31), 31) + this.widths.hashCode()) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SegmentGeometry(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", padding=");
        sb.append(this.padding);
        sb.append(", widths=");
        sb.append(this.widths);
        sb.append(", rtl=");
        sb.append(this.rtl);
        sb.append(", small=false)");
        return sb.toString();
    }
}
