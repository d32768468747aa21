package internal;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Marker files of installed app versions: one empty file per version code that has started.
 */
public final class AppFileHelper {
    private AppFileHelper() {
    }

    public static File getVersionDir(Context context) {
        File dir = new File(context.getFilesDir(), "app_versions");
        dir.mkdirs();
        return dir;
    }

    /** Logs the kind of start and marks the running version as started. */
    public static void logStart(Context context, String startKind) {
        Log.i("AppComponentManager", startKind);
        try {
            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            new File(getVersionDir(context), Integer.toString(versionCode)).createNewFile();
        } catch (Exception e) {
            Log.w("AppComponentManager", "Cannot mark version start", e);
        }
    }
}
