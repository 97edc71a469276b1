/*
 * Event that drawShadowLighting sends while the controller's firstDrawPending flag is set. It
 * records whether the canvas was hardware-accelerated, the truncated integer width and height
 * packed into a long, and the progress at that draw.
 */
package app.effects;

import app.util.StringHelper;

public final class FirstDraw implements DrawEvent {
    public final boolean hardware;
    public final long size;
    public final float progress;

    public FirstDraw(boolean hardware, long size, float progress) {
        this.hardware = hardware;
        this.size = size;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The size is compared through c3.l_2.a and the progress with Float.compare, so two
            // NaN progress values count as equal.
            return other instanceof FirstDraw
                    && hardware == ((FirstDraw) other).hardware
                    && c3.l_2.a(size, ((FirstDraw) other).size)
                    && Float.compare(progress, ((FirstDraw) other).progress) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(hardware) * 31;
        int result2 = StringHelper.combineLong(size, result, 31);
        return Float.hashCode(progress) + result2;
    }

    @Override
    public final String toString() {
        String sizeStr = c3.l_2.b(size);
        return "FirstDraw(hardware=" + hardware + ", size=" + sizeStr + ", progress=" + progress + ")";
    }
}
