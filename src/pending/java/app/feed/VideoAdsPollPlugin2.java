/*
 * Overlays the poll component on a video player. bindPlayer asks shouldShowPoll whether the
 * current player may show a poll, inflates the views on first use, and then calls setupPlugin with
 * the player type it has just stored. setupPlugin builds a new VideoAdsPollComponent from the
 * story, player and player type, mounts it in the LithoView and registers a fresh pair of
 * subscribers. unbind hides the view and unregisters that pair.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

import java.util.BitSet;

/**
 * Hosts the poll component in a LithoView over the video player. It binds only where
 * shouldShowPoll allows it, and the poll is hidden in landscape.
 */
public final class VideoAdsPollPlugin2 extends BasePlugin {
    public VideoAdsPollStateSubscriber stateSubscriber;
    public VideoAdsPollVisibilitySubscriber visibilitySubscriber;
    /**
     * Holds the component built by the latest setupPlugin call and is replaced on each setup.
     */
    public VideoAdsPollComponent component;
    public InlineSoundToggleVideoListener pollHelper;
    /**
     * Set by setupViews and stays null until the views are inflated, so every use outside
     * setupPlugin checks it for null.
     */
    public LithoView lithoView;
    /**
     * Stored by bindPlayer before setupPlugin runs, because setupPlugin passes this field to the
     * component.
     */
    public PlayerType playerType;
    public int orientation;

    public VideoAdsPollPlugin2(Context context) {
        super(context, null, 0);
        InjectorContext serviceLocator2 = ServiceLocator2.get(getContext());
        this.pollHelper = new InlineSoundToggleVideoListener(serviceLocator2);
        // 2 is Configuration.ORIENTATION_LANDSCAPE. Both subscribers and bindPlayer compare
        // against it.
        this.orientation = getResources().getConfiguration().orientation;
    }

    @Override
    public final void unbind() {
        // The view is hidden only once inflated. Subscribers are unregistered on every unbind.
        if (super.isInflated) {
            View view = this.lithoView;
            if (view != null) {
                // 8 is View.GONE, so the hidden overlay takes no layout space.
                view.setVisibility(8);
            }
        }
        unregisterSubscribers(this.visibilitySubscriber, this.stateSubscriber);
        super.unbind();
    }

    @Override
    public final void bindPlayer(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.bindPlayer(richVideoPlayerParams, z);
        PlaybackStateSource playbackStateSource = super.playbackStateSource;
        // With no playback state source, bindPlayer changes neither the view nor the subscribers.
        if (playbackStateSource != null) {
            // If the poll should not show, the plugin unbinds fully instead of just hiding the
            // view.
            if (!shouldShowPoll(playbackStateSource.getRichVideoPlayerParams())) {
                // unbind also unregisters any subscribers left from an earlier setup.
                unbind();
                return;
            }
            PlaybackStateSource currentSource = super.playbackStateSource;
            // The type is read from the source again after the shouldShowPoll check, and
            // setupPlugin runs only after it is stored.
            this.playerType = currentSource.getPlayerType();
            if (super.isInflated) {
                setupPlugin(currentSource.getRichVideoPlayerParams());
            } else {
                inflateViews();
                // Re-enters bindPlayer once the views are inflated. The nested call passes false.
                bindPlayer(super.playbackStateSource.getRichVideoPlayerParams(), false);
            }
            // The poll is hidden in landscape.
            if ((this.orientation = getResources().getConfiguration().orientation) == 2) {
                View view = this.lithoView;
                if (view != null) {
                    // GONE again, so a poll that was set up in portrait stays hidden after a
                    // landscape bind.
                    view.setVisibility(8);
                    return;
                }
            }
        }
    }

