/*
 * Shows a paged, vertical video feed in a RecyclerView, loads its items and controls playback of
 * the item on screen. onCreateView reads the injector and feedModel that onFragmentCreate sets up,
 * so onFragmentCreate must run first. onCreateView wires the FeedDataStore adapter to the list and
 * points it back at this fragment. It then configures the FeedFetcher with the feed type, source,
 * surface and a FeedLoadListener, and starts the first fetch, chosen by feed type. Fetch callbacks
 * reach the static helpers (appendItems, prependItems, resetItems, replaceFeedItems,
 * stopRefreshing, logFirstLoad), which change the adapter's item list and notify the list.
 * Playback follows the lifecycle: currentViewHolder is the FeedState of the first visible row, and
 * onResume, onPause and setUserVisibleHint play or pause it depending on isResumed and the
 * visibility hint.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.fbui.widget.glyph.GlyphButton;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.inject.APAProvider;
import com.facebook.lasso.R;
import com.facebook.lasso.comments.CommentsPopoverFragment;
import com.facebook.lasso.feed.model.VideoFeedModel;
import com.facebook.lasso.feed.prefetch.LassoFeedPrefetchManager;
import com.facebook.lasso.feed.prefetch.LassoFeedPrefetchModel;
import com.facebook.lasso.util.KototoroShareToIGStoryHandler;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.widget.CircularProgressView;
import com.facebook.widget.FbImageView;
import com.facebook.widget.text.BetterTextView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Back presses are handled by delegating to child fragments on this fragment's back stack; the
 * analytics name identifies the feed surface.
 */
