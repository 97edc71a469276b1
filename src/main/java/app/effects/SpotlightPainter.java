/*
 * Draws one item's shadow when invoked with a p1.d_2 record. It takes a Canvas from the record and
 * reads size, scale and alpha from the FloatingSurface and from the FloatingShadow at index. These
 * go to the ShadowRenderer held by the settings. The draw position is the packed offset plus the
 * current m and n translation of offsetState.
 */
package app.effects;

import android.graphics.Canvas;

import java.util.List;

public final class SpotlightPainter implements n5.c_2 {
    public final FloatingSurface spotlight;
    public final m1.c_2 bounds;
    public final FloatingConfig settings;
    public final int index;
    public final long offset;
    public final q1.b_2 offsetState;
    public final List items;
    public final float defaultRadius;

    public SpotlightPainter(FloatingSurface spotlight, m1.c_2 bounds, FloatingConfig settings, int index, long offset, q1.b_2 offsetState, List items, float defaultRadius) {
        this.spotlight = spotlight;
        this.bounds = bounds;
        this.settings = settings;
        this.index = index;
        this.offset = offset;
        this.offsetState = offsetState;
        this.items = items;
        this.defaultRadius = defaultRadius;
    }

    @Override
    public final Object c(Object obj) {
        p1.d_2 record = (p1.d_2) obj;
        o5.i_2.e(record, "$this$record");
        n1.r_2 canvasHolder = record.J().d();
        FloatingSurface spotlight = this.spotlight;
        Float cornerRadius = spotlight.cornerRadius;
        m1.c_2 bounds = this.bounds;
        boolean roundRect = false;
        if (cornerRadius != null) {
            // Round-rect is used only when a corner radius exists and the clamped radius is
            // strictly below half the shorter side. For example, 200×100 bounds give a limit of
            // 50, so a radius of 20 qualifies and 50 does not.
            if (spotlight.getClampedRadius() < (Math.min(bounds.c - bounds.a, bounds.d - bounds.b) * 0.5f)) {
                roundRect = true;
            }
        }
        ShadowRenderer shadowRenderer = this.settings.renderState;
        Canvas canvas = n1.b_2.a(canvasHolder);
        float width = bounds.c - bounds.a;
        float height = bounds.d - bounds.b;
        float scaleX = spotlight.scaleX;
        float scaleY = spotlight.scaleY;
        long offset = this.offset;
        // offset packs x as float bits in the high 32 bits and y in the low 32 bits.
        float x = Float.intBitsToFloat((int) (offset >> 32)) + this.offsetState.a.m;
        float y = Float.intBitsToFloat((int) (offset & 4294967295L)) + this.offsetState.a.n;
        float alpha = spotlight.alpha;
        List items = this.items;
        int index = this.index;
        // lightZ falls back to defaultRadius when it is not positive. The outline is RoundRect,
        // else SmoothCapsule when smoothCorner is set, else Oval. The last flag is true exactly
        // when round-rect was not chosen.
        shadowRenderer.drawShadow(canvas, index, width, height, scaleX, scaleY, x, y, alpha, n1.c0_2.u(((FloatingShadow) items.get(index)).color), ((FloatingShadow) items.get(index)).elevation, ((FloatingShadow) items.get(index)).lightY, ((FloatingShadow) items.get(index)).lightZ > 0.0f ? ((FloatingShadow) items.get(index)).lightZ : this.defaultRadius, ((FloatingShadow) items.get(index)).lightRadius, roundRect ? ShadowOutlineType.RoundRect : ((FloatingShadow) items.get(index)).smoothCorner ? ShadowOutlineType.SmoothCapsule : ShadowOutlineType.Oval, spotlight.getClampedRadius(), true ^ roundRect);
        return c5.p_2.a;
    }
}
