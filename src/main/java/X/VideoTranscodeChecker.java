package X;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import app.feed.InjectorContext;

/**
 * Tells whether this device can transcode picked videos, i.e. has an H.264 (video/avc) encoder.
 * Without one, gallery videos are used as they are and must fit the length limit when picked.
 */
public final class VideoTranscodeChecker {
    private static final String AVC = "video/avc";

    public final InjectorContext injector;

    public VideoTranscodeChecker(InjectorContext injector) {
        this.injector = injector;
    }

    /** Picked videos can be trimmed only when they can be transcoded. */
    public boolean isTrimEnabled() {
        return isSupported();
    }

    /** Picked clips go through the transcoder (which adds the music) when the device has one. */
    public boolean shouldTranscode() {
        return isSupported();
    }

    public boolean isSupported() {
        for (MediaCodecInfo codec : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!codec.isEncoder()) {
                continue;
            }
            for (String type : codec.getSupportedTypes()) {
                if (AVC.equalsIgnoreCase(type)) {
                    return true;
                }
            }
        }
        return false;
    }
}
