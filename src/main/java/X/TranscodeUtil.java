package X;

import app.feed.AttributeStore;

import java.util.UUID;

/** Ids of the camera's transcodes. */
public final class TranscodeUtil {
    private TranscodeUtil() {}

    /** The session clip's client id, so a clip's transcodes share one id; a new id for a picked item. */
    public static String getTranscodeId(AttributeStore data) {
        CaptureSession session = (CaptureSession) data.get(CaptureSession.KEY);
        if (session != null && session.media != null && session.media.mClientId != null) {
            return session.media.mClientId;
        }
        return UUID.randomUUID().toString();
    }
}
