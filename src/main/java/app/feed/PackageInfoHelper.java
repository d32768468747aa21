package app.feed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;

/** Looks up a package's info, giving null when the manager is missing or does not know it. */
public class PackageInfoHelper {
  private final PackageManager packageManager;
  private final ApplicationInfo applicationInfo;

  public PackageInfoHelper(PackageManager packageManager, ApplicationInfo applicationInfo) {
    this.packageManager = packageManager;
    this.applicationInfo = applicationInfo;
  }

  public PackageInfo getPackageInfo(String packageName) {
    return getPackageInfo(packageName, 0);
  }

  public PackageInfo getPackageInfo(String packageName, int flags) {
    if (packageManager == null) {
      return null;
    }
    try {
      return packageManager.getPackageInfo(packageName, flags);
    } catch (PackageManager.NameNotFoundException | RuntimeException e) {
      return null;
    }
  }

  /** Info of one of the maker's packages (com.facebook.*): given only when it is signed as this app is. */
  public PackageInfo getFacebookPackageInfo(String packageName) {
    PackageInfo info = getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
    PackageInfo own = applicationInfo == null ? null : getPackageInfo(applicationInfo.packageName, PackageManager.GET_SIGNATURES);
    if (info == null || own == null || !Arrays.equals(info.signatures, own.signatures)) {
      return null;
    }
    return info;
  }
}
