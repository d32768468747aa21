package common;

import app.feed.PrefKey;

/**
 * Keys of the internal navigation debugging settings.
 */
public final class NavigationKeys {
    public static final PrefKey SHOW_NAVIGATION_EVENTS = new PrefKey("/navigation/show_navigation_events");

    private NavigationKeys() {
    }
}
