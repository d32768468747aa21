/*
 * Supplies Android Parcelable.Creator behavior for a hundred parcelable types through one class,
 * picking the type by an integer code held in each instance. The code is fixed in the constructor
 * and drives two parallel switches. newArray maps it to a typed array, and createFromParcel maps
 * it to the object rebuilt from a Parcel, so the case numbers in both must stay aligned whenever
 * one is added or moved. Almost every case hands the Parcel to that type's own constructor, which
 * does the reading. Code 0 instead reads five values itself into a builder, and codes 10 and 75
 * read nothing. Codes outside 0 to 99 give an empty array or null rather than an exception.
 */
package com.facebook.redex;

import app.feed.SearchEntryPointBuilder;
import app.feed.SearchEntryPointParser;
import app.feed.SearchEntryPointSource;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.search.logging.api.SearchEntryPoint;
import com.facebook.search.model.KeywordTypeaheadUnit;
import com.facebook.search.model.WatchTabNullStatePageSuggestionModuleCollectionUnit;
import com.facebook.search.model.WatchTabNullStatePageSuggestionUnit;
import com.facebook.search.results.filters.state.FilterPersistentState;
import com.facebook.search.sts.common.GraphSearchKeywordHighConfidenceResult;
import com.facebook.search.sts.common.GraphSearchKeywordStructuredInfo;
import com.facebook.secure.secrettypes.SecretString;
import com.facebook.securedaction.challenges.SecuredActionChallengeData;
import com.facebook.securedaction.protocol.SecuredActionPlaygroundMethod$Params;
import com.facebook.securedaction.webchallengefactory.SecuredActionWebFragmentFactory;
import com.facebook.share.model.ComposerAppAttribution;
import com.facebook.share.model.LinksPreview;
import com.facebook.share.model.LinksPreview$Media;
import com.facebook.share.model.LinksPreview$MisinformationAction;
import com.facebook.share.model.LinksPreview$MisinformationData;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;
import com.facebook.sharing.audience.models.MessengerThreadInfoModel;
import com.facebook.sharing.audience.models.SelectedAudienceModel;
import com.facebook.shortformvideo.profile.logging.ProfileLoggingData;
import com.facebook.shortformvideo.publish.model.ShortsPostParams;
import com.facebook.shortformvideo.sharesheet.model.CharSequenceParcelable;
import com.facebook.shortformvideo.sharesheet.model.ShortsShareSheetDataModel;
import com.facebook.socialgood.model.Fundraiser;
import com.facebook.socialgood.model.FundraiserCoverPhotoModel;
import com.facebook.spherical.model.PanoBounds;
import com.facebook.spherical.photo.metadata.SphericalPhotoData;
import com.facebook.spherical.photo.metadata.SphericalPhotoMetadata;
import com.facebook.spherical.photo.model.PhotoTile;
import com.facebook.spherical.photo.model.PhotoVRCastParams;
import com.facebook.spherical.photo.model.SphericalImageUris;
import com.facebook.spherical.photo.model.SphericalPhotoParams;
import com.facebook.spherical.video.hotspot.model.HotspotParams;
import com.facebook.spherical.video.model.GuidedTourParams;
import com.facebook.spherical.video.model.KeyframeParams;
import com.facebook.spherical.video.model.SphericalVideoParams;
import com.facebook.stickers.keyboard.StickerKeyboardPrefs;
import com.facebook.stickers.model.GiphySticker;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.model.StickerCapabilities;
import com.facebook.stickers.model.StickerPack;
import com.facebook.stickers.model.StickerSuggestionRule;
import com.facebook.stickers.model.StickerSuggestionsRuleModel;
import com.facebook.stickers.model.StickerTag;
import com.facebook.stickers.service.DownloadStickerSuggestionsRuleModelParams;
import com.facebook.stickers.service.FetchRecentStickersResult;
import com.facebook.stickers.service.FetchStickerPackIdsParams;
import com.facebook.stickers.service.FetchStickerPackIdsResult;
import com.facebook.stickers.service.FetchStickerPacksAndStickersParams;
import com.facebook.stickers.service.FetchStickerPacksAndStickersResult;
import com.facebook.stickers.service.FetchStickerPacksApiParams;
import com.facebook.stickers.service.FetchStickerPacksByIdParams;
import com.facebook.stickers.service.FetchStickerPacksParams;
import com.facebook.stickers.service.FetchStickerPacksResult;
import com.facebook.stickers.service.FetchStickerSuggestionsParams;
import com.facebook.stickers.service.FetchStickerSuggestionsRuleModelResult;
import com.facebook.stickers.service.FetchStickerTagsParams;
import com.facebook.stickers.service.FetchStickerTagsResult;
import com.facebook.stickers.service.FetchStickersByPackIdParams;
import com.facebook.stickers.service.FetchStickersByPackIdResult;
import com.facebook.stickers.service.FetchStickersParams;
import com.facebook.stickers.service.FetchStickersResult;
import com.facebook.stickers.service.SaveStickerAssetParams;
import com.facebook.stickers.service.StickerSearchParams;
import com.facebook.stickers.service.StickerSearchResult;
import com.facebook.stickers.service.StickerSuggestionsResult;
import com.facebook.stonehenge.model.ImageInfo;
import com.facebook.story.UpdateTimelineAppCollectionParams;
import com.facebook.structuredsurvey.api.ParcelableStringArrayList;
import com.facebook.structuredsurvey.api.PostSurveyAnswersParams;
import com.facebook.structuredsurvey.api.PostSurveyImpressionsParams;
import com.facebook.surveyplatform.remix.integration.SurveyEventLoggingParam;
import com.facebook.surveyplatform.remix.integration.SurveyResponsePostingParam;
import com.facebook.tagging.conversion.FriendSelectorConfig;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.timeline.dashboard.tab.TimelineTab;
import com.facebook.timeline.gemstone.messaging.plugincontext.DatingMessagingPluginContext;
import com.facebook.timeline.gemstone.messaginginblue.logging.params.GemstoneFreddieLoggerParams;
import com.facebook.timeline.majorlifeevent.creation.system.edit.MajorLifeEventEditData;
import com.facebook.timeline.profilepiccoverphotoupload.common.SetCoverPhotoParams;
import com.facebook.timeline.profileprotocol.PokeUserMethod$Params;
import com.facebook.timeline.profileprotocol.SetNotificationPreferenceMethod$Params;
import com.facebook.timeline.songfullview.util.SongFullViewFragmentParams;
import com.facebook.timeline.stagingground.StagingGroundModel;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.facebook.ufiservices.flyout.params.FeedbackFragmentConfigParams;
import com.facebook.ufiservices.flyout.params.FeedbackParams;
import com.facebook.ufiservices.flyout.params.InFeedGuideSelectedSuggestionParam;
import com.facebook.ufiservices.flyout.params.PopoverParams;
import com.facebook.ufiservices.flyout.params.ProfileListParams;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.DrawableBackedEmoji;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.ui.media.attachments.model.AnimatedImageTranscodingData;
import com.facebook.ui.media.attachments.model.AnimatedMediaPreprocessData;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.model.MediaUploadResult;
import com.facebook.ui.media.attachments.model.ProgressiveJpegResult;
import com.facebook.ui.media.attachments.source.MediaResourceCameraPosition;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;

