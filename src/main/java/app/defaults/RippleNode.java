/*
 * Modifier node that draws its content and then, while rippleAlpha is above zero, fills the whole
 * canvas with its color at that alpha. On attach it launches a SpringSettleLambda bound to this
 * node in the node's coroutine scope. No method here reads or writes the job or flag fields.
 */
package app.defaults;

import app.animation.AnimateUtil;
import app.animation.FloatAnimatable;
import app.drawing.DrawDefaults;
import app.input.SpringSettleLambda;
import app.interaction.SuspendAction;
import app.jobs.CoroutineBuilders;
import app.jobs.CoroutineJob;
import app.jobs.CoroutineScope;
import app.node.DrawingNode;
import app.node.LayoutDrawScope;
import app.ui.ModifierNode;

public final class RippleNode extends ModifierNode implements DrawingNode {

	public final SuspendAction interactionSource;
	public final long color;

	public final FloatAnimatable rippleAlpha;

	public CoroutineJob pressJob;
	public CoroutineJob hoverJob;

	public boolean isPressed;
	public boolean isHovered;
	public boolean isFocused;

	public RippleNode(
			SuspendAction interactionSource,
			long color
	) {
		this.interactionSource = interactionSource;
		this.color = color;
		// Alpha starts at 0, so nothing is drawn over the content until the animatable is moved.
		this.rippleAlpha = AnimateUtil.animatable(0.0f);
	}

	@Override
	public final void onAttach() {
		CoroutineScope coScope = this.getCoroutineScope();
		CoroutineBuilders.launch(coScope, null, new SpringSettleLambda(this, null, 1), 3);
	}

	@Override
	public final void draw(LayoutDrawScope drawScope) {

		// Content goes first so the translucent rectangle lands on top of it.
		drawScope.drawContent();
		float alpha = ((Number) rippleAlpha.getValue()).floatValue();
		if (alpha > 0) {
			long size = drawScope.canvas.getSize();
			// 114 marks the arguments left at their defaults
			DrawDefaults.drawRect(drawScope, color, 0L, size, alpha, 114);
		}
	}

}
