/*
 * Forwards each emitted number to state.onAnimationFrame as a float and returns unit so collection
 * continues; both kind values behave the same.
 */
package app.backdrop;

public final class FloatCollector implements z5.e_2 {
    public final int kind;
    public final CouiNavigationBarState state;

    public FloatCollector(CouiNavigationBarState couiNavigationBarState, int kind) {
        this.kind = kind;
        this.state = couiNavigationBarState;
    }

    @Override
    public final Object g(Object obj, g5.c_2 continuation) {
        switch (this.kind) {
            case 0:
                // Any Number is accepted, e.g. an Integer 3 is passed on as 3.0f.
                this.state.onAnimationFrame(((Number) obj).floatValue());
                return c5.p_2.a;
            default:
                this.state.onAnimationFrame(((Number) obj).floatValue());
                return c5.p_2.a;
        }
    }
}
