/*
 * Android service that, once created, pulls its client, logger and executor from the service
 * locator and logs its name; each start request then queues a StartServiceRunnable on that
 * executor. It asks the system to recreate it after being killed and refuses binding.
 */
package com.facebook.rti.orca;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import X.RtiClient;
import X.RtiLogger;
import X.RtiLoggerFactory;
import app.feed.ExecutorProvider;
import X.StartServiceRunnable;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;

public class MainService extends Service {
    private ExecutorService executor;
    private RtiLogger logger;
    public RtiClient rtiClient;

    private static final void injectDependencies(Context context, MainService service) {
        assignDependencies(ServiceLocator2.get(context), service);
    }

    private static final void assignDependencies(InjectorContext context, MainService service) {
        service.rtiClient = RtiClient.getInstance(context);
        service.logger = RtiLoggerFactory.getInstance(context);
        service.executor = ExecutorProvider.getExecutorService(context);
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        // Must run before the log call below and before any start command, since the logger and
        // executor stay null until assigned here.
        injectDependencies(this, this);
        this.logger.log("MainService");
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        this.executor.execute(new StartServiceRunnable(this));
        // START_STICKY
        return Service.START_STICKY;
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only ever started.
        return null;
    }
}
