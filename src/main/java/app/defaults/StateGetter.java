/*
 * Accessor bound to a SizeNode whose kind picks one action. Kind 0 reads ExtraLocals.local, kind 1
 * reads the ToggleState from IndicationHolder.indication, and any other kind requests a relayout
 * of the node's layout node.
 */
package app.defaults;

import app.core.Unit;
import app.functions.NullaryFunction;
import app.locals.ExtraLocals;
import app.node.NodeLocals;

public final class StateGetter implements NullaryFunction {

	public final SizeNode owner;
	public final int kind;

	public StateGetter(SizeNode sizeNode, int kind) {
		this.kind = kind;
		this.owner = sizeNode;
	}

	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				// a present value never has the expected type
				if (NodeLocals.currentValueOf(this.owner, ExtraLocals.local) != null) {
					throw new ClassCastException();
				}
				// Only an absent local gets past the check, so kind 0 always yields null.
				return null;
			case 1:
				return (ToggleState) NodeLocals.currentValueOf(this.owner, IndicationHolder.indication);
			default:
				// Reports Unit, since this kind acts rather than reads.
				NodeLocals.requireLayoutNode(this.owner).requestRelayout(false);
				return Unit.INSTANCE;
		}
	}
}
