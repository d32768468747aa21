/*
 * Holds the WeakNavigationBar instance obtained from the given injector context at construction.
 */
package app.feed;

public final class ViewerStoreHolder {
    public final WeakNavigationBar viewerStore;

    public ViewerStoreHolder(InjectorContext injectorContext) {
        this.viewerStore = WeakNavigationBar.getInstance(injectorContext);
    }
}
