package X;

import android.content.ContentResolver;
import android.database.Cursor;

import app.feed.FriendsContract;
import app.feed.InjectorContext;

/**
 * The viewer's friends from the friends store for the friends center's pages, shared while any
 * screen holds it: getInstance takes a hold, release gives it back, and the last release drops
 * the loaded friends.
 */
public final class FriendsDataController {
    private static FriendsDataController instance;
    private int holds;
    private final ContentResolver resolver;
    private java.util.List<String> friends;

    private FriendsDataController(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public static synchronized FriendsDataController getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new FriendsDataController(injector.getContext().getContentResolver());
        }
        instance.holds++;
        return instance;
    }

    public void release() {
        synchronized (FriendsDataController.class) {
            if (--holds == 0 && instance == this) {
                instance = null;
            }
        }
    }

    /** The friends' names in the store's order, loaded once; empty when the store has none. */
    public synchronized java.util.List<String> getFriendNames() {
        if (friends == null) {
            java.util.List<String> names = new java.util.ArrayList<>();
            try (Cursor cursor = resolver.query(FriendsContract.CONTENT_URI, new String[] {"display_name"}, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    names.add(cursor.getString(0));
                }
            }
            friends = names;
        }
        return friends;
    }
}
