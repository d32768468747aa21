/*
 * Rebuilds values of two hundred Parcelable types from an Android Parcel and allocates typed
 * arrays for them, so a single class serves where each type would otherwise need its own creator.
 * Each instance is fixed to one index at construction, and both createFromParcel and newArray
 * switch on that index. The instance holds no other state, so the two methods may be called in any
 * order and one instance can be reused for any number of parcels. Most entries hand the parcel to
 * the type's constructor. A few read fields inline, look a value up from a string, or return a
 * shared instance without reading anything.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.UserType;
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
import com.facebook.directinstall.intent.DirectInstallAppDetails$FriendWhoLiked;
import com.facebook.directinstall.intent.DirectInstallAppDetails$Screenshot;
import com.facebook.directinstall.intent.DirectInstallAppDetails$StoryComment;
import com.facebook.directinstall.intent.DirectInstallAppDetails$TextWithEntities$Entity;
import com.facebook.directinstall.intent.DirectInstallAppDetails$TextWithEntities;
import com.facebook.directinstall.intent.DirectInstallAppDetails;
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
import com.facebook.uicontrib.datepicker.Date;
import com.facebook.uicontrib.datepicker.Period;
import com.facebook.uicontrib.seekbar.RangeSeekBar$SavedState;
import com.facebook.user.model.AlohaProxyUser;
import com.facebook.user.model.AlohaUser;
import com.facebook.user.model.InstagramUser;
import com.facebook.user.model.LastActive;
import com.facebook.user.model.ManagingParent;
import com.facebook.user.model.Name;
import com.facebook.user.model.NeoUserStatusSetting;
import com.facebook.user.model.NeoUserStatusTag;
import com.facebook.user.model.User;
import com.facebook.user.model.UserEmailAddress;
import com.facebook.user.model.UserFbidIdentifier;
import com.facebook.user.model.UserKey;
import com.facebook.user.model.UserPhoneNumber;
import com.facebook.user.model.UserSmsIdentifier;
import com.facebook.user.model.WorkUserInfo;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.facebook.user.profilepic.ProfilePicUriWithFilePath;
import com.facebook.video.analytics.ExternalLogInfo;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.analytics.VideoPlayerInfo;
import com.facebook.video.backgroundplay.control.model.ControlInitData;
import com.facebook.video.creativeediting.VideoEditGalleryFragmentController$State;
import com.facebook.video.creativeediting.analytics.AudioLoggingParams;
import com.facebook.video.creativeediting.analytics.TrimmerLoggingParams;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.AbrContextualSetting;
import com.facebook.video.heroplayer.ipc.DeviceOrientationFrame;
import com.facebook.video.heroplayer.ipc.DynamicPlayerSettings;
import com.facebook.video.heroplayer.ipc.HeroScrollSetting;
import com.facebook.video.heroplayer.ipc.HttpTransferEndEvent;
import com.facebook.video.heroplayer.ipc.LiveState;
import com.facebook.video.heroplayer.ipc.ParcelableCue;
import com.facebook.video.heroplayer.ipc.ParcelableFormat;
import com.facebook.video.heroplayer.ipc.ParcelableTigonStats;
import com.facebook.video.heroplayer.ipc.ParcelableTimeRange;
import com.facebook.video.heroplayer.ipc.ParcelableXProcessTrafficShapingCommunication;
import com.facebook.video.heroplayer.ipc.ServicePlayerState;
import com.facebook.video.heroplayer.ipc.SpatialAudioFocusParams;
import com.facebook.video.heroplayer.ipc.VideoPlayContextualSetting;
import com.facebook.video.heroplayer.ipc.VideoPlayRequest;
import com.facebook.video.heroplayer.ipc.VideoPrefetchRequest;
import com.facebook.video.heroplayer.ipc.VideoProtocolProps;
import com.facebook.video.heroplayer.ipc.VideoSource;
import com.facebook.video.heroplayer.ipc.ZeroVideoRewriteConfig;
import com.facebook.video.heroplayer.ipc.ZeroVideoUrlRewriteRule;
import com.facebook.video.polls.vodremix.previews.api.PollPreviewsData;
import com.facebook.video.videohome.tab.WatchTab;
import com.facebook.video.videostreaming.livewithprotocol.LiveWithViewerEligibleParam;
import com.facebook.video.videostreaming.protocol.CommercialBreakBroadcasterViewerCountCategory;
import com.facebook.video.videostreaming.protocol.CommercialBreakBroadcasterViolationType;
import com.facebook.video.videostreaming.protocol.CommercialBreakOnboardingFlowSteps;
import com.facebook.video.videostreaming.protocol.CommercialBreakSettings;
import com.facebook.video.watch.showsurface.WatchPageAggregationLauncher$ExtrasConfig;
import com.facebook.video.watchandgo.models.WatchAndGoChainingExtrasModel;
import com.facebook.videocodec.base.SphericalMetadata;
import com.facebook.videocodec.effects.model.CameraParameters;
import com.facebook.videocodec.effects.model.DoodleLineMetadata;
import com.facebook.videocodec.effects.model.MotionEffectGLConfig;
import com.facebook.videocodec.effects.model.MsqrdGLConfig;
import com.facebook.videocodec.effects.model.ShaderFilterGLConfig;
import com.facebook.videocodec.effects.model.TransformFunction;
import com.facebook.videocodec.effects.model.TransformStatusNode;
import com.facebook.videocodec.effects.persistence.common.PersistedGLRenderer;
import com.facebook.videocodec.policy.VideoTranscodeProfileLevelParams;
import com.facebook.videocodec.transcoder.TranscodeOperation;
import com.facebook.videocodec.trimming.VideoTrimmingFilmStripView$SavedState;
import com.facebook.webrtc.models.FbWebrtcDataMessage;
import com.facebook.webrtc.models.FbWebrtcDataMessageHeader;
import com.facebook.webrtc.models.FbWebrtcGenericDataMessage;
import com.facebook.webrtc.models.FbWebrtcParticipantInfo;
import com.facebook.wem.ui.PPSSFlowDataModel;
import com.facebook.widget.countryspinner.CountryCode;
import com.facebook.widget.loadingindicator.LoadingIndicatorState;
import com.facebook.widget.singleclickinvite.SingleClickInviteUserToken;
import com.facebook.widget.tiles.GroupThreadTileViewData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.widget.tokenizedtypeahead.model.SimpleFriendlistToken;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.facebook.widget.viewpageindicator.CirclePageIndicator$SavedState;
import com.facebook.widget.viewpageindicator.HScrollCirclePageIndicator$SavedState;
import com.facebook.work.feedback.comments.WorkFileItem;
import com.facebook.work.groups.achievements.composer.util.WorkAchievementPostComposerEditData;
import com.facebook.work.groups.create.api.GroupExtraSettings;
import com.facebook.work.groups.create.api.GroupPurpose;
import com.facebook.workshared.auth.community.WorkCommunity;
import com.facebook.workshared.syncedgroups.model.WorkSyncGroupModelData;
import com.facebook.workshared.userstatus.omnistore.model.WorkchatUserStatusEvent;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;
import com.facebook.youth.camera.configuration.gif.GfycatGif;
import com.facebook.youth.camera.configuration.gif.GifMetadata;
import com.facebook.youth.camera.configuration.music.LassoSongModel;
import com.facebook.youth.camera.configuration.shortformvideo.TemplateClipMetadata;
import com.facebook.youth.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;

/**
 * Serves as the Parcelable.Creator for two hundred different types, chosen by typeIndex. The two
 * switches below form one table keyed by the same index. Entry n in createFromParcel and entry n
 * in newArray must name matching types. An index already in use must keep its type, because any
 * creator built with that number will build whatever now sits at it. The interface is used raw, so
 * both methods return Object and the compiler checks none of these pairings.
 */
