/*
 * Builds a ComposerModelImpl from one JSON object by reading its keys one at a time into a
 * ComposerModelBuilder, then handing that builder to the ComposerModelImpl constructor. A single
 * loop checks whether the current token is a field name and dispatches on that name through one
 * switch. It stops when ParserUtil.nextToken reports END_OBJECT. Object values go through
 * JsonSerializerUtil.deserializeValue with their class, lists through JsonSerializerUtil.readList,
 * and strings through JsonSerializerUtil.readString, while scalar values come from direct calls on
 * the parser. Many values are passed to ObjectsUtil.requireNonNull, and some of those also record
 * their name in the builder's requiredFields; any exception in the loop goes to
 * JsonSerializerUtil.handleException.
 */
package com.facebook.composer.system.model;

import X._14K;
import X._1D9;
import X._1JU;
import X.JsonSerializerUtil;
import X.ObjectsUtil;
import X.ParserUtil;
import X.PublishMode;
import X.ComposerModelBuilder;
import X.TargetAlbum;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.publish.api.model.ComposerSessionLoggingData;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inspiration.model.InspirationBackgroundStyleModel;
import com.facebook.inspiration.model.InspirationCaptureModeEffectsModel;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationFontModel;
import com.facebook.inspiration.model.InspirationFormChooserState;
import com.facebook.inspiration.model.InspirationFormModel;
import com.facebook.inspiration.model.InspirationMusicStickerStyleModel;
import com.facebook.inspiration.model.InspirationPreregisteredStickers;
import com.facebook.inspiration.model.InspirationPublishState;
import com.facebook.inspiration.model.InspirationSliderModel;
import com.facebook.inspiration.model.InspirationSliderState;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.InspirationStickerModel;
import com.facebook.inspiration.model.InspirationSwipeablePreviewState;
import com.facebook.inspiration.model.InspirationToneEffectsModel;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.inspiration.model.InspirationVideoPlaybackState;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleState;
import com.facebook.inspiration.model.movableoverlay.InspirationTextState;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaModel;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerAskAdminToPostData;
import com.facebook.ipc.composer.model.ComposerChatRoomModel;
import com.facebook.ipc.composer.model.ComposerDestinationsBottomSheetData;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerFanSubmissionRequestModel;
import com.facebook.ipc.composer.model.ComposerFileData;
import com.facebook.ipc.composer.model.ComposerFundraiserForStoryData;
import com.facebook.ipc.composer.model.ComposerGetTogetherData;
import com.facebook.ipc.composer.model.ComposerListData;
import com.facebook.ipc.composer.model.ComposerLivingRoomData;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.facebook.ipc.composer.model.ComposerMusicData;
import com.facebook.ipc.composer.model.ComposerOfferData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.ipc.composer.model.ComposerPostToInstagramData;
import com.facebook.ipc.composer.model.ComposerProductMiniAttachment;
import com.facebook.ipc.composer.model.ComposerPublishJobPostData;
import com.facebook.ipc.composer.model.ComposerRecommendationsModel;
import com.facebook.ipc.composer.model.ComposerSeeMoreGroupsSelectedData;
import com.facebook.ipc.composer.model.ComposerSellModel;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.ComposerShiftRequestPostData;
import com.facebook.ipc.composer.model.ComposerSlideshowData;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.ComposerThreedInfo;
import com.facebook.ipc.composer.model.ComposerUnsolicitedMultiRecommendationsData;
import com.facebook.ipc.composer.model.InlineMediaPickerState;
import com.facebook.ipc.composer.model.InlineSproutsRankingInfo;
import com.facebook.ipc.composer.model.MediaPickerSurveyData;
import com.facebook.ipc.composer.model.NewsFeedShareAnalyticsData;
import com.facebook.ipc.composer.model.ProductItemAttachment;
import com.facebook.ipc.composer.model.SellTargetData;
import com.facebook.ipc.composer.model.StoryCrossPostingToInstagramModel;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.productionprompts.analytics.PromptAnalytics;
import com.facebook.share.model.ComposerAppAttribution;
import com.fasterxml.jackson.databind.JsonDeserializer;

/**
 * Holds no fields, and each call creates its own builder, so separate calls share no state through
 * this class.
 */
