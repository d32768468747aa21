/*
 * Builds a list with an empty-state text and gives a GroupEventsLoader the parent tab's store plus
 * the group id and upcoming flag from its arguments; the loader calls bind after each load to
 * redraw the rows. Those two values come only from the arguments that create sets, so the fragment
 * has to be made through create and placed under a GroupEventsTabFragment.
 */
package X;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.feed.BaseFragment;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.groups.events.GroupEventsTabFragment;
import com.facebook.lasso.R;

/**
 * One page of a group's events tab: the group's upcoming or past events (name and start), or a
 * line saying they are loading, that there are none, or that they could not be loaded.
 */
public final class GroupEventsListFragment extends BaseFragment {
    public GroupEventsLoader loader;
    private ArrayAdapter<String> adapter;
    private TextView emptyView;

    public static GroupEventsListFragment create(String groupId, boolean upcoming) {
        GroupEventsListFragment fragment = new GroupEventsListFragment();
        Bundle args = new Bundle();
        args.putString("group_feed_id", groupId);
        args.putBoolean("upcoming", upcoming);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        emptyView = new TextView(context);
        int padding = getResources().getDimensionPixelSize(R.dimen.group_member_row_padding);
        emptyView.setPadding(padding, padding, padding, padding);
        root.addView(list);
        root.addView(emptyView);
        // The list shows emptyView only while the adapter has no rows, so the loading, error and
        // none texts appear just when no event is listed.
        list.setEmptyView(emptyView);
        GroupEventsTabFragment tab = (GroupEventsTabFragment) getParentFragment();
        loader = new GroupEventsLoader(tab.eventsTabStore, getArguments().getString("group_feed_id"),
                getArguments().getBoolean("upcoming"), this::bind);
        // Binding before fetch shows the loading text at once, since the loader has neither failed
        // nor completed yet.
        bind();
        loader.fetch();
        return root;
    }

    private void bind() {
        // The loader may report after the fragment has lost its context; then nothing is drawn.
        if (adapter == null || getContext() == null) {
            return;
        }
        adapter.clear();
        for (TreeJNI event : loader.items) {
            // start_time is in seconds, and DateUtils takes milliseconds: 1700000000 becomes
            // 1700000000000.
            long start = event.getTimeValue(TreeJNI.keyOf("start_time")) * 1000;
            adapter.add(event.getStringValue(TreeJNI.keyOf("name")) + "\n"
                    + DateUtils.formatDateTime(getContext(), start, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME));
        }
        boolean upcoming = loader.upcoming;
        // An error wins over loading, and loading wins over the none texts, which show only once
        // the loader is complete.
        emptyView.setText(loader.failed ? R.string.group_events_error
                : !loader.isComplete ? R.string.group_events_loading
                : upcoming ? R.string.group_events_no_upcoming : R.string.group_events_no_past);
    }
}
