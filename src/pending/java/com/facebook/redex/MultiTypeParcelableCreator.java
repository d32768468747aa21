/*
 * One Parcelable.Creator implementation serves about a hundred parcelable types, and an integer
 * fixed at construction chooses which type it handles. createFromParcel switches on that integer
 * and turns the Parcel into an object of the chosen type. Most ids call a constructor that takes
 * the Parcel, but some return a shared singleton, some map an int to an enum constant, and some go
 * through a builder or a single string. newArray switches on the same integer and allocates a
 * typed array, so the two switches must map each id to the same type. An id outside 0 to 99 yields
 * null from createFromParcel and an empty Object array from newArray.
 */
package com.facebook.redex;

import app.feed.NearbyFriendsLauncherParamsBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaginginblue.peoplepicker.data.model.message.MessageMatchRange;
import com.facebook.messaginginblue.peoplepicker.data.model.params.peoplepicker.PeoplePickerParams;
import com.facebook.messaginginblue.peoplepicker.data.model.params.search.MessagesSearchParams;
import com.facebook.messaginginblue.peoplepicker.data.model.params.search.ThreadMessagesSearchParams;
import com.facebook.messaginginblue.peoplepicker.data.model.result.ThreadMessagesSearchStream;
import com.facebook.messaginginblue.peoplepicker.data.model.user.UserPickerItem;
import com.facebook.messaginginblue.profile.memberlist.data.model.MemberListComponentData;
import com.facebook.messaginginblue.profile.memberlist.data.model.MemberListPickerItem;
import com.facebook.messaginginblue.threadview.data.model.marketplace.MarketplaceThreadUserData;
import com.facebook.messaginginblue.threadview.data.model.messages.metadata.QuickReply;
import com.facebook.messaginginblue.threadview.data.model.messages.metadata.QuickReplyApiMetadata;
import com.facebook.messaginginblue.threadview.features.report.model.SendFeedbackConfiguration;
import com.facebook.mig.scheme.schemes.DarkColorScheme;
import com.facebook.mig.scheme.schemes.DelegatingMigColorScheme;
import com.facebook.mig.scheme.schemes.LightColorScheme;
import com.facebook.miiab.model.MessagingInIabIntentExtras;
import com.facebook.movies.checkout.common.MovieShowtimeInfoModel;
import com.facebook.movies.checkout.common.MovieTheaterInfoModel;
import com.facebook.musicpicker.models.MusicDataSource;
import com.facebook.musicpicker.models.MusicLyricsLineModel;
import com.facebook.musicpicker.models.MusicLyricsLineWordOffsetsModel;
import com.facebook.navigation.tabbar.state.NavigationConfig;
import com.facebook.nearbyfriends.launcher.NearbyFriendsLauncherParams;
import com.facebook.nearbyfriends.waves.NearbyFriendsWaveModel;
import com.facebook.notes.composer.common.NoteCreateParam;
import com.facebook.notifications.constants.NavigationTargetLoadStatus;
import com.facebook.notifications.constants.NotificationType;
import com.facebook.notifications.logging.NotificationLogObject;
import com.facebook.notifications.logging.perf.nta.NotifTTRCInfo;
import com.facebook.notifications.protocol.FetchGraphQLNotificationsParams;
import com.facebook.notifications.protocol.methods.FetchJewelCountsResult;
import com.facebook.notifications.protocol.methods.FetchNotificationURIResult;
import com.facebook.notifications.push.model.FacebookNotificationSetting;
import com.facebook.notifications.push.model.NotificationSeenStates;
import com.facebook.notifications.push.model.NotificationSeenStates$NotificationSeenState;
import com.facebook.notifications.push.model.SMSNotificationURL;
import com.facebook.notifications.push.model.SMSNotificationURL$NotificationLongURL;
import com.facebook.notifications.push.model.SystemTrayNotification;
import com.facebook.notifications.ringtone.NotificationRingtone;
import com.facebook.notifications.server.NotificationsChangeSeenStateParams;
import com.facebook.notifications.tab.NotificationsTab;
import com.facebook.notifications.tray.actions.logging.PushNotificationsActionLogObject;
import com.facebook.nux.status.UpdateNuxStatusParams;
import com.facebook.openidconnect.model.OpenIDCredential;
import com.facebook.pages.adminedpages.protocol.AdminedPagesPrefetchMethod$Params;
import com.facebook.pages.adminedpages.protocol.AdminedPagesPrefetchMethod$Result;
import com.facebook.pages.adminedpages.protocol.FetchAllPagesResult;
import com.facebook.pages.adminedpages.service.LoadAdminedPagesParams;
import com.facebook.pages.app.clicktomessengerads.messagesuggestion.model.MessageSuggestionAction;
import com.facebook.pages.app.composer.activity.xytag.model.XYTagItem;
import com.facebook.pages.app.composer.publish.model.BizCTAPostParams;
import com.facebook.pages.app.composer.publish.model.BizMediaPostParams;
import com.facebook.pages.app.composer.publish.model.BizMinutiaeParam;
import com.facebook.pages.app.composer.publish.model.BizPublishPostParams;
import com.facebook.pages.bizapp.config.model.BizAppConfigNode;
import com.facebook.pages.common.brandedcontent.protocol.PageUnit;
import com.facebook.pages.common.friendinviter.protocol.FetchFriendsYouMayInviteMethod$Params;
import com.facebook.pages.common.friendinviter.protocol.SendPageLikeInviteMethod$Params;
import com.facebook.pages.common.tagging.metadata.PagesTaggingMetadata;
import com.facebook.pages.page_profile_storage.models.PageProfileNode;
import com.facebook.payments.auth.AuthenticationParams;
import com.facebook.payments.auth.BioPromptContent;
import com.facebook.payments.auth.pin.model.CheckPaymentPinParams;
import com.facebook.payments.auth.pin.model.DeletePaymentPinParams;
import com.facebook.payments.auth.pin.model.FbpayPin;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.pin.model.PaymentPinStatus;
import com.facebook.payments.auth.pin.model.SetPaymentPinParams;
import com.facebook.payments.auth.pin.model.UpdatePaymentPinStatusParams;
import com.facebook.payments.auth.pin.model.UpdatePaymentPinStatusWithPasswordParams;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.auth.pin.params.CreateFingerprintNonceParams;
import com.facebook.payments.auth.pin.params.PaymentPinProtectionsParams;
import com.facebook.payments.auth.pin.params.VerifyFingerprintNonceParams;
import com.facebook.payments.auth.settings.PaymentPinSettingsParams;
import com.facebook.payments.checkout.configuration.model.CheckoutConfigPrice;
import com.facebook.payments.checkout.configuration.model.CheckoutCustomOption;
import com.facebook.payments.checkout.configuration.model.CheckoutEmailOptIn;
import com.facebook.payments.checkout.configuration.model.CheckoutEntity;
import com.facebook.payments.checkout.configuration.model.CheckoutEntityScreenComponent;
import com.facebook.payments.checkout.configuration.model.CheckoutInfoCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.CheckoutInformation;
import com.facebook.payments.checkout.configuration.model.CheckoutItem;
import com.facebook.payments.checkout.configuration.model.CheckoutOption;
import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.CheckoutTermsAndPolicies;
import com.facebook.payments.checkout.configuration.model.ContactInformationScreenComponent;
import com.facebook.payments.checkout.configuration.model.CouponCode;
import com.facebook.payments.checkout.configuration.model.CouponCodeCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.CouponCodeScreenComponent;
import com.facebook.payments.checkout.configuration.model.CustomExtensionScreenComponent;
import com.facebook.payments.checkout.configuration.model.DebugInfo;
import com.facebook.payments.checkout.configuration.model.DebugInfoScreenComponent;
import com.facebook.payments.checkout.configuration.model.EmailOptInScreenComponent;
import com.facebook.payments.checkout.configuration.model.FreeTrialCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.FreeTrialScreenComponent;
import com.facebook.payments.checkout.configuration.model.MemoCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.NotesCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.PayButtonScreenComponent;

