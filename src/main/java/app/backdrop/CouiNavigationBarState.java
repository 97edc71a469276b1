/*
 * Holds the animated offset and progress for a floating menu anchored to a fab rectangle. Two
 * springs feed expandProgress (a horizontal offset, through listener kind 0) and collapseProgress
 * (through kind 1, divided by 10000). updateLayout derives the resting offset from the menu and
 * fab rectangles and rebuilds the animations when they change. applyMenuOffset turns the current
 * progress into a transformed FloatingSurface, and onAnimationFrame resets the offset spring once
 * it finishes.
 */
package app.backdrop;

import c5.Pair;

import m1.FloatRect;

import o5.Intrinsics;

import p0.AnimatableFloatState;
import p0.Composables;
import p0.MutableBooleanState;

import app.effects.FloatingSurface;

import t3.SpringAnimation;
import t3.SpringConfig;
import t3.SpringForce;
import t3.ValueListener;

import java.util.ArrayList;

/* Manages expand/collapse animation state for a floating menu. */
public final class CouiNavigationBarState {
    /**
     * Horizontal translation used by applyMenuOffset. It starts at 0 and is later reset to
     * offsetY.
     */
    public final AnimatableFloatState expandProgress = new AnimatableFloatState(0.0f);
    /**
     * Fraction read by snapProgress. It starts at 0.5, and updateLayout resets it to 0.5.
     */
    public final AnimatableFloatState collapseProgress = new AnimatableFloatState(0.5f);
    public final MutableBooleanState expandedFlag;
    public final MutableBooleanState animatingFlag;
    public final MutableBooleanState visibleFlag;
    public Pair layoutKey;
    /**
     * expandAnimation is built by createCollapseAnimation (kind 0, drives expandProgress) and
     * collapseAnimation by createExpandAnimation (kind 1, drives collapseProgress). Every rebuild
     * keeps this pairing.
     */
    public SpringAnimation expandAnimation;
    public SpringAnimation collapseAnimation;
    /**
     * Resting value of expandProgress computed by updateLayout. It is a difference of x
     * coordinates.
     */
    public float offsetY;

    public CouiNavigationBarState() {
        this.expandAnimation = createCollapseAnimation();
        this.collapseAnimation = createExpandAnimation();
        Boolean initial = Boolean.valueOf(false);
        this.expandedFlag = Composables.mutableStateOf(initial);
        this.animatingFlag = Composables.mutableStateOf(initial);
        this.visibleFlag = Composables.mutableStateOf(initial);
    }

    /* cancels and recreates the expand animation once its flag is set and the value reaches 1 */
    public final void onAnimationFrame(float value) {
        // Written as !(value < 1), so NaN also triggers the reset. The spring is cancelled before
        // it is replaced, so it stops writing expandProgress.
        if (this.expandAnimation.finished && !(value < 1.0f)) {
            this.expandAnimation.cancel();
            this.expandAnimation = createCollapseAnimation();
            float offset = this.offsetY;
            this.expandProgress.setValue(offset);
            this.expandedFlag.setValue(Boolean.valueOf(false));
        }
    }

    public final boolean isVisible() {
        return ((Boolean) this.visibleFlag.getValue()).booleanValue();
    }

    public final SpringAnimation createExpandAnimation() {
        // Both builders use damping 0.65 and the same stiffness. This one's listener divides
        // values by 10000 into collapseProgress.
        SpringAnimation anim = new SpringAnimation(new SpringConfig(0));
        SpringForce spring = new SpringForce();
        spring.setDampingRatio(0.65f);
        spring.setStiffness(130.50717f);
        anim.spring = spring;
        ValueListener listener = new MenuAnimationListener(1, this);
        anim.addUpdateListener(listener);
        IndexedValue indexed = new IndexedValue(1, this);
        ArrayList<Object> listeners = anim.updateListeners;
        if (!listeners.contains(indexed)) {
            listeners.add(indexed);
        }
        return anim;
    }

