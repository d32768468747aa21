/*
 * Rebuilds objects of one hundred Parcelable types from a Parcel, picking the type by an integer
 * fixed when the creator is constructed. Each instance serves one type: creatorType selects a case
 * in createFromParcel, which reads the object, and the same case in newArray, which allocates a
 * typed array, so both switches must keep the same number-to-class mapping for 0 to 99. Most cases
 * hand the Parcel to the target class's own constructor. A few read the fields here in a fixed
 * order that must match the order in which the object was written. Values outside 0 to 99 yield
 * null from createFromParcel and an empty Object array from newArray.
 */
package com.facebook.redex;

import app.feed.ParcelBooleanHelper;
import app.feed.ParcelValueReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.audience.snacks.privacy.model.StoriesPrivacySettingsModel;
import com.facebook.audience.stories.archive.launcher.param.ArchiveLaunchParams;
import com.facebook.audience.util.messenger.StoriesMessagingPluginContext;
import com.facebook.auth.component.AccountSwitchingAuthenticationResult;
import com.facebook.auth.component.ReauthResult;
import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.facebook.auth.credentials.BrowserToNativeSSOCredentials;
import com.facebook.auth.credentials.DBLFacebookCredentials;
import com.facebook.auth.credentials.DBLLocalAuthCredentials;
import com.facebook.auth.credentials.DeviceBasedLoginCredentials;
import com.facebook.auth.credentials.FacebookCredentials;
import com.facebook.auth.credentials.NonceCredentials;
import com.facebook.auth.credentials.OpenIDLoginCredentials;
import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.auth.credentials.SessionCookie;
import com.facebook.auth.credentials.TwoFactorCredentials;
import com.facebook.auth.credentials.UserTokenCredentials;
import com.facebook.auth.credentials.WorkUserSwitchCredentials;
import com.facebook.auth.login.ui.AuthFragmentConfig;
import com.facebook.auth.login.ui.LoginErrorData;
import com.facebook.auth.protocol.AuthenticationResultImpl;
import com.facebook.auth.protocol.ConfirmedMessengerCredentials;
import com.facebook.auth.protocol.ConfirmedMessengerOnlyUserCredentials;
import com.facebook.auth.protocol.CreateMessengerAccountCredentials;
import com.facebook.auth.protocol.GetLoggedInUserGraphQLResult;
import com.facebook.auth.protocol.InstagramPasswordCredentials;
import com.facebook.auth.protocol.InstagramPasswordUserInfo;
import com.facebook.auth.protocol.InstagramSSOUserInfo;
import com.facebook.auth.protocol.InstagramUserInfo;
import com.facebook.auth.protocol.SuggestedFacebookAccountInfo;
import com.facebook.auth.protocol.UserTypeResult;
import com.facebook.auth.protocol.WorkCommunityPeekResult;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.fragment.NavigableFragmentControllerBackStackHandler$ShadowBackstackEntry;
import com.facebook.bitmaps.Dimension;
import com.facebook.bookmark.tab.BookmarkTab;
import com.facebook.browser.lite.extensions.offers.OfferLikeAdsBrowserBarData;
import com.facebook.browser.lite.extensions.offers.OfferShopNowBrowserData;
import com.facebook.browser.lite.extensions.shopandbrowse.ShopAndBrowseProduct;
import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;
import com.facebook.browser.lite.ipc.PrefetchCacheEntry;
import com.facebook.browserextensions.ipc.MailingAddressInfo;
import com.facebook.browserextensions.ipc.UserCredentialInfo;
import com.facebook.bugreporter.BugReport;
import com.facebook.bugreporter.BugReportExtraData;
import com.facebook.bugreporter.BugReportExtraDataInternal;
import com.facebook.bugreporter.ConstBugReporterConfig;
import com.facebook.bugreporter.activity.categorylist.CategoryInfo;
import com.facebook.bugreporter.activity.chooser.ChooserOption;
import com.facebook.businessextension.jscalls.InitJSBridgeCallData;
import com.facebook.businessextension.jscalls.RequestAutofillJSBridgeCallData;
import com.facebook.businessextension.jscalls.SaveAutofillDataJSBridgeCallData;
import com.facebook.cameracore.ardelivery.model.ARCapabilityMinVersionModeling;
import com.facebook.cameracore.ardelivery.model.AREffectFileBundle;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import com.facebook.cameracore.ardelivery.model.ARRequestEffect;
import com.facebook.cameracore.mediapipeline.arengineservices.interfaces.EffectAttribution;
import com.facebook.cameracore.mediapipeline.arengineservices.interfaces.EffectAttribution.AttributedAsset;
import com.facebook.cameracore.mediapipeline.arengineservices.interfaces.EffectAttribution.License;
import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.CameraConfig;
import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.DeviceConfig;
import com.facebook.checkpoint.CheckpointMetadata;
import com.facebook.commerce.publishing.graphql.CommerceProductItemMutateParams;
import com.facebook.common.gcmcompat.OneoffTask;
import com.facebook.common.locale.Country;
import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.common.pagesprotocol.DeletePageReviewParams;
import com.facebook.common.util.Either;
import com.facebook.common.util.ParcelablePair;
import com.facebook.common.util.Quartet;
import com.facebook.common.util.Triplet;
import com.facebook.composer.album.model.AlbumSelectorInput;
import com.facebook.composer.camera.logging.InspirationLoggingInfo;
import com.facebook.composer.inlinesprouts.dataconsistency.InlineSproutsServerRankingInfo;
import com.facebook.composer.inlinesprouts.dataconsistency.InlineSproutsSurfaceAndListInfo;
import com.facebook.composer.inlinesprouts.model.InlineSproutBadgeConfig;
import com.facebook.composer.inlinesprouts.model.InlineSproutsCurrentUpsellInfo;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.media.ComposerMediaOverlayData;
import com.facebook.composer.media.ComposerSerializedMediaItem;
import com.facebook.composer.media.ComposerSerializedMediaItem.PhotoTag;
import com.facebook.composer.media.picker.model.MediaPickerCapturedDataModel;
import com.facebook.composer.media.picker.model.MediaPickerModel;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;
import com.facebook.composer.privacy.model.ComposerFixedPrivacyData;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.composer.protocol.PostReviewParams;
import com.facebook.composer.publish.api.model.ComposerCtaPostParams;
import com.facebook.composer.publish.api.model.ComposerSessionLoggingData;
import com.facebook.composer.publish.api.model.EditPostParams;
import com.facebook.composer.publish.api.model.FeedDestinationParams;
import com.facebook.composer.publish.api.model.FunFactPublishInfo;
import com.facebook.composer.publish.api.model.FundraiserForStoryEdit;
import com.facebook.composer.publish.api.model.GoodwillProductSystemPublishParam;
import com.facebook.composer.publish.api.model.GoodwillVideoPublishParam;
import com.facebook.composer.publish.api.model.LifeEventAttachment;
import com.facebook.composer.publish.api.model.LinkEdit;
import com.facebook.composer.publish.api.model.LinkEdit.LinkData;
import com.facebook.composer.publish.api.model.MediaPostParam;
import com.facebook.composer.publish.api.model.MultiAuthorStoryDestinationParams;

