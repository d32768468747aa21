package app.feed;

/**
 * Which thread view styles the configuration plug-in may hand out. Each is on unless its kill
 * switch says otherwise; resolved once, on the first look.
 */
public class StyleAvailability {
    public static final String TEST_STYLE_KILL_SWITCH = "com.facebook.messaginginblue.threadview.features.color.plugins.test.TestStyleKillSwitch";
    public static final String GROUP_CHAT_ROOM_KILL_SWITCH = "com.facebook.messaginginblue.threadview.features.color.plugins.groupchatroom.GroupChatRoomStyleKillSwitch";

    public final KillSwitchChecker killSwitch;
    public FeatureStatus testStyle;
    public FeatureStatus groupChatRoomStyle;

    public StyleAvailability(KillSwitchChecker killSwitch) {
        this.killSwitch = killSwitch;
    }

    public static void ensureInitialized(StyleAvailability availability) {
        if (availability.testStyle == null) {
            availability.testStyle = resolve(availability.killSwitch, TEST_STYLE_KILL_SWITCH);
            availability.groupChatRoomStyle = resolve(availability.killSwitch, GROUP_CHAT_ROOM_KILL_SWITCH);
        }
    }

    /** A switch the checker does not know, or no checker, leaves the style on. */
    static FeatureStatus resolve(KillSwitchChecker killSwitch, String name) {
        Boolean needed = killSwitch == null ? null : killSwitch.isNeeded(name);
        return needed == null || needed ? FeatureStatus.ON : FeatureStatus.OFF;
    }

    public static boolean isTestStyleEnabled(StyleAvailability availability) {
        ensureInitialized(availability);
        return availability.testStyle != FeatureStatus.OFF;
    }

    public static boolean isGroupChatRoomStyleEnabled(StyleAvailability availability) {
        ensureInitialized(availability);
        return availability.groupChatRoomStyle != FeatureStatus.OFF;
    }
}
