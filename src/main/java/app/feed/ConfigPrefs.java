/*
 * Opens a per-process preferences file through the shared provider singleton.
 */
package app.feed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigPrefs {
    public static final PrefsName CONFIG_NAME = new PrefsName("rti.mqtt.oxygen_fbns_config");

    public static SharedPreferences getConfigPreferences(Context context, ProcessSpec processSpec) {
        // Prefixing the process name gives each distinct ProcessSpec name its own preferences
        // file.
        String name = "rti.mqtt." + processSpec.getName();
        boolean multiProcess = processSpec.isMultiProc();
        return SharedPrefsProvider.instance.getSharedPreferences(context, name, multiProcess);
    }
}
