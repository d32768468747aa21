package app.feed;

/**
 * The names of the app's surfaces that intents carry to say where they come from (an intent's
 * "notification_source"), by their Constants value.
 */
public final class ComponentNames {
    private ComponentNames() {
    }

    public static String get(Integer component) {
        if (component.intValue() == Constants.FEED_TAB.intValue()) {
            return "feed_tab";
        }
        throw new IllegalArgumentException("No surface name for " + component);
    }
}
