/*
 * Wraps another share-dialog model and answers most questions by forwarding to it. It fixes the
 * model type and player type, turns off many share options, and supplies its own feed and group
 * flags, custom share URL and optional video id. Link and WhatsApp URLs are the custom URL, or the
 * delegate's link when none is set, tagged with a referral platform query parameter. Parceling
 * writes the delegate first and then this class's four fields, and the parcel constructor reads
 * them back in that order.
 */
package com.facebook.facecast.display.sharedialog.utils;

import app.feed.Constants;
import app.feed.ShareDialogSource;
import app.feed.StoryHolder;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

public final class GameshowShareDialogModel implements FacecastShareDialogModel {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(17);
    public final boolean canShareToFeed;
    public final boolean canShareToGroup;
    public final FacecastShareDialogModel delegate;
    public String playerVideoId;
    public String shareUrl;

    /**
     * Rebuilds the delegate as a live-streaming model, which consumes its part of the parcel
     * before the four fields below are read; this only lines up when the written delegate was that
     * type.
     */
    public GameshowShareDialogModel(Parcel parcel) {
        this.delegate = new LiveStreamingShareDialogModel(parcel);
        this.shareUrl = parcel.readString();
        // Flags travel as ints: 0 reads as false, any other value as true.
        this.canShareToFeed = parcel.readInt() != 0;
        this.canShareToGroup = parcel.readInt() != 0;
        this.playerVideoId = parcel.readString();
    }

    public GameshowShareDialogModel(FacecastShareDialogModel delegate, String shareUrl, boolean canShareToFeed, boolean canShareToGroup, String playerVideoId) {
        this.delegate = delegate;
        this.shareUrl = shareUrl;
        this.canShareToFeed = canShareToFeed;
        this.canShareToGroup = canShareToGroup;
        this.playerVideoId = playerVideoId;
    }

    /**
     * Prefers this model's share URL and falls back to the delegate's link URL, returning null
     * when both are null. Uri.Builder appends the parameter, so for the value cl a URL without a
     * query gains ?referral_platform=cl and one with a query gains &referral_platform=cl.
     */
    private String buildReferralUrl(String str) {
        String videoHomeURL = this.shareUrl != null ? this.shareUrl : this.delegate.getLinkUrl();
        if (videoHomeURL == null) {
            return null;
        }
        return Uri.parse(videoHomeURL).buildUpon().appendQueryParameter("referral_platform", str).toString();
    }

    @Override
    public final String getTargetProfileId() {
        return this.delegate.getTargetProfileId();
    }

    @Override
    public final String getShareLink() {
        // Returns null even when a share URL is set; that URL is reachable through
        // getCustomShareUrl instead.
        return null;
    }

    @Override
    public final Integer getModelType() {
        return Constants.GAMESHOW_MODEL;
    }

    @Override
    public final Uri getThumbnailUri() {
        return this.delegate.getThumbnailUri();
    }

    @Override
    public final String getCustomShareUrl() {
        return this.shareUrl;
    }

    @Override
    public final String getStoryText() {
        return this.delegate.getStoryText();
    }

    @Override
    public final GraphQLActor getActor() {
        return this.delegate.getActor();
    }

    @Override
    public final String getActorPublicId() {
        return this.delegate.getActorPublicId();
    }

    @Override
    public final String getReferralPlatform() {
        return null;
    }

    @Override
    public final GraphQLEntity getShareableEntity() {
        return this.delegate.getShareableEntity();
    }

    @Override
    public final ShareDialogSource getPlayerType() {
        return ShareDialogSource.GAMESHOW_PLAYER;
    }

    @Override
    public final StoryHolder getStoryHolder() {
        return null;
    }

    @Override
    public final String getLinkUrl() {
        return buildReferralUrl("cl");
    }

    @Override
    public final String getShareVideoId() {
        // An explicit player video id wins; only when it is null is the delegate's share video id
        // used.
        return this.playerVideoId != null ? this.playerVideoId : this.delegate.getShareVideoId();
    }

    @Override
    public final String getTracking(boolean z) {
        return this.delegate.getTracking(z);
    }

    @Override
    public final int getShareCount() {
        return this.delegate.getShareCount();
    }

    @Override
    public final String getWhatsAppUrl() {
        return buildReferralUrl("whatsapp");
    }

    @Override
    public final boolean shouldShowSocialAction() {
        return false;
    }

    @Override
    public final boolean isFeedShareAllowed() {
        return this.delegate.isFeedShareAllowed();
    }

    @Override
    public final boolean isMessagingAllowed() {
        return this.delegate.isMessagingAllowed();
    }

    @Override
    public final boolean canShareToPage() {
        return false;
    }

    @Override
    public final boolean isGroupStory() {
        return false;
    }

    @Override
    public final boolean isMessengerAllowed() {
        return this.delegate.isMessengerAllowed();
    }

    @Override
    public final boolean isRestricted() {
        return false;
    }

    @Override
    public final boolean isTimelineAllowed() {
        return this.delegate.isTimelineAllowed();
    }

    @Override
    public final boolean canShareAsPost() {
        return true;
    }

    /**
     * Group and feed answers come from this model's own flags, not the delegate's.
     */
    @Override
    public final boolean canShareToGroup() {
        return this.canShareToGroup;
    }

    @Override
    public final boolean canShareToStory() {
        return false;
    }

    @Override
    public final boolean canShareToFeed() {
        return this.canShareToFeed;
    }

    @Override
    public final boolean canShareFromSocialPlayer() {
        return false;
    }

    @Override
    public final boolean canSendAsMessage() {
        return false;
    }

    @Override
    public final boolean canRebroadcast() {
        return false;
    }

    @Override
    public final FacecastShareDialogModel copy() {
        // Copies the delegate through its own copy method and reuses this model's fields; for a
        // live-streaming delegate that copy resets several flags, which changes what the forwarded
        // answers return.
        return new GameshowShareDialogModel(this.delegate.copy(), this.shareUrl, this.canShareToFeed, this.canShareToGroup, this.playerVideoId);
    }

    @Override
    public final boolean isSharable() {
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getVideoId() {
        return this.delegate.getVideoId();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The delegate must be written first because the parcel constructor reads it before the
        // remaining fields.
        this.delegate.writeToParcel(parcel, i);
        parcel.writeString(this.shareUrl);
        parcel.writeInt(this.canShareToFeed ? 1 : 0);
        parcel.writeInt(this.canShareToGroup ? 1 : 0);
        parcel.writeString(this.playerVideoId);
    }
}
