/*
 * Reacts to `LivingRoomPluginMarker` events while registered by `LivingRoomReplayControlPlugin`
 * during fullscreen activation. On each event it checks that the control plugin's current params
 * carry a replay `StoryRef` with a content id. If so, it asks the shared `ReplayPlaylist` to load
 * content, passing the fullscreen flag and a `ReplayLoadCallback` bound to this subscriber.
 */
package app.feed;

import android.text.TextUtils;

public final class LivingRoomReplayLoadPlugin extends PluginSubscriber {
    public final LivingRoomReplayControlPlugin controlPlugin;

    @Override
    public Class getEventClass() {
        return LivingRoomPluginMarker.class;
    }

    public LivingRoomReplayLoadPlugin(LivingRoomReplayControlPlugin livingRoomReplayControlPlugin) {
        this.controlPlugin = livingRoomReplayControlPlugin;
    }

    @Override
    public void onEvent(Event event) {
        RichVideoPlayerParams richVideoPlayerParams = this.controlPlugin.getRichVideoPlayerParams();
        if (richVideoPlayerParams != null) {
            StoryRef storyRef = (StoryRef) richVideoPlayerParams.getExtra("LivingRoomReplayContentItemKey");
            // `TextUtils.equals(x, null)` is true only when `x` is null, so this requires a
            // non-null `contentId`.
            if (storyRef != null && !TextUtils.equals(storyRef.contentId, null)) {
                // The load request passes null as the content id rather than the ref's id.
                LivingRoomReplayControlPlugin livingRoomReplayControlPlugin = this.controlPlugin;
                ((ReplayPlaylist) ServiceLocator2.getInstance(2, 41234, livingRoomReplayControlPlugin.scopedProvider)).loadContent(null, livingRoomReplayControlPlugin.isFullscreen(), new ReplayLoadCallback(this));
            }
        }
    }
}
