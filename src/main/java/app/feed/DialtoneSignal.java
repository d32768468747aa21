/*
 * Tracks whether a marker file exists in a subdirectory of the app's cache or files directory.
 * Each Boolean stays null until its update method runs, then holds whether the file existed at
 * that moment. Later changes to the file are not seen until the update runs again.
 */
package app.feed;

import android.content.Context;

import java.io.File;

public abstract class DialtoneSignal {
    public final File cacheDir;
    public Boolean cacheDirEnabled = null;
    public final File filesDir;
    public Boolean filesDirEnabled = null;

    public DialtoneSignal(Context context) {
        this.cacheDir = new File(context.getCacheDir(), "fb_dialtone_signal");
        this.filesDir = new File(context.getFilesDir(), "fb_dialtone_signal");
    }

    public static void updateCacheDirEnabled(DialtoneSignal appInterstitialDialtoneSignal) {
        appInterstitialDialtoneSignal.cacheDirEnabled = Boolean.valueOf(new File(appInterstitialDialtoneSignal.cacheDir, "enable_dialtone_mode").exists());
    }

    public static void updateFilesDirEnabled(DialtoneSignal appInterstitialDialtoneSignal) {
        appInterstitialDialtoneSignal.filesDirEnabled = Boolean.valueOf(new File(appInterstitialDialtoneSignal.filesDir, "enable_dialtone_mode").exists());
    }
}
