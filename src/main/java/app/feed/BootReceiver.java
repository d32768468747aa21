/*
 * Broadcast receiver that restarts push initialization after the device boots or this app is
 * updated. Each broadcast first runs process setup, then injects the initializer from the service
 * locator, and only then checks the action. For a matching action, the initializer's own task is
 * handed to the initializer's own executor, so the receiver never runs the work on its own thread.
 */
package app.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.rti.orca.FbnsLiteInitializer;

public final class BootReceiver extends BroadcastReceiver {
    public FbnsLiteInitializer mInitializer;

    public static final void injectMe(Context context, BootReceiver bootReceiver) {
        injectMembers(ServiceLocator2.get(context), bootReceiver);
    }

    /**
     * Injection replaces the field on every call, so each broadcast gets the instance the injector
     * returns at that moment.
     */
    public static final void injectMembers(InjectorContext injector, BootReceiver bootReceiver) {
        bootReceiver.mInitializer = FbnsLiteInitializer.getInstance(injector);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Process setup runs ahead of injection.
        ProcessInitializer.init(context);
        injectMe(context, this);
        if (intent != null && ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction()) || "android.intent.action.MY_PACKAGE_REPLACED".equals(intent.getAction()))) {
            FbnsLiteInitializer fbnsLiteInitializer = this.mInitializer;
            fbnsLiteInitializer.executor.execute(fbnsLiteInitializer.initTask);
        }
    }
}