/**
 * One class covers many types because the behavior depends only on the creatorType chosen at
 * construction. A caller that needs a creator for, say, BugReport builds it with 42 and then
 * always gets BugReport objects and BugReport arrays from it.
 */
public class PCreatorEBaseShape1S0000000_1 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Selects the case used by both switches below. It is final and set once in the constructor,
     * so a given creator never changes which type it produces. Valid values run from 0 to 99; any
     * other value falls to the default branches.
     */
    public final int creatorType;

    /**
     * Stores the type selector without checking its range. An out-of-range value is accepted here
     * and only shows up later, as null from createFromParcel or a zero-length Object array from
     * newArray.
     */
    public PCreatorEBaseShape1S0000000_1(int i) {
        super();
        this.creatorType = i;
    }

    /**
     * Parcelable.Creator entry point that Android calls while unparcelling. The Parcel's read
     * position must sit at the start of this type's data. Each case consumes exactly the bytes its
     * writer produced, which leaves the position right for whatever follows in the same Parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Dispatches on the stored selector. Renumbering a case here without changing the matching
        // case in newArray would pair objects of one class with arrays of another.
        switch (this.creatorType) {
            case 0:
                return new StoriesPrivacySettingsModel(parcel);
            case 1:
                return new ArchiveLaunchParams(parcel);
            case 2:
                return new StoriesMessagingPluginContext(parcel);
            case 3:
                return new AccountSwitchingAuthenticationResult(parcel);
            case 4:
                return new ReauthResult(parcel);
            case 5:
                return new BrowserToNativeSSOCredentials(parcel);
            case 6:
                // Fields are read inline in a fixed sequence: a string, an int, five strings, a
                // boolean read through ParcelBooleanHelper, then two more strings, ten values in
                // all. Java evaluates constructor arguments left to right, so this order is the
                // wire order. Swapping two arguments, or changing how the writer orders them,
                // shifts every later read onto the wrong field.
                return new DBLFacebookCredentials(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), ParcelBooleanHelper.readBoolean(parcel), parcel.readString(), parcel.readString());
            case 7:
                // Reads seven strings, then an int, then a final string, passed positionally to
                // the constructor. The int is the eighth value on the wire. Writing it anywhere
                // else makes the later reads misalign.
                return new DBLLocalAuthCredentials(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
            case 8:
                return new DeviceBasedLoginCredentials(parcel);
            case 9:
                return new FacebookCredentials(parcel);
            case 10:
                return new NonceCredentials(parcel);
            case 11:
                return new OpenIDLoginCredentials(parcel);
            case 12:
                return new PasswordCredentials(parcel);
            case 13:
                return new SessionCookie(parcel);
            case 14:
                return new TwoFactorCredentials(parcel);
            case 15:
                // The first string is read into a local before the second read takes place. That
                // keeps it as the first constructor argument and the next string as the second,
                // matching the two-field write order.
                String readString = parcel.readString();
                return new UserTokenCredentials(readString, parcel.readString());
            case 16:
                return new WorkUserSwitchCredentials(parcel);
            case 17:
                // This constructor declares ClassNotFoundException, which can arise when nested
                // data names a class the loader cannot resolve. The exception is swallowed and
                // null is returned. The caller then receives null in place of a config, and the
                // Parcel may be left part-way through this object's data.
                try {
                    return new AuthFragmentConfig(parcel);
                } catch (ClassNotFoundException unused) {
                    return null;
                }
            case 18:
                return new LoginErrorData(parcel);
            case 19:
                return new AuthenticationResultImpl(parcel);
            case 20:
                return new ConfirmedMessengerCredentials(parcel);
            case 21:
                return new ConfirmedMessengerOnlyUserCredentials(parcel);
            case 22:
                return new CreateMessengerAccountCredentials(parcel);
            case 23:
                return new GetLoggedInUserGraphQLResult(parcel);
            case 24:
                return new InstagramPasswordCredentials(parcel);
            case 25:
                return new InstagramPasswordUserInfo(parcel);
            case 26:
                return new InstagramSSOUserInfo(parcel);
            case 27:
                return new InstagramUserInfo(parcel);
            case 28:
                return new SuggestedFacebookAccountInfo(parcel);
            case 29:
                return new UserTypeResult(parcel);
            case 30:
                return new WorkCommunityPeekResult(parcel);
            case 31:
                return new ViewerContext(parcel);
            case 32:
                return new NavigableFragmentControllerBackStackHandler$ShadowBackstackEntry(parcel);
            case 33:
                return new Dimension(parcel);
            case 34:
                // Reads nothing from the Parcel and returns the shared INSTANCE. Every unparcelled
                // value of this type is therefore the same object, and the matching writer must
                // write no payload, or those bytes would be left unread for the next reader.
                return BookmarkTab.INSTANCE;
            case 35:
                return new OfferLikeAdsBrowserBarData(parcel);
            case 36:
                return new OfferShopNowBrowserData(parcel);
            case 37:
                return new ShopAndBrowseProduct(parcel);
            case 38:
                return new BrowserLiteJSBridgeCall(parcel);
            case 39:
                return new PrefetchCacheEntry(parcel);
            case 40:
                return new MailingAddressInfo(parcel);
            case 41:
                return new UserCredentialInfo(parcel);
            case 42:
                return new BugReport(parcel);
            case 43:
                return new BugReportExtraData(parcel);
            case 44:
                return new BugReportExtraDataInternal(parcel);
            case 45:
                return new ConstBugReporterConfig(parcel);
            case 46:
                return new CategoryInfo(parcel);
            case 47:
                return new ChooserOption(parcel);
            case 48:
                return new InitJSBridgeCallData(parcel);
            case 49:
                return new RequestAutofillJSBridgeCallData(parcel);
            case 50:
                return new SaveAutofillDataJSBridgeCallData(parcel);
            case 51:
                return new ARCapabilityMinVersionModeling(parcel);
            case 52:
                return new AREffectFileBundle(parcel);
            case 53:
                return new ARRequestAsset(parcel);
            case 54:
                return new ARRequestEffect(parcel);
            case 55:
                return new EffectAttribution(parcel);
            case 56:
                return new AttributedAsset(parcel);
            case 57:
                return new License(parcel);
            case 58:
                return new CameraConfig(parcel);
            case 59:
                return new DeviceConfig(parcel);
            case 60:
                return new CheckpointMetadata(parcel);
            case 61:
                return new CommerceProductItemMutateParams(parcel);
            case 62:
                return new OneoffTask(parcel);
            case 63:
                // The object is rebuilt from a single string through a factory rather than a
                // constructor. What fromCode returns for an unknown or null code decides the
                // result here.
                return Country.fromCode(parcel.readString());
            case 64:
                return new MessageDraftViewModel(parcel);
            case 65:
                return new DeletePageReviewParams(parcel);
            case 66:
                // Reads two values with Parcel.readValue, then a boolean flag read through
                // ParcelBooleanHelper. Both readValue calls pass ParcelBooleanHelper's class
                // loader, which Parcel uses to resolve any Parcelable or Serializable classes held
                // in the values. The flag comes last on the wire, after both values.
                return new Either(parcel.readValue(ParcelBooleanHelper.class.getClassLoader()), parcel.readValue(ParcelBooleanHelper.class.getClassLoader()), ParcelBooleanHelper.readBoolean(parcel));
            case 67:
                // Reads two generic values through ParcelValueReader, first then second, in
                // argument order. The pair is typed only as Object here, so callers get back
                // whatever classes were written.
                return new ParcelablePair(ParcelValueReader.readValue(parcel), ParcelValueReader.readValue(parcel));
            case 68:
                // The same pattern with four values, read in argument order. For example, the
                // value written third becomes the third constructor argument, because the reads
                // run left to right.
                return new Quartet(ParcelValueReader.readValue(parcel), ParcelValueReader.readValue(parcel), ParcelValueReader.readValue(parcel), ParcelValueReader.readValue(parcel));
            case 69:
                // Three values are read in order, as for the pair and quartet cases above.
                return new Triplet(ParcelValueReader.readValue(parcel), ParcelValueReader.readValue(parcel), ParcelValueReader.readValue(parcel));
            case 70:
                return new AlbumSelectorInput(parcel);
            case 71:
                return new InspirationLoggingInfo(parcel);
            case 72:
                return new InlineSproutsServerRankingInfo(parcel);
            case 73:
                return new InlineSproutsSurfaceAndListInfo(parcel);
            case 74:
                return new InlineSproutBadgeConfig(parcel);
            case 75:
                return new InlineSproutsCurrentUpsellInfo(parcel);
            case 76:
                return new ComposerMedia(parcel);
            case 77:
                return new ComposerMediaOverlayData(parcel);
            case 78:
                return new ComposerSerializedMediaItem(parcel);
            case 79:
                return new PhotoTag(parcel);
            case 80:
                return new MediaPickerCapturedDataModel(parcel);
            case 81:
                return new MediaPickerModel(parcel);
            case 82:
                return new MinutiaeObject(parcel);
            case 83:
                return new MinutiaeConfiguration(parcel);
            case 84:
                return new ComposerFixedPrivacyData(parcel);
            case 85:
                return new ComposerPrivacyData(parcel);
            case 86:
                return new PostReviewParams(parcel);
            case 87:
                return new ComposerCtaPostParams(parcel);
            case 88:
                return new ComposerSessionLoggingData(parcel);
            case 89:
                return new EditPostParams(parcel);
            case 90:
                return new FeedDestinationParams(parcel);
            case 91:
                return new FunFactPublishInfo(parcel);
            case 92:
                return new FundraiserForStoryEdit(parcel);
            case 93:
                return new GoodwillProductSystemPublishParam(parcel);
            case 94:
                return new GoodwillVideoPublishParam(parcel);
            case 95:
                return new LifeEventAttachment(parcel);
            case 96:
                return new LinkEdit(parcel);
            case 97:
                return new LinkData(parcel);
            case 98:
                return new MediaPostParam(parcel);
            case 99:
                return new MultiAuthorStoryDestinationParams(parcel);
            // Reached only when creatorType is outside 0 to 99. The result is null and nothing is
            // read, so the Parcel position does not advance.
            default:
                return null;
        }
    }

    /**
     * Parcelable.Creator array factory, used by Android when reading arrays of this type, for
     * example through Parcel.createTypedArray. The returned array has length i, with every element
     * null, and its runtime element type matches the class of the same case in createFromParcel.
     */
    @Override
    public final Object[] newArray(int i) {
        // Must mirror the case numbering of createFromParcel. A mismatch would return an array
        // whose element type differs from the objects being stored into it, and storing those
        // objects would throw ArrayStoreException.
        switch (this.creatorType) {
            case 0:
                return new StoriesPrivacySettingsModel[i];
            case 1:
                return new ArchiveLaunchParams[i];
            case 2:
                return new StoriesMessagingPluginContext[i];
            case 3:
                return new AccountSwitchingAuthenticationResult[i];
            case 4:
                return new ReauthResult[i];
            case 5:
                return new BrowserToNativeSSOCredentials[i];
            case 6:
                return new DBLFacebookCredentials[i];
            case 7:
                return new DBLLocalAuthCredentials[i];
            case 8:
                return new DeviceBasedLoginCredentials[i];
            case 9:
                return new FacebookCredentials[i];
            case 10:
                return new NonceCredentials[i];
            case 11:
                return new OpenIDLoginCredentials[i];
            case 12:
                return new PasswordCredentials[i];
            case 13:
                return new SessionCookie[i];
            case 14:
                return new TwoFactorCredentials[i];
            case 15:
                return new UserTokenCredentials[i];
            case 16:
                return new WorkUserSwitchCredentials[i];
            case 17:
                return new AuthFragmentConfig[i];
            case 18:
                return new LoginErrorData[i];
            case 19:
                // The element type here, AuthenticationResult, differs from the
                // AuthenticationResultImpl class that createFromParcel builds for case 19. Objects
                // stored into this array must be assignable to AuthenticationResult.
                return new AuthenticationResult[i];
            case 20:
                return new ConfirmedMessengerCredentials[i];
            case 21:
                return new ConfirmedMessengerOnlyUserCredentials[i];
            case 22:
                return new CreateMessengerAccountCredentials[i];
            case 23:
                return new GetLoggedInUserGraphQLResult[i];
            case 24:
                return new InstagramPasswordCredentials[i];
            case 25:
                return new InstagramPasswordUserInfo[i];
            case 26:
                return new InstagramSSOUserInfo[i];
            case 27:
                return new InstagramUserInfo[i];
            case 28:
                return new SuggestedFacebookAccountInfo[i];
            case 29:
                return new UserTypeResult[i];
            case 30:
                return new WorkCommunityPeekResult[i];
            case 31:
                return new ViewerContext[i];
            case 32:
                return new NavigableFragmentControllerBackStackHandler$ShadowBackstackEntry[i];
            case 33:
                return new Dimension[i];
            case 34:
                // An array of length i is allocated even though createFromParcel returns one
                // shared INSTANCE for this type. Each filled slot will then point to that same
                // object.
                return new BookmarkTab[i];
            case 35:
                return new OfferLikeAdsBrowserBarData[i];
            case 36:
                return new OfferShopNowBrowserData[i];
            case 37:
                return new ShopAndBrowseProduct[i];
            case 38:
                return new BrowserLiteJSBridgeCall[i];
            case 39:
                return new PrefetchCacheEntry[i];
            case 40:
                return new MailingAddressInfo[i];
            case 41:
                return new UserCredentialInfo[i];
            case 42:
                return new BugReport[i];
            case 43:
                return new BugReportExtraData[i];
            case 44:
                return new BugReportExtraDataInternal[i];
            case 45:
                return new ConstBugReporterConfig[i];
            case 46:
                return new CategoryInfo[i];
            case 47:
                return new ChooserOption[i];
            case 48:
                return new InitJSBridgeCallData[i];
            case 49:
                return new RequestAutofillJSBridgeCallData[i];
            case 50:
                return new SaveAutofillDataJSBridgeCallData[i];
            case 51:
                return new ARCapabilityMinVersionModeling[i];
            case 52:
                return new AREffectFileBundle[i];
            case 53:
                return new ARRequestAsset[i];
            case 54:
                return new ARRequestEffect[i];
            case 55:
                return new EffectAttribution[i];
            case 56:
                return new AttributedAsset[i];
            case 57:
                return new License[i];
            case 58:
                return new CameraConfig[i];
            case 59:
                return new DeviceConfig[i];
            case 60:
                return new CheckpointMetadata[i];
            case 61:
                return new CommerceProductItemMutateParams[i];
            case 62:
                return new OneoffTask[i];
            case 63:
                // Elements for this case come from Country.fromCode in createFromParcel rather
                // than a constructor. The array only fixes the element type.
                return new Country[i];
            case 64:
                return new MessageDraftViewModel[i];
            case 65:
                return new DeletePageReviewParams[i];
            case 66:
                // Created without type arguments; the element type is the raw class, matching the
                // untyped values read in createFromParcel.
                return new Either[i];
            case 67:
                return new ParcelablePair[i];
            case 68:
                return new Quartet[i];
            case 69:
                return new Triplet[i];
            case 70:
                return new AlbumSelectorInput[i];
            case 71:
                return new InspirationLoggingInfo[i];
            case 72:
                return new InlineSproutsServerRankingInfo[i];
            case 73:
                return new InlineSproutsSurfaceAndListInfo[i];
            case 74:
                return new InlineSproutBadgeConfig[i];
            case 75:
                return new InlineSproutsCurrentUpsellInfo[i];
            case 76:
                return new ComposerMedia[i];
            case 77:
                return new ComposerMediaOverlayData[i];
            case 78:
                return new ComposerSerializedMediaItem[i];
            case 79:
                return new PhotoTag[i];
            case 80:
                return new MediaPickerCapturedDataModel[i];
            case 81:
                return new MediaPickerModel[i];
            case 82:
                return new MinutiaeObject[i];
            case 83:
                return new MinutiaeConfiguration[i];
            case 84:
                return new ComposerFixedPrivacyData[i];
            case 85:
                return new ComposerPrivacyData[i];
            case 86:
                return new PostReviewParams[i];
            case 87:
                return new ComposerCtaPostParams[i];
            case 88:
                return new ComposerSessionLoggingData[i];
            case 89:
                return new EditPostParams[i];
            case 90:
                return new FeedDestinationParams[i];
            case 91:
                return new FunFactPublishInfo[i];
            case 92:
                return new FundraiserForStoryEdit[i];
            case 93:
                return new GoodwillProductSystemPublishParam[i];
            case 94:
                return new GoodwillVideoPublishParam[i];
            case 95:
                return new LifeEventAttachment[i];
            case 96:
                return new LinkEdit[i];
            case 97:
                return new LinkData[i];
            case 98:
                return new MediaPostParam[i];
            case 99:
                return new MultiAuthorStoryDestinationParams[i];
            // For an unknown selector the requested size i is ignored and a zero-length Object
            // array is returned. A caller that then writes i elements into it would get
            // ArrayIndexOutOfBoundsException for any i above zero.
            default:
                return new Object[0];
        }
    }
}
