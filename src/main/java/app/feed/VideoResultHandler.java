package app.feed;

import android.content.Context;

import X.CaptureSession;
import X.CaptureSessionBuilder;
import X.CaptureType;
import X.CapturedMediaBuilder;

import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

import java.io.File;

/**
 * The take's video (the payload, a File or a path) becomes a clip: it goes on the clip stack, then
 * the take is done (TakeVideoMessages.DONE) when the clips fill the longest video, else the camera
 * takes more (TakeVideoMessages.CONTINUE).
 */
public final class VideoResultHandler extends Action {
    public final Context context;

    public VideoResultHandler(InjectorContext injector) {
        this.context = AppContextProvider.get(injector);
    }

    @Override
    public void handle(ActionSink sink, ActionContext actionContext, AttributeStore store, Object payload) {
        File file = payload instanceof File ? (File) payload : payload instanceof String ? new File((String) payload) : null;
        if (file == null || !file.exists()) {
            return;
        }
        CapturedMediaBuilder builder = CapturedMedia.createFromFile(context, file);
        builder.captureType = CaptureType.VIDEO;
        CapturedMedia media = new CapturedMedia(builder);
        CaptureSession session = store.get(CaptureSession.KEY);
        CaptureSessionBuilder sessionBuilder = session == null ? new CaptureSessionBuilder() : new CaptureSessionBuilder(session);
        sessionBuilder.media = media;
        sessionBuilder.previewFile = file;
        store.put(CaptureSession.KEY, new CaptureSession(sessionBuilder));
        sink.dispatch("ClipMessages.ADD_CAPTURED_MEDIA", media);
        MultipleCaptureConfiguration clips = store.get(MultipleCaptureConfiguration.KEY);
        long captured = media.mDurationMs + (clips == null ? 0 : clips.mCapturedDuration);
        boolean full = clips != null && clips.maxDuration > 0 && captured >= clips.maxDuration;
        sink.dispatch(full ? "TakeVideoMessages.DONE" : "TakeVideoMessages.CONTINUE");
    }
}
