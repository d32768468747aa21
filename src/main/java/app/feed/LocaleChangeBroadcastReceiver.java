/*
 * On each broadcast it receives, sets the JVM default locale to the device's first configured
 * locale and logs the old and new values; getInstance hands out one shared receiver.
 */
package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the app's locale to the device's when the user changes the device language.
 */
public final class LocaleChangeBroadcastReceiver extends BroadcastReceiver {
    public static volatile LocaleChangeBroadcastReceiver instance;

    /**
     * Synchronized, so two first callers at once still get one receiver.
     */
    public static synchronized LocaleChangeBroadcastReceiver getInstance() {
        if (instance == null) {
            instance = new LocaleChangeBroadcastReceiver();
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system's resources, not the app context's, give the device setting.
        Locale deviceLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        Locale previous = Locale.getDefault();
        Locale.setDefault(deviceLocale);
        Logger2.logMessage("LocaleChange", "locale switched from %s to %s", previous, deviceLocale);
    }
}
