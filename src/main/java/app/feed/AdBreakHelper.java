/*
 * Decides whether in-stream video ad breaks may run, and how they are labelled and shown, for a
 * feed story. It reads story data (media, first attachment, media owner, first action link,
 * boolean flags) from a StoryHolder's feed unit and combines it with switches from VideoAdConfig,
 * AdAttachmentConfig and gatekeeper stores. Static helpers use only their arguments. Instance
 * methods also fetch services through the ScopedProvider2 built from the injector context,
 * including AdBreakSessionCache, which holds ad state per media id and a set of active ad ids.
 * getInstance hands out the instance kept in a SingletonHolder, creating it under the class lock.
 */
package app.feed;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.enums.GraphQLVideoBroadcastAdFormat;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

public final class AdBreakHelper {

    /**
     * Shared by every getInstance call and only touched while holding the AdBreakHelper class
     * lock.
     */
    public static SingletonHolder instanceHolder;
    /**
     * Every service the instance methods read, such as configs, the session cache and gatekeeper
     * holders, is fetched through this provider with ServiceLocator2.get at each use; static
     * methods never touch it.
     */
    public ScopedProvider2 serviceProvider;

    public AdBreakHelper(InjectorContext injectorContext) {
        this.serviceProvider = new ScopedProvider2(6, injectorContext);
    }

    /**
     * Goes through getActor, so this is the profile picture of the owner of the story's media, not
     * of the story itself. It returns null unless the actor, its profile picture and the picture's
     * URI all exist.
     */
    public static Uri getActorProfileUri(StoryHolder props) {
        GraphQLActor actor = getActor( props);
        if (actor != null && actor.getProfilePicture() != null && actor.getProfilePicture().getUri() != null) {
            return Uri.parse( actor.getProfilePicture().getUri());
        }
        return null;
    }

    /**
     * Parses the image URI of the media that StoryAttachments.getStoryMedia finds for the story.
     * It returns null when props is null or the media, image or URI is missing.
     */
    public static Uri getMediaUri(StoryHolder props) {
        Uri uri = null;
        if (props != null) {
            GraphQLMedia media = StoryAttachments.getStoryMedia((GraphQLStory) props.feedUnit);
            if (media != null && media.getImage() != null && media.getImage().getUri() != null) {
                uri = Uri.parse( media.getImage().getUri());
            }
        }
        return uri;
    }

    /**
     * The actor returned is the owner of the story media, so a story without media yields null
     * even when the story has an author.
     */
    public static GraphQLActor getActor(StoryHolder props) {
        if (!(props == null || props.feedUnit == null)) {
            GraphQLMedia media = StoryAttachments.getStoryMedia((GraphQLStory) props.feedUnit);
            if (media != null) {
                return media.getOwner();
            }
        }
        return null;
    }

    /**
     * Only the first action link is considered; an attachment with an empty link list yields null
     * rather than an index error.
     */
    public static GraphQLStoryActionLink getFirstActionLink(StoryHolder props) {
        if (!(props == null || props.feedUnit == null)) {
            GraphQLStoryAttachment attachment = StoryAttachments.getAttachment((GraphQLStory) props.feedUnit);
            if (attachment != null && attachment.getActionLinks().size() > 0) {
                return (GraphQLStoryActionLink) attachment.getActionLinks().get(0);
            }
        }
        return null;
    }

    /**
     * Keys the session cache by the id of the first attachment's media. Any missing step yields
     * null, which the callers isNonInterruptiveStory, isNonLiveAdEligible and isPostHideAd each
     * treat as having no recorded state.
     */
    private AdStateMachine findAdState(StoryHolder props) {
        if (props != null) {
            GraphQLStoryAttachment attachment = StoryAttachments.getAttachment((GraphQLStory) props.feedUnit);
            if (attachment != null) {
                GraphQLMedia media = attachment.getMedia();
                if (!(media == null || media.getId() == null)) {
                    return ((AdBreakSessionCache) ServiceLocator2.get(0, 16852, this.serviceProvider)).getAdState(media.getId());
                }
            }
        }
        return null;
    }

    /**
     * The order of checks sets priority: a live model returns LIVE even if its media also counts
     * as VOD, and any media that is neither live nor VOD falls through to NONLIVE.
     */
    public static AdBreakType getPlaybackType(RichVideoPlayerParams feedModel) {
        GraphQLMedia media = MediaUtils.getMedia(feedModel);
        if (feedModel.isLive()) {
            return AdBreakType.LIVE;
        }
        if (MediaUtils.isVodMedia( media)) {
            return AdBreakType.VOD;
        }
        return AdBreakType.NONLIVE;
    }

