/*
 * Loads the viewer's friends as a map from user id to EventInviteeToken, for SetupFriendsCallback
 * in this package to store on the fragment. This class only reads the fragment's inviteeTokens; it
 * never writes them.
 */
package X;

import android.database.Cursor;

import app.feed.FriendsContract;
import app.feed.ProfileQueryColumns;

import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.facebook.events.invite.EventInviteeToken;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.Callable;

/**
 * Reads the viewer's friends from the friends store (FriendsContentProvider) as invitee tokens by
 * user id, in sort-name order. Without refresh, tokens already loaded are kept.
 */
public final class SetupFriendsCallable implements Callable<ImmutableMap> {
    private final CaspianFriendSelectorFragment fragment;
    private final boolean refresh;

    public SetupFriendsCallable(CaspianFriendSelectorFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public ImmutableMap call() {
        // A cached map is returned unless refresh is set. With refresh true, the store is queried
        // again even when tokens already exist.
        if (!refresh && fragment.inviteeTokens != null) {
            return fragment.inviteeTokens;
        }
        // The keys must be unique: Guava's ImmutableMap.Builder throws on build() when two rows
        // give the same id.
        ImmutableMap.Builder<String, EventInviteeToken> tokens = ImmutableMap.builder();
        // Rows with a null or empty display name are filtered out in SQL. The builder keeps the
        // sort_name order as the map's iteration order. try-with-resources closes the cursor even
        // if a row read throws.
        try (Cursor cursor = fragment.requireContext().getContentResolver().query(FriendsContract.CONTENT_URI,
                ProfileQueryColumns.PROJECTION, "display_name IS NOT NULL AND LENGTH(display_name) > 0", null, "sort_name")) {
            // A null cursor gives an empty map instead of failing.
            while (cursor != null && cursor.moveToNext()) {
                // The long in column 1 becomes both the key and the token's id, as a decimal
                // string. Columns 2 and 4 give the token's other two values.
                String id = String.valueOf(cursor.getLong(1));
                tokens.put(id, new EventInviteeToken(id, cursor.getString(2), cursor.getString(4)));
            }
        }
        return tokens.build();
    }
}
