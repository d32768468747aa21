/*
 * Application-scoped holder for a MediaProjection and its recording flags; it hands the projection
 * to the ScreencastController when recording stops.
 */
package app.feed;

import android.media.projection.MediaProjection;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class MediaProjectionHolder {
    public static volatile MediaProjectionHolder instance;

    public MediaProjection mediaProjection;
    public boolean releasePending;
    public boolean isRecording;
    public final ScreencastController recorder;

    public MediaProjectionHolder(InjectorContext injectorContext) {
        this.recorder = ScreencastController.getInstance(injectorContext);
    }

    public final void stopRecording() {
        // Stays true when nothing is recording or no projection is held, which marks the stop as
        // pending; it is cleared only after the hand-off.
        this.releasePending = true;
        if (this.isRecording && this.mediaProjection != null) {
            this.recorder.startOverlay(this.mediaProjection);
            this.releasePending = false;
            this.isRecording = false;
            this.mediaProjection = null;
        }
    }
}
