/*
 * Carries an owner, block, target, a ScrollAlignment, scope, three long values, a threshold and a
 * stage counter. On resume it stores result, sets the sign bit of labelBits, and re-enters
 * WrapContent.animate with null, 0 and null.
 */
package ui.runtime;

public final class AnimateContinuation extends i5.c_2 {
    public o5.q_2 owner;

    public n5.e_2 block;

    public z1.v_2 target;

    public ScrollAlignment animation;

    public z1.h0_2 scope;

    public long startValue;

    public long endValue;

    public long initialVelocity;

    public float threshold;

    public int stage;

    public Object result;

    public int labelBits;

    public AnimateContinuation(final g5.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return WrapContent.animate(null, 0L, null, this);
    }
}
