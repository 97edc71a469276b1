/*
 * Computes a fraction, on each a() call, from IndicatorGeometry.intersectionFraction over two sets
 * of bounds. The first bounds come from the rectangle in valueState, startAnchor and startSpec,
 * the shape's scale and density-converted corner radius, and the state's visibility, resolved
 * through state.resolveStyle. The second come from endAnchor, endSpec and endValueState through
 * toPressStyle. Every input is read again on each call, so the result follows the current state
 * values.
 */
package app.backdrop;

import p0.a1_2;

import app.text.IndicatorGeometry;

import app.pointer.AnchorState;
import app.pointer.SpringConfig;

public final class OffsetMeasure implements n5.a_2 {
    /**
     * Both switch branches run the same computation, so kind does not change the returned
     * fraction.
     */
    public final int kind;
    public final c3.c_2 density;
    public final AnchorState endAnchor;
    public final SpringConfig endSpec;
    public final CouiNavigationBarActionStyle sizeHolder;
    public final CouiNavigationBarState state;
    public final a1_2 valueState;
    public final a1_2 endValueState;
    public final AnchorState startAnchor;
    public final SpringConfig startSpec;

    /**
     * Argument order differs from field order; kind comes last and the end anchor, spec and value
     * state follow density and valueState.
     */
    public OffsetMeasure(CouiNavigationBarState couiNavigationBarState, AnchorState anchorState, SpringConfig springConfig, CouiNavigationBarActionStyle couiNavigationBarActionStyle, c3.c_2 density, a1_2 valueState, AnchorState anchorState2, SpringConfig springConfig2, a1_2 endValueState, int kind) {
        this.kind = kind;
        this.state = couiNavigationBarState;
        this.startAnchor = anchorState;
        this.startSpec = springConfig;
        this.sizeHolder = couiNavigationBarActionStyle;
        this.density = density;
        this.valueState = valueState;
        this.endAnchor = anchorState2;
        this.endSpec = springConfig2;
        this.endValueState = endValueState;
    }

    @Override
    public final Object a() {
        float fraction;
        switch (this.kind) {
            case 0:
                {
                    m1.c_2 rect = (m1.c_2) this.valueState.getValue();
                    x4.IndicatorShape shape = this.sizeHolder.shape;
                    float scale = shape.scale;
                    float cornerRadius = shape.cornerRadius;
                    // The shape's corner radius goes through density.E before use, so the
                    // indicator style gets the density-scaled value.
                    Float cornerRadiusPx = this.density.E(cornerRadius);
                    CouiNavigationBarState state = this.state;
                    boolean visible = state.isVisible();
                    // Only the start style is passed through state.resolveStyle before becoming
                    // bounds; the press style is turned into bounds directly.
                    fraction = IndicatorGeometry.intersectionFraction(IndicatorGeometry.toBounds(state.resolveStyle(IndicatorGeometry.buildIndicatorStyle(rect, this.startAnchor, this.startSpec, scale, cornerRadiusPx, visible))), IndicatorGeometry.toBounds(IndicatorGeometry.toPressStyle(this.endAnchor, this.endSpec, this.endValueState)));
                    break;
                }
            default:
                {
                    m1.c_2 rect = (m1.c_2) this.valueState.getValue();
                    x4.IndicatorShape shape = this.sizeHolder.shape;
                    float scale = shape.scale;
                    float cornerRadius = shape.cornerRadius;
                    Float cornerRadiusPx = this.density.E(cornerRadius);
                    CouiNavigationBarState state = this.state;
                    boolean visible = state.isVisible();
                    fraction = IndicatorGeometry.intersectionFraction(IndicatorGeometry.toBounds(state.resolveStyle(IndicatorGeometry.buildIndicatorStyle(rect, this.startAnchor, this.startSpec, scale, cornerRadiusPx, visible))), IndicatorGeometry.toBounds(IndicatorGeometry.toPressStyle(this.endAnchor, this.endSpec, this.endValueState)));
                    break;
                }
        }
        // The float is returned boxed as a Float through the Object return type.
        return fraction;
    }
}
