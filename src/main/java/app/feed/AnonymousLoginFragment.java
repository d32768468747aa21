/*
 * Shows a vertically snapping video feed whose final page is a login screen, with a bottom tab
 * bar. onCreate builds or keeps the FeedRefresher and FeedLoaderHolder. onCreateView wires the
 * views and the list, and onViewCreated links both holders back to this fragment and starts the
 * first reload. The refresher then drives the fragment through setSpinnerVisible and setFeedItems,
 * while onItemShown reacts to each page that becomes visible. onDestroyView breaks those
 * back-links and drops the view fields, so later setter calls on null views do nothing.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.lasso.R;
import com.facebook.lasso.data.logger.LassoLoginFunnelLogger;
import com.facebook.lasso.ui.feed.LassoSpinner;
import com.facebook.video.player.RichVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public final class AnonymousLoginFragment extends BaseFragment implements View.OnClickListener, BackPressHandler2, RefreshListenerBase {
    public View bottomBar;
    public RecyclerView feedList;
    public FeedRefresher refresher;
    public CoordinatorLayout contentPanel;
    public AnonymousFeedAdapter feedAdapter;
    public ScopedProvider2 scope;
    public SwipeRefreshLayout swipeRefresh;
    public LassoSpinner loadingSpinner;
    public FeedLoaderHolder loaderHolder;
    public VisibilityScrollListener visibilityTracker;
    public ScreenController navigator;
    /** The retry bar of the last failed fetch (FeedFetcherTask). */
    public TransientBar snackbar;

    public AnonymousLoginFragment() {
    }

    /**
     * Takes the adapter position that became visible. A missing list or adapter, or an
     * out-of-range position, is ignored. A holder that is null, or is not a FeedItemViewHolder,
     * throws IllegalArgumentException.
     */
    public static void onItemShown(AnonymousLoginFragment fragment, int position) {
        if (fragment.feedList != null) {
            RecyclerAdapterBase adapter = fragment.feedAdapter;
            if (adapter != null) {
                if (position >= 0 && position < adapter.getItemCount()) {
                    ViewHolderBase holder = (ViewHolderBase) fragment.feedList.findViewHolderForAdapterPosition(position);
                    if (!(holder instanceof FeedItemViewHolder)) {
                        throw new IllegalArgumentException("ViewHolder is not instance of FeedItemViewHolder");
                    }

                    if (fragment.refresher != null) {
                        // the last item is the login screen
                        String pageKey = position < fragment.feedAdapter.getItemCount() - 1 ? fragment.feedAdapter.items.get(position).id : "login_screen";
                        LassoLoginFunnelLogger logger = (LassoLoginFunnelLogger) ServiceLocator2.getFromScope(0, 41670, fragment.refresher.callbacks.contextHolder);
                        // The funnel event pairs the page key with its position. For example, with
                        // 4 items, positions 0 to 2 send their item ids and position 3 sends
                        // "login_screen".
                        LoginFunnelEvent event = new LoginFunnelEvent(pageKey, position);
                        LassoLoginFunnelLogger.enqueueEvent(logger, event);
                        ((FunnelLogger) ServiceLocator2.getFromScope(0, 8752, logger.injector)).logEvent(AnalyticsEvent7.FEED_ITEM_VIEWED, "feed_item_viewed");
                    }

                    // On the last page the bottom bar slides down by its own height over 300 ms
                    // and the playback source is detached. Every other page slides the bar back to
                    // 0 and starts its player if it is not already playing.
                    if (position == fragment.feedAdapter.getItemCount() - 1) {
                        if (fragment.bottomBar != null) {
                            fragment.bottomBar.animate().translationY((float) fragment.bottomBar.getHeight()).setDuration(300);
                        }

                        if (fragment.refresher != null) {
                            fragment.refresher.dataSource.onDetach();
                        }
                    } else {
                        if (fragment.bottomBar != null) {
                            fragment.bottomBar.animate().translationY(0.0F).setDuration(300);
                        }

                        RichVideoPlayer player = ((FeedItemViewHolder) holder).player;
                        if (!player.isPlaying()) {
                            player.play(PlaybackReason.BY_PLAYER);
                        }
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Relies on refresher and scope from onCreate, which the fragment lifecycle runs first.
        // The adapter starts with an empty list that setFeedItems fills later.
        View rootView = inflater.inflate(R.layout.kototoro_anonymous_login_fragment, container, false);
        loadingSpinner = rootView.findViewById(R.id.feed_loading_spinner);
        bottomBar = rootView.findViewById(R.id.bottom_bar);
        contentPanel = rootView.findViewById(R.id.content_panel);
        rootView.findViewById(R.id.home_tab).setOnClickListener(new BottomNavHomeClickListener(this));
        rootView.findViewById(R.id.search_tab).setOnClickListener(new BottomNavSearchClickListener(this));
        rootView.findViewById(R.id.camera_button).setOnClickListener(new BottomNavCameraClickListener(this));
        rootView.findViewById(R.id.notification_tab).setOnClickListener(new BottomNavNotificationClickListener(this));
        rootView.findViewById(R.id.profile_tab).setOnClickListener(new BottomNavProfileClickListener(this));

        swipeRefresh = rootView.findViewById(R.id.swipe_container);
        swipeRefresh.setOnRefreshListener(this);

        feedAdapter = new AnonymousFeedAdapter(refresher, ((CountFormatter) ServiceLocator2.getFromScope(0, 16679, scope)));
        List<LoginItem> items = new ArrayList<>();
        feedAdapter.items.clear();
        feedAdapter.items.addAll(items);
        feedAdapter.notifyDataSetChanged();
        feedList = rootView.findViewById(R.id.list);
        feedList.setLayoutManager(new LinearLayoutManager(getContext()));
        feedList.setAdapter(feedAdapter);
        // The snap helper settles the list on one item at a time, and the same helper is handed to
        // the visibility listener.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(feedList);
        visibilityTracker = new VisibilityScrollListener(snapHelper, this);
        feedList.addOnScrollListener(visibilityTracker);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresher is linked before reload because reload only shows the spinner and clears
        // the list while its fragment field is set.
        if (refresher != null) {
            refresher.fragment = this;
            refresher.reload();
        }

        if (loaderHolder != null) {
            loaderHolder.fragment = this;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the in-flight task's presenterRef and both back-links, so neither holder keeps
        // pointing at this fragment once its views are released.
        if (refresher != null) {
            if (refresher.taskHolder.fetchTask != null) {
                refresher.taskHolder.fetchTask.presenterRef = null;
            }
            refresher.fragment = null;
        }
        if (loaderHolder != null) {
            loaderHolder.fragment = null;
        }
        loadingSpinner = null;
        feedList = null;
        swipeRefresh = null;
        bottomBar = null;
        contentPanel = null;
        navigator = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorContext con = ServiceLocator2.get(getContext());
        scope = new ScopedProvider2(1, con);
        // Without a host that hands them in, the fragment makes its own loader and tab holder.
        if (refresher == null) {
            refresher = new FeedRefresher(getContext(), new FeedFetchHolder(ApiMethodRunner::new,
                    (FeedApiMethod) ServiceLocator2.getService(0, 41956, con)),
                    new FeedPlaybackSource(this), (ConfigHolder3) ServiceLocator2.getService(0, 41964, con));
        }
        // The refresher must already exist here, since the loader holder borrows
        // refresher.callbacks.
        if (loaderHolder == null) {
            loaderHolder = new FeedLoaderHolder(getContext(), new LoginScreenLauncher(), refresher.callbacks);
        }
    }

    /**
     * Resets the tracker's last position to -1, outside any adapter position. It then replaces the
     * adapter's whole list with the given items and slides the bottom bar back to 0. Null fields
     * left by a destroyed view are skipped.
     */
    public void setFeedItems(List<LoginItem> items) {
        if (visibilityTracker != null) {
            visibilityTracker.lastPosition = -1;
        }
        if (feedAdapter != null) {
            feedAdapter.items.clear();
            feedAdapter.items.addAll(items);
            feedAdapter.notifyDataSetChanged();
        }

        if (bottomBar != null) {
            bottomBar.animate().translationY(0);
        }
    }

    /**
     * Nothing happens once the spinner view is gone. Hiding the spinner also ends any
     * swipe-refresh indicator, while showing it leaves the swipe state alone.
     */
    public void setSpinnerVisible(boolean visible) {
        if (loadingSpinner != null) {
            if (visible) {
                loadingSpinner.setVisibility(View.VISIBLE);
                loadingSpinner.spinner.start(R.raw.lasso_spinner_animation);
            } else {
                loadingSpinner.setVisibility(View.GONE);
                loadingSpinner.spinner.stop();
            }

            if (swipeRefresh != null && !visible) {
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        onRefresh();
        return true;
    }

    /**
     * Shared by swipe-to-refresh, back press and click. It calls navigate(3) when a navigator is
     * set, reloads through the refresher and brings the bottom bar back into view.
     */
    @Override
    public void onRefresh() {
        if (navigator != null) {
            navigator.navigate(3);
        }
        if (refresher != null) {
            refresher.reload();
        }
        if (bottomBar != null) {
            bottomBar.animate().translationY(0.0F);
        }
    }

    @Override
    public void onClick(View view) {
        onRefresh();
    }
}
