/*
 * Callback that NavigationBarComponent invokes when its back icon is tapped.
 */
package app.feed;

public interface NavigationBarListener {
    void onBackClicked();
}
