package app.feed;

import com.facebook.spherical.video.model.KeyframeParams;
import com.facebook.spherical.video.model.SphericalVideoParams;

import java.util.Collections;
import java.util.List;

/**
 * A 360 video's guided tour as a timeline: its keyframes in tour order, one each
 * KEYFRAME_INTERVAL_MS of playback.
 */
public final class KeyframeTimeline {
    static final int KEYFRAME_INTERVAL_MS = 5000;

    public final List<KeyframeParams> keyframes;
    public final boolean hasKeyframes;

    public KeyframeTimeline(SphericalVideoParams params) {
        this.keyframes = params.guidedTourParams != null && params.guidedTourParams.keyframes != null
                ? params.guidedTourParams.keyframes : Collections.<KeyframeParams>emptyList();
        this.hasKeyframes = !keyframes.isEmpty();
    }

    /** The keyframe in force at positionMs: the last one reached, the first before it starts. */
    public int indexAt(int positionMs) {
        int index = Math.max(0, positionMs) / KEYFRAME_INTERVAL_MS;
        return Math.min(index, keyframes.size() - 1);
    }
}