    /**
     * Ensures the holder exists, builds the helper only when the holder reports that
     * initialization is required, and unlocks the holder on both the normal and the throwing path,
     * so a failing constructor does not leave it locked. The constructor receives the context from
     * instanceHolder.get(), not the argument directly.
     */
    public static final AdBreakHelper getInstance(InjectorContext injectorContext) {
        AdBreakHelper adBreakHelper;
        synchronized (AdBreakHelper.class) {
            instanceHolder = SingletonHolder.ensure(instanceHolder);
            try {
                if (instanceHolder.isInitRequired(injectorContext)) {
                    instanceHolder.A00 = new AdBreakHelper((InjectorContext) instanceHolder.get());
                }
                adBreakHelper = (AdBreakHelper) instanceHolder.A00;
            } catch (Throwable th) {
                instanceHolder.unlock();
                throw th;
            }
            instanceHolder.unlock();
        }
        return adBreakHelper;
    }

    /**
     * True only for the single step from AD_BREAK to TRANSITION, read from the state machine's
     * previous and current states.
     */
    public static Boolean isAdBreakTransition(AdStateMachine actionLogger) {
        return Boolean.valueOf(actionLogger.previousState == AdState.AD_BREAK && actionLogger.currentState == AdState.TRANSITION);
    }

    /**
     * True for AD_BREAK_NONE to TRANSITION or AD_BREAK to TRANSITION. Any other previous state
     * gives false, even when the current state is TRANSITION.
     */
    public static Boolean isTransitionState(AdState previousState, AdState currentState) {
        return isNoneToTransition( previousState, currentState).booleanValue() || Boolean.valueOf(previousState == AdState.AD_BREAK && currentState == AdState.TRANSITION).booleanValue();
    }

    public static Boolean isNoneToTransition(AdState previousState, AdState currentState) {
        return Boolean.valueOf(previousState == AdState.AD_BREAK_NONE && currentState == AdState.TRANSITION);
    }

    /**
     * Returns the subtitle text of the first attachment, or null when props, the feed unit, the
     * attachment or the subtitle is missing.
     */
    public static String getAttachmentText(StoryHolder props) {
        if (!(props == null || props.feedUnit == null)) {
            GraphQLStoryAttachment attachment = StoryAttachments.getAttachment((GraphQLStory) props.feedUnit);
            if (!(attachment == null || attachment.getSubtitle() == null)) {
                return attachment.getSubtitle().getText();
            }
        }
        return null;
    }

    /**
     * The feed unit is already known to be non-null here, so checkNotNull cannot throw. For a
     * share of a share of a post, the loop stops at the innermost post and its message text is
     * returned.
     */
    public static String getRootStoryText(StoryHolder props) {
        if (!(props == null || props.feedUnit == null)) {
            GraphQLStory story = (GraphQLStory) props.feedUnit;
            Preconditions.checkNotNull( story);
            // Walk down to the innermost attached story.
            while (story.getAttachedStory() != null) {
                story = story.getAttachedStory();
            }
            if (!(story == null || story.getMessage() == null)) {
                return story.getMessage().getText();
            }
        }
        return null;
    }

    public static String getActorName(StoryHolder props) {
        GraphQLActor actor = getActor( props);
        if (actor == null) {
            return null;
        }
        return actor.getName();
    }

    /**
     * In a channel player, an inline Video Home player or the Watch player, one string field of
     * the ad break is preferred. When that field is null, or the player is any other kind, the
     * other field is returned, and it may itself be null.
     */
    public static final String getAdBreakLabel(GraphQLInstreamVideoAdBreak graphQLInstreamVideoAdBreak, PlayerOrigin playerOrigin, PlayerType playerType) {
        boolean z = isChannelPlayer( playerType) || isInlineVideoHome( playerOrigin, playerType) || playerType == PlayerType.WATCH;
        String str = null;
        if (z) {
            str = graphQLInstreamVideoAdBreak.getStringValue(458952247, 9);
        }
        return str == null ? graphQLInstreamVideoAdBreak.getStringValue(-451348295, 8) : str;
    }

    /**
     * Returns null for a null story or a story whose media cannot be found.
     */
    public static final String getMediaId(GraphQLStory graphQLStory) {
        if (graphQLStory != null) {
            GraphQLMedia mediaFromStory = MediaUtils.getMediaFromStory( graphQLStory);
            if (mediaFromStory != null) {
                return mediaFromStory.getId();
            }
        }
        return null;
    }

    /**
     * A null wrapper counts as interruptive; otherwise the result depends only on the broadcast ad
     * formats of its media.
     */
    public static boolean isNonInterruptiveAd(AdWrapper adWrapper) {
        return adWrapper != null && hasNonInterruptiveFormat( adWrapper.getMedia());
    }

