/*
 * Builds the app's bracketed suffix for the in-app browser's user agent from the package label,
 * version name, a surface value and device details, and puts the version name on a browser intent.
 */
package app.feed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

/** The app's part of the in-app browser's user agent: app name, version, surface, device and locale. */
public final class UserAgentBuilder {
    public final Context context;

    public UserAgentBuilder(InjectorContext injector) {
        this.context = injector.getContext();
    }

    public String build(AccountType surface, DeviceInfo deviceInfo) {
        // For example " [MyApp/1.2;SURFACE;Android 13;Maker Model;en-US]", with the surface
        // written through its toString.
        return " [" + appName() + "/" + versionName() + ";" + surface + ";" + device() + "]";
    }

    /** Tells the browser which app version opened it. */
    public void apply(BrowserLiteIntentBuilder builder) {
        builder.intent.putExtra("BrowserLiteIntent.EXTRA_APP_VERSION", versionName());
    }

    private String appName() {
        return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
    }

    private String device() {
        // The locale part is the default locale's BCP 47 tag, such as en-US.
        return "Android " + Build.VERSION.RELEASE + ";" + Build.MANUFACTURER + " " + Build.MODEL + ";" + Locale.getDefault().toLanguageTag();
    }

    private String versionName() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Falls back to the version code as text when versionName is null; a failed package
            // lookup gives "0".
            return info.versionName == null ? String.valueOf(info.versionCode) : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }
}
