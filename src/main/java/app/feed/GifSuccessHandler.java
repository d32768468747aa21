/*
 * Copies the current capture session, or starts a fresh one when the store has none. It marks the
 * source as GIF and stores a new session in place of the old.
 */
package app.feed;

import X.CaptureSession;
import X.CaptureSessionBuilder;
import X.CaptureSource;

import com.facebook.lasso.data.configuration.CapturedMedia;

import java.io.File;

/** The picked gif was downloaded: the session holds it (the media, or the file) for transcoding. */
public final class GifSuccessHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        CaptureSession current = store.get(CaptureSession.KEY);
        CaptureSessionBuilder builder = current == null ? new CaptureSessionBuilder() : new CaptureSessionBuilder(current);
        builder.captureSource = CaptureSource.GIF;
        // A CapturedMedia payload sets the media and a File sets the preview file; any other
        // payload, including null, changes only the source.
        if (payload instanceof CapturedMedia) {
            builder.media = (CapturedMedia) payload;
        } else if (payload instanceof File) {
            builder.previewFile = (File) payload;
        }
        store.put(CaptureSession.KEY, new CaptureSession(builder));
    }
}
