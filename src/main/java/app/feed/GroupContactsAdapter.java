package app.feed;

import android.content.Context;
import android.view.LayoutInflater;

/** The contact picker's list of one group's members (their rows come from the group's query). */
public final class GroupContactsAdapter extends ContactsDataSource {
    public final GroupMemberSource memberSource;

    public GroupContactsAdapter(Context context, LayoutInflater inflater, GroupMemberSource memberSource) {
        super(context, inflater);
        this.memberSource = memberSource;
    }
}
