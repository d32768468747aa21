/*
 * On a LivingRoomWatchPartyEvent for the room the player shows, opens a confirmation dialog with
 * leave and cancel buttons, handing the event's party, story, host and session ids and its anchor
 * view to the leave listener.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.google.common.base.Objects;

public final class LivingRoomWatchPartyEventSubscriber extends PluginSubscriber {
    public final LivingRoomVideoPlayer videoPlayer;

    public LivingRoomWatchPartyEventSubscriber(LivingRoomVideoPlayer livingRoomVideoPlayer) {
        this.videoPlayer = livingRoomVideoPlayer;
    }

    @Override
    public final Class getEventClass() {
        return LivingRoomWatchPartyEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        LivingRoomWatchPartyEvent livingRoomWatchPartyEvent = (LivingRoomWatchPartyEvent) event;
        Object livingRoomView = this.videoPlayer.livingRoomView;
        if (livingRoomView != null) {
            // A null livingRoomView or a different field 17 room string means no dialog, and
            // Objects.equal matches two nulls.
            if (Objects.equal(GSTModelShape1S0000000.A3L((ModelValue) livingRoomView, 17), livingRoomWatchPartyEvent.roomId)) {
                WatchPartyActions watchPartyActions = this.videoPlayer.watchPartyActions;
                String replayPartyId = livingRoomWatchPartyEvent.replayPartyId;
                String callerStoryId = livingRoomWatchPartyEvent.callerStoryId;
                String hostProfileId = livingRoomWatchPartyEvent.hostProfileId;
                String sessionId = livingRoomWatchPartyEvent.sessionId;
                View anchorView = livingRoomWatchPartyEvent.anchorView;
                // The dialog uses the Context looked up from the WatchPartyActions injector, not
                // the anchor view's context.
                AlertDialogBuilder3 builder = new AlertDialogBuilder3((Context) ServiceLocator2.get(1, 8222, watchPartyActions.injector));
                builder.setTitle(R.string.living_watch_party_dialog_title);
                builder.setMessage(R.string.living_room_leave_watch_party_message);
                // The event's values are copied into the listener now, so a later tap uses the
                // values from this event.
                builder.setPositiveButton(R.string.living_room_leave_watch_party_host_button_title, new LeaveWatchPartyListener(watchPartyActions, replayPartyId, callerStoryId, hostProfileId, sessionId, anchorView));
                // Cancel hands only watchPartyActions to its listener.
                builder.setNegativeButton(R.string.living_room_end_party_confirmation_cancel, new CancelWatchPartyListener(watchPartyActions));
                builder.show();
            }
        }
    }
}
