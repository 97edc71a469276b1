/*
 * Callback bound to a SizeNode with two uses. Kind 0 launches the given block in the node's
 * coroutine scope and returns the job. Any other kind sets up a graphics layer: it shifts the
 * layer by the SwipeEffect's current offsets and clips it.
 */
package app.defaults;

import app.core.Unit;
import ui.function.BinaryFunction;
import ui.function.UnaryFunction;
import app.graphics.LayerScope;
import app.jobs.CoroutineBuilders;

public final class PlacementLayerBlock implements UnaryFunction {

	public final SizeNode owner;
	public final int kind;

	public PlacementLayerBlock(SizeNode owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object apply(Object second) {
		switch (kind) {
			case 0: {
				BinaryFunction block = (BinaryFunction) second;
				return CoroutineBuilders.launch(owner.getCoroutineScope(), null, block, 3);
			}
			default: {
				LayerScope placementScope = (LayerScope) second;
				SizeNode owner = this.owner;
				// The offsets are read on each call, so the layer follows whatever the fling last
				// wrote.
				placementScope.setTranslationX(owner.state.offsetX);
				placementScope.setTranslationY(owner.state.offsetY);
				placementScope.setClip(true);
				return Unit.INSTANCE;
			}
		}
	}
}
