/*
 * Builds the indicator's draw cache. It turns the shape into a path for the current size and
 * layout direction, then hands that path and the indicator settings to IndicatorDrawLambda.
 */
package app.scroll;

import app.pointer.StretchAnimator;

import n1.c0_2;

public final class CacheDrawLambda implements n5.c_2 {
    public final x4.b_2 transitionSpec;
    public final long startTime;
    public final IndicatorAnimator arrangement;
    public final SegmentGeometry layoutState;
    public final StretchAnimator animator;
    public final IndicatorShadow colors;
    public final boolean clipToBounds;
    public final long outlineColor;

    public CacheDrawLambda(x4.b_2 transitionSpec, long startTime, IndicatorAnimator arrangement,
            SegmentGeometry layoutState, StretchAnimator animator, IndicatorShadow colors, boolean clipToBounds,
            long outlineColor) {
        this.transitionSpec = transitionSpec;
        this.startTime = startTime;
        this.arrangement = arrangement;
        this.layoutState = layoutState;
        this.animator = animator;
        this.colors = colors;
        this.clipToBounds = clipToBounds;
        this.outlineColor = outlineColor;
    }

    @Override
    public final Object c(Object o) {
        k1.c_2 cacheScope = (k1.c_2) o;
        n1.h_2 path = n1.j_2.a();
        long size = cacheScope.d.e();
        c3.m_2 layoutDirection = cacheScope.d.getLayoutDirection();
        x4.b_2 shape = transitionSpec;
        c0_2.f(path, shape.a(size, layoutDirection, cacheScope));
        return cacheScope.a(new IndicatorDrawLambda(path, this.startTime, arrangement, layoutState, animator, shape,
                colors, clipToBounds, outlineColor));
    }
}