    /**
     * Reads the flagged state of the innermost attached story, following the same walk as
     * getRootStoryText. It returns false when props or its feed unit is null.
     */
    public static boolean isRootStoryFlagged(StoryHolder props) {
        if (!(props == null || props.feedUnit == null)) {
            GraphQLStory story = (GraphQLStory) props.feedUnit;
            Preconditions.checkNotNull( story);
            // Walk down to the innermost attached story.
            while (story.getAttachedStory() != null) {
                story = story.getAttachedStory();
            }
            if (story != null) {
                return story.isFlagged();
            }
        }
        return false;
    }

    /**
     * True only when the media type name is exactly "Video" and the story's flags set boolean 355.
     * Null props, other type names, or missing flags all give false.
     */
    public static boolean isVideoStory(StoryHolder props) {
        String str = null;
        if (props != null) {
            TreeJNI mediaFromStory = MediaUtils.getMediaFromStory((GraphQLStory) props.feedUnit);
            if (!(mediaFromStory == null || mediaFromStory.getTypeName() == null)) {
                str = mediaFromStory.getTypeName();
            }
        }
        if ("Video".equals(str)) {
            boolean z;
            if (props == null || props.feedUnit == null || ((GraphQLStory) props.feedUnit).getFlags() == null || !((GraphQLStory) props.feedUnit).getFlags().getBooleanValue(355)) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the attachment's styles hold either click-to-watch style; null props gives false.
     */
    public static boolean isClickToWatchTab(StoryHolder props) {
        return props != null && (((GraphQLStoryAttachment) props.feedUnit).getStyles().contains(GraphQLStoryAttachmentStyle.SHOW_CLICK_TO_WATCH_TAB) || ((GraphQLStoryAttachment) props.feedUnit).getStyles().contains(GraphQLStoryAttachmentStyle.CLICK_TO_WATCH_TAB_WARION_V1));
    }

    /**
     * With no first link the result is false. If the link type passes isCallNowLink and the
     * call-to-action type is CALL_NOW, the result is false. If the type passes but the
     * call-to-action type is anything else, it is true. If the type fails, it is false whatever
     * the call-to-action type.
     */
    public static boolean hasNonCallNowAction(StoryHolder props) {
        GraphQLStoryActionLink firstActionLink = getFirstActionLink( props);
        if (firstActionLink == null) {
            return false;
        }
        boolean linkMatches = ActionLinkChecker.isCallNowLink(firstActionLink.getLinkType());
        boolean z = linkMatches && firstActionLink.getCallToActionType() == GraphQLCallToActionType.CALL_NOW;
        return linkMatches && !z;
    }

    /**
     * Each missing step (props, feed unit, flags) gives false; otherwise the result is boolean 436
     * of the story flags.
     */
    public static boolean hasFlag436(StoryHolder props) {
        if (!(props == null || props.feedUnit == null || ((GraphQLStory) props.feedUnit).getFlags() == null || !((GraphQLStory) props.feedUnit).getFlags().getBooleanValue(436))) {
            return true;
        }
        return false;
    }

    /**
     * Unwraps to the shared feed unit first. Any one of the three multi-share styles on its
     * attachment is enough, and a unit that cannot be unwrapped gives false.
     */
    public static boolean isMultiShare(StoryHolder props) {
        StoryHolder unwrapToShared = FeedUnitUnwrapper.unwrapToShared( props);
        if (unwrapToShared == null) {
            return false;
        }
        if (AttachmentStyleUtil.hasStyle((GraphQLStoryAttachment) unwrapToShared.feedUnit, GraphQLStoryAttachmentStyle.MULTI_SHARE_NO_END_CARD) || AttachmentStyleUtil.hasStyle((GraphQLStoryAttachment) unwrapToShared.feedUnit, GraphQLStoryAttachmentStyle.MULTI_SHARE) || AttachmentStyleUtil.hasStyle((GraphQLStoryAttachment) unwrapToShared.feedUnit, GraphQLStoryAttachmentStyle.MULTI_SHARE_NON_LINK_VIDEO)) {
            return true;
        }
        return false;
    }

    /**
     * Requires both a first action link and data on that link.
     */
    public static boolean hasActionLinkData(StoryHolder props) {
        GraphQLStoryActionLink firstActionLink = getFirstActionLink( props);
        return (firstActionLink == null || firstActionLink.getData() == null) ? false : true;
    }

    /**
     * Same null-safe pattern as hasFlag436, reading boolean 356 of the story flags.
     */
    public static boolean hasFlag356(StoryHolder props) {
        if (!(props == null || props.feedUnit == null || ((GraphQLStory) props.feedUnit).getFlags() == null || !((GraphQLStory) props.feedUnit).getFlags().getBooleanValue(356))) {
            return true;
        }
        return false;
    }

    /**
     * True when the id of the first attachment's media is in the session cache's active ad set;
     * any missing step gives false.
     */
    private final boolean hasVideoAdMedia(StoryHolder feedProps) {
        if (feedProps == null) {
            return false;
        }
        GraphQLStoryAttachment attachment = StoryAttachments.getAttachment((GraphQLStory) feedProps.feedUnit);
        if (attachment != null) {
            GraphQLMedia media = attachment.getMedia();
            if (!(media == null || media.getId() == null)) {
                return isKnownAdMedia(media.getId());
            }
        }
        return false;
    }

    /**
     * MID_ROLL and NON_INTERRUPTIVE give true. PRE_ROLL, POST_ROLL and null give false.
     */
    public static boolean isInterruptivePlacement(GraphQLInstreamPlacement graphQLInstreamPlacement) {
        if (graphQLInstreamPlacement == GraphQLInstreamPlacement.MID_ROLL || graphQLInstreamPlacement == GraphQLInstreamPlacement.NON_INTERRUPTIVE) {
            return true;
        }
        return false;
    }

    /**
     * Null media gives false; otherwise the media must list NON_INTERRUPTIVE among its broadcast
     * ad formats.
     */
    public static boolean hasNonInterruptiveFormat(GraphQLMedia media) {
        if (media == null || !media.getBroadcastAdFormats().contains(GraphQLVideoBroadcastAdFormat.NON_INTERRUPTIVE)) {
            return false;
        }
        return true;
    }

    /**
     * Any one of the three sources is enough: a non-empty ad break list, an ad break config, or an
     * instream ad break. The media itself must not be null because it is read directly.
     */
    public static boolean hasAdBreakData(GraphQLMedia graphQLMedia) {
        return (graphQLMedia.getAdBreaks().isEmpty() && graphQLMedia.getAdBreakConfig() == null && graphQLMedia.getInstreamVideoAdBreak() == null) ? false : true;
    }

    public static boolean isChannelPlayer(PlayerType playerType) {
        return playerType == PlayerType.CHANNEL_PLAYER;
    }

    /**
     * Every condition must hold: the player is not SOCIAL_PLAYER, hasNonCallNowAction is true,
     * inline or live ads are enabled, and, when the config is watch-only, the player is inline
     * Video Home, Watch or channel. For example, a watch-only config with an inline newsfeed
     * player gives false.
     */
    public static boolean shouldAllowAdPlayback(VideoAdConfig videoAdConfig, StoryHolder feedProps, PlayerOrigin playerOrigin, PlayerType playerType) {
        boolean isSponsoredTagRightsManager = playerType == PlayerType.SOCIAL_PLAYER;
        return !isSponsoredTagRightsManager && hasNonCallNowAction( feedProps) && (videoAdConfig.isInlineAdEnabled() || videoAdConfig.isLiveAdEnabled()) && (!videoAdConfig.isWatchOnly() || isInlineVideoHome( playerOrigin, playerType) || playerType == PlayerType.WATCH || isChannelPlayer( playerType));
    }

    /**
     * The first state must be TRANSITION and the second must be AD_BREAK or TRANSITION.
     */
    public static final boolean isBreakToTransition(ThreadListSourceSet adTransition) {
        return (adTransition.secondState == AdState.AD_BREAK || adTransition.secondState == AdState.TRANSITION) && adTransition.firstState == AdState.TRANSITION;
    }

    /**
     * Compares the origin's type string with the enum constant's toString(). A null origin or any
     * player other than INLINE_PLAYER gives false.
     */
    public static boolean isInlineNewsfeed(PlayerOrigin playerOrigin, PlayerType playerType) {
        if (playerType != PlayerType.INLINE_PLAYER || playerOrigin == null || !OriginSource.NEWSFEED.toString().equals(playerOrigin.originType)) {
            return false;
        }
        return true;
    }

    public static boolean isInlineVideoHome(PlayerOrigin playerOrigin, PlayerType playerType) {
        if (playerType != PlayerType.INLINE_PLAYER || playerOrigin == null || !OriginSource.VIDEO_HOME.toString().equals(playerOrigin.originType)) {
            return false;
        }
        return true;
    }

    /**
     * When the media is longer than the threshold and the placement passes isPostRollAllowed, the
     * configured threshold replaces the given total. Example: threshold 15000 and position 4300
     * give (15000 - 4300) / 1000 = 10; the remaining 700 ms is dropped. A position past the total
     * gives a negative result, truncated toward zero, so -1500 ms becomes -1.
     */
    public final int getRemainingSeconds(StoryHolder feedProps, GraphQLInstreamPlacement graphQLInstreamPlacement, int playbackPositionMs, int totalDurationMs) {
        int millisPlayed = playbackPositionMs;
        int totalDurationMs2 = totalDurationMs;
        if (isDurationAboveMinimum( feedProps) && isPostRollAllowed( graphQLInstreamPlacement)) {
            totalDurationMs2 = ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).getThresholdMs();
        }
        return (int) ((((long) (totalDurationMs2 - millisPlayed))) / 1000);
    }

    /** Live and non-live breaks always show the post-hide screen; on-demand ones when their ad breaks are on. */
    public final boolean supportsPostHideAd(AdBreakType adBreakType) {
        return adBreakType == AdBreakType.LIVE || adBreakType == AdBreakType.NONLIVE || isVodEnabled(adBreakType);
    }

    /** A longer break is cut short only once it has a story and is past the video's start (not a pre-roll). */
    public final boolean canTruncateLongerAdBreak(StoryHolder story, PlayerType playerType, GraphQLInstreamPlacement placement) {
        return story != null && playerType != null && placement != GraphQLInstreamPlacement.PRE_ROLL;
    }

    /**
     * Both the formatter's countdown switch and the config's countdown switch must be on.
     */
    public final boolean canPlayAds() {
        return ((AdBreakStringFormatter) ServiceLocator2.get(1, 16849, this.serviceProvider)).countdownEnabled && ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isCountdownEnabled();
    }

    /**
     * Needs both config switches: ads playable and ad break active.
     */
    public final boolean isAdEligible() {
        return ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isAdsPlayable() && ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isAdBreakActive();
    }

    /**
     * The comparison is strict, so a score of exactly 0.9 fails. The config is consulted only
     * after the score passes.
     */
    public final boolean isViewableAboveThreshold(double viewabilityScore) {
        return viewabilityScore > 0.9d && ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isViewableEnabled();
    }

    /**
     * True when any one of four cases holds: generic attachment media; dynamic feed ad media with
     * generic attachments enabled; photo media with the cached gatekeeper flag set; or a story
     * that isVideoStory accepts while the attachment config is enabled. Null props leaves the type
     * name null and makes isVideoStory false, so the result is false.
     */
    public final boolean shouldShowAdAttachment(StoryHolder feedProps) {
        String str = null;
        if (feedProps != null) {
            TreeJNI mediaFromStory = MediaUtils.getMediaFromStory((GraphQLStory) feedProps.feedUnit);
            if (!(mediaFromStory == null || mediaFromStory.getTypeName() == null)) {
                str = mediaFromStory.getTypeName();
            }
        }
        boolean equals = "GenericAttachmentMedia".equals(str);
        boolean z = true;
        boolean z2 = ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isGenericAttachmentEnabled() && "DynamicFeedAdAttachmentMedia".equals(str);
        AdAttachmentConfig adAttachmentConfig = (AdAttachmentConfig) ServiceLocator2.get(4, 16883, this.serviceProvider);
        // The gatekeeper value is read once and cached on the config.
        if (!adAttachmentConfig.cacheInitialized) {
            adAttachmentConfig.cachedFlag = adAttachmentConfig.gatekeeper.isEnabled(281874415223347L, ExperimentOption.PARAM_ONE);
            adAttachmentConfig.cacheInitialized = true;
        }
        boolean z3 = adAttachmentConfig.cachedFlag && "Photo".equals(str);
        boolean z4 = ((AdAttachmentConfig) ServiceLocator2.get(4, 16883, this.serviceProvider)).isEnabled() && isVideoStory( feedProps);
        if (!equals && !z2 && !z3 && !z4) {
            z = false;
        }
        return z;
    }

    /**
     * The duration must be strictly greater than the threshold. With a threshold of 15000, media
     * of exactly 15000 ms gives false, and a story without media also gives false.
     */
    public final boolean isDurationAboveMinimum(StoryHolder feedProps) {
        if (feedProps == null) {
            return false;
        }
        GraphQLMedia media = MediaUtils.getMediaFromStory((GraphQLStory) feedProps.feedUnit);
        return (media == null || media.getPlayableDurationMs() <= ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).getThresholdMs()) ? false : true;
    }

