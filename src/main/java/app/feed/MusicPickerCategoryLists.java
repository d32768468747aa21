package app.feed;

import android.content.Context;

/** The category tabs of the music tray; with includeLibrary the user's own library is one of them. */
public final class MusicPickerCategoryLists {
    public final Context context;
    public final boolean includeLibrary;

    public MusicPickerCategoryLists(Context context, boolean includeLibrary) {
        this.context = context;
        this.includeLibrary = includeLibrary;
    }
}
