/*
 * Rebuilds objects from an Android Parcel for one hundred model types through one
 * Parcelable.Creator class, and an integer index fixed at construction picks the type.
 * createFromParcel and newArray both switch on that same index, so index N must name the same type
 * in both switches: case 72, for example, gives a Message from createFromParcel and a Message[]
 * from newArray. Most cases pass the whole Parcel to the type's Parcel constructor, and that
 * constructor then owns the read order. Cases 65, 67, 68, 89 and 92 read their fields right here.
 * Any index outside 0 to 99 gives null from createFromParcel and an empty Object array from
 * newArray.
 */
package com.facebook.redex;

import app.feed.MessagePlatformLandingExperienceBuilder;
import app.feed.MessagePlatformPersonaBuilder;
import app.feed.ThreadKeyTypeParser;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.media.model.features.MediaFeatures;
import com.facebook.media.model.features.MediaModelWithFeatures;
import com.facebook.media.model.features.XRayConcept;
import com.facebook.media.upload.MediaAttachementBody;
import com.facebook.megaphone.api.LogMegaphoneParams;
import com.facebook.messaging.accountswitch.model.MessengerAccountInfo;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.attachments.ImageAttachmentUris;
import com.facebook.messaging.attachments.VideoAttachmentData;
import com.facebook.messaging.browser.model.MessengerInAppBrowserLaunchParam;
import com.facebook.messaging.browser.model.MessengerWebViewParams;
import com.facebook.messaging.business.attachments.generic.model.LogoImage;
import com.facebook.messaging.business.attachments.generic.model.PlatformGenericAttachmentItem;
import com.facebook.messaging.business.commerce.model.retail.AgentItemSuggestion;
import com.facebook.messaging.business.commerce.model.retail.CommerceData;
import com.facebook.messaging.business.commerce.model.retail.Receipt;
import com.facebook.messaging.business.commerce.model.retail.ReceiptCancellation;
import com.facebook.messaging.business.commerce.model.retail.RetailAddress;
import com.facebook.messaging.business.commerce.model.retail.RetailAdjustment;
import com.facebook.messaging.business.commerce.model.retail.RetailCarrier;
import com.facebook.messaging.business.commerce.model.retail.Shipment;
import com.facebook.messaging.business.commerce.model.retail.ShipmentTrackingEvent;
import com.facebook.messaging.business.common.calltoaction.model.CTABrandedCameraParams;
import com.facebook.messaging.business.common.calltoaction.model.CTAInformationIdentify;
import com.facebook.messaging.business.common.calltoaction.model.CTAPaymentInfo;
import com.facebook.messaging.business.common.calltoaction.model.CTAUserConfirmation;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.facebook.messaging.business.common.calltoaction.model.NestedCallToAction;
import com.facebook.messaging.business.informationidentify.model.PIIQuestion;
import com.facebook.messaging.business.informationidentify.model.PIISinglePage;
import com.facebook.messaging.business.mdotme.model.PlatformRefParams;
import com.facebook.messaging.business.messengerextensions.model.MessengerExtensionProperties;
import com.facebook.messaging.business.search.model.PlatformSearchGameData;
import com.facebook.messaging.business.search.model.PlatformSearchUserData;
import com.facebook.messaging.contacts.ranking.logging.RankingLoggingItem;
import com.facebook.messaging.contacts.ranking.logging.ScoreLoggingItem;
import com.facebook.messaging.cowatch.launcher.parameters.CoWatchLauncherParams;
import com.facebook.messaging.cowatch.launcher.parameters.VideoInfo;
import com.facebook.messaging.customthreads.model.ThreadThemeInfo;
import com.facebook.messaging.customthreads.model.ThreadThemeReactionAssetInfo;
import com.facebook.messaging.dialog.ConfirmActionParams;
import com.facebook.messaging.emoji.service.FetchRecentEmojiResult;
import com.facebook.messaging.games.model.InstantGameChannel;
import com.facebook.messaging.games.pushnotification.model.GamesPushNotificationSettings;
import com.facebook.messaging.games.pushnotification.model.InstantGamePushNotificationState;
import com.facebook.messaging.media.download.DownloadPhotosParams;
import com.facebook.messaging.media.download.DownloadVideoParams;
import com.facebook.messaging.media.download.DownloadedMedia;
import com.facebook.messaging.media.download.PhotoToDownload;
import com.facebook.messaging.media.download.SaveMediaParams;
import com.facebook.messaging.media.folder.Folder;
import com.facebook.messaging.media.folder.LoadFolderParams;
import com.facebook.messaging.media.folder.LocalMediaFolderResult;
import com.facebook.messaging.media.photoquality.PhotoQuality;
import com.facebook.messaging.media.service.LocalMediaLoadResult;
import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.attachment.AttachmentImageMap;
import com.facebook.messaging.model.attachment.AudioData;
import com.facebook.messaging.model.attachment.EphemeralMediaData;
import com.facebook.messaging.model.attachment.ImageData;
import com.facebook.messaging.model.attachment.ImageUrl;
import com.facebook.messaging.model.attachment.VideoData;
import com.facebook.messaging.model.attribution.AttributionVisibility;
import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.messaging.model.folders.FolderCounts;
import com.facebook.messaging.model.messagemetadata.CustomUserInputItem;
import com.facebook.messaging.model.messagemetadata.MessageMetadataAtTextRange;
import com.facebook.messaging.model.messagemetadata.MessagePlatformLandingExperience;
import com.facebook.messaging.model.messagemetadata.MessagePlatformPersona;
import com.facebook.messaging.model.messages.GenericAdminMessageInfo;
import com.facebook.messaging.model.messages.GenericAdminMessageInfo$AdProperties;
import com.facebook.messaging.model.messages.GenericAdminMessageInfo$EventReminderProperties;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessageDraft;
import com.facebook.messaging.model.messages.MessageReactions;
import com.facebook.messaging.model.messages.MessageRepliedTo;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.messages.MontageBrandedCameraAttributionData;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.messages.ProfileRange;
import com.facebook.messaging.model.messages.Publicity;
import com.facebook.messaging.model.mms.MmsData;
import com.facebook.messaging.model.payment.PaymentRequestData;
import com.facebook.messaging.model.payment.PaymentTransactionData;
import com.facebook.messaging.model.send.PendingSendQueueKey;
import com.facebook.messaging.model.send.SendError;
import com.facebook.messaging.model.share.SentShareAttachment;
import com.facebook.messaging.model.share.Share;
import com.facebook.messaging.model.share.ShareMedia;
import com.facebook.messaging.model.share.ShareMedia$Type;
import com.facebook.messaging.model.share.ShareProperty;
import com.facebook.messaging.model.share.brandedcamera.SentBrandedCameraShare;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.AdContextData;
import com.facebook.messaging.model.threads.AdsConversionsQPData;
import com.facebook.messaging.model.threads.BookingRequestDetail;
import com.facebook.messaging.model.threads.GroupApprovalInfo;
import com.facebook.messaging.model.threads.GroupThreadAssociatedFbGroup;
import com.facebook.messaging.model.threads.GroupThreadAssociatedObject;
import com.facebook.messaging.model.threads.GroupThreadData;

