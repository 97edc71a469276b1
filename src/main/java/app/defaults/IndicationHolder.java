/*
 * Composition local from which StateGetter kind 1 reads a ToggleState.
 */
package app.defaults;

import app.runtime.CompositionLocal;

public abstract class IndicationHolder {

	public static final CompositionLocal indication = new CompositionLocal(new ShaderProvider(1));

}
