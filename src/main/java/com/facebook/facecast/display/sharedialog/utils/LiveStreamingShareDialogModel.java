/*
 * Answers share-dialog questions for a live video story from a set of flags fixed at construction
 * and the story carried in a holder. Both constructors unpack or wrap the story and then derive a
 * share eligibility object from eight of the fields. Post, story, message and social-action
 * sharing all depend on one check: eligibility permits sharing, a privacy option exists and the
 * story exposes a shareable entity. The video id is looked up from the story's primary media and
 * kept, and writeToParcel and the parcel constructor must keep the same field order.
 */
package com.facebook.facecast.display.sharedialog.utils;

import app.feed.AccountType;
import app.feed.ActionTracker;
import app.feed.Constants;
import app.feed.IntentExtras;
import app.feed.MediaHelper;
import app.feed.ShareDialogSource;
import app.feed.ShareEligibility;
import app.feed.SponsorCheck;
import app.feed.StoryAttachmentUtils;
import app.feed.StoryHolder;
import app.feed.StringUtil;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.redex.PCreatorEBaseShape3S0000000_3;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

public final class LiveStreamingShareDialogModel implements FacecastShareDialogModel {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(18);
    public final AccountType appSource;
    public final boolean allowsFeedShare;
    public final boolean allowsGroupShare;
    public final boolean allowsMessaging;
    public final boolean allowsMessenger;
    public final boolean allowsPageShare;
    public final boolean allowsPhotoShare;
    public final boolean allowsStoryShare;
    public final boolean allowsTimeline;
    public final ShareDialogSource playerType;
    public final GraphQLPrivacyOption privacyOption;
    public final String referralPlatform;
    public final boolean requiresGamesCheck;
    /**
     * Derived once in each constructor from appSource, isPrivate, allowsStoryShare,
     * allowsMessenger, story, gameId, allowsPhotoShare and storyWrapper; those inputs are final,
     * so it stays consistent with them.
     */
    public final ShareEligibility shareInfo;
    public final StoryHolder storyWrapper;
    public final boolean isPrivate;
    public final boolean isRebroadcast;
    public final boolean isSharable;
    public final String gameId;
    public String shareUrl;
    public final int shareCount;
    public final boolean showsEmbedOption;
    public final boolean showsSocialAction;
    public final GraphQLStory story;
    /**
     * Filled lazily by getVideoId and never parceled, so a model read from a parcel looks it up
     * again.
     */
    public String videoId;

    /**
     * Arguments are positional and many share a type, so copy() depends on this exact order.
     */
    public LiveStreamingShareDialogModel(
        boolean allowsFeedShare,
        boolean isSharable,
        boolean allowsMessenger,
        boolean allowsPageShare,
        boolean allowsTimeline,
        ShareDialogSource playerType,
        boolean allowsGroupShare,
        boolean allowsStoryShare,
        boolean requiresGamesCheck,
        boolean showsEmbedOption,
        boolean showsSocialAction,
        StoryHolder storyWrapper,
        AccountType appSource,
        GraphQLPrivacyOption privacyOption,
        int shareCount,
        String gameId,
        boolean isPrivate,
        boolean allowsMessaging,
        boolean allowsPhotoShare,
        boolean isRebroadcast,
        String referralPlatform,
        String shareUrl) {
        this.allowsFeedShare = allowsFeedShare;
        this.isSharable = isSharable;
        this.allowsMessenger = allowsMessenger;
        this.allowsPageShare = allowsPageShare;
        this.allowsTimeline = allowsTimeline;
        this.playerType = playerType;
        this.allowsGroupShare = allowsGroupShare;
        this.allowsStoryShare = allowsStoryShare;
        this.requiresGamesCheck = requiresGamesCheck;
        this.showsEmbedOption = showsEmbedOption;
        this.showsSocialAction = showsSocialAction;
        this.storyWrapper = storyWrapper;
        // The wrapped story is unpacked from its holder
        this.story = storyWrapper == null ? null : (GraphQLStory) storyWrapper.value;
        this.appSource = appSource;
        this.privacyOption = privacyOption;
        this.shareCount = shareCount;
        this.gameId = gameId;
        this.isPrivate = isPrivate;
        this.allowsMessaging = allowsMessaging;
        this.allowsPhotoShare = allowsPhotoShare;
        this.isRebroadcast = isRebroadcast;
        this.referralPlatform = referralPlatform;
        this.shareUrl = shareUrl;
        // Built last so it receives the already unpacked story.
        this.shareInfo = new ShareEligibility(appSource, isPrivate, allowsStoryShare, allowsMessenger, this.story, gameId, allowsPhotoShare, storyWrapper);
    }

