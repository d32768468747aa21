/*
 * Holds a single FriendingBinder, set once at construction in a final field.
 */
package app.feed;

public final class ComponentHolder3 {
    public final FriendingBinder friendingBinder;

    public ComponentHolder3(FriendingBinder friendingBinder) {
        this.friendingBinder = friendingBinder;
    }
}
