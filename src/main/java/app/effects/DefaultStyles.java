/*
 * Holds one shared u_2, built once at class load from a DefaultValueFactory made with argument 13.
 */
package app.effects;

import app.defaults.DefaultValueFactory;
import p0.u_2;

public abstract class DefaultStyles {
    public static final u_2 localShaderProvider;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(13);
        localShaderProvider = new u_2(factory);
    }
}
