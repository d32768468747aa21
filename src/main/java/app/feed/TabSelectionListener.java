package app.feed;

/**
 * Told when a tab of the main tab bar is tapped.
 */
public interface TabSelectionListener {
    void onTabTapped(MainTab tab);
}
