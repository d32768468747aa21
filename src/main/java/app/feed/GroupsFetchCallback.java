/*
 * Handles the result of the group fetch started by GroupSelectorFragment.onResume. On success it
 * rebuilds the fragment's group list from the nested response, keeping only groups whose post
 * status allows posting. It also records each kept group's status and then refreshes the adapter.
 * On failure it clears the loading state and shows an error message.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.model.FacebookGroup;
import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class GroupsFetchCallback extends AbstractFutureCallback {
    public final GroupSelectorFragment fragment;

    public GroupsFetchCallback(GroupSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResultHolder result = (GraphQLResult) obj;
        this.fragment.listViewHolder.setLoading(false);
        // Always a fresh list, so a null result leaves the fragment with no groups, not with stale
        // ones.
        this.fragment.groups = new ArrayList();
        if (result != null) {
            Iterator it = ((GSTModelShape1S0000000) result.data).getModel(2097).getModel(14).getModel(653).getModelList(86).iterator();
            while (it.hasNext()) {
                GSTModelShape1S0000000 group = (GSTModelShape1S0000000) it.next();
                // Keep only groups the user is allowed to post in
                if (group.getModel(1053) != null && (group.getModel(1053).getGroupPostStatus() == GraphQLGroupPostStatus.CAN_POST_AFTER_APPROVAL || group.getModel(1053).getGroupPostStatus() == GraphQLGroupPostStatus.CAN_POST_WITHOUT_APPROVAL)) {
                    // Long.parseLong throws NumberFormatException if the id string is not a
                    // decimal number.
                    this.fragment.groups.add(new FacebookGroup(Long.parseLong(group.getModel(1053).getString(199)), group.getModel(1053).getString(175), group.getModel(1053).getModel(621).getModel(351).getString(500)));
                    // Keyed by the raw id string, which onItemClick looks up again through
                    // String.valueOf of the parsed id.
                    this.fragment.groupPostStatuses.put(group.getModel(1053).getString(199), group.getModel(1053).getGroupPostStatus());
                }
            }
        }
        GroupListAdapter groupAdapter = (GroupListAdapter) this.fragment.groupAdapter;
        groupAdapter.profiles = this.fragment.groups;
        // Re-running the filter with the last query keeps the text already typed applied to the
        // new list.
        groupAdapter.filter.filter(groupAdapter.lastQuery);
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onFailure(Throwable th) {
        this.fragment.listViewHolder.setLoading(false);
        this.fragment.dataController.show(new ErrorMessage(R.string.groups_get_error));
    }
}
