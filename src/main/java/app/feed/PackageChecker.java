package app.feed;

import android.content.pm.PackageManager;

/** Asks the package manager whether a package is installed. */
public final class PackageChecker {
    public static final String TAG = "PackageChecker";
    /** The package manager of the context it was made for (binding 8472). */
    public final PackageManager packageManager;

    public PackageChecker(android.content.Context context) {
        this.packageManager = context.getPackageManager();
    }

    public static boolean isInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
