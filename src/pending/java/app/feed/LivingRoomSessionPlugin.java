/*
 * Fetches living room system messages when a `NoOpComponent` event arrives, while registered by
 * `LivingRoomReplayControlPlugin` in fullscreen. It reads the living room from the control
 * plugin's current params and needs both its `A3L(…, 17)` value and the id from `VideoUtils`. It
 * then starts a `SystemMessageFetcher` whose results go to a `LivingRoomSystemMessageListener`
 * carrying the request id, room id, params and living room.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

public final class LivingRoomSessionPlugin extends PluginSubscriber {
    public final LivingRoomReplayControlPlugin controlPlugin;

    @Override
    public Class getEventClass() {
        return NoOpComponent.class;
    }

    public LivingRoomSessionPlugin(LivingRoomReplayControlPlugin livingRoomReplayControlPlugin) {
        this.controlPlugin = livingRoomReplayControlPlugin;
    }

    @Override
    public void onEvent(Event event) {
        RichVideoPlayerParams richVideoPlayerParams = this.controlPlugin.getRichVideoPlayerParams();
        if (richVideoPlayerParams != null) {
            Object livingRoom = richVideoPlayerParams.getExtra("LivingRoomKey");
            // Both the model value read by `A3L(…, 17)` and the derived living room id must be
            // non-null, or no fetch starts.
            if (livingRoom != null && GSTModelShape1S0000000.A3L((ModelValue) livingRoom, 17) != null) {
                String livingRoomId = VideoUtils.getLivingRoomId(livingRoom);
                if (livingRoomId != null) {
                    // A new random request id is made per fetch, so the success and failure logs
                    // for one fetch share the same id.
                    String requestId = UuidGenerator.generate().toString();
                    APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(11, 42268, this.controlPlugin.scopedProvider);
                    LivingRoomSystemMessageListener listener = new LivingRoomSystemMessageListener(this, requestId, livingRoomId, richVideoPlayerParams, livingRoom);
                    // The fetch is keyed by the `A3L(…, 17)` value, not by the derived
                    // `livingRoomId`.
                    new SystemMessageFetcher(provider, listener).fetch(GSTModelShape1S0000000.A3L((ModelValue) livingRoom, 17));
                }
            }
        }
    }
}
