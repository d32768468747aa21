package app.feed;

/**
 * Follows the actions of the content shown below the watch-and-more player (PluginContext2's
 * navigator): the in-app browser there asks it to close the screen when the user closes the page.
 */
public interface NavigationHelper {
    void onCloseContent();
}
