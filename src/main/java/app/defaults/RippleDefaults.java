/*
 * Holds the shared RippleContent instance. Its static initializer builds appear and disappear
 * transitions from tweens: 300 and 250 with a SwitchFunction curve, then 300 and 150 with the
 * default curve.
 */
package app.defaults;

import app.animation.AnimateUtil;
import app.curves.Curves;
import app.layout.Curve;
import app.motion.Motions;
import app.util.SwitchFunction;

public abstract class RippleDefaults {

	public static final RippleContent Content = new RippleContent();

	// the built transitions are not kept
	static {
		Motions.appear(AnimateUtil.tween(300, new SwitchFunction(14, false), 2), 2);
		Motions.disappear(AnimateUtil.tween(250, new SwitchFunction(14, false), 2), 2);
		Curve curve = Curves.DEFAULT;
		Motions.appear(AnimateUtil.tween(300, curve, 2), 2);
		Motions.disappear(AnimateUtil.tween(150, curve, 2), 2);
	}

}
