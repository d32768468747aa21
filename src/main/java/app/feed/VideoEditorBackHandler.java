package app.feed;

import X.CaptureSession;
import X.CaptureSource;

/** Back from transcoding returns to where the clip came from: the gallery, or the camera. */
public final class VideoEditorBackHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        CaptureSession session = store.get(CaptureSession.KEY);
        boolean fromGallery = session != null && session.captureSource == CaptureSource.GALLERY;
        sink.dispatch(fromGallery ? CameraLifecycleMessages.BACK_TO_GALLERY : CameraLifecycleMessages.BACK_TO_CAMERA);
    }
}