    /**
     * True only when eligibility allows sharing, a privacy option is present and the story has a
     * shareable entity; a null story yields false through getShareableEntity. The privacy check
     * comes before the entity lookup, so a missing option skips it.
     */
    private boolean hasShareableEntity() {
        return (this.shareInfo.canShare() && this.privacyOption != null) && getShareableEntity() != null;
    }

    @Override
    public final String getTargetProfileId() {
        GraphQLProfile profile;
        if (this.story == null) {
            profile = null;
        } else {
            profile = this.story.getTargetProfile();
        }
        return profile != null ? profile.getId() : null;
    }

    @Override
    public final String getShareLink() {
        return this.shareUrl;
    }

    @Override
    public final Integer getModelType() {
        return Constants.LIVE_STREAMING_MODEL;
    }

    /**
     * Tries the primary media's image first; if that media exists but lacks an image or URI, it
     * returns null without falling back. Otherwise it needs the holder and a first attachment with
     * at least two sub-attachments, then uses the image of the first attachment's media. For
     * example, a first attachment with one sub-attachment gives null.
     */
    @Override
    public final Uri getThumbnailUri() {
        GraphQLImage image;
        GraphQLMedia primaryMedia = MediaHelper.getPrimaryMedia(this.story);
        if (primaryMedia != null) {
            image = primaryMedia.getImage();
            if (image == null || image.getUri() == null) {
                return null;
            }
        } else if (this.storyWrapper == null) {
            return null;
        } else {
            // Reads the story back from the holder rather than from the story field.
            GraphQLStory graphQLStory = (GraphQLStory) this.storyWrapper.value;
            GraphQLStoryAttachment firstAttachment = StoryAttachmentUtils.getFirstAttachment(graphQLStory);
            boolean z = false;
            if (firstAttachment != null && firstAttachment.getSubAttachments().size() >= 2) {
                z = true;
            }
            if (!z) {
                return null;
            }
            GraphQLMedia media = ((GraphQLStoryAttachment) MediaHelper.getAttachments(graphQLStory).get(0)).getMedia();
            if (media == null || media.getImage() == null || media.getImage().getUri() == null) {
                return null;
            }
            image = media.getImage();
        }
        return Uri.parse(image.getUri());
    }

    @Override
    public final String getStoryText() {
        GraphQLTextWithEntities message;
        if (this.story == null) {
            message = null;
        } else {
            message = this.story.getMessage();
        }
        return message != null ? message.getText() : null;
    }

    /**
     * Uses the primary actor unless it is missing or has no public id; then it takes the first
     * entry of the story's actor list. If that list is null or empty, the primary actor is
     * returned as is, which may be null or lack a public id.
     */
    @Override
    public final GraphQLActor getActor() {
        if (this.story == null) {
            return null;
        }
        GraphQLActor primaryActor = MediaHelper.getPrimaryActor(this.story);
        boolean noPublicId;
        if (primaryActor != null) {
            noPublicId = primaryActor.getPublicId() == null;
        } else {
            noPublicId = true;
        }
        GraphQLActor nonPublicHashId = primaryActor;
        if (noPublicId
            && this.story.getActors() != null
            && !this.story.getActors().isEmpty())
            nonPublicHashId = (GraphQLActor) this.story.getActors().get(0);
        return nonPublicHashId;
    }

    @Override
    public final String getActorPublicId() {
        // Null when getActor finds no actor; otherwise that actor's public id, which may itself be
        // null after the fallback in getActor.
        GraphQLActor actor = getActor();
        if (actor == null) return null;
        return actor.getPublicId();
    }

    @Override
    public final String getReferralPlatform() {
        return this.referralPlatform;
    }

    @Override
    public final GraphQLEntity getShareableEntity() {
        if (this.story == null) return null;
        return this.story.getShareableEntity();
    }

    @Override
    public final ShareDialogSource getPlayerType() {
        return this.playerType;
    }

    @Override
    public final StoryHolder getStoryHolder() {
        return this.storyWrapper;
    }

    /**
     * Reads the holder kept in the eligibility object, not storyWrapper, and returns null when it
     * is absent.
     */
    @Override
    public final String getLinkUrl() {
        if (this.shareInfo.storyHolder == null) {
            return null;
        }
        return SponsorCheck.getStoryUrl(this.shareInfo.storyHolder);
    }

    @Override
    public final String getShareVideoId() {
        return getVideoId();
    }

