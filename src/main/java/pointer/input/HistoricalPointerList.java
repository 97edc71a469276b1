/*
 * Presents the historical samples of one pointer in a MotionEvent as a read-only list of
 * PointerInputEvent, built lazily. getSize and get both go through getHistory, so the first access
 * converts every sample, caches the result and releases the event, and later calls only read the
 * cache. The search methods reject anything that is not a PointerInputEvent before deferring to
 * the base list.
 */
package pointer.input;

import android.view.MotionEvent;

import app.pointer2.PointerInputEvent;

import ui.collection.BaseList;

import java.util.ArrayList;
import java.util.List;

import ui.lang.Intrinsics;

public final class HistoricalPointerList extends BaseList {
    public final int pointerIndex;
    public MotionEvent motionEvent;
    public ArrayList history;

    public HistoricalPointerList(MotionEvent motionEvent, int pointerIndex) {
        super(0);
        this.motionEvent = motionEvent;
        this.pointerIndex = pointerIndex;
    }

    @Override
    public final int getSize() {
        return ((ArrayList) getHistory()).size();
    }

    /** Builds the history list once from the motion event, then drops the event. */
    public final List getHistory() {
        ArrayList cached = this.history;
        if (cached == null) {
            MotionEvent event = this.motionEvent;
            // The event must still be held at this point; it is cleared only after the cache
            // exists, so this path runs at most once.
            Intrinsics.checkNotNull(event);
            int historySize = event.getHistorySize();
            ArrayList list = new ArrayList(historySize);
            for (int i = 0; i < historySize; i++) {
                int index = this.pointerIndex;
                float historicalX = event.getHistoricalX(index, i);
                float historicalY = event.getHistoricalY(index, i);
                // only samples with finite coordinates are kept; x and y are packed into one long
                if ((Float.floatToRawIntBits(historicalX) & 2139095040) != 2139095040 && (Float.floatToRawIntBits(historicalY) & 2139095040) != 2139095040) {
                    // Packs x into the upper 32 bits and y into the lower 32. Dropped samples make
                    // the list shorter than historySize: of three samples where one has a NaN x,
                    // the list holds two.
                    list.add(new PointerInputEvent(1.0f, event.getHistoricalEventTime(i), (Float.floatToRawIntBits(historicalY) & 4294967295L) | (((long) Float.floatToRawIntBits(historicalX)) << 32), 0L));
                }
            }
            this.history = list;
            this.motionEvent = null;
            return list;
        }
        return cached;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof PointerInputEvent)) {
            return false;
        }
        return super.contains((PointerInputEvent) obj);
    }

    @Override
    public final Object get(int i) {
        return (PointerInputEvent) ((ArrayList) getHistory()).get(i);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof PointerInputEvent)) {
            return -1;
        }
        return super.indexOf((PointerInputEvent) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof PointerInputEvent)) {
            return -1;
        }
        return super.lastIndexOf((PointerInputEvent) obj);
    }
}
