/*
 * Shows an endscreen over a video with a replay button and a call-to-action button built from the
 * story attachment's action link. Binding works out whether the attachment carries a call to
 * action, hides the endscreen and, once bound, fills the call-to-action views and click listeners,
 * then may log a sampled impression. The two subscribers registered in the constructor feed
 * playback-state and play-request events into the shared fields playbackState, replayVisibility
 * and seekedBySeekBar, and call showEndscreen or resetToAutoState. Subclasses decide which
 * attachments count and whether replay is allowed. Every method that touches views needs
 * setupViews to have run.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.graphql.enums.GraphQLCallToActionStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;

public abstract class CallToActionEndscreenPlugin extends BasePlugin implements CallerContextable {
    public static final CallerContext CALLER_CONTEXT=CallerContext.of(CallToActionEndscreenPlugin.class,"video_cover");
    public static final String __redex_internal_original_name="com.facebook.feed.video.base.CallToActionEndscreenBasePlugin";
    public View ctaContainer;
    public FbDraweeView ctaImage;
    public TextView ctaLabel;
    public TextView ctaSource;
    public View endscreenContainer;
    /**
     * Recomputed only when onBind gets keepCoverState true; the playback subscriber reads it to
     * decide whether a pause shows the resume endscreen.
     */
    public boolean hasCallToAction;
    public APAProviderShape0S0000000 clickListenerFactory;
    public APAProviderShape0S0000000 loggingFactory;
    public PlayerContext playerContext;
    public ScopedProvider2 providers;
    public View replayContainer;
    public TextView replayLabel;
    public PlaybackState2 playbackState;
    /**
     * Set to Constants.RESUME after a qualifying pause and to Constants.AUTO after completion;
     * showEndscreen reads it to decide whether the controls are forced hidden.
     */
    public Integer replayVisibility;
    /**
     * True when the latest play request came from the seek bar controller; cleared on every bind
     * and whenever playback starts again.
     */
    public boolean seekedBySeekBar;
    public VideoPlayerParams videoParams;


    public abstract boolean hasCallToActionAttachment(GraphQLStoryAttachment graphQLStoryAttachment);

    public abstract boolean isReplayAllowed();

    public CallToActionEndscreenPlugin(Context context) {
        super(context, null, 0);
        InjectorContext serviceLocator2=ServiceLocator2.get(getContext());
        this.providers=new ScopedProvider2(7,serviceLocator2);
        this.playerContext = GatekeeperProvider.get(serviceLocator2);
        this.clickListenerFactory = new APAProviderShape0S0000000(serviceLocator2, 532);
        this.loggingFactory = ExperienceLoggerProvider.get(serviceLocator2);
        // Both subscribers write into this plugin's own fields, so the event handling and the view
        // code share one set of state.
        registerSubscribers(new PlaybackStateEventSubscriber(this, this), new SeekBarControllerSubscriber(this, this));
    }


    @Override
    public final void onUnbind() {
        super.onUnbind();
    }

    /**
     * Titles longer than 25 characters are cut to their first 25, trimmed, and given the localized
     * ellipsis. For example, a 40-character title comes back as at most 25 characters plus the
     * ellipsis. Null, empty and short titles come back unchanged, so the result can be null.
     */
    public static String ellipsizeTitle(Context context, String title){
        if (!Strings.isNullOrEmpty(title) && title.length() > 25) {
            return new StringBuilder().append(title.substring(0, 25).trim()).append(context.getResources().getString(R.string.ellipses)).toString();
        }
        return title;
    }

    @Override
    public final void onBind(RichVideoPlayerParams richVideoPlayerParams, boolean keepCoverState) {
        GraphQLStoryActionLink findAttachmentActionLink;
        boolean hasCallToActionAttachment;
        super.onBind(richVideoPlayerParams, keepCoverState);
        AttachmentHelper.prepareModel(richVideoPlayerParams);
        this.videoParams = richVideoPlayerParams.videoPlayerParams;
        StoryHolder feedProps = AttachmentHelper.getFeedProps(richVideoPlayerParams);
        // Only when keepCoverState is true are the call-to-action flag recomputed and all
        // containers hidden; otherwise the earlier flag and visibility stay.
        if (keepCoverState) {
            if (feedProps != null) {
                findAttachmentActionLink = ActionLinks.findAttachmentActionLink((GraphQLStoryAttachment) feedProps.value, "LinkOpenActionLink");
                // A link-open action link with the VIDEO_DR_STYLE call-to-action style counts, and
                // so does any attachment AttachmentHelper reports as a call-to-action attachment.
                if ((findAttachmentActionLink != null && findAttachmentActionLink.ADN() == GraphQLCallToActionStyle.VIDEO_DR_STYLE) || AttachmentHelper.isCtaAttachment((GraphQLStoryAttachment) feedProps.value)) {
                    hasCallToActionAttachment = true;
                } else {
                    hasCallToActionAttachment = false;
                }
            } else {
                hasCallToActionAttachment = false;
            }
            this.hasCallToAction = hasCallToActionAttachment;
            hideAll();
        }
        // Filling the endscreen needs the inflated views, so it runs only when bound.
        if (super.bound) {
            setupCallToActionEndscreen(feedProps);
        }
        // Reset so that a seek on the previously bound video cannot change how the next pause is
        // handled.
        this.seekedBySeekBar = false;
    }


    /**
     * When an event bus exists, position and zoom are pinned to RESUME. Controls are forced hidden
     * in every case except a resume screen (replayVisibility RESUME) whose pause followed a
     * seek-bar play request. For example, RESUME with seekedBySeekBar true leaves the controls
     * alone, while AUTO always hides them.
     */
    public static final void showEndscreen(CallToActionEndscreenPlugin call_to_actionendscreen_base_plugin) {
        if (((VideoPlayerPlugin) call_to_actionendscreen_base_plugin).eventBus != null) {
            if (!(call_to_actionendscreen_base_plugin.replayVisibility == Constants.RESUME && call_to_actionendscreen_base_plugin.seekedBySeekBar)) {
                ((VideoPlayerPlugin) call_to_actionendscreen_base_plugin).eventBus.post(new ControlsVisibilityEvent(ControlsVisibility.ALWAYS_HIDDEN));
            }
            ((VideoPlayerPlugin) call_to_actionendscreen_base_plugin).eventBus.post(new PositionEvent(Constants.RESUME));
            ((VideoPlayerPlugin) call_to_actionendscreen_base_plugin).eventBus.post(new ZoomLevelEvent(Constants.RESUME));
        }
        // The bus events above are posted even if the views are not ready; the three containers
        // are made visible (0) only when isReady is true, and the endscreen is raised above
        // sibling views.
        if (call_to_actionendscreen_base_plugin.isReady()) {
            call_to_actionendscreen_base_plugin.endscreenContainer.setVisibility(0);
            call_to_actionendscreen_base_plugin.replayContainer.setVisibility(0);
            call_to_actionendscreen_base_plugin.ctaContainer.setVisibility(0);
            call_to_actionendscreen_base_plugin.endscreenContainer.bringToFront();
        }
    }

    /**
     * Gives controls, position and zoom back to AUTO and then hides the endscreen; the playback
     * subscriber calls this when playback starts or a seek begins from pause.
     */
    public final void resetToAutoState() {
        if (super.eventBus != null) {
            super.eventBus.post(new ControlsVisibilityEvent(ControlsVisibility.AUTO));
            super.eventBus.post(new PositionEvent(Constants.AUTO));
            super.eventBus.post(new ZoomLevelEvent(Constants.AUTO));
        }
        hideAll();
    }

    /**
     * Sets all three containers to GONE (8), but only while bound, because before setupViews the
     * view fields are null.
     */
    private void hideAll() {
        if (super.bound) {
            this.endscreenContainer.setVisibility(8);
            this.replayContainer.setVisibility(8);
            this.ctaContainer.setVisibility(8);
        }
    }


    /**
     * Logs a VIDEO_REPLAYED event only when tracking codes and a video id are present and the
     * player is standalone or has player params. Standalone players report their own origin with
     * DEFAULT_PLAYER_TYPE, and other players take both from playerParams. The method itself does
     * not restart playback.
     */
    public final void replayVideo() {
        VideoPlayerParams videoPlayerParams = this.videoParams;
        if (videoPlayerParams != null) {
            ArrayNode jsonNode = videoPlayerParams.trackingCodes;
            if (jsonNode != null && videoPlayerParams.videoId != null && (super.standalone || super.playerParams != null)) {
                VideoEventLogger videoEventLogger = (VideoEventLogger) ServiceLocator2.lookup(4, 16711, this.providers);
                VideoEventLogger.addCommonFields(videoEventLogger, new AnalyticsEvent4(VideoEventType.VIDEO_REPLAYED.value), this.videoParams.videoId, jsonNode, this.videoParams.autoplay, super.standalone ? super.playerOrigin : super.playerParams.getPlayerOrigin(), super.standalone ? DEFAULT_PLAYER_TYPE : super.playerParams.getPlayerType(), false);
            }
        }
    }

    @Override
    public int getLayoutToInflate() {
        return R.layout.call_to_action_endscreen_base_plugin;
    }

    /**
     * With null feedProps nothing changes, so listeners and texts from an earlier binding stay in
     * place.
     */
    private void setupCallToActionEndscreen(StoryHolder feedProps) {
        GraphQLStoryActionLink graphQLStoryActionLink;
        if (feedProps != null) {
            GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) feedProps.value;
            // The replay listener is set before the attachment is checked, so replay works even
            // when no call-to-action link is found.
            this.replayContainer.setOnClickListener(getCallToActionEndscreenReplayClickListener());
            if (graphQLStoryAttachment == null) {
                graphQLStoryActionLink = null;
            } else {
                graphQLStoryActionLink = ActionLinks.findAttachmentActionLink(graphQLStoryAttachment, "LeadGenActionLink");
            }
            GraphQLStoryActionLink findAttachmentActionLink = ActionLinks.findAttachmentActionLink(graphQLStoryAttachment, "LinkOpenActionLink");
            JsonNode jsonNode = ((CacheProvider) ServiceLocator2.lookup(6, 17543, this.providers)).getJsonNode(feedProps);
            // With no log context yet, one is built from the story's tracking node and tagged with
            // this plugin's tracking node. If a log context exists but holds a different tracking
            // node, a derived one replaces it. If the nodes are equal, the current context is
            // kept.
            if (jsonNode != null) {
                LogContext3 logContext3 = null;
                if (super.logContext == null) {
                    LogContext3 build = this.loggingFactory.A01((CacheProvider) ServiceLocator2.lookup(6, 17543, this.providers)).build(jsonNode);
                    ExperienceTags.tagTrackingNode(build, getPluginTrackingNode());
                    logContext3 = build;
                } else if (!JsonUtils.isEqual(jsonNode, super.logContext.getTrackingNode())) {
                    logContext3 = ExperienceLoggerProvider.create(super.logContext, jsonNode);
                }
                if (logContext3 != null) {
                    setLogContext(logContext3);
                }
            }
            // A lead-gen link takes precedence over a link-open link; with neither, the endscreen
            // is hidden.
            if (graphQLStoryActionLink != null) {
                setupLeadGenCallToActionEndScreenCTA(feedProps, graphQLStoryActionLink);
            } else if (findAttachmentActionLink != null) {
                setupLinkOpenCallToActionEndscreenCTA(feedProps, findAttachmentActionLink);
            } else {
                hideAll();
            }
            if (graphQLStoryActionLink != null || findAttachmentActionLink != null) {
                FeedGatingCache feedGatingCache = (FeedGatingCache) ServiceLocator2.lookup(5, 16782, this.providers);
                // The gate value is read from mobile config once and cached on the shared gating
                // object, so later binds skip the lookup.
                if (feedGatingCache.videoCtaEndLoggingEnabled == null) {
                    feedGatingCache.videoCtaEndLoggingEnabled = feedGatingCache.mobileConfig.getBoolean(290288249676776L);
                }
                if (feedGatingCache.videoCtaEndLoggingEnabled) {
                    StoryHolder convert = AttachmentConverter.convert(feedProps);
                    // Logging needs autoplay and an ad id on the story. The label and source text
                    // are read back from views the setup calls above have just filled, so this
                    // block must stay after them.
                    if (this.videoParams.autoplay && convert != null && ((GraphQLStory) convert.value).AEg() != null && ((GraphQLStory) convert.value).AEg().AFN(23) != null) {
                        CtaLoggingContext ctaLoggingContext = (CtaLoggingContext) ServiceLocator2.lookup(0, 16831, this.providers);
                        String adId = ((GraphQLStory) convert.value).AEg().AFN(23);
                        String videoId = this.videoParams.videoId;
                        String ctaType = this.ctaLabel.getText().toString();
                        String linkCaption = this.ctaSource.getText().toString();
                        AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator2.lookup(0, 8195, ctaLoggingContext.providers);
                        // Shared event logger, created on first use.
                        if (VideoCtaEventLogger.instance == null) {
                            VideoCtaEventLogger.instance = new VideoCtaEventLogger(analyticsLogger);
                        }
                        AnalyticsEventBuilder eventBuilder = VideoCtaEventLogger.instance.createEvent(VideoCtaActionNames.getName(Constants.RESUME), false);
                        // Fields are added and the event is logged only when the builder reports
                        // the event as sampled; otherwise nothing is sent.
                        if (eventBuilder.isSampled()) {
                            eventBuilder.addString("ad_id", adId);
                            eventBuilder.addString("video_id", videoId);
                            eventBuilder.addString("log_source", "video-cta-end");
                            eventBuilder.addString("cta_type", ctaType);
                            eventBuilder.addString("link_caption", linkCaption);
                            eventBuilder.log();
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the link's image URI when it is non-empty and otherwise falls back to the offsite link
     * icon. It then wires a click listener from the factory using the current log context, and
     * sets the label and the shortened title.
     */
    private void setupLeadGenCallToActionEndScreenCTA(StoryHolder feedProps, GraphQLStoryActionLink graphQLStoryActionLink) {
        String str = null;
        if (graphQLStoryActionLink.ADr() != null) {
            str = graphQLStoryActionLink.ADr().ADP();
        }
        if (!Strings.isNullOrEmpty(str)) {
            ctaImage.setImageURI(Uri.parse(str), CALLER_CONTEXT);
        } else {
            ctaImage.setImageResource(R.drawable.offsite_link_icon);
        }
        this.ctaContainer.setOnClickListener(this.clickListenerFactory.A0O(feedProps, getContext(), null, super.logContext));
        this.ctaLabel.setText(graphQLStoryActionLink.AFe());
        String ellipsizeTitle = ellipsizeTitle(getContext(), graphQLStoryActionLink.AFL());
        // A null title leaves the source view with whatever text and visibility it already had.
        if (ellipsizeTitle != null) {
            this.ctaSource.setText(ellipsizeTitle);
            this.ctaSource.setVisibility(0);
        }
    }

    /**
     * Works like the lead-gen setup, but with no image URI it clears the image instead of using a
     * fallback icon, and it gets its click listener from the text formatter.
     */
    private void setupLinkOpenCallToActionEndscreenCTA(StoryHolder feedProps, GraphQLStoryActionLink graphQLStoryActionLink) {
        String str = null;
        if (graphQLStoryActionLink.ADr() != null) {
            str = graphQLStoryActionLink.ADr().ADP();
        }
        if (!Strings.isNullOrEmpty(str)) {
            ctaImage.setImageURI(Uri.parse(str), CALLER_CONTEXT);
        } else {
            ctaImage.setImageURI((Uri) null, CALLER_CONTEXT);
        }
        View.OnClickListener createClickListener = ((TextFormatter) ServiceLocator2.lookup(3, 26184, this.providers)).createClickListener(feedProps, graphQLStoryActionLink);
        LogContext3 logContext3 = super.logContext;
        // The current log context is passed on only to listeners that are LoggingClickListener
        // instances; other listener types are used as returned.
        if (logContext3 != null && (createClickListener instanceof LoggingClickListener)) {
            ((LoggingClickListener) createClickListener).logContext = logContext3;
        }
        this.ctaContainer.setOnClickListener(createClickListener);
        this.ctaLabel.setText(graphQLStoryActionLink.AFe());
        String ellipsizeTitle = ellipsizeTitle(getContext(), graphQLStoryActionLink.AFL());
        if (ellipsizeTitle != null) {
            this.ctaSource.setText(ellipsizeTitle);
            this.ctaSource.setVisibility(0);
        }
    }


    /**
     * Binds the model and then fills the endscreen directly, without the bound check that onBind
     * applies.
     */
    @Override
    public void setupPlugin(RichVideoPlayerParams richVideoPlayerParams) {
        bindModel(richVideoPlayerParams);
        setupCallToActionEndscreen(AttachmentHelper.getFeedProps(richVideoPlayerParams));
    }

    @Override
    public void setupViews(View view) {
        this.endscreenContainer = view.findViewById(R.id.call_to_action_endscreen_container);
        this.replayContainer = view.findViewById(R.id.call_to_action_endscreen_replay_container);
        this.replayLabel = (TextView) view.findViewById(R.id.call_to_action_endscreen_replay_label);
        this.ctaContainer = view.findViewById(R.id.call_to_action_endscreen_cta_container);
        this.ctaImage = (FbDraweeView) view.findViewById(R.id.call_to_action_endscreen_cta_button);
        this.ctaLabel = (TextView) view.findViewById(R.id.call_to_action_endscreen_cta_label);
        this.ctaSource = (TextView) view.findViewById(R.id.call_to_action_endscreen_cta_source);
        // The click tag and tracking node are attached to the call-to-action container once, here,
        // so every later binding's clicks carry them.
        ClickEventUtil.setTrackingNode(this.ctaContainer, 86);
        this.ctaContainer.setTag(R.id.call_to_action_click_tag, "video_cta_end_screen_click");
    }

    /**
     * Returns false when the params or their feed unit are null, or when the subclass does not
     * accept the attachment (null if there are no feed props). Otherwise it needs a player view
     * that is not in watch-and-browse mode.
     */
    @Override
    public final boolean shouldShowEndscreen(RichVideoPlayerParams richVideoPlayerParams) {
        if (richVideoPlayerParams != null && richVideoPlayerParams.feedUnit != null) {
            StoryHolder feedProps = AttachmentHelper.getFeedProps(richVideoPlayerParams);
            if (hasCallToActionAttachment(feedProps != null ? (GraphQLStoryAttachment) feedProps.value : null)) {
                if (super.playerView != null && isNotWatchAndBrowse()) {
                    return true;
                }
                return super.standalone && shouldShowOnReplay() && isNotWatchAndBrowse();
            }
        }
        return false;
    }

    public boolean shouldShowOnReplay() {
        return false;
    }

    /**
     * True only when a player view exists and its type is anything other than WATCH_AND_BROWSE.
     */
    public boolean isNotWatchAndBrowse() {
        return super.playerView != null && super.playerView.getPlayerType() != PlayerType.WATCH_AND_BROWSE;
    }

    public abstract View.OnClickListener getCallToActionEndscreenReplayClickListener();

    @Override
    public abstract String getLogContextTag();

    @Override
    public int getPluginTrackingNode() {
        return 186;
    }

}
