/*
 * Pairs a ContentResolver with the SettingsObserver registered on it, so that the a callback can
 * later unregister that observer.
 */
package app.effects;

import android.content.ContentResolver;

import p0.a0_2;

public final class SettingsObserverRegistration implements a0_2 {
    public final ContentResolver resolver;
    public final SettingsObserver observer;

    public SettingsObserverRegistration(ContentResolver contentResolver, SettingsObserver observer) {
        this.resolver = contentResolver;
        this.observer = observer;
    }

    /**
     * After a runs, this observer makes no further settingsState updates.
     */
    @Override
    public final void a() {
        this.resolver.unregisterContentObserver(this.observer);
    }
}
