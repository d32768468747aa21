/*
 * Builds and shows an end screen that covers the video player when a broadcast has ended, was
 * cancelled, reached its scheduled time or was blocked. onLoad reads the story and media from the
 * player params and caches flags, ids, the schedule and the owner in fields. It then calls
 * showEndscreen directly, or registers with the shared EndscreenController so that onStateChanged
 * shows the screen once a scheduled countdown is done. onCampaignResult stores the donation
 * campaign that the query helper returns, which showEndscreen and updateFollowButton read.
 * mLastShownVideoId stops the screen from being built twice for one video until onUnload clears
 * it. setupViews must run before showEndscreen, which dereferences the views found there.
 */
package com.facebook.feed.video.fullscreen;

import app.feed.ScopedProvider2;
import app.feed.AccountType;
import app.feed.BasePlugin;
import app.feed.BroadcastHelper;
import app.feed.BroadcastSchedule;
import app.ChainedClickListener;
import app.ChainedEndscreenController;
import app.ChainedEndscreenLogger;
import app.ChainedVideoFetcher;
import app.ChainedVideoQueryCallback;
import app.feed.ComponentUtils2;
import app.feed.ConfigGate;
import app.feed.Constants;
import app.CountdownListener;
import app.CtaClickListener;
import app.feed.DensityUtil;
import app.DonationCampaign;
import app.feed.DownloadResultListener;
import app.feed.EndscreenChainFetchCallback;
import app.EndscreenController;
import app.EndscreenListener;
import app.feed.EventBus4;
import app.feed.ExperimentGate2;
import app.FunnelConfig;
import app.feed.FunnelLogger;
import app.FutureCallbacks;
import app.feed.GatekeeperStore;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.ListUtils;
import app.feed.MediaTypeChecker;
import app.feed.MediaUtils;
import app.OnCompleteListener;
import app.OnPauseListener;
import app.OnPlayListener;
import app.OnSeekListener;
import app.feed.RichVideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;
import app.ScrimDrawable;
import app.feed.ServiceLocator2;
import app.feed.StoryHolder;
import app.feed.TitleEvent;
import app.TopicClickListener;
import app.feed.TriviaGameLogger;
import app.UpNextClickListener;
import app.feed.VideoHomeFollowVideosComponent;
import app.feed.ViewFinder;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.facecast.donation.display.LiveDonationCampaignQueryHelper;
import com.facebook.facecast.donation.display.VideoBroadcastEndscreenDonationView;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.resources.ui.FbLinearLayout;
import com.facebook.video.followvideos.VideoHomeFollowVideosButton;
import com.facebook.widget.CountdownRingContainer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.BitSet;
import java.util.concurrent.ExecutorService;

/**
 * Receives the donation campaign lookup through onCampaignResult and scheduled countdown changes
 * through onStateChanged and onCountdownTick, with this plugin itself passed as the listener.
 */
public class VideoBroadcastEndScreenPlugin extends BasePlugin implements DownloadResultListener, EndscreenListener, CallerContextable {
    /**
     * Passed with both image loads in showEndscreen, the cover image and the profile picture.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A04(VideoBroadcastEndScreenPlugin.class);
    public View mContainer;
    public View mContentContainer;
    public View mCtaView;
    public View mDarkOverlay;
    /**
     * Inflated only when mDonationView is still null; after that the donation view is looked up in
     * mContainer by its id on each show.
     */
    public ViewStub mDonationStub;
    /**
     * Inflated by showEndscreen when the story has a non-null first topic; the topic buttons are
     * added to the container that this inflation brings in.
     */
    public ViewStub mMoreVideosStub;
    public TextView mSubtitleView;
    public TextView mTitleView;
    public TextView mChannelSubtitleView;
    public TextView mChannelTitleView;
    public FbDraweeView mCoverImage;
    public FbDraweeView mProfilePic;
    public VideoBroadcastEndscreenDonationView mDonationView;
    /**
     * Set only by onCampaignResult. When active, it replaces the channel header with the donation
     * panel and hides both follow buttons.
     */
    public DonationCampaign mDonationCampaign;
    /**
     * Non-null only when onLoad found schedule info and media. When null, the schedule reasons
     * hide the title and subtitle, and hideEndscreen skips the controller reset.
     */
    public BroadcastSchedule mBroadcastSchedule;
    public GraphQLActor mStoryActor;
    public GraphQLActor mVideoOwner;
    public GraphQLMedia mMedia;
    /**
     * Topic models from the story's topic info. showEndscreen casts each element to
     * GQLTypeModelWTreeShape1S0000000 and reads its text field.
     */
    public ImmutableList mTopics;
    /**
     * The reason passed to the last showEndscreen call; its int value selects the switch case that
     * picks the title and subtitle.
     */
    public Integer mEndscreenReason;
    public String mDonationText;
    /**
     * Id of the video whose end screen was last built. It is compared with mVideoId to skip
     * rebuilds, and onUnload resets it to null.
     */
    public String mLastShownVideoId;
    /**
     * Set in onLoad from the player params. showEndscreen calls equals on it, so it must be
     * non-null before any show.
     */
    public String mVideoId;
    /**
     * The five flags below are derived from mMedia in onLoad and are false whenever the media is
     * null.
     */
    public boolean mHasExtraInfo;
    public boolean mIsLiveGem;
    public boolean mIsAudio;
    public boolean mIsPremiere;
    public boolean mIsLive;
    public GraphQLStory mStory;
    public LithoView mFollowButtonLithoView;
    public VideoHomeFollowVideosButton mFollowButton;
    /**
     * Most service lookups in this class resolve through this provider; the chained controller and
     * the chained video fetcher use their own injectors instead.
     */
    public ScopedProvider2 mInjector;

    public VideoBroadcastEndScreenPlugin(Context context) {
        // Passes no attribute set and a zero default style to the base view.
        super(context, null, 0);
        this.mInjector = new ScopedProvider2(13, ServiceLocator2.get(getContext()));
        // Each listener holds this plugin, so playback play, pause, seek and completion events
        // reach it from construction onward.
        addSubscribers(new OnPlayListener(this), new OnPauseListener(this), new OnSeekListener(this), new OnCompleteListener(this));
    }

