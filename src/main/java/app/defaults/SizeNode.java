/*
 * Modifier node that measures its child unchanged and keeps a SwipeEffect's size limits in sync
 * with the window container size, in pixels. On attach it hands the effect four callbacks bound to
 * this node: a coroutine launcher, a local getter, a toggle-state getter and a relayout action. On
 * detach it clears those callbacks and zeroes the offsets and clamped values. The limits are
 * refreshed on attach and on every measure, so a container size change reaches the effect at the
 * next measure.
 */
package app.defaults;

import app.collections.EmptyMap;
import ui.function.UnaryFunction;
import app.input.ScaffoldInsetsLambda;
import app.layout.MeasureResult;
import app.layout.MeasureScope;
import compose.lazy.pager.Placeable;
import compose.lazy.pager.SubcomposeMeasurable;
import app.node.LocalReader;
import app.node.MeasuringNode;
import app.node.NodeLocals;
import app.platform.PlacementGroup;
import app.platform.PlatformLocals;
import app.platform.WindowInfo;
import app.runtime.MutableBooleanState;
import app.ui.ModifierNode;
import app.unit.Density;
import app.unit.SizeUnits;

public final class SizeNode extends ModifierNode implements LocalReader, MeasuringNode {

	public final SwipeEffect state;

	public SizeNode(SwipeEffect state) {
		this.state = state;
	}

	@Override
	public final void onAttach() {
		// Limits are filled in before any callback is handed out, so the effect never sees its
		// callbacks with unset limits.
		updateDensity();

		SwipeEffect owner = state;

		UnaryFunction paneLauncher = new PlacementLayerBlock(this, 0);

		owner.launcher = paneLauncher;

		StateGetter sliderEnabledGetter = new StateGetter(this, 0);

		owner.localGetter = sliderEnabledGetter;

		StateGetter toggleStateGetter = new StateGetter(this, 1);

		owner.toggleStateGetter = toggleStateGetter;

		StateGetter closeAllAction = new StateGetter(this, 2);

		owner.relayoutAction = closeAllAction;
	}

	@Override
	public final void onDetach() {

		SwipeEffect owner = state;
		// Read before the getters are cleared, so the toggle state can still be reset below.
		StateGetter closeAllAction = owner.toggleStateGetter;
		owner.launcher = null;
		owner.localGetter = null;
		owner.toggleStateGetter = null;
		owner.relayoutAction = null;

		// Zeroing leaves the effect with no shift and no clamped value from this node after
		// detach.
		owner.setOffsetX(0.0f);
		owner.setOffsetY(0.0f);

		owner.clampedX = 0.0f;
		owner.clampedY = 0.0f;

		if (closeAllAction != null) {
			ToggleState toggleState = (ToggleState) closeAllAction.get();
			if (toggleState != null) {
				MutableBooleanState state = toggleState.state;
				if ((Boolean) state.getValue()) state.setValue(Boolean.FALSE);
			}
		}
	}

	public final void updateDensity() {

		// The density converts dp sizes to pixels, e.g. 400 dp at density 2 gives 800 px.
		Density density = (Density) NodeLocals.currentValueOf(this, PlatformLocals.density);

		WindowInfo prop1 = (WindowInfo) NodeLocals.currentValueOf(this, PlatformLocals.windowInfo);
		PlacementGroup classicPlacement = (PlacementGroup) prop1;

		float panelWidth = density.toPx(SizeUnits.width(classicPlacement.getContainerSize()));

		SwipeEffect owner = state;

		owner.widthLimit = panelWidth;

		// heightLimit is built the same way as widthLimit, from the container height.
		owner.heightLimit = density.toPx(SizeUnits.height(classicPlacement.getContainerSize()));
	}

	@Override
	public final MeasureResult measure(MeasureScope measureScope, SubcomposeMeasurable measurable, long constraints) {

		updateDensity();

		// The child gets the incoming constraints as they are, so this node reports exactly the
		// child's size.
		Placeable placeable = measurable.measure(constraints);

		int width = placeable.width;
		int height = placeable.height;

		// No alignment lines are reported.
		EmptyMap alignmentLines = EmptyMap.INSTANCE;
		// Placement is deferred to this block, which holds the measured placeable and this node.
		ScaffoldInsetsLambda placementBlock = new ScaffoldInsetsLambda(9, placeable, this);

		return measureScope.layout(width, height, alignmentLines, placementBlock);
	}

}
