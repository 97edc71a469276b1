/*
 * Switches a spotlight on or off by animating u4.e_2 between 0 and 10000, the range that
 * IntensityValue reads back as 0 to 1.
 */
package app.effects;

public final class SpotlightController {
    public boolean enabled = false;
    public final u4.e_2 animator = new u4.e_2(0.0f, 0.0f, new ControllerTask(this, 1), 2);
    public boolean pendingOn;
    public final IntensityValue intensityValue;

    public SpotlightController() {
        this.intensityValue = new IntensityValue(this);
    }

    public static void setActive$default(SpotlightController controller, boolean active, int mask) {
        // Bit 2 of mask turns deferral off; without that bit, a switch-off may be held back as
        // pending.
        int allowDefer = (mask & 2) != 0 ? 0 : 1;
        u4.e_2 animator = controller.animator;
        // Asking for the state that is already set changes nothing.
        if (controller.enabled == active) {
            if (!active) {
                boolean running = animator.j.e;
            }
            return;
        }
        controller.enabled = active;
        // Switching off while the animation runs at or below 7000 is only marked as pending.
        if (!active && allowDefer != 0 && animator.j.e && animator.d.g() <= 7000.0f) {
            controller.pendingOn = true;
            return;
        }
        controller.pendingOn = false;
        controller.animateTo(active ? 10000.0f : 0.0f);
    }

    public final void animateTo(float target) {
        ControllerTask onEnd = new ControllerTask(this, 0);
        u4.e_2.a(this.animator, target, 0.3f, 0.0f, 0.0f, null, null, onEnd, 60);
    }
}
