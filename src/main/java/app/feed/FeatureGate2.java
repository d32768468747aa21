package app.feed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * Runtime permissions of the app (binding 8440): whether it holds a permission, and whether it
 * may draw over other apps, with the settings screen that grants that.
 */
public class FeatureGate2 {
    public final Context context;

    public FeatureGate2(Context context) {
        this.context = context;
    }

    public static FeatureGate2 getInstance(InjectorContext injector) {
        return new FeatureGate2(injector.getApplicationInjector().getContext());
    }

    public static FeatureGate2 create(InjectorContext injector) {
        return getInstance(injector);
    }

    public boolean hasPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True only when every one of the permissions is held. */
    public boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    public boolean canDrawOverlays() {
        return Settings.canDrawOverlays(context);
    }

    /** Opens the system screen where the user lets this app draw over other apps. */
    public Intent getOverlayPermissionIntent() {
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
    }
}