/**
 * Both overridden methods rely on the same id-to-type table, and nothing checks that the two
 * switches agree. When an id is added, removed or renumbered, both switches must change together,
 * or Parcel code would get an array whose element type does not match the objects it stores.
 */
public class MultiTypeParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int typeId;

    /**
     * The constructor does not validate the id. Negative values and values above 99 are accepted
     * here, and they only show up later as a null from createFromParcel or a zero-length array
     * from newArray.
     */
    public MultiTypeParcelableCreator(int i) {
        // The field is final and set only here, so one instance always resolves to the same branch
        // in both switches for its whole life.
        this.typeId = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The Parcel is read from its current position. Each branch consumes exactly the bytes its
        // target type reads, so the values must be read in the same order and with the same types
        // they were written, or every later read from this parcel is misaligned.
        switch (this.typeId) {
            case 0:
                // Like most branches, this one hands the whole Parcel to the type's own
                // constructor, which decides how many values to read and in what order.
                return new MessageMatchRange(parcel);
            case 1:
                return new PeoplePickerParams(parcel);
            case 2:
                return new MessagesSearchParams(parcel);
            case 3:
                return new ThreadMessagesSearchParams(parcel);
            case 4:
                return new ThreadMessagesSearchStream(parcel);
            case 5:
                return new UserPickerItem(parcel);
            case 6:
                return new MemberListComponentData(parcel);
            case 7:
                return new MemberListPickerItem(parcel);
            case 8:
                return new MarketplaceThreadUserData(parcel);
            case 9:
                return new QuickReply(parcel);
            case 10:
                return new QuickReplyApiMetadata(parcel);
            case 11:
                return new SendFeedbackConfiguration(parcel);
            case 12:
                // This branch reads nothing from the Parcel. The instance is created on the first
                // call that finds the static field null, and every later call gets that same
                // object back, so all callers share one dark scheme instead of getting new copies.
                if (DarkColorScheme.instance == null) {
                    DarkColorScheme.instance = new DarkColorScheme();
                }
                // Any earlier assignment to the static field, from here or elsewhere, is what gets
                // returned, so identity comparisons against that field hold for objects produced
                // here.
                return DarkColorScheme.instance;
            case 13:
                return new DelegatingMigColorScheme(parcel);
            case 14:
                // Like case 12, this reads nothing from the Parcel and returns whatever instance
                // getInstance supplies, so the light scheme also comes back as a shared object
                // rather than a fresh one.
                return LightColorScheme.getInstance();
            case 15:
                return new MessagingInIabIntentExtras(parcel);
            case 16:
                return new MovieShowtimeInfoModel(parcel);
            case 17:
                return new MovieTheaterInfoModel(parcel);
            case 18:
                return new MusicDataSource(parcel);
            case 19:
                return new MusicLyricsLineModel(parcel);
            case 20:
                return new MusicLyricsLineWordOffsetsModel(parcel);
            case 21:
                return new NavigationConfig(parcel);
            case 22:
                // Building takes two steps. The builder consumes the parcel fields, and the params
                // object is then made from the builder, so changes to what gets read belong in the
                // builder, not in the params constructor.
                NearbyFriendsLauncherParamsBuilder nearbyFriendsLauncherParamsBuilder = new NearbyFriendsLauncherParamsBuilder(parcel);
                return new NearbyFriendsLauncherParams(nearbyFriendsLauncherParamsBuilder);
            case 23:
                return new NearbyFriendsWaveModel(parcel);
            case 24:
                return new NoteCreateParam(parcel);
            case 25:
                // The enum is stored as one int used as an index into values(), which lists
                // constants in declaration order. For example, a read value of 2 returns the third
                // declared constant. Reordering or inserting constants changes how stored ints
                // decode, and an int below 0 or at or above the constant count throws
                // ArrayIndexOutOfBoundsException.
                return NavigationTargetLoadStatus.values()[parcel.readInt()];
            case 26:
                // Same int-to-constant scheme as case 25, with the same dependence on declaration
                // order and the same exception for an out-of-range int.
                return NotificationType.values()[parcel.readInt()];
            case 27:
                return new NotificationLogObject(parcel);
            case 28:
                return new NotifTTRCInfo(parcel);
            case 29:
                return new FetchGraphQLNotificationsParams(parcel);
            case 30:
                return new FetchJewelCountsResult(parcel);
            case 31:
                return new FetchNotificationURIResult(parcel);
            case 32:
                return new FacebookNotificationSetting(parcel);
            case 33:
                return new NotificationSeenStates(parcel);
            case 34:
                return new NotificationSeenStates$NotificationSeenState(parcel);
            case 35:
                return new SMSNotificationURL(parcel);
            case 36:
                return new SMSNotificationURL$NotificationLongURL(parcel);
            case 37:
                return new SystemTrayNotification(parcel);
            case 38:
                return new NotificationRingtone(parcel);
            case 39:
                return new NotificationsChangeSeenStateParams(parcel);
            case 40:
                // No data is read for this id. The branch always returns the INSTANCE field, so
                // the caller gets the shared object whatever the parcel holds.
                return NotificationsTab.INSTANCE;
            case 41:
                return new PushNotificationsActionLogObject(parcel);
            case 42:
                return new UpdateNuxStatusParams(parcel);
            case 43:
                return new OpenIDCredential(parcel);
            case 44:
                return new AdminedPagesPrefetchMethod$Params(parcel);
            case 45:
                return new AdminedPagesPrefetchMethod$Result(parcel);
            case 46:
                return new FetchAllPagesResult(parcel);
            case 47:
                return new LoadAdminedPagesParams(parcel);
            case 48:
                return new MessageSuggestionAction(parcel);
            case 49:
                return new XYTagItem(parcel);
            case 50:
                return new BizCTAPostParams(parcel);
            case 51:
                return new BizMediaPostParams(parcel);
            case 52:
                return new BizMinutiaeParam(parcel);
            case 53:
                return new BizPublishPostParams(parcel);
            case 54:
                return new BizAppConfigNode(parcel);
            case 55:
                return new PageUnit(parcel);
            case 56:
                return new FetchFriendsYouMayInviteMethod$Params(parcel);
            case 57:
                return new SendPageLikeInviteMethod$Params(parcel);
            case 58:
                // Exactly one string is read from the parcel and passed to the constructor, not
                // the Parcel itself. Parcel.readString returns null when a null string was
                // written, so the constructor may receive null.
                String readString = parcel.readString();
                // Because only one string is consumed, anything else written for this type stays
                // unread and would be picked up by the next read on the same parcel.
                return new PagesTaggingMetadata(readString);
            case 59:
                return new PageProfileNode(parcel);
            case 60:
                return new AuthenticationParams(parcel);
            case 61:
                return new BioPromptContent(parcel);
            case 62:
            // Ids 62 and 63 both fall through to the same constructor, so creators made with
            // either id produce CheckPaymentPinParams objects. newArray keeps the same pairing.
            case 63:
                // The constructor reads the parcel the same way for both ids. Nothing in this
                // branch tells the two ids apart once the object is built.
                return new CheckPaymentPinParams(parcel);
            case 64:
                return new DeletePaymentPinParams(parcel);
            case 65:
                return new FbpayPin(parcel);
            case 66:
                return new PaymentPin(parcel);
            case 67:
                return new PaymentPinStatus(parcel);
            case 68:
                return new SetPaymentPinParams(parcel);
            case 69:
                return new UpdatePaymentPinStatusParams(parcel);
            case 70:
                return new UpdatePaymentPinStatusWithPasswordParams(parcel);
            case 71:
                return new PaymentPinParams(parcel);
            case 72:
                return new CreateFingerprintNonceParams(parcel);
            case 73:
                return new PaymentPinProtectionsParams(parcel);
            case 74:
                return new VerifyFingerprintNonceParams(parcel);
            case 75:
                return new PaymentPinSettingsParams(parcel);
            case 76:
                // From here to id 99, every branch calls the single-Parcel constructor of its type
                // with no extra steps, so all parsing detail lives in those types.
                return new CheckoutConfigPrice(parcel);
            case 77:
                return new CheckoutCustomOption(parcel);
            case 78:
                return new CheckoutEmailOptIn(parcel);
            case 79:
                return new CheckoutEntity(parcel);
            case 80:
                return new CheckoutEntityScreenComponent(parcel);
            case 81:
                return new CheckoutInfoCheckoutPurchaseInfoExtension(parcel);
            case 82:
                return new CheckoutInformation(parcel);
            case 83:
                return new CheckoutItem(parcel);
            case 84:
                return new CheckoutOption(parcel);
            case 85:
                return new CheckoutOptionsPurchaseInfoExtension(parcel);
            case 86:
                return new CheckoutTermsAndPolicies(parcel);
            case 87:
                return new ContactInformationScreenComponent(parcel);
            case 88:
                return new CouponCode(parcel);
            case 89:
                return new CouponCodeCheckoutPurchaseInfoExtension(parcel);
            case 90:
                return new CouponCodeScreenComponent(parcel);
            case 91:
                return new CustomExtensionScreenComponent(parcel);
            case 92:
                return new DebugInfo(parcel);
            case 93:
                return new DebugInfoScreenComponent(parcel);
            case 94:
                return new EmailOptInScreenComponent(parcel);
            case 95:
                return new FreeTrialCheckoutPurchaseInfoExtension(parcel);
            case 96:
                return new FreeTrialScreenComponent(parcel);
            case 97:
                return new MemoCheckoutPurchaseInfoExtension(parcel);
            case 98:
                return new NotesCheckoutPurchaseInfoExtension(parcel);
            case 99:
                return new PayButtonScreenComponent(parcel);
            default:
                // An unknown id consumes nothing from the parcel and returns null. A caller that
                // expects an object must handle null here, and any data left in the parcel is not
                // skipped.
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The requested length goes straight to the array allocation. A negative length throws
        // NegativeArraySizeException, zero gives an empty typed array, and every slot starts as
        // null for the caller to fill. For example, typeId 9 with newArray(3) gives a QuickReply
        // array of length 3 holding three nulls.
        switch (this.typeId) {
            case 0:
                // The element type matches what createFromParcel builds for the same id, so
                // storing created objects in this array cannot raise ArrayStoreException.
                return new MessageMatchRange[i];
            case 1:
                return new PeoplePickerParams[i];
            case 2:
                return new MessagesSearchParams[i];
            case 3:
                return new ThreadMessagesSearchParams[i];
            case 4:
                return new ThreadMessagesSearchStream[i];
            case 5:
                return new UserPickerItem[i];
            case 6:
                return new MemberListComponentData[i];
            case 7:
                return new MemberListPickerItem[i];
            case 8:
                return new MarketplaceThreadUserData[i];
            case 9:
                return new QuickReply[i];
            case 10:
                return new QuickReplyApiMetadata[i];
            case 11:
                return new SendFeedbackConfiguration[i];
            case 12:
                // The singleton cases still get a fresh array of the requested size. Filling it
                // with the shared instance puts the same object in every slot.
                return new DarkColorScheme[i];
            case 13:
                return new DelegatingMigColorScheme[i];
            case 14:
                // As with case 12, the array is newly allocated even though createFromParcel
                // always hands back a shared scheme object.
                return new LightColorScheme[i];
            case 15:
                return new MessagingInIabIntentExtras[i];
            case 16:
                return new MovieShowtimeInfoModel[i];
            case 17:
                return new MovieTheaterInfoModel[i];
            case 18:
                return new MusicDataSource[i];
            case 19:
                return new MusicLyricsLineModel[i];
            case 20:
                return new MusicLyricsLineWordOffsetsModel[i];
            case 21:
                return new NavigationConfig[i];
            case 22:
                // The element type is the params class, not its builder, because the builder only
                // exists while case 22 is creating the object.
                return new NearbyFriendsLauncherParams[i];
            case 23:
                return new NearbyFriendsWaveModel[i];
            case 24:
                return new NoteCreateParam[i];
            case 25:
                // Enum arrays are allocated like any other object array. Slots start as null, not
                // as the first constant, until the caller stores decoded values.
                return new NavigationTargetLoadStatus[i];
            case 26:
                // The element type matches the enum decoded from an ordinal in case 26.
                return new NotificationType[i];
            case 27:
                return new NotificationLogObject[i];
            case 28:
                return new NotifTTRCInfo[i];
            case 29:
                return new FetchGraphQLNotificationsParams[i];
            case 30:
                return new FetchJewelCountsResult[i];
            case 31:
                return new FetchNotificationURIResult[i];
            case 32:
                return new FacebookNotificationSetting[i];
            case 33:
                return new NotificationSeenStates[i];
            case 34:
                return new NotificationSeenStates$NotificationSeenState[i];
            case 35:
                return new SMSNotificationURL[i];
            case 36:
                return new SMSNotificationURL$NotificationLongURL[i];
            case 37:
                return new SystemTrayNotification[i];
            case 38:
                return new NotificationRingtone[i];
            case 39:
                return new NotificationsChangeSeenStateParams[i];
            case 40:
                // The element type is the class of the shared INSTANCE, so an array filled by
                // repeated createFromParcel calls holds the same object in every slot.
                return new NotificationsTab[i];
            case 41:
                return new PushNotificationsActionLogObject[i];
            case 42:
                return new UpdateNuxStatusParams[i];
            case 43:
                return new OpenIDCredential[i];
            case 44:
                return new AdminedPagesPrefetchMethod$Params[i];
            case 45:
                return new AdminedPagesPrefetchMethod$Result[i];
            case 46:
                return new FetchAllPagesResult[i];
            case 47:
                return new LoadAdminedPagesParams[i];
            case 48:
                return new MessageSuggestionAction[i];
            case 49:
                return new XYTagItem[i];
            case 50:
                return new BizCTAPostParams[i];
            case 51:
                return new BizMediaPostParams[i];
            case 52:
                return new BizMinutiaeParam[i];
            case 53:
                return new BizPublishPostParams[i];
            case 54:
                return new BizAppConfigNode[i];
            case 55:
                return new PageUnit[i];
            case 56:
                return new FetchFriendsYouMayInviteMethod$Params[i];
            case 57:
                return new SendPageLikeInviteMethod$Params[i];
            case 58:
                // The array element type is the same class that case 58 builds from a single
                // string, so that string-based construction does not change what array type the
                // caller gets.
                return new PagesTaggingMetadata[i];
            case 59:
                return new PageProfileNode[i];
            case 60:
                return new AuthenticationParams[i];
            case 61:
                return new BioPromptContent[i];
            case 62:
            case 63:
                // Ids 62 and 63 share one array type here, matching their shared branch in
                // createFromParcel.
                return new CheckPaymentPinParams[i];
            case 64:
                return new DeletePaymentPinParams[i];
            case 65:
                return new FbpayPin[i];
            case 66:
                return new PaymentPin[i];
            case 67:
                return new PaymentPinStatus[i];
            case 68:
                return new SetPaymentPinParams[i];
            case 69:
                return new UpdatePaymentPinStatusParams[i];
            case 70:
                return new UpdatePaymentPinStatusWithPasswordParams[i];
            case 71:
                return new PaymentPinParams[i];
            case 72:
                return new CreateFingerprintNonceParams[i];
            case 73:
                return new PaymentPinProtectionsParams[i];
            case 74:
                return new VerifyFingerprintNonceParams[i];
            case 75:
                return new PaymentPinSettingsParams[i];
            case 76:
                // From here through id 99, each id allocates an array of the same type its
                // createFromParcel branch builds. A new id needs a matching case in both switches.
                return new CheckoutConfigPrice[i];
            case 77:
                return new CheckoutCustomOption[i];
            case 78:
                return new CheckoutEmailOptIn[i];
            case 79:
                return new CheckoutEntity[i];
            case 80:
                return new CheckoutEntityScreenComponent[i];
            case 81:
                return new CheckoutInfoCheckoutPurchaseInfoExtension[i];
            case 82:
                return new CheckoutInformation[i];
            case 83:
                return new CheckoutItem[i];
            case 84:
                return new CheckoutOption[i];
            case 85:
                return new CheckoutOptionsPurchaseInfoExtension[i];
            case 86:
                return new CheckoutTermsAndPolicies[i];
            case 87:
                return new ContactInformationScreenComponent[i];
            case 88:
                return new CouponCode[i];
            case 89:
                return new CouponCodeCheckoutPurchaseInfoExtension[i];
            case 90:
                return new CouponCodeScreenComponent[i];
            case 91:
                return new CustomExtensionScreenComponent[i];
            case 92:
                return new DebugInfo[i];
            case 93:
                return new DebugInfoScreenComponent[i];
            case 94:
                return new EmailOptInScreenComponent[i];
            case 95:
                return new FreeTrialCheckoutPurchaseInfoExtension[i];
            case 96:
                return new FreeTrialScreenComponent[i];
            case 97:
                return new MemoCheckoutPurchaseInfoExtension[i];
            case 98:
                return new NotesCheckoutPurchaseInfoExtension[i];
            case 99:
                // Id 99 is the last mapped type. Ids above it, and negative ids, fall to the
                // default branch below.
                return new PayButtonScreenComponent[i];
            default:
                // The requested length is ignored for unknown ids. For example, id 200 with
                // newArray(5) returns an Object array of length 0, so a caller that indexes up to
                // the requested size gets ArrayIndexOutOfBoundsException.
                return new Object[0];
        }
    }
}
