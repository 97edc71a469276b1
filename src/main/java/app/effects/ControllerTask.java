/*
 * Deferred task on a SpotlightController, with kind choosing between two roles. Kind 0 turns a
 * pending-on state into an animation toward 0, and otherwise, when the controller is disabled,
 * reads the animatable's value. Any other kind does the same turn-off only while the animatable's
 * value lies strictly between 7000 and 10000.
 */
package app.effects;

import c5.Unit;
import ui.function.Function0;

public final class ControllerTask implements Function0 {
    public final int kind;
    public final SpotlightController controller;

    public ControllerTask(SpotlightController spotlightController, int i) {
        this.kind = i;
        this.controller = spotlightController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SpotlightController spotlightController = this.controller;
                // pendingOn is cleared before animateTo, so running the task again does not start
                // a second animation.
                if (spotlightController.pendingOn) {
                    spotlightController.pendingOn = false;
                    spotlightController.animateTo(0.0f);
                } else if (!spotlightController.enabled) {
                    spotlightController.animator.animatable.g();
                }
                return Unit.INSTANCE;
            default:
                SpotlightController spotlightController2 = this.controller;
                // Example: with pendingOn set, a value of 8000 animates to 0, while exactly 7000
                // or 10000 does nothing.
                if (spotlightController2.pendingOn && spotlightController2.animator.animatable.g() > 7000.0f && spotlightController2.animator.animatable.g() < 10000.0f) {
                    spotlightController2.pendingOn = false;
                    spotlightController2.animateTo(0.0f);
                }
                return Unit.INSTANCE;
        }
    }
}
