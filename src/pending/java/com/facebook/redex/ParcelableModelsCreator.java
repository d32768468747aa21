/*
 * Rebuilds Android Parcelable model objects from a Parcel through one creator class that serves a
 * hundred model types, told apart by an integer fixed at construction. Each instance holds a final
 * kind. createFromParcel uses it to pick which model's Parcel constructor reads the data, and
 * newArray uses the same kind to allocate an array of that model's element type. The two switches
 * form one table, so a given kind must name the same type in both. A kind outside 0 to 99 yields
 * null from createFromParcel and an empty Object array from newArray.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.instantarticles.model.data.ImageInfo;
import com.facebook.interstitial.api.FQLFetchInterstitialResult;
import com.facebook.interstitial.api.FQLFetchInterstitialsParams;
import com.facebook.interstitial.api.InterstitialNUXFetchResult;
import com.facebook.interstitial.logging.LogInterstitialParams;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.iorg.common.upsell.model.PromoDataModel;
import com.facebook.iorg.common.upsell.model.ZeroPromoParams;
import com.facebook.iorg.common.upsell.server.UpsellDialogScreenContent;
import com.facebook.iorg.common.upsell.server.UpsellPromo;
import com.facebook.iorg.common.upsell.server.ZeroPromoResult;
import com.facebook.iorg.common.upsell.server.ZeroPromoResult$Page;
import com.facebook.iorg.common.upsell.server.ZeroRecommendedPromoParams;
import com.facebook.iorg.common.upsell.server.ZeroRecommendedPromoResult;
import com.facebook.iorg.common.upsell.server.ZeroSmartUpsellButton;
import com.facebook.iorg.common.upsell.server.ZeroSmartUpsellResult;
import com.facebook.iorg.common.zero.IorgDialogDisplayContext;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.intent.SharePreview;
import com.facebook.ipc.composer.interception.ComposerPagesInterceptionConfig;
import com.facebook.ipc.composer.interception.ComposerPagesInterceptionDecisionData;
import com.facebook.ipc.composer.model.AdsAnimatorConfiguration;
import com.facebook.ipc.composer.model.AvatarFeatureData;
import com.facebook.ipc.composer.model.CollaborativePostModel;
import com.facebook.ipc.composer.model.ComposerAchievementPostData;
import com.facebook.ipc.composer.model.ComposerAskAdminToPostData;
import com.facebook.ipc.composer.model.ComposerBackgroundGradientColor;
import com.facebook.ipc.composer.model.ComposerBirthdayData;
import com.facebook.ipc.composer.model.ComposerCallToAction;
import com.facebook.ipc.composer.model.ComposerChatRoomModel;
import com.facebook.ipc.composer.model.ComposerCommerceInfo;
import com.facebook.ipc.composer.model.ComposerCovidBusinessPostCrisisInfoModel;
import com.facebook.ipc.composer.model.ComposerDateInfo;
import com.facebook.ipc.composer.model.ComposerDestinationsBottomSheetData;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerFanSubmissionModel;
import com.facebook.ipc.composer.model.ComposerFanSubmissionRequestModel;
import com.facebook.ipc.composer.model.ComposerFileData;
import com.facebook.ipc.composer.model.ComposerFunFactModel;
import com.facebook.ipc.composer.model.ComposerFundraiserForStoryData;
import com.facebook.ipc.composer.model.ComposerGetBookingsThirdPartyData;
import com.facebook.ipc.composer.model.ComposerGetGiftCardPurchasesModel;
import com.facebook.ipc.composer.model.ComposerGetTogetherData;
import com.facebook.ipc.composer.model.ComposerGifFileModel;
import com.facebook.ipc.composer.model.ComposerLaunchLoggingParams;
import com.facebook.ipc.composer.model.ComposerLivingRoomData;
import com.facebook.ipc.composer.model.ComposerLocalAlertData;
import com.facebook.ipc.composer.model.ComposerLocalDevPlatformPostDefinitionAdditionalData;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.facebook.ipc.composer.model.ComposerMemorialPostData;
import com.facebook.ipc.composer.model.ComposerMusicData;
import com.facebook.ipc.composer.model.ComposerOfferData;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.ipc.composer.model.ComposerPageRecommendationSelectedTag;
import com.facebook.ipc.composer.model.ComposerPageShareSheetConfig;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerPetTalentShowAuditionInfo;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.ipc.composer.model.ComposerPollOptionData;
import com.facebook.ipc.composer.model.ComposerPostToInstagramData;
import com.facebook.ipc.composer.model.ComposerProductMiniAttachment;
import com.facebook.ipc.composer.model.ComposerPublishJobPostCrosspostLocationData;
import com.facebook.ipc.composer.model.ComposerPublishJobPostData;
import com.facebook.ipc.composer.model.ComposerRecommendationsModel;
import com.facebook.ipc.composer.model.ComposerReshareContext;
import com.facebook.ipc.composer.model.ComposerSellModel;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.ComposerShareableData;
import com.facebook.ipc.composer.model.ComposerShiftRequestPostData;
import com.facebook.ipc.composer.model.ComposerShowreelData;
import com.facebook.ipc.composer.model.ComposerSlideshowData;
import com.facebook.ipc.composer.model.ComposerSupportNowData;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.composer.model.ComposerTalentShowAuditionInfo;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.ComposerThreedInfo;
import com.facebook.ipc.composer.model.ComposerUnsolicitedMultiRecommendationsData;
import com.facebook.ipc.composer.model.ComposerUnsolicitedRecommendationData;
import com.facebook.ipc.composer.model.ComposerVideoMeetupPostData;
import com.facebook.ipc.composer.model.CrossUniverseSingleInstagramData;
import com.facebook.ipc.composer.model.EditComposerPreFilledData;
import com.facebook.ipc.composer.model.ExternalSongOverlayInfo;
import com.facebook.ipc.composer.model.GoodwillProductSystem;
import com.facebook.ipc.composer.model.GoodwillVideo;
import com.facebook.ipc.composer.model.HolidayCardInfo;
import com.facebook.ipc.composer.model.InlineMediaPickerState;
import com.facebook.ipc.composer.model.InlineSproutsRankingInfo;
import com.facebook.ipc.composer.model.InteractiveOverlayStickerData;
import com.facebook.ipc.composer.model.MarketplaceCrossPostSettingModel;
import com.facebook.ipc.composer.model.MediaPickerSurveyData;
import com.facebook.ipc.composer.model.MinutiaeTag;
import com.facebook.ipc.composer.model.MusicStickerEligibility;
import com.facebook.ipc.composer.model.NewsFeedShareAnalyticsData;
import com.facebook.ipc.composer.model.OptimisticPostPrivacy;
import com.facebook.ipc.composer.model.PagesComposerMigrationConfig;
import com.facebook.ipc.composer.model.PlatformConfiguration;
import com.facebook.ipc.composer.model.ProductItemAttachment;
import com.facebook.ipc.composer.model.ProductItemAttributeData;

// Shared Parcelable.Creator; "kind" selects which model type is created.
public class ParcelableModelsCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Index into the type table that both switches share, set once by the constructor and never
     * reassigned because it is final. Valid values run from 0 to 99: kind 59, for example, makes
     * createFromParcel return a ComposerPollData and makes newArray return a ComposerPollData
     * array. Any other value, negatives included, falls through to the default branch of each
     * switch.
     */
    public final int kind;

    /**
     * Called with a Parcel positioned at the start of one model's data. The chosen model's
     * constructor that takes a Parcel does all of the reading, so this method only decides which
     * constructor runs. The runtime type of the result is fixed by kind, not by anything found in
     * the parcel, so a creator built with the wrong kind would hand one model's bytes to another
     * model's constructor. Case 17 is the only branch that reads a value from source itself.
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        // Dispatch is on kind alone, and no type tag in the parcel is checked. Adding a model
        // means giving it an unused number, such as 100, and adding a matching case both here and
        // in the switch of newArray, because the two must agree on every number.
        switch (this.kind) {
            // Kinds 0 to 6 cover ImageInfo and the types imported from the interstitial api,
            // logging and triggers packages.
            case 0:
                // The object comes straight from the constructor with no null check or validation
                // here, so whatever that constructor throws on malformed data propagates to the
                // caller unchanged.
                return new ImageInfo(source);
            case 1:
                return new FQLFetchInterstitialResult(source);
            case 2:
                return new FQLFetchInterstitialsParams(source);
            case 3:
                return new InterstitialNUXFetchResult(source);
            case 4:
                return new LogInterstitialParams(source);
            case 5:
                return new InterstitialTrigger(source);
            case 6:
                return new InterstitialTriggerContext(source);
            // Kinds 7 to 16 cover the types imported from the upsell model and server packages.
            case 7:
                return new PromoDataModel(source);
            case 8:
                return new ZeroPromoParams(source);
            case 9:
                return new UpsellDialogScreenContent(source);
            case 10:
                return new UpsellPromo(source);
            case 11:
                return new ZeroPromoResult(source);
            // Uses the class name ZeroPromoResult$Page exactly as imported. It has its own kind,
            // separate from ZeroPromoResult at 11, so the two are never read in place of each
            // other.
            case 12:
                return new ZeroPromoResult$Page(source);
            case 13:
                return new ZeroRecommendedPromoParams(source);
            case 14:
                return new ZeroRecommendedPromoResult(source);
            case 15:
                return new ZeroSmartUpsellButton(source);
            case 16:
                return new ZeroSmartUpsellResult(source);
            // Kind 17 is the only entry that does not construct a new object.
            case 17:
                // Reads one int from source and indexes the array returned by values(), returning
                // an existing element of that array. If the writer stored 2, readInt yields 2 and
                // values()[2] is returned. The meaning of each int depends on the order of that
                // array, so changing the order changes what earlier parcels decode to. A value
                // below 0, or at least values().length, throws ArrayIndexOutOfBoundsException.
                return IorgDialogDisplayContext.values()[source.readInt()];
            // Kinds 18 to 99 cover the composer types: the configuration, intent and interception
            // classes come first, then the model package in the order of its imports.
            case 18:
                return new ComposerConfiguration(source);
            case 19:
                return new SharePreview(source);
            case 20:
                return new ComposerPagesInterceptionConfig(source);
            case 21:
                return new ComposerPagesInterceptionDecisionData(source);
            case 22:
                return new AdsAnimatorConfiguration(source);
            case 23:
                return new AvatarFeatureData(source);
            case 24:
                return new CollaborativePostModel(source);
            case 25:
                return new ComposerAchievementPostData(source);
            case 26:
                return new ComposerAskAdminToPostData(source);
            case 27:
                return new ComposerBackgroundGradientColor(source);
            case 28:
                return new ComposerBirthdayData(source);
            case 29:
                return new ComposerCallToAction(source);
            case 30:
                return new ComposerChatRoomModel(source);
            case 31:
                return new ComposerCommerceInfo(source);
            case 32:
                return new ComposerCovidBusinessPostCrisisInfoModel(source);
            case 33:
                return new ComposerDateInfo(source);
            case 34:
                return new ComposerDestinationsBottomSheetData(source);
            case 35:
                return new ComposerDifferentVoiceData(source);
            case 36:
                return new ComposerFanSubmissionModel(source);
            case 37:
                return new ComposerFanSubmissionRequestModel(source);
            case 38:
                return new ComposerFileData(source);
            case 39:
                return new ComposerFunFactModel(source);
            case 40:
                return new ComposerFundraiserForStoryData(source);
            case 41:
                return new ComposerGetBookingsThirdPartyData(source);
            case 42:
                return new ComposerGetGiftCardPurchasesModel(source);
            case 43:
                return new ComposerGetTogetherData(source);
            case 44:
                return new ComposerGifFileModel(source);
            case 45:
                return new ComposerLaunchLoggingParams(source);
            case 46:
                return new ComposerLivingRoomData(source);
            case 47:
                return new ComposerLocalAlertData(source);
            case 48:
                return new ComposerLocalDevPlatformPostDefinitionAdditionalData(source);
            case 49:
                return new ComposerLocation(source);
            case 50:
                return new ComposerLocationInfo(source);
            case 51:
                return new ComposerMemorialPostData(source);
            case 52:
                return new ComposerMusicData(source);
            case 53:
                return new ComposerOfferData(source);
            case 54:
                return new ComposerPageRecommendationModel(source);
            case 55:
                return new ComposerPageRecommendationSelectedTag(source);
            case 56:
                return new ComposerPageShareSheetConfig(source);
            case 57:
                return new ComposerPageTargetData(source);
            case 58:
                return new ComposerPetTalentShowAuditionInfo(source);
            case 59:
                return new ComposerPollData(source);
            case 60:
                return new ComposerPollOptionData(source);
            case 61:
                return new ComposerPostToInstagramData(source);
            case 62:
                return new ComposerProductMiniAttachment(source);
            case 63:
                return new ComposerPublishJobPostCrosspostLocationData(source);
            case 64:
                return new ComposerPublishJobPostData(source);
            case 65:
                return new ComposerRecommendationsModel(source);
            case 66:
                return new ComposerReshareContext(source);
            case 67:
                return new ComposerSellModel(source);
            case 68:
                return new ComposerShareParams(source);
            case 69:
                return new ComposerShareableData(source);
            case 70:
                return new ComposerShiftRequestPostData(source);
            case 71:
                return new ComposerShowreelData(source);
            case 72:
                return new ComposerSlideshowData(source);
            case 73:
                return new ComposerSupportNowData(source);
            case 74:
                return new ComposerTaggedUser(source);
            case 75:
                return new ComposerTalentShowAuditionInfo(source);
            case 76:
                return new ComposerTargetData(source);
            case 77:
                return new ComposerThreedInfo(source);
            case 78:
                return new ComposerUnsolicitedMultiRecommendationsData(source);
            case 79:
                return new ComposerUnsolicitedRecommendationData(source);
            case 80:
                return new ComposerVideoMeetupPostData(source);
            case 81:
                return new CrossUniverseSingleInstagramData(source);
            case 82:
                return new EditComposerPreFilledData(source);
            case 83:
                return new ExternalSongOverlayInfo(source);
            case 84:
                return new GoodwillProductSystem(source);
            case 85:
                return new GoodwillVideo(source);
            case 86:
                return new HolidayCardInfo(source);
            case 87:
                return new InlineMediaPickerState(source);
            case 88:
                return new InlineSproutsRankingInfo(source);
            case 89:
                return new InteractiveOverlayStickerData(source);
            case 90:
                return new MarketplaceCrossPostSettingModel(source);
            case 91:
                return new MediaPickerSurveyData(source);
            case 92:
                return new MinutiaeTag(source);
            case 93:
                return new MusicStickerEligibility(source);
            case 94:
                return new NewsFeedShareAnalyticsData(source);
            case 95:
                return new OptimisticPostPrivacy(source);
            case 96:
                return new PagesComposerMigrationConfig(source);
            case 97:
                return new PlatformConfiguration(source);
            case 98:
                return new ProductItemAttachment(source);
            // Kind 99 is the highest filled entry. The first unused number, 100, currently reaches
            // the default branch of both switches.
            case 99:
                return new ProductItemAttributeData(source);
            // Reached for any kind outside 0 to 99. Nothing is read from source, so its read
            // position stays where it was, and the caller receives null rather than an exception.
            default:
                return null;
        }
    }

    /**
     * Allocates an array whose element type matches what createFromParcel returns for the same
     * kind, so that elements read one by one can be stored into it. Parcel.createTypedArray, for
     * one, asks for this array first and then fills it with createFromParcel results. Every slot
     * starts as null, and size is used as given, so a negative size throws
     * NegativeArraySizeException. For kind 74 and size 3, the result is a ComposerTaggedUser array
     * of length 3 holding three nulls.
     */
    @Override
    public final Object[] newArray(int size) {
        // Must list the same type for each number as the switch in createFromParcel. If kind 59
        // allocated ComposerPollOptionData elements while createFromParcel returned
        // ComposerPollData, storing a read element into the array would throw ArrayStoreException.
        switch (this.kind) {
            // Kinds 0 to 16 mirror the ImageInfo, interstitial and upsell entries of
            // createFromParcel, one for one.
            case 0:
                return new ImageInfo[size];
            case 1:
                return new FQLFetchInterstitialResult[size];
            case 2:
                return new FQLFetchInterstitialsParams[size];
            case 3:
                return new InterstitialNUXFetchResult[size];
            case 4:
                return new LogInterstitialParams[size];
            case 5:
                return new InterstitialTrigger[size];
            case 6:
                return new InterstitialTriggerContext[size];
            case 7:
                return new PromoDataModel[size];
            case 8:
                return new ZeroPromoParams[size];
            case 9:
                return new UpsellDialogScreenContent[size];
            case 10:
                return new UpsellPromo[size];
            case 11:
                return new ZeroPromoResult[size];
            case 12:
                return new ZeroPromoResult$Page[size];
            case 13:
                return new ZeroRecommendedPromoParams[size];
            case 14:
                return new ZeroRecommendedPromoResult[size];
            case 15:
                return new ZeroSmartUpsellButton[size];
            case 16:
                return new ZeroSmartUpsellResult[size];
            // Allocates the same type that values() returns elements of in createFromParcel case
            // 17, so those elements fit into this array.
            case 17:
                return new IorgDialogDisplayContext[size];
            // From 18 onward the composer entries repeat the numbering of createFromParcel
            // exactly, one type per kind, so inserting a type in one switch without the other
            // shifts every later pairing.
            case 18:
                return new ComposerConfiguration[size];
            case 19:
                return new SharePreview[size];
            case 20:
                return new ComposerPagesInterceptionConfig[size];
            case 21:
                return new ComposerPagesInterceptionDecisionData[size];
            case 22:
                return new AdsAnimatorConfiguration[size];
            case 23:
                return new AvatarFeatureData[size];
            case 24:
                return new CollaborativePostModel[size];
            case 25:
                return new ComposerAchievementPostData[size];
            case 26:
                return new ComposerAskAdminToPostData[size];
            case 27:
                return new ComposerBackgroundGradientColor[size];
            case 28:
                return new ComposerBirthdayData[size];
            case 29:
                return new ComposerCallToAction[size];
            case 30:
                return new ComposerChatRoomModel[size];
            case 31:
                return new ComposerCommerceInfo[size];
            case 32:
                return new ComposerCovidBusinessPostCrisisInfoModel[size];
            case 33:
                return new ComposerDateInfo[size];
            case 34:
                return new ComposerDestinationsBottomSheetData[size];
            case 35:
                return new ComposerDifferentVoiceData[size];
            case 36:
                return new ComposerFanSubmissionModel[size];
            case 37:
                return new ComposerFanSubmissionRequestModel[size];
            case 38:
                return new ComposerFileData[size];
            case 39:
                return new ComposerFunFactModel[size];
            case 40:
                return new ComposerFundraiserForStoryData[size];
            case 41:
                return new ComposerGetBookingsThirdPartyData[size];
            case 42:
                return new ComposerGetGiftCardPurchasesModel[size];
            case 43:
                return new ComposerGetTogetherData[size];
            case 44:
                return new ComposerGifFileModel[size];
            case 45:
                return new ComposerLaunchLoggingParams[size];
            case 46:
                return new ComposerLivingRoomData[size];
            case 47:
                return new ComposerLocalAlertData[size];
            case 48:
                return new ComposerLocalDevPlatformPostDefinitionAdditionalData[size];
            case 49:
                return new ComposerLocation[size];
            case 50:
                return new ComposerLocationInfo[size];
            case 51:
                return new ComposerMemorialPostData[size];
            case 52:
                return new ComposerMusicData[size];
            case 53:
                return new ComposerOfferData[size];
            case 54:
                return new ComposerPageRecommendationModel[size];
            case 55:
                return new ComposerPageRecommendationSelectedTag[size];
            case 56:
                return new ComposerPageShareSheetConfig[size];
            case 57:
                return new ComposerPageTargetData[size];
            case 58:
                return new ComposerPetTalentShowAuditionInfo[size];
            case 59:
                return new ComposerPollData[size];
            case 60:
                return new ComposerPollOptionData[size];
            case 61:
                return new ComposerPostToInstagramData[size];
            case 62:
                return new ComposerProductMiniAttachment[size];
            case 63:
                return new ComposerPublishJobPostCrosspostLocationData[size];
            case 64:
                return new ComposerPublishJobPostData[size];
            case 65:
                return new ComposerRecommendationsModel[size];
            case 66:
                return new ComposerReshareContext[size];
            case 67:
                return new ComposerSellModel[size];
            case 68:
                return new ComposerShareParams[size];
            case 69:
                return new ComposerShareableData[size];
            case 70:
                return new ComposerShiftRequestPostData[size];
            case 71:
                return new ComposerShowreelData[size];
            case 72:
                return new ComposerSlideshowData[size];
            case 73:
                return new ComposerSupportNowData[size];
            case 74:
                return new ComposerTaggedUser[size];
            case 75:
                return new ComposerTalentShowAuditionInfo[size];
            case 76:
                return new ComposerTargetData[size];
            case 77:
                return new ComposerThreedInfo[size];
            case 78:
                return new ComposerUnsolicitedMultiRecommendationsData[size];
            case 79:
                return new ComposerUnsolicitedRecommendationData[size];
            case 80:
                return new ComposerVideoMeetupPostData[size];
            case 81:
                return new CrossUniverseSingleInstagramData[size];
            case 82:
                return new EditComposerPreFilledData[size];
            case 83:
                return new ExternalSongOverlayInfo[size];
            case 84:
                return new GoodwillProductSystem[size];
            case 85:
                return new GoodwillVideo[size];
            case 86:
                return new HolidayCardInfo[size];
            case 87:
                return new InlineMediaPickerState[size];
            case 88:
                return new InlineSproutsRankingInfo[size];
            case 89:
                return new InteractiveOverlayStickerData[size];
            case 90:
                return new MarketplaceCrossPostSettingModel[size];
            case 91:
                return new MediaPickerSurveyData[size];
            case 92:
                return new MinutiaeTag[size];
            case 93:
                return new MusicStickerEligibility[size];
            case 94:
                return new NewsFeedShareAnalyticsData[size];
            case 95:
                return new OptimisticPostPrivacy[size];
            case 96:
                return new PagesComposerMigrationConfig[size];
            case 97:
                return new PlatformConfiguration[size];
            case 98:
                return new ProductItemAttachment[size];
            case 99:
                return new ProductItemAttributeData[size];
            // For a kind outside 0 to 99, returns a zero-length Object array whatever size was
            // requested, so a caller that expects size slots gets none.
            default:
                return new Object[0];
        }
    }

    /**
     * Fixes which table entry this creator serves. No range check is made on i, so any int is
     * accepted here, and a value outside 0 to 99 only shows its effect later, through the default
     * branches of both methods.
     */
    public ParcelableModelsCreator(int i) {
        this.kind = i;
    }
}
