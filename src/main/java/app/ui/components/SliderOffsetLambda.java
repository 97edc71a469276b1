/*
 * Converts `offset` with the density's `U`, keeps the low 32 bits with the high half zero, and
 * wraps the result in a `c3.j_2`. For example, `U` giving 40 packs to 40.
 */
package app.ui.components;

public final class SliderOffsetLambda implements n5.c_2 {
    public final float offset;

    public SliderOffsetLambda(float offset) {
        this.offset = offset;
    }

    @Override
    public final Object c(Object obj) {
        c3.c_2 density = (c3.c_2) obj;
        o5.i_2.e(density, "$this$offset");
        long value = (long) density.U(offset) & 0xffffffffL | 0L << 32;
        c3.j_2 offset2 = new c3.j_2(value);
        return offset2;
    }
}
