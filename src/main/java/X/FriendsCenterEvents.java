package X;

/** One friends center event, named by what happened (a load ending, a tab chosen...). */
public final class FriendsCenterEvents {
    public final String action;

    private FriendsCenterEvents(String action) {
        this.action = action;
    }

    public static FriendsCenterEvents eventFor(String action) {
        return new FriendsCenterEvents(action);
    }
}
