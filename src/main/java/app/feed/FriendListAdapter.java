/*
 * Adds a subtitle on top of the sectioned, dimmed friend list. A row whose id is in suggestedIds
 * gets the suggested-friend label.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.fbui.widget.contentview.ContentView;
import com.facebook.ipc.model.FacebookProfile;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * The single friend selector's list: its friends by initial, with the friends suggested to the
 * viewer (suggestedIds, filled as suggestions arrive) marked as such.
 */
public final class FriendListAdapter extends FriendCursorAdapter {
    public final FriendSingleSelectorFragment fragment;
    public final Set<String> suggestedIds;
    public final ProviderHolder13 providerHolder;

    public FriendListAdapter(FriendSingleSelectorFragment fragment, Context context, Set<String> suggestedIds,
            ProviderHolder13 providerHolder, ImmutableSet excludedUserIds) {
        super(context, excludedUserIds);
        this.fragment = fragment;
        this.suggestedIds = suggestedIds;
        this.providerHolder = providerHolder;
    }

    @Override
    public View getView(int section, int row, boolean lastInSection, View convertView, ViewGroup parent) {
        View view = super.getView(section, row, lastInSection, convertView, parent);
        // suggestedIds holds strings, so the long id is converted first; id 42 matches the entry
        // 42. A non-suggested row gets a null subtitle, which clears any label left on a reused
        // view.
        boolean suggested = suggestedIds.contains(String.valueOf(((FacebookProfile) getItem(section, row)).mId));
        ((ContentView) view.findViewById(R.id.content_view)).setSubtitleText(suggested ? context.getString(R.string.profile_list_suggested_friend) : null);
        return view;
    }
}