    /**
     * Hides the container only when viewsSetUp is true, so a call before the views exist changes
     * no layout. In onLoad this runs before mBroadcastSchedule is reassigned, so the schedule
     * check here sees the previous load's schedule.
     */
    private void hideEndscreen() {
        if (this.viewsSetUp) {
            this.mContainer.setVisibility(8);
        }
        // The shared EndscreenController is reset only when a schedule exists, since onLoad binds
        // a schedule to the controller only in that case.
        if (this.mBroadcastSchedule != null) {
            ((EndscreenController) ServiceLocator2.getInstance(0, 16710, this.mInjector)).reset();
        }
    }

    /**
     * An active campaign hides both follow buttons. Otherwise the buttons are configured only when
     * media exists and the owner can be followed; if not, their visibility is left as it was.
     */
    private void updateFollowButton() {
        DonationCampaign donationCampaign = this.mDonationCampaign;
        if (donationCampaign != null && donationCampaign.isActive()) {
            this.mFollowButton.setVisibility(8);
            this.mFollowButtonLithoView.setVisibility(8);
            return;
        }
        if (this.mMedia != null) {
            GraphQLActor videoOwner = this.mVideoOwner;
            if (videoOwner != null && videoOwner.canViewerFollow()) {
                // The gatekeeper chooses between the Litho component and the classic button view;
                // the one not chosen is set to GONE further down.
                boolean useLitho = ((GatekeeperStore) ServiceLocator2.getInstance(4, 41690, this.mInjector)).isEnabled(283871568464609L);
                if (useLitho) {
                    // Fills the component's props through the builder. Bit 0 of the required-props
                    // BitSet is marked after passiveFollowState is set, and checkRequiredProps
                    // later verifies that single required prop.
                    ComponentBuilderCBuilderShape2_0S0400000 create = VideoHomeFollowVideosComponent.create(this.mFollowButtonLithoView.componentContext);
                    ((VideoHomeFollowVideosComponent) create.A00).passiveFollowState = this.mVideoOwner.isFollowedByViewer();
                    ((BitSet) create.A03).set(0);
                    ((VideoHomeFollowVideosComponent) create.A00).followSource = this.mMedia.getId();
                    ((VideoHomeFollowVideosComponent) create.A00).channelId = this.mVideoOwner.getId();
                    ((VideoHomeFollowVideosComponent) create.A00).ownerName = this.mVideoOwner.getName();
                    // Picks Constants.VOD_STATE when the owner allows notification subscriptions
                    // and Constants.LIVE_ENDED otherwise; these are the same constants that onLoad
                    // passes as end screen reasons.
                    Integer notificationMode = this.mVideoOwner.canSubscribeToNotifications() ? Constants.VOD_STATE : Constants.LIVE_ENDED;
                    ((VideoHomeFollowVideosComponent) create.A00).notificationMode = notificationMode;
                    // initialFollowed is set only for subscribable owners; otherwise the component
                    // keeps its own default.
                    if (this.mVideoOwner.canSubscribeToNotifications()) {
                        ((VideoHomeFollowVideosComponent) create.A00).initialFollowed = this.mVideoOwner.isSubscribedToNotifications();
                    }
                    LithoView lithoView = this.mFollowButtonLithoView;
                    // Verifies that the one required prop was marked before the component is
                    // handed to the LithoView.
                    ComponentUtils2.checkRequiredProps(1, (BitSet) create.A03, (String[]) create.A01);
                    lithoView.setComponentAsyncWithoutReconciliation((VideoHomeFollowVideosComponent) create.A00);
                } else {
                    // Binds the follow state and owner id, passes the literal "UNKNOWN" for two
                    // string arguments and false for the last argument, and adds the notification
                    // toggle only for subscribable owners.
                    this.mFollowButton.bindFollowButton(this.mVideoOwner.isFollowedByViewer(), this.mVideoOwner.getId(), "UNKNOWN", "UNKNOWN", this.mMedia.getId(), false);
                    if (this.mVideoOwner.canSubscribeToNotifications()) {
                        this.mFollowButton.showNotificationButton(this.mVideoOwner.isSubscribedToNotifications(), "UNKNOWN", "UNKNOWN");
                    }
                }
                // Exactly one of the two follow views ends up visible: 8 is View.GONE and 0 is
                // View.VISIBLE.
                this.mFollowButton.setVisibility(useLitho ? 8 : 0);
                this.mFollowButtonLithoView.setVisibility(useLitho ? 0 : 8);
            }
        }
    }

