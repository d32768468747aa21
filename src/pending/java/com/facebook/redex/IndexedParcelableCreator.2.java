package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.composer.publish.api.model.OptimisticBucketData;
import com.facebook.composer.publish.api.model.PlacelistAttachmentData;
import com.facebook.composer.publish.api.model.PostParamsWrapper;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.api.model.StoryDestinationParams;
import com.facebook.composer.publish.api.model.StoryOptimisticData;
import com.facebook.composer.publish.api.model.TagPublishData;
import com.facebook.composer.publish.api.model.ThrowbackCardPublishParam;
import com.facebook.composer.publish.common.CreateMutationResult;
import com.facebook.composer.publish.common.PendingStoryPersistentData;
import com.facebook.composer.publish.common.PublishAttemptInfo;
import com.facebook.composer.publish.common.PublishSessionFinishData;
import com.facebook.composer.publish.common.PublishSessionProgressData;
import com.facebook.composer.publish.common.PublishSessionStartData;
import com.facebook.composer.publish.errordetails.ErrorDetails;
import com.facebook.composer.shareintent.model.ShareIntentModel;
import com.facebook.composer.shareintent.model.StoryExtras;
import com.facebook.confirmation.model.AccountConfirmationData;
import com.facebook.confirmation.model.AccountConfirmationInterstitialData;
import com.facebook.confirmation.protocol.ConfirmContactpointMethod$Params;
import com.facebook.confirmation.protocol.OpenIDConnectEmailConfirmationMethod$Params;
import com.facebook.confirmation.protocol.SendConfirmationCodeMethod$Params;
import com.facebook.contacts.graphql.Contact;
import com.facebook.contacts.graphql.ContactPhone;
import com.facebook.contacts.interfaces.model.ContactsUploadState;
import com.facebook.contacts.model.PhonebookAddress;
import com.facebook.contacts.model.PhonebookContact;
import com.facebook.contacts.model.PhonebookContactField;
import com.facebook.contacts.model.PhonebookContactMetadata;
import com.facebook.contacts.model.PhonebookEmailAddress;
import com.facebook.contacts.model.PhonebookEvent;
import com.facebook.contacts.model.PhonebookInstantMessaging;
import com.facebook.contacts.model.PhonebookNickname;
import com.facebook.contacts.model.PhonebookOrganization;
import com.facebook.contacts.model.PhonebookPhoneNumber;
import com.facebook.contacts.model.PhonebookRelation;
import com.facebook.contacts.model.PhonebookWebsite;
import com.facebook.contacts.model.PhonebookWhatsappProfile;
import com.facebook.contacts.picker.SingleTapActionConfig;
import com.facebook.contacts.protocol.push.ContactsMessengerUserMap;
import com.facebook.contacts.server.AddContactParams;
import com.facebook.contacts.server.AddContactResult;
import com.facebook.contacts.server.DeleteContactParams;
import com.facebook.contacts.server.FetchAllContactsParams;
import com.facebook.contacts.server.FetchAllContactsResult;
import com.facebook.contacts.server.FetchChatContextParams;
import com.facebook.contacts.server.FetchChatContextResult;
import com.facebook.contacts.server.FetchContactsResult;
import com.facebook.contacts.server.FetchDeltaContactsParams;
import com.facebook.contacts.server.FetchDeltaContactsResult;
import com.facebook.contacts.server.FetchMultipleContactsByFbidParams;
import com.facebook.contacts.server.FetchPaymentEligibleContactsParams;
import com.facebook.contacts.server.UpdateContactIsMessengerUserParams;
import com.facebook.crossposting.ipc.CrossPostedMediaWithCaption;
import com.facebook.crossposting.ipc.MediaListMetadata;
import com.facebook.crossposting.ipc.StoriesCrosspostingLoggingBundle;
import com.facebook.crowdsourcing.helper.HoursData$HoursInterval;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.directinstall.intent.DirectInstallAppData;
import com.facebook.directinstall.intent.DirectInstallAppDescriptor;
import com.facebook.directinstall.intent.DirectInstallAppDetails;
import com.facebook.directinstall.intent.DirectInstallAppDetails$FriendWhoLiked;
import com.facebook.directinstall.intent.DirectInstallAppDetails$Screenshot;
import com.facebook.directinstall.intent.DirectInstallAppDetails$StoryComment;
import com.facebook.directinstall.intent.DirectInstallAppDetails$TextWithEntities;
import com.facebook.directinstall.intent.DirectInstallAppDetails$TextWithEntities$Entity;
import com.facebook.drawee.callercontext.FbDraweeCallerContext;
import com.facebook.drawingview.model.DrawLine;
import com.facebook.drawingview.model.DrawPoint;
import com.facebook.drawingview.model.DrawQuad;
import com.facebook.drawingview.model.Stroke;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.create.cohostv2.model.CohostSelectedItem;
import com.facebook.events.create.ui.coverphoto.EventCoverPhotoModel;
import com.facebook.events.create.v2.model.EventCreationCohostItem;
import com.facebook.events.create.v2.model.base.TimeZoneModel;
import com.facebook.events.create.v2.nav.model.EventCreationDuplicateEventConfig;
import com.facebook.events.create.v2.nav.model.EventCreationFlowCommunityConfig;
import com.facebook.events.create.v2.nav.model.EventCreationFlowConfig;
import com.facebook.events.create.v2.nav.model.EventCreationFlowGroupConfig;
import com.facebook.events.create.v2.nav.model.EventCreationFlowPageConfig;
import com.facebook.events.create.v2.nav.model.EventCreationFlowPrivateEventConfig;
import com.facebook.events.create.v2.nav.model.EventCreationFlowUserPublicConfig;
import com.facebook.events.inappmessaging.api.InAppMessagingEventParams;
import com.facebook.events.model.PrivacyType;
import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;
import com.facebook.events.story.ipc.EventsInspirationConfiguration;
import com.facebook.events.targetedtab.EventsTab;
import com.facebook.events.tickets.checkout.impl.EventTicketingCheckoutParams;
import com.facebook.events.tickets.checkout.impl.EventTicketingConfirmationParams;
import com.facebook.events.tickets.checkout.impl.EventTicketingProductConfirmationData;
import com.facebook.events.tickets.common.model.AddressKeyDataModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsDiscountModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketGuestModel;
import com.facebook.events.tickets.common.model.EventTicketPaymentTermsAndPolicyParcelable;
import com.facebook.events.tickets.common.model.EventTicketReservationDetail;
import com.facebook.events.tickets.common.model.EventTicketSeatModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;

