/*
 * Decides whether the spotlight animation is active from the enabled, blur and stroke flags.
 * update does nothing while disabled. When disabled is false but enabled is false, update clears
 * blur and stroke, sets changed, and resets the animation to inactive at progress 0.
 */
package app.effects;

public final class BlurState {
    public final SpotlightController animation = new SpotlightController();
    
    public boolean enabled = true;
    public boolean blurEnabled;
    public boolean strokeEnabled;
    
    public boolean disabled;
    public boolean changed;

    public final void update() {
        if (this.disabled) {
            return;
        }
        if (this.enabled) {
            boolean z = true;
            // Blur on always activates. Stroke on with changed false also activates, but once
            // changed is set, stroke alone does not.
            if (!this.blurEnabled && (!this.strokeEnabled || this.changed)) {
                z = false;
            }

            SpotlightController.setActive(this.animation, z, 4);
        } else {
            this.blurEnabled = false;
            this.strokeEnabled = false;
            this.changed = true;
            this.animation.active = false;
            this.animation.highlighted = false;
            this.animation.progress.f(0.0F);
        }
    }
}
