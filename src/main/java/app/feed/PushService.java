/*
 * Started service that hands push work to a background executor. Android calls onCreate before
 * onStartCommand, so the gate and executor are injected before any start request uses them. Each
 * start request queues a fresh PushServiceTask and does not wait for it to finish.
 */
package app.feed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;

public final class PushService extends Service {
    public PushServiceGate gate;
    public ExecutorService mExecutorService;

    public static final void injectMe(Context context, PushService pushService) {
        injectMembers(ServiceLocator2.get(context), pushService);
    }

    public static final void injectMembers(InjectorContext injector, PushService pushService) {
        pushService.gate = PushServiceGate.provide(injector);
        pushService.mExecutorService = ExecutorProvider.getExecutorService(injector);
    }

    /**
     * Binding is not supported: a null binder refuses every bind request.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        injectMe(this, this);
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        // The intent and flags are ignored, so a restart with a null intent still queues a task.
        this.mExecutorService.execute(new PushServiceTask(this));
        // After being killed the system may restart the service with a null intent.
        return Service.START_STICKY;
    }
}