/**
 * Serves as the Parcelable.Creator for a hundred different types, chosen by typeIndex. The two
 * switches below form one table keyed by the same index. Entry n in createFromParcel and entry n
 * in newArray must name matching types. An index already in use must keep its type, because any
 * creator built with that number will build whatever now sits at it. The interface is used raw, so
 * both methods return Object and the compiler checks none of these pairings.
 */
public class IndexedParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this shared creator builds.
    public final int typeIndex;

    /**
     * The index is not checked here. Any int is accepted, and values outside 0 to 99 fall through
     * to the default branch of each switch.
     */
    public IndexedParcelableCreator(int index) {
        this.typeIndex = index;
    }

    /**
     * Each case hands the whole parcel to the type's own reading code. That code must consume
     * exactly what the matching write produced, in the same order, because the parcel's read
     * position moves on to whatever is read after this value.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeIndex) {
            case 0:
                return new OptimisticBucketData(parcel);
            case 1:
                return new PlacelistAttachmentData(parcel);
            case 2:
                return new PostParamsWrapper(parcel);
            case 3:
                return new PublishPostParams(parcel);
            case 4:
                return new StoryDestinationParams(parcel);
            case 5:
                return new StoryOptimisticData(parcel);
            case 6:
                return new TagPublishData(parcel);
            case 7:
                return new ThrowbackCardPublishParam(parcel);
            case 8:
                return new CreateMutationResult(parcel);
            case 9:
                return new PendingStoryPersistentData(parcel);
            case 10:
                return new PublishAttemptInfo(parcel);
            case 11:
                return new PublishSessionFinishData(parcel);
            case 12:
                return new PublishSessionProgressData(parcel);
            case 13:
                return new PublishSessionStartData(parcel);
            case 14:
                return new ErrorDetails(parcel);
            case 15:
                return new ShareIntentModel(parcel);
            case 16:
                return new StoryExtras(parcel);
            case 17:
                return new AccountConfirmationData(parcel);
            case 18:
                return new AccountConfirmationInterstitialData(parcel);
            case 19:
                return new ConfirmContactpointMethod$Params(parcel);
            case 20:
                return new OpenIDConnectEmailConfirmationMethod$Params(parcel);
            case 21:
                return new SendConfirmationCodeMethod$Params(parcel);
            case 22:
                return new Contact(parcel);
            case 23:
                return new ContactPhone(parcel);
            case 24:
                return new ContactsUploadState(parcel);
            case 25:
                return new PhonebookAddress(parcel);
            case 26:
                return new PhonebookContact(parcel);
            case 27:
                return new PhonebookContactField(parcel);
            case 28:
                return new PhonebookContactMetadata(parcel);
            case 29:
                return new PhonebookEmailAddress(parcel);
            case 30:
                return new PhonebookEvent(parcel);
            case 31:
                return new PhonebookInstantMessaging(parcel);
            case 32:
                return new PhonebookNickname(parcel);
            case 33:
                return new PhonebookOrganization(parcel);
            case 34:
                return new PhonebookPhoneNumber(parcel);
            case 35:
                return new PhonebookRelation(parcel);
            case 36:
                return new PhonebookWebsite(parcel);
            case 37:
                return new PhonebookWhatsappProfile(parcel);
            case 38:
                return new SingleTapActionConfig(parcel);
            case 39:
                return new ContactsMessengerUserMap(parcel);
            case 40:
                return new AddContactParams(parcel);
            case 41:
                return new AddContactResult(parcel);
            case 42:
                return new DeleteContactParams(parcel);
            case 43:
                return new FetchAllContactsParams(parcel);
            case 44:
                return new FetchAllContactsResult(parcel);
            case 45:
                return new FetchChatContextParams(parcel);
            case 46:
                return new FetchChatContextResult(parcel);
            case 47:
                return new FetchContactsResult(parcel);
            case 48:
                return new FetchDeltaContactsParams(parcel);
            case 49:
                return new FetchDeltaContactsResult(parcel);
            case 50:
                return new FetchMultipleContactsByFbidParams(parcel);
            case 51:
                return new FetchPaymentEligibleContactsParams(parcel);
            case 52:
                return new UpdateContactIsMessengerUserParams(parcel);
            case 53:
                return new CrossPostedMediaWithCaption(parcel);
            case 54:
                return new MediaListMetadata(parcel);
            case 55:
                return new StoriesCrosspostingLoggingBundle(parcel);
            case 56:
                return new HoursData$HoursInterval(parcel);
            case 57:
                return new CrowdsourcingContext(parcel);
            case 58:
                return new DirectInstallAppData(parcel);
            case 59:
                return new DirectInstallAppDescriptor(parcel);
            case 60:
                return new DirectInstallAppDetails(parcel);
            case 61:
                return new DirectInstallAppDetails$FriendWhoLiked(parcel);
            case 62:
                return new DirectInstallAppDetails$Screenshot(parcel);
            case 63:
                return new DirectInstallAppDetails$StoryComment(parcel);
            case 64:
                return new DirectInstallAppDetails$TextWithEntities(parcel);
            case 65:
                return new DirectInstallAppDetails$TextWithEntities$Entity(parcel);
            case 66:
                return new FbDraweeCallerContext(parcel);
            case 67:
                return new DrawLine(parcel);
            case 68:
                return new DrawPoint(parcel);
            case 69:
                return new DrawQuad(parcel);
            case 70:
                return new Stroke(parcel);
            case 71:
                return new EventAnalyticsParams(parcel);
            case 72:
                return new CohostSelectedItem(parcel);
            case 73:
                return new EventCoverPhotoModel(parcel);
            case 74:
                return new EventCreationCohostItem(parcel);
            case 75:
                return new TimeZoneModel(parcel);
            case 76:
                return new EventCreationDuplicateEventConfig(parcel);
            case 77:
                // This case reads nothing from the parcel. The object holds only what its
                // no-argument constructor sets, and the parcel position stays where it was.
                return new EventCreationFlowCommunityConfig();
            case 78:
                return new EventCreationFlowConfig(parcel);
            case 79:
                return new EventCreationFlowGroupConfig(parcel);
            case 80:
                return new EventCreationFlowPageConfig(parcel);
            case 81:
                return new EventCreationFlowPrivateEventConfig(parcel);
            case 82:
                return new EventCreationFlowUserPublicConfig(parcel);
            case 83:
                return new InAppMessagingEventParams(parcel);
            case 84:
                // The value is looked up from one string read from the parcel rather than from
                // fields. The name that was written must be one that valueOf accepts.
                return PrivacyType.valueOf(parcel.readString());
            case 85:
                return new EventsPrivacySelectorInputData(parcel);
            case 86:
                return new EventsInspirationConfiguration(parcel);
            case 87:
                // Every read at this index returns the same shared instance and consumes nothing
                // from the parcel, so identity comparisons against INSTANCE still hold after
                // unparcelling.
                return EventsTab.INSTANCE;
            case 88:
                return new EventTicketingCheckoutParams(parcel);
            case 89:
                return new EventTicketingConfirmationParams(parcel);
            case 90:
                return new EventTicketingProductConfirmationData(parcel);
            case 91:
                return new AddressKeyDataModel(parcel);
            case 92:
                return new EventBuyTicketsDiscountModel(parcel);
            case 93:
                return new EventBuyTicketsModel(parcel);
            case 94:
                return new EventBuyTicketsRegistrationModel(parcel);
            case 95:
                return new EventTicketGuestModel(parcel);
            case 96:
                return new EventTicketPaymentTermsAndPolicyParcelable(parcel);
            case 97:
                return new EventTicketReservationDetail(parcel);
            case 98:
                return new EventTicketSeatModel(parcel);
            case 99:
                return new EventTicketTierModel(parcel);
            // Indexes outside 0 to 99 produce null rather than an exception, so the caller
            // receives a null value instead of a failure.
            default:
                return null;
        }
    }

    /**
     * Returns an array whose element type matches the entry at the same index in createFromParcel.
     * Java fills a new array with nulls, which is what the creator contract expects. A negative
     * size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.typeIndex) {
            case 0:
                return new OptimisticBucketData[size];
            case 1:
                return new PlacelistAttachmentData[size];
            case 2:
                return new PostParamsWrapper[size];
            case 3:
                return new PublishPostParams[size];
            case 4:
                return new StoryDestinationParams[size];
            case 5:
                return new StoryOptimisticData[size];
            case 6:
                return new TagPublishData[size];
            case 7:
                return new ThrowbackCardPublishParam[size];
            case 8:
                return new CreateMutationResult[size];
            case 9:
                return new PendingStoryPersistentData[size];
            case 10:
                return new PublishAttemptInfo[size];
            case 11:
                return new PublishSessionFinishData[size];
            case 12:
                return new PublishSessionProgressData[size];
            case 13:
                return new PublishSessionStartData[size];
            case 14:
                return new ErrorDetails[size];
            case 15:
                return new ShareIntentModel[size];
            case 16:
                return new StoryExtras[size];
            case 17:
                return new AccountConfirmationData[size];
            case 18:
                return new AccountConfirmationInterstitialData[size];
            case 19:
                return new ConfirmContactpointMethod$Params[size];
            case 20:
                return new OpenIDConnectEmailConfirmationMethod$Params[size];
            case 21:
                return new SendConfirmationCodeMethod$Params[size];
            case 22:
                return new Contact[size];
            case 23:
                return new ContactPhone[size];
            case 24:
                return new ContactsUploadState[size];
            case 25:
                return new PhonebookAddress[size];
            case 26:
                return new PhonebookContact[size];
            case 27:
                return new PhonebookContactField[size];
            case 28:
                return new PhonebookContactMetadata[size];
            case 29:
                return new PhonebookEmailAddress[size];
            case 30:
                return new PhonebookEvent[size];
            case 31:
                return new PhonebookInstantMessaging[size];
            case 32:
                return new PhonebookNickname[size];
            case 33:
                return new PhonebookOrganization[size];
            case 34:
                return new PhonebookPhoneNumber[size];
            case 35:
                return new PhonebookRelation[size];
            case 36:
                return new PhonebookWebsite[size];
            case 37:
                return new PhonebookWhatsappProfile[size];
            case 38:
                return new SingleTapActionConfig[size];
            case 39:
                return new ContactsMessengerUserMap[size];
            case 40:
                return new AddContactParams[size];
            case 41:
                return new AddContactResult[size];
            case 42:
                return new DeleteContactParams[size];
            case 43:
                return new FetchAllContactsParams[size];
            case 44:
                return new FetchAllContactsResult[size];
            case 45:
                return new FetchChatContextParams[size];
            case 46:
                return new FetchChatContextResult[size];
            case 47:
                return new FetchContactsResult[size];
            case 48:
                return new FetchDeltaContactsParams[size];
            case 49:
                return new FetchDeltaContactsResult[size];
            case 50:
                return new FetchMultipleContactsByFbidParams[size];
            case 51:
                return new FetchPaymentEligibleContactsParams[size];
            case 52:
                return new UpdateContactIsMessengerUserParams[size];
            case 53:
                return new CrossPostedMediaWithCaption[size];
            case 54:
                return new MediaListMetadata[size];
            case 55:
                return new StoriesCrosspostingLoggingBundle[size];
            case 56:
                return new HoursData$HoursInterval[size];
            case 57:
                return new CrowdsourcingContext[size];
            case 58:
                return new DirectInstallAppData[size];
            case 59:
                return new DirectInstallAppDescriptor[size];
            case 60:
                return new DirectInstallAppDetails[size];
            case 61:
                return new DirectInstallAppDetails$FriendWhoLiked[size];
            case 62:
                return new DirectInstallAppDetails$Screenshot[size];
            case 63:
                return new DirectInstallAppDetails$StoryComment[size];
            case 64:
                return new DirectInstallAppDetails$TextWithEntities[size];
            case 65:
                return new DirectInstallAppDetails$TextWithEntities$Entity[size];
            case 66:
                // The element type here is CallerContext, while index 66 in createFromParcel
                // builds FbDraweeCallerContext. Any change to either side must keep the object
                // built at 66 storable in the array built at 66.
                return new CallerContext[size];
            case 67:
                return new DrawLine[size];
            case 68:
                return new DrawPoint[size];
            case 69:
                return new DrawQuad[size];
            case 70:
                return new Stroke[size];
            case 71:
                return new EventAnalyticsParams[size];
            case 72:
                return new CohostSelectedItem[size];
            case 73:
                return new EventCoverPhotoModel[size];
            case 74:
                return new EventCreationCohostItem[size];
            case 75:
                return new TimeZoneModel[size];
            case 76:
                return new EventCreationDuplicateEventConfig[size];
            case 77:
                return new EventCreationFlowCommunityConfig[size];
            case 78:
                return new EventCreationFlowConfig[size];
            case 79:
                return new EventCreationFlowGroupConfig[size];
            case 80:
                return new EventCreationFlowPageConfig[size];
            case 81:
                return new EventCreationFlowPrivateEventConfig[size];
            case 82:
                return new EventCreationFlowUserPublicConfig[size];
            case 83:
                return new InAppMessagingEventParams[size];
            case 84:
                return new PrivacyType[size];
            case 85:
                return new EventsPrivacySelectorInputData[size];
            case 86:
                return new EventsInspirationConfiguration[size];
            case 87:
                return new EventsTab[size];
            case 88:
                return new EventTicketingCheckoutParams[size];
            case 89:
                return new EventTicketingConfirmationParams[size];
            case 90:
                return new EventTicketingProductConfirmationData[size];
            case 91:
                return new AddressKeyDataModel[size];
            case 92:
                return new EventBuyTicketsDiscountModel[size];
            case 93:
                return new EventBuyTicketsModel[size];
            case 94:
                return new EventBuyTicketsRegistrationModel[size];
            case 95:
                return new EventTicketGuestModel[size];
            case 96:
                return new EventTicketPaymentTermsAndPolicyParcelable[size];
            case 97:
                return new EventTicketReservationDetail[size];
            case 98:
                return new EventTicketSeatModel[size];
            case 99:
                return new EventTicketTierModel[size];
            // An index outside 0 to 99 gives a zero-length Object array, whatever size was asked
            // for.
            default:
                return new Object[0];
        }
    }
}
