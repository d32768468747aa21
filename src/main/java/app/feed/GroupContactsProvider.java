package app.feed;

import android.content.Context;
import android.view.LayoutInflater;

/** What a group's contact list is made with (binding 33187): the screen's context and its inflater. */
public final class GroupContactsProvider {
    public final Context context;
    public final LayoutInflater inflater;

    public GroupContactsProvider(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
