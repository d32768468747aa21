/*
 * Shows a pull-to-refresh list of liked items for one container id taken from the fragment
 * arguments. onCreate reads that id and builds the scope and component context. onCreateView then
 * builds a ProfileStoryAdapter with them and adds pagination and refresh listeners. The refresh
 * indicator is switched on at once, and LikesRefreshListener later clears the adapter and reloads
 * through the same fields.
 */
package app.feed;

import com.google.common.base.Preconditions;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.lasso.R;

/**
 * The viewpager in {@link LikesHost} provides access to this fragment.
 */
public final class LikesFragment extends BaseFragment {
    public ComponentContext2 logger;
    /**
     * Required id from the "container_id" argument, handed to the ProfileStoryAdapter.
     */
    public String containerId;
    public RecyclerView listView;
    public View rootView;
    public ScopedProvider2 scope;
    public SwipeRefreshLayout refreshLayout;
    public BasePagedAdapter feedController;
    public LikesPopoverHolder popoverHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Depends on scope, containerId and logger having been set by onCreate.
        rootView = inflater.inflate(R.layout.lasso_likes_tab, container, false);
        listView = rootView.findViewById(R.id.lasso_likes_list_view);
        refreshLayout = rootView.findViewById(R.id.nt_swipe_container);
        // Vertical, not reversed.
        listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        feedController =
                new ProfileStoryAdapter(containerId, (ExecutorBundle2) ServiceLocator2.getFromScope(0, 41810, scope), logger, refreshLayout);
        listView.setAdapter(feedController);
        listView.addOnScrollListener(new PaginationScrollListener(feedController));
        refreshLayout.setOnRefreshListener(new LikesRefreshListener(this));
        refreshLayout.setColorSchemeResources(R.color.kototoro_theme_purple);
        refreshLayout.setRefreshing(true);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an attached activity onCreate stops here, leaving scope, containerId and logger
        // unset.
        if (getActivity() == null) {
            return;
        }
        InjectorContext con = ServiceLocator2.get(getContext());
        scope = new ScopedProvider2(1, con);
        BaseBundle arguments = getArguments();
        // A missing arguments bundle or container_id fails at once with the NullPointerException
        // that checkNotNull throws.
        Preconditions.checkNotNull(arguments);
        String id = arguments.getString("container_id");
        Preconditions.checkNotNull(id);
        containerId = id;
        logger = new ComponentContext2(getActivity());
    }

    public LikesFragment() {
    }
}
