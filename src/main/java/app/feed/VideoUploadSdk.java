/*
 * Static entry point for a video upload component, keeping its configuration, upload manager and
 * ready state in static fields shared by every caller. init accepts a config only in an allowed
 * process and only once. setBackgroundUploads swaps in a copy of that config with a new flag,
 * publishes it to UploadRegistry and starts or cancels background work. postServiceCommand and
 * postNotification forward to the foreground service handler only after readyLatch has been
 * released, and notifyReady posts its event only after init has succeeded, so init must run before
 * the others do anything.
 */
package app.feed;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.facebook.videolite.api.VideoUploadForegroundService;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoUploadSdk {
    /**
     * Count of one; the zero-timeout awaits below never block and succeed only once it has been
     * counted down.
     */
    public static final CountDownLatch readyLatch = new CountDownLatch(1);
    public static final LinkedBlockingQueue pendingEvents = new LinkedBlockingQueue<>();
    public static UploadManager2 uploadManager = null;
    public static VideoUploadConfig config = null;
    /**
     * Set by the first successful init; compareAndSet makes the init body run at most once, even
     * under concurrent calls.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /*
     * Processes in which the SDK may be initialized
     */
    public static final List allowedProcesses = Arrays.asList(new String[]{"com.facebook.lasso", "com.facebook.katana",
        "com.facebook.wakizashi", "com.facebook.pages.app",});

    /**
     * Read by the pause task to log unfinished upload records.
     */
    public static UploadSession analyticsLogger = null;

    public static void init(VideoUploadConfig videoUploadConfig) {
        ActivityManager.RunningAppProcessInfo processInfo = ProcessUtils.getCurrentProcessInfo(videoUploadConfig.context);
        // A missing process info gives an empty name, which the check below rejects.
        String processName = processInfo != null ? processInfo.processName : "";
        boolean noWhitelistProcess = false;

        /* If not empty */
        if (!TextUtils.isEmpty(processName) && allowedProcesses.contains(processName)) {
            noWhitelistProcess = true;
        }
        // Calls from any other process, or with an unknown process name, leave the SDK
        // uninitialized.
        if (!noWhitelistProcess)
            return;
        if (initialized.compareAndSet(false, true)) {
            config = videoUploadConfig;
            MainEventBus eventBus = MainEventBus.DEFAULT;
            // The error reporter is installed on the default bus before the completion event is
            // posted.
            eventBus.errorHandlerRef.set(config.errorReporter);
            eventBus.post(new InitCompleteEvent());
        }
    }

    public static void setBackgroundUploads(boolean z) {
        VideoUploadConfig newVideoUploadConfig;

        // config must already be set by init, since its fields are read here unconditionally. A
        // changed flag yields a new config copied field by field from the current one; an
        // unchanged flag keeps the same instance.
        if (z != config.backgroundUploadsEnabled) {
            VideoUploadConfigBuilder videoUploadConfigBuilder = new VideoUploadConfigBuilder();
            videoUploadConfigBuilder.context = config.context;
            videoUploadConfigBuilder.dependencies = config.dependencies;
            videoUploadConfigBuilder.errorReporter = config.errorReporter;
            videoUploadConfigBuilder.parameters = config.parameters;
            videoUploadConfigBuilder.components = config.components;
            videoUploadConfigBuilder.options = config.options;
            videoUploadConfigBuilder.backgroundWorkConfig = config.backgroundWorkConfig;
            videoUploadConfigBuilder.services = config.services;
            videoUploadConfigBuilder.backgroundUploadsEnabled = z;
            newVideoUploadConfig = new VideoUploadConfig(videoUploadConfigBuilder);
        } else {
            newVideoUploadConfig = config;
        }

        config = newVideoUploadConfig;
        UploadManager2 uploadManager2 = uploadManager;
        // Config and manager are published together under the UploadRegistry class lock.
        synchronized (UploadRegistry.class) {
            UploadRegistry.config = newVideoUploadConfig;
            UploadRegistry.uploadManager = uploadManager2;
        }
        VideoUploadConfig videoUploadConfig = config;

        // Without a background work config only the flag is updated; background work is neither
        // started nor cancelled.
        if (videoUploadConfig.backgroundWorkConfig == null) {
            return;
        }
        if (z) {
            final UploadManager2 uploadManager22 = uploadManager;
            // started guards against repeated setup: enabling twice runs this block once, until a
            // disable resets the flag. The first work is scheduled 5000 ms later.
            if (BackgroundWorkManager.started.compareAndSet(false, true)) {
                BackgroundWorkManager.config = videoUploadConfig;
                BackgroundWorkManager.uploadManager = uploadManager22;
                uploadManager22.addListener(BackgroundWorkManager.uploadListener);
                Context context = BackgroundWorkManager.config.context;
                try {
                    new BackgroundWorkerLauncher();
                    ServiceStarter.initialize(context, new BackgroundWorkListener());
                } catch (Exception unused) {
                }
                BackgroundWorkManager.scheduleWork(5000L);
            }
            return;
        }
        // Cancels only when background work was started; cancellation errors go to the reporter of
        // the config stored when it was started.
        if (BackgroundWorkManager.started.compareAndSet(true, false)) {
            try {
                WorkScheduler.getInstance().cancelAllByTag("BackgroundWorkManagerImpl");
            } catch (Exception e) {
                ErrorLogger.report(BackgroundWorkManager.config.errorReporter, "videolite-background-service", "Background work cancel failed", e);
            }
        }
    }

    public static void postServiceCommand(int i) {
        boolean awaitSucceeded = false;
        try {
            awaitSucceeded = readyLatch.await(0L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException unused) {
        }
        if (awaitSucceeded) {
            // Commands are dropped unless the device runs API 24 or higher and the config's
            // foreground service gate is enabled.
            boolean canRunForegroundService = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && config.foregroundServiceGate.isEnabled();
            if (canRunForegroundService) {
                Context context = config.context;
                VideoUploadForegroundService.handler.post(new ServiceCommandEvent(context, i));
            }
        }
    }

    /**
     * Applies the same readiness and API checks as postServiceCommand, forwarding the int and
     * notification as a ServiceNotificationEvent.
     */
    public static void postNotification(int i, Notification notification) {
        boolean awaitSucceeded = false;
        try {
            awaitSucceeded = readyLatch.await(0L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException unused) {
        }
        if (awaitSucceeded) {
            boolean canRunForegroundService = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && config.foregroundServiceGate.isEnabled();
            if (canRunForegroundService) {
                Context context = config.context;
                VideoUploadForegroundService.handler.post(new ServiceNotificationEvent(context, i, notification));
            }
        }
    }

    public static void notifyReady() {
        // Before init succeeds, the ready event is not posted.
        if (!initialized.get()) {
            return;
        }
        MainEventBus eventBus = MainEventBus.DEFAULT;
        eventBus.post(new NotifyReadyEvent());
    }

    /**
     * Synchronized on the class object; returns null until uploadManager is assigned.
     */
    public static synchronized UploadManager2 getUploadManager() {
        return uploadManager;
    }
}
