/*
 * Stores the FriendingAction; the listener is only passed to Preconditions6.checkNotNull.
 */
package app.feed;

public final class ViewModelHolder {

    public final FriendingAction wrapped;

    public ViewModelHolder(FriendingListener listener, FriendingAction wrapped2) {
        this.wrapped = wrapped2;
        Preconditions6.checkNotNull(listener);
    }
}
