/*
 * Static locals for interaction state. activeColor and hoverColor get defaults from LocalDefault,
 * and pressedColor and disabledColor from ShaderProvider kind 0. RippleContent reads hoverColor
 * and activeColor as StateLists.
 */
package app.defaults;

import app.factories.LocalDefault;
import app.runtime.StaticLocal;

public abstract class ColorTokens {

	public static final StaticLocal activeColor = new StaticLocal(new LocalDefault(28));
	public static final StaticLocal hoverColor = new StaticLocal(new LocalDefault(29));
	public static final StaticLocal pressedColor = new StaticLocal(new ShaderProvider(0));
	public static final StaticLocal disabledColor = new StaticLocal(new ShaderProvider(0));

}
