/*
 * Adapts a feed story that holds a video into the share dialog model. Its getters expose the
 * story's first media, target profile, message, primary actor and shareable id, and the
 * story-based getters return null or false when there is no story. The main constructor normalizes
 * the holder before unwrapping its story. The Parcel constructor and writeToParcel move the story,
 * the privacy option and the share surface in that same order, so the two must change together.
 * Many capability flags are fixed constants; the share surface, the share source and the story's
 * target decide the rest.
 */
package com.facebook.feedplugins.share.utils;

import app.feed.ActionTracker;
import app.feed.AccountType;
import app.feed.Constants;
import app.feed.IntentExtras;
import app.feed.MediaHelper;
import app.feed.ShareDialogSource;
import app.feed.SponsorCheck;
import app.feed.StoryHolder;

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
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.redex.PCreatorEBaseShape3S0000000_3;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

public final class SocialPlayerShareDialogModel implements FacecastShareDialogModel {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(67);
    /**
     * Filled lazily by getVideoId. It is not written to the parcel, so a restored model looks the
     * id up again on its first call.
     */
    public String cachedVideoId;
    public final GraphQLPrivacyOption privacyOption;
    public final AccountType shareSurface;
    /**
     * The main constructor overwrites this default. The Parcel constructor never reads a share
     * type, so a restored model keeps SOCIAL_PLAYER.
     */
    public ShareDialogSource shareType = ShareDialogSource.SOCIAL_PLAYER;
    public final GraphQLStory story;
    public final StoryHolder storyWrapper;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * A null holder leaves both storyWrapper and story null, and the story getters below guard
     * against that.
     */
    public SocialPlayerShareDialogModel(StoryHolder storyWrapper, GraphQLPrivacyOption privacyOption, AccountType shareSurface, ShareDialogSource shareType) {
        StoryHolder storyHolder = null;
        if (storyWrapper != null) {
            storyHolder = SponsorCheck.normalize(storyWrapper);
        }
        this.storyWrapper = storyHolder;
        GraphQLStory graphQLStory = null;
        if (this.storyWrapper != null) {
            // The holder's value must be a story; any other type throws ClassCastException here.
            graphQLStory = (GraphQLStory) this.storyWrapper.value;
        }
        this.story = graphQLStory;
        this.privacyOption = privacyOption;
        this.shareSurface = shareSurface;
        this.shareType = shareType;
    }

    public SocialPlayerShareDialogModel(Parcel source) {
        // Reads must follow the order used by writeToParcel: story, then privacy option, then
        // surface.
        this.story = (GraphQLStory) IntentExtras.readModel(source);
        if (this.story == null) {
            this.storyWrapper = null;
        } else {
            // The rebuilt holder wraps the bare story and does not go through
            // SponsorCheck.normalize, unlike in the main constructor.
            this.storyWrapper = StoryHolder.of(this.story);
        }
        this.privacyOption = (GraphQLPrivacyOption) IntentExtras.readModel(source);
        this.shareSurface = (AccountType) source.readValue(AccountType.class.getClassLoader());
    }

    @Override
    public final String getVideoId() {
        // Only a non-null id is cached. When the story has no media, the lookup runs again on
        // every call.
        if (this.cachedVideoId != null) {
            return this.cachedVideoId;
        }
        GraphQLMedia graphQLMedia = MediaHelper.getFirstMedia(this.story);
        if (graphQLMedia != null) {
            this.cachedVideoId = graphQLMedia.getId();
        }
        return this.cachedVideoId;
    }

    @Override
    public final String getTargetId() {
        GraphQLStory graphQLStory = this.story;
        String str = null;
        if (graphQLStory != null) {
            GraphQLProfile targetProfile = this.story.getTargetProfile();
            if (targetProfile != null) {
                str = targetProfile.getId();
            }
        }
        return str;
    }

    @Override
    public final Uri getThumbnailUri() {
        Uri uri = null;
        GraphQLMedia graphQLMedia = MediaHelper.getFirstMedia(this.story);
        // Returns null when there is no media, no image, or no image URI.
        if (graphQLMedia != null) {
            GraphQLImage image = graphQLMedia.getImage();
            if (image != null && image.getUri() != null) {
                uri = Uri.parse(image.getUri());
            }
        }
        return uri;
    }

    @Override
    public final String getMessageText() {
        GraphQLStory graphQLStory = this.story;
        String str = null;
        if (graphQLStory != null) {
            GraphQLTextWithEntities message = this.story.getMessage();
            if (message != null) {
                str = message.getText();
            }
        }
        return str;
    }