    /**
     * With useNode set and a holder present, builds tracking nodes from the holder and returns
     * them as JSON text; checkNotNull throws NullPointerException if none are built. Otherwise it
     * returns the story's own tracking string, or null without a story.
     */
    @Override
    public final String getTracking(boolean useNode) {
        ArrayNode trackingNodes;
        if (useNode && this.storyWrapper != null) {
            if (this.storyWrapper == null) {
                trackingNodes = null;
            } else {
                trackingNodes = ActionTracker.buildTrackingNodes(this.storyWrapper);
            }
            Preconditions.checkNotNull(trackingNodes);
            return trackingNodes.toString();
        } else if (this.story == null) {
            return null;
        } else {
            return this.story.getTracking();
        }
    }

    @Override
    public final int getShareCount() {
        return this.shareCount;
    }

    /**
     * Without a referral platform it falls back to the plain link URL. Otherwise wa is appended to
     * the platform and added as the sfnsn query parameter, so platform ab gives sfnsn=abwa on the
     * link URL; a null link URL still yields null.
     */
    @Override
    public final String getWhatsAppUrl() {
        if (StringUtil.isNullOrEmpty(getReferralPlatform())) return getLinkUrl();
        String referralPlatform = new StringBuilder(getReferralPlatform()).append("wa").toString();
        String videoHomeURL = getLinkUrl();
        if (videoHomeURL == null) return null;
        return Uri.parse(videoHomeURL).buildUpon().appendQueryParameter("sfnsn", referralPlatform).toString();
    }

    @Override
    public final boolean shouldShowSocialAction() {
        // Needs both the social-action flag and the shareable entity check.
        if (this.showsSocialAction && hasShareableEntity()) return true;
        return false;
    }

    @Override
    public final boolean isFeedShareAllowed() {
        return this.allowsFeedShare;
    }

    @Override
    public final boolean isMessagingAllowed() {
        return this.allowsMessaging;
    }

    @Override
    public final boolean canShareToPage() {
        return this.shareInfo.canShareToPage();
    }

    /**
     * Compares the target profile's type name with Group exactly and case-sensitively; calling
     * equals on the literal keeps a null type name at false.
     */
    @Override
    public final boolean isGroupStory() {
        GraphQLStory graphQLStory = this.story;
        boolean z = false;
        if (graphQLStory != null && graphQLStory.getTargetProfile() != null) {
            z = "Group".equals(this.story.getTargetProfile().getTypeName());
        }
        return z;
    }

    @Override
    public final boolean isMessengerAllowed() {
        return this.allowsMessenger;
    }

    @Override
    public final boolean isRestricted() {
        return false;
    }

    @Override
    public final boolean isTimelineAllowed() {
        return this.allowsTimeline;
    }

    @Override
    public final boolean canShareAsPost() {
        // Requires a shareable entity. When the games check applies and no game ID is set, it is
        // also refused for the GAMES account type. In every other case the entity alone decides.
        if (hasShareableEntity() && this.requiresGamesCheck && TextUtils.isEmpty(this.gameId)) {
            AccountType accountType = this.appSource;
            return accountType != AccountType.GAMES;
        }
        return hasShareableEntity();
    }

    /**
     * Needs the embed option, an app source of FB4A or GAMES, and a non-empty link URL; a null app
     * source fails the second check.
     */
    @Override
    public final boolean canShareToGroup() {
        if (!this.showsEmbedOption) return false;
        AccountType accountType = this.appSource;
        if (accountType != AccountType.FB4A && accountType != AccountType.GAMES) return false;
        return !TextUtils.isEmpty(getLinkUrl());
    }

    @Override
    public final boolean canShareToStory() {
        return hasShareableEntity();
    }

    @Override
    public final boolean canShareToFeed() {
        return this.shareInfo.canShareToFeed();
    }

    @Override
    public final boolean canShareFromSocialPlayer() {
        // Only the social player type qualifies, and only when a story share is possible.
        return canShareToStory() && this.playerType == ShareDialogSource.SOCIAL_PLAYER;
    }

    @Override
    public final boolean canSendAsMessage() {
        return hasShareableEntity();
    }

    @Override
    public final boolean canRebroadcast() {
        // Needs a story, the rebroadcast flag, Messenger not allowed, and a story holding a single
        // video.
        return this.story != null && this.isRebroadcast && !isMessengerAllowed() && StoryAttachmentUtils.isSingleVideoStory(this.story);
    }

