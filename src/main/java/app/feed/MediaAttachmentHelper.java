package app.feed;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ipc.media.MediaItem;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Attaches a file another app gives (the system's picker, request 298) to the composer: the
 * session reads it in the background; one cancelled while the screen was stopped runs again on resume.
 */
public final class MediaAttachmentHelper {
    public static final int REQUEST_CODE = 298;

    private final InjectorContext injector;
    private final Activity activity;
    public MediaAttachmentSession session;

    public MediaAttachmentHelper(InjectorContext injector, Activity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    public void launch(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE);
    }

    public void onResult(Intent intent) {
        if (intent != null && intent.getData() != null) {
            session = new MediaAttachmentSession(injector, intent.getData());
            resume();
        }
    }

    /** Runs the session still to be done. */
    public void resume() {
        if (session == null || session.done) {
            return;
        }
        final MediaAttachmentSession current = session;
        current.start(activity, new FutureCallback<MediaItem>() {
            @Override
            public void onSuccess(MediaItem item) {
                current.done = true;
                new ComposerCameraResultCallback((ComposerActionHost) activity).onMediaCaptured(item);
            }

            @Override
            public void onFailure(Throwable error) {
                current.done = true;
                Logger2.errorf("MediaAttachmentHelper", "Can't attach %s: %s", current.uri, error);
            }
        });
    }
}
