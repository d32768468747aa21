/*
 * Broadcast manager whose permission is the package name plus a fixed suffix and whose broadcasts
 * are addressed to this package. getInstance keeps one instance in a static SingletonHolder, built
 * under the class lock with the application context and the shared background handler.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class CrossProcessBroadcastManager extends BaseBroadcastManager {
    public static SingletonHolder instanceHolder;

    public CrossProcessBroadcastManager(Context context, Handler handler) {
        // For package com.example the permission is
        // com.example.permission.CROSS_PROCESS_BROADCAST_MANAGER.
        super(context, String.format("%s.permission.CROSS_PROCESS_BROADCAST_MANAGER", new Object[]{context.getPackageName()}), handler);
    }

    // Restricts every broadcast to this app's own package.
    @Override
    public final void sendBroadcast(Intent intent) {
        // new Intent(intent) copies the intent first, so the caller's Intent keeps its own
        // package.
        super.sendBroadcast(new Intent(intent).setPackage(super.context.getPackageName()));
    }

    public static final CrossProcessBroadcastManager getInstance(InjectorContext injectorLike) {
        synchronized (CrossProcessBroadcastManager.class) {
            SingletonHolder holder = instanceHolder = SingletonHolder.obtain(instanceHolder);
            SingletonHolder singletonHolder;
            CrossProcessBroadcastManager crossProcessBroadcastManager;
            try {
                // When beginCreation reports true, the instance is built with the holder's scoped
                // injector and stored in A00; either way the stored value is returned.
                if (holder.beginCreation(injectorLike)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getScopedInjector();
                    instanceHolder.A00 = new CrossProcessBroadcastManager(AppContextProvider.getAppContext(scopedInjector), MainThreadHandlerFactory.getBackgroundHandler(scopedInjector));
                }
                singletonHolder = instanceHolder;
                crossProcessBroadcastManager = (CrossProcessBroadcastManager) singletonHolder.A00;
            } catch (Throwable e) {
                // finishCreation also runs when creation throws, before the exception is rethrown.
                instanceHolder.finishCreation();
                throw e;
            }
            singletonHolder.finishCreation();
            return crossProcessBroadcastManager;
        }
    }
}
