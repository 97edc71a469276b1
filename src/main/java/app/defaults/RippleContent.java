/*
 * Composable body that reads the hovered and pressed interaction lists from ColorTokens locals,
 * plus the window container size, and then starts two effects tied to those lists. It runs in a
 * restart group: when the changed flags allow a skip it jumps to the group end. Afterwards it
 * registers a SwitchingLambda so it can be recomposed with the same flags. Remembered values are
 * rebuilt only when either list instance changes or the slot is still empty.
 */
package app.defaults;

import app.core.Unit;
import app.coroutines.SwitchingLambda;
import ui.function.BinaryFunction;
import ui.function.UnaryFunction;
import app.input.ScaffoldInsetsLambda;
import app.platform.PlacementGroup;
import app.platform.PlatformLocals;
import app.platform.WindowInfo;
import app.runtime.Composables;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerImpl;
import app.runtime.EmptyMarker;
import app.runtime.RecomposeScope;
import app.snapshots.StateList;
import app.snapshots.StateListIterator;
import app.unit.DpValues;
import app.unit.SizeUnits;

public final class RippleContent {

	public final void compose(Composer composer, int changedFlags) {

		ComposerImpl composer2 = (ComposerImpl) composer;
		composer2.startRestartGroup(-74985928);
		// Only the lowest bit of changedFlags is passed to shouldExecute.
		int bit = changedFlags & 1;
		if (composer2.shouldExecute(bit, bit != 0)) {

			StateList hoveredInteractions = (StateList) composer2.consume(ColorTokens.hoverColor);
			StateList pressedInteractions = (StateList) composer2.consume(ColorTokens.activeColor);

			WindowInfo prop0 = (WindowInfo) composer2.consume(PlatformLocals.windowInfo);
			PlacementGroup prop1 = (PlacementGroup) prop0;
			float edgeWidth = SizeUnits.height(prop1.getContainerSize());

			// the comparison results are not used
			if (DpValues.compare(SizeUnits.width(prop1.getContainerSize()), 480) >= 0) DpValues.compare(edgeWidth, 840);

			// Each list check sits in its own replace group, and start and end calls must pair,
			// which the end(false) calls close.
			composer2.startReplaceGroup(952973683);
			StateListIterator iterator = (StateListIterator) hoveredInteractions.listIterator();
			if (iterator.hasNext()) {
				// an element never has the expected type
				iterator.next().getClass();
				throw new ClassCastException();
			}
			composer2.end(false);
			composer2.startReplaceGroup(952982109);
			iterator = (StateListIterator) pressedInteractions.listIterator();
			if (iterator.hasNext()) {
				iterator.next().getClass();
				throw new ClassCastException();
			}
			composer2.end(false);
			// The sizes are boxed to serve as effect keys, so the launched effect restarts
			// whenever an interaction is added or removed.
			Integer hoveredSize = Integer.valueOf(hoveredInteractions.size());
			Integer pressedSize = Integer.valueOf(pressedInteractions.size());
			// The non-short-circuit | makes both changed calls run, so the composer records both
			// lists every time.
			boolean isChanged0 = composer2.changed(hoveredInteractions) | composer2.changed(pressedInteractions);
			Object value = composer2.rememberedValue();
			EmptyMarker companion = ComposerDefaults.EMPTY;
			// EMPTY marks a slot with nothing remembered yet, as on first composition.
			if (isChanged0 || value == companion) {
				value = new AnimationJob(hoveredInteractions, pressedInteractions, null);
				composer2.updateRememberedValue(value);
			}
			BinaryFunction hoverJob = (BinaryFunction) value;

			Composables.launchedEffect(hoveredSize, pressedSize, hoverJob, composer2);

			// Unit is a constant key, so the disposable effect is never restarted by a key change.
			Unit content1 = Unit.INSTANCE;
			boolean isChanged1 = composer2.changed(hoveredInteractions) | composer2.changed(pressedInteractions);
			value = composer2.rememberedValue();
			if (isChanged1 || value == companion) {
				value = new ScaffoldInsetsLambda(10, hoveredInteractions, pressedInteractions);
				composer2.updateRememberedValue(value);
			}
			UnaryFunction pressedJob = (UnaryFunction) value;
			Composables.disposableEffect(content1, pressedJob, composer2);
		} else {
			composer2.skipToGroupEnd();
		}

		RecomposeScope recomposeScope = composer2.endRestartGroup();
		// A null scope means nothing can restart this body, so no update block is set.
		if (recomposeScope != null) {
			recomposeScope.updateBlock = new SwitchingLambda(changedFlags, 12, this);
		}

	}

}
