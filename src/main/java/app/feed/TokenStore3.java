package app.feed;

import android.content.Context;
import android.database.MatrixCursor;

/**
 * The app's user store, read through the friends store (FriendsContentProvider): a query for the
 * viewer's friends of a Facebook kind gets them, sorted as it asks.
 */
public final class TokenStore3 {
    public final Context context;

    public TokenStore3(Context context) {
        this.context = context;
    }

    public static TokenStore3 getInstance(InjectorContext injector) {
        return new TokenStore3(injector.getContext());
    }

    public UserCursor query(UserQuery query) {
        if (query.linkType != LinkType.FRIENDS || query.types == null || !query.types.contains(UserType.FACEBOOK)) {
            return new UserCursor(new MatrixCursor(new String[] {"user_id", "display_name", "user_image_url"}));
        }
        String order = query.sortKey == SortKey.NAME ? "sort_name COLLATE NOCASE" : null;
        return new UserCursor(context.getContentResolver().query(FriendsContract.CONTENT_URI,
                new String[] {"user_id", "display_name", "user_image_url"}, null, null, order));
    }
}