    // Shows the end screen; the reason selects which title and subtitle are displayed.
    public static void showEndscreen(VideoBroadcastEndScreenPlugin videoBroadcastEndScreenPlugin, Integer num) {
        // Returns early when this video's screen was already built or the plugin is detached. As a
        // result, repeated triggers from onLoad and onStateChanged build the screen once per
        // video.
        if (videoBroadcastEndScreenPlugin.mVideoId.equals(videoBroadcastEndScreenPlugin.mLastShownVideoId) || !videoBroadcastEndScreenPlugin.isAttached()) {
            return;
        }
        videoBroadcastEndScreenPlugin.mEndscreenReason = num;
        // Marked as shown before any view work, so any later call for the same id returns at the
        // guard above.
        videoBroadcastEndScreenPlugin.mLastShownVideoId = videoBroadcastEndScreenPlugin.mVideoId;
        EventBus4 eventBus = videoBroadcastEndScreenPlugin.eventBus;
        // The TitleEvent carrying the video id is posted only when the plugin has an event bus.
        if (eventBus != null) {
            eventBus.post(new TitleEvent(videoBroadcastEndScreenPlugin.mVideoId));
        }
        ExperimentGate2 overlayGate = (ExperimentGate2) ServiceLocator2.getInstance(7, 16659, videoBroadcastEndScreenPlugin.mInjector);
        RichVideoPlayer overlayPlayer = videoBroadcastEndScreenPlugin.richVideoPlayer;
        // The gate is checked against the player's origin, or null when there is no player. When
        // enabled, the plain dark overlay is shown; otherwise the content gets a ScrimDrawable
        // background and the overlay is hidden.
        if (overlayGate.isEnabled(overlayPlayer == null ? null : overlayPlayer.getPlayerOrigin())) {
            videoBroadcastEndScreenPlugin.mDarkOverlay.setVisibility(0);
        } else {
            videoBroadcastEndScreenPlugin.mContentContainer.setBackgroundDrawable(new ScrimDrawable(videoBroadcastEndScreenPlugin.getResources()));
            videoBroadcastEndScreenPlugin.mDarkOverlay.setVisibility(8);
        }
        // Without an image URI the cover is hidden. No code in this class sets it back to visible.
        if (videoBroadcastEndScreenPlugin.mMedia.getImage() != null && videoBroadcastEndScreenPlugin.mMedia.getImage().getUri() != null) {
            Uri parse = Uri.parse(videoBroadcastEndScreenPlugin.mMedia.getImage().getUri());
            videoBroadcastEndScreenPlugin.mCoverImage.setImageURI(parse, CALLER_CONTEXT);
        } else {
            videoBroadcastEndScreenPlugin.mCoverImage.setVisibility(8);
        }
        DonationCampaign donationCampaign = videoBroadcastEndScreenPlugin.mDonationCampaign;
        // With an active campaign, the donation panel replaces the profile picture and channel
        // header. The title and subtitle always use the "has ended" and "watch shortly" strings,
        // picked only by mIsAudio, whatever the reason value.
        if (donationCampaign != null && donationCampaign.isActive()) {
            if (videoBroadcastEndScreenPlugin.mDonationView == null) {
                videoBroadcastEndScreenPlugin.mDonationStub.inflate();
            }
            // Looked up again on every show, so the field holds the inflated view even though the
            // stub is inflated only once.
            videoBroadcastEndScreenPlugin.mDonationView = (VideoBroadcastEndscreenDonationView) ViewFinder.find(videoBroadcastEndScreenPlugin.mContainer, R.id.video_broadcast_endscreen_donation_view);
            videoBroadcastEndScreenPlugin.mDonationView.setupDonationViewContentsAtEndScreen(videoBroadcastEndScreenPlugin.mDonationCampaign, videoBroadcastEndScreenPlugin.mDonationText, videoBroadcastEndScreenPlugin.mStoryActor);
            videoBroadcastEndScreenPlugin.mDonationView.setVisibility(0);
            videoBroadcastEndScreenPlugin.mProfilePic.setVisibility(8);
            videoBroadcastEndScreenPlugin.mChannelTitleView.setVisibility(8);
            // The channel subtitle is null-checked here, unlike the other views set in this
            // branch.
            if (videoBroadcastEndScreenPlugin.mChannelSubtitleView != null) {
                videoBroadcastEndScreenPlugin.mChannelSubtitleView.setVisibility(8);
            }
            videoBroadcastEndScreenPlugin.mTitleView.setVisibility(0);
            videoBroadcastEndScreenPlugin.mSubtitleView.setVisibility(0);
            videoBroadcastEndScreenPlugin.mTitleView.setText(videoBroadcastEndScreenPlugin.mIsAudio ? R.string.audio_broadcast_endscreen_video_has_ended : R.string.video_broadcast_endscreen_video_has_ended);
            videoBroadcastEndScreenPlugin.mSubtitleView.setText(videoBroadcastEndScreenPlugin.mIsAudio ? R.string.audio_broadcast_endscreen_you_can_watch_video_shortly : R.string.video_broadcast_endscreen_you_can_watch_video_shortly);
            ((LiveDonationCampaignQueryHelper) ServiceLocator2.getInstance(3, 34403, videoBroadcastEndScreenPlugin.mInjector)).fetchCampaign(videoBroadcastEndScreenPlugin, videoBroadcastEndScreenPlugin.mVideoId);
        } else {
            // Without a profile picture URI the picture view is hidden, and the channel title
            // still shows.
            if (videoBroadcastEndScreenPlugin.mStoryActor.getProfilePicture() != null && videoBroadcastEndScreenPlugin.mStoryActor.getProfilePicture().getUri() != null) {
                Uri parse2 = Uri.parse(videoBroadcastEndScreenPlugin.mStoryActor.getProfilePicture().getUri());
                videoBroadcastEndScreenPlugin.mProfilePic.setImageURI(parse2, CALLER_CONTEXT);
            } else {
                videoBroadcastEndScreenPlugin.mProfilePic.setVisibility(8);
            }
            GraphQLActor owner = videoBroadcastEndScreenPlugin.mVideoOwner;
            // Uses the owner's video channel title when both the owner and that title exist, and
            // otherwise falls back to the story actor's name.
            videoBroadcastEndScreenPlugin.mChannelTitleView.setText(owner != null && owner.getVideoChannelTitle() != null ? videoBroadcastEndScreenPlugin.mVideoOwner.getVideoChannelTitle().getText() : videoBroadcastEndScreenPlugin.mStoryActor.getName());
            // The channel subtitle is made visible only when the owner has one; otherwise its
            // visibility is left as the layout or an earlier show set it.
            if (videoBroadcastEndScreenPlugin.mVideoOwner != null && videoBroadcastEndScreenPlugin.mVideoOwner.getVideoChannelSubtitle() != null) {
                videoBroadcastEndScreenPlugin.mChannelSubtitleView.setText(videoBroadcastEndScreenPlugin.mVideoOwner.getVideoChannelSubtitle().getText());
                videoBroadcastEndScreenPlugin.mChannelSubtitleView.setVisibility(0);
            }
            videoBroadcastEndScreenPlugin.mTitleView.setVisibility(0);
            videoBroadcastEndScreenPlugin.mSubtitleView.setVisibility(0);
            switch (videoBroadcastEndScreenPlugin.mEndscreenReason.intValue()) {
                case 0:
                    if (videoBroadcastEndScreenPlugin.mIsLiveGem) {
                        // Reads the live gem title from the nested info model when every level is
                        // present; otherwise it uses a gatekeeper string whose default is the
                        // local live gem title.
                        if (videoBroadcastEndScreenPlugin.mMedia.getLiveGemInfo() != null && videoBroadcastEndScreenPlugin.mMedia.getLiveGemInfo().getModelField(703) != null && videoBroadcastEndScreenPlugin.mMedia.getLiveGemInfo().getModelField(703).getTextField(89) != null) {
                            videoBroadcastEndScreenPlugin.mTitleView.setText(videoBroadcastEndScreenPlugin.mMedia.getLiveGemInfo().getModelField(703).getTextField(89).getText());
                        } else {
                            videoBroadcastEndScreenPlugin.mTitleView.setText(((GatekeeperStore) ServiceLocator2.getInstance(4, 41690, videoBroadcastEndScreenPlugin.mInjector)).getString(848036997759446L, videoBroadcastEndScreenPlugin.getContext().getString(R.string.live_gem_endscreen_title)));
                        }
                    } else if (videoBroadcastEndScreenPlugin.mIsAudio) {
                        videoBroadcastEndScreenPlugin.mTitleView.setText(R.string.audio_broadcast_endscreen_video_has_ended);
                    } else if (videoBroadcastEndScreenPlugin.mIsPremiere) {
                        videoBroadcastEndScreenPlugin.mTitleView.setText(R.string.video_broadcast_endscreen_premiere_has_ended);
                    } else if (videoBroadcastEndScreenPlugin.mIsLive) {
                        videoBroadcastEndScreenPlugin.mTitleView.setText(R.string.video_broadcast_endscreen_live_video_has_ended);
                    } else {
                        videoBroadcastEndScreenPlugin.mTitleView.setText(R.string.video_broadcast_endscreen_video_has_ended);
                    }
                    RichVideoPlayer richVideoPlayerView = videoBroadcastEndScreenPlugin.richVideoPlayer;
                    // An audio player origin hides the subtitle entirely. This is checked before
                    // the live gem and audio text choices, so it wins over both.
                    if (richVideoPlayerView != null && MediaTypeChecker.isAudioOrigin(richVideoPlayerView.getPlayerOrigin())) {
                        videoBroadcastEndScreenPlugin.mSubtitleView.setVisibility(8);
                    } else if (videoBroadcastEndScreenPlugin.mIsLiveGem) {
                        if (videoBroadcastEndScreenPlugin.mMedia.getLiveGemInfo() != null && videoBroadcastEndScreenPlugin.mMedia.getLiveGemInfo().getModelField(703) != null && videoBroadcastEndScreenPlugin.mMedia.getLiveGemInfo().getModelField(703).getTextField(88) != null) {
                            videoBroadcastEndScreenPlugin.mSubtitleView.setText(videoBroadcastEndScreenPlugin.mMedia.getLiveGemInfo().getModelField(703).getTextField(88).getText());
                        } else {
                            videoBroadcastEndScreenPlugin.mSubtitleView.setText(((GatekeeperStore) ServiceLocator2.getInstance(4, 41690, videoBroadcastEndScreenPlugin.mInjector)).getString(848036997693909L, videoBroadcastEndScreenPlugin.getContext().getString(R.string.live_gem_endscreen_subtitle)));
                        }
                    } else if (videoBroadcastEndScreenPlugin.mIsAudio) {
                        videoBroadcastEndScreenPlugin.mSubtitleView.setText(R.string.audio_broadcast_endscreen_you_can_watch_video_shortly);
                    } else {
                        videoBroadcastEndScreenPlugin.mSubtitleView.setText(R.string.video_broadcast_endscreen_you_can_watch_video_shortly);
                    }
                    ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, ((FunnelConfig) ServiceLocator2.getInstance(1, 16926, videoBroadcastEndScreenPlugin.mInjector)).injector)).addAction(FunnelConfig.ENDSCREEN_SEEN, "endscreen_seen");
                    break;
                case 1:
                    // Each schedule case hides the cover. When the schedule's story model is null,
                    // both texts are set to null rather than hidden.
                    videoBroadcastEndScreenPlugin.mCoverImage.setVisibility(8);
                    if (videoBroadcastEndScreenPlugin.mBroadcastSchedule != null) {
                        TextView textView = videoBroadcastEndScreenPlugin.mTitleView;
                        GQLTypeModelWTreeShape1S0000000 scheduleInfo = videoBroadcastEndScreenPlugin.mBroadcastSchedule.story;
                        textView.setText(scheduleInfo == null ? null : scheduleInfo.getStringField(361));
                        TextView textView2 = videoBroadcastEndScreenPlugin.mSubtitleView;
                        GQLTypeModelWTreeShape1S0000000 scheduleInfo2 = videoBroadcastEndScreenPlugin.mBroadcastSchedule.story;
                        textView2.setText(scheduleInfo2 == null ? null : scheduleInfo2.getStringField(359));
                    } else {
                        videoBroadcastEndScreenPlugin.mTitleView.setVisibility(8);
                        videoBroadcastEndScreenPlugin.mSubtitleView.setVisibility(8);
                    }
                    break;
                // Same as case 1, but reading a different pair of fields from the schedule's story
                // model.
                case 2:
                    videoBroadcastEndScreenPlugin.mCoverImage.setVisibility(8);
                    if (videoBroadcastEndScreenPlugin.mBroadcastSchedule != null) {
                        TextView textView3 = videoBroadcastEndScreenPlugin.mTitleView;
                        GQLTypeModelWTreeShape1S0000000 scheduleInfo3 = videoBroadcastEndScreenPlugin.mBroadcastSchedule.story;
                        textView3.setText(scheduleInfo3 == null ? null : scheduleInfo3.getStringField(903));
                        TextView textView4 = videoBroadcastEndScreenPlugin.mSubtitleView;
                        GQLTypeModelWTreeShape1S0000000 scheduleInfo4 = videoBroadcastEndScreenPlugin.mBroadcastSchedule.story;
                        textView4.setText(scheduleInfo4 == null ? null : scheduleInfo4.getStringField(900));
                    } else {
                        videoBroadcastEndScreenPlugin.mTitleView.setVisibility(8);
                        videoBroadcastEndScreenPlugin.mSubtitleView.setVisibility(8);
                    }
                    break;
                // Same as cases 1 and 2, but with a third pair of schedule fields.
                case 3:
                    videoBroadcastEndScreenPlugin.mCoverImage.setVisibility(8);
                    if (videoBroadcastEndScreenPlugin.mBroadcastSchedule != null) {
                        TextView textView5 = videoBroadcastEndScreenPlugin.mTitleView;
                        GQLTypeModelWTreeShape1S0000000 scheduleInfo5 = videoBroadcastEndScreenPlugin.mBroadcastSchedule.story;
                        textView5.setText(scheduleInfo5 == null ? null : scheduleInfo5.getStringField(153));
                        TextView textView6 = videoBroadcastEndScreenPlugin.mSubtitleView;
                        GQLTypeModelWTreeShape1S0000000 scheduleInfo6 = videoBroadcastEndScreenPlugin.mBroadcastSchedule.story;
                        textView6.setText(scheduleInfo6 == null ? null : scheduleInfo6.getStringField(151));
                    } else {
                        videoBroadcastEndScreenPlugin.mTitleView.setVisibility(8);
                        videoBroadcastEndScreenPlugin.mSubtitleView.setVisibility(8);
                    }
                    break;
                case 4:
                    videoBroadcastEndScreenPlugin.mTitleView.setText(R.string.video_broadcast_endscreen_live_video_not_available);
                    videoBroadcastEndScreenPlugin.mSubtitleView.setText(R.string.video_broadcast_endscreen_copyright_blocked);
                    break;
                default:
                    break;
            }
            ExperimentGate2 titleGate = (ExperimentGate2) ServiceLocator2.getInstance(7, 16659, videoBroadcastEndScreenPlugin.mInjector);
            RichVideoPlayer titlePlayer = videoBroadcastEndScreenPlugin.richVideoPlayer;
            // When the gate is on, the title gets match_parent width, wrap_content height and a 12
            // dp top margin, converted to pixels for the screen density.
            if (titleGate.isEnabled(titlePlayer == null ? null : titlePlayer.getPlayerOrigin())) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.setMargins(0, DensityUtil.dpToPx(12.0f), 0, 0);
                videoBroadcastEndScreenPlugin.mTitleView.setLayoutParams(layoutParams);
            }
            // Runs here with the media cached by onLoad, and runs again after the media is
            // refreshed from the player below.
            videoBroadcastEndScreenPlugin.updateFollowButton();
            // The start-broadcast call to action appears only for videos that are not premieres,
            // audio or live gems, have no extra info, and are not under a GAMES account type.
            // Because mCtaView is never cleared here, the call to action is inflated and
            // configured at most once per plugin instance.
            if (!videoBroadcastEndScreenPlugin.mIsPremiere && !videoBroadcastEndScreenPlugin.mIsAudio && !videoBroadcastEndScreenPlugin.mIsLiveGem && !videoBroadcastEndScreenPlugin.mHasExtraInfo && videoBroadcastEndScreenPlugin.mCtaView == null && ((AccountType) ServiceLocator2.getInstance(10, 8239, videoBroadcastEndScreenPlugin.mInjector)) != AccountType.GAMES) {
                videoBroadcastEndScreenPlugin.mCtaView = ((ViewStub) ViewFinder.find(videoBroadcastEndScreenPlugin.mContainer, R.id.video_broadcast_endscreen_cta_stub)).inflate();
                TextView textView7 = (TextView) videoBroadcastEndScreenPlugin.mCtaView.findViewById(R.id.video_broadcast_endscreen_cta_title);
                TextView textView8 = (TextView) videoBroadcastEndScreenPlugin.mCtaView.findViewById(R.id.facecast_capture_camera_text);
                FrameLayout frameLayout = (FrameLayout) videoBroadcastEndScreenPlugin.mCtaView.findViewById(R.id.video_broadcast_endscreen_cta_button);
                textView7.setText(R.string.video_broadcast_endscreen_start_cta_message_title);
                textView8.setText(R.string.video_broadcast_endscreen_start_cta_button_title);
                ExperimentGate2 ctaGate = (ExperimentGate2) ServiceLocator2.getInstance(7, 16659, videoBroadcastEndScreenPlugin.mInjector);
                RichVideoPlayer ctaPlayer = videoBroadcastEndScreenPlugin.richVideoPlayer;
                // The same gate that adds a title margin above removes all margins from the
                // call-to-action title.
                if (ctaGate.isEnabled(ctaPlayer == null ? null : ctaPlayer.getPlayerOrigin())) {
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                    layoutParams2.setMargins(0, 0, 0, 0);
                    textView7.setLayoutParams(layoutParams2);
                }
                frameLayout.setOnClickListener(new CtaClickListener(videoBroadcastEndScreenPlugin));
                // Shown only in portrait orientation (value 1); in other orientations the inflated
                // view stays GONE.
                videoBroadcastEndScreenPlugin.mCtaView.setVisibility(videoBroadcastEndScreenPlugin.getResources().getConfiguration().orientation == 1 ? 0 : 8);
            }
        }
        // The topic row is built only when the list is non-empty and its first element is
        // non-null. Topics without a text field are skipped, and each remaining topic adds one
        // clickable button.
        if (videoBroadcastEndScreenPlugin.mTopics != null && !videoBroadcastEndScreenPlugin.mTopics.isEmpty() && videoBroadcastEndScreenPlugin.mTopics.get(0) != null) {
            videoBroadcastEndScreenPlugin.mMoreVideosStub.inflate();
            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(videoBroadcastEndScreenPlugin.mContainer, R.id.video_broadcast_endscreen_topic_container);
            int size = videoBroadcastEndScreenPlugin.mTopics.size();
            for (int i = 0; i < size; i++) {
                GQLTypeModelWTreeShape1S0000000 topic = (GQLTypeModelWTreeShape1S0000000) videoBroadcastEndScreenPlugin.mTopics.get(i);
                if (topic.getTextField(293) != null) {
                    // Inflated with attachToRoot false so the layout params come from the
                    // container, then added explicitly.
                    TextView textView9 = (TextView) LayoutInflater.from(videoBroadcastEndScreenPlugin.getContext()).inflate(R.layout.video_broadcast_endscreen_plugin_topic_button, linearLayout, false);
                    textView9.setText(topic.getTextField(293).getText());
                    textView9.setOnClickListener(new TopicClickListener(videoBroadcastEndScreenPlugin, topic));
                    linearLayout.addView(textView9);
                }
            }
        }
        // Refreshes the media and owner from the player's current params, so the second
        // updateFollowButton call sees the player's media rather than the one cached in onLoad.
        RichVideoPlayer mediaPlayer = videoBroadcastEndScreenPlugin.richVideoPlayer;
        if (mediaPlayer != null) {
            GraphQLMedia playerMedia = MediaUtils.getMedia(mediaPlayer.getRichVideoPlayerParams());
            videoBroadcastEndScreenPlugin.mMedia = playerMedia;
            if (playerMedia != null) {
                videoBroadcastEndScreenPlugin.mVideoOwner = playerMedia.getOwner();
            }
        }
        videoBroadcastEndScreenPlugin.updateFollowButton();
        // The container is made visible only after every part has been configured.
        videoBroadcastEndScreenPlugin.mContainer.setVisibility(0);
        // Live gem media also logs a trivia game event, but only when the created event is
        // sampled.
        if (videoBroadcastEndScreenPlugin.mMedia != null && videoBroadcastEndScreenPlugin.mMedia.getLiveGemInfo() != null) {
            TriviaGameLogger triviaGameLogger = (TriviaGameLogger) ServiceLocator2.getInstance(2, 33087, videoBroadcastEndScreenPlugin.mInjector);
            String infoId = videoBroadcastEndScreenPlugin.mMedia.getLiveGemInfo().getStringField(478);
            String name = videoBroadcastEndScreenPlugin.mMedia.getLiveGemInfo().getType().name();
            USLEBaseShape0S0000000 event = TriviaGameLogger.createEvent(triviaGameLogger);
            if (event.isSampled()) {
                USLEBaseShape0S0000000 actionEvent = event.setStringField("vpv", 139);
                actionEvent.setStringField(infoId, 179);
                actionEvent.setStringField(name, 331);
                actionEvent.setStringField("video_endscreen", 144);
                actionEvent.setIntField(0, 73);
                actionEvent.log();
            }
        }
        // Chains the next video under the end screen when enabled.
        ExperimentGate2 chainGate = (ExperimentGate2) ServiceLocator2.getInstance(7, 16659, videoBroadcastEndScreenPlugin.mInjector);
        RichVideoPlayer chainPlayer = videoBroadcastEndScreenPlugin.richVideoPlayer;
        // Without a player the gate falls back to the plugin's playerOrigin field. Chaining also
        // requires the endscreen_chaining_kill_switch config to be off.
        if (chainGate.isEnabled(chainPlayer == null ? videoBroadcastEndScreenPlugin.playerOrigin : chainPlayer.getPlayerOrigin()) && !ConfigGate.isEnabled("endscreen_chaining_kill_switch")) {
            ((FunnelLogger) ServiceLocator2.getInstance(0, 8752, ((ChainedEndscreenLogger) ServiceLocator2.getInstance(12, 34354, videoBroadcastEndScreenPlugin.mInjector)).injector)).startFunnel(ChainedEndscreenLogger.FUNNEL);
            ((ChainedEndscreenLogger) ServiceLocator2.getInstance(12, 34354, videoBroadcastEndScreenPlugin.mInjector)).logEvent("SHOW_ENDSCREEN", videoBroadcastEndScreenPlugin.mVideoId, null);
            // The chained stub is inflated and bound only when the controller has no bound view,
            // so later shows reuse the same layout.
            if (!((ChainedEndscreenController) ServiceLocator2.getInstance(11, 34350, videoBroadcastEndScreenPlugin.mInjector)).isViewBound()) {
                ViewStub chainedStub = (ViewStub) ViewFinder.find(videoBroadcastEndScreenPlugin.mContainer, R.id.video_broadcast_endscreen_chained_video_stub);
                ((ChainedEndscreenController) ServiceLocator2.getInstance(11, 34350, videoBroadcastEndScreenPlugin.mInjector)).bindView((ConstraintLayout) chainedStub.inflate());
            }
            ChainedEndscreenController chainedEndscreenController = (ChainedEndscreenController) ServiceLocator2.getInstance(11, 34350, videoBroadcastEndScreenPlugin.mInjector);
            // Each show points the controller at this video and clears any earlier cancelled
            // countdown.
            chainedEndscreenController.videoId = videoBroadcastEndScreenPlugin.mVideoId;
            chainedEndscreenController.countdownCancelled = false;
            View rootView = (ConstraintLayout) chainedEndscreenController.rootView;
            if (rootView != null) {
                CountdownRingContainer countdownRing = chainedEndscreenController.countdownRing;
                if (countdownRing != null) {
                    // The up-next countdown runs for 5000 ms, that is 5 seconds.
                    countdownRing.setCountdownDurationMillis(5000L);
                    countdownRing.setCountdownRingContainerListener(new CountdownListener(chainedEndscreenController));
                }
                View upNextUnit = (FbLinearLayout) rootView.findViewById(R.id.video_broadcast_endscreen_chained_video_up_next_unit);
                // The up-next unit is made clickable only when a countdown ring exists.
                if (upNextUnit != null && chainedEndscreenController.countdownRing != null) {
                    upNextUnit.setOnClickListener(new UpNextClickListener(chainedEndscreenController));
                }
                View thumbnailView = chainedEndscreenController.thumbnailView;
                if (thumbnailView != null) {
                    // The thumbnail and its overlay share the same click event name; the title and
                    // owner views each log their own.
                    thumbnailView.setOnClickListener(new ChainedClickListener(chainedEndscreenController, "USER_CLICK_VIDEO_THUMBNAIL"));
                }
                View thumbnailOverlay = chainedEndscreenController.thumbnailOverlay;
                if (thumbnailOverlay != null) {
                    thumbnailOverlay.setOnClickListener(new ChainedClickListener(chainedEndscreenController, "USER_CLICK_VIDEO_THUMBNAIL"));
                }
                View chainedTitleView = chainedEndscreenController.titleView;
                if (chainedTitleView != null) {
                    chainedTitleView.setOnClickListener(new ChainedClickListener(chainedEndscreenController, "USER_CLICK_VIDEO_TITLE"));
                }
                View ownerView = chainedEndscreenController.ownerView;
                if (ownerView != null) {
                    ownerView.setOnClickListener(new ChainedClickListener(chainedEndscreenController, "USER_CLICK_VIDEO_OWNER"));
                }
            }
            if (chainedEndscreenController.countdownRing != null) {
                // If a next video is already loaded, the countdown starts at once and is logged.
                // Otherwise the fetch below runs, and its callback takes over.
                if (chainedEndscreenController.nextVideo != null) {
                    ((ChainedEndscreenLogger) ServiceLocator2.getInstance(2, 34354, chainedEndscreenController.injector)).logEvent("AUTO_START_COUNTDOWN", chainedEndscreenController.videoId, ChainedEndscreenController.getLoggingExtras(chainedEndscreenController));
                    ChainedEndscreenController.startCountdown(chainedEndscreenController);
                } else {
                    ChainedVideoFetcher fetcher = (ChainedVideoFetcher) ServiceLocator2.getInstance(0, 34356, chainedEndscreenController.injector);
                    String fetchVideoId = chainedEndscreenController.videoId;
                    EndscreenChainFetchCallback fetchCallback = new EndscreenChainFetchCallback(chainedEndscreenController);
                    // The fetcher's video id and callback are set before the query is built,
                    // because the query reads the id back from the fetcher.
                    fetcher.videoId = fetchVideoId;
                    fetcher.callback = fetchCallback;
                    GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(223);
                    query.setStringParam("LIVE_VIDEO_ENDSCREEN", 40);
                    query.setIntParam(1, 19);
                    query.setIntParam(24, 84);
                    // Requests the video image at a width of 128.
                    query.addNamedIntParam("video_image_width", 128);
                    String queryVideoId = fetcher.videoId;
                    // The video id parameter is added only when it is non-null.
                    if (queryVideoId != null) {
                        query.setStringParam(queryVideoId, 148);
                    }
                    // The pending future is kept on the fetcher, and ChainedVideoQueryCallback
                    // receives its result on the executor resolved from the fetcher's injector.
                    fetcher.future = ((GraphQLService2) ServiceLocator2.getInstance(0, 8766, fetcher.injector)).fetch(GraphQLRequest2.create(query));
                    FutureCallbacks.addCallback(fetcher.future, new ChainedVideoQueryCallback(fetcher), (ExecutorService) ServiceLocator2.getInstance(1, 8293, fetcher.injector));
                }
            }
            // The divider is shown only when the chained unit is enabled.
            ViewFinder.find(videoBroadcastEndScreenPlugin.mContainer, R.id.video_broadcast_endscreen_chained_endscreen_divider).setVisibility(0);
        }
    }

    /**
     * Resets the chained controller and hides the screen. It clears mLastShownVideoId so the same
     * video can show its end screen again after a reload.
     */
    @Override
    public final void onUnload() {
        ((ChainedEndscreenController) ServiceLocator2.getInstance(11, 34350, this.mInjector)).reset();
        hideEndscreen();
        this.mLastShownVideoId = null;
        super.onUnload();
    }

    @Override
    public final void onLoad(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onLoad(richVideoPlayerParams, z);
        if (z || MediaUtils.isLiveStream(richVideoPlayerParams) || MediaUtils.isVod(richVideoPlayerParams)) {
            hideEndscreen();
            ImmutableMap extras = richVideoPlayerParams.extras;
            // The story is read only when the "GraphQLStoryProps" extra is a StoryHolder, and
            // nothing further happens when the story has no actors.
            if (extras != null && extras.containsKey("GraphQLStoryProps") && (richVideoPlayerParams.extras.get("GraphQLStoryProps") instanceof StoryHolder)) {
                StoryHolder storyHolder = (StoryHolder) richVideoPlayerParams.extras.get("GraphQLStoryProps");
                if (storyHolder != null) {
                    this.mStory = (GraphQLStory) storyHolder.value;
                    ImmutableList actors = this.mStory.getActors();
                    if (!ListUtils.isNullOrEmpty(actors)) {
                        // The first actor becomes the story actor, which feeds the profile picture
                        // and the fallback channel title.
                        this.mStoryActor = (GraphQLActor) actors.get(0);
                        this.mTopics = this.mStory.getTopicInfo() != null ? this.mStory.getTopicInfo().getListField(156) : null;
                        this.mMedia = MediaUtils.getMedia(richVideoPlayerParams);
                        this.mIsAudio = this.mMedia != null && this.mMedia.isAudioBroadcast();
                        this.mIsPremiere = this.mMedia != null && this.mMedia.isPremiere();
                        this.mIsLive = this.mMedia != null && this.mMedia.isLiveBroadcast();
                        this.mIsLiveGem = this.mMedia != null && this.mMedia.getLiveGemInfo() != null;
                        this.mHasExtraInfo = this.mMedia != null && this.mMedia.getExtraInfo() != null;
                        this.mVideoId = richVideoPlayerParams.videoPlayerParams.videoId;
                        // Shows the ended screen at once for a broadcast whose status is
                        // LIVE_STOPPED, SEAL_STARTED, VOD_READY or unrecognized, while the player
                        // is not playing. For example, a stopped live video loaded paused shows
                        // reason LIVE_ENDED.
                        if (this.mMedia != null && this.mMedia.isBroadcast() && (this.mMedia.getBroadcastStatus() == GraphQLVideoBroadcastStatus.LIVE_STOPPED || this.mMedia.getBroadcastStatus() == GraphQLVideoBroadcastStatus.SEAL_STARTED || this.mMedia.getBroadcastStatus() == GraphQLVideoBroadcastStatus.VOD_READY || this.mMedia.getBroadcastStatus() == GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) && !this.playerView.isPlaying()) {
                            showEndscreen(this, Constants.LIVE_ENDED);
                        }
                        // Replaces the media with the player's current params and records its
                        // owner for the follow button.
                        RichVideoPlayer player = this.playerView;
                        if (player != null) {
                            GraphQLMedia playerMedia = MediaUtils.getMedia(player.getRichVideoPlayerParams());
                            this.mMedia = playerMedia;
                            if (playerMedia != null) {
                                this.mVideoOwner = playerMedia.getOwner();
                            }
                        }
                        ((LiveDonationCampaignQueryHelper) ServiceLocator2.getInstance(3, 34403, this.mInjector)).fetchCampaign(this, this.mVideoId);
                        GraphQLStoryAttachmentStyleInfo styleInfo = BroadcastHelper.getStyleInfo(MediaUtils.getStory(richVideoPlayerParams));
                        GQLTypeModelWTreeShape1S0000000 scheduleInfo = styleInfo == null ? null : styleInfo.getScheduleInfo();
                        // A schedule is built only when the story's style info has schedule info
                        // and media is present.
                        BroadcastSchedule broadcastSchedule = (scheduleInfo == null || this.mMedia == null) ? null : new BroadcastSchedule(scheduleInfo, this.mMedia);
                        this.mBroadcastSchedule = broadcastSchedule;
                        if (broadcastSchedule != null) {
                            // A cancelled schedule shows SCHEDULE_CANCELED, and VOD params show
                            // VOD_STATE. Otherwise a scheduled status hands the schedule to the
                            // countdown controller.
                            if (this.mMedia.getBroadcastStatus() == GraphQLVideoBroadcastStatus.SCHEDULED_CANCELED) {
                                showEndscreen(this, Constants.SCHEDULE_CANCELED);
                            } else if (!MediaUtils.isVod(richVideoPlayerParams)) {
                                if (BroadcastHelper.isScheduledStatus(this.mMedia.getBroadcastStatus())) {
                                    EndscreenController endscreenController = (EndscreenController) ServiceLocator2.getInstance(0, 16710, this.mInjector);
                                    BroadcastSchedule broadcastSchedule2 = this.mBroadcastSchedule;
                                    // The controller is reset only when it holds a different
                                    // schedule object (compared by reference), so reloading with
                                    // the same schedule keeps its countdown.
                                    if (endscreenController.schedule != broadcastSchedule2) {
                                        endscreenController.reset();
                                        endscreenController.schedule = broadcastSchedule2;
                                    }
                                    EndscreenController countdownController = (EndscreenController) ServiceLocator2.getInstance(0, 16710, this.mInjector);
                                    // Registers this plugin for state changes and unpauses the
                                    // countdown.
                                    countdownController.listener = this;
                                    countdownController.paused = false;
                                    // The state is checked right after registration, so a
                                    // countdown that is already done still shows the end screen.
                                    if (countdownController.getState() == Constants.COUNTDOWN_DONE) {
                                        showEndscreen(this, Constants.SCHEDULE_ENDED);
                                    }
                                }
                            } else {
                                showEndscreen(this, Constants.VOD_STATE);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCampaignResult(DonationCampaign donationCampaign, String str, String str2, boolean z) {
        this.mDonationCampaign = donationCampaign;
        this.mDonationText = str;
        if (donationCampaign == null || !donationCampaign.isActive() || this.mDonationView == null) {
            return;
        }
        VideoBroadcastEndscreenDonationView videoBroadcastEndscreenDonationView = this.mDonationView;
        // Null text shows the placeholder and its detail and hides the content; non-null text does
        // the reverse.
        if (this.mDonationText == null) {
            videoBroadcastEndscreenDonationView.placeholderView.setVisibility(0);
            videoBroadcastEndscreenDonationView.contentView.setVisibility(8);
            videoBroadcastEndscreenDonationView.placeholderDetailView.setVisibility(0);
            return;
        }
        videoBroadcastEndscreenDonationView.placeholderView.setVisibility(8);
        videoBroadcastEndscreenDonationView.contentView.setVisibility(0);
        videoBroadcastEndscreenDonationView.placeholderDetailView.setVisibility(8);
    }

    @Override
    public final void onStateChanged(EndscreenController endscreenController, Integer num) {
        // Only the countdown-done state shows the screen. The guard in showEndscreen makes
        // repeated notifications for the same video do nothing.
        if (num == Constants.COUNTDOWN_DONE) {
            showEndscreen(this, Constants.SCHEDULE_ENDED);
        }
    }

    @Override
    public int getLayoutToInflate() {
        // Supplies the layout whose root holds every view found in setupViews.
        return R.layout.video_broadcast_endscreen_plugin;
    }

    @Override
    public void setupViews(View view) {
        this.mContainer = ViewFinder.find(view, R.id.video_broadcast_endscreen_container);
        this.mDarkOverlay = ViewFinder.find(this.mContainer, R.id.video_broadcast_endscreen_dark_overlay);
        this.mContentContainer = ViewFinder.find(this.mContainer, R.id.video_broadcast_endscreen_content_container);
        this.mCoverImage = (FbDraweeView) ViewFinder.find(this.mContainer, R.id.video_broadcast_endscreen_cover_image);
        this.mProfilePic = (FbDraweeView) ViewFinder.find(this.mContainer, R.id.video_broadcast_endscreen_profile_pic);
        this.mChannelTitleView = (TextView) ViewFinder.find(this.mContainer, R.id.video_broadcast_endscreen_video_channel_title);
        this.mChannelSubtitleView = (TextView) ViewFinder.find(this.mContainer, R.id.video_broadcast_endscreen_video_channel_subtitle);
        this.mFollowButtonLithoView = (LithoView) ViewFinder.find(this.mContainer, R.id.video_broadcast_endscreen_follow_button_litho);
        this.mFollowButton = (VideoHomeFollowVideosButton) ViewFinder.find(this.mContainer, R.id.video_broadcast_endscreen_follow_button_view);
        this.mTitleView = (TextView) ViewFinder.find(this.mContainer, R.id.video_broadcast_endscreen_title);
        this.mSubtitleView = (TextView) ViewFinder.find(this.mContainer, R.id.video_broadcast_endscreen_subtitle);
        this.mDonationStub = (ViewStub) ViewFinder.find(this.mContainer, R.id.video_broadcast_endscreen_donation_stub);
        this.mMoreVideosStub = (ViewStub) ViewFinder.find(this.mContainer, R.id.video_broadcast_endscreen_more_videos_stub);
    }

    @Override
    public final boolean isOverlayPlugin() {
        return true;
    }

    @Override
    public final boolean shouldLoadPlugin(RichVideoPlayerParams richVideoPlayerParams) {
        return true;
    }

    @Override
    public final void onCountdownTick(EndscreenController endscreenController, long remaining) {
    }

    @Override
    public String getLogContextTag() {
        return "VideoBroadcastEndScreenPlugin";
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public void setupPlugin(RichVideoPlayerParams richVideoPlayerParams) {
    }
}
