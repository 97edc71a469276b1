/*
 * Re-reads the material settings from the ContentResolver on every change and stores the new
 * MaterialSettings in settingsState. Callbacks are dispatched through the Handler given to the
 * constructor. SettingsObserverRegistration removes this observer.
 */
package app.effects;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

import p0.a1_2;

public final class SettingsObserver extends ContentObserver {

    public final ContentResolver resolver;
    public final a1_2 settingsState;

    public SettingsObserver(ContentResolver resolver, a1_2 settingsState, Handler handler) {
        super(handler);
        this.resolver = resolver;
        this.settingsState = settingsState;
    }

    @Override
    public final void onChange(boolean z) {
        // The change flag is ignored, and every notification triggers a full re-read.
        MaterialSettings updated = ShapeUtils.readMaterialSettings(this.resolver);
        this.settingsState.setValue(updated);
    }
}
