/*
 * Replaces the stored capture session with a copy whose media carries the payload's trim settings.
 * Builders seeded from the current session and media keep their other fields.
 */
package app.feed;

import X.CaptureSession;
import X.CaptureSessionBuilder;
import X.CapturedMediaBuilder;

import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.VideoTrimParams;

/** Trims the session's clip to the payload's trim range before it is resized. */
public final class TrimHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        CaptureSession session = store.get(CaptureSession.KEY);
        // Other payload types, a missing session or session without media leave the store
        // untouched.
        if (!(payload instanceof VideoTrimParams) || session == null || session.media == null) {
            return;
        }
        CapturedMediaBuilder media = new CapturedMediaBuilder(session.media);
        media.trimParams = (VideoTrimParams) payload;
        CaptureSessionBuilder builder = new CaptureSessionBuilder(session);
        builder.media = new CapturedMedia(media);
        // A new session object is stored; the old one is not modified.
        store.put(CaptureSession.KEY, new CaptureSession(builder));
    }
}
