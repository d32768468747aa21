package app.feed;

import android.net.Uri;

/** The app's friends store (FriendsContentProvider): all friends, and friends whose name holds a text. */
public final class FriendsContract {
    public static final String AUTHORITY = "com.facebook.lasso.friends";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/friends");
    /** Append the text to search for as the last path segment. */
    public static final Uri SEARCH_URI = Uri.parse("content://" + AUTHORITY + "/friends/search");

    private FriendsContract() {
    }
}