    @Override
    public final FacecastShareDialogModel copy() {
        // Keeps the player type, the messenger, page, timeline, group, story-share, games-check
        // and embed flags, the holder and share URL; everything else is reset, with photo share
        // forced to true. Because the privacy option becomes null, hasShareableEntity is false on
        // the copy, so post, story, message and social-action sharing all return false, and the
        // null app source makes canShareToGroup false.
        return new LiveStreamingShareDialogModel(false, false, this.allowsMessenger, this.allowsPageShare, this.allowsTimeline, this.playerType, this.allowsGroupShare, this.allowsStoryShare, this.requiresGamesCheck, this.showsEmbedOption, false, this.storyWrapper, null, null, 0, null, false, false, true, false, null, this.shareUrl);
    }

    @Override
    public final boolean isSharable() {
        return this.isSharable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Returns the cached id when set; otherwise reads the primary media's id and stores it. When
     * there is no primary media the field stays null, so the lookup repeats on the next call.
     */
    @Override
    public final String getVideoId() {
        if (this.videoId != null) {
            return this.videoId;
        }
        GraphQLMedia primaryMedia = MediaHelper.getPrimaryMedia(this.story);
        if (primaryMedia != null) {
            this.videoId = primaryMedia.getId();
        }
        return this.videoId;
    }

    /**
     * Reads fields in the order writeToParcel writes them; the holder is not in the parcel and is
     * rebuilt from the story, staying null when the story is null.
     */
    public LiveStreamingShareDialogModel(Parcel parcel) {
        this.story = (GraphQLStory) IntentExtras.readModel(parcel);
        this.storyWrapper = this.story == null ? null : StoryHolder.of(this.story);
        this.appSource = (AccountType) parcel.readValue(AccountType.class.getClassLoader());
        this.privacyOption = (GraphQLPrivacyOption) IntentExtras.readModel(parcel);
        this.playerType = (ShareDialogSource) parcel.readValue(ShareDialogSource.class.getClassLoader());
        // Booleans are stored as single bytes and only 1 reads as true.
        this.allowsFeedShare = parcel.readByte() == 1;
        this.isSharable = parcel.readByte() == 1;
        this.allowsMessenger = parcel.readByte() == 1;
        this.allowsPageShare = parcel.readByte() == 1;
        this.allowsTimeline = parcel.readByte() == 1;
        this.allowsGroupShare = parcel.readByte() == 1;
        this.allowsStoryShare = parcel.readByte() == 1;
        this.requiresGamesCheck = parcel.readByte() == 1;
        this.showsEmbedOption = parcel.readByte() == 1;
        this.showsSocialAction = parcel.readByte() == 1;
        this.shareCount = parcel.readInt();
        this.gameId = parcel.readString();
        this.isPrivate = parcel.readByte() == 1;
        this.allowsMessaging = parcel.readByte() == 1;
        this.allowsPhotoShare = parcel.readByte() == 1;
        this.isRebroadcast = parcel.readByte() == 1;
        this.referralPlatform = parcel.readString();
        this.shareUrl = parcel.readString();
        this.shareInfo = new ShareEligibility(this.appSource, this.isPrivate, this.allowsStoryShare, this.allowsMessenger, this.story, this.gameId, this.allowsPhotoShare, this.storyWrapper);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order here is the contract with the parcel constructor; adding, removing or moving a
        // field must be done in both places, and the holder and cached video id are not written.
        IntentExtras.writeModel(parcel, this.story);
        parcel.writeValue(this.appSource);
        IntentExtras.writeModel(parcel, this.privacyOption);
        parcel.writeValue(this.playerType);
        parcel.writeByte((byte) (this.allowsFeedShare ? 1 : 0));
        parcel.writeByte((byte) (this.isSharable ? 1 : 0));
        parcel.writeByte((byte) (this.allowsMessenger ? 1 : 0));
        parcel.writeByte((byte) (this.allowsPageShare ? 1 : 0));
        parcel.writeByte((byte) (this.allowsTimeline ? 1 : 0));
        parcel.writeByte((byte) (this.allowsGroupShare ? 1 : 0));
        parcel.writeByte((byte) (this.allowsStoryShare ? 1 : 0));
        parcel.writeByte((byte) (this.requiresGamesCheck ? 1 : 0));
        parcel.writeByte((byte) (this.showsEmbedOption ? 1 : 0));
        parcel.writeByte((byte) (this.showsSocialAction ? 1 : 0));
        parcel.writeInt(this.shareCount);
        parcel.writeString(this.gameId);
        parcel.writeByte((byte) (this.isPrivate ? 1 : 0));
        parcel.writeByte((byte) (this.allowsMessaging ? 1 : 0));
        parcel.writeByte((byte) (this.allowsPhotoShare ? 1 : 0));
        parcel.writeByte((byte) (this.isRebroadcast ? 1 : 0));
        parcel.writeString(this.referralPlatform);
        parcel.writeString(this.shareUrl);
    }
}
