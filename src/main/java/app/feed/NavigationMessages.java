package app.feed;

/** Messages of the camera's navigation bar, sent to the camera's state controller. */
public final class NavigationMessages {
    public static final String NAV_BACK = "NavigationMessages.NAV_BACK";
    public static final String NAV_OPEN = "NavigationMessages.NAV_OPEN";

    private NavigationMessages() {}
}
