package app.feed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Looks up a package's info, giving null when the manager is missing or does not know it. */
public class PackageInfoHelper {
  private final PackageManager packageManager;
  private final ApplicationInfo applicationInfo;

  public PackageInfoHelper(PackageManager packageManager, ApplicationInfo applicationInfo) {
    this.packageManager = packageManager;
    this.applicationInfo = applicationInfo;
  }

  public PackageInfo getPackageInfo(String packageName) {
    if (packageManager == null) {
      return null;
    }
    try {
      return packageManager.getPackageInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException | RuntimeException e) {
      return null;
    }
  }
}