    @Override
    public final boolean shouldShowPoll(RichVideoPlayerParams richVideoPlayerParams) {
        PlayerTypeProvider provider = this.videoPlayer;
        PlayerType playerType = null;
        if (provider != null) {
            // A NullPointerException from the provider is swallowed, and the type stays null; a
            // null type matches neither the full-screen case nor the watch-and-browse case.
            try {
                playerType = provider.getPlayerType();
            } catch (NullPointerException unused) {
            }
        }
        boolean z = true;
        boolean z2 = false;
        if (playerType != null && playerType.equals(PlayerType.FULL_SCREEN_PLAYER)) {
            z2 = true;
        }
        // A full-screen player returns true when either flag is on. Other players, and full-screen
        // players with both flags off, fall through to the watch-and-browse test. For example, an
        // inline player fails both tests and returns false.
        if (!z2 || (!this.pollHelper.isFullScreenPollEnabled(richVideoPlayerParams) && !this.pollHelper.isPollEnabled(richVideoPlayerParams))) {
            PlayerTypeProvider provider2 = this.videoPlayer;
            PlayerType playerType2 = null;
            if (provider2 != null) {
                try {
                    playerType2 = provider2.getPlayerType();
                } catch (NullPointerException unused2) {
                }
            }
            boolean z3 = false;
            if (playerType2 != null && playerType2.equals(PlayerType.WATCH_AND_BROWSE)) {
                z3 = true;
            }
            // A watch-and-browse player needs only isPollEnabled; the full-screen poll flag is not
            // consulted here.
            if (!z3 || !this.pollHelper.isPollEnabled(richVideoPlayerParams)) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public int getLayoutToInflate() {
        return R.layout.video_ads_poll_component_plugin;
    }

    @Override
    public int getStubLayout() {
        return R.layout.video_ads_poll_component_plugin_stub;
    }

    @Override
    public void setupPlugin(RichVideoPlayerParams richVideoPlayerParams) {
        // Builds a new component and tree on each setup, passing the current story, player and
        // player type.
        ComponentContext2 componentContext2 = new ComponentContext2(getContext());
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(144);
        ComponentBuilderCBuilderShape3_0S0400000.A2N(builder, componentContext2, new VideoAdsPollComponent(componentContext2.androidContext));
        StoryHolder storyHolder = MediaUtils.getStoryHolder(richVideoPlayerParams);
        ((VideoAdsPollComponent) builder.A00)._storyProps = storyHolder;
        ((BitSet) builder.A03).set(1);
        VideoPlayerApi videoPlayerApi = this.videoPlayer;
        ((VideoAdsPollComponent) builder.A00)._playbackContext = videoPlayerApi;
        ((BitSet) builder.A03).set(0);
        PlayerType playerType = this.playerType;
        ((VideoAdsPollComponent) builder.A00)._playerType = playerType;
        // Bit 1 (story) and bit 0 (player) are the two required props. Player type is not counted
        // because the component starts with the inline default.
        ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A03, (String[]) builder.A01);
        VideoAdsPollComponent pollComponent = this.component = (VideoAdsPollComponent) builder.A00;
        LithoView lithoView = this.lithoView;
        // setupPlugin relies on setupViews having found the root view first.
        Preconditions6.checkNotNull(lithoView);
        ComponentTreeBuilder treeBuilder = ComponentTree.create(componentContext2, pollComponent);
        // With incremental mount off, the tree mounts all of its content rather than only the part
        // that is visible.
        treeBuilder.incrementalMount = false;
        lithoView.setComponentTree(treeBuilder.build());
        // 0 is View.VISIBLE. It undoes the GONE set by unbind or by a landscape bind.
        this.lithoView.setVisibility(0);
        // Brings the poll to the front so it draws above the other plugin views.
        this.lithoView.bringToFront();
        // New subscribers are created on every setup. unbind unregisters the current pair.
        this.visibilitySubscriber = new VideoAdsPollVisibilitySubscriber(this);
        VideoAdsPollStateSubscriber videoAdsPollStateSubscriber = this.stateSubscriber = new VideoAdsPollStateSubscriber(this);
        registerSubscribers(this.visibilitySubscriber, videoAdsPollStateSubscriber);
    }

    @Override
    public void setupViews(View view) {
        // The root id must exist in the inflated layout, or lithoView stays null.
        this.lithoView = (LithoView) ViewFinder.findView(view, R.id.video_ads_poll_component_root);
    }

    @Override
    public String getLogContextTag() {
        return "VideoAdsPollComponentBasedPlugin";
    }
}
