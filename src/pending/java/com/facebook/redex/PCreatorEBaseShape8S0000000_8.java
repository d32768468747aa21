/*
 * Rebuilds many unrelated Parcelable model types, 100 in all, through a single Parcelable.Creator
 * whose behaviour is fixed by an integer chosen at construction. createFromParcel switches on that
 * integer to build one object from a Parcel, and newArray switches on the same integer to allocate
 * a typed array for that same class. The two switches share one index-to-class table, so changing
 * an index in one switch without the other would make parcel reads yield objects whose class does
 * not match the arrays they are stored in. Most cases hand the whole Parcel to the target class's
 * own Parcel constructor, while three cases read the fields themselves.
 */
package com.facebook.redex;

import app.feed.ParcelBooleanHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.threads.JoinableInfo;
import com.facebook.messaging.model.threads.MarketplaceThreadData;
import com.facebook.messaging.model.threads.MarketplaceThreadLabel;
import com.facebook.messaging.model.threads.MarketplaceThreadUserData;
import com.facebook.messaging.model.threads.MentorshipThreadData;
import com.facebook.messaging.model.threads.MontageThreadPreview;
import com.facebook.messaging.model.threads.NewFriendBumpThreadData;
import com.facebook.messaging.model.threads.NicknamesMap;
import com.facebook.messaging.model.threads.NotificationSetting;
import com.facebook.messaging.model.threads.ProfileSellingInvoice;
import com.facebook.messaging.model.threads.RelatedPageThreadData;
import com.facebook.messaging.model.threads.RequestAppointmentData;
import com.facebook.messaging.model.threads.SyncedGroupData;
import com.facebook.messaging.model.threads.ThreadBookingRequests;
import com.facebook.messaging.model.threads.ThreadConnectivityContextParam;
import com.facebook.messaging.model.threads.ThreadConnectivityData;
import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.messaging.model.threads.ThreadGameData;
import com.facebook.messaging.model.threads.ThreadJoinRequest;
import com.facebook.messaging.model.threads.ThreadMediaPreview;
import com.facebook.messaging.model.threads.ThreadMetadata;
import com.facebook.messaging.model.threads.ThreadPageMessageAssignedAdmin;
import com.facebook.messaging.model.threads.ThreadPageMessageCustomerTag;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadRtcCallInfoData;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.forked.viewer.model.AudienceControlData;
import com.facebook.messaging.montage.forked.viewer.model.InlineActivityInfo;
import com.facebook.messaging.montage.forked.viewer.model.LightWeightReactionModel;
import com.facebook.messaging.montage.forked.viewer.model.ReactionStickerModel;
import com.facebook.messaging.montage.forked.viewer.model.StoryBackgroundInfo;
import com.facebook.messaging.montage.forked.viewer.model.ViewerInfo;
import com.facebook.messaging.montage.forked.viewer.overlays.slider.model.FbSliderVoteModel;
import com.facebook.messaging.montage.forked.viewer.overlays.slider.model.FbSliderVotesModel;
import com.facebook.messaging.montage.model.MontageBucketKey;
import com.facebook.messaging.montage.model.MontageBucketLooperLoggingItem;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.model.MontageUser;
import com.facebook.messaging.montage.model.art.EffectAsset;
import com.facebook.messaging.montage.model.art.EffectItem;
import com.facebook.messaging.montage.model.art.EffectMetaData;
import com.facebook.messaging.montage.model.cards.MontageEventsSticker;
import com.facebook.messaging.montage.model.cards.MontageFeedbackOverlay;
import com.facebook.messaging.montage.model.cards.MontageFeedbackPoll;
import com.facebook.messaging.montage.model.cards.MontageFeedbackPollOption;
import com.facebook.messaging.montage.model.cards.MontageFundraiserSticker;
import com.facebook.messaging.montage.model.cards.MontageLinkSticker;
import com.facebook.messaging.montage.model.cards.MontageMessageReaction;
import com.facebook.messaging.montage.model.cards.MontageReactionSticker;
import com.facebook.messaging.montage.model.cards.MontageReshareContentSticker;
import com.facebook.messaging.montage.model.cards.MontageSliderSticker;
import com.facebook.messaging.montage.model.cards.MontageStickerAnimationAsset;
import com.facebook.messaging.montage.model.cards.MontageStickerOverlayBounds;
import com.facebook.messaging.montage.model.cards.MontageTagSticker;
import com.facebook.messaging.montage.model.montageattribution.Entity;
import com.facebook.messaging.montage.model.montageattribution.EntityAtRange;
import com.facebook.messaging.montage.model.montageattribution.EntityWithImage;
import com.facebook.messaging.montage.model.montageattribution.Image;
import com.facebook.messaging.montage.model.montageattribution.ImageAtRange;
import com.facebook.messaging.montage.model.montageattribution.MontageAttributionData;
import com.facebook.messaging.montage.model.montagemetadata.MontageActorInfo;
import com.facebook.messaging.montage.model.montagemetadata.MontageMetadata;
import com.facebook.messaging.montage.model.montagemetadata.MontageXRaySmartFeature;
import com.facebook.messaging.montage.model.montagereactions.MontageReactions;
import com.facebook.messaging.montage.model.previewvideo.EffectVideoPreviewData;
import com.facebook.messaging.montage.model.previewvideo.EffectVideoThumbnailData;
import com.facebook.messaging.montage.widget.reboundhorizontalscrollview.ReboundHorizontalScrollView;
import com.facebook.messaging.rtc.meetups.speakeasy.model.SpeakeasyTopicGradient;
import com.facebook.messaging.rtc.meetups.speakeasy.model.SpeakeasyTopicModel;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.messaging.search.constants.FreeFormDataSourceIdentifier;
import com.facebook.messaging.search.data.model.MessageSearchMatchRangesModel;
import com.facebook.messaging.search.lists.model.MessageSearchMessageModel;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.service.model.DeleteMessagesParams;
import com.facebook.messaging.service.model.FetchThreadResult;
import com.facebook.messaging.service.model.FetchThreadUsersParams;
import com.facebook.messaging.service.model.FetchThreadUsersResult;
import com.facebook.messaging.service.model.MarkThreadFields;
import com.facebook.messaging.service.model.MarkThreadsParams;
import com.facebook.messaging.service.model.ModifyThreadParams;
import com.facebook.messaging.service.model.SearchUserParams;
import com.facebook.messaging.service.model.SearchUserResult;
import com.facebook.messaging.service.model.SetSettingsParams;
import com.facebook.messaging.sharing.localshare.model.ShareAsMessageComposerParams;
import com.facebook.messaging.threadview.notificationbanner.model.animated.AnimatedThreadActivityBannerDataModel;
import com.facebook.messaging.threadview.notificationbanner.model.animated.AnimatedThreadActivityBannerSingleViewModel;
import com.facebook.messaging.translation.model.MessageTranslation;
import com.facebook.messaging.typingattribution.TypingAttributionData;
import com.facebook.messaging.ui.name.ThreadNameViewData;
import com.facebook.messaginginblue.common.models.params.messengermute.MessengerMuteMethodParams;
import com.facebook.messaginginblue.common.models.params.removemember.MessengerRemoveMemberParams;
import com.facebook.messaginginblue.inbox.model.params.friendlist.FetchFriendListParams;
import com.facebook.messaginginblue.inbox.model.params.threadlist.FetchThreadListParams;
import com.facebook.messaginginblue.inbox.model.params.threadlist.ThreadListParams;
import com.facebook.messaginginblue.peoplepicker.data.model.group.GroupPickerItem;
import com.facebook.messaginginblue.peoplepicker.data.model.message.MatchedMessage;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