    @Override
    public final GraphQLActor getActor() {
        // The actor comes from MediaHelper's primary-actor lookup, not from any field kept on this
        // model.
        return this.story == null ? null : MediaHelper.getPrimaryActor(this.story);
    }

    @Override
    public final String getActorName() {
        GraphQLActor actor = getActor();
        if (actor == null) {
            return null;
        }
        return actor.getName();
    }

    @Override
    public final String getBroadcastId() {
        return null;
    }

    @Override
    public final Integer getDialogType() {
        return Constants.SOCIAL_PLAYER_TYPE;
    }

    @Override
    public final String getLinkUrl() {
        return null;
    }

    @Override
    public final String getShareText() {
        return null;
    }

    @Override
    public final GraphQLEntity getShareableEntity() {
        return this.story == null ? null : this.story.getShareable();
    }

    @Override
    public final ShareDialogSource getShareSource() {
        return this.shareType;
    }

    @Override
    public final StoryHolder getStoryHolder() {
        return this.storyWrapper;
    }

    @Override
    public final int getViewerCount() {
        return 0;
    }

    @Override
    public final String getShareableId() {
        // The shareable id is derived from the normalized holder, not from the bare story. It also
        // drives canShareStory and getShareId.
        return this.storyWrapper == null ? null : SponsorCheck.getShareableId(this.storyWrapper);
    }

    @Override
    public final String getMediaId() {
        // Media id and video id are the same value here, including the cached one.
        return getVideoId();
    }

    @Override
    public final String getTrackingString(boolean useStoryTracking) {
        // When story tracking is requested and a holder exists, the tracking nodes are returned as
        // JSON array text, and checkNotNull throws NullPointerException if there are none.
        // Otherwise the method falls back to the story's own tracking string, or null when there
        // is no story.
        if (useStoryTracking) {
            StoryHolder storyHolder = this.storyWrapper;
            if (storyHolder != null) {
                ArrayNode trackingNodes = storyHolder == null ? null : ActionTracker.getTrackingNodes(storyHolder);
                Preconditions.checkNotNull(trackingNodes);
                return trackingNodes.toString();
            }
        }
        return this.story == null ? null : this.story.getTracking();
    }

    @Override
    public final String getShareId() {
        return getShareableId();
    }

    @Override
    public final boolean isLive() {
        return false;
    }

    @Override
    public final boolean isAudioBroadcast() {
        return false;
    }

    @Override
    public final boolean isGamingVideo() {
        return false;
    }

    @Override
    public final boolean canShareStory() {
        // For example, shareable id "abc" on a non-GAMES surface gives true. An empty or null id,
        // or the GAMES surface, gives false.
        return (TextUtils.isEmpty(getShareableId()) || this.shareSurface == AccountType.GAMES) ? false : true;
    }

    @Override
    public final boolean isGroupTarget() {
        // True only when the story has a target profile whose type name is exactly "Group". The
        // comparison is case-sensitive, and a null type name gives false.
        return (this.story == null || this.story.getTargetProfile() == null || !"Group".equals(this.story.getTargetProfile().getTypeName())) ? false : true;
    }

    @Override
    public final boolean isPrivate() {
        return false;
    }

    @Override
    public final boolean isScheduled() {
        return false;
    }

    @Override
    public final boolean isSponsored() {
        return false;
    }

    @Override
    public final boolean canShareOutsideGames() {
        return this.shareSurface != AccountType.GAMES;
    }

    @Override
    public final boolean isWatchParty() {
        return false;
    }

    @Override
    public final boolean canShareToFeed() {
        return true;
    }

    @Override
    public final boolean canShareToMessenger() {
        return true;
    }

    @Override
    public final boolean isSocialPlayerSource() {
        // The result depends on the public, non-final shareType field, so it follows any later
        // reassignment of that field.
        return this.shareType == ShareDialogSource.SOCIAL_PLAYER;
    }

    @Override
    public final boolean canShareToStory() {
        return true;
    }

    @Override
    public final boolean shouldShowPreview() {
        return false;
    }

    @Override
    public final boolean supportsCrossPosting() {
        return false;
    }

    @Override
    public final FacecastShareDialogModel createCopy() {
        // The copy goes through the main constructor, so the holder is normalized again. shareType
        // is carried over, so the copy reports the same share source as the original.
        return new SocialPlayerShareDialogModel(this.storyWrapper, this.privacyOption, this.shareSurface, this.shareType);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        IntentExtras.writeModel(dest, this.story);
        IntentExtras.writeModel(dest, this.privacyOption);
        // Paired with readValue in the Parcel constructor, which passes AccountType's class
        // loader.
        dest.writeValue(this.shareSurface);
    }
}
