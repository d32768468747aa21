package app.feed;

/**
 * A token of the typeahead pickers: one item that the user can select (a person, a friend list, a
 * group, a thread...), of one token type, with the name and image that its row shows.
 */
public abstract class ItemSelectable {
    public final Integer type;

    protected ItemSelectable(Integer type) {
        this.type = type;
    }

    public abstract String getDisplayName();

    /** The model the token was made from, or null. */
    public abstract Object getUnderlyingModel();

    public abstract String getImageUrl();

    public abstract int getRowType();

    public abstract int getBadgeCount();

    public abstract int getPresenceState();

    public abstract int getUnreadCount();

    /** What identifies the token among others of its type: its model unless the type says otherwise. */
    public Object getId() {
        return getUnderlyingModel();
    }
}
