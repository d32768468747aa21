package com.facebook.analytics.appstatelogger;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The death monitor's message handler. A process that binds AppStateDeathMonitorService sends
 * MSG_WATCH with its pid (arg1) and, under "fd", the read end of a pipe whose write end it keeps
 * open; a watcher thread waits until that process is gone and records its death.
 */
public final class AppOrderListenerHandler extends Handler {
    public static final int MSG_WATCH = 1;
    private static final int POLL_TIMEOUT_MS = 1000;

    private final AppStateDeathMonitorService service;
    private final ExecutorService watchers = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AppStateDeathMonitor");
        thread.setDaemon(true);
        return thread;
    });
    /** The pids whose death was seen, oldest first. */
    private final List<Integer> deaths = new ArrayList<>();

    public AppOrderListenerHandler(AppStateDeathMonitorService service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what != MSG_WATCH) {
            super.handleMessage(message);
            return;
        }
        int pid = message.arg1;
        Bundle data = message.getData();
        ParcelFileDescriptor pipe = data == null ? null : data.getParcelable("fd");
        watchers.execute(() -> watch(pid, pipe == null ? null : pipe.getFileDescriptor()));
    }

    private void watch(int pid, FileDescriptor pipe) {
        boolean died;
        if (pipe != null) {
            died = AppStateDeathMonitorService.getCurrentState(pipe, pid, POLL_TIMEOUT_MS);
        } else {
            // Without a pipe only /proc tells when the process is gone.
            while (!AppStateDeathMonitorService.getCurrentStateBasedOnProcFs(pid)) {
                try {
                    Thread.sleep(POLL_TIMEOUT_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
            died = true;
        }
        if (died) {
            synchronized (deaths) {
                deaths.add(pid);
            }
            Log.w(AppStateDeathMonitorService.TAG, "process " + pid + " died");
        }
    }

    /** The pids whose death this handler has seen. */
    public List<Integer> getDeaths() {
        synchronized (deaths) {
            return new ArrayList<>(deaths);
        }
    }
}