public final class VideoFeedFragment extends BaseFragment implements AdActivityInterface, BackPressHandler2, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.lasso.feed.VideoFeedFragment";
    public View rootView;
    public VideoFeedModel feedModel;
    public FbImageView bottomSpinnerView;
    public BetterTextView channelTitleView;
    public CircularProgressView uploadProgressRing;
    public View uploadSuccessView;
    public View uploadFailureView;
    public FbImageView uploadProgressUnderlay;
    /**
     * When non-null, logFirstLoad measures SystemClock.uptimeMillis against this value, logs the
     * duration once, and then clears it to null so the same load is never logged twice.
     */
    public Long loadStartTimeMillis;

    /**
     * Set by markDataLoaded; replaceFeedItems checks it so that only the first non-empty result
     * for the main root feed replaces the list.
     */
    public boolean feedDataLoaded;

    /**
     * Filled lazily by findCurrentViewHolder only while null, so an old holder stays here until
     * scrollToItem or replaceFeedItems reassigns or clears it.
     */
    public FeedState currentViewHolder;
    public FeedFetchListener feedCallback;
    /**
     * Set to true when a followed-feed request starts; while it is true, fetchFollowedFeedPage
     * sends no further request.
     */
    public boolean isFollowedFetchInFlight;

    public FeedScrollListener2 feedPaginator;

    /**
     * A copy-on-write set, so markDataLoaded can iterate it while other threads change it;
     * onDestroy clears it under this object's lock.
     */
    public final Set listeners = new CopyOnWriteArraySet<>();
    public String cachedValue;

    public RecyclerView feedRecyclerView;
    public View shareButton;

    /**
     * True between onResume and onPause; setUserVisibleHint only starts or stops playback while
     * this is true.
     */
    public boolean isResumed;

    public FeedSpinner topSpinner;

    public FeedSpinner bottomSpinner;

    public SwipeRefreshLayout swipeRefreshLayout;

    public ScopedProvider2 injector;

    /**
     * Target adapter position for logFirstLoad: the list is scrolled to it when the first visible
     * row lies before it, and it is compared with the item count for the is_empty flag.
     */
    public int pendingPosition;

    public GlyphButton backButton;

    /**
     * The arguments written here are the ones onFragmentCreate and onCreateView read later. The
     * visibility hint is set to false before the fragment is added, so setUserVisibleHint only
     * records it, and the feed starts hidden until its host shows it.
     */
    public static VideoFeedFragment newInstance(VideoFeedModel videoFeedModel, String containerId, String playerSuborigin, boolean shouldLaunchComments) {
        VideoFeedFragment videoFeedFragment = new VideoFeedFragment();
        videoFeedFragment.setUserVisibleHint(false);
        Bundle bundle = new Bundle();
        bundle.putParcelable("video_feed_model", videoFeedModel);
        if (containerId != null) {
            bundle.putString("topmost_container_id", containerId);
        }
        if (playerSuborigin != null) {
            bundle.putString("topmost_container_player_suborigin", playerSuborigin);
        }
        bundle.putBoolean("should_launch_comments", shouldLaunchComments);
        videoFeedFragment.setArguments(bundle);
        return videoFeedFragment;
    }

    /**
     * AnalyticsNamed is checked before AnalyticsProvider, so a fragment implementing both reports
     * the first. A null fragment, or one implementing neither, yields null.
     */
    public static String getSurfaceName(Fragment fragment) {
        if (fragment != null) {
            if (fragment instanceof AnalyticsNamed) {
                return ((AnalyticsNamed) fragment).getAnalyticsName();
            }
            if (fragment instanceof AnalyticsProvider) {
                return ((AnalyticsProvider) fragment).getAnalyticsName();
            }
        }
        return null;
    }

    /**
     * Needs a created view. The holder is taken from the first visible adapter position; with no
     * visible row that position is NO_POSITION, the lookup returns null, and the field stays null.
     */
    private void findCurrentViewHolder() {
        if (rootView != null && currentViewHolder == null) {
            RecyclerView.ViewHolder viewHolder = this.feedRecyclerView.findViewHolderForAdapterPosition(((LinearLayoutManager) this.feedRecyclerView.getLayoutManager()).findFirstVisibleItemPosition());
            if (viewHolder instanceof FeedState) {
                currentViewHolder = (FeedState) viewHolder;
            }
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.kototoro_feed_fragment, viewGroup, false);
        this.feedRecyclerView = rootView.findViewById(R.id.kototoro_feed_recycler_view);
        this.swipeRefreshLayout = rootView.findViewById(R.id.kototoro_feed_swipe_container);
        channelTitleView = rootView.findViewById(R.id.kototoro_feed_channel_title);
        uploadProgressRing = rootView.findViewById(R.id.kototoro_upload_progress_ring);
        uploadSuccessView = rootView.findViewById(R.id.kototoro_upload_success);
        uploadFailureView = rootView.findViewById(R.id.kototoro_upload_failure);
        uploadProgressUnderlay = rootView.findViewById(R.id.kototoro_upload_progress_underlay);
        // Both spinners are built from the same provider; the top one covers the initial load and
        // the bottom one covers paging.
        topSpinner = new FeedSpinner((APAProvider) ServiceLocator2.getInstance(15, 42213, this.injector), (FbImageView) rootView.findViewById(R.id.kototoro_center_loading_spinner));
        bottomSpinnerView = rootView.findViewById(R.id.kototoro_bottom_loading_spinner);
        bottomSpinner = new FeedSpinner((APAProvider) ServiceLocator2.getInstance(15, 42213, this.injector), bottomSpinnerView);
        // The share button is looked up only once, so a value already set is kept.
        if (shareButton == null) {
            shareButton = rootView.findViewById(R.id.share_button);
        }
        if (getActivity() != null) {
            TitleBarHelper.applyStatusBarInset(channelTitleView, getActivity().getResources(), getActivity().getWindow());
            // Only the root feed lifts the bottom spinner, by the stacked action bar height
            // dimension, to keep it clear of content below the feed.
            if (feedModel.isRootFeed) {
                TitleBarHelper.applyBottomOffset(bottomSpinnerView, getActivity().getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
            }
        }
        // Upper-casing with Locale.US keeps the title independent of the device locale, for
        // example the dotless i in Turkish; a null title shows as empty text.
        channelTitleView.setText(feedModel.title != null ? feedModel.title.toUpperCase(Locale.US) : "");
        // The paginator receives the model's loadMoreThreshold and reports through a
        // ShareSheetHolder bound to this fragment.
        this.feedPaginator = new FeedScrollListener2(feedModel.loadMoreThreshold, new ShareSheetHolder(this));
        this.feedRecyclerView.addOnScrollListener(this.feedPaginator);
        this.feedRecyclerView = rootView.findViewById(R.id.kototoro_feed_recycler_view);
        // Fixed size means item changes never resize the RecyclerView itself; up to 10 off-screen
        // item views are kept bound for quick scroll-back.
        this.feedRecyclerView.setHasFixedSize(true);
        this.feedRecyclerView.setItemViewCacheSize(10);
        this.feedRecyclerView.setDrawingCacheEnabled(true);
        this.feedRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        this.feedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The store used as adapter is looked up again below to receive the fragment and page
        // hooks; resumePlayback later reads fragmentHolder through a holder's adapter, so that
        // field must be set.
        this.feedRecyclerView.setAdapter((FeedDataStore) ServiceLocator2.getInstance(0, 41960, this.injector));
        FeedDataStore dataStore = (FeedDataStore) ServiceLocator2.getInstance(0, 41960, this.injector);
        dataStore.fragmentHolder = new FeedFragmentHolder(this);
        dataStore.pageListener = new FeedPageListener(this);
        final PagerSnapAttacher pagerSnapAttacher = new PagerSnapAttacher();
        pagerSnapAttacher.attach(this.feedRecyclerView);
        // Runs after layout, when children have their sizes.
        this.feedRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderLayoutListener(this));
        RecyclerView recyclerView = this.feedRecyclerView;
        ViewTagClickListener listener = new ViewTagClickListener(this);
        recyclerView.addOnChildAttachStateChangeListener(listener);
        // Only non-root feeds show a back button, inset below the status bar like the title.
        if (!feedModel.isRootFeed) {
            backButton = (GlyphButton) rootView.findViewById(R.id.kototoro_feed_glyph_back);
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new BackClickListener(this));
            TitleBarHelper.applyStatusBarInset(backButton, getActivity().getResources(), getActivity().getWindow());
        }
        this.swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.kototoro_feed_swipe_container);
        // The refresh gesture is switched off entirely when the model disables pull-to-refresh,
        // and none of the header offset work below is done.
        this.swipeRefreshLayout.setEnabled(feedModel.pullToRefreshEnabled);
        if (feedModel.pullToRefreshEnabled) {
            TitleBarHelper.applyRefreshOffset(this.swipeRefreshLayout, getActivity().getResources());
            SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
            // Distance the refresh indicator travels, for example an end offset of 64 and a start
            // offset of -40 give 104; it is passed on together with the child's current top.
            int refreshDistance = swipeRefreshLayout.getProgressViewEndOffset() - swipeRefreshLayout.getProgressViewStartOffset();
            View childAt = swipeRefreshLayout.getChildAt(0);
            int top = childAt.getTop();
            childAt.getViewTreeObserver().addOnPreDrawListener(new HeaderPreDrawListener(getActivity(), this.swipeRefreshLayout, this.channelTitleView, childAt, refreshDistance, top));
            this.swipeRefreshLayout.setOnRefreshListener(new VideoFeedRefreshListener(this));
        }
        FeedLoadListener loadListener = new FeedLoadListener(this);
        this.feedCallback = loadListener;
        // The surface is only set for hashtag feeds: MAIN when there is no seed container and
        // EXPLORE when there is one; all other types keep null.
        FeedType3 feedType = feedModel.feedType;
        FeedSurface feedSurface = null;
        if (feedType == FeedType3.HASHTAG) {
            feedSurface = feedModel.seedContainerId == null ? FeedSurface.MAIN : FeedSurface.EXPLORE;
        }
        FeedFetcher fetcher = (FeedFetcher) ServiceLocator2.getInstance(4, 41971, this.injector);
        String sourceId = feedModel.sourceId;
        String sourceTag = feedModel.sourceTag;
        // These checks throw before the fetcher is changed, so a failing check leaves the
        // fetcher's previous configuration in place.
        if (feedType.shouldRequireSourceId()) {
            Preconditions.checkNotNull(sourceId);
        }
        if (feedType == FeedType3.HASHTAG) {
            Preconditions.checkNotNull(feedSurface);
        }
        Preconditions.checkNotNull(loadListener);
        fetcher.feedType = feedType;
        fetcher.sourceId = sourceId;
        fetcher.surface = feedSurface;
        fetcher.listener = loadListener;
        fetcher.sourceTag = sourceTag;
        // The top spinner runs until stopRefreshing stops it when data arrives.
        this.topSpinner.start(R.raw.lasso_spinner_animation);
        if (feedModel.isRootFeed && feedModel.feedType == FeedType3.MAIN) {
            // Start the startup performance markers for the main feed.
            StartupLogger startupLogger = (StartupLogger) ServiceLocator2.getInstance(14, 35, this.injector);
            QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, startupLogger.injector);
            logger.setAlwaysOnSampleRate(StartupLogger.FEED_MARKER, 1);
            logger.markerStart(StartupLogger.FEED_MARKER);
            PerfMarkers.annotate(logger, StartupLogger.FEED_MARKER);
            if (startupLogger.trackSecondaryMarker) {
                QuickPerformanceLogger secondaryLogger = (QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, startupLogger.injector);
                secondaryLogger.setAlwaysOnSampleRate(StartupLogger.SECONDARY_FEED_MARKER, 1);
                secondaryLogger.markerStart(StartupLogger.SECONDARY_FEED_MARKER);
                PerfMarkers.annotate(secondaryLogger, StartupLogger.SECONDARY_FEED_MARKER);
            }
        }
        Bundle args = getArguments();
        // Comments open right away only when the caller asked for it and gave a container id to
        // attach them to.
        if (args != null && args.getBoolean("should_launch_comments") && args.getString("topmost_container_id") != null) {
            openCommentsPopover(this, args.getString("topmost_container_id"), null, null);
        }
        if (!(args == null || args.getString("topmost_container_id") == null)) {
            notifyFeedEntry(args.getString("topmost_container_id"));
        }
        // The main root feed also sends a lightweight query through the same fetcher, but only
        // once its listener is set and its type is MAIN.
        if (feedModel.isRootFeed && feedModel.feedType == FeedType3.MAIN) {
            FeedFetcher fetcher2 = (FeedFetcher) ServiceLocator2.getInstance(4, 41971, this.injector);
            if (fetcher2.listener != null && fetcher2.feedType == FeedType3.MAIN) {
                fetcher2.listener.onLoading(Constants.FETCH_LIGHTWEIGHT);
                FeedFetcher.runQuery(fetcher2, FeedFetcher.buildQuery(fetcher2, FeedType3.LIGHTWEIGHT, null, fetcher2.surface, null, null, null, null), FeedType3.LIGHTWEIGHT, Constants.FETCH_LIGHTWEIGHT, 3);
            }
            // Prefetched container ids, stored on disk by other code, are loaded here when the
            // boolean experiment gate passes (default false).
            LassoFeedPrefetchManager feedPrefetchManager = (LassoFeedPrefetchManager) ServiceLocator2.getInstance(16, 41963, this.injector);
            PrefetchListener listener2 = new PrefetchListener(this);
            if (((ExperimentGate) ServiceLocator2.getInstance(1, 8227, ((ComposerState) ServiceLocator2.getInstance(1, 41660, feedPrefetchManager.injector)).provider)).getBoolean(141, false)) {
                String feedPrefetchModelStr = "";
                try {
                    // The prefetched data file is consumed once: it is deleted after being read.
                    File prefetchDataFile = new File(((Context) ServiceLocator2.getInstance(0, 8222, feedPrefetchManager.fileStore.injector)).getDir("prefetch", Context.MODE_PRIVATE), "LassoPrefetch.json");
                    if (prefetchDataFile.exists()) {
                        // The file length is cast to int; an empty file is left on disk and the
                        // string stays empty, so nothing is parsed.
                        int prefetchFileContentSize = (int) prefetchDataFile.length();
                        if (prefetchFileContentSize != 0) {
                            byte[] prefetchFileContents = new byte[prefetchFileContentSize];
                            InputStream fileIS = new FileInputStream(prefetchDataFile);
                            try {
                                fileIS.read(prefetchFileContents);
                                // Delete runs right after the read and close runs in finally, so
                                // the stream is closed even when reading or deleting throws.
                                prefetchDataFile.delete();
                            } finally {
                                fileIS.close();
                            }
                            // Bytes are decoded with the platform default charset.
                            feedPrefetchModelStr = new String(prefetchFileContents);
                        }
                    }
                } catch (IOException e) {
                    ((ErrorReporter2) ServiceLocator2.getInstance(0, 41602, feedPrefetchManager.injector)).report("com.facebook.lasso.feed.prefetch.LassoFeedPrefetchManager", "Failed to load feed pre-fetched data from file", e, 1);
                }
                // A failed read leaves the string empty, and this check then skips parsing.
                if (feedPrefetchModelStr != null && !feedPrefetchModelStr.isEmpty()) {
                    LassoFeedPrefetchModel feedPrefetchModel = null;
                    try {
                        feedPrefetchModel = feedPrefetchManager.objectMapper.readValue(feedPrefetchModelStr, LassoFeedPrefetchModel.class);
                    } catch (IOException e2) {
                        ((ErrorReporter2) ServiceLocator2.getInstance(0, 41602, feedPrefetchManager.injector)).report("com.facebook.lasso.feed.prefetch.LassoFeedPrefetchManager", "Failed to parse prefetchModel: " + feedPrefetchModelStr, e2, 1);
                    }
                    // A request is sent only for a parsed model with a non-empty container id
                    // list; its result reaches PrefetchResultCallback on the manager's callback
                    // executor.
                    if (!(feedPrefetchModel == null || ImmutableList.copyOf(feedPrefetchModel.mContainerIDs) == null || ImmutableList.copyOf(feedPrefetchModel.mContainerIDs).isEmpty())) {
                        FutureCallbacks.addCallback(feedPrefetchManager.queryExecutor.execute(feedPrefetchManager.createRequest(ImmutableList.copyOf(feedPrefetchModel.mContainerIDs))), new PrefetchResultCallback(feedPrefetchManager, listener2), feedPrefetchManager.callbackExecutor);
                    }
                }
            }
        }
        // The initial fetch depends on the model. NO_FEED only records the topmost container and
        // fetches nothing. HASHTAG records it and fetches. A seed container fetches around that
        // container, with two counts of 10. Every other case does a plain fetch.
        if (feedModel.feedType == FeedType3.NO_FEED) {
            notifyFeedEntry(feedModel.containerId);
        } else if (feedModel.feedType == FeedType3.HASHTAG) {
            notifyFeedEntry(feedModel.containerId);
            ((FeedFetcher) ServiceLocator2.getInstance(4, 41971, this.injector)).fetch();
        } else if (feedModel.seedContainerId != null) {
            FeedFetcher fetcher3 = (FeedFetcher) ServiceLocator2.getInstance(4, 41971, this.injector);
            if (fetcher3.listener != null) {
                fetcher3.listener.onLoading(Constants.FETCH_AROUND_CONTAINER);
                FeedFetcher.fetchAround(fetcher3, Integer.valueOf(10), Integer.valueOf(10), null, feedModel.seedContainerId, Constants.FETCH_AROUND_CONTAINER);
            }
        } else {
            ((FeedFetcher) ServiceLocator2.getInstance(4, 41971, this.injector)).fetch();
        }
        // Called for every feed, but it returns at once unless the feed type is FOLLOWED and a
        // profile exists.
        fetchFollowedFeedPage(this, true);
        FragmentActivity activity = getActivity();
        // The store keeps the activity as host only if it implements FeedHost; the store always
        // gets a reference back to this fragment.
        if (activity instanceof FeedHost) {
            ((FeedDataStore) ServiceLocator2.getInstance(0, 41960, this.injector)).host = (FeedHost) activity;
        }
        ((FeedDataStore) ServiceLocator2.getInstance(0, 41960, this.injector)).feedFragment = this;
        return rootView;
    }

    @Override
    public final void onDestroy() {
        FeedTeardown feedTeardown = (FeedTeardown) ServiceLocator2.getInstance(17, 41666, this.injector);
        ((ExecutorService) ServiceLocator2.getInstance(0, 8265, feedTeardown.injector)).execute(new FeedTeardownTask(feedTeardown));
        ((CacheWrapper) ServiceLocator2.getInstance(6, 8782, this.injector)).release();
        synchronized (this) {
            this.listeners.clear();
        }
        super.onDestroy();
    }

    @Override
    public final void setUserVisibleHint(boolean visible) {
        boolean was = getUserVisibleHint();
        super.setUserVisibleHint(visible);
        // The hint of a fragment not yet added (newInstance sets it) is only recorded.
        if (!isAdded()) {
            return;
        }
        // Hiding the feed ends any open startup markers, even while it is paused.
        if (!visible) {
            StartupLogger lassoStartupLogger = (StartupLogger) ServiceLocator2.getInstance(14, 35, this.injector);
            if (lassoStartupLogger != null) {
                lassoStartupLogger.endMarkers();
            }
        }
        // Only a resumed fragment whose hint actually changed starts or stops playback; showing it
        // resumes, hiding it pauses and deactivates the current holder.
        if (this.isResumed && visible != was) {
            findCurrentViewHolder();
            if (visible) {
                resumePlayback();
                return;
            }
            pausePlayback();
            if (this.currentViewHolder != null) {
                this.currentViewHolder.deactivate();
            }
        }
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.injector = new ScopedProvider2(20, ServiceLocator2.get(getContext()));
        Preconditions.checkNotNull(this.feedModel = (VideoFeedModel) getArguments().getParcelable("video_feed_model"));
        LoggedInUserHolder startupHelper = (LoggedInUserHolder) ServiceLocator2.getInstance(18, 41779, this.injector);
        Uri watermarkUri = ((ProfileStore) ServiceLocator2.getInstance(1, 41792, startupHelper.provider)).getWatermarkUri();
        // The watermark counts as missing when there is no URI or the stored watermark file fails
        // validation.
        boolean watermarkMissing = watermarkUri == null || !((KototoroShareToIGStoryHandler) ServiceLocator2.getInstance(0, 41537, startupHelper.provider)).isWatermarkFileValid();
        ProfileStore profileStore = (ProfileStore) ServiceLocator2.getInstance(1, 41792, startupHelper.provider);
        // The logged-in user is fetched again from the network when the watermark preference is
        // off, sharing is disabled, or the watermark is missing; the result goes to
        // LoggedInUserFetchCallback on a separate executor.
        if (!(((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, profileStore.injector)).getBoolean(ProfileKeys.SHARE_WATERMARK, false) && ProfileStore.isShareEnabled(profileStore)) || watermarkMissing) {
            GraphQLRequest2 request = GraphQLRequest2.create(new GQSQStringShape0S0000000(358));
            request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
            FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.getInstance(4, 8766, startupHelper.provider)).execute(request), new LoggedInUserFetchCallback(startupHelper), (ExecutorService) ServiceLocator2.getInstance(3, 8293, startupHelper.provider));
        }
    }

    /**
     * Cancels the holder's pending delayed action and clears its posted flag so resumePlayback can
     * post it again, then scrolls back to the holder's own position so the list rests on that
     * item.
     */
    public final void pausePlayback() {
        if (this.currentViewHolder != null) {
            this.currentViewHolder.player.pause(PlaybackReason.BY_PLAYER);
            this.currentViewHolder.handler.removeCallbacks(this.currentViewHolder.delayedAction);
            this.currentViewHolder.delayedActionPosted = false;
            if (this.currentViewHolder.recyclerView != null) {
                this.currentViewHolder.recyclerView.scrollToPosition(this.currentViewHolder.position);
            }
        }
    }

    /**
     * Does nothing without a current holder. Playback starts only if the player is not already
     * playing, the fragment is visible, and its child back stack is empty.
     */
    public final void resumePlayback() {
        boolean z = false;
        if (this.currentViewHolder != null) {
            FeedState.onBecameCurrent(this.currentViewHolder);
            if (!this.currentViewHolder.player.isPlaying()) {
                FeedFragmentHolder fragmentHolder = this.currentViewHolder.adapter.fragmentHolder;
                Preconditions.checkNotNull(fragmentHolder);
                Fragment fragment = fragmentHolder.fragment;
                if (fragment.getUserVisibleHint()) {
                    if (!(fragment.isAdded() && fragment.getChildFragmentManager().getBackStackEntryCount() != 0)) {
                        z = true;
                    }
                }
                if (z) {
                    this.currentViewHolder.player.play(PlaybackReason.BY_PLAYER);
                }
            }
            // Competition and tag tooltips both need a binding with a competition tag whose name
            // is non-empty; the tag tooltip is shown and marked only when it allows showing and
            // has a view.
            if (!(this.currentViewHolder.binding == null || this.currentViewHolder.binding.competition == null || this.currentViewHolder.binding.competition.tag == null || StringUtil.isNullOrEmpty(this.currentViewHolder.binding.competition.tag.name))) {
                new CompetitionTooltip(this.currentViewHolder.adapter.competitionTooltipFactory, this.currentViewHolder.binding, this.currentViewHolder.binding.competition.tag).show();
            }
            if (!(this.currentViewHolder.binding == null || this.currentViewHolder.binding.competition == null || this.currentViewHolder.binding.competition.tag == null || StringUtil.isNullOrEmpty(this.currentViewHolder.binding.competition.tag.name))) {
                TooltipBase tagTooltip = new TagTooltipControl(this.currentViewHolder.adapter.tagTooltipFactory, this.currentViewHolder.binding, this.currentViewHolder.item, this.currentViewHolder.hashtagLabel, this.currentViewHolder.binding.competition.tag.name);
                if (tagTooltip.shouldShow() && tagTooltip.view != null) {
                    tagTooltip.show();
                    tagTooltip.markShown();
                }
            }
            // The likes tooltip shows at most once: the feature must be on, the item must belong
            // to the viewer, no shown-at time may be stored (a value of 0 or less), and the item's
            // likes summary must be non-empty.
            FeedItemHolder likeTooltipControl = new FeedItemHolder(this.currentViewHolder.adapter.likesTooltipFactory, this.currentViewHolder.likesLabel, this.currentViewHolder.contextProvider.getContext().getString(R.string.aggregated_likes_tooltip_text), this.currentViewHolder.item);
            boolean showLikesTooltip = false;
            if (((ComposerState) ServiceLocator2.getInstance(2, 41660, likeTooltipControl.injector)).isLikesTooltipEnabled()) {
                boolean isOwnItem = likeTooltipControl.item.getOwnerId() != null && likeTooltipControl.item.getOwnerId().equals(((ViewerContextProvider) ServiceLocator2.getInstance(3, 8448, likeTooltipControl.injector)).getViewerContext().mUserId);
                if (isOwnItem && ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, likeTooltipControl.injector)).getLong(ProfileKeys.LIKES_TOOLTIP_SHOWN_AT, 0L) <= 0L) {
                    showLikesTooltip = !TextUtils.isEmpty(likeTooltipControl.item.likesSummary);
                }
            }
            if (showLikesTooltip) {
                View anchorView = likeTooltipControl.anchorView;
                String tooltipText = likeTooltipControl.tooltipText;
                CarouselEvent carouselEvent = null;
                // The bubble needs both text and an anchor view; otherwise carouselEvent stays
                // null and nothing is shown or recorded.
                if (!StringUtil.isNullOrEmpty(tooltipText) && anchorView != null) {
                    Context context = anchorView.getContext();
                    carouselEvent = new CarouselEvent(context, 1);
                    carouselEvent.setBubbleBackground(context.getDrawable(R.drawable.lasso_gradient_tooltip_background));
                    Drawable nubAbove = context.getDrawable(R.drawable.lasso_gradient_tooltip_nub_above);
                    carouselEvent.nubAboveView.setImageDrawable(nubAbove);
                    Drawable nubBelow = context.getDrawable(R.drawable.lasso_gradient_tooltip_nub_below);
                    carouselEvent.nubBelowView.setImageDrawable(nubBelow);
                    // -1 is the ARGB int for opaque white.
                    carouselEvent.setTextColor(-1);
                    carouselEvent.closeOnTap = true;
                    carouselEvent.setCloseOnOutsideTouch(true);
                    carouselEvent.setAnchor(anchorView);
                    carouselEvent.setPosition(TooltipPosition.ABOVE);
                    carouselEvent.setText(tooltipText);
                    carouselEvent.setMaxLines(4);
                }
                // The current time is committed right after showing, so the preference check above
                // blocks any later showing.
                if (carouselEvent != null) {
                    carouselEvent.show();
                    PrefsEditor editor = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, likeTooltipControl.injector)).edit();
                    editor.putLong(ProfileKeys.LIKES_TOOLTIP_SHOWN_AT, ((MillisClock) ServiceLocator2.getInstance(1, 26049, likeTooltipControl.injector)).now());
                    editor.commit();
                }
            }
            // The delayed action fires 7000 ms after playback resumes; the posted flag stops
            // duplicate posts until pausePlayback removes it.
            if (this.currentViewHolder.delayedActionEnabled && !this.currentViewHolder.delayedActionPosted) {
                this.currentViewHolder.delayedActionPosted = true;
                this.currentViewHolder.handler.postDelayed(this.currentViewHolder.delayedAction, 7000L);
            }
        }
    }

    /**
     * Stops both loading indicators: the top spinner and, when present, the pull-to-refresh
     * circle.
     */
    public static void stopRefreshing(VideoFeedFragment fragment) {
        fragment.topSpinner.stop();
        if (fragment.swipeRefreshLayout != null) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Sets the flag that makes replaceFeedItems ignore later results.
     */
    public static void markDataLoaded(VideoFeedFragment videoFeedFragment) {
        videoFeedFragment.feedDataLoaded = true;
        for (Object listener : videoFeedFragment.listeners) {
        }
    }

    /**
     * Stops the paging spinner. When a load start time is set, it computes the elapsed time, for
     * example 10 000 ms at start and 11 500 ms now give 1500, and clears the start time. It may
     * then scroll to pendingPosition and logs a sampled feed-load event.
     */
    public static void logFirstLoad(VideoFeedFragment fragment) {
        fragment.bottomSpinner.stop();
        if (fragment.loadStartTimeMillis != null) {
            int loadTimeMillis = (int) (SystemClock.uptimeMillis() - fragment.loadStartTimeMillis.longValue());
            fragment.loadStartTimeMillis = null;
            int firstVisibleItemIndex = ((LinearLayoutManager) fragment.feedRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            // Scrolls smoothly only forward to a pending position the store accepts as valid; a
            // first visible index already at or past it is left alone.
            if (firstVisibleItemIndex < fragment.pendingPosition && ((FeedDataStore) ServiceLocator2.getInstance(0, 41960, fragment.injector)).isValidPosition(fragment.pendingPosition)) {
                scrollToItem(fragment, fragment.pendingPosition, true);
            }
            USLEBaseShape0S0000000 feedLoadEventObj = USLEBaseShape0S0000000.createForEventIndex((AnalyticsLogger6) ServiceLocator2.getInstance(11, 8610, fragment.injector), 39);
            if (feedLoadEventObj.isSampled()) {
                USLEBaseShape0S0000000 feedTypeEvent = feedLoadEventObj.setString(fragment.feedModel.feedType.name(), 391);
                AbstractCollection feedItems = ((FeedDataStore) ServiceLocator2.getInstance(0, 41960, fragment.injector)).items;
                // A null item list counts as size 0, so with pendingPosition 0 and no items
                // is_empty is true.
                boolean isEmptyFeed = (feedItems == null ? 0 : feedItems.size()) == fragment.pendingPosition;
                feedTypeEvent.putBoolean("is_empty", Boolean.valueOf(isEmptyFeed));
                feedTypeEvent.withInteger(loadTimeMillis, 58);
                feedTypeEvent.log();
            }
        }
    }

    /**
     * Invalid positions are ignored; a marked item counts as seen and is no longer reused by
     * refreshFeed.
     */
    public static void markItemRendered(VideoFeedFragment videoFeedFragment, int position) {
        FeedDataStore adapter = (FeedDataStore) ServiceLocator2.getInstance(0, 41960, videoFeedFragment.injector);
        FeedItemModel item = null;
        if (adapter.isValidPosition(position)) {
            item = adapter.items.get(position);
        }
        if (item != null) {
            item.viewed = true;
        }
    }

    /**
     * The holder lookup runs right after the scroll request; if that row is not laid out yet the
     * lookup returns null and resumePlayback does nothing.
     */
    public static void scrollToItem(VideoFeedFragment videoFeedFragment, int position, boolean smooth) {
        if (smooth) {
            videoFeedFragment.feedRecyclerView.smoothScrollToPosition(position);
        } else {
            videoFeedFragment.feedRecyclerView.scrollToPosition(position);
        }
        markItemRendered(videoFeedFragment, position);
        videoFeedFragment.currentViewHolder = (FeedState) videoFeedFragment.feedRecyclerView.findViewHolderForAdapterPosition(position);
        videoFeedFragment.resumePlayback();
    }

    /**
     * The listener is set on the fragment object rather than in the bundle. Navigation is logged
     * from this surface to the comments surface before the popover is shown through the child
     * fragment manager.
     */
    public static void openCommentsPopover(VideoFeedFragment videoFeedFragment, String containerId, String posterId, CommentsListener commentsListener) {
        CommentsPopoverFragment commentsFragment = new CommentsPopoverFragment();
        Bundle args = new Bundle();
        args.putString("container_id", containerId);
        args.putString("container_owner_id", posterId);
        commentsFragment.setArguments(args);
        commentsFragment.commentsListener = commentsListener;
        ((AdsLogger2) ServiceLocator2.getInstance(1, 8628, videoFeedFragment.injector)).logNavigation(commentsFragment, videoFeedFragment.getActivity(), getSurfaceName(videoFeedFragment), getSurfaceName(commentsFragment));
        commentsFragment.show(videoFeedFragment.getChildFragmentManager(), "CommentsPopoverFragment");
        AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.getInstance(11, 8610, videoFeedFragment.injector)).getEvent("kototoro_comment_launched");
        USLEBaseShape0S0000000 eventObj = new USLEBaseShape0S0000000(event);
        // The launch event carries the container id and is written only when sampled.
        if (eventObj.isSampled()) {
            eventObj.setString(containerId, 92);
            eventObj.log();
        }
    }

    /**
     * Null or empty input does nothing. The new rows are inserted after the current last item, and
     * the notified count is whatever insertItems reports; for example, 8 existing items and 3
     * inserted give a notification for positions 8 to 10.
     */
    public static void appendItems(VideoFeedFragment videoFeedFragment, List<FeedItemModel> appendedItems) {
        if (appendedItems != null && !appendedItems.isEmpty()) {
            FeedDataStore adapter = (FeedDataStore) ServiceLocator2.getInstance(0, 41960, videoFeedFragment.injector);
            if (adapter.items == null) {
                FeedDataStore.ensureItems(adapter);
            }
            int currentFeedSize = adapter.items.size();
            adapter.notifyItemRangeInserted(currentFeedSize, FeedDataStore.insertItems(adapter, currentFeedSize, appendedItems));
            // Follow-up work for the added items runs on an executor, not on this call.
            videoFeedFragment.postItemUpdates(appendedItems);
        }
    }

    /**
     * Same as appendItems, but the rows go in at position 0, so existing rows shift down by the
     * inserted count.
     */
    public static void prependItems(VideoFeedFragment videoFeedFragment, List<FeedItemModel> prependedItems) {
        if (prependedItems != null && !prependedItems.isEmpty()) {
            FeedDataStore adapter = (FeedDataStore) ServiceLocator2.getInstance(0, 41960, videoFeedFragment.injector);
            if (adapter.items == null) {
                FeedDataStore.ensureItems(adapter);
            }
            adapter.notifyItemRangeInserted(0, FeedDataStore.insertItems(adapter, 0, prependedItems));
            videoFeedFragment.postItemUpdates(prependedItems);
        }
    }

    /**
     * Applies only to the main root feed, and only for its first non-empty result; items must be
     * non-null because isEmpty is called on it. The old holder is cleared so the scroll to 0 picks
     * up the new first row.
     */
    public static void replaceFeedItems(VideoFeedFragment videoFeedFragment, List<FeedItemModel> items) {
        VideoFeedModel model = videoFeedFragment.feedModel;
        boolean isMainRootFeed = model.isRootFeed && model.feedType == FeedType3.MAIN;
        if (isMainRootFeed && !videoFeedFragment.feedDataLoaded && !items.isEmpty()) {
            markDataLoaded(videoFeedFragment);
            videoFeedFragment.currentViewHolder = null;
            appendItems(videoFeedFragment, items);
            scrollToItem(videoFeedFragment, 0, false);
            videoFeedFragment.resumePlayback();
            stopRefreshing(videoFeedFragment);
        }
    }

    /**
     * Unlike appendItems, ensureItems runs unconditionally, and the whole list is redrawn with
     * notifyDataSetChanged instead of a range insert.
     */
    public static void resetItems(VideoFeedFragment videoFeedFragment, List<FeedItemModel> resetItems) {
        if (resetItems != null && !resetItems.isEmpty()) {
            FeedDataStore adapter = (FeedDataStore) ServiceLocator2.getInstance(0, 41960, videoFeedFragment.injector);
            FeedDataStore.ensureItems(adapter);
            FeedDataStore.insertItems(adapter, 0, resetItems);
            adapter.notifyDataSetChanged();
            videoFeedFragment.postItemUpdates(resetItems);
        }
    }

    /**
     * Requires a current profile, a FOLLOWED feed, no request in flight, and an activity that
     * FeedAccessChecker does not block. pageState is passed to the result handler; the request
     * always goes to the network.
     */
    public static void fetchFollowedFeedPage(VideoFeedFragment videoFeedFragment, boolean pageState) {
        if (((ProfileStore) ServiceLocator2.getInstance(2, 41792, videoFeedFragment.injector)).getCurrentProfile() != null && videoFeedFragment.feedModel.feedType == FeedType3.FOLLOWED && !videoFeedFragment.isFollowedFetchInFlight && !FeedAccessChecker.isBlocked(videoFeedFragment.getActivity())) {
            videoFeedFragment.isFollowedFetchInFlight = true;
            APAProvider providerFactory = (APAProvider) ServiceLocator2.getInstanceById(42412, videoFeedFragment.injector);
            FollowedFeedListener followedListener = new FollowedFeedListener(videoFeedFragment);
            TagControllerDeps tagController = new TagControllerDeps(providerFactory, followedListener, videoFeedFragment);
            FollowedFeedLoader loader = (FollowedFeedLoader) ServiceLocator2.getInstance(0, 41969, tagController.lazyFactory);
            FollowedFeedResultHandler resultHandler = new FollowedFeedResultHandler(tagController, pageState);
            GraphQLRequest2 request = GraphQLRequest2.create(new GQSQStringShape0S0000000(358));
            request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
            FutureCallbacks.addCallback(loader.queryExecutor.execute(request), new FollowedFeedFutureCallback(loader, resultHandler), loader.callbackExecutor);
        }
    }

    /**
     * A null id does nothing; the player suborigin from the arguments is passed along only when it
     * was given.
     */
    private void notifyFeedEntry(String videoId) {
        if (videoId != null) {
            Bundle args = getArguments();
            if (args == null || args.getString("topmost_container_player_suborigin") == null) {
                ((FeedFetcher) ServiceLocator2.getInstance(4, 41971, this.injector)).setTopmostContainer(videoId, null);
            } else {
                ((FeedFetcher) ServiceLocator2.getInstance(4, 41971, this.injector)).setTopmostContainer(videoId, args.getString("topmost_container_player_suborigin"));
            }
        }
    }

    /**
     * The item list is handed to an ItemUpdateTask running on an executor.
     */
    private void postItemUpdates(List<FeedItemModel> items) {
        ((ExecutorService) ServiceLocator2.getInstance(8, 8261, this.injector)).execute(new ItemUpdateTask(this, items));
    }

    /**
     * With reuseUnseenItems, items never marked viewed are flagged as re-shown and placed at the
     * top without waiting for the network. A new fetch still runs when 5 or fewer were reused, for
     * example 3 reused items fetch and 6 do not. With no unseen items, or reuse off, it fetches
     * directly.
     */
    public final void refreshFeed(boolean animated) {
        if (((FeedFetcher) ServiceLocator2.getInstance(4, 41971, this.injector)) != null) {
            if (animated && this.swipeRefreshLayout != null) {
                this.swipeRefreshLayout.setRefreshing(true);
            }
            if (feedModel == null ? false : feedModel.reuseUnseenItems) {
                FeedDataStore adapter = (FeedDataStore) ServiceLocator2.getInstance(0, 41960, this.injector);
                List<FeedItemModel> list = new ArrayList<>();
                if (adapter.items != null) {
                    for (FeedItemModel item : (AbstractCollection<FeedItemModel>) adapter.items) {
                        if (!item.viewed) {
                            item.displayState = Constants.ITEM_STATE_RESHOWN;
                            list.add(item);
                        }
                    }
                }
                if (!list.isEmpty()) {
                    resetItems(this, list);
                    if (this.swipeRefreshLayout != null) {
                        this.swipeRefreshLayout.setRefreshing(false);
                    }
                    scrollToItem(this, 0, false);
                    if (list.size() <= 5) {
                        ((FeedFetcher) ServiceLocator2.getInstance(4, 41971, this.injector)).fetch();
                        return;
                    }
                    return;
                }
            }
            ((FeedFetcher) ServiceLocator2.getInstance(4, 41971, this.injector)).fetch();
        }
    }

    @Override
    public final boolean onBackPressed() {
        if (!(isAdded() && getChildFragmentManager().getBackStackEntryCount() != 0)) {
            return false;
        }
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = fm.getFragments().get(0);
        // The first child must implement BackPressHandler2, or this cast throws.
        if (!((BackPressHandler2) fragment).onBackPressed()) {
            ((AdsLogger2) ServiceLocator2.getInstance(1, 8628, this.injector)).logNavigation(this, getActivity(), getSurfaceName(fragment), getSurfaceName(this));
            fm.popBackStack();
            setUserVisibleHint(true);
        }
        return true;
    }

    @Override
    public final void onPause() {
        this.isResumed = false;
        pausePlayback();
        if (this.currentViewHolder != null) {
            this.currentViewHolder.deactivate();
        }
        // The main feed's warm-up task runs without upload views here, unlike the one in onResume.
        if (feedModel.feedType == FeedType3.MAIN) {
            FeedWarmupHelper feedWarmupHelper = (FeedWarmupHelper) ServiceLocator2.getInstance(5, 41633, this.injector);
            ((ScheduledExecutorService) ServiceLocator2.getInstance(0, 8283, feedWarmupHelper.injector)).execute(new FeedWarmupTask(feedWarmupHelper, null, null, null, null));
        }
        FeedDataStore adapter = (FeedDataStore) ServiceLocator2.getInstance(0, 41960, this.injector);
        // The sound pool is released while paused; onResume builds a new one and reloads both
        // sounds.
        if (((ComposerState) ServiceLocator2.getInstance(3, 41660, adapter.injector)).isSoundEnabled() && adapter.soundPool != null) {
            adapter.soundPool.release();
            adapter.soundPool = null;
        }
        super.onPause();
        ((CacheWrapper) ServiceLocator2.getInstance(6, 8782, this.injector)).pause();
        ((StartupLogger) ServiceLocator2.getInstance(14, 35, this.injector)).endMarkers();
    }

    @Override
    public final void onResume() {
        FeedDataStore adapter;
        // isResumed is set before the holder lookup and playback so setUserVisibleHint already
        // acts during this call.
        this.isResumed = true;
        findCurrentViewHolder();
        adapter = (FeedDataStore) ServiceLocator2.getInstance(0, 41960, this.injector);
        if (((ComposerState) ServiceLocator2.getInstance(3, 41660, adapter.injector)).isSoundEnabled() && adapter.soundPool == null) {
            // One stream at a time on the music stream, with quality 0.
            adapter.soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
            adapter.likeSoundId = adapter.soundPool.load((Context) ServiceLocator2.getInstance(2, 8222, adapter.injector), R.raw.lasso_like, 1);
            adapter.followSoundId = adapter.soundPool.load((Context) ServiceLocator2.getInstance(2, 8222, adapter.injector), R.raw.lasso_follow, 1);
        }
        ((CacheWrapper) ServiceLocator2.getInstance(6, 8782, this.injector)).resume();
        // Playback resumes only for a visible feed; a hidden one waits for
        // setUserVisibleHint(true).
        if (getUserVisibleHint()) {
            resumePlayback();
        }
        // The main feed's warm-up task gets the upload progress, success, failure and underlay
        // views here.
        if (this.feedModel.feedType == FeedType3.MAIN) {
            FeedWarmupHelper feedWarmupHelper = (FeedWarmupHelper) ServiceLocator2.getInstance(5, 41633, this.injector);
            CircularProgressView circularProgressView = this.uploadProgressRing;
            View view = this.uploadSuccessView;
            View view2 = this.uploadFailureView;
            FbImageView fbImageView = this.uploadProgressUnderlay;
            ((ScheduledExecutorService) ServiceLocator2.getInstance(0, 8283, feedWarmupHelper.injector)).execute(new FeedWarmupTask(feedWarmupHelper, circularProgressView, view, view2, fbImageView));
        }
        super.onResume();
    }

    @Override
    public final String getAnalyticsName() {
        return "lasso_feed_fragment";
    }
}
