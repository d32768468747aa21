package app.feed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.facebook.lasso.R;

/**
 * The views of a profile list screen: the list (its taps go to the given listener), its empty text
 * and the loading spinner that stands in for both while a fetch runs.
 */
public final class ProfileListViewHolder {
    public final AbsListView listView;
    public final View emptyView;
    public final View loadingView;

    public ProfileListViewHolder(View root, AdapterView.OnItemClickListener listener) {
        listView = ViewFinder.find(root, R.id.profile_list);
        emptyView = ViewFinder.find(root, R.id.list_empty_text);
        loadingView = ViewFinder.find(root, R.id.list_loading);
        listView.setOnItemClickListener(listener);
        listView.setEmptyView(emptyView);
    }

    public void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        listView.setEmptyView(loading ? null : emptyView);
        if (loading) {
            emptyView.setVisibility(View.GONE);
        }
    }
}