    /**
     * Either the flag-and-gatekeeper path of isAdEnabledByConfig or the presence of any first
     * action link is enough.
     */
    public final boolean hasCallToAction(StoryHolder feedProps) {
        if (isAdEnabledByConfig( feedProps) || getFirstActionLink( feedProps) != null) {
            return true;
        }
        return false;
    }

    /**
     * True only when the recorded state for the story's media is currently NON_INTERRUPTIVE_AD; no
     * recorded state gives false.
     */
    public final boolean isNonInterruptiveStory(StoryHolder feedProps) {
        AdStateMachine findAdState = findAdState( feedProps);
        return findAdState != null && findAdState.currentState == AdState.NON_INTERRUPTIVE_AD;
    }

    /**
     * Requires that flag 436 is not set, the media is longer than the threshold, and
     * preRollEnabled is on.
     */
    public final boolean isPreRollEligible(StoryHolder feedProps) {
        return (hasFlag436( feedProps) || !isDurationAboveMinimum( feedProps) || !((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).preRollEnabled) ? false : true;
    }

    /**
     * Requires flag 436 to be set, so a story can never pass both this check and
     * isPreRollEligible. The media must also be longer than the threshold, with mid-roll enabled.
     */
    public final boolean isMidRollEligible(StoryHolder feedProps) {
        return !(!hasFlag436( feedProps) || !isDurationAboveMinimum( feedProps) || !((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isMidRollEnabled());
    }

    /**
     * The media must be an active ad. It then passes when no state is recorded for it, or when the
     * recorded break type is anything other than NONLIVE.
     */
    public final boolean isNonLiveAdEligible(StoryHolder feedProps) {
        if (!hasVideoAdMedia( feedProps)) {
            return false;
        }
        AdStateMachine findAdState = findAdState( feedProps);
        return !(findAdState != null && findAdState.breakType == AdBreakType.NONLIVE);
    }

    /**
     * Works on the root unit, not the passed one. An active ad media passes unless its recorded
     * state is a NONLIVE break that is currently in POST_HIDE_AD.
     */
    public final boolean isPostHideAd(StoryHolder feedProps) {
        StoryHolder unwrapToRoot = FeedUnitUnwrapper.unwrapToRoot( feedProps);
        if (!hasVideoAdMedia( unwrapToRoot)) {
            return false;
        }
        AdStateMachine findAdState = findAdState( unwrapToRoot);
        return !(findAdState != null && findAdState.breakType == AdBreakType.NONLIVE && findAdState.currentState == AdState.POST_HIDE_AD);
    }

    /**
     * The gatekeeper store is reached through the AdComponentHolder's own config provider, not
     * this.serviceProvider, and is consulted only when flag 436 is set.
     */
    public final boolean isAdEnabledByConfig(StoryHolder feedProps) {
        return hasFlag436( feedProps) && ((GatekeeperStore2) ServiceLocator2.get(0, 41690, ((AdComponentHolder) ServiceLocator2.get(3, 16850, this.serviceProvider)).config)).isEnabled(281874409390577L, ExperimentOption.PARAM_TWO);
    }

    /**
     * Needs ad metadata carrying values for both fields 25 and 415, plus the media-list switch.
     * Any null along the chain gives false.
     */
    public final boolean hasRequiredAdFields(StoryHolder feedProps) {
        return !(feedProps == null || feedProps.feedUnit == null || ((GraphQLStory) feedProps.feedUnit).getAdMetadata() == null || ((GraphQLStory) feedProps.feedUnit).getAdMetadata().getFieldValue(25) == null || ((GraphQLStory) feedProps.feedUnit).getAdMetadata().getFieldValue(415) == null || !((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isMediaListEnabled());
    }

    /**
     * Needs a media owner with a name, an id and a profile URI, and at least 4 videos. Each video
     * needs a thumbnail URI, non-empty title text, a playable URL and a non-zero duration. One
     * video that fails rejects the whole list. Only then does the config's video-list switch
     * decide.
     */
    public final boolean hasValidVideoList(StoryHolder feedProps) {
        if (!(feedProps == null || feedProps.feedUnit == null)) {
            GraphQLMedia storyMedia = StoryAttachments.getStoryMedia((GraphQLStory) feedProps.feedUnit);
            if (storyMedia != null) {
                GraphQLActor actor = getActor( feedProps);
                Uri actorProfileUri = getActorProfileUri( feedProps);
                if (actor == null || actor.getName() == null || actor.getId() == null || actorProfileUri == null) {
                    return false;
                }
                ImmutableList videos = storyMedia.getVideos();
                if (videos == null || videos.isEmpty() || videos.size() < 4) {
                    return false;
                }
                java.util.Iterator it = videos.iterator();
                while (it.hasNext()) {
                    GraphQLVideo graphQLVideo = (GraphQLVideo) it.next();
                    if (graphQLVideo.getThumbnail() == null || graphQLVideo.getThumbnail().getUri() == null || graphQLVideo.getTitle() == null || graphQLVideo.getTitle().getText() == null || graphQLVideo.getTitle().getText().isEmpty() || graphQLVideo.getPlayableUrl() == null || graphQLVideo.getDuration() == 0) {
                        return false;
                    }
                }
                return ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isVideoListEnabled();
            }
        }
        return false;
    }

    /**
     * True only with non-null props and placement, no call to action, and z false.
     */
    public final boolean shouldPlayAd(StoryHolder feedProps, GraphQLInstreamPlacement graphQLInstreamPlacement, boolean z) {
        return (feedProps == null || graphQLInstreamPlacement == null || hasCallToAction( feedProps) || z) ? false : true;
    }

    /**
     * Skips in four cases. First, flag 436 is not set, the media is not long, and there is no
     * action link. Second, a long media reaches POST_ROLL with post-roll disabled. Third,
     * isPostRollWatch holds. Fourth, the story is pre-roll eligible with no action link,
     * non-interruptive ads are not blocked, and either z is true or non-interruptive ads are
     * allowed.
     */
    public final boolean shouldSkipAd(StoryHolder feedProps, GraphQLInstreamPlacement graphQLInstreamPlacement, boolean z, PlayerType playerType) {
        boolean z2 = !hasFlag436( feedProps) && !isDurationAboveMinimum( feedProps) && getFirstActionLink( feedProps) == null;

        boolean z3;
        if (isDurationAboveMinimum( feedProps) && graphQLInstreamPlacement == GraphQLInstreamPlacement.POST_ROLL && !((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isPostRollEnabled()) {
            z3 = true;
        } else {
            z3 = false;
        }

        boolean z4 = isPreRollEligible( feedProps) && getFirstActionLink( feedProps) == null && !((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isNonInterruptiveBlocked() && (z || ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isNonInterruptiveAllowed());

        return z2 || z3 || isPostRollWatch( feedProps, playerType, graphQLInstreamPlacement) || z4;
    }

    /**
     * Every condition must hold: the placement is POST_ROLL, the media is longer than the
     * threshold, and post-roll and post-roll-watch are both enabled. When the config is
     * watch-only, the player must also be Watch.
     */
    public final boolean isPostRollWatch(StoryHolder feedProps, PlayerType playerType, GraphQLInstreamPlacement graphQLInstreamPlacement) {
        return graphQLInstreamPlacement == GraphQLInstreamPlacement.POST_ROLL && isDurationAboveMinimum( feedProps) && ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isPostRollEnabled() && ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isPostRollWatchEnabled() && (!((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isPostRollWatchOnly() || playerType == PlayerType.WATCH);
    }

    /**
     * Needs a call to action and an on-video placement equal to "on_video". Also, either
     * shouldAllowAdPlayback fails for this player or the config does not allow on-video ads.
     */
    public final boolean shouldShowOnVideoAd(StoryHolder feedProps, PlayerOrigin playerOrigin, PlayerType playerType) {
        return hasCallToAction( feedProps) && ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).getOnVideoPlacement() != null && ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).getOnVideoPlacement().equals("on_video") && (!shouldAllowAdPlayback( (VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider), feedProps, playerOrigin, playerType) || !((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isOnVideoAllowed())
                && !(AdThumbnailType.valueOf("profile".toUpperCase(Locale.US)) == AdThumbnailType.THUMBNAIL);
    }

    /**
     * z set to true always suppresses the tag. Otherwise a call to action and the gatekeeper check
     * are both required.
     */
    public final boolean shouldShowSponsoredTag(StoryHolder feedProps, boolean z) {
        return hasCallToAction( feedProps) && ((GatekeeperStore2) ServiceLocator2.get(0, 41690, ((AdComponentHolder) ServiceLocator2.get(3, 16850, this.serviceProvider)).config)).isEnabled(281874409456114L, ExperimentOption.PARAM_TWO) && !z;
    }

    /**
     * Uses the media of the root story. Unless the config tags all origins, only NEWSFEED,
     * VIDEO_HOME and CHANNEL origins have a switch, and any other origin gives false. The given id
     * must then equal the media id; z true or a null origin gives false.
     */
    public final boolean isMatchingAdMedia(StoryHolder feedProps, boolean z, PlayerOrigin playerOrigin, String str) {
        if (feedProps != null) {
            GraphQLMedia graphQLMedia;
            GraphQLStory graphQLStory = (GraphQLStory) FeedUnitUnwrapper.unwrapToRoot(feedProps).feedUnit;
            if (graphQLStory != null) {
                graphQLMedia = MediaUtils.getMediaFromStory(graphQLStory);
            } else {
                graphQLMedia = null;
            }
            if (!z && graphQLMedia != null && playerOrigin != null) {
                boolean z2;
                if (((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isSponsoredTagAll()) {
                    z2 = true;
                } else if (playerOrigin == PlayerOrigin.NEWSFEED) {
                    z2 = ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isSponsoredTagNewsfeed();
                } else if (playerOrigin == PlayerOrigin.VIDEO_HOME) {
                    z2 = ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isSponsoredTagVideoHome();
                } else if (playerOrigin == PlayerOrigin.CHANNEL) {
                    z2 = ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isSponsoredTagChannel();
                } else {
                    z2 = false;
                }
                if (z2 && str != null && str.equals(graphQLMedia.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * False only for POST_ROLL while post-roll is disabled; every other placement, null included,
     * passes.
     */
    public final boolean isPostRollAllowed(GraphQLInstreamPlacement placement) {
        return !(placement == GraphQLInstreamPlacement.POST_ROLL && !((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isPostRollEnabled());
    }

    /**
     * A media id already in the active ad set passes at once. Otherwise the story's media must
     * carry ad break data.
     */
    public final boolean hasPlayableMedia(GraphQLStory graphQLStory, String str) {
        if (isKnownAdMedia(str)) {
            return true;
        }
        GraphQLMedia mediaFromStory = MediaUtils.getMediaFromStory( graphQLStory);
        return mediaFromStory != null && hasAdBreakData( mediaFromStory);
    }

    public final boolean shouldShowAd(AdBreakType adBreakType) {
        // The && binds tighter than ||, so this reads as either a NONLIVE break with the countdown
        // on, or an enabled VOD break with AdConfigValues enabled.
        return adBreakType == AdBreakType.NONLIVE && ((AdBreakStringFormatter) ServiceLocator2.get(1, 16849, this.serviceProvider)).countdownEnabled || isVodEnabled( adBreakType) && ((AdConfigValues) ServiceLocator2.get(2, 16851, this.serviceProvider)).enabled;
    }

    public final boolean isVodEnabled(AdBreakType adBreakType) {
        // VOD is the only type that can pass; the config's VOD switch must also be on.
        return adBreakType == AdBreakType.VOD && ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isVodAdEnabled();
    }

    public final boolean shouldShowChannelAd(PlayerOrigin playerOrigin, PlayerType playerType) {
        // Channel ads must be enabled first. An inline newsfeed player then depends only on the
        // channel pre-roll switch. Any other player must be the channel player, with both the
        // channel-allowed and channel mid-roll switches on.
        return ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isChannelAdsEnabled() && (isInlineNewsfeed( playerOrigin, playerType) ? ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isChannelPreRollEnabled() : isChannelPlayer( playerType) && ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isChannelAdsAllowed() && ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isChannelMidRollEnabled());
    }

    public final boolean isPlacementAllowed(PlayerOrigin playerOrigin, PlayerType playerType) {
        // The Watch player skips the origin check and is decided by one switch, even when the
        // origin is null.
        if (playerType == PlayerType.WATCH) {
            return ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isWatchPlacementEnabled();
        }
        if (playerOrigin == null || playerType == null) {
            return false;
        }
        // The rules are matched against the origin's type and id, the player type's value, and "*"
        // as the last argument.
        return ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).getPlacementRules().matches(playerOrigin.originType, playerOrigin.originId, playerType.value, "*");
    }

    public final boolean isPlacementValid(PlayerOrigin playerOrigin, PlayerType playerType, AdBreakType adBreakType, GraphQLInstreamPlacement placement) {
        // Returns false in two cases. First, a PRE_ROLL in the channel player while pre-roll is
        // channel-only. Second, an allowed POST_ROLL that is non-live, or live with the live
        // override on, while placements are not blocked. Example: POST_ROLL on Watch with Watch
        // placement on, a NONLIVE break and no block gives false; every other combination gives
        // true.
        return !((((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isPreRollChannelOnly() && placement == GraphQLInstreamPlacement.PRE_ROLL && playerType == PlayerType.CHANNEL_PLAYER) || (isPlacementAllowed( playerOrigin, playerType) && placement == GraphQLInstreamPlacement.POST_ROLL && (adBreakType != AdBreakType.LIVE || ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isLiveOverride()) && !((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isPlacementBlocked()));
    }

    /**
     * A null id gives false; otherwise the id must be in the session cache's active ad set.
     */
    public final boolean isKnownAdMedia(String str) {
        if (str == null) {
            return false;
        }
        return ((AdBreakSessionCache) ServiceLocator2.get(0, 16852, this.serviceProvider)).activeAds.contains(str);
    }

    /**
     * Needs a recorded state for the id that has ended, plus isPlacementAllowed for this origin
     * and player.
     */
    public final boolean isAutoplayAd(String str, PlayerOrigin playerOrigin, PlayerType playerType) {
        if (str == null) {
            return false;
        }
        AdStateMachine adState = ((AdBreakSessionCache) ServiceLocator2.get(0, 16852, this.serviceProvider)).getAdState(str);
        if (adState == null || !adState.isEnded || !isPlacementAllowed( playerOrigin, playerType)) {
            return false;
        }
        return true;
    }

    public final boolean isDifferentContent(String str, String str2) {
        // When the empty-id check is on, both ids must be non-empty, so "a" and "" give false. The
        // differentContentCheck field must also be on, and the ids must differ; TextUtils.equals
        // treats two nulls as equal.
        return (!((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).isDifferentContentCheckEnabled() || !TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2))
                && ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.serviceProvider)).differentContentCheck && !TextUtils.equals(str, str2);
    }
}