/**
 * Implements the raw, ungenerified Parcelable.Creator, so both methods are declared to return
 * Object and Object[]. The concrete runtime type comes only from the switch on creatorType, not
 * from any type parameter.
 */
public class PCreatorEBaseShape13S0000000_13 extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Selects which of the hundred types this instance creates; only 0 to 99 map to a type. It is
     * final, so one instance serves one type for its whole life, and every call to either method
     * on it takes the same branch.
     */
    public final int creatorType;

    /**
     * Binds the instance to one type code. No range check is done here: an out-of-range value is
     * accepted and only shows up later, as an empty array from newArray and null from
     * createFromParcel. For example, code 38 yields a creator whose newArray(3) gives a Sticker
     * array of length 3 and whose createFromParcel builds a Sticker.
     */
    public PCreatorEBaseShape13S0000000_13(int i) {
        this.creatorType = i;
    }

    /**
     * Returns an array of length i with every slot null, whose runtime element type is chosen by
     * creatorType. A negative i throws NegativeArraySizeException in every numbered case, while
     * the default case ignores i entirely.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The case numbers here must match those in createFromParcel one to one, so that an array
        // made for code n is typed for the object built for code n. For instance, code 12 gives
        // LinksPreview arrays here and LinksPreview objects below.
        switch (this.creatorType) {
            case 0:
                return new SearchEntryPoint[i];
            case 1:
                return new KeywordTypeaheadUnit[i];
            case 2:
                return new WatchTabNullStatePageSuggestionModuleCollectionUnit[i];
            case 3:
                return new WatchTabNullStatePageSuggestionUnit[i];
            case 4:
                return new FilterPersistentState[i];
            case 5:
                return new GraphSearchKeywordHighConfidenceResult[i];
            case 6:
                return new GraphSearchKeywordStructuredInfo[i];
            case 7:
                return new SecretString[i];
            case 8:
                return new SecuredActionChallengeData[i];
            case 9:
                return new SecuredActionPlaygroundMethod$Params[i];
            case 10:
                // Code 10 still gets a typed array here, even though createFromParcel builds this
                // type without reading anything from the parcel.
                return new SecuredActionWebFragmentFactory[i];
            case 11:
                return new ComposerAppAttribution[i];
            case 12:
                return new LinksPreview[i];
            case 13:
                return new LinksPreview$Media[i];
            case 14:
                return new LinksPreview$MisinformationAction[i];
            case 15:
                return new LinksPreview$MisinformationData[i];
            case 16:
                return new GemstoneLoggingData[i];
            case 17:
                return new MessengerThreadInfoModel[i];
            case 18:
                return new SelectedAudienceModel[i];
            case 19:
                return new ProfileLoggingData[i];
            case 20:
                return new ShortsPostParams[i];
            case 21:
                return new CharSequenceParcelable[i];
            case 22:
                return new ShortsShareSheetDataModel[i];
            case 23:
                return new Fundraiser[i];
            case 24:
                return new FundraiserCoverPhotoModel[i];
            case 25:
                return new PanoBounds[i];
            case 26:
                return new SphericalPhotoData[i];
            case 27:
                return new SphericalPhotoMetadata[i];
            case 28:
                return new PhotoTile[i];
            case 29:
                return new PhotoVRCastParams[i];
            case 30:
                return new SphericalImageUris[i];
            case 31:
                return new SphericalPhotoParams[i];
            case 32:
                return new HotspotParams[i];
            case 33:
                return new GuidedTourParams[i];
            case 34:
                return new KeyframeParams[i];
            case 35:
                return new SphericalVideoParams[i];
            case 36:
                return new StickerKeyboardPrefs[i];
            case 37:
                return new GiphySticker[i];
            case 38:
                return new Sticker[i];
            case 39:
                return new StickerCapabilities[i];
            case 40:
                return new StickerPack[i];
            case 41:
                return new StickerSuggestionRule[i];
            case 42:
                return new StickerSuggestionsRuleModel[i];
            case 43:
                return new StickerTag[i];
            case 44:
                return new DownloadStickerSuggestionsRuleModelParams[i];
            case 45:
                return new FetchRecentStickersResult[i];
            case 46:
                return new FetchStickerPackIdsParams[i];
            case 47:
                return new FetchStickerPackIdsResult[i];
            case 48:
                return new FetchStickerPacksAndStickersParams[i];
            case 49:
                return new FetchStickerPacksAndStickersResult[i];
            case 50:
                return new FetchStickerPacksApiParams[i];
            case 51:
                return new FetchStickerPacksByIdParams[i];
            case 52:
                return new FetchStickerPacksParams[i];
            case 53:
                return new FetchStickerPacksResult[i];
            case 54:
                return new FetchStickerSuggestionsParams[i];
            case 55:
                return new FetchStickerSuggestionsRuleModelResult[i];
            case 56:
                return new FetchStickerTagsParams[i];
            case 57:
                return new FetchStickerTagsResult[i];
            case 58:
                return new FetchStickersByPackIdParams[i];
            case 59:
                return new FetchStickersByPackIdResult[i];
            case 60:
                return new FetchStickersParams[i];
            case 61:
                return new FetchStickersResult[i];
            case 62:
                return new SaveStickerAssetParams[i];
            case 63:
                return new StickerSearchParams[i];
            case 64:
                return new StickerSearchResult[i];
            case 65:
                return new StickerSuggestionsResult[i];
            case 66:
                return new ImageInfo[i];
            case 67:
                return new UpdateTimelineAppCollectionParams[i];
            case 68:
                return new ParcelableStringArrayList[i];
            case 69:
                return new PostSurveyAnswersParams[i];
            case 70:
                return new PostSurveyImpressionsParams[i];
            case 71:
                return new SurveyEventLoggingParam[i];
            case 72:
                return new SurveyResponsePostingParam[i];
            case 73:
                return new FriendSelectorConfig[i];
            case 74:
                return new TaggingProfile[i];
            case 75:
                // Code 75 gets a typed array like any other code, although createFromParcel for
                // this code always returns the single shared INSTANCE rather than a new object.
                return new TimelineTab[i];
            case 76:
                return new DatingMessagingPluginContext[i];
            case 77:
                return new GemstoneFreddieLoggerParams[i];
            case 78:
                return new MajorLifeEventEditData[i];
            case 79:
                return new SetCoverPhotoParams[i];
            case 80:
                return new PokeUserMethod$Params[i];
            case 81:
                return new SetNotificationPreferenceMethod$Params[i];
            case 82:
                return new SongFullViewFragmentParams[i];
            case 83:
                return new StagingGroundModel[i];
            case 84:
                return new PendingCommentInputEntry[i];
            case 85:
                return new FeedbackFragmentConfigParams[i];
            case 86:
                return new FeedbackParams[i];
            case 87:
                return new InFeedGuideSelectedSuggestionParam[i];
            case 88:
                return new PopoverParams[i];
            case 89:
                return new ProfileListParams[i];
            case 90:
            // Codes 90 and 91 fall through to the same Emoji array type, whereas createFromParcel
            // builds a BasicEmoji for 90 and a DrawableBackedEmoji for 91. This is the one code
            // pair where the two switches do not name the same class.
            case 91:
                return new Emoji[i];
            case 92:
                return new AnimatedImageTranscodingData[i];
            case 93:
                return new AnimatedMediaPreprocessData[i];
            case 94:
                return new MediaResource[i];
            case 95:
                return new MediaUploadResult[i];
            case 96:
                return new ProgressiveJpegResult[i];
            case 97:
                return new MediaResourceCameraPosition[i];
            case 98:
                return new MediaResourceSendSource[i];
            case 99:
                return new ExternalMediaGraphQLResult[i];
            // Unknown codes, including negatives and anything above 99, return a zero-length
            // Object array whatever i was. So newArray(4) with code 100 gives length 0, not 4, and
            // throws nothing.
            default:
                return new Object[0];
        }
    }

    /**
     * Rebuilds one object from the parcel at its current read position, dispatching on
     * creatorType. Except for codes 0, 10 and 75, the reading is done by the target type's own
     * Parcel constructor, so the layout expected in the parcel is fixed by that constructor. This
     * method adds no framing, tag or length check of its own.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Uses the same switch keys as newArray. The parcel is only touched inside a case, so an
        // unknown code returns without reading or moving the read position.
        switch (this.creatorType) {
            case 0:
                // Code 0 is the only case read field by field here. A builder collects the values,
                // and SearchEntryPoint is constructed from it once all reads are done.
                SearchEntryPointBuilder searchEntryPointBuilder = new SearchEntryPointBuilder();
                // The five reads that follow are positional: session id, entry point string,
                // primary id, secondary id, then the serializable source. Parcel reads advance
                // sequentially, so reordering any two would put each value into the wrong field.
                searchEntryPointBuilder.sessionId = parcel.readString();
                // The entry point travels as a string and is turned back into its value by
                // SearchEntryPointParser.parse. What happens for a null or unrecognised string is
                // decided inside that parser.
                searchEntryPointBuilder.entryPoint = SearchEntryPointParser.parse(parcel.readString());
                searchEntryPointBuilder.primaryId = parcel.readString();
                if (searchEntryPointBuilder.primaryId != null) {
                    searchEntryPointBuilder.secondaryId = null;
                }
                // The secondary id is always read, whatever the primary id was, because its slot
                // in the parcel comes next and must be consumed before the source can be read.
                searchEntryPointBuilder.secondaryId = parcel.readString();
                // Only one of the two ids survives, and a non-null secondary id clears the primary
                // id. Traced: primary "p1" with secondary "s1" ends as primary null and secondary
                // "s1". Primary "p1" with secondary null keeps "p1" and null. Both null stay null.
                if (searchEntryPointBuilder.secondaryId != null) {
                    searchEntryPointBuilder.primaryId = null;
                }
                // The source comes back through Java serialization. A null stored in the parcel
                // yields null, and a serialized object of any other class throws
                // ClassCastException at this cast.
                searchEntryPointBuilder.source = (SearchEntryPointSource) parcel.readSerializable();
                // SearchEntryPoint is built from the builder only after all five reads have
                // finished, so it sees the final primary and secondary ids settled above.
                return new SearchEntryPoint(searchEntryPointBuilder);
            case 1:
                // From here on, apart from codes 10 and 75, each case passes the same parcel to
                // the matching type's Parcel constructor, which consumes all of that type's
                // fields. This method only chooses which constructor runs.
                return new KeywordTypeaheadUnit(parcel);
            case 2:
                return new WatchTabNullStatePageSuggestionModuleCollectionUnit(parcel);
            case 3:
                return new WatchTabNullStatePageSuggestionUnit(parcel);
            case 4:
                return new FilterPersistentState(parcel);
            case 5:
                return new GraphSearchKeywordHighConfidenceResult(parcel);
            case 6:
                return new GraphSearchKeywordStructuredInfo(parcel);
            case 7:
                return new SecretString(parcel);
            case 8:
                return new SecuredActionChallengeData(parcel);
            case 9:
                return new SecuredActionPlaygroundMethod$Params(parcel);
            case 10:
                // Code 10 reads nothing from the parcel. Each call returns a new,
                // default-constructed factory, and the parcel's read position does not move.
                return new SecuredActionWebFragmentFactory();
            case 11:
                return new ComposerAppAttribution(parcel);
            case 12:
                return new LinksPreview(parcel);
            case 13:
                return new LinksPreview$Media(parcel);
            case 14:
                return new LinksPreview$MisinformationAction(parcel);
            case 15:
                return new LinksPreview$MisinformationData(parcel);
            case 16:
                return new GemstoneLoggingData(parcel);
            case 17:
                return new MessengerThreadInfoModel(parcel);
            case 18:
                return new SelectedAudienceModel(parcel);
            case 19:
                return new ProfileLoggingData(parcel);
            case 20:
                return new ShortsPostParams(parcel);
            case 21:
                return new CharSequenceParcelable(parcel);
            case 22:
                return new ShortsShareSheetDataModel(parcel);
            case 23:
                return new Fundraiser(parcel);
            case 24:
                return new FundraiserCoverPhotoModel(parcel);
            case 25:
                return new PanoBounds(parcel);
            case 26:
                return new SphericalPhotoData(parcel);
            case 27:
                return new SphericalPhotoMetadata(parcel);
            case 28:
                return new PhotoTile(parcel);
            case 29:
                return new PhotoVRCastParams(parcel);
            case 30:
                return new SphericalImageUris(parcel);
            case 31:
                return new SphericalPhotoParams(parcel);
            case 32:
                return new HotspotParams(parcel);
            case 33:
                return new GuidedTourParams(parcel);
            case 34:
                return new KeyframeParams(parcel);
            case 35:
                return new SphericalVideoParams(parcel);
            case 36:
                return new StickerKeyboardPrefs(parcel);
            case 37:
                return new GiphySticker(parcel);
            case 38:
                return new Sticker(parcel);
            case 39:
                return new StickerCapabilities(parcel);
            case 40:
                return new StickerPack(parcel);
            case 41:
                return new StickerSuggestionRule(parcel);
            case 42:
                return new StickerSuggestionsRuleModel(parcel);
            case 43:
                return new StickerTag(parcel);
            case 44:
                return new DownloadStickerSuggestionsRuleModelParams(parcel);
            case 45:
                return new FetchRecentStickersResult(parcel);
            case 46:
                return new FetchStickerPackIdsParams(parcel);
            case 47:
                return new FetchStickerPackIdsResult(parcel);
            case 48:
                return new FetchStickerPacksAndStickersParams(parcel);
            case 49:
                return new FetchStickerPacksAndStickersResult(parcel);
            case 50:
                return new FetchStickerPacksApiParams(parcel);
            case 51:
                return new FetchStickerPacksByIdParams(parcel);
            case 52:
                return new FetchStickerPacksParams(parcel);
            case 53:
                return new FetchStickerPacksResult(parcel);
            case 54:
                return new FetchStickerSuggestionsParams(parcel);
            case 55:
                return new FetchStickerSuggestionsRuleModelResult(parcel);
            case 56:
                return new FetchStickerTagsParams(parcel);
            case 57:
                return new FetchStickerTagsResult(parcel);
            case 58:
                return new FetchStickersByPackIdParams(parcel);
            case 59:
                return new FetchStickersByPackIdResult(parcel);
            case 60:
                return new FetchStickersParams(parcel);
            case 61:
                return new FetchStickersResult(parcel);
            case 62:
                return new SaveStickerAssetParams(parcel);
            case 63:
                return new StickerSearchParams(parcel);
            case 64:
                return new StickerSearchResult(parcel);
            case 65:
                return new StickerSuggestionsResult(parcel);
            case 66:
                return new ImageInfo(parcel);
            case 67:
                return new UpdateTimelineAppCollectionParams(parcel);
            case 68:
                return new ParcelableStringArrayList(parcel);
            case 69:
                return new PostSurveyAnswersParams(parcel);
            case 70:
                return new PostSurveyImpressionsParams(parcel);
            case 71:
                return new SurveyEventLoggingParam(parcel);
            case 72:
                return new SurveyResponsePostingParam(parcel);
            case 73:
                return new FriendSelectorConfig(parcel);
            case 74:
                return new TaggingProfile(parcel);
            case 75:
                // Code 75 also reads nothing and returns the shared TimelineTab.INSTANCE, so every
                // TimelineTab produced by this creator is the same reference and comparisons by
                // identity hold between them.
                return TimelineTab.INSTANCE;
            case 76:
                return new DatingMessagingPluginContext(parcel);
            case 77:
                return new GemstoneFreddieLoggerParams(parcel);
            case 78:
                return new MajorLifeEventEditData(parcel);
            case 79:
                return new SetCoverPhotoParams(parcel);
            case 80:
                return new PokeUserMethod$Params(parcel);
            case 81:
                return new SetNotificationPreferenceMethod$Params(parcel);
            case 82:
                return new SongFullViewFragmentParams(parcel);
            case 83:
                return new StagingGroundModel(parcel);
            case 84:
                return new PendingCommentInputEntry(parcel);
            case 85:
                return new FeedbackFragmentConfigParams(parcel);
            case 86:
                return new FeedbackParams(parcel);
            case 87:
                return new InFeedGuideSelectedSuggestionParam(parcel);
            case 88:
                return new PopoverParams(parcel);
            case 89:
                return new ProfileListParams(parcel);
            case 90:
                // Codes 90 and 91 build two different emoji classes from the parcel, while
                // newArray gives Emoji arrays for both. The chosen class depends only on the
                // creator's code, not on anything read from the parcel.
                return new BasicEmoji(parcel);
            case 91:
                return new DrawableBackedEmoji(parcel);
            case 92:
                return new AnimatedImageTranscodingData(parcel);
            case 93:
                return new AnimatedMediaPreprocessData(parcel);
            case 94:
                return new MediaResource(parcel);
            case 95:
                return new MediaUploadResult(parcel);
            case 96:
                return new ProgressiveJpegResult(parcel);
            case 97:
                return new MediaResourceCameraPosition(parcel);
            case 98:
                return new MediaResourceSendSource(parcel);
            case 99:
                return new ExternalMediaGraphQLResult(parcel);
            // Unknown codes return null instead of throwing, so a creator built with a code
            // outside 0 to 99 surfaces as a null object wherever the result is used.
            default:
                return null;
        }
    }
}