/**
 * Each instance serves exactly one model type, picked by creatorType. Unknown indices give a null
 * object and an empty array rather than an exception, so a bad index only shows up later as null
 * values or missing elements.
 */
public class PCreatorEBaseShape8S0000000_8 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Index into the two switch tables below. Only 0 through 99 select a class. Because the field
     * is final, an instance always produces the same type for its whole life.
     */
    public final int creatorType;

    /**
     * Stores the index without checking it, so a negative or out-of-range value is accepted here
     * and only reaches the default branches when the methods run.
     */
    public PCreatorEBaseShape8S0000000_8(int i) {
        this.creatorType = i;
    }

    /**
     * Builds one instance from the current Parcel position. The creator itself reads nothing for
     * most indices: the target constructor must consume fields in the same order and count as the
     * writer produced them, or every later read in the Parcel is shifted. A type outside 0..99
     * returns null without touching the Parcel.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Used only by case 7. Locals declared in one switch case share the whole switch block's
        // scope in Java, so they are declared up front.
        ImmutableMap immutableMap;
        String str;
        switch (this.creatorType) {
            // Cases 0 to 6 each delegate the entire decoding to the class's Parcel constructor;
            // the Parcel is passed positioned at that object's first field.
            case 0:
                return new JoinableInfo(parcel);
            case 1:
                return new MarketplaceThreadData(parcel);
            case 2:
                return new MarketplaceThreadLabel(parcel);
            case 3:
                return new MarketplaceThreadUserData(parcel);
            case 4:
                return new MentorshipThreadData(parcel);
            case 5:
                return new MontageThreadPreview(parcel);
            case 6:
                return new NewFriendBumpThreadData(parcel);
            // NicknamesMap is decoded inline. Each nullable part is preceded by an int presence
            // flag: nonzero means the value follows, zero means null and nothing else is consumed.
            // For example, an int 0, an int 1 and then map entries give a null string and a
            // present map.
            case 7:
                if (parcel.readInt() != 0) {
                    // Reads the string only after a nonzero flag, so the flag and the string are
                    // both consumed in that branch.
                    str = parcel.readString();
                } else {
                    str = null;
                }
                // The second flag guards the map with the same zero-means-null rule, read after
                // the string part whatever that part held.
                if (parcel.readInt() != 0) {
                    // The helper fills a mutable map first because ImmutableMap cannot be filled
                    // in place; its entry encoding is defined by ParcelBooleanHelper, not here.
                    HashMap hashMap = new HashMap();
                    ParcelBooleanHelper.readMap(parcel, hashMap);
                    // Guava's copyOf throws NullPointerException if any key or value read into the
                    // HashMap is null. Iteration order follows the HashMap, so it need not match
                    // the order the entries were written.
                    immutableMap = ImmutableMap.copyOf(hashMap);
                } else {
                    immutableMap = null;
                }
                // Either argument may be null, depending on the two flags read above.
                return new NicknamesMap(str, immutableMap);
            case 8:
                return new NotificationSetting(parcel);
            case 9:
                return new ProfileSellingInvoice(parcel);
            case 10:
                return new RelatedPageThreadData(parcel);
            case 11:
                return new RequestAppointmentData(parcel);
            case 12:
                return new SyncedGroupData(parcel);
            case 13:
                return new ThreadBookingRequests(parcel);
            case 14:
                return new ThreadConnectivityContextParam(parcel);
            case 15:
                return new ThreadConnectivityData(parcel);
            case 16:
                return new ThreadCustomization(parcel);
            case 17:
                return new ThreadGameData(parcel);
            case 18:
                return new ThreadJoinRequest(parcel);
            case 19:
                return new ThreadMediaPreview(parcel);
            case 20:
                return new ThreadMetadata(parcel);
            case 21:
                return new ThreadPageMessageAssignedAdmin(parcel);
            case 22:
                return new ThreadPageMessageCustomerTag(parcel);
            case 23:
                return new ThreadParticipant(parcel);
            case 24:
                return new ThreadRtcCallInfoData(parcel);
            // Cases 7 to 25 are grouped with case 0 by package; aside from case 7, each simply
            // forwards the Parcel to its constructor.
            case 25:
                return new ThreadSummary(parcel);
            case 26:
                return new AudienceControlData(parcel);
            case 27:
                return new InlineActivityInfo(parcel);
            case 28:
                return new LightWeightReactionModel(parcel);
            case 29:
                return new ReactionStickerModel(parcel);
            case 30:
                return new StoryBackgroundInfo(parcel);
            case 31:
                return new ViewerInfo(parcel);
            case 32:
                return new FbSliderVoteModel(parcel);
            case 33:
                return new FbSliderVotesModel(parcel);
            case 34:
                return new MontageBucketKey(parcel);
            case 35:
                return new MontageBucketLooperLoggingItem(parcel);
            case 36:
                return new MontageBucketPreview(parcel);
            case 37:
                return new MontageCard(parcel);
            case 38:
                return new MontageUser(parcel);
            case 39:
                return new EffectAsset(parcel);
            case 40:
                return new EffectItem(parcel);
            case 41:
                return new EffectMetaData(parcel);
            case 42:
                return new MontageEventsSticker(parcel);
            case 43:
                return new MontageFeedbackOverlay(parcel);
            case 44:
                return new MontageFeedbackPoll(parcel);
            // Index 45 is a nested class of the type at 44, so the two indices produce different
            // classes even though they share an outer name.
            case 45:
                return new MontageFeedbackPoll.LoggingData(parcel);
            case 46:
                return new MontageFeedbackPollOption(parcel);
            case 47:
                return new MontageFundraiserSticker(parcel);
            case 48:
                return new MontageLinkSticker(parcel);
            case 49:
                return new MontageMessageReaction(parcel);
            case 50:
                return new MontageReactionSticker(parcel);
            case 51:
                return new MontageReshareContentSticker(parcel);
            case 52:
                return new MontageSliderSticker(parcel);
            case 53:
                return new MontageStickerAnimationAsset(parcel);
            case 54:
                return new MontageStickerOverlayBounds(parcel);
            case 55:
                return new MontageTagSticker(parcel);
            case 56:
                return new Entity(parcel);
            case 57:
                return new EntityAtRange(parcel);
            case 58:
                return new EntityWithImage(parcel);
            case 59:
                return new Image(parcel);
            case 60:
                return new ImageAtRange(parcel);
            case 61:
                return new MontageAttributionData(parcel);
            case 62:
                return new MontageActorInfo(parcel);
            case 63:
                return new MontageMetadata(parcel);
            case 64:
                return new MontageXRaySmartFeature(parcel);
            case 65:
                return new MontageReactions(parcel);
            case 66:
                return new EffectVideoPreviewData(parcel);
            case 67:
                return new EffectVideoThumbnailData(parcel);
            // Index 68 restores a nested SavedState of a view class, built from the Parcel just
            // like the model types around it.
            case 68:
                return new ReboundHorizontalScrollView.SavedState(parcel);
            case 69:
                return new SpeakeasyTopicGradient(parcel);
            case 70:
                return new SpeakeasyTopicModel(parcel);
            // No constructor is called here: one string is read and resolved through the static
            // fromLoggingName lookup. The result is whatever that lookup returns for the string,
            // and the Parcel must hold exactly one string for this object.
            case 71:
                return ClientDataSourceIdentifier.fromLoggingName(parcel.readString());
            // Unlike 71, this index builds a new instance directly from a single string read from
            // the Parcel, so equal strings give distinct objects.
            case 72:
                return new FreeFormDataSourceIdentifier(parcel.readString());
            case 73:
                return new MessageSearchMatchRangesModel(parcel);
            case 74:
                return new MessageSearchMessageModel(parcel);
            case 75:
                return new NavigationTrigger(parcel);
            case 76:
                return new DeleteMessagesParams(parcel);
            case 77:
                return new FetchThreadResult(parcel);
            case 78:
                return new FetchThreadUsersParams(parcel);
            case 79:
                return new FetchThreadUsersResult(parcel);
            case 80:
                return new MarkThreadFields(parcel);
            case 81:
                return new MarkThreadsParams(parcel);
            case 82:
                return new ModifyThreadParams(parcel);
            // Index 83 is a nested class of the type at 82. Its array case in newArray must use
            // the nested type as well.
            case 83:
                return new ModifyThreadParams.NicknamePair(parcel);
            case 84:
                return new SearchUserParams(parcel);
            case 85:
                return new SearchUserResult(parcel);
            case 86:
                return new SetSettingsParams(parcel);
            case 87:
                return new ShareAsMessageComposerParams(parcel);
            case 88:
                return new AnimatedThreadActivityBannerDataModel(parcel);
            case 89:
                return new AnimatedThreadActivityBannerSingleViewModel(parcel);
            case 90:
                return new MessageTranslation(parcel);
            case 91:
                return new TypingAttributionData(parcel);
            case 92:
                return new ThreadNameViewData(parcel);
            case 93:
                return new MessengerMuteMethodParams(parcel);
            case 94:
                return new MessengerRemoveMemberParams(parcel);
            case 95:
                return new FetchFriendListParams(parcel);
            case 96:
                return new FetchThreadListParams(parcel);
            case 97:
                return new ThreadListParams(parcel);
            case 98:
                return new GroupPickerItem(parcel);
            // Index 99 is the last valid index, and the newArray table ends at the same number.
            case 99:
                return new MatchedMessage(parcel);
            // Any other index yields null and leaves the Parcel position unchanged, so a caller
            // reading further fields would continue from this object's first byte.
            default:
                return null;
        }
    }

    /**
     * Allocates an array of the class chosen by creatorType, with every element null. The element
     * type matches createFromParcel's class for the same index, so storing each created object
     * into it cannot raise ArrayStoreException. A negative length raises
     * NegativeArraySizeException from the array allocation.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.creatorType) {
            // The case labels repeat createFromParcel's table, 0 for the first class through 99
            // for the last, and must stay aligned with it whenever a type is added or moved.
            case 0:
                return new JoinableInfo[i];
            case 1:
                return new MarketplaceThreadData[i];
            case 2:
                return new MarketplaceThreadLabel[i];
            case 3:
                return new MarketplaceThreadUserData[i];
            case 4:
                return new MentorshipThreadData[i];
            case 5:
                return new MontageThreadPreview[i];
            case 6:
                return new NewFriendBumpThreadData[i];
            // Index 7 gets a NicknamesMap array even though its objects are built inline above
            // rather than by a Parcel constructor.
            case 7:
                return new NicknamesMap[i];
            case 8:
                return new NotificationSetting[i];
            case 9:
                return new ProfileSellingInvoice[i];
            case 10:
                return new RelatedPageThreadData[i];
            case 11:
                return new RequestAppointmentData[i];
            case 12:
                return new SyncedGroupData[i];
            case 13:
                return new ThreadBookingRequests[i];
            case 14:
                return new ThreadConnectivityContextParam[i];
            case 15:
                return new ThreadConnectivityData[i];
            case 16:
                return new ThreadCustomization[i];
            case 17:
                return new ThreadGameData[i];
            case 18:
                return new ThreadJoinRequest[i];
            case 19:
                return new ThreadMediaPreview[i];
            case 20:
                return new ThreadMetadata[i];
            case 21:
                return new ThreadPageMessageAssignedAdmin[i];
            case 22:
                return new ThreadPageMessageCustomerTag[i];
            case 23:
                return new ThreadParticipant[i];
            case 24:
                return new ThreadRtcCallInfoData[i];
            case 25:
                return new ThreadSummary[i];
            case 26:
                return new AudienceControlData[i];
            case 27:
                return new InlineActivityInfo[i];
            case 28:
                return new LightWeightReactionModel[i];
            case 29:
                return new ReactionStickerModel[i];
            case 30:
                return new StoryBackgroundInfo[i];
            case 31:
                return new ViewerInfo[i];
            case 32:
                return new FbSliderVoteModel[i];
            case 33:
                return new FbSliderVotesModel[i];
            case 34:
                return new MontageBucketKey[i];
            case 35:
                return new MontageBucketLooperLoggingItem[i];
            case 36:
                return new MontageBucketPreview[i];
            case 37:
                return new MontageCard[i];
            case 38:
                return new MontageUser[i];
            case 39:
                return new EffectAsset[i];
            case 40:
                return new EffectItem[i];
            case 41:
                return new EffectMetaData[i];
            case 42:
                return new MontageEventsSticker[i];
            case 43:
                return new MontageFeedbackOverlay[i];
            case 44:
                return new MontageFeedbackPoll[i];
            // Array of the nested type at 45, matching its creation case, not the outer type at
            // 44.
            case 45:
                return new MontageFeedbackPoll.LoggingData[i];
            case 46:
                return new MontageFeedbackPollOption[i];
            case 47:
                return new MontageFundraiserSticker[i];
            case 48:
                return new MontageLinkSticker[i];
            case 49:
                return new MontageMessageReaction[i];
            case 50:
                return new MontageReactionSticker[i];
            case 51:
                return new MontageReshareContentSticker[i];
            case 52:
                return new MontageSliderSticker[i];
            case 53:
                return new MontageStickerAnimationAsset[i];
            case 54:
                return new MontageStickerOverlayBounds[i];
            case 55:
                return new MontageTagSticker[i];
            case 56:
                return new Entity[i];
            case 57:
                return new EntityAtRange[i];
            case 58:
                return new EntityWithImage[i];
            case 59:
                return new Image[i];
            case 60:
                return new ImageAtRange[i];
            case 61:
                return new MontageAttributionData[i];
            case 62:
                return new MontageActorInfo[i];
            case 63:
                return new MontageMetadata[i];
            case 64:
                return new MontageXRaySmartFeature[i];
            case 65:
                return new MontageReactions[i];
            case 66:
                return new EffectVideoPreviewData[i];
            case 67:
                return new EffectVideoThumbnailData[i];
            // Typed as the nested SavedState class, matching case 68 in createFromParcel.
            case 68:
                return new ReboundHorizontalScrollView.SavedState[i];
            case 69:
                return new SpeakeasyTopicGradient[i];
            case 70:
                return new SpeakeasyTopicModel[i];
            // Typed for ClientDataSourceIdentifier, so whatever fromLoggingName returns at 71 must
            // be an instance of that class to be stored here.
            case 71:
                return new ClientDataSourceIdentifier[i];
            case 72:
                return new FreeFormDataSourceIdentifier[i];
            case 73:
                return new MessageSearchMatchRangesModel[i];
            case 74:
                return new MessageSearchMessageModel[i];
            case 75:
                return new NavigationTrigger[i];
            case 76:
                return new DeleteMessagesParams[i];
            case 77:
                return new FetchThreadResult[i];
            case 78:
                return new FetchThreadUsersParams[i];
            case 79:
                return new FetchThreadUsersResult[i];
            case 80:
                return new MarkThreadFields[i];
            case 81:
                return new MarkThreadsParams[i];
            case 82:
                return new ModifyThreadParams[i];
            // Nested NicknamePair array for index 83, distinct from the outer class array at 82.
            case 83:
                return new ModifyThreadParams.NicknamePair[i];
            case 84:
                return new SearchUserParams[i];
            case 85:
                return new SearchUserResult[i];
            case 86:
                return new SetSettingsParams[i];
            case 87:
                return new ShareAsMessageComposerParams[i];
            case 88:
                return new AnimatedThreadActivityBannerDataModel[i];
            case 89:
                return new AnimatedThreadActivityBannerSingleViewModel[i];
            case 90:
                return new MessageTranslation[i];
            case 91:
                return new TypingAttributionData[i];
            case 92:
                return new ThreadNameViewData[i];
            case 93:
                return new MessengerMuteMethodParams[i];
            case 94:
                return new MessengerRemoveMemberParams[i];
            case 95:
                return new FetchFriendListParams[i];
            case 96:
                return new FetchThreadListParams[i];
            case 97:
                return new ThreadListParams[i];
            case 98:
                return new GroupPickerItem[i];
            case 99:
                return new MatchedMessage[i];
            // For an unknown index the requested length is ignored and a zero-length Object array
            // is returned. A caller that asked for i slots and then filled them by index would
            // therefore hit ArrayIndexOutOfBoundsException at the first write.
            default:
                return new Object[0];
        }
    }
}
