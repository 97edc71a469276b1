/*
 * Supplies the default for LocalScaffoldPadding: each call builds a new t_2 from four zero values
 * packed by c0_2.b.
 */
package app.ui.page;

import kotlin.jvm.functions.Function0;

import n1.c0_2;
import n1.t_2;

public final class ZeroPaddingProvider implements Function0 {
    public static final ZeroPaddingProvider INSTANCE = new ZeroPaddingProvider();

    @Override
    public final Object invoke() {
        long packed = c0_2.b(0.0F, 0.0F, 0.0F, 0.0F, o1.c_2.u);
        return new t_2(packed);
    }
}
