/*
 * Event carrying spherical video keyframe parameters in a public field that can be reassigned.
 */
package app.feed;

import com.facebook.spherical.video.model.KeyframeParams;

public final class KeyframeEvent extends BaseEvent {
    public KeyframeParams keyframeParams;

    public KeyframeEvent(KeyframeParams keyframeParams) {
        this.keyframeParams = keyframeParams;
    }
}
