/*
 * Shows a seconds-remaining countdown and a call-to-action badge over an ad break. bindEvent
 * stores the clamped video duration and looks up the ad-break session by video id. It then asks
 * the helper whether to show anything; if so, it shows the container, rebuilds the badge and
 * subscribes the playback listener on the event bus. onProgressTick turns the player position into
 * remaining seconds and, on each change, updates the text, posts an IntAction and advances the
 * session's start time. While playing, it re-arms itself through the handler every 42 ms, and
 * hideViews clears that loop, the duration and the subscription.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.widget.text.BetterTextView;

/**
 * Seconds-remaining countdown with a call-to-action badge. It updates only when the whole second
 * changes.
 */
public final class AdBreakCountdownPlugin extends BasePlugin implements AdBreakIndicatorCallbacks {
    /**
     * Shared by bindEvent and hideViews, which clear its queue, and onProgressTick, which queues
     * message 1 on it.
     */
    public final ProgressHandler2 handler = new ProgressHandler2(this);
    public View container;
    public BetterTextView countdownText;
    public AdBreakStateMachine session;
    public final LithoView callToActionView;
    /**
     * Passed to getRemainingSeconds on every tick. It is 0 after hideViews and non-negative after
     * each bind.
     */
    public int durationMs = 0;
    /**
     * Neither bindEvent nor hideViews resets this. After a rebind, the text is not rewritten until
     * the computed seconds differ from the last value shown.
     */
    public int lastSecond;
    public final ViewVisibilitySubscriber playbackListener = new ViewVisibilitySubscriber(this);
    public ScopedProvider2 serviceScope;

    public AdBreakCountdownPlugin(Context context) {
        super(context, null, 0);
        // Every service lookup in this class goes through this scope by index.
        this.serviceScope = new ScopedProvider2(5, ServiceLocator2.get(getContext()));
        setContentView((int) R.layout.ad_break_countdown_with_call_to_action_plugin);
        this.container = ViewFinder.findView((View) this, (int) R.id.container);
        this.countdownText = (BetterTextView) ViewFinder.findView((View) this, (int) R.id.countdown_text);
        this.callToActionView = (LithoView) ViewFinder.findView((View) this, (int) R.id.count_down_call_to_action_button_litho_view);
        addSubscribers(new DelayedMessageSubscriber(this.handler));
    }

    @Override
    public final void hideViews() {
        // Clearing pending messages first keeps a queued tick from running against the zeroed
        // duration below.
        this.handler.removeCallbacksAndMessages(null);
        this.durationMs = 0;
        ((EventBus6) ServiceLocator2.getService(1, 24761, this.serviceScope)).unsubscribe(this.playbackListener);
    }

    @Override
    public final void bindEvent(RichVideoPlayerParams richVideoPlayerParams, boolean paramsChanged) {
        this.durationMs = Math.max(0, richVideoPlayerParams.videoPlayerParams.videoDurationMs);
        GraphQLMedia media = MediaUtils.getMedia(richVideoPlayerParams);
        // With no media or no id, the session lookup is skipped, so any session from an earlier
        // bind is kept.
        String videoId = media != null ? media.AEl() : null;
        if (videoId != null) {
            this.session = ((CommercialBreakInfoTracker) ServiceLocator2.getService(0, 34116, this.serviceScope)).findAdBreak(videoId);
            // A known video with no ad break returns early, leaving the container as the last bind
            // set it.
            if (this.session == null) {
                return;
            }
        }
        StoryHolder adBreakStory = this.session != null ? this.session.currentAdBreakStory : null;
        // The helper decides per story, player origin and player type. A hidden container gets no
        // badge and no subscription.
        if (this.session != null && !((AdBreakHelper) ServiceLocator2.getService(2, 16854, this.serviceScope)).shouldShowOnVideoAd(adBreakStory, this.session.getPlayerOrigin(), this.session.playerType)) {
            this.container.setVisibility(8);
        } else {
            // Drops ticks queued for the previous binding before this one starts.
            this.handler.removeCallbacksAndMessages(null);
            this.container.setVisibility(0);
            setupAdBreakCallToActionButton(adBreakStory, videoId);
            // With no session, the countdown container stays visible but the badge is hidden.
            this.callToActionView.setVisibility(this.session == null ? 8 : 0);
            ((EventBus6) ServiceLocator2.getService(1, 24761, this.serviceScope)).subscribe(this.playbackListener);
        }
    }

    @Override
    public final void onProgressTick() {
        StoryHolder storyHolder;
        GraphQLInstreamPlacement graphQLInstreamPlacement;
        if (this.player != null) {
            // The position is read fresh on each tick; without a player, the tick does nothing and
            // does not re-arm.
            int currentPositionMs = this.player.getCurrentPositionMs();
            if (this.session == null) {
                storyHolder = null;
            } else {
                storyHolder = this.session.currentAdBreakStory;
            }
            if (this.session != null) {
                graphQLInstreamPlacement = this.session.getPlacement();
            } else {
                // Without a session, the placement falls back to MID_ROLL for the remaining-time
                // calculation.
                graphQLInstreamPlacement = GraphQLInstreamPlacement.MID_ROLL;
            }
            // The helper combines story, placement, position and duration. For example, a 30000 ms
            // duration yields a count for MID_ROLL even when no session exists.
            int remainingSeconds = ((AdBreakHelper) ServiceLocator2.getService(2, 16854, this.serviceScope)).getRemainingSeconds(storyHolder, graphQLInstreamPlacement, currentPositionMs, this.durationMs);
            // lastSecond starts at 0, so a first reading of 0 updates nothing and posts nothing.
            if (remainingSeconds != this.lastSecond) {
                // The text and event are only touched when the whole second changes, not on each
                // 42 ms tick.
                this.countdownText.setText(String.valueOf(remainingSeconds));
                ((EventBus6) ServiceLocator2.getService(1, 24761, this.serviceScope)).post(new IntAction(remainingSeconds));
                if (this.session != null) {
                    // The start time only moves forward. A tick at 12000 against a stored 15000
                    // keeps 15000.
                    this.session.adBreakStartTimeMs = Math.max(currentPositionMs, this.session.adBreakStartTimeMs);
                }
                this.lastSecond = remainingSeconds;
            }
            if (this.player.getPlayerState().isPlayingState()) {
                // The next tick is queued only while playing. After a pause, nothing shown here
                // restarts the loop.
                this.handler.sendEmptyMessageDelayed(1, 42);
            }
        }
    }

    /**
     * Builds a new component tree on each bind, replacing the previous badge.
     */
    private void setupAdBreakCallToActionButton(StoryHolder storyHolder, String str) {
        ComponentContext2 componentContext2 = new ComponentContext2(getContext());
        // The badge gets the story, video id, a cache provider and an error reporter from the
        // service scope.
        ComponentTreeBuilder p = ComponentTree.create(componentContext2, AdBadgeComponent.create(componentContext2, storyHolder, str, (CacheProvider) ServiceLocator2.getService(3, 17543, this.serviceScope), (ErrorReporter2) ServiceLocator2.getService(4, 41602, this.serviceScope)).ACX());
        p.A0D = false;
        p.A0F = false;
        p.A0G = false;
        // Setting a fresh tree replaces whatever badge the previous bind built.
        this.callToActionView.setComponentTree(p.A00());
    }

    @Override
    public String getLogContextTag() {
        // Kept as the longer tag name, which differs from the class name.
        return "AdBreakCountdownWithCallToActionPlugin";
    }
}
