package app.feed;

import com.facebook.photos.creativeediting.model.VideoTrimParams;

/** Whether a video's trim settings cut anything. */
public final class TrimUtils {
    /** A trim that is missing or not applied leaves the whole clip. */
    public static boolean isDefault(VideoTrimParams trimParams) {
        return trimParams == null || !trimParams.mIsTrimmed;
    }

    /** A trim that is applied and ends after it starts. */
    public static boolean isValid(VideoTrimParams trimParams) {
        return trimParams != null && trimParams.mIsTrimmed && trimParams.endMs > trimParams.startMs;
    }
}
