package app.feed;

import android.net.Uri;

/** The tables of the app's contacts store, by their content URIs. */
public enum ContactsContentTable {
    FRIENDS_CONTENT(FriendsContract.CONTENT_URI);

    private final Uri uri;

    ContactsContentTable(Uri uri) {
        this.uri = uri;
    }

    public Uri getFullUri() {
        return uri;
    }
}
