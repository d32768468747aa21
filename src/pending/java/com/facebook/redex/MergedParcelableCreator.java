/*
 * Rebuilds objects of one hundred Parcelable types, indexed 0 to 99, from a Parcel through one
 * creator class, where the constructor's integer fixes which type each instance serves. Both
 * creator methods switch on that same stored index, so index n makes newArray return an array of
 * type n and createFromParcel return a new instance of type n. For most indices the type's own
 * Parcel constructor does the reading. Indices 8, 47 and 67 read their fields here instead, so
 * their read order has to match whatever wrote the parcel.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.versionedparcelable.ParcelImpl;

import com.facebook.AccessToken;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.abtest.qe.bootstrap.data.QuickExperimentInfo;
import com.facebook.abtest.qe.protocol.sync.QuickExperimentLoggingParams;
import com.facebook.abtest.qe.protocol.sync.SyncMultiQuickExperimentParams;
import com.facebook.abtest.qe.protocol.sync.user.SyncMultiQuickExperimentUserInfoResult;
import com.facebook.abtest.qe.protocol.sync.user.SyncQuickExperimentUserInfoResult;
import com.facebook.account.common.model.ContactPointSuggestion;
import com.facebook.account.common.model.ContactPointSuggestions;
import com.facebook.account.login.encryption.protocol.PasswordEncryptionKeyFetchMethod;
import com.facebook.account.login.encryption.protocol.PasswordEncryptionKeyFetchResult;
import com.facebook.account.login.model.DeviceEmailSoftMatchData;
import com.facebook.account.pymb.model.PymbCandidateModel;
import com.facebook.account.recovery.common.model.AccountCandidateContactPoint;
import com.facebook.account.recovery.common.model.AccountCandidateContactPointList;
import com.facebook.account.recovery.common.model.AccountCandidateModel;
import com.facebook.account.recovery.common.model.AccountCandidatesSummary;
import com.facebook.account.recovery.common.protocol.AccountRecoveryActivationsParams;
import com.facebook.account.recovery.common.protocol.AccountRecoveryLoginHelpNotifMethod;
import com.facebook.account.recovery.common.protocol.AccountRecoveryLoginHelpNotifMethodResult;
import com.facebook.account.recovery.common.protocol.AccountRecoveryNewEmailsMethod;
import com.facebook.account.recovery.common.protocol.AccountRecoveryNewEmailsMethodResult;
import com.facebook.account.recovery.common.protocol.AccountRecoverySearchAccountMethod;
import com.facebook.account.recovery.common.protocol.AccountRecoverySearchAccountMethodParams;
import com.facebook.account.recovery.common.protocol.AccountRecoverySendConfirmationCodeMethod;
import com.facebook.account.recovery.common.protocol.AccountRecoveryShortUrlHandlerMethodResult;
import com.facebook.account.recovery.common.protocol.AccountRecoveryValidateCodeMethod;
import com.facebook.account.recovery.common.protocol.OpenIDConnectAccountRecoveryMethodParams;
import com.facebook.account.recovery.common.protocol.OpenIDConnectAccountRecoveryMethodResult;
import com.facebook.account.twofac.protocol.CheckApprovedMachineMethod;
import com.facebook.account.twofac.protocol.CheckApprovedMachineParams;
import com.facebook.account.twofac.protocol.LoginApprovalNotificationData;
import com.facebook.account.twofac.protocol.LoginApprovalResendCodeParams;
import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadInput;
import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadParams;
import com.facebook.android.maps.StaticMapView;
import com.facebook.android.maps.model.CameraPosition;
import com.facebook.android.maps.model.LatLng;
import com.facebook.android.maps.model.LatLngBounds;
import com.facebook.api.feed.DeleteStoryMethod;
import com.facebook.api.feed.FeedFetchContext;
import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feed.FetchFeedResult;
import com.facebook.api.feed.FetchFollowUpFeedUnitParams;
import com.facebook.api.feed.HideFeedStoryMethod;
import com.facebook.api.feed.MarkResearchPollCompletedParams;
import com.facebook.api.feed.NegativeFeedbackActionOnFeedMethod;
import com.facebook.api.feed.SetHScrollUnitVisibleItemIndexParams;
import com.facebook.api.feed.SubmitResearchPollResponseParams;
import com.facebook.api.feed.SubmitSurveyResponseParams;
import com.facebook.api.feed.SubmitSurveyResponseResult;
import com.facebook.api.feed.Vpv;
import com.facebook.api.feedtype.FeedType;
import com.facebook.api.feedtype.newsfeed.NewsFeedTypeValue;
import com.facebook.api.growth.UserSetContactInfoMethod;
import com.facebook.api.growth.contactimporter.PhonebookLookupResultContact;
import com.facebook.api.growth.contactimporter.UsersInviteParams;
import com.facebook.api.growth.contactimporter.UsersInviteResult;
import com.facebook.api.growth.profile.SetNativeNameParams;
import com.facebook.api.growth.profile.SetProfilePhotoParams;
import com.facebook.api.negative_feedback.NegativeFeedbackActionMethod;
import com.facebook.api.negative_feedback.NegativeFeedbackMessageActionMethod;
import com.facebook.api.reportable_entity.NegativeFeedbackActionOnReportableEntityMethod;
import com.facebook.api.story.FetchSingleStoryParams;
import com.facebook.api.ufiservices.AddPhotoAttachmentParams;
import com.facebook.api.ufiservices.FetchSingleCommentParams;
import com.facebook.api.ufiservices.common.AddCommentParams;
import com.facebook.api.ufiservices.common.DeleteCommentParams;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.api.ufiservices.common.FetchCommentsParams;
import com.facebook.api.ufiservices.common.FetchFeedbackParams;
import com.facebook.api.ufiservices.common.FetchNodeListParams;
import com.facebook.api.ufiservices.common.FetchPagesYouCanActParams;
import com.facebook.api.ufiservices.common.StoryCardLoggingParams;
import com.facebook.api.ufiservices.common.ToggleLikeParams;
import com.facebook.api.ufiservices.common.TogglePageLikeParams;
import com.facebook.api.ufiservices.common.TogglePostLikeParams;
import com.facebook.audience.cta.model.CtaSharesheetIntentLaunchData;
import com.facebook.audience.model.DirectShareAudience;
import com.facebook.audience.model.MultiAuthorStoryGroupData;
import com.facebook.audience.model.SharesheetBirthdayData;
import com.facebook.audience.model.SharesheetChannelData;
import com.facebook.audience.model.SharesheetGroupData;
import com.facebook.audience.model.SharesheetPageStoryData;
import com.facebook.audience.model.SharesheetSelectedAudience;
import com.facebook.audience.model.StoryDestinationConfiguration;
import com.facebook.audience.snacks.model.FbStoriesDedicatedSurfaceStoryviewerMetadata;

import java.util.ArrayList;

/* One creator shared by many Parcelable types; typeIndex selects the type. */
public class MergedParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * The type selector, set once at construction and never changed, so one instance always
     * answers for the same type. The arms in newArray and createFromParcel must use the same
     * number for the same type, or the arrays and the objects they are meant to hold would
     * disagree in type.
     */
    public final int typeIndex;

    /**
     * Stores the selector without checking it. A value below 0 or above 99 is accepted here and
     * only shows up later, when both switches fall through to their default arms.
     */
    public MergedParcelableCreator(int i) {
        this.typeIndex = i;
    }

    /**
     * Returns an array of the concrete type with every slot null, as the Parcelable.Creator
     * contract asks, so callers that fill typed arrays can store the created elements without an
     * ArrayStoreException. For example, typeIndex 49 with i = 3 gives a LatLng array of length 3.
     * A negative i makes the array creation throw NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Each arm here must name the same type as the arm with the same number in
        // createFromParcel. A new type needs the same unused index in both switches, or the arrays
        // handed out would not match the objects created.
        switch (this.typeIndex) {
            case 0:
                return new AppCompatSpinner.SavedState[i];
            case 1:
                return new NestedScrollView.SavedState[i];
            case 2:
                return new LinearLayoutManager.SavedState[i];
            case 3:
                // Index 3 is a class nested two levels inside StaggeredGridLayoutManager. It is
                // kept apart from index 4, that manager's SavedState, so each has its own array
                // type.
                return new StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem[i];
            case 4:
                return new StaggeredGridLayoutManager.SavedState[i];
            case 5:
                return new SwipeRefreshLayout.SavedState[i];
            case 6:
                // ParcelImpl comes from androidx.versionedparcelable. Like most arms, only the
                // element type is chosen here, and the array starts with null slots.
                return new ParcelImpl[i];
            case 7:
                return new AccessToken[i];
            case 8:
                return new FacebookRequestError[i];
            case 9:
                return new GraphRequest.ParcelableResourceWithMimeType[i];
            case 10:
                return new Profile[i];
            case 11:
                return new QuickExperimentInfo[i];
            case 12:
                return new QuickExperimentLoggingParams[i];
            case 13:
                return new SyncMultiQuickExperimentParams[i];
            case 14:
                return new SyncMultiQuickExperimentUserInfoResult[i];
            case 15:
                return new SyncQuickExperimentUserInfoResult[i];
            case 16:
                return new ContactPointSuggestion[i];
            case 17:
                return new ContactPointSuggestions[i];
            case 18:
                return new PasswordEncryptionKeyFetchMethod.Params[i];
            case 19:
                return new PasswordEncryptionKeyFetchResult[i];
            case 20:
                return new DeviceEmailSoftMatchData[i];
            case 21:
                return new PymbCandidateModel[i];
            case 22:
                return new AccountCandidateContactPoint[i];
            case 23:
                return new AccountCandidateContactPointList[i];
            case 24:
                return new AccountCandidateModel[i];
            case 25:
                return new AccountCandidatesSummary[i];
            case 26:
                return new AccountRecoveryActivationsParams[i];
            case 27:
                return new AccountRecoveryLoginHelpNotifMethod.Params[i];
            case 28:
                return new AccountRecoveryLoginHelpNotifMethodResult[i];
            case 29:
                return new AccountRecoveryNewEmailsMethod.Params[i];
            case 30:
                return new AccountRecoveryNewEmailsMethodResult[i];
            case 31:
                return new AccountRecoverySearchAccountMethod.Result[i];
            case 32:
                return new AccountRecoverySearchAccountMethodParams[i];
            case 33:
                return new AccountRecoverySendConfirmationCodeMethod.Params[i];
            case 34:
                return new AccountRecoveryShortUrlHandlerMethodResult[i];
            case 35:
                // Index 35 is nested inside the type at index 34, yet each keeps its own index. An
                // array made for one cannot hold instances of the other.
                return new AccountRecoveryShortUrlHandlerMethodResult.UrlHandlerResult[i];
            case 36:
                return new AccountRecoveryValidateCodeMethod.Params[i];
            case 37:
                return new AccountRecoveryValidateCodeMethod.Result[i];
            case 38:
                return new OpenIDConnectAccountRecoveryMethodParams[i];
            case 39:
                return new OpenIDConnectAccountRecoveryMethodResult[i];
            case 40:
                return new CheckApprovedMachineMethod.ApprovalStatus[i];
            case 41:
                return new CheckApprovedMachineMethod.Result[i];
            case 42:
                return new CheckApprovedMachineParams[i];
            case 43:
                return new LoginApprovalNotificationData[i];
            case 44:
                return new LoginApprovalResendCodeParams[i];
            case 45:
                return new AddressTypeAheadInput[i];
            case 46:
                return new AddressTypeAheadParams[i];
            case 47:
                return new StaticMapView.StaticMapOptions[i];
            case 48:
                return new CameraPosition[i];
            case 49:
                return new LatLng[i];
            case 50:
                return new LatLngBounds[i];
            case 51:
                return new DeleteStoryMethod.Params[i];
            case 52:
                return new FeedFetchContext[i];
            case 53:
                return new FetchFeedParams[i];
            case 54:
                return new FetchFeedResult[i];
            case 55:
                return new FetchFollowUpFeedUnitParams[i];
            case 56:
                return new HideFeedStoryMethod.Params[i];
            case 57:
                return new MarkResearchPollCompletedParams[i];
            case 58:
                return new NegativeFeedbackActionOnFeedMethod.Params[i];
            case 59:
                return new SetHScrollUnitVisibleItemIndexParams[i];
            case 60:
                return new SubmitResearchPollResponseParams[i];
            case 61:
                return new SubmitSurveyResponseParams[i];
            case 62:
                return new SubmitSurveyResponseResult[i];
            case 63:
                return new Vpv[i];
            case 64:
                return new FeedType[i];
            case 65:
                // FeedType and its nested Name type sit at neighbouring indices 64 and 65.
                // Swapping their numbers in only one switch would pair an array of one type with
                // objects of the other.
                return new FeedType.Name[i];
            case 66:
                return new NewsFeedTypeValue[i];
            case 67:
                return new UserSetContactInfoMethod.Params[i];
            case 68:
                return new PhonebookLookupResultContact[i];
            case 69:
                return new UsersInviteParams[i];
            case 70:
                return new UsersInviteResult[i];
            case 71:
                return new SetNativeNameParams[i];
            case 72:
                return new SetProfilePhotoParams[i];
            case 73:
                return new NegativeFeedbackActionMethod.Params[i];
            case 74:
                return new NegativeFeedbackMessageActionMethod.Params[i];
            case 75:
                return new NegativeFeedbackActionOnReportableEntityMethod.Params[i];
            case 76:
                return new FetchSingleStoryParams[i];
            case 77:
                return new AddPhotoAttachmentParams[i];
            case 78:
                return new FetchSingleCommentParams[i];
            case 79:
                return new AddCommentParams[i];
            case 80:
                return new DeleteCommentParams[i];
            case 81:
                return new FeedbackLoggingParams[i];
            case 82:
                return new FetchCommentsParams[i];
            case 83:
                return new FetchFeedbackParams[i];
            case 84:
                return new FetchNodeListParams[i];
            case 85:
                return new FetchPagesYouCanActParams[i];
            case 86:
                return new StoryCardLoggingParams[i];
            case 87:
                return new ToggleLikeParams[i];
            case 88:
                return new TogglePageLikeParams[i];
            case 89:
                return new TogglePostLikeParams[i];
            case 90:
                return new CtaSharesheetIntentLaunchData[i];
            case 91:
                return new DirectShareAudience[i];
            case 92:
                return new MultiAuthorStoryGroupData[i];
            case 93:
                return new SharesheetBirthdayData[i];
            case 94:
                return new SharesheetChannelData[i];
            case 95:
                return new SharesheetGroupData[i];
            case 96:
                return new SharesheetPageStoryData[i];
            case 97:
                return new SharesheetSelectedAudience[i];
            case 98:
                return new StoryDestinationConfiguration[i];
            case 99:
                return new FbStoriesDedicatedSurfaceStoryviewerMetadata[i];
            // For any index outside 0 to 99, this ignores i and returns a zero-length Object
            // array, so a caller asking for n slots gets none and the element type is plain
            // Object.
            default:
                return new Object[0];
        }
    }

    /**
     * Builds one instance of the selected type, reading from the parcel's current position. The
     * read position advances by whatever the chosen arm consumes, so a caller reading several
     * values must call this in the same sequence in which the values were written.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Most arms hand the whole parcel to the type's own Parcel constructor, which decides what
        // to read and in what order. Only arms 8, 47 and 67 read individual fields in this method,
        // so only those arms show their wire format here.
        switch (this.typeIndex) {
            // Arms 0 to 6 construct classes imported from AndroidX widget, recyclerview,
            // swiperefreshlayout and versionedparcelable packages. Their constructors define the
            // read format, and nothing is read in this method for them.
            case 0:
                return new AppCompatSpinner.SavedState(parcel);
            case 1:
                return new NestedScrollView.SavedState(parcel);
            case 2:
                return new LinearLayoutManager.SavedState(parcel);
            case 3:
                return new StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem(parcel);
            case 4:
                return new StaggeredGridLayoutManager.SavedState(parcel);
            case 5:
                return new SwipeRefreshLayout.SavedState(parcel);
            case 6:
                return new ParcelImpl(parcel);
            case 7:
                return new AccessToken(parcel);
            case 8:
                // Reads three ints and then four strings in that fixed order. Java evaluates
                // arguments left to right, so the first readInt fills the first parameter, and
                // swapping two arguments would shift the values they receive. The last six
                // arguments are constants, one false and five nulls, so those parameters never
                // come from the parcel and are the same for every object rebuilt this way.
                return new FacebookRequestError(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), false, null, null, null, null, null);
            case 9:
                return new GraphRequest.ParcelableResourceWithMimeType(parcel);
            case 10:
                return new Profile(parcel);
            case 11:
                return new QuickExperimentInfo(parcel);
            case 12:
                return new QuickExperimentLoggingParams(parcel);
            case 13:
                return new SyncMultiQuickExperimentParams(parcel);
            case 14:
                return new SyncMultiQuickExperimentUserInfoResult(parcel);
            case 15:
                return new SyncQuickExperimentUserInfoResult(parcel);
            case 16:
                return new ContactPointSuggestion(parcel);
            case 17:
                return new ContactPointSuggestions(parcel);
            case 18:
                return new PasswordEncryptionKeyFetchMethod.Params(parcel);
            case 19:
                return new PasswordEncryptionKeyFetchResult(parcel);
            case 20:
                return new DeviceEmailSoftMatchData(parcel);
            case 21:
                return new PymbCandidateModel(parcel);
            case 22:
                return new AccountCandidateContactPoint(parcel);
            case 23:
                return new AccountCandidateContactPointList(parcel);
            case 24:
                return new AccountCandidateModel(parcel);
            case 25:
                return new AccountCandidatesSummary(parcel);
            case 26:
                return new AccountRecoveryActivationsParams(parcel);
            case 27:
                return new AccountRecoveryLoginHelpNotifMethod.Params(parcel);
            case 28:
                return new AccountRecoveryLoginHelpNotifMethodResult(parcel);
            case 29:
                return new AccountRecoveryNewEmailsMethod.Params(parcel);
            case 30:
                return new AccountRecoveryNewEmailsMethodResult(parcel);
            case 31:
                return new AccountRecoverySearchAccountMethod.Result(parcel);
            case 32:
                return new AccountRecoverySearchAccountMethodParams(parcel);
            case 33:
                return new AccountRecoverySendConfirmationCodeMethod.Params(parcel);
            case 34:
                return new AccountRecoveryShortUrlHandlerMethodResult(parcel);
            case 35:
                return new AccountRecoveryShortUrlHandlerMethodResult.UrlHandlerResult(parcel);
            case 36:
                return new AccountRecoveryValidateCodeMethod.Params(parcel);
            case 37:
                return new AccountRecoveryValidateCodeMethod.Result(parcel);
            case 38:
                return new OpenIDConnectAccountRecoveryMethodParams(parcel);
            case 39:
                return new OpenIDConnectAccountRecoveryMethodResult(parcel);
            case 40:
                return new CheckApprovedMachineMethod.ApprovalStatus(parcel);
            case 41:
                return new CheckApprovedMachineMethod.Result(parcel);
            case 42:
                return new CheckApprovedMachineParams(parcel);
            case 43:
                return new LoginApprovalNotificationData(parcel);
            case 44:
                return new LoginApprovalResendCodeParams(parcel);
            case 45:
                return new AddressTypeAheadInput(parcel);
            case 46:
                return new AddressTypeAheadParams(parcel);
            case 47:
                // The first string is read before the object exists because it feeds the
                // constructor. The seven strings, two floats and the list that follow must then be
                // read in exactly this order to line up with the writer. One extra or missing read
                // would shift every later field.
                StaticMapView.StaticMapOptions staticMapOptions = new StaticMapView.StaticMapOptions(parcel.readString());
                // Each remaining string field is filled by one read, from secondParcelString
                // through eighthParcelString. A string written to the parcel as null comes back as
                // null, so any of these fields may be null after rebuilding.
                staticMapOptions.secondParcelString = parcel.readString();
                staticMapOptions.thirdParcelString = parcel.readString();
                staticMapOptions.fourthParcelString = parcel.readString();
                staticMapOptions.fifthParcelString = parcel.readString();
                staticMapOptions.sixthParcelString = parcel.readString();
                staticMapOptions.seventhParcelString = parcel.readString();
                staticMapOptions.eighthParcelString = parcel.readString();
                // The two floats come after all eight strings. Moving their reads ahead of the
                // strings would pull float bytes into string fields and misread the rest of the
                // parcel.
                staticMapOptions.firstParcelFloat = parcel.readFloat();
                staticMapOptions.secondParcelFloat = parcel.readFloat();
                // The assignment inside the call stores a fresh empty ArrayList in stringList
                // before readStringList fills it, so the field ends up holding the entries read
                // from the parcel. A list written with no entries leaves the field as an empty
                // list rather than null.
                parcel.readStringList(staticMapOptions.stringList = new ArrayList());
                // Returns the object built up across the reads above, not the result of a single
                // constructor call as in the other arms.
                return staticMapOptions;
            case 48:
                return new CameraPosition(parcel);
            case 49:
                return new LatLng(parcel);
            case 50:
                return new LatLngBounds(parcel);
            case 51:
                return new DeleteStoryMethod.Params(parcel);
            case 52:
                return new FeedFetchContext(parcel);
            case 53:
                return new FetchFeedParams(parcel);
            case 54:
                return new FetchFeedResult(parcel);
            case 55:
                return new FetchFollowUpFeedUnitParams(parcel);
            case 56:
                return new HideFeedStoryMethod.Params(parcel);
            case 57:
                return new MarkResearchPollCompletedParams(parcel);
            case 58:
                return new NegativeFeedbackActionOnFeedMethod.Params(parcel);
            case 59:
                return new SetHScrollUnitVisibleItemIndexParams(parcel);
            case 60:
                return new SubmitResearchPollResponseParams(parcel);
            case 61:
                return new SubmitSurveyResponseParams(parcel);
            case 62:
                return new SubmitSurveyResponseResult(parcel);
            case 63:
                return new Vpv(parcel);
            case 64:
                return new FeedType(parcel);
            case 65:
                return new FeedType.Name(parcel);
            case 66:
                return new NewsFeedTypeValue(parcel);
            case 67:
                // Reads a string and then an int, in that order, by left-to-right argument
                // evaluation. The boolean is true only when the int equals 1, so a written 1 gives
                // true while 0, 2 or -1 all give false.
                return new UserSetContactInfoMethod.Params(parcel.readString(), parcel.readInt() == 1);
            case 68:
                return new PhonebookLookupResultContact(parcel);
            case 69:
                return new UsersInviteParams(parcel);
            case 70:
                return new UsersInviteResult(parcel);
            case 71:
                return new SetNativeNameParams(parcel);
            case 72:
                return new SetProfilePhotoParams(parcel);
            case 73:
                return new NegativeFeedbackActionMethod.Params(parcel);
            case 74:
                return new NegativeFeedbackMessageActionMethod.Params(parcel);
            case 75:
                return new NegativeFeedbackActionOnReportableEntityMethod.Params(parcel);
            case 76:
                return new FetchSingleStoryParams(parcel);
            case 77:
                return new AddPhotoAttachmentParams(parcel);
            case 78:
                return new FetchSingleCommentParams(parcel);
            case 79:
                return new AddCommentParams(parcel);
            case 80:
                return new DeleteCommentParams(parcel);
            case 81:
                return new FeedbackLoggingParams(parcel);
            case 82:
                return new FetchCommentsParams(parcel);
            case 83:
                return new FetchFeedbackParams(parcel);
            case 84:
                return new FetchNodeListParams(parcel);
            case 85:
                return new FetchPagesYouCanActParams(parcel);
            case 86:
                return new StoryCardLoggingParams(parcel);
            case 87:
                return new ToggleLikeParams(parcel);
            case 88:
                return new TogglePageLikeParams(parcel);
            case 89:
                return new TogglePostLikeParams(parcel);
            case 90:
                return new CtaSharesheetIntentLaunchData(parcel);
            case 91:
                return new DirectShareAudience(parcel);
            case 92:
                return new MultiAuthorStoryGroupData(parcel);
            case 93:
                return new SharesheetBirthdayData(parcel);
            case 94:
                return new SharesheetChannelData(parcel);
            case 95:
                return new SharesheetGroupData(parcel);
            case 96:
                return new SharesheetPageStoryData(parcel);
            case 97:
                return new SharesheetSelectedAudience(parcel);
            case 98:
                return new StoryDestinationConfiguration(parcel);
            case 99:
                return new FbStoriesDedicatedSurfaceStoryviewerMetadata(parcel);
            // An index outside 0 to 99 returns null instead of throwing, and nothing is read from
            // the parcel. A caller using an out-of-range creator therefore gets a null object, and
            // the parcel's position is left where it was.
            default:
                return null;
        }
    }
}
