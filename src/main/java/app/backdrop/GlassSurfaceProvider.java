/*
 * Produces the three FloatingSurface values (first side, middle, last side) that the glass
 * renderer draws, each time a() is called. The tracker's derived snapshot is first pushed into
 * every layer. The side surfaces are then built from bounds, shape size and tint visibility, and
 * the middle one from the press style. While the tracker is not animating, plain copies are
 * returned; while it is animating, each surface is scaled by the spring values and the side
 * surfaces fade as they overlap the middle.
 */
package app.backdrop;

import java.util.ArrayList;

import n1.m0_2;

import p0.a1_2;

import app.pointer.SpringSettleTracker;
import app.pointer.StretchAnimator;
import app.pointer.StretchMotion;

import app.effects.FloatingSurface;

import app.text.WidgetsKt;

import indicator.Size;

public final class GlassSurfaceProvider
implements n5.a_2 {
    /**
     * Holds the spring tracker whose derived snapshot, x and y springs and animating flag drive
     * a().
     */
    public final SpringSettleTracker backdrop;
    public final ArrayList layers;
    public final CouiNavigationBarState tint;
    public final StretchMotion blurAnimation;
    public final StretchAnimator alphaAnimation;
    public final CouiNavigationBarActionStyle sizeAnimation;
    public final c3.c_2 density;
    public final a1_2 layerState;
    public final StretchMotion blurAnimationSecond;
    public final StretchAnimator alphaAnimationSecond;
    public final a1_2 layerStateSecond;
    public final CouiNavigationBarState tintSecond;
    public final StretchMotion blurSecond;
    public final StretchAnimator alphaSecond;
    public final CouiNavigationBarActionStyle sizeSecond;
    public final a1_2 stateSecond;

    public GlassSurfaceProvider(SpringSettleTracker springsettletracker, ArrayList arraylist, CouiNavigationBarState couinavigationbarstate, StretchMotion stretchmotion, StretchAnimator stretchanimator, CouiNavigationBarActionStyle couinavigationbaractionstyle, c3.c_2 density1, a1_2 providedvalues, StretchMotion stretchmotion1, StretchAnimator stretchanimator1, a1_2 providedvalues1, CouiNavigationBarState couinavigationbarstate1, StretchMotion stretchmotion2, StretchAnimator stretchanimator2, CouiNavigationBarActionStyle couinavigationbaractionstyle1, a1_2 providedvalues2) {
        super();
        this.backdrop = springsettletracker;
        this.layers = arraylist;
        this.tint = couinavigationbarstate;
        this.blurAnimation = stretchmotion;
        this.alphaAnimation = stretchanimator;
        this.sizeAnimation = couinavigationbaractionstyle;
        this.density = density1;
        this.layerState = providedvalues;
        this.blurAnimationSecond = stretchmotion1;
        this.alphaAnimationSecond = stretchanimator1;
        this.layerStateSecond = providedvalues1;
        this.tintSecond = couinavigationbarstate1;
        this.blurSecond = stretchmotion2;
        this.alphaSecond = stretchanimator2;
        this.sizeSecond = couinavigationbaractionstyle1;
        this.stateSecond = providedvalues2;
    }

    @Override
    public final Object a() {
        SpringSettleTracker tracker = this.backdrop;
        m0_2 snapshot = (m0_2) tracker.animatingDerived.getValue();
        ArrayList layers = this.layers;
        int size = layers.size();
        int index = 0;
        // Every layer receives the same snapshot before any surface is built, so all three layers
        // reflect one state.
        while (index < size) {
            Object layer = layers.get(index);
            index++;
            ((q1.b_2) layer).h(snapshot);
        }
        m1.c_2 firstBounds = (m1.c_2) this.layerState.getValue();
        Size firstShape = this.sizeAnimation.shape;
        float firstHeight = firstShape.heightPx;
        float firstWidth = firstShape.width;
        c3.c_2 density = this.density;
        // Only the width goes through density.E; the height is used as the heightPx value
        // directly.
        Float firstWidthDp = density.E(firstWidth);
        CouiNavigationBarState tint = this.tint;
        boolean firstVisible = tint.isVisible();
        // The side surface comes from buildIndicatorStyle and then passes through
        // tint.applyMenuOffset, with the tint's visibility included among the inputs.
        FloatingSurface first = tint.applyMenuOffset(WidgetsKt.buildIndicatorStyle(firstBounds, this.blurAnimation, this.alphaAnimation, firstHeight, firstWidthDp, firstVisible));
        StretchMotion blurAnimationSecond = this.blurAnimationSecond;
        StretchAnimator alphaAnimationSecond = this.alphaAnimationSecond;
        a1_2 layerStateSecond = this.layerStateSecond;
        FloatingSurface middle = WidgetsKt.toPressStyle(blurAnimationSecond, alphaAnimationSecond, layerStateSecond);
        m1.c_2 lastBounds = (m1.c_2) this.stateSecond.getValue();
        Size lastShape = this.sizeSecond.shape;
        float lastHeight = lastShape.heightPx;
        Float lastWidthDp = density.E(lastShape.width);
        CouiNavigationBarState tintSecond = this.tintSecond;
        boolean lastVisible = tintSecond.isVisible();
        FloatingSurface last = tintSecond.applyMenuOffset(WidgetsKt.buildIndicatorStyle(lastBounds, this.blurSecond, this.alphaSecond, lastHeight, lastWidthDp, lastVisible));
        // When the tracker is not animating, the method returns copies of the three surfaces with
        // no scaling or overlap fade.
        if (!tracker.isAnimating()) {
            return d5.l_2.S(new FloatingSurface[]{FloatingSurface.copy$default(first, null, 0.0F, 0.0F, 0.0F, 79),
                    FloatingSurface.copy$default(middle, null, 0.0F, 0.0F, 0.0F, 79), FloatingSurface.copy$default(last, null, 0.0F, 0.0F, 0.0F, 79)});
        }
        // packedSize is read from the same bounds state used to build the middle surface, so all
        // three surfaces scale against the middle one's size.
        long packedSize = ((m1.c_2) layerStateSecond.getValue()).b();
        float scale = ((Number) tracker.xSpring.state.getValue()).floatValue();
        // The x spring is floored at 0.001 so the scale never reaches zero or goes negative; for
        // example, 0 or -0.2 both become 0.001.
        if (scale < 0.001F) {
            scale = 0.001F;
        }
        // The y spring is clamped to the range 0 to 1, so 1.3 becomes 1 and -0.1 becomes 0.
        float progress = l.n_2.l(((Number) tracker.ySpring.state.getValue()).floatValue(), 0.0F, 1.0F);
        // side surfaces fade out once they overlap the middle one by more than half
        float firstAlpha = first.alpha;
        float firstOverlap = WidgetsKt.intersectionFraction(WidgetsKt.toBounds(first), WidgetsKt.toBounds(middle));
        // The fade factor is 1 up to half overlap and then falls linearly to 0 at full overlap.
        // For example, an overlap of 0.75 gives 1 - 0.25 / 0.5 = 0.5, which turns an alpha of 0.8
        // into 0.4.
        FloatingSurface scaledFirst = WidgetsKt.scaleIndicatorStyle(FloatingSurface.copy$default(first, null, 0.0F, 0.0F, (firstOverlap > 0.5F ? 1.0F - (firstOverlap - 0.5F) / 0.5F : 1.0F) * firstAlpha, 111),
                packedSize, scale, progress);
        // The middle surface is scaled with the same size, scale and progress as the sides but is
        // never faded.
        FloatingSurface scaledMiddle = WidgetsKt.scaleIndicatorStyle(middle, packedSize, scale, progress);
        float lastAlpha = last.alpha;
        float lastOverlap = WidgetsKt.intersectionFraction(WidgetsKt.toBounds(last), WidgetsKt.toBounds(middle));
        // The result order is always first, middle, last, matching layers 0, 1 and 2.
        return d5.l_2.S(new FloatingSurface[]{scaledFirst, scaledMiddle,
                WidgetsKt.scaleIndicatorStyle(FloatingSurface.copy$default(last, null, 0.0F, 0.0F, (lastOverlap > 0.5F ? 1.0F - (lastOverlap - 0.5F) / 0.5F : 1.0F) * lastAlpha, 111), packedSize,
                scale, progress)});
    }
}
