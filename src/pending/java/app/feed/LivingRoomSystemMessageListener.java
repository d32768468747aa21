/*
 * Receives the result of a living room system message fetch. Both outcomes are logged with the
 * request id and room id. On success, it picks the message whose id matches the replayed
 * `StoryRef`'s `contentId`, or the first message when nothing matches. It shows a prompt for that
 * message's story and passes the other messages along. The params and living room come from the
 * moment the fetch started.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;

public final class LivingRoomSystemMessageListener implements SystemMessageFetchCallback {
    public final String requestId;
    public final Object livingRoom;
    public final String livingRoomId;
    public final RichVideoPlayerParams params;
    public final LivingRoomSessionPlugin sessionPlugin;

    /**
     * A failed fetch is only logged. No prompt is shown.
     */
    @Override
    public void onFetchFailed() {
        ((SharesheetAnalytics) ServiceLocator2.getInstance(6, 33112, this.sessionPlugin.controlPlugin.scopedProvider)).logFetchFailed(this.requestId, this.livingRoomId, "LIVING_ROOM_SYSTEM_MESSAGE", true);
    }

    public LivingRoomSystemMessageListener(LivingRoomSessionPlugin livingRoomSessionPlugin, String str, String str2, RichVideoPlayerParams richVideoPlayerParams, Object obj) {
        this.sessionPlugin = livingRoomSessionPlugin;
        this.requestId = str;
        this.livingRoomId = str2;
        this.params = richVideoPlayerParams;
        this.livingRoom = obj;
    }

    @Override
    public void onFetchSucceeded(ImmutableList immutableList) {
        ((SharesheetAnalytics) ServiceLocator2.getInstance(6, 33112, this.sessionPlugin.controlPlugin.scopedProvider)).logFetchSucceeded(this.requestId, this.livingRoomId, "LIVING_ROOM_SYSTEM_MESSAGE", true);
        LivingRoomSessionPlugin livingRoomSessionPlugin = this.sessionPlugin;
        RichVideoPlayerParams richVideoPlayerParams = this.params;
        Object obj = this.livingRoom;
        String str = this.livingRoomId;
        // The replay ref is read from the params captured when the fetch began, not from the
        // player's current params.
        StoryRef storyRef = (StoryRef) richVideoPlayerParams.getExtra("LivingRoomReplayContentItemKey");
        // Index of the item currently being replayed, or 0 when it is not in the list
        int i = 0;
        // The scan stops at the first match. Example: for messages [X, Y, Z] and a `contentId`
        // matching Y, `i` becomes 1. Without a match or a ref, `i` stays 0.
        if (storyRef != null) {
            int i2 = 0;
            while (true) {
                if (i2 >= immutableList.size()) {
                    break;
                }
                if (storyRef.contentId.equals(((BooleanFieldReader) immutableList.get(i2)).readString(3355))) {
                    i = i2;
                    break;
                }
                i2++;
            }
        }
        // An empty list gives a null story holder, so no prompt is shown.
        StoryHolder storyHolder = VideoUtils.getStoryHolder(immutableList.isEmpty() ? null : (BooleanFieldReader) immutableList.get(i));
        if (str != null && storyHolder != null) {
            LivingRoomReplayControlPlugin livingRoomReplayControlPlugin = livingRoomSessionPlugin.controlPlugin;
            PromptRenderer promptRenderer = (PromptRenderer) ServiceLocator2.getInstance(7, 33148, livingRoomReplayControlPlugin.scopedProvider);
            Context context = livingRoomReplayControlPlugin.getContext();
            ImmutableList$Builder builder = new ImmutableList$Builder();
            // Every message except the selected one is passed on in order. Example: with `i` = 1,
            // [X, Z] is passed.
            for (int i3 = 0; i3 < immutableList.size(); i3++) {
                if (i3 != i) {
                    builder.add_2(immutableList.get(i3));
                }
            }
            promptRenderer.showPrompt(storyHolder, context, "LIVING_ROOM_SYSTEM_MESSAGE", str, builder.build(), VideoUtils.getPromptExtras(obj, str, null), true, GSTModelShape1S0000000.A3L((ModelValue) obj, 17));
        }
    }
}
