/*
 * Enables the app's own explicitly disabled activities, services and receivers when the
 * enable-components broadcast arrives and the subclass reports a signed-in user. The result code
 * tells the sender what happened: 0 when nobody is signed in, and 1 after the pass, with the
 * result data holding how many components were switched on.
 */
package internal;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns on the app's components that are switched off, once a signed-in user is there. Apps say
 * through isUserAuthenticated what signed in means for them; while nobody is signed in the
 * components stay as they are.
 */
public abstract class BaseComponentReceiver extends BroadcastReceiver {
    public static final String ACTION_ENABLE_COMPONENTS =
            "com.facebook.appcomponentmanager.ENABLE_COMPONENTS";

    public abstract boolean isUserAuthenticated(Context context);

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action returns without setting a result.
        if (intent == null || !ACTION_ENABLE_COMPONENTS.equals(intent.getAction())) {
            return;
        }
        if (!isUserAuthenticated(context)) {
            setResultCode(0);
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        int enabled = 0;
        for (ComponentName component : listComponents(context, packageManager)) {
            // Only the explicit disabled state is changed, so components in the default or enabled
            // state are skipped and not counted. DONT_KILL_APP keeps the process alive during the
            // change.
            if (packageManager.getComponentEnabledSetting(component)
                    == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                packageManager.setComponentEnabledSetting(component,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                enabled++;
            }
        }
        setResultCode(1);
        // For example, two disabled activities and one disabled receiver give "3", and a repeated
        // broadcast then gives "0".
        setResultData(Integer.toString(enabled));
    }

    private static List<ComponentName> listComponents(Context context, PackageManager packageManager) {
        List<ComponentName> components = new ArrayList<>();
        try {
            // MATCH_DISABLED_COMPONENTS is needed for disabled components to be listed at all. A
            // null array means the package declares none of that kind.
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES
                            | PackageManager.GET_RECEIVERS | PackageManager.MATCH_DISABLED_COMPONENTS);
            for (ComponentInfo[] group : new ComponentInfo[][] {info.activities, info.services, info.receivers}) {
                if (group != null) {
                    for (ComponentInfo component : group) {
                        components.add(new ComponentName(component.packageName, component.name));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Own package not found", e);
        }
        return components;
    }
}
