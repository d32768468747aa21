/*
 * Overlays reaction particles on a video player and feeds a shared ReactionConsumer the target,
 * feedback id and reaction source for the loaded video. onLoad picks the target, then sets up a
 * replay source, a live source or a plain load, depending on whether a living-room key is present
 * and whether the session is a replay or a broadcast. updatePlayback resumes, pauses or stops the
 * consumer based on player state, quiet mode and targetId. A StreamingReactionsHandler on the main
 * looper posts a tick every 200 ms that pushes the player time into the consumer. onUnload cancels
 * that loop, clears the state and lets updatePlayback stop the consumer.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.widget.FrameLayout;

import com.facebook.debug.tracer.Tracer;
import com.facebook.facecast.streamingparticles.StreamingParticlesView;
import com.facebook.facecast.view.FacecastPercentFrameLayout;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableMap;

public final class StreamingReactionsPlugin extends ContentView implements QuietModeListener {

    /**
     * Scoped provider that every ServiceLocator2.getService lookup in this class goes through,
     * including the consumer lookups in the static helpers.
     */
    public ScopedProvider2 injector;

    /**
     * A non-null value means living-room mode. onLoad reads it for the target and feedback ids,
     * updateLayoutForOrientation for the bottom margin, and updatePlayback for completion
     * handling. It is set from extras in onLoad and cleared in onUnload.
     */
    public Object livingRoomKey;
    /**
     * Viewer info for the session, taken from the LivingRoomViewerInfo extra or built in onLoad;
     * the same object is handed to the LiveReactionSource.
     */
    public FeedbackViewModel livingRoomViewerInfo;

    public StreamingParticlesView particlesView;

    /**
     * Read by updatePlayback: while it is true, a paused consumer is resumed. onUnload resets it
     * to false.
     */
    public boolean isPlaybackStarted;

    /**
     * Content id of the replayed living-room item, set only on the replay path of onLoad when the
     * extra carries a non-null id.
     */
    public String replayContentId;
    /**
     * Plugin-side target. While it is null, updatePlayback stops any consumer that still has a
     * target. onLoad sets it only after a non-null id is found.
     */
    public String targetId;
    /**
     * Chooses the live or the current player position in getVideoTimeMs. Outside living rooms it
     * also picks loadLiveReactions over loadReactions, and it decides whether playback completion
     * stops the reactions.
     */
    public boolean isLiveVideo;
    public final FacecastPercentFrameLayout containerLayout;
    public final StreamingReactionsHandler handler;

    public StreamingReactionsPlugin(Context context) {
        super(context, null, 0);
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());

        // Created before any service lookup, because each getService call below reads this
        // provider.
        this.injector = new ScopedProvider2(6, serviceLocator);

        setContentView(R.layout.streaming_reactions_plugin);

        // The views are looked up only after setContentView, since the layout must be inflated
        // before requireViewById can find them.
        this.containerLayout = (FacecastPercentFrameLayout) ViewFinder.requireViewById(this, R.id.streaming_reactions_view_container);
        this.particlesView = (StreamingParticlesView) ViewFinder.requireViewById(this, R.id.streaming_particles_view);

        ((ReactionConsumer) ServiceLocator2.getService(0, 33746, this.injector)).setParticlesView(this.particlesView);
        this.particlesView.initialize();
        this.handler = new StreamingReactionsHandler(this);

        // Subscribers are registered last, once the views, the consumer wiring and the handler all
        // exist.
        addSubscribers(new ReactionsPlayerStateSubscriber(this), new ReactionsOrientationSubscriber(this), new ReactionsSeekSubscriber(this), new ReactionsPlaybackSubscriber(this), new ReactionsVideoEventSubscriber(this));
    }

    // Pushes the current video time to the reaction consumer and schedules the next update in 200 ms.
    public static void scheduleTimeUpdate(StreamingReactionsPlugin streamingReactionsPlugin) {
        // With no bound player there is no time to report, but the next tick is still scheduled.
        if (((ContentView) streamingReactionsPlugin).videoPlayer != null) {
            ((ReactionConsumer) ServiceLocator2.getService(0, 33746, streamingReactionsPlugin.injector)).updateVideoTime(streamingReactionsPlugin.getVideoTimeMs());
        }
        // Removing any pending tick first keeps at most one message queued, so repeated calls do
        // not multiply the 200 ms loop.
        streamingReactionsPlugin.handler.removeMessages(1);
        streamingReactionsPlugin.handler.sendEmptyMessageDelayed(1, 200);
    }

    public static void updateLayoutForOrientation(StreamingReactionsPlugin streamingReactionsPlugin, int i) {
        // 2 is Android's Configuration.ORIENTATION_LANDSCAPE; any other value takes the portrait
        // branch.
        boolean isLandscape = i == 2;
        PluginLayoutParams containerParams = (PluginLayoutParams) streamingReactionsPlugin.containerLayout.getLayoutParams();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) streamingReactionsPlugin.particlesView.getLayoutParams();
        // In landscape the first container rule is cleared and the particle view gets a fixed
        // height from a dimension resource. In portrait the rule anchors to the square video view
        // and the height is -1, MATCH_PARENT, so the view fills its parent.
        if (isLandscape) {
            containerParams.addRule(3, 0);
            layoutParams.height = streamingReactionsPlugin.getResources().getDimensionPixelSize(R.dimen.comment_attachment_max_height);
        } else {
            containerParams.addRule(3, R.id.facecast_square_view);
            layoutParams.height = -1;
        }
        // The remaining rules, width and percent apply to both orientations.
        containerParams.addRule(2, R.id.live_feedback_input_view);
        containerParams.addRule(8, 0);
        Resources resources = streamingReactionsPlugin.getResources();
        containerParams.width = resources.getDimensionPixelSize(R.dimen.browser_ad_image_max_height);
        // Margins are zeroed on every call so that a living-room bottom margin from an earlier
        // load does not carry over. The check below adds it back only while livingRoomKey is set.
        containerParams.bottomMargin = 0;
        streamingReactionsPlugin.containerLayout.setPercent(-1.0f);
        containerParams.topMargin = 0;
        if (streamingReactionsPlugin.livingRoomKey != null) {
            containerParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.big_fab_fill);
        }
        // Setting the edited params back makes both views request a new layout with them.
        streamingReactionsPlugin.containerLayout.setLayoutParams(containerParams);
        streamingReactionsPlugin.particlesView.setLayoutParams(layoutParams);
    }

    /**
     * Divides the player position by 1000 and truncates it to int; for example, 65432 gives 65.
     * The caller must have checked that videoPlayer is non-null, as scheduleTimeUpdate does.
     */
    private int getVideoTimeMs() {
        return (int) ((this.isLiveVideo ? super.videoPlayer.getLivePositionMs() : super.videoPlayer.getCurrentPositionMs()) / 1000);
    }

    @Override
    public String getLogContextTag() {
        return "StreamingReactionsPlugin";
    }

    @Override
    public final void onLoad(RichVideoPlayerParams rVPP, boolean isNewVideo) {
        // Paired with endSection in the finally block so the trace section closes on every exit,
        // including the many early skips below.
        Tracer.beginSection("StreamingReactionsPlugin.onLoad");
        try {
            ImmutableMap extras = rVPP.extras;
            // Without extras nothing is loaded, and the previous target and key stay as they were.
            if (extras != null) {
                // Read before the check below, because a living-room key alone is enough to
                // proceed even without story props.
                this.livingRoomKey = extras.get("LivingRoomKey");
                if ((rVPP.extras.containsKey("GraphQLStoryProps") && (rVPP.extras.get("GraphQLStoryProps") instanceof StoryHolder)) || this.livingRoomKey != null) {
                    boolean isLive;
                    StoryHolder storyProps = (StoryHolder) rVPP.getExtra("GraphQLStoryProps");
                    FeedbackViewModel feedbackViewModel = (FeedbackViewModel) rVPP.getExtra("LivingRoomViewerInfo");
                    // When no viewer info is passed in, one is built from the key, the story props
                    // and the LayoutCache result for those props.
                    if (feedbackViewModel == null) {
                        feedbackViewModel = ((ComponentFactory) ServiceLocator2.getService(1, 33652, this.injector)).createViewerInfo(this.livingRoomKey, storyProps, ((LayoutCache) ServiceLocator2.getService(2, 33653, this.injector)).resolve(null, storyProps));
                    }
                    ((LiveReactionSource) ServiceLocator2.getService(0, 33744, ((ReactionConsumer) ServiceLocator2.getService(0, 33746, this.injector)).injector)).viewerInfo = feedbackViewModel;
                    this.livingRoomViewerInfo = feedbackViewModel;
                    // Viewer info is refreshed on every call, but the target and sources are reset
                    // only for a new video. onPrepare calls this with false to get just that
                    // refresh.
                    if (isNewVideo) {
                        GraphQLMedia media = StoryAttachments.getVideoMedia(storyProps == null ? null : (GraphQLStory) storyProps.value);
                        // Outside living rooms, media is non-null past this check, so the
                        // media.getId() fallback below never sees null media.
                        if (media != null || this.livingRoomKey != null) {
                            String newTargetId;
                            // Live means the player params mark a broadcast; missing params count
                            // as not live.
                            if (rVPP.videoPlayerParams == null || !rVPP.videoPlayerParams.isBroadcast) {
                                isLive = false;
                            } else {
                                isLive = true;
                            }
                            // Target id order: the living-room key field, then the player's
                            // videoId, then the media id.
                            if (this.livingRoomKey != null) {
                                newTargetId = GSTModelShape.getStringValue((TreeModel) this.livingRoomKey, 17);
                            } else {
                                newTargetId = rVPP.videoPlayerParams != null ? rVPP.videoPlayerParams.videoId : null;
                                if (newTargetId == null) {
                                    newTargetId = media.getId();
                                }
                            }
                            // With no target nothing is configured and the fields keep their old
                            // values; only an error listing four flags is reported. Example: media
                            // whose getId() is null, outside a living room, gives "No valid target
                            // ID.  Is living room: false | Has media: true | Has video ID: false |
                            // Is Live: false".
                            if (newTargetId == null) {
                                StringBuilder stringBuilder = new StringBuilder("No valid target ID.  Is living room: ");
                                stringBuilder.append(this.livingRoomKey != null);
                                stringBuilder.append(" | Has media: ");
                                stringBuilder.append(media != null);
                                stringBuilder.append(" | Has video ID: ");
                                stringBuilder.append(rVPP.videoPlayerParams != null && rVPP.videoPlayerParams.videoId != null);
                                stringBuilder.append(" | Is Live: ");
                                stringBuilder.append(isLive);
                                String message = stringBuilder.toString();
                                if (message != null) {
                                    ((ErrorReporter2) ServiceLocator2.getService(0, 41602, super.pluginInjector)).reportError(getLogContextTag(), message);
                                }
                            } else {
                                String feedbackId;
                                // targetId and isLiveVideo are committed only once a target id is
                                // known.
                                this.targetId = newTargetId;
                                this.isLiveVideo = isLive;
                                // The feedback id comes from the living-room subtree when present,
                                // otherwise from the media's feedback, otherwise it is null.
                                if (this.livingRoomKey != null && GSTModelShape.getTreeValue((TreeModel) this.livingRoomKey, 14) != null) {
                                    feedbackId = GSTModelShape.getTreeValue((TreeModel) this.livingRoomKey, 14).getString(199);
                                } else if (media == null || media.getFeedback() == null) {
                                    feedbackId = null;
                                } else {
                                    feedbackId = media.getFeedback().getId();
                                }
                                if (this.livingRoomKey != null) {
                                    // Living rooms bypass the load methods: the consumer gets the
                                    // target, feedback id and live flag by hand, its sources are
                                    // reset, and exactly one source is added.
                                    if (((ExperimentConfig5) ServiceLocator2.getService(4, 16582, this.injector)).isReplaySession(this.livingRoomKey)) {
                                        // Replayed living room session: reactions come from the replay content item.
                                        NameInfo nameInfo = (NameInfo) rVPP.getExtra("LivingRoomReplayContentItemKey");
                                        // If the replay item or its content id is missing, the
                                        // consumer keeps its previous sources, yet the listener,
                                        // playback, layout and strength steps below still run.
                                        if (nameInfo != null) {
                                            String contentId = nameInfo.contentId;
                                            if (contentId != null) {
                                                this.replayContentId = contentId;
                                                ReactionConsumer reactionConsumer = (ReactionConsumer) ServiceLocator2.getService(0, 33746, this.injector);
                                                reactionConsumer.targetId = this.targetId;
                                                reactionConsumer.feedbackId = feedbackId;
                                                reactionConsumer.isLive = this.isLiveVideo;
                                                ReactionConsumer.resetSources(reactionConsumer);
                                                // The replay source is bound to the target and the
                                                // replay content id, and the shared clock is then
                                                // marked not realtime, unlike on the live branch.
                                                ReplayReactionSource replaySource = (ReplayReactionSource) ServiceLocator2.getService(1, 33739, reactionConsumer.injector);
                                                replaySource.configure(reactionConsumer.targetId, contentId);
                                                reactionConsumer.sources.add(replaySource);
                                                ((ReactionClock) ServiceLocator2.getService(5, 33740, reactionConsumer.injector)).isRealtime = false;
                                            }
                                        }
                                    } else {
                                        // Ongoing living room session: reactions come from the live source.
                                        ReactionConsumer reactionConsumer = (ReactionConsumer) ServiceLocator2.getService(0, 33746, this.injector);
                                        reactionConsumer.targetId = this.targetId;
                                        reactionConsumer.feedbackId = feedbackId;
                                        reactionConsumer.isLive = this.isLiveVideo;
                                        ReactionConsumer.resetSources(reactionConsumer);
                                        // The live source takes the consumer's target and feedback
                                        // ids and is enabled before it is added.
                                        LiveReactionSource liveSource = (LiveReactionSource) ServiceLocator2.getService(0, 33744, reactionConsumer.injector);
                                        liveSource.targetId = reactionConsumer.targetId;
                                        liveSource.feedbackId = reactionConsumer.feedbackId;
                                        liveSource.enabled = true;
                                        reactionConsumer.sources.add(liveSource);
                                        ReactionClock clock = (ReactionClock) ServiceLocator2.getService(5, 33740, reactionConsumer.injector);
                                        clock.isRealtime = true;
                                        // The realtime clock starts from the consumer's current
                                        // time, and the write happens while holding the clock's
                                        // own monitor.
                                        int currentTime = reactionConsumer.currentTime;
                                        synchronized (clock) {
                                            clock.currentTime = currentTime;
                                        }
                                    }
                                } else if (this.isLiveVideo) {
                                    ((ReactionConsumer) ServiceLocator2.getService(0, 33746, this.injector)).loadLiveReactions(this.targetId, feedbackId);
                                } else {
                                    ((ReactionConsumer) ServiceLocator2.getService(0, 33746, this.injector)).loadReactions(this.targetId, false);
                                }
                                ((QuietModeManager) ServiceLocator2.getService(5, 33677, this.injector)).addListener(this);
                                // With the quiet-mode listener registered, the consumer is synced
                                // to the current player state and the layout to the current
                                // orientation.
                                updatePlayback(this);
                                updateLayoutForOrientation(this, getResources().getConfiguration().orientation);
                                double particleStrength;
                                // Living rooms, missing media and live-broadcast media get full
                                // strength 1.0; only non-broadcast media takes its strength from
                                // the feature flag.
                                if (this.livingRoomKey != null || media == null || media.isLiveBroadcast()) {
                                    particleStrength = 1.0;
                                } else {
                                    particleStrength = ((FeatureFlags13) ServiceLocator2.getService(3, 16984, this.injector)).getParticleStrength();
                                }
                                this.particlesView.setParticleStrength(particleStrength);
                            }
                        }
                    }
                }
            }
        } finally {
            Tracer.endSection();
        }
    }

    @Override
    public final void onPrepare(RichVideoPlayerParams rVPP) {
        // Living-room sessions skip the base prepare and rerun onLoad with isNewVideo false. This
        // refreshes the key and viewer info without retargeting.
        if (rVPP.getExtra("LivingRoomKey") == null) {
            super.onPrepare(rVPP);
        } else {
            onLoad(rVPP, false);
        }
    }

    @Override
    public final void onPrepareWithPlayerState(RichVideoPlayerParams rVPP, VideoPlayerApi videoPlayerApi) {
        // Living-room sessions bind the player state directly with the plugin environment instead
        // of using the base handling.
        if (rVPP.getExtra("LivingRoomKey") == null) {
            super.onPrepareWithPlayerState(rVPP, videoPlayerApi);
        } else {
            bindPlayerState(videoPlayerApi, rVPP, super.pluginEnvironment);
        }
    }

    @Override
    public final void onQuietModeChanged(QuietModeTrigger quietModeTrigger) {
        // Quiet-mode changes are ignored until a playback state source is bound.
        if (super.playbackStateSource != null) {
            updatePlayback(this);
        }
    }

    @Override
    public final void onUnload() {
        Tracer.beginSection("StreamingReactionsPlugin.onUnload");
        try {
            // Cancelling the pending tick first keeps scheduleTimeUpdate from posting itself
            // again.
            this.handler.removeMessages(1);
            // targetId is cleared before updatePlayback, so that call stops a consumer that still
            // has a target.
            this.targetId = null;
            this.livingRoomKey = null;
            this.livingRoomViewerInfo = null;
            this.isPlaybackStarted = false;
            ((QuietModeManager) ServiceLocator2.getService(5, 33677, this.injector)).removeListener(this);
            updatePlayback(this);
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Checked in order: with no state source or no consumer target, nothing happens. Quiet mode or
     * a null plugin target stops the consumer. Started playback resumes a paused consumer.
     * Completed playback stops it only for a live video outside a living room. Any other state
     * pauses a running consumer.
     */
    public static void updatePlayback(StreamingReactionsPlugin streamingReactionsPlugin) {
        PlaybackStateSource playbackStateSource = ((ContentView) streamingReactionsPlugin).playbackStateSource;
        if (playbackStateSource != null) {
            if (((ReactionConsumer) ServiceLocator2.getService(0, 33746, streamingReactionsPlugin.injector)).targetId != null) {
                if (((QuietModeManager) ServiceLocator2.getService(5, 33677, streamingReactionsPlugin.injector)).isQuietModeOn() || streamingReactionsPlugin.targetId == null) {
                    ((ReactionConsumer) ServiceLocator2.getService(0, 33746, streamingReactionsPlugin.injector)).stop();
                } else if (streamingReactionsPlugin.isPlaybackStarted) {
                    if (((ReactionConsumer) ServiceLocator2.getService(0, 33746, streamingReactionsPlugin.injector)).isPaused()) {
                        ((ReactionConsumer) ServiceLocator2.getService(0, 33746, streamingReactionsPlugin.injector)).resume();
                    }
                } else if (playbackStateSource.getPlayerState() == PlaybackState2.PLAYBACK_COMPLETE) {
                    // Recorded videos and living rooms keep their consumer as it is when playback
                    // completes.
                    if (streamingReactionsPlugin.isLiveVideo && streamingReactionsPlugin.livingRoomKey == null) {
                        ((ReactionConsumer) ServiceLocator2.getService(0, 33746, streamingReactionsPlugin.injector)).stop();
                    }
                } else if (!((ReactionConsumer) ServiceLocator2.getService(0, 33746, streamingReactionsPlugin.injector)).isPaused()) {
                    ((ReactionConsumer) ServiceLocator2.getService(0, 33746, streamingReactionsPlugin.injector)).pause();
                }
            }
        }
    }
}
