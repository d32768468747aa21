/*
 * Wraps an upload command in a Runnable, so any executor or handler can run it later; running it
 * passes the command to VideoUploadForegroundService as an Intent extra.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.videolite.api.VideoUploadForegroundService;

/**
 * Hands a command to the upload service.
 */
public final class ServiceCommandEvent implements Runnable {
    public final Context context;
    public final int command;

    public ServiceCommandEvent(Context context, int command) {
        this.context = context;
        this.command = command;
    }

    @Override
    public void run() {
        // Each run builds a fresh Intent, so running the same event twice sends the command twice.
        context.startService(new Intent(context, VideoUploadForegroundService.class)
                .putExtra(VideoUploadForegroundService.EXTRA_COMMAND, command));
    }
}
