package com.facebook.conditionalworker;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import app.feed.AppContextProvider;
import app.feed.BackgroundSproutsListFetchWorker;
import app.feed.BumperAnimationPrefetchWorkerInfo;
import app.feed.FailedUploadRetryWorker;
import app.feed.ConditionalWorker;
import app.feed.ConditionalWorkerInfo;
import app.feed.InjectorContext;
import app.feed.ProfileStore;
import app.feed.ServiceLocator2;
import app.feed.SessionlessConditionalWorkerInfo;
import app.feed.WorkerRunContext;
import app.feed.WorkerSchedule;

import com.facebook.config.background.impl.ConfigurationConditionalWorkerInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the app's conditional workers (binding 41183, one per application). On each app-state
 * change it runs, on its own thread, every worker that is enabled, whose constraints the device
 * meets and whose interval has passed since its last run (kept in shared preferences); a new state
 * change cancels the pass that is still running. A worker that throws is counted as failed.
 */
public final class ConditionalWorkerManager {
    private static volatile ConditionalWorkerManager instance;

    private final Context context;
    private final InjectorContext injector;
    private final List<ConditionalWorkerInfo> workers;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ConditionalWorkers");
        thread.setDaemon(true);
        return thread;
    });
    private WorkerRunContext currentPass;

    public ConditionalWorkerManager(InjectorContext injector, List<ConditionalWorkerInfo> workers) {
        this.injector = injector;
        this.context = AppContextProvider.getContext(injector);
        this.workers = workers;
    }

    /** The application's manager, with the workers the app registers (made again for a new application). */
    public static ConditionalWorkerManager getInstance(InjectorContext injector) {
        InjectorContext app = injector.getApplicationInjector();
        if (instance == null || instance.injector != app) {
            synchronized (ConditionalWorkerManager.class) {
                if (instance == null || instance.injector != app) {
                    List<ConditionalWorkerInfo> workers = new ArrayList<>();
                    workers.add(ConfigurationConditionalWorkerInfo.getInstance(app));
                    workers.add((ConditionalWorkerInfo) ServiceLocator2.getService(41622, app));
                    workers.add(new BumperAnimationPrefetchWorkerInfo(app));
                    workers.add(new SessionlessConditionalWorkerInfo(app));
                    workers.add(new BackgroundSproutsListFetchWorker(app));
                    workers.add(new FailedUploadRetryWorker(app));
                    instance = new ConditionalWorkerManager(app, workers);
                }
            }
        }
        return instance;
    }

    public List<ConditionalWorkerInfo> getWorkers() {
        return Collections.unmodifiableList(workers);
    }

    /** Starts a pass for the app's new state on the manager's thread, cancelling the last one. */
    public synchronized void onAppStateChanged(boolean foreground) {
        if (currentPass != null) {
            currentPass.cancel();
        }
        WorkerRunContext pass = new WorkerRunContext();
        currentPass = pass;
        executor.execute(() -> runWorkers(pass, foreground));
    }

    /** Runs the workers that may run now; gives the names of those that ran to the end. */
    public List<String> runWorkers(WorkerRunContext pass, boolean foreground) {
        List<String> done = new ArrayList<>();
        SharedPreferences prefs = context.getSharedPreferences("conditional_workers", Context.MODE_PRIVATE);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        boolean unmetered = connected && !cm.isActiveNetworkMetered();
        String userId = ((ProfileStore) ServiceLocator2.getService(41792, injector)).getUserId();
        boolean loggedIn = userId != null && !userId.isEmpty();
        boolean batteryLow = isBatteryLow();
        long now = System.currentTimeMillis();
        for (ConditionalWorkerInfo info : workers) {
            if (!pass.isActive()) {
                break;
            }
            if (!info.isEnabled()
                    || !info.getConstraints().isMet(connected, unmetered, loggedIn, batteryLow, foreground)) {
                continue;
            }
            String key = "last_run/" + info.getName();
            if (info.getRunPolicy() == WorkerSchedule.INTERVAL
                    && now - prefs.getLong(key, Long.MIN_VALUE / 2) < info.getIntervalMs()) {
                continue;
            }
            boolean ok;
            try {
                ok = ((ConditionalWorker) info.getWorkerProvider().get()).doWork(pass);
            } catch (RuntimeException e) {
                ok = false;
            }
            if (ok) {
                prefs.edit().putLong(key, now).apply();
                done.add(info.getName());
            }
        }
        return done;
    }

    private boolean isBatteryLow() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && battery.getBooleanExtra(BatteryManager.EXTRA_BATTERY_LOW, false);
    }
}
