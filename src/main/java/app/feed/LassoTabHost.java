package app.feed;

/**
 * A screen that hosts the main tab bar.
 */
public interface LassoTabHost {
    void onTabTapped(MainTab tab);
}
