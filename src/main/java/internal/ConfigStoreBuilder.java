/*
 * Builds a ConfigStore on the directory set in the public field. When that field is left null, it
 * uses a subdirectory named after the package inside the app's private light_prefs directory.
 */
package internal;

import android.content.Context;

import java.io.File;

/**
 * Opens the app's light-weight value stores; by default those under light_prefs/package-name.
 */
public final class ConfigStoreBuilder {
    public final Context context;
    public File directory;

    public ConfigStoreBuilder(Context context) {
        this.context = context;
    }

    public ConfigStore build() {
        File dir = directory;
        if (dir == null) {
            dir = new File(context.getDir("light_prefs", Context.MODE_PRIVATE), context.getPackageName());
        }
        return new ConfigStore(dir);
    }
}
