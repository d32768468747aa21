package app.feed;

/** The navigation bar of the screen in front, when its activity shows one (else null). */
public final class NavBarProvider {
    public NavigationBarBase navigationBar;

    public NavigationBarBase get() {
        return navigationBar;
    }
}
