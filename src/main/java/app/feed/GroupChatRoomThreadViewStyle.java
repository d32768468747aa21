package app.feed;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/** The style of a group chat room's thread ("mib_style_group_chat_room"): received bubbles in the room's grey, sent ones in its purple. */
public class GroupChatRoomThreadViewStyle extends MessageMeasurer {
    public final FreddieMessengerParams params;

    public GroupChatRoomThreadViewStyle(FreddieMessengerParams params) {
        super(0xFF7F3FBF, 0xFFE4E6EB, 0xFFFFFFFF, 0xFF050505);
        this.params = params;
    }
}