    public final SpringAnimation createCollapseAnimation() {
        SpringAnimation anim = new SpringAnimation(new SpringConfig(0));
        SpringForce spring = new SpringForce();
        spring.setDampingRatio(0.65f);
        spring.setStiffness(130.50717f);
        anim.spring = spring;
        // The 0.001 minimum visible change is set only on the offset spring.
        anim.setMinimumVisibleChange(0.001f);
        ValueListener listener = new MenuAnimationListener(0, this);
        anim.addUpdateListener(listener);
        IndexedValue indexed = new IndexedValue(0, this);
        ArrayList<Object> listeners = anim.updateListeners;
        if (!listeners.contains(indexed)) {
            listeners.add(indexed);
        }
        return anim;
    }

    /**
     * Rounds progress to steps of 1/scale. Example: progress 0.337 with scale 10 gives round(3.37)
     * = 3, so 0.3. A scale of 0 or below returns progress unchanged and avoids dividing by zero.
     */
    public final float snapProgress(float scale) {
        AnimatableFloatState progress = this.collapseProgress;
        if (scale > 0f) {
            float round = Math.round(progress.getValue() * scale);
            return round / scale;
        }
        return progress.getValue();
    }

    public final FloatingSurface applyMenuOffset(FloatingSurface surface) {
        FloatRect rect = surface.bounds;
        // While expandedFlag is false, a copy with null bounds and zero sizes is returned.
        if (!((Boolean) this.expandedFlag.getValue()).booleanValue()) {
            return FloatingSurface.copy(surface, null, 0.0f, 0.0f, 0.0f, 79);
        }
        // The offset packs x = expandProgress into the high 32 bits and y = 0 into the low 32 bits
        // as raw float bits, so the bounds move only horizontally.
        FloatRect bounds = rect.translate((long) Float.floatToRawIntBits(this.expandProgress.getValue()) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL);
        // Width and height are snapped progress times scale, not pixel sizes. Example: width 200
        // with progress 0.5 yields 0.5 * scaleX.
        float width = snapProgress(rect.right - rect.left) * surface.scaleX;
        float height = snapProgress(rect.bottom - rect.top) * surface.scaleY;
        return FloatingSurface.copy(surface, bounds, width, height, 0.0f, 120);
    }

    public final void updateLayout(FloatRect menu, FloatRect fab, boolean rtl) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(fab, "fab");
        float fabLeft = fab.left;
        float fabRight = fab.right;
        float menuRight = menu.right;
        float menuLeft = menu.left;
        // Empty or inverted menu or fab rectangles are ignored, and offsetY and the animations
        // stay as they were.
        if (menuRight - menuLeft <= 0.0f || menu.bottom - menu.top <= 0.0f) {
            return;
        }
        float fabWidth = fabRight - fabLeft;
        if (fabWidth <= 0.0f || fab.bottom - fab.top <= 0.0f) {
            return;
        }
        Pair newKey = new Pair(menu, fab);
        // Example: menu 0..400 and fab 300..360. Left-to-right gives 400 - 60 - 300 = 40;
        // right-to-left gives 0 - 300 = -300.
        float offset = rtl ? menuLeft : menuRight - fabWidth;
        this.offsetY = offset - fabLeft;
        // offsetY changes on every call, but the springs and flags reset only when the menu/fab
        // pair differs from layoutKey by equals. The new offsetY then becomes the resting
        // expandProgress.
        if (!Intrinsics.areEqual(this.layoutKey, newKey)) {
            this.layoutKey = newKey;
            this.expandAnimation.cancel();
            this.collapseAnimation.cancel();
            this.expandAnimation = createCollapseAnimation();
            this.collapseAnimation = createExpandAnimation();
            float currentOffset = this.offsetY;
            this.expandProgress.setValue(currentOffset);
            this.collapseProgress.setValue(0.5f);
            Boolean initial = Boolean.valueOf(false);
            this.expandedFlag.setValue(initial);
            this.animatingFlag.setValue(initial);
            this.visibleFlag.setValue(initial);
        }
    }
}
