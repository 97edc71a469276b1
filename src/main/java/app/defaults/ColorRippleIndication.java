/*
 * Indication factory that gives each interaction source its own new RippleNode, tinted with one
 * packed color. Two factories compare equal when ColorComponents.colorEquals says their colors
 * match. The hash uses the raw long.
 */
package app.defaults;

import app.edge.IndicationFactory;
import app.graphics.ColorComponents;
import app.interaction.SuspendAction;
import app.node.NodeHandle;

public final class ColorRippleIndication implements IndicationFactory {

	/**
	 * The color drawn over the content.
	 */
	public final long color;

	public ColorRippleIndication(long color) {
		this.color = color;
	}

	@Override
	public final NodeHandle create(SuspendAction interactionSource) {
		// A new node per call means no ripple state is shared between sources.
		return new RippleNode(interactionSource, this.color);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ColorRippleIndication)) return false;
		ColorRippleIndication that = (ColorRippleIndication) other;
		return ColorComponents.colorEquals(this.color, that.color);
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(this.color);
	}

}
