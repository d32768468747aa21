/*
 * Holds a final reference to one ShareBinder.
 */
package app.feed;

public final class ShareBinderHolder {
    public final ShareBinder binder;

    public ShareBinderHolder(ShareBinder shareBinder) {
        this.binder = shareBinder;
    }
}
