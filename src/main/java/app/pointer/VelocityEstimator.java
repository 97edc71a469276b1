/*
 * Replays a pointer change's historical samples and then its current sample into a platform
 * VelocityTracker, as synthetic MotionEvents that all share the stored down time. Each position
 * passes through coordinates.l first. calculateVelocity reads the velocity back as two packed
 * floats with x in the high bits. reset recycles the tracker, so the instance must not be used
 * after it.
 */
package app.pointer;

import android.view.MotionEvent;
import android.view.VelocityTracker;

import compose.lazy.pager.s_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import m1.b_2;

import app.pointer2.c_2;
import app.pointer2.v_2;

/**
 * Feeds pointer changes into a {@link VelocityTracker} and reports the packed velocity.
 */
public final class VelocityEstimator {

    public final VelocityTracker tracker;

    public final long downTime;

    public VelocityEstimator(long downTime) {
        this.downTime = downTime;
        this.tracker = VelocityTracker.obtain();
    }

    public final void addPointerInputChange(v_2 change, s_2 coordinates, boolean isConsumed) {
        Intrinsics.checkNotNullParameter(change, "change");
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        for (c_2 event : (List<c_2>) change.b()) {
            addMovement(2, event.a, coordinates.l(event.b));
        }
        // 0 = down, 1 = up, 2 = move
        int action = 0;
        // Down (0) is sent unless h is set and the change is not consumed; in that case d chooses
        // move over up.
        if (change.h && !isConsumed) {
            action = !change.d ? 1 : 2;
        }
        addMovement(action, change.b, coordinates.l(change.c));
    }

    public final void addMovement(int action, long eventTime, long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
        MotionEvent evt = MotionEvent.obtain(this.downTime, eventTime, action, x, y, 0);
        try {
            this.tracker.addMovement(evt);
        } finally {
            evt.recycle();
        }
    }

    public final void reset() {
        this.tracker.recycle();
    }

    public final long calculateVelocity() {
        // A unit of 1 ms gives velocities in position units per millisecond, and the
        // Float.MAX_VALUE cap leaves them unbounded before b_2.g applies 0.3.
        this.tracker.computeCurrentVelocity(1, Float.MAX_VALUE);
        return b_2.g((((long) Float.floatToRawIntBits(this.tracker.getXVelocity())) << 32) | (((long) Float.floatToRawIntBits(this.tracker.getYVelocity())) & 0xFFFFFFFFL), 0.3f);
    }
}
