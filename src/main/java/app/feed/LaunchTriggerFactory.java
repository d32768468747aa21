package app.feed;

/** The trigger name that video notification events log, from Constants.TRIGGER_NOTIF or TRIGGER_DEEPLINK. */
public final class LaunchTriggerFactory {
    private LaunchTriggerFactory() {}

    public static String create(Integer trigger) {
        return Constants.TRIGGER_NOTIF.equals(trigger) ? "notification" : "deeplink";
    }
}
