package app.feed;

/**
 * Which message renderers the rendering plug-in may add: the group chat room's, resolved once
 * from its kill switch, and the marketplace's, which ThreadViewConfigurator resolves into
 * marketplaceState.
 */
public class RenderingAvailability {
    public static final String GROUP_CHAT_ROOM_KILL_SWITCH = "com.facebook.messaginginblue.threadview.features.rendering.messages.plugins.groupchatroom.GroupChatRoomKillSwitch";

    public final KillSwitchChecker killSwitch;
    public FeatureStatus groupChatRoomState;
    public FeatureStatus marketplaceState;

    public RenderingAvailability(KillSwitchChecker killSwitch) {
        this.killSwitch = killSwitch;
    }

    public static boolean isGroupChatRoomEnabled(RenderingAvailability availability) {
        if (availability.groupChatRoomState == null) {
            availability.groupChatRoomState = StyleAvailability.resolve(availability.killSwitch, GROUP_CHAT_ROOM_KILL_SWITCH);
        }
        return availability.groupChatRoomState != FeatureStatus.OFF;
    }
}