public class ComposerModelImpl$Deserializer extends JsonDeserializer {
    /**
     * Overrides a JsonDeserializer method and returns a ComposerModelImpl typed as Object. Only
     * the switch below writes to the builder, so a key missing from the input leaves that builder
     * field at whatever the ComposerModelBuilder constructor gave it.
     */
    @Override
    public final Object A06_2(_1D9 jsonParser, _1JU deserializationContext) {
        // A new builder for each call. It gathers every value the switch reads, plus the names
        // added to requiredFields. It is passed whole to the ComposerModelImpl constructor at the
        // end, including on the path that goes through the catch block.
        ComposerModelBuilder jsonObjectBuilder = new ComposerModelBuilder();
        // The whole loop sits inside one try. A failure on any single key, including an exception
        // raised from a requireNonNull check, therefore ends the loop instead of skipping just
        // that key.
        try {
            // The loop has two exits: nextToken at the bottom returning END_OBJECT, or an
            // exception leaving through the catch.
            while (true) {
                // A case runs only when the current token is FIELD_NAME; otherwise the pass goes
                // straight to the nextToken call below. For an empty object, the first token
                // tested is not a field name, nextToken returns END_OBJECT, and the builder is
                // returned with nothing assigned by this method.
                if (jsonParser.A0q() == _14K.FIELD_NAME) {
                    // The key is captured before the parser is moved. The cases below read their
                    // value from the position that follows the name, not from the name token
                    // itself.
                    String fieldName = jsonParser.A0t();
                    // Runs between reading the key and reading its value, so every case, default
                    // included, starts from the same position relative to the key. Each value
                    // reader below depends on this order.
                    jsonParser.A0r();
                    // Matching is exact and case-sensitive on the JSON key. If a key appears
                    // twice, its case runs twice and the later value overwrites the earlier one in
                    // the builder; for a key that adds to requiredFields, add is called a second
                    // time.
                    switch (fieldName) {
                        case "app_attribution":
                            // Optional object field: whatever deserializeValue returns is stored
                            // without any null check. Keys handled this way can leave their
                            // builder field set to null.
                            jsonObjectBuilder.appAttribution = (ComposerAppAttribution) JsonSerializerUtil.deserializeValue(ComposerAppAttribution.class, jsonParser, deserializationContext);
                            break;
                        case "ask_admin_to_post_data":
                            // Same optional pattern as app_attribution: a single deserializeValue
                            // call, no requireNonNull and no requiredFields entry.
                            jsonObjectBuilder.askAdminToPostData = (ComposerAskAdminToPostData) JsonSerializerUtil.deserializeValue(ComposerAskAdminToPostData.class, jsonParser, deserializationContext);
                            break;
                        case "background_style_model":
                            // This is the pattern for every key that adds to requiredFields. Read
                            // the object, pass it to requireNonNull with the camel-case field name
                            // as the label, then add that same name to requiredFields. The add
                            // runs only after requireNonNull returns, so a name is recorded only
                            // once its check has passed. For example, {"background_style_model":
                            // {...}} stores the model and leaves "backgroundStyleModel" in
                            // requiredFields.
                            jsonObjectBuilder.backgroundStyleModel = (InspirationBackgroundStyleModel) JsonSerializerUtil.deserializeValue(InspirationBackgroundStyleModel.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.backgroundStyleModel, "backgroundStyleModel");
                            jsonObjectBuilder.requiredFields.add("backgroundStyleModel");
                            break;
                        case "cached_rich_text_style":
                            // Uses the same ComposerRichTextStyle type as rich_text_style further
                            // down, but fills a separate builder field. The two keys never
                            // overwrite each other.
                            jsonObjectBuilder.cachedRichTextStyle = (ComposerRichTextStyle) JsonSerializerUtil.deserializeValue(ComposerRichTextStyle.class, jsonParser, deserializationContext);
                            break;
                        case "chat_room_model":
                            jsonObjectBuilder.chatRoomModel = (ComposerChatRoomModel) JsonSerializerUtil.deserializeValue(ComposerChatRoomModel.class, jsonParser, deserializationContext);
                            break;
                        case "composer_post_to_instagram_data":
                            jsonObjectBuilder.composerPostToInstagramData = (ComposerPostToInstagramData) JsonSerializerUtil.deserializeValue(ComposerPostToInstagramData.class, jsonParser, deserializationContext);
                            break;
                        case "composer_session_logging_data":
                            jsonObjectBuilder.composerSessionLoggingData = (ComposerSessionLoggingData) JsonSerializerUtil.deserializeValue(ComposerSessionLoggingData.class, jsonParser, deserializationContext);
                            // Required pattern. The label passed to requireNonNull and the name
                            // added to requiredFields are the builder field name, not the
                            // snake_case JSON key.
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.composerSessionLoggingData, "composerSessionLoggingData");
                            jsonObjectBuilder.requiredFields.add("composerSessionLoggingData");
                            break;
                        case "configuration":
                            jsonObjectBuilder.configuration = (ComposerConfiguration) JsonSerializerUtil.deserializeValue(ComposerConfiguration.class, jsonParser, deserializationContext);
                            // Required pattern again. Keeping the requireNonNull label and the
                            // requiredFields entry identical, here "configuration", is what ties
                            // each recorded name to one field.
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.configuration, "configuration");
                            jsonObjectBuilder.requiredFields.add("configuration");
                            break;
                        case "destinations_bottom_sheet_data":
                            jsonObjectBuilder.destinationsBottomSheetData = (ComposerDestinationsBottomSheetData) JsonSerializerUtil.deserializeValue(ComposerDestinationsBottomSheetData.class, jsonParser, deserializationContext);
                            // Required pattern. A JSON null for this key is caught by the
                            // requireNonNull check before the name is recorded.
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.destinationsBottomSheetData, "destinationsBottomSheetData");
                            jsonObjectBuilder.requiredFields.add("destinationsBottomSheetData");
                            break;
                        case "different_voice_data":
                            jsonObjectBuilder.differentVoiceData = (ComposerDifferentVoiceData) JsonSerializerUtil.deserializeValue(ComposerDifferentVoiceData.class, jsonParser, deserializationContext);
                            break;
                        case "fan_submission_request_model":
                            // Optional: no null check and no requiredFields entry, so the builder
                            // field is left exactly as deserializeValue returns it.
                            jsonObjectBuilder.fanSubmissionRequestModel = (ComposerFanSubmissionRequestModel) JsonSerializerUtil.deserializeValue(ComposerFanSubmissionRequestModel.class, jsonParser, deserializationContext);
                            break;
                        case "file_data":
                            jsonObjectBuilder.fileData = (ComposerFileData) JsonSerializerUtil.deserializeValue(ComposerFileData.class, jsonParser, deserializationContext);
                            break;
                        case "frame_photo_layout_background_color":
                            // Checked with requireNonNull, but unlike the object fields above, the
                            // name is not added to requiredFields. The same holds for six keys in
                            // total: this one, group_ids_for_page_cross_posting_data, media,
                            // product_mini_attachments, removed_urls and session_id.
                            jsonObjectBuilder.framePhotoLayoutBackgroundColor = JsonSerializerUtil.readString(jsonParser);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.framePhotoLayoutBackgroundColor, "framePhotoLayoutBackgroundColor");
                            break;
                        case "fundraiser_for_story_data":
                            jsonObjectBuilder.fundraiserForStoryData = (ComposerFundraiserForStoryData) JsonSerializerUtil.deserializeValue(ComposerFundraiserForStoryData.class, jsonParser, deserializationContext);
                            break;
                        case "get_together_data":
                            jsonObjectBuilder.getTogetherData = (ComposerGetTogetherData) JsonSerializerUtil.deserializeValue(ComposerGetTogetherData.class, jsonParser, deserializationContext);
                            break;
                        case "group_ids_for_page_cross_posting_data":
                            // Read as a list of String through readList. The last argument is null
                            // here and in every other readList call in this switch.
                            jsonObjectBuilder.groupIdsForPageCrossPostingData = JsonSerializerUtil.readList(jsonParser, deserializationContext, String.class, null);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.groupIdsForPageCrossPostingData, "groupIdsForPageCrossPostingData");
                            break;
                        case "has_privacy_changed":
                            // Scalar read straight from the parser instead of through
                            // JsonSerializerUtil, with no null check. The keys
                            // has_privacy_changed, is_boost_post_on,
                            // see_more_groups_button_visible, the three should_ keys and
                            // user_selected_tags all use this same A06 call.
                            jsonObjectBuilder.hasPrivacyChanged = jsonParser.A06();
                            break;
                        case "inline_media_picker_state":
                            jsonObjectBuilder.inlineMediaPickerState = (InlineMediaPickerState) JsonSerializerUtil.deserializeValue(InlineMediaPickerState.class, jsonParser, deserializationContext);
                            // Required pattern. The inline media picker state and the sprouts
                            // ranking info just below both record their names in requiredFields.
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.inlineMediaPickerState, "inlineMediaPickerState");
                            jsonObjectBuilder.requiredFields.add("inlineMediaPickerState");
                            break;
                        case "inline_sprouts_ranking_info":
                            jsonObjectBuilder.inlineSproutsRankingInfo = (InlineSproutsRankingInfo) JsonSerializerUtil.deserializeValue(InlineSproutsRankingInfo.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.inlineSproutsRankingInfo, "inlineSproutsRankingInfo");
                            jsonObjectBuilder.requiredFields.add("inlineSproutsRankingInfo");
                            break;
                        case "inspiration_capture_mode_effects_model":
                            // Optional, unlike most of its inspiration_ neighbours: no
                            // requireNonNull and no requiredFields entry. Only
                            // inspiration_capture_mode_effects_model, inspiration_pages_cta_model
                            // and inspiration_sticker_model are handled this way among the
                            // inspiration_ keys.
                            jsonObjectBuilder.inspirationCaptureModeEffectsModel = (InspirationCaptureModeEffectsModel) JsonSerializerUtil.deserializeValue(InspirationCaptureModeEffectsModel.class, jsonParser, deserializationContext);
                            break;
                        case "inspiration_doodle_state":
                            jsonObjectBuilder.inspirationDoodleState = (InspirationDoodleState) JsonSerializerUtil.deserializeValue(InspirationDoodleState.class, jsonParser, deserializationContext);
                            // From here through inspiration_video_playback_state, every
                            // inspiration_ key except pages_cta_model and sticker_model follows
                            // the required pattern. Each adds its camel-case name after the null
                            // check.
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.inspirationDoodleState, "inspirationDoodleState");
                            jsonObjectBuilder.requiredFields.add("inspirationDoodleState");
                            break;
                        case "inspiration_effects_model":
                            jsonObjectBuilder.inspirationEffectsModel = (InspirationEffectsModel) JsonSerializerUtil.deserializeValue(InspirationEffectsModel.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.inspirationEffectsModel, "inspirationEffectsModel");
                            jsonObjectBuilder.requiredFields.add("inspirationEffectsModel");
                            break;
                        case "inspiration_font_model":
                            jsonObjectBuilder.inspirationFontModel = (InspirationFontModel) JsonSerializerUtil.deserializeValue(InspirationFontModel.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.inspirationFontModel, "inspirationFontModel");
                            jsonObjectBuilder.requiredFields.add("inspirationFontModel");
                            break;
                        case "inspiration_form_chooser_state":
                            jsonObjectBuilder.inspirationFormChooserState = (InspirationFormChooserState) JsonSerializerUtil.deserializeValue(InspirationFormChooserState.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.inspirationFormChooserState, "inspirationFormChooserState");
                            jsonObjectBuilder.requiredFields.add("inspirationFormChooserState");
                            break;
                        case "inspiration_form_model":
                            jsonObjectBuilder.inspirationFormModel = (InspirationFormModel) JsonSerializerUtil.deserializeValue(InspirationFormModel.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.inspirationFormModel, "inspirationFormModel");
                            jsonObjectBuilder.requiredFields.add("inspirationFormModel");
                            break;
                        case "inspiration_pages_cta_model":
                            // Optional inspiration key, stored without a check. Compare it with
                            // inspiration_preregistered_stickers just below, which is required.
                            jsonObjectBuilder.inspirationPagesCtaModel = (InspirationPagesCtaModel) JsonSerializerUtil.deserializeValue(InspirationPagesCtaModel.class, jsonParser, deserializationContext);
                            break;
                        case "inspiration_preregistered_stickers":
                            jsonObjectBuilder.inspirationPreregisteredStickers = (InspirationPreregisteredStickers) JsonSerializerUtil.deserializeValue(InspirationPreregisteredStickers.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.inspirationPreregisteredStickers, "inspirationPreregisteredStickers");
                            jsonObjectBuilder.requiredFields.add("inspirationPreregisteredStickers");
                            break;
                        case "inspiration_publish_state":
                            jsonObjectBuilder.inspirationPublishState = (InspirationPublishState) JsonSerializerUtil.deserializeValue(InspirationPublishState.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.inspirationPublishState, "inspirationPublishState");
                            jsonObjectBuilder.requiredFields.add("inspirationPublishState");
                            break;
                        case "inspiration_slider_model":
                            jsonObjectBuilder.inspirationSliderModel = (InspirationSliderModel) JsonSerializerUtil.deserializeValue(InspirationSliderModel.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.inspirationSliderModel, "inspirationSliderModel");
                            jsonObjectBuilder.requiredFields.add("inspirationSliderModel");
                            break;
                        case "inspiration_slider_state":
                            jsonObjectBuilder.inspirationSliderState = (InspirationSliderState) JsonSerializerUtil.deserializeValue(InspirationSliderState.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.inspirationSliderState, "inspirationSliderState");
                            jsonObjectBuilder.requiredFields.add("inspirationSliderState");
                            break;
                        case "inspiration_state":
                            jsonObjectBuilder.inspirationState = (InspirationState) JsonSerializerUtil.deserializeValue(InspirationState.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.inspirationState, "inspirationState");
                            jsonObjectBuilder.requiredFields.add("inspirationState");
                            break;
                        case "inspiration_sticker_model":
                            // Optional inspiration key. If this key is absent or null,
                            // requiredFields is not affected.
                            jsonObjectBuilder.inspirationStickerModel = (InspirationStickerModel) JsonSerializerUtil.deserializeValue(InspirationStickerModel.class, jsonParser, deserializationContext);
                            break;
                        case "inspiration_swipeable_preview_state":
                            jsonObjectBuilder.inspirationSwipeablePreviewState = (InspirationSwipeablePreviewState) JsonSerializerUtil.deserializeValue(InspirationSwipeablePreviewState.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.inspirationSwipeablePreviewState, "inspirationSwipeablePreviewState");
                            jsonObjectBuilder.requiredFields.add("inspirationSwipeablePreviewState");
                            break;
                        case "inspiration_text_state":
                            jsonObjectBuilder.inspirationTextState = (InspirationTextState) JsonSerializerUtil.deserializeValue(InspirationTextState.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.inspirationTextState, "inspirationTextState");
                            jsonObjectBuilder.requiredFields.add("inspirationTextState");
                            break;
                        case "inspiration_tone_effects_model":
                            jsonObjectBuilder.inspirationToneEffectsModel = (InspirationToneEffectsModel) JsonSerializerUtil.deserializeValue(InspirationToneEffectsModel.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.inspirationToneEffectsModel, "inspirationToneEffectsModel");
                            jsonObjectBuilder.requiredFields.add("inspirationToneEffectsModel");
                            break;
                        case "inspiration_video_editing_data":
                            jsonObjectBuilder.inspirationVideoEditingData = (InspirationVideoEditingData) JsonSerializerUtil.deserializeValue(InspirationVideoEditingData.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.inspirationVideoEditingData, "inspirationVideoEditingData");
                            jsonObjectBuilder.requiredFields.add("inspirationVideoEditingData");
                            break;
                        case "inspiration_video_playback_state":
                            jsonObjectBuilder.inspirationVideoPlaybackState = (InspirationVideoPlaybackState) JsonSerializerUtil.deserializeValue(InspirationVideoPlaybackState.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.inspirationVideoPlaybackState, "inspirationVideoPlaybackState");
                            jsonObjectBuilder.requiredFields.add("inspirationVideoPlaybackState");
                            break;
                        case "is_boost_post_on":
                            // Direct A06 parser read, like has_privacy_changed above, with no null
                            // check.
                            jsonObjectBuilder.isBoostPostOn = jsonParser.A06();
                            break;
                        case "last_xy_tag_change_time":
                            // Read with A03 straight from the parser, as is marketplace_id. This
                            // is a different call from the A02 used for rating,
                            // saved_session_load_attempts and
                            // selected_inspiration_media_state_index, and from the A0a used only
                            // for scaled_font_size_px. Which call a key uses is fixed per key in
                            // this switch.
                            jsonObjectBuilder.lastXyTagChangeTime = jsonParser.A03();
                            break;
                        case "list_data":
                            jsonObjectBuilder.listData = (ComposerListData) JsonSerializerUtil.deserializeValue(ComposerListData.class, jsonParser, deserializationContext);
                            break;
                        case "living_room_data":
                            jsonObjectBuilder.livingRoomData = (ComposerLivingRoomData) JsonSerializerUtil.deserializeValue(ComposerLivingRoomData.class, jsonParser, deserializationContext);
                            break;
                        case "location_info":
                            // Required pattern. This is the only location-related key that records
                            // a name; viewer_coordinates below stays optional.
                            jsonObjectBuilder.locationInfo = (ComposerLocationInfo) JsonSerializerUtil.deserializeValue(ComposerLocationInfo.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.locationInfo, "locationInfo");
                            jsonObjectBuilder.requiredFields.add("locationInfo");
                            break;
                        case "marketplace_id":
                            jsonObjectBuilder.marketplaceId = jsonParser.A03();
                            break;
                        case "media":
                            // A list of ComposerMedia through readList, checked with
                            // requireNonNull but not added to requiredFields.
                            jsonObjectBuilder.media = JsonSerializerUtil.readList(jsonParser, deserializationContext, ComposerMedia.class, null);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.media, "media");
                            break;
                        case "media_picker_survey_data":
                            // Required pattern. The label and the requiredFields entry are both
                            // "mediaPickerSurveyData".
                            jsonObjectBuilder.mediaPickerSurveyData = (MediaPickerSurveyData) JsonSerializerUtil.deserializeValue(MediaPickerSurveyData.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.mediaPickerSurveyData, "mediaPickerSurveyData");
                            jsonObjectBuilder.requiredFields.add("mediaPickerSurveyData");
                            break;
                        case "minutiae_object":
                            jsonObjectBuilder.minutiaeObject = (MinutiaeObject) JsonSerializerUtil.deserializeValue(MinutiaeObject.class, jsonParser, deserializationContext);
                            break;
                        case "music_data":
                            jsonObjectBuilder.musicData = (ComposerMusicData) JsonSerializerUtil.deserializeValue(ComposerMusicData.class, jsonParser, deserializationContext);
                            break;
                        case "music_sticker_style_model":
                            jsonObjectBuilder.musicStickerStyleModel = (InspirationMusicStickerStyleModel) JsonSerializerUtil.deserializeValue(InspirationMusicStickerStyleModel.class, jsonParser, deserializationContext);
                            // Required pattern for the music sticker style. The music_data key
                            // just above it is optional.
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.musicStickerStyleModel, "musicStickerStyleModel");
                            jsonObjectBuilder.requiredFields.add("musicStickerStyleModel");
                            break;
                        case "news_feed_share_analytics_data":
                            jsonObjectBuilder.newsFeedShareAnalyticsData = (NewsFeedShareAnalyticsData) JsonSerializerUtil.deserializeValue(NewsFeedShareAnalyticsData.class, jsonParser, deserializationContext);
                            break;
                        case "offer_data":
                            jsonObjectBuilder.offerData = (ComposerOfferData) JsonSerializerUtil.deserializeValue(ComposerOfferData.class, jsonParser, deserializationContext);
                            break;
                        case "page_target_data":
                            jsonObjectBuilder.pageTargetData = (ComposerPageTargetData) JsonSerializerUtil.deserializeValue(ComposerPageTargetData.class, jsonParser, deserializationContext);
                            break;
                        case "poll_data":
                            jsonObjectBuilder.pollData = (ComposerPollData) JsonSerializerUtil.deserializeValue(ComposerPollData.class, jsonParser, deserializationContext);
                            break;
                        case "premiere_type":
                            // Read as a string with readString and no null check. This differs
                            // from frame_photo_layout_background_color and session_id, which pass
                            // through requireNonNull.
                            jsonObjectBuilder.premiereType = JsonSerializerUtil.readString(jsonParser);
                            break;
                        case "previous_selected_photo_layout":
                            jsonObjectBuilder.previousSelectedPhotoLayout = JsonSerializerUtil.readString(jsonParser);
                            break;
                        case "privacy_override":
                            // Optional object, stored as deserializeValue returns it. A null here
                            // does not stop the loop.
                            jsonObjectBuilder.privacyOverride = (GraphQLPrivacyOption) JsonSerializerUtil.deserializeValue(GraphQLPrivacyOption.class, jsonParser, deserializationContext);
                            break;
                        case "product_item_attachment":
                            jsonObjectBuilder.productItemAttachment = (ProductItemAttachment) JsonSerializerUtil.deserializeValue(ProductItemAttachment.class, jsonParser, deserializationContext);
                            break;
                        case "product_mini_attachments":
                            // A list of ComposerProductMiniAttachment. It is non-null checked but
                            // not recorded in requiredFields, the same as the other list keys.
                            jsonObjectBuilder.productMiniAttachments = JsonSerializerUtil.readList(jsonParser, deserializationContext, ComposerProductMiniAttachment.class, null);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.productMiniAttachments, "productMiniAttachments");
                            break;
                        case "prompt_analytics":
                            jsonObjectBuilder.promptAnalytics = (PromptAnalytics) JsonSerializerUtil.deserializeValue(PromptAnalytics.class, jsonParser, deserializationContext);
                            break;
                        case "publish_job_post_data":
                            jsonObjectBuilder.publishJobPostData = (ComposerPublishJobPostData) JsonSerializerUtil.deserializeValue(ComposerPublishJobPostData.class, jsonParser, deserializationContext);
                            break;
                        case "publish_mode":
                            // Required pattern. Even though PublishMode is read through the
                            // generic deserializeValue path, its name is still recorded in
                            // requiredFields.
                            jsonObjectBuilder.publishMode = (PublishMode) JsonSerializerUtil.deserializeValue(PublishMode.class, jsonParser, deserializationContext);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.publishMode, "publishMode");
                            jsonObjectBuilder.requiredFields.add("publishMode");
                            break;
                        case "publish_schedule_time":
                            // Read as a boxed Long through deserializeValue rather than a direct
                            // parser call like last_xy_tag_change_time. Because there is no null
                            // check, whatever deserializeValue returns, null included, is stored.
                            jsonObjectBuilder.publishScheduleTime = (Long) JsonSerializerUtil.deserializeValue(Long.class, jsonParser, deserializationContext);
                            break;
                        case "rating":
                            // Direct A02 parser read with no null check, the same call as
                            // saved_session_load_attempts and
                            // selected_inspiration_media_state_index.
                            jsonObjectBuilder.rating = jsonParser.A02();
                            break;
                        case "recommendations_model":
                            jsonObjectBuilder.recommendationsModel = (ComposerRecommendationsModel) JsonSerializerUtil.deserializeValue(ComposerRecommendationsModel.class, jsonParser, deserializationContext);
                            break;
                        case "removed_urls":
                            // A list of String through readList, checked with requireNonNull but
                            // not added to requiredFields.
                            jsonObjectBuilder.removedUrls = JsonSerializerUtil.readList(jsonParser, deserializationContext, String.class, null);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.removedUrls, "removedUrls");
                            break;
                        case "rich_text_style":
                            jsonObjectBuilder.richTextStyle = (ComposerRichTextStyle) JsonSerializerUtil.deserializeValue(ComposerRichTextStyle.class, jsonParser, deserializationContext);
                            break;
                        case "saved_session_load_attempts":
                            jsonObjectBuilder.savedSessionLoadAttempts = jsonParser.A02();
                            break;
                        case "scaled_font_size_px":
                            // The only key in this switch read with A0a.
                            jsonObjectBuilder.scaledFontSizePx = jsonParser.A0a();
                            break;
                        case "see_more_groups_button_visible":
                            jsonObjectBuilder.seeMoreGroupsButtonVisible = jsonParser.A06();
                            break;
                        case "see_more_groups_selected":
                            jsonObjectBuilder.seeMoreGroupsSelected = (ComposerSeeMoreGroupsSelectedData) JsonSerializerUtil.deserializeValue(ComposerSeeMoreGroupsSelectedData.class, jsonParser, deserializationContext);
                            break;
                        case "selected_inspiration_media_state_index":
                            jsonObjectBuilder.selectedInspirationMediaStateIndex = jsonParser.A02();
                            break;
                        case "selected_photo_layout":
                            jsonObjectBuilder.selectedPhotoLayout = JsonSerializerUtil.readString(jsonParser);
                            break;
                        case "sell_model":
                            jsonObjectBuilder.sellModel = (ComposerSellModel) JsonSerializerUtil.deserializeValue(ComposerSellModel.class, jsonParser, deserializationContext);
                            break;
                        case "sell_target_data":
                            jsonObjectBuilder.sellTargetData = (SellTargetData) JsonSerializerUtil.deserializeValue(SellTargetData.class, jsonParser, deserializationContext);
                            break;
                        case "session_id":
                            // A string checked with requireNonNull but not added to
                            // requiredFields. A missing session_id key therefore causes no failure
                            // in this method; only an explicit null value is passed to the check.
                            jsonObjectBuilder.sessionId = JsonSerializerUtil.readString(jsonParser);
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.sessionId, "sessionId");
                            break;
                        case "share_params":
                            jsonObjectBuilder.shareParams = (ComposerShareParams) JsonSerializerUtil.deserializeValue(ComposerShareParams.class, jsonParser, deserializationContext);
                            break;
                        case "shift_request_data":
                            jsonObjectBuilder.shiftRequestData = (ComposerShiftRequestPostData) JsonSerializerUtil.deserializeValue(ComposerShiftRequestPostData.class, jsonParser, deserializationContext);
                            break;
                        case "should_focus_on_edit_text":
                            jsonObjectBuilder.shouldFocusOnEditText = jsonParser.A06();
                            break;
                        case "should_focus_on_rich_text_style_picker":
                            jsonObjectBuilder.shouldFocusOnRichTextStylePicker = jsonParser.A06();
                            break;
                        case "should_reapply_rich_text_style":
                            jsonObjectBuilder.shouldReapplyRichTextStyle = jsonParser.A06();
                            break;
                        case "slideshow_data":
                            jsonObjectBuilder.slideshowData = (ComposerSlideshowData) JsonSerializerUtil.deserializeValue(ComposerSlideshowData.class, jsonParser, deserializationContext);
                            break;
                        case "story_cross_posting_to_instagram_model":
                            jsonObjectBuilder.storyCrossPostingToInstagramModel = (StoryCrossPostingToInstagramModel) JsonSerializerUtil.deserializeValue(StoryCrossPostingToInstagramModel.class, jsonParser, deserializationContext);
                            break;
                        case "tagged_users":
                            jsonObjectBuilder.taggedUsers = JsonSerializerUtil.readList(jsonParser, deserializationContext, ComposerTaggedUser.class, null);
                            // A list of ComposerTaggedUser, non-null checked. A key name repeated
                            // in the input replaces the whole list rather than merging the two.
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.taggedUsers, "taggedUsers");
                            break;
                        case "target_album":
                            jsonObjectBuilder.targetAlbum = (TargetAlbum) JsonSerializerUtil.deserializeValue(TargetAlbum.class, jsonParser, deserializationContext);
                            break;
                        case "target_data":
                            jsonObjectBuilder.targetData = (ComposerTargetData) JsonSerializerUtil.deserializeValue(ComposerTargetData.class, jsonParser, deserializationContext);
                            // Required pattern: the value must pass requireNonNull before
                            // "targetData" is added.
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.targetData, "targetData");
                            jsonObjectBuilder.requiredFields.add("targetData");
                            break;
                        case "text_with_entities":
                            jsonObjectBuilder.textWithEntities = (GraphQLTextWithEntities) JsonSerializerUtil.deserializeValue(GraphQLTextWithEntities.class, jsonParser, deserializationContext);
                            // Required pattern for the text field: a null here goes to
                            // requireNonNull, and any exception it raises is caught by the handler
                            // below.
                            ObjectsUtil.requireNonNull(jsonObjectBuilder.textWithEntities, "textWithEntities");
                            jsonObjectBuilder.requiredFields.add("textWithEntities");
                            break;
                        case "threed_info":
                            jsonObjectBuilder.threedInfo = (ComposerThreedInfo) JsonSerializerUtil.deserializeValue(ComposerThreedInfo.class, jsonParser, deserializationContext);
                            break;
                        case "unsolicited_multi_recommendations_data":
                            jsonObjectBuilder.unsolicitedMultiRecommendationsData = (ComposerUnsolicitedMultiRecommendationsData) JsonSerializerUtil.deserializeValue(ComposerUnsolicitedMultiRecommendationsData.class, jsonParser, deserializationContext);
                            break;
                        case "user_selected_tags":
                            jsonObjectBuilder.userSelectedTags = jsonParser.A06();
                            break;
                        case "viewer_coordinates":
                            // Optional location object stored without any check. It is independent
                            // of location_info, which is required.
                            jsonObjectBuilder.viewerCoordinates = (ComposerLocation) JsonSerializerUtil.deserializeValue(ComposerLocation.class, jsonParser, deserializationContext);
                            break;
                        default:
                            // Unknown keys fall through to here. A0p is the only call made, no
                            // builder field is set, and the loop continues, so a key with no case
                            // causes no exception in this method.
                            jsonParser.A0p();
                            break;
                    }
                }
                // Checked after every pass, whether or not a case ran. For
                // {"session_id":"s1","rating":3}, one pass stores "s1" in sessionId, and since
                // nextToken is not END_OBJECT the loop repeats. A later pass stores 3 in rating
                // through A02. Once nextToken returns END_OBJECT, the loop exits with
                // requiredFields untouched.
                if (ParserUtil.nextToken(jsonParser) == _14K.END_OBJECT) {
                    break;
                }
            }
        } catch (Exception e) {
            // Receives ComposerModelImpl.class, the parser and the exception. If it returns
            // instead of throwing, execution falls through to the return below with a builder that
            // holds only the fields set before the failure.
            JsonSerializerUtil.handleException(ComposerModelImpl.class, jsonParser, e);
        }
        // The builder, including requiredFields, is handed over as is. Nothing in this method
        // compares requiredFields against any list of expected names.
        return new ComposerModelImpl(jsonObjectBuilder);
    }
}