public class IndexedParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this shared creator builds.
    public final int typeIndex;

    /**
     * The index is not checked here. Any int is accepted, and values outside 0 to 199 fall through
     * to the default branch of each switch.
     */
    public IndexedParcelableCreator(int index) {
        // The field is final and this is its only assignment, so an instance builds the same type
        // for its whole life. Two instances made with the same number behave identically, because
        // the index is their only state. For example, new IndexedParcelableCreator(108) reads a
        // Name on every createFromParcel call and allocates Name arrays in newArray.
        this.typeIndex = index;
    }

    /**
     * Each case hands the whole parcel to the type's own reading code. That code must consume
     * exactly what the matching write produced, in the same order, because the parcel's read
     * position moves on to whatever is read after this value.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Nothing is read from the parcel before this switch, so whichever case runs sees the
        // parcel at the first byte of the value being rebuilt. Every index from 0 to 199 has
        // exactly one case, and each case ends in a return, so no case falls through into the
        // next. An index of 200 or -1 goes straight to default. Indexes 77, 87 and 152, and the
        // default, never touch the parcel, so they return normally even when it is null. The
        // inline cases call methods on it and throw NullPointerException for a null parcel.
        switch (this.typeIndex) {
            case 0:
                // Worked example: a creator built with 0 passes the parcel straight to this
                // constructor, and its newArray(4) returns a four-slot array of the same type
                // filled with nulls. Indexes 0 through 76 all work this way. For these entries the
                // field layout lives entirely in each type's own code, so this class needs no
                // change when a layout changes, as long as the reads still match the writes.
                return new OptimisticBucketData(parcel);
            case 1:
                // Each case that uses new makes a fresh object on every call, so two reads at the
                // same index never share an instance, and a caller can change one without
                // affecting the other. By contrast, 87 and 152 return a shared instance, and the
                // string lookups at 84 and at 154 to 156 return whatever those methods give.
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
                // Neighbouring entries are independent. A creator built with 22 never produces the
                // type at 23, so each type parcelled through this class needs its own number in
                // both switches. Reading a value at a neighbouring index runs the wrong type's
                // reading code against bytes that were laid out for another type.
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
                // Indexes 40 and 41 hold different types even though their names share a stem. A
                // value written as one and read at the other's index is decoded by code that
                // expects a different sequence of fields, so the values it produces do not
                // correspond to what was written.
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
                // Index 60 builds only the outer type. The types at 61 to 65 have indexes of their
                // own, and a creator built with 60 never returns one of them, whatever the outer
                // constructor does with the parcel internally.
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
                // If the result is stored into an array that newArray returns for index 66, Java
                // checks that store at run time. If the type built here ever stopped being
                // assignable to that array's element type, the store would throw
                // ArrayStoreException rather than fail to compile, because both methods deal in
                // Object.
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
            // Among indexes 76 to 82, only 77 constructs without the parcel. The constructor at 78
            // and those at 76 and 79 to 82 each receive the parcel and consume their own bytes,
            // while 77 consumes none.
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
            // Index 85 goes back to constructor-based reading after 84, which consumes exactly one
            // string. Any further data written alongside the name for 84 would stay in the parcel
            // and be seen by whatever is read next.
            case 85:
                return new EventsPrivacySelectorInputData(parcel);
            case 86:
                return new EventsInspirationConfiguration(parcel);
            case 87:
                // Every read at this index returns the same shared instance and consumes nothing
                // from the parcel, so identity comparisons against INSTANCE still hold after
                // unparcelling.
                return EventsTab.INSTANCE;
            // From 88 through 99, every entry constructs from the parcel. Between 76 and 99, the
            // only entries that do not hand over the parcel are 77, 84 and 87.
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
	    // Date here is the datepicker type named in the imports, not java.util.Date. Adding a
	    // single-type import of java.util.Date would clash with that import and fail to compile,
	    // so a second Date type would have to be written fully qualified, as index 172 does for
	    // its type. From 100 to 199, the entries that do not simply hand over the parcel are 114,
	    // 138, 140, 152, 154 to 156, 178, 183 and 184.
	    case 100: return new Date(parcel);
	    case 101: return new Period(parcel);
	    case 102: return new RangeSeekBar$SavedState(parcel);
	    case 103: return new AlohaProxyUser(parcel);
	    case 104: return new AlohaUser(parcel);
	    case 105: return new InstagramUser(parcel);
	    case 106: return new LastActive(parcel);
	    case 107: return new ManagingParent(parcel);
	    case 108: return new Name(parcel);
	    case 109: return new NeoUserStatusSetting(parcel);
	    case 110: return new NeoUserStatusTag(parcel);
	    case 111: return new User(parcel);
	    case 112: return new UserEmailAddress(parcel);
	    case 113: return new UserFbidIdentifier(parcel);
	    // The type name is read before the id because arguments are evaluated left to right.
	    // valueOf throws IllegalArgumentException for a name that is not a UserType constant, and
	    // NullPointerException if the string is null.
	    case 114: return new UserKey(UserType.valueOf(parcel.readString()), parcel.readString());
	    // The entries around here differ in how they read. Indexes 113, 115 and 116 pass the
	    // parcel to a constructor, while 114 reads its two strings inline. A change to the string
	    // layout at 114 therefore has no effect on its neighbours, and a change to a neighbour's
	    // constructor has none on 114.
	    case 115: return new UserPhoneNumber(parcel);
	    case 116: return new UserSmsIdentifier(parcel);
	    case 117: return new WorkUserInfo(parcel);
	    case 118: return new PicSquare(parcel);
	    case 119: return new PicSquareUrlWithSize(parcel);
	    case 120: return new ProfilePicUriWithFilePath(parcel);
	    case 121: return new ExternalLogInfo(parcel);
	    case 122: return new VideoFeedStoryInfo(parcel);
	    case 123: return new VideoPlayerInfo(parcel);
	    case 124: return new ControlInitData(parcel);
	    case 125: return new VideoEditGalleryFragmentController$State(parcel);
	    case 126: return new AudioLoggingParams(parcel);
	    case 127: return new TrimmerLoggingParams(parcel);
	    case 128: return new VideoCreativeEditingData(parcel);
	    case 129: return new VideoDataSource(parcel);
	    case 130: return new VideoPlayerParams(parcel);
	    case 131: return new AbrContextualSetting(parcel);
	    case 132: return new DeviceOrientationFrame(parcel);
	    case 133: return new DynamicPlayerSettings(parcel);
	    case 134: return new HeroScrollSetting(parcel);
	    case 135: return new HttpTransferEndEvent(parcel);
	    case 136: return new LiveState(parcel);
	    // Index 137 passes the parcel on, while 138 and 140 nearby read their fields inline. For
	    // those two, the read order sits in this method rather than in the type, so it must match
	    // whatever code writes them.
	    case 137: return new ParcelableCue(parcel);
	    case 138: 
		{
		    // The braces limit the scope of result to this case. A local declared directly in a
		    // switch body stays in scope through every later case, so without the braces a second
		    // local named result further down the switch would not compile.
		    ParcelableFormat result;
		    // The twenty values are read by position, and Java evaluates constructor arguments
		    // left to right, so this list is the read order: two strings, two ints, a float, three
		    // ints, six strings, then six flags. Inserting, removing or swapping one read shifts
		    // every later field. Each flag is stored as an int and only 1 counts as true, so 0, 2
		    // or -1 all read as false.
		    result = new ParcelableFormat(parcel.readString(),
						  parcel.readString(),
						  parcel.readInt(),
						  parcel.readInt(),
						  parcel.readFloat(),
						  parcel.readInt(),
						  parcel.readInt(),
						  parcel.readInt(),
						  parcel.readString(),
						  parcel.readString(),
						  parcel.readString(),
						  parcel.readString(),
						  parcel.readString(),
						  parcel.readString(),
						  parcel.readInt() == 1,
						  parcel.readInt() == 1,
						  parcel.readInt() == 1,
						  parcel.readInt() == 1,
						  parcel.readInt() == 1,
						  parcel.readInt() == 1);
		    // Returning here ends both the block and the case, so control never reaches the code
		    // for 139, and no break is needed.
		    return result;
		}
	    // Index 139 goes back to handing over the parcel, so the twenty inline reads of 138 are
	    // independent of this type's layout, and the reverse holds as well.
	    case 139: return new ParcelableTigonStats(parcel);
	    // The two longs are read in argument order, so the first long in the parcel becomes the
	    // first constructor argument.
	    case 140: return new ParcelableTimeRange(parcel.readLong(),
						    parcel.readLong());
	    case 141: return new ParcelableXProcessTrafficShapingCommunication(parcel);
	    case 142: return new ServicePlayerState(parcel);
	    case 143: return new SpatialAudioFocusParams(parcel);
	    case 144: return new VideoPlayContextualSetting(parcel);
	    case 145: return new VideoPlayRequest(parcel);
	    case 146: return new VideoPrefetchRequest(parcel);
	    case 147: return new VideoProtocolProps(parcel);
	    case 148: return new VideoSource(parcel);
	    case 149: return new ZeroVideoRewriteConfig(parcel);
	    case 150: return new ZeroVideoUrlRewriteRule(parcel);
	    case 151: return new PollPreviewsData(parcel);
	    // Nothing is read from the parcel for this index, and every call returns the same shared
	    // instance.
	    case 152: return WatchTab.INSTANCE;
	    case 153: return new LiveWithViewerEligibleParam(parcel);
	    // Cases 154 to 156 read a single string and map it through a lookup method instead of
	    // constructing an object. What an unrecognised or null string yields depends on those
	    // methods.
	    case 154: return CommercialBreakBroadcasterViewerCountCategory.getBroadcasterViewerCountCategoryFromString(parcel.readString());
	    case 155: return CommercialBreakBroadcasterViolationType.getViolationFromString(parcel.readString());
	    case 156: return CommercialBreakOnboardingFlowSteps.getOnboardingFlowStepsFromString(parcel.readString());
	    // Index 157 constructs from the parcel. Indexes 154 to 156 each consume exactly one string
	    // and return the lookup method's result rather than an object created here.
	    case 157: return new CommercialBreakSettings(parcel);
	    case 158: return new WatchPageAggregationLauncher$ExtrasConfig(parcel);
	    case 159: return new WatchAndGoChainingExtrasModel(parcel);
	    // SphericalMetadata here is the imported type, which keeps the simple name. The other type
	    // with that simple name sits at 172 and is written fully qualified. Swapping which of the
	    // two is imported would change what index 160 builds, and both switches would then need
	    // updating together.
	    case 160: return new SphericalMetadata(parcel);
	    case 161: return new CameraParameters(parcel);
	    case 162: return new DoodleLineMetadata(parcel);
	    case 163: return new MotionEffectGLConfig(parcel);
	    case 164: return new MsqrdGLConfig(parcel);
	    case 165: return new ShaderFilterGLConfig(parcel);
	    case 166: return new TransformFunction(parcel);
	    case 167: return new TransformStatusNode(parcel);
	    case 168: return new PersistedGLRenderer(parcel);
	    case 169: return new VideoTranscodeProfileLevelParams(parcel);
	    case 170: return new TranscodeOperation(parcel);
	    case 171: return new VideoTrimmingFilmStripView$SavedState(parcel);
	    // This is fully qualified because the imported SphericalMetadata from another package
	    // already holds index 160. They are distinct types, so newArray at 172 uses the same
	    // qualified name.
	    case 172: return new com.facebook.videolite.transcoder.base.SphericalMetadata(parcel);
	    case 173: return new FbWebrtcDataMessage(parcel);
	    case 174: return new FbWebrtcDataMessageHeader(parcel);
	    case 175: return new FbWebrtcGenericDataMessage(parcel);
	    case 176: return new FbWebrtcParticipantInfo(parcel);
	    case 177: return new PPSSFlowDataModel(parcel);
	    // The three strings are read in argument order, first string first.
	    case 178: return new CountryCode(parcel.readString(),
					    parcel.readString(),
					    parcel.readString());
	    case 179: return new LoadingIndicatorState(parcel);
	    case 180: return new SingleClickInviteUserToken(parcel);
	    case 181: return new GroupThreadTileViewData(parcel);
	    case 182: return new TitleBarButtonSpec(parcel);
	    // The read order is string, int, int, int, string. Changing it misreads every later value.
	    case 183: return new SimpleFriendlistToken(parcel.readString(),
						      parcel.readInt(),
						      parcel.readInt(),
						      parcel.readInt(),
						      parcel.readString());
	    // The two flags travel as strings, not ints. Only the exact text "true" gives true, so
	    // "TRUE" or "1" read as false, and a null string throws NullPointerException at equals.
	    // The read order is Name, string, UserKey, flag, flag. Each readValue is given the class
	    // loader of the expected class, and its result is cast, so a value of another type throws
	    // ClassCastException.
	    case 184: return new SimpleUserToken((Name)parcel.readValue(Name.class.getClassLoader()),
						parcel.readString(),
						(UserKey)parcel.readValue(UserKey.class.getClassLoader()),
						parcel.readString().equals("true"),
						parcel.readString().equals("true"));
	    // Indexes 185 and 186 are distinct types with similar names. A value written for one must
	    // be read at that same index, because each creator builds only its own type.
	    case 185: return new CirclePageIndicator$SavedState(parcel);
	    case 186: return new HScrollCirclePageIndicator$SavedState(parcel);
	    case 187: return new WorkFileItem(parcel);
	    case 188: return new WorkAchievementPostComposerEditData(parcel);
	    case 189: return new GroupExtraSettings(parcel);
	    case 190: return new GroupPurpose(parcel);
	    case 191: return new WorkCommunity(parcel);
	    case 192: return new WorkSyncGroupModelData(parcel);
	    case 193: return new WorkchatUserStatusEvent(parcel);
	    case 194: return new GalleryMediaItem(parcel);
	    case 195: return new GfycatGif(parcel);
	    case 196: return new GifMetadata(parcel);
	    case 197: return new LassoSongModel(parcel);
	    case 198: return new TemplateClipMetadata(parcel);
	    // 199 is the highest index in use. A new type would take 200, with a case in each switch.
	    // Until both cases exist, a creator built with 200 returns null here and an empty Object
	    // array from newArray.
	    case 199: return new MessengerExternalMediaResource(parcel);
            // Indexes outside 0 to 199 produce null rather than an exception, so the caller
            // receives a null value instead of a failure.
            default:
                // Nothing is read before returning, so the parcel position stays at the start of
                // this value's data, and the next read begins there.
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
        // i is a copy of size that is never reassigned. Cases 100 to 199 allocate with i and cases
        // 0 to 99 use size, and both get the same length.
        int i = size;
        // This switch must list the same indexes as the one in createFromParcel, 0 to 199, and
        // each element type must equal, or be a supertype of, the type built there. For example, a
        // creator built with 111 gives newArray(2) a two-slot array of the type at 111, with both
        // slots null.
        switch (this.typeIndex) {
            case 0:
                // A size of 0 is valid and gives an empty typed array. For example, newArray(0) at
                // index 0 returns a zero-length array whose component type is still the type at
                // index 0.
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
                // Index 77 reads nothing in createFromParcel, but its array type still matches the
                // type it builds, so arrays of it work like those of any other entry.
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
                // The slots of this array receive the values PrivacyType.valueOf returns at 84, so
                // the element type has to stay PrivacyType or a supertype of it.
                return new PrivacyType[size];
            case 85:
                return new EventsPrivacySelectorInputData[size];
            case 86:
                return new EventsInspirationConfiguration[size];
            case 87:
                // Every element read at 87 is the same shared instance, so an array filled through
                // this creator can hold that one object in every slot.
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
	    // The element type is the same imported Date as at index 100 in createFromParcel, because
	    // both switches resolve the simple name through the same import.
	    case 100: return new Date[i];
	    case 101: return new Period[i];
	    case 102: return new RangeSeekBar$SavedState[i];
	    case 103: return new AlohaProxyUser[i];
	    case 104: return new AlohaUser[i];
	    case 105: return new InstagramUser[i];
	    case 106: return new LastActive[i];
	    case 107: return new ManagingParent[i];
	    case 108: return new Name[i];
	    case 109: return new NeoUserStatusSetting[i];
	    case 110: return new NeoUserStatusTag[i];
	    case 111: return new User[i];
	    case 112: return new UserEmailAddress[i];
	    case 113: return new UserFbidIdentifier[i];
	    case 114: return new UserKey[i];
	    case 115: return new UserPhoneNumber[i];
	    case 116: return new UserSmsIdentifier[i];
	    case 117: return new WorkUserInfo[i];
	    case 118: return new PicSquare[i];
	    case 119: return new PicSquareUrlWithSize[i];
	    case 120: return new ProfilePicUriWithFilePath[i];
	    case 121: return new ExternalLogInfo[i];
	    case 122: return new VideoFeedStoryInfo[i];
	    case 123: return new VideoPlayerInfo[i];
	    case 124: return new ControlInitData[i];
	    case 125: return new VideoEditGalleryFragmentController$State[i];
	    case 126: return new AudioLoggingParams[i];
	    case 127: return new TrimmerLoggingParams[i];
	    case 128: return new VideoCreativeEditingData[i];
	    case 129: return new VideoDataSource[i];
	    case 130: return new VideoPlayerParams[i];
	    case 131: return new AbrContextualSetting[i];
	    case 132: return new DeviceOrientationFrame[i];
	    case 133: return new DynamicPlayerSettings[i];
	    case 134: return new HeroScrollSetting[i];
	    case 135: return new HttpTransferEndEvent[i];
	    case 136: return new LiveState[i];
	    case 137: return new ParcelableCue[i];
	    // Index 138 builds its value from twenty inline reads, but the array depends only on the
	    // type, so this entry is unaffected by that read order.
	    case 138: return new ParcelableFormat[i];
	    case 139: return new ParcelableTigonStats[i];
	    case 140: return new ParcelableTimeRange[i];
	    case 141: return new ParcelableXProcessTrafficShapingCommunication[i];
	    case 142: return new ServicePlayerState[i];
	    case 143: return new SpatialAudioFocusParams[i];
	    case 144: return new VideoPlayContextualSetting[i];
	    case 145: return new VideoPlayRequest[i];
	    case 146: return new VideoPrefetchRequest[i];
	    case 147: return new VideoProtocolProps[i];
	    case 148: return new VideoSource[i];
	    case 149: return new ZeroVideoRewriteConfig[i];
	    case 150: return new ZeroVideoUrlRewriteRule[i];
	    case 151: return new PollPreviewsData[i];
	    // As with index 87, the slots filled from index 152 can all hold the one shared instance
	    // that createFromParcel returns there.
	    case 152: return new WatchTab[i];
	    case 153: return new LiveWithViewerEligibleParam[i];
	    // The arrays for 154 to 156 hold the values returned by the string lookups in
	    // createFromParcel, so each element type must accept whatever its lookup method returns.
	    case 154: return new CommercialBreakBroadcasterViewerCountCategory[i];
	    case 155: return new CommercialBreakBroadcasterViolationType[i];
	    case 156: return new CommercialBreakOnboardingFlowSteps[i];
	    case 157: return new CommercialBreakSettings[i];
	    case 158: return new WatchPageAggregationLauncher$ExtrasConfig[i];
	    case 159: return new WatchAndGoChainingExtrasModel[i];
	    // This allocates arrays of the imported SphericalMetadata, pairing with index 160. The
	    // type at index 172 needs the qualified name used further down.
	    case 160: return new SphericalMetadata[i];
	    case 161: return new CameraParameters[i];
	    case 162: return new DoodleLineMetadata[i];
	    case 163: return new MotionEffectGLConfig[i];
	    case 164: return new MsqrdGLConfig[i];
	    case 165: return new ShaderFilterGLConfig[i];
	    case 166: return new TransformFunction[i];
	    case 167: return new TransformStatusNode[i];
	    case 168: return new PersistedGLRenderer[i];
	    case 169: return new VideoTranscodeProfileLevelParams[i];
	    case 170: return new TranscodeOperation[i];
	    case 171: return new VideoTrimmingFilmStripView$SavedState[i];
	    // Written with the simple name, this would allocate index 160's element type instead, and
	    // the pairing with what 172 builds would no longer hold.
	    case 172: return new com.facebook.videolite.transcoder.base.SphericalMetadata[i];
	    case 173: return new FbWebrtcDataMessage[i];
	    case 174: return new FbWebrtcDataMessageHeader[i];
	    case 175: return new FbWebrtcGenericDataMessage[i];
	    case 176: return new FbWebrtcParticipantInfo[i];
	    case 177: return new PPSSFlowDataModel[i];
	    case 178: return new CountryCode[i];
	    case 179: return new LoadingIndicatorState[i];
	    case 180: return new SingleClickInviteUserToken[i];
	    case 181: return new GroupThreadTileViewData[i];
	    case 182: return new TitleBarButtonSpec[i];
	    case 183: return new SimpleFriendlistToken[i];
	    case 184: return new SimpleUserToken[i];
	    case 185: return new CirclePageIndicator$SavedState[i];
	    case 186: return new HScrollCirclePageIndicator$SavedState[i];
	    case 187: return new WorkFileItem[i];
	    case 188: return new WorkAchievementPostComposerEditData[i];
	    case 189: return new GroupExtraSettings[i];
	    case 190: return new GroupPurpose[i];
	    case 191: return new WorkCommunity[i];
	    case 192: return new WorkSyncGroupModelData[i];
	    case 193: return new WorkchatUserStatusEvent[i];
	    case 194: return new GalleryMediaItem[i];
	    case 195: return new GfycatGif[i];
	    case 196: return new GifMetadata[i];
	    case 197: return new LassoSongModel[i];
	    case 198: return new TemplateClipMetadata[i];
	    // 199 is the last pairing. A new index needs an entry here as well as in createFromParcel,
	    // or newArray for it falls through to the default.
	    case 199: return new MessengerExternalMediaResource[i];
            // An index outside 0 to 199 gives a zero-length Object array, whatever size was asked
            // for.
            default:
                // The size is ignored on this path, so a negative size does not throw here. For
                // example, an out-of-range creator asked for newArray(-1) returns a zero-length
                // Object array. Because this array has no slots, a caller that tries to store the
                // null from createFromParcel's default at position 0 gets
                // ArrayIndexOutOfBoundsException.
                return new Object[0];
        }
    }
}
