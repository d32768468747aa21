/*
 * Sets out, as one interface, the share data a video's share sheet reads from a model.
 * Implementers must supply the eight abstract members: actor, entity, story holder, link, video
 * id, thumbnail, and the feed and story flags. Most other answers are defaults built on these.
 * Most share targets default to false and most extra data to null or 0, so a model turns a target
 * on only by overriding it.
 */
package com.facebook.facecast.display.sharedialog.api;

import app.feed.ShareDialogSource;
import app.feed.StoryHolder;

import android.net.Uri;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;

/**
 * What the share sheet of a video asks of the thing shared: its story, link, texts and the targets
 * it may go to. The models answer it under two sets of names (copy or createCopy, getPlayerType or
 * getShareSource, ...): each such pair is one question, and a model that answers one name answers
 * the other through it. A target that a model names nothing for is not offered.
 */
public interface FacecastShareDialogModel extends Parcelable {
    /**
     * The actor may be null; the defaults that read its name and public id then return null.
     */
    GraphQLActor getActor();

    GraphQLEntity getShareableEntity();

    StoryHolder getStoryHolder();

    String getLinkUrl();

    String getVideoId();

    Uri getThumbnailUri();

    boolean canShareToFeed();

    boolean canShareToStory();

    /**
     * Each pair of defaults calls the other, so a model must override at least one member of each
     * pair; if it overrides neither, a call recurses until it fails with StackOverflowError.
     */
    default FacecastShareDialogModel copy() {
        return createCopy();
    }

    default FacecastShareDialogModel createCopy() {
        return copy();
    }

    default Integer getModelType() {
        return getDialogType();
    }

    default Integer getDialogType() {
        return getModelType();
    }

    default ShareDialogSource getPlayerType() {
        return getShareSource();
    }

    default ShareDialogSource getShareSource() {
        return getPlayerType();
    }

    default String getTracking(boolean useNode) {
        return getTrackingString(useNode);
    }

    default String getTrackingString(boolean useStoryTracking) {
        return getTracking(useStoryTracking);
    }

    default String getStoryText() {
        return getMessageText();
    }

    default String getMessageText() {
        return getStoryText();
    }

    default String getTargetProfileId() {
        return getTargetId();
    }

    default String getTargetId() {
        return getTargetProfileId();
    }

    default boolean isGroupStory() {
        return isGroupTarget();
    }

    default boolean isGroupTarget() {
        return isGroupStory();
    }

    /**
     * This pair is not linked to getVideoId, so a model that answers only getVideoId still has to
     * answer one of these two.
     */
    default String getShareVideoId() {
        return getMediaId();
    }

    default String getMediaId() {
        return getShareVideoId();
    }

    default boolean isMessengerAllowed() {
        return canShareToMessenger();
    }

    default boolean canShareToMessenger() {
        return isMessengerAllowed();
    }

    /**
     * getCustomShareUrl goes through getShareLink to getLinkUrl, so overriding getShareLink
     * changes both, while getWhatsAppUrl reads getLinkUrl directly.
     */
    default String getShareLink() {
        return getLinkUrl();
    }

    default String getCustomShareUrl() {
        return getShareLink();
    }

    default String getActorName() {
        GraphQLActor actor = getActor();
        return actor == null ? null : actor.getName();
    }

    default String getActorPublicId() {
        GraphQLActor actor = getActor();
        return actor == null ? null : actor.getPublicId();
    }

    /**
     * Returns null when there is no entity, and getShareId passes that null on.
     */
    default String getShareableId() {
        GraphQLEntity entity = getShareableEntity();
        return entity == null ? null : entity.getId();
    }

    default String getShareId() {
        return getShareableId();
    }

    default String getWhatsAppUrl() {
        return getLinkUrl();
    }

    default boolean canShareStory() {
        return canShareToStory();
    }

    /**
     * Compares by identity with one enum constant; a model answering neither source name fails
     * here through the pair's recursion.
     */
    default boolean isSocialPlayerSource() {
        return getShareSource() == ShareDialogSource.SOCIAL_PLAYER;
    }

    /**
     * True only when story sharing is allowed and the source is the social player; for example, a
     * story-capable model from any other source gives false.
     */
    default boolean canShareFromSocialPlayer() {
        return canShareToStory() && isSocialPlayerSource();
    }

    default String getReferralPlatform() {
        return null;
    }

    default String getBroadcastId() {
        return null;
    }

    default String getShareText() {
        return null;
    }

    default int getShareCount() {
        return 0;
    }

    default int getViewerCount() {
        return 0;
    }

    default boolean shouldShowSocialAction() {
        return false;
    }

    /**
     * The one target default that follows a required flag; messaging, timeline, page and group all
     * stay false unless overridden.
     */
    default boolean isFeedShareAllowed() {
        return canShareToFeed();
    }

    default boolean isMessagingAllowed() {
        return false;
    }

    default boolean isTimelineAllowed() {
        return false;
    }

    default boolean canShareToPage() {
        return false;
    }

    default boolean canShareToGroup() {
        return false;
    }

    default boolean canShareAsPost() {
        return false;
    }

    default boolean canSendAsMessage() {
        return false;
    }

    default boolean canRebroadcast() {
        return false;
    }

    /**
     * The only capability that defaults to true, so a model must override it to forbid sharing
     * outside games.
     */
    default boolean canShareOutsideGames() {
        return true;
    }

    default boolean isRestricted() {
        return false;
    }

    /**
     * True if either required flag is true; a model that allows neither feed nor story counts as
     * not sharable.
     */
    default boolean isSharable() {
        return canShareToFeed() || canShareToStory();
    }

    default boolean isLive() {
        return false;
    }

    default boolean isAudioBroadcast() {
        return false;
    }

    default boolean isGamingVideo() {
        return false;
    }

    default boolean isPrivate() {
        return false;
    }

    default boolean isScheduled() {
        return false;
    }

    default boolean isSponsored() {
        return false;
    }

    default boolean isWatchParty() {
        return false;
    }

    default boolean shouldShowPreview() {
        return false;
    }

    default boolean supportsCrossPosting() {
        return false;
    }
}
