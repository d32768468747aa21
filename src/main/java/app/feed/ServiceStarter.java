package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.videolite.api.VideoUploadForegroundService;

/**
 * Starts the upload service and, once asked to, tells its listener that it runs.
 */
public final class ServiceStarter {
    public static BackgroundWorkListener listener;

    private ServiceStarter() {
    }

    public static void initialize(Context context, BackgroundWorkListener workListener) {
        listener = workListener;
        context.startService(new Intent(context, VideoUploadForegroundService.class)
                .putExtra(VideoUploadForegroundService.EXTRA_COMMAND, VideoUploadForegroundService.COMMAND_START));
    }
}
