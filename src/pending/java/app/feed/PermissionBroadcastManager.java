/*
 * Broadcast manager whose permission comes from the build type's getPermission. getInstance keeps
 * one instance in a static SingletonHolder and, under the class lock, builds it from the
 * application context, the build type from AppInfoFactory and the shared background handler.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;

public final class PermissionBroadcastManager extends BaseBroadcastManager {
    public static SingletonHolder instanceHolder;

    public PermissionBroadcastManager(Context context, BuildType buildType, Handler handler) {
        super(context, buildType.getPermission(), handler);
    }

    public static final PermissionBroadcastManager getInstance(InjectorContext injectorLike) {
        synchronized (PermissionBroadcastManager.class) {
            SingletonHolder holder = instanceHolder = SingletonHolder.obtain(instanceHolder);
            SingletonHolder singletonHolder;
            PermissionBroadcastManager permissionBroadcastManager;
            try {
                // Only a true beginCreation builds and stores a new instance in A00; otherwise the
                // stored one is returned.
                if (holder.beginCreation(injectorLike)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getScopedInjector();
                    instanceHolder.A00 = new PermissionBroadcastManager(AppContextProvider.getAppContext(scopedInjector), AppInfoFactory.getInstance(scopedInjector).buildType, MainThreadHandlerFactory.getBackgroundHandler(scopedInjector));
                }
                singletonHolder = instanceHolder;
                permissionBroadcastManager = (PermissionBroadcastManager) singletonHolder.A00;
            } catch (Throwable e) {
                // The holder's creation is finished on the failure path too, before the throwable
                // is rethrown.
                instanceHolder.finishCreation();
                throw e;
            }
            singletonHolder.finishCreation();
            return permissionBroadcastManager;
        }
    }
}