/**
 * The class implements the raw Parcelable.Creator, so both methods return Object and Object[].
 * Callers that need a concrete type must cast, and a wrong cast fails with ClassCastException only
 * where the cast is made, not inside this class.
 */
public class PCreatorEBaseShape7S0000000_7 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * The only field declared here, and final, so the index chosen at construction fixes for the
     * life of the instance which type both methods produce. Each produced type needs its own
     * instance rather than one creator that can be reconfigured.
     */
    public final int typeIndex;

    /**
     * Any int is accepted without a check. A value outside 0 to 99 only shows up later, when
     * createFromParcel returns null and newArray returns an empty Object array.
     */
    public PCreatorEBaseShape7S0000000_7(int i) {
        this.typeIndex = i;
    }

    /**
     * Called with a Parcel whose read position is at the start of one object's data. Parcel reads
     * are positional, with no field names or tags, so each case must read exactly the fields the
     * writer wrote, in the same order and with matching read methods. Otherwise this object is
     * wrong, and every later read from the same Parcel starts at the wrong offset.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The parcel is read only inside a matching case, so an unknown index reads nothing and
        // leaves the read position where it was.
        switch (this.typeIndex) {
            // Cases 0 to 64 each hand the Parcel to that type's own Parcel constructor. The byte
            // layout of these types is therefore defined inside those constructors, and layout
            // changes belong there, not in this switch.
            case 0:
                return new MediaFeatures(parcel);
            case 1:
                return new MediaModelWithFeatures(parcel);
            case 2:
                return new XRayConcept(parcel);
            case 3:
                return new MediaAttachementBody(parcel);
            case 4:
                return new LogMegaphoneParams(parcel);
            case 5:
                return new MessengerAccountInfo(parcel);
            case 6:
                return new ImageAttachmentData(parcel);
            case 7:
                return new ImageAttachmentUris(parcel);
            case 8:
                return new VideoAttachmentData(parcel);
            case 9:
                return new MessengerInAppBrowserLaunchParam(parcel);
            case 10:
                return new MessengerWebViewParams(parcel);
            case 11:
                return new LogoImage(parcel);
            case 12:
                return new PlatformGenericAttachmentItem(parcel);
            case 13:
                return new AgentItemSuggestion(parcel);
            case 14:
                return new CommerceData(parcel);
            case 15:
                return new Receipt(parcel);
            case 16:
                return new ReceiptCancellation(parcel);
            case 17:
                return new RetailAddress(parcel);
            case 18:
                return new RetailAdjustment(parcel);
            case 19:
                return new RetailCarrier(parcel);
            // Renumbering a case, for example moving Shipment away from 20, changes which type an
            // existing creator built with that number decodes. That creator would then read
            // another type's layout from the same bytes.
            case 20:
                return new Shipment(parcel);
            case 21:
                return new ShipmentTrackingEvent(parcel);
            case 22:
                return new CTABrandedCameraParams(parcel);
            case 23:
                return new CTAInformationIdentify(parcel);
            case 24:
                return new CTAPaymentInfo(parcel);
            case 25:
                return new CTAUserConfirmation(parcel);
            case 26:
                return new CallToAction(parcel);
            case 27:
                return new NestedCallToAction(parcel);
            case 28:
                return new PIIQuestion(parcel);
            case 29:
                return new PIISinglePage(parcel);
            case 30:
                return new PlatformRefParams(parcel);
            case 31:
                return new MessengerExtensionProperties(parcel);
            case 32:
                return new PlatformSearchGameData(parcel);
            case 33:
                return new PlatformSearchUserData(parcel);
            case 34:
                return new RankingLoggingItem(parcel);
            case 35:
                return new ScoreLoggingItem(parcel);
            case 36:
                return new CoWatchLauncherParams(parcel);
            case 37:
                return new VideoInfo(parcel);
            case 38:
                return new ThreadThemeInfo(parcel);
            case 39:
                return new ThreadThemeReactionAssetInfo(parcel);
            case 40:
                return new ConfirmActionParams(parcel);
            case 41:
                return new FetchRecentEmojiResult(parcel);
            case 42:
                return new InstantGameChannel(parcel);
            case 43:
                return new GamesPushNotificationSettings(parcel);
            case 44:
                return new InstantGamePushNotificationState(parcel);
            case 45:
                return new DownloadPhotosParams(parcel);
            case 46:
                return new DownloadVideoParams(parcel);
            case 47:
                return new DownloadedMedia(parcel);
            case 48:
                return new PhotoToDownload(parcel);
            case 49:
                return new SaveMediaParams(parcel);
            case 50:
                return new Folder(parcel);
            case 51:
                return new LoadFolderParams(parcel);
            case 52:
                return new LocalMediaFolderResult(parcel);
            case 53:
                return new PhotoQuality(parcel);
            case 54:
                return new LocalMediaLoadResult(parcel);
            // The attachment and media data types in cases 55 to 61 follow the same delegation:
            // one constructor call, with no reads here.
            case 55:
                return new Attachment(parcel);
            case 56:
                return new AttachmentImageMap(parcel);
            case 57:
                return new AudioData(parcel);
            case 58:
                return new EphemeralMediaData(parcel);
            case 59:
                return new ImageData(parcel);
            case 60:
                return new ImageUrl(parcel);
            case 61:
                return new VideoData(parcel);
            case 62:
                return new AttributionVisibility(parcel);
            case 63:
                return new ContentAppAttribution(parcel);
            case 64:
                return new FolderCounts(parcel);
            case 65:
                // The layout for CustomUserInputItem is exactly one string, read here and passed
                // to the constructor. If the writer wrote a null string, readString gives null and
                // that null is what the constructor receives.
                return new CustomUserInputItem(parcel.readString());
            case 66:
                return new MessageMetadataAtTextRange(parcel);
            case 67:
                // The three strings are read into locals first, in parcel order, and only then
                // assigned. The first read becomes primaryValue, the second secondaryValue and the
                // third tertiaryValue, so swapping two reads would quietly swap those fields
                // instead of failing.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                // A new builder is made on every call, so no values carry over between objects
                // decoded by the same creator.
                MessagePlatformLandingExperienceBuilder messagePlatformLandingExperienceBuilder = new MessagePlatformLandingExperienceBuilder();
                messagePlatformLandingExperienceBuilder.primaryValue = readString;
                messagePlatformLandingExperienceBuilder.secondaryValue = readString2;
                messagePlatformLandingExperienceBuilder.tertiaryValue = readString3;
                // The object is built from the builder and not from the Parcel, so on this path
                // the layout of MessagePlatformLandingExperience is just the three strings read
                // above.
                return new MessagePlatformLandingExperience(messagePlatformLandingExperienceBuilder);
            case 68:
                // Same three-string layout as case 67, but fed into MessagePlatformPersonaBuilder.
                // Strings written as "a", "b", "c" come back as primaryValue "a", secondaryValue
                // "b" and tertiaryValue "c".
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                MessagePlatformPersonaBuilder messagePlatformPersonaBuilder = new MessagePlatformPersonaBuilder();
                messagePlatformPersonaBuilder.primaryValue = readString4;
                messagePlatformPersonaBuilder.secondaryValue = readString5;
                messagePlatformPersonaBuilder.tertiaryValue = readString6;
                // Like case 67, the builder is filled completely before the object is created, so
                // the constructor sees all three values at once.
                return new MessagePlatformPersona(messagePlatformPersonaBuilder);
            // Cases 69 to 88 go back to Parcel constructors. Each $-named type at 70 and 71 has
            // its own index here and its own array type in newArray.
            case 69:
                return new GenericAdminMessageInfo(parcel);
            case 70:
                return new GenericAdminMessageInfo$AdProperties(parcel);
            case 71:
                return new GenericAdminMessageInfo$EventReminderProperties(parcel);
            case 72:
                return new Message(parcel);
            case 73:
                return new MessageDraft(parcel);
            case 74:
                return new MessageReactions(parcel);
            case 75:
                return new MessageRepliedTo(parcel);
            case 76:
                return new MessagesCollection(parcel);
            case 77:
                return new MontageBrandedCameraAttributionData(parcel);
            case 78:
                return new ParticipantInfo(parcel);
            case 79:
                return new ProfileRange(parcel);
            case 80:
                return new Publicity(parcel);
            case 81:
                return new MmsData(parcel);
            case 82:
                return new PaymentRequestData(parcel);
            case 83:
                return new PaymentTransactionData(parcel);
            case 84:
                return new PendingSendQueueKey(parcel);
            case 85:
                return new SendError(parcel);
            case 86:
                return new SentShareAttachment(parcel);
            case 87:
                return new Share(parcel);
            case 88:
                return new ShareMedia(parcel);
            case 89:
                // Restores an enum constant by its ordinal. The int read is used as an index into
                // values(), so 0 gives the first declared constant and 2 gives the third.
                // Reordering or inserting constants in ShareMedia$Type changes what stored
                // ordinals decode to. An int below 0, or not below the number of constants, throws
                // ArrayIndexOutOfBoundsException. No new object is made; one of the existing
                // constants is returned.
                return ShareMedia$Type.values()[parcel.readInt()];
            case 90:
                return new ShareProperty(parcel);
            case 91:
                return new SentBrandedCameraShare(parcel);
            case 92:
                // Java evaluates constructor arguments left to right. The layout is therefore one
                // string, given to ThreadKeyTypeParser.parse for the first argument, followed by
                // four longs passed in read order as the second to fifth arguments. Reordering the
                // arguments would also reorder the reads, so the writer's field order has to match
                // this argument list.
                return new ThreadKey(ThreadKeyTypeParser.parse(parcel.readString()), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong());
            case 93:
                // Cases 93 to 99 delegate to Parcel constructors again, ending the range at
                // GroupThreadData.
                return new AdContextData(parcel);
            case 94:
                return new AdsConversionsQPData(parcel);
            case 95:
                return new BookingRequestDetail(parcel);
            case 96:
                return new GroupApprovalInfo(parcel);
            case 97:
                return new GroupThreadAssociatedFbGroup(parcel);
            case 98:
                return new GroupThreadAssociatedObject(parcel);
            case 99:
                return new GroupThreadData(parcel);
            default:
                // Reached for any index other than 0 to 99. Nothing is read and null is returned,
                // so the read position stays on the bytes that were meant for this object.
                return null;
        }
    }

    /**
     * Makes an empty array of length i, typed to the class createFromParcel builds for the same
     * index. A negative i throws NegativeArraySizeException, and an i of 0 gives a zero-length
     * typed array.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must stay in step with the switch in createFromParcel. If index N built one type there
        // and a different array type here, storing the decoded objects into this array would throw
        // ArrayStoreException.
        switch (this.typeIndex) {
            case 0:
                // Each typed case returns an array whose slots all start as null; filling them is
                // left to the caller.
                return new MediaFeatures[i];
            case 1:
                return new MediaModelWithFeatures[i];
            case 2:
                return new XRayConcept[i];
            case 3:
                return new MediaAttachementBody[i];
            case 4:
                return new LogMegaphoneParams[i];
            case 5:
                return new MessengerAccountInfo[i];
            case 6:
                return new ImageAttachmentData[i];
            case 7:
                return new ImageAttachmentUris[i];
            case 8:
                return new VideoAttachmentData[i];
            case 9:
                return new MessengerInAppBrowserLaunchParam[i];
            case 10:
                return new MessengerWebViewParams[i];
            case 11:
                return new LogoImage[i];
            case 12:
                return new PlatformGenericAttachmentItem[i];
            case 13:
                return new AgentItemSuggestion[i];
            case 14:
                return new CommerceData[i];
            case 15:
                return new Receipt[i];
            case 16:
                return new ReceiptCancellation[i];
            case 17:
                return new RetailAddress[i];
            case 18:
                return new RetailAdjustment[i];
            case 19:
                return new RetailCarrier[i];
            case 20:
                return new Shipment[i];
            case 21:
                return new ShipmentTrackingEvent[i];
            case 22:
                return new CTABrandedCameraParams[i];
            case 23:
                return new CTAInformationIdentify[i];
            case 24:
                return new CTAPaymentInfo[i];
            case 25:
                return new CTAUserConfirmation[i];
            case 26:
                return new CallToAction[i];
            case 27:
                return new NestedCallToAction[i];
            case 28:
                return new PIIQuestion[i];
            case 29:
                return new PIISinglePage[i];
            case 30:
                return new PlatformRefParams[i];
            case 31:
                return new MessengerExtensionProperties[i];
            case 32:
                return new PlatformSearchGameData[i];
            case 33:
                return new PlatformSearchUserData[i];
            case 34:
                return new RankingLoggingItem[i];
            case 35:
                return new ScoreLoggingItem[i];
            case 36:
                return new CoWatchLauncherParams[i];
            case 37:
                return new VideoInfo[i];
            case 38:
                return new ThreadThemeInfo[i];
            case 39:
                return new ThreadThemeReactionAssetInfo[i];
            case 40:
                return new ConfirmActionParams[i];
            case 41:
                return new FetchRecentEmojiResult[i];
            case 42:
                return new InstantGameChannel[i];
            case 43:
                return new GamesPushNotificationSettings[i];
            case 44:
                return new InstantGamePushNotificationState[i];
            case 45:
                return new DownloadPhotosParams[i];
            case 46:
                return new DownloadVideoParams[i];
            case 47:
                return new DownloadedMedia[i];
            case 48:
                return new PhotoToDownload[i];
            case 49:
                return new SaveMediaParams[i];
            case 50:
                return new Folder[i];
            case 51:
                return new LoadFolderParams[i];
            case 52:
                return new LocalMediaFolderResult[i];
            case 53:
                return new PhotoQuality[i];
            case 54:
                return new LocalMediaLoadResult[i];
            case 55:
                return new Attachment[i];
            case 56:
                return new AttachmentImageMap[i];
            case 57:
                return new AudioData[i];
            case 58:
                return new EphemeralMediaData[i];
            case 59:
                return new ImageData[i];
            case 60:
                return new ImageUrl[i];
            case 61:
                return new VideoData[i];
            case 62:
                return new AttributionVisibility[i];
            case 63:
                return new ContentAppAttribution[i];
            case 64:
                return new FolderCounts[i];
            case 65:
                // An ordinary typed array, even though case 65 in createFromParcel reads only a
                // string. How an object is decoded does not change its array type.
                return new CustomUserInputItem[i];
            case 66:
                return new MessageMetadataAtTextRange[i];
            case 67:
                // Cases 67 and 68 decode through builders, but the arrays still hold the built
                // types, not the builders.
                return new MessagePlatformLandingExperience[i];
            case 68:
                return new MessagePlatformPersona[i];
            case 69:
                return new GenericAdminMessageInfo[i];
            case 70:
                return new GenericAdminMessageInfo$AdProperties[i];
            case 71:
                return new GenericAdminMessageInfo$EventReminderProperties[i];
            case 72:
                return new Message[i];
            case 73:
                return new MessageDraft[i];
            case 74:
                return new MessageReactions[i];
            case 75:
                return new MessageRepliedTo[i];
            case 76:
                return new MessagesCollection[i];
            case 77:
                return new MontageBrandedCameraAttributionData[i];
            case 78:
                return new ParticipantInfo[i];
            case 79:
                return new ProfileRange[i];
            case 80:
                return new Publicity[i];
            case 81:
                return new MmsData[i];
            case 82:
                return new PaymentRequestData[i];
            case 83:
                return new PaymentTransactionData[i];
            case 84:
                return new PendingSendQueueKey[i];
            case 85:
                return new SendError[i];
            case 86:
                return new SentShareAttachment[i];
            case 87:
                return new Share[i];
            case 88:
                return new ShareMedia[i];
            case 89:
                // An array of the enum type itself, matching the constant that createFromParcel
                // returns from values() for this index.
                return new ShareMedia$Type[i];
            case 90:
                return new ShareProperty[i];
            case 91:
                return new SentBrandedCameraShare[i];
            case 92:
                // Typed to ThreadKey, the type that createFromParcel builds from the string and
                // four longs for the same index.
                return new ThreadKey[i];
            case 93:
                return new AdContextData[i];
            case 94:
                return new AdsConversionsQPData[i];
            case 95:
                return new BookingRequestDetail[i];
            case 96:
                return new GroupApprovalInfo[i];
            case 97:
                return new GroupThreadAssociatedFbGroup[i];
            case 98:
                return new GroupThreadAssociatedObject[i];
            case 99:
                // GroupThreadData closes the typed range at 99, the same upper end as in
                // createFromParcel.
                return new GroupThreadData[i];
            default:
                // For an unknown index the requested length i is ignored and a zero-length Object
                // array is returned, so a request for length 3 gets length 0.
                return new Object[0];
        }
    }
}
