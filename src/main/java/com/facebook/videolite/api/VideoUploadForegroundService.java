package com.facebook.videolite.api;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.feed.ServiceStarter;

/**
 * The service that keeps uploads going while the app is in the background. Command 1 starts the
 * background work; command 0 stops the service.
 */
public class VideoUploadForegroundService extends Service {
    public static final String EXTRA_COMMAND = "command";
    public static final int COMMAND_STOP = 0;
    public static final int COMMAND_START = 1;
    public static final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int command = intent == null ? COMMAND_STOP : intent.getIntExtra(EXTRA_COMMAND, COMMAND_STOP);
        if (command == COMMAND_STOP) {
            stopSelf();
            return START_NOT_STICKY;
        }
        if (ServiceStarter.listener != null) {
            ServiceStarter.listener.onServiceStarted();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
