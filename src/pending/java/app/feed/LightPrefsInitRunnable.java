/*
 * Scheduled at UI idle by LightSharedPreferencesModule after it records phase 0; running it
 * records phase 1 through LightPrefsTracer.
 */
package app.feed;

import internal.ConfigStore;

public final class LightPrefsInitRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.prefs.light.LightSharedPreferencesModule$1";
    
    public final ConfigStore prefs;

    public LightPrefsInitRunnable(ConfigStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public final void run() {
        LightPrefsTracer.recordPhase(1);
    }
}
