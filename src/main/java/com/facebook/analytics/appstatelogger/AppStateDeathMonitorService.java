/*
 * Reports whether a watched process has died, from its /proc entry or a hang-up on a polled file
 * descriptor. It also serves a bound Android service whose binder passes messages to an
 * AppOrderListenerHandler built around this service.
 */
package com.facebook.analytics.appstatelogger;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import java.io.File;
import java.io.FileDescriptor;
import java.util.concurrent.atomic.AtomicBoolean;

import android.system.ErrnoException;
import libcore.io.Libcore;
import android.system.OsConstants;
import android.system.StructPollfd;

public class AppStateDeathMonitorService extends Service {
    public static final String TAG = "AppStateDeathMonitorService";
    private final AtomicBoolean mInitialized = new AtomicBoolean(false);

    /**
     * Loops until /proc shows pid gone, polling fileDescriptor for up to timeout milliseconds each
     * round; returns true for a gone process.
     */
    public static boolean getCurrentState(FileDescriptor fileDescriptor, int pid, int timeout) {
        try {
            StructPollfd pollFd = new StructPollfd();
            pollFd.fd = fileDescriptor;
            StructPollfd[] pollFds = new StructPollfd[]{pollFd};
            // Keep polling until the process is gone or the descriptor reports an event
            while (!getCurrentStateBasedOnProcFs(pid)) {
                try {
                    // Zero means the timeout passed with no event; this branch, like an ignored
                    // ErrnoException, goes back to the /proc check.
                    if (Libcore.os.poll(pollFds, timeout) <= 0) {
                        continue;
                    } else if ((pollFd.revents & OsConstants.POLLNVAL) != 0) {
                        continue;
                    } else {
                        // Any other event ends the wait, and the result is true only with POLLHUP
                        // set, so a readable-only event gives false.
                        return (pollFd.revents & OsConstants.POLLHUP) != 0;
                    }
                } catch (ErrnoException e) {
                }
            }
            return true;
        } catch (NoClassDefFoundError e) {
            return true;
        } catch (NoSuchMethodError e) {
            return true;
        }
    }

    /**
     * For example, pid 1234 is dead when /proc/1234 does not exist.
     */
    public static boolean getCurrentStateBasedOnProcFs(int pid) {
        return !new File("/proc/" + pid).exists();
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        // getAndSet lets this block run only on the first bind of this instance.
        if (!this.mInitialized.getAndSet(true)) {
            ActivityManager mAM = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        }
        // Each bind returns a new Messenger over a new handler.
        return new Messenger(new AppOrderListenerHandler(this)).getBinder();
    }
}
