/*
 * Writes one PublishPostParams instance as a single flat JSON object, mapping each field to a
 * snake_case key through JsonGeneratorHelper. Strings, booleans, ints and longs go through typed
 * writers that take only the output. Nested objects and lists also receive the SerializerContext.
 * Keys are emitted in ascending alphabetical order, so the key order of the output is fixed by the
 * order of the calls below.
 */
package com.facebook.composer.publish.api.model;

import app.feed.JsonGeneratorHelper;
import feed.JsonOutput;
import feed.SerializerContext;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * Holds no fields, so all state lives in the arguments to serialize and one instance carries
 * nothing from one value to the next.
 */
public class PublishPostParams$Serializer extends JsonSerializer {
  /**
   * Takes the value as a plain Object because it overrides the untyped JsonSerializer method. The
   * body has no branches: each helper is called once per call, in the order listed. Whether a key
   * is left out for a null value is decided inside the helpers, not here.
   */
  @Override
  public final void serialize(Object o, JsonOutput jgen, SerializerContext provider) {
    // A value of any other type fails here with ClassCastException before anything is written, so
    // a type mismatch leaves the output untouched.
    PublishPostParams value = (PublishPostParams) o;
    // Opens the object that writeEndObject closes at the end. A new field must be written between
    // the two calls. If a helper throws partway, the object is left unclosed in the output.
    jgen.writeStartObject();
    // Nested values use writeObject, which also gets the provider, and are written under this key
    // rather than merged into this object's keys.
    JsonGeneratorHelper.writeObject(jgen, provider, "achievement_post_data", value.achievementPostData);
    // String keys take no provider. The helper receives the raw field, so how a null string
    // appears in the output is decided inside writeString.
    JsonGeneratorHelper.writeString(jgen, "ad_client_token", value.adClientToken);
    JsonGeneratorHelper.writeString(jgen, "ads_animator_meta_data", value.adsAnimatorMetaData);
    JsonGeneratorHelper.writeString(jgen, "android_key_hash", value.androidKeyHash);
    // Boolean fields use writeBoolean with no provider, like the run of is_ flags further down.
    JsonGeneratorHelper.writeBoolean(jgen, "attach_place_suggestion", value.attachPlaceSuggestion);
    JsonGeneratorHelper.writeString(jgen, "avatar_feature_photo_id", value.avatarFeaturePhotoId);
    JsonGeneratorHelper.writeString(jgen, "camera_post_context_source", value.cameraPostContextSource);
    JsonGeneratorHelper.writeString(jgen, "caption", value.caption);
    JsonGeneratorHelper.writeObject(jgen, provider, "chat_room_data", value.chatRoomData);
    JsonGeneratorHelper.writeObject(jgen, provider, "collaborative_post_model", value.collaborativePostModel);
    JsonGeneratorHelper.writeObject(jgen, provider, "composer_background_gradient_color", value.composerBackgroundGradientColor);
    JsonGeneratorHelper.writeString(jgen, "composer_entry_picker", value.composerEntryPicker);
    JsonGeneratorHelper.writeString(jgen, "composer_entry_point", value.composerEntryPoint);
    JsonGeneratorHelper.writeObject(jgen, provider, "composer_file_data", value.composerFileData);
    JsonGeneratorHelper.writeObject(jgen, provider, "composer_get_bookings_third_party_data", value.composerGetBookingsThirdPartyData);
    JsonGeneratorHelper.writeString(jgen, "composer_session_id", value.composerSessionId);
    // Read through getComposerSessionLoggingData() instead of a field, so the written value is
    // whatever that accessor returns. composer_type and publish_mode below are read the same way,
    // and they are the only other accessor-read keys.
    JsonGeneratorHelper.writeObject(jgen, provider, "composer_session_logging_data", value.getComposerSessionLoggingData());
    JsonGeneratorHelper.writeString(jgen, "composer_source_screen", value.composerSourceScreen);
    JsonGeneratorHelper.writeObject(jgen, provider, "composer_type", value.getComposerType());
    JsonGeneratorHelper.writeString(jgen, "connection_class", value.connectionClass);
    JsonGeneratorHelper.writeString(jgen, "content_attachment_id", value.contentAttachmentId);
    JsonGeneratorHelper.writeObject(jgen, provider, "cta_post_params", value.ctaPostParams);
    JsonGeneratorHelper.writeString(jgen, "description", value.description);
    JsonGeneratorHelper.writeString(jgen, "direct_share_status", value.directShareStatus);
    JsonGeneratorHelper.writeObject(jgen, provider, "events_inspiration_configuration", value.eventsInspirationConfiguration);
    JsonGeneratorHelper.writeString(jgen, "extensible_sprouts_ranker_request_id", value.extensibleSproutsRankerRequestId);
    JsonGeneratorHelper.writeObject(jgen, provider, "fan_submission_request_model", value.fanSubmissionRequestModel);
    JsonGeneratorHelper.writeObject(jgen, provider, "feed_destination_params", value.feedDestinationParams);
    JsonGeneratorHelper.writeString(jgen, "feedback_source", value.feedbackSource);
    JsonGeneratorHelper.writeString(jgen, "frame_photo_layout_background_color", value.framePhotoLayoutBackgroundColor);
    JsonGeneratorHelper.writeObject(jgen, provider, "fun_fact_publish_info", value.funFactPublishInfo);
    JsonGeneratorHelper.writeString(jgen, "fundraiser_for_story_charity_id", value.fundraiserForStoryCharityId);
    JsonGeneratorHelper.writeObject(jgen, provider, "get_together_data", value.getTogetherData);
    JsonGeneratorHelper.writeObject(jgen, provider, "gift_card_purchases_model", value.giftCardPurchasesModel);
    JsonGeneratorHelper.writeObject(jgen, provider, "goodwill_inspiration_composer_logging_params", value.goodwillInspirationComposerLoggingParams);
    JsonGeneratorHelper.writeObject(jgen, provider, "goodwill_product_system_publish_param", value.goodwillProductSystemPublishParam);
    JsonGeneratorHelper.writeObject(jgen, provider, "goodwill_video_publish_param", value.goodwillVideoPublishParam);
    // Lists go through writeList with the provider, just as objects do. This key,
    // inspiration_prompt_analytics, media_post_params, product_mini_attachments and tagged_ids are
    // the five list keys.
    JsonGeneratorHelper.writeList(jgen, provider, "group_ids_for_page_cross_posting_data", value.groupIdsForPageCrossPostingData);
    JsonGeneratorHelper.writeObject(jgen, provider, "holiday_card_info", value.holidayCardInfo);
    JsonGeneratorHelper.writeList(jgen, provider, "inspiration_prompt_analytics", value.inspirationPromptAnalytics);
    JsonGeneratorHelper.writeString(jgen, "instant_game_entry_point_data", value.instantGameEntryPointData);
    JsonGeneratorHelper.writeObject(jgen, provider, "interactive_overlay_sticker_data", value.interactiveOverlayStickerData);
    JsonGeneratorHelper.writeString(jgen, "internal_linkable_id", value.internalLinkableId);
    // Twelve consecutive is_ flags. They stay in alphabetical order with the rest of the keys,
    // between internal_linkable_id and life_event_attachment.
    JsonGeneratorHelper.writeBoolean(jgen, "is_ask_admin_to_post", value.isAskAdminToPost);
    JsonGeneratorHelper.writeBoolean(jgen, "is_boost_intended", value.isBoostIntended);
    JsonGeneratorHelper.writeBoolean(jgen, "is_checkin", value.isCheckin);
    JsonGeneratorHelper.writeBoolean(jgen, "is_compost_draftable", value.isCompostDraftable);
    JsonGeneratorHelper.writeBoolean(jgen, "is_explicit_location", value.isExplicitLocation);
    JsonGeneratorHelper.writeBoolean(jgen, "is_gif_picker_share", value.isGifPickerShare);
    JsonGeneratorHelper.writeBoolean(jgen, "is_group_linking_post", value.isGroupLinkingPost);
    JsonGeneratorHelper.writeBoolean(jgen, "is_memorial_pinned_post", value.isMemorialPinnedPost);
    JsonGeneratorHelper.writeBoolean(jgen, "is_photo_container", value.isPhotoContainer);
    JsonGeneratorHelper.writeBoolean(jgen, "is_place_attachment_removed", value.isPlaceAttachmentRemoved);
    JsonGeneratorHelper.writeBoolean(jgen, "is_tags_user_selected", value.isTagsUserSelected);
    JsonGeneratorHelper.writeBoolean(jgen, "is_throwback_post", value.isThrowbackPost);
    JsonGeneratorHelper.writeObject(jgen, provider, "life_event_attachment", value.lifeEventAttachment);
    JsonGeneratorHelper.writeString(jgen, "link", value.link);
    JsonGeneratorHelper.writeObject(jgen, provider, "living_room_data", value.livingRoomData);
    JsonGeneratorHelper.writeObject(jgen, provider, "local_alert_data", value.localAlertData);
    JsonGeneratorHelper.writeString(jgen, "logged_in_user_id", value.loggedInUserId);
    JsonGeneratorHelper.writeList(jgen, provider, "media_post_params", value.mediaPostParams);
    JsonGeneratorHelper.writeObject(jgen, provider, "message_with_entities", value.messageWithEntities);
    JsonGeneratorHelper.writeObject(jgen, provider, "minutiae_tag", value.minutiaeTag);
    JsonGeneratorHelper.writeObject(jgen, provider, "music_data", value.musicData);
    JsonGeneratorHelper.writeString(jgen, "name", value.name);
    JsonGeneratorHelper.writeString(jgen, "nectar_module", value.nectarModule);
    JsonGeneratorHelper.writeObject(jgen, provider, "news_feed_share_analytics_data", value.newsFeedShareAnalyticsData);
    JsonGeneratorHelper.writeObject(jgen, provider, "offer_data", value.offerData);
    // One of the two plain writeLong calls. The other is publish_event_id.
    JsonGeneratorHelper.writeLong(jgen, "original_post_time_ms", value.originalPostTimeMs);
    JsonGeneratorHelper.writeObject(jgen, provider, "page_recommendation_data", value.pageRecommendationData);
    JsonGeneratorHelper.writeObject(jgen, provider, "pet_talent_show_audition_info", value.petTalentShowAuditionInfo);
    JsonGeneratorHelper.writeString(jgen, "picture", value.picture);
    JsonGeneratorHelper.writeString(jgen, "place_tag", value.placeTag);
    JsonGeneratorHelper.writeObject(jgen, provider, "placelist_attachment_data", value.placelistAttachmentData);
    JsonGeneratorHelper.writeString(jgen, "platform_attribution_url", value.platformAttributionUrl);
    JsonGeneratorHelper.writeObject(jgen, provider, "poll_data", value.pollData);
    JsonGeneratorHelper.writeString(jgen, "post_as_different_actor_id", value.postAsDifferentActorId);
    JsonGeneratorHelper.writeObject(jgen, provider, "private_gallery_publish_params", value.privateGalleryPublishParams);
    JsonGeneratorHelper.writeObject(jgen, provider, "product_item_attachment", value.productItemAttachment);
    JsonGeneratorHelper.writeList(jgen, provider, "product_mini_attachments", value.productMiniAttachments);
    JsonGeneratorHelper.writeString(jgen, "profile_song_id", value.profileSongId);
    JsonGeneratorHelper.writeObject(jgen, provider, "prompt_analytics", value.promptAnalytics);
    JsonGeneratorHelper.writeString(jgen, "proxied_app_id", value.proxiedAppId);
    JsonGeneratorHelper.writeString(jgen, "proxied_app_name", value.proxiedAppName);
    JsonGeneratorHelper.writeLong(jgen, "publish_event_id", value.publishEventId);
    JsonGeneratorHelper.writeObject(jgen, provider, "publish_job_post_data", value.publishJobPostData);
    JsonGeneratorHelper.writeObject(jgen, provider, "publish_mode", value.getPublishMode());
    JsonGeneratorHelper.writeString(jgen, "quote", value.quote);
    JsonGeneratorHelper.writeString(jgen, "ref", value.ref);
    JsonGeneratorHelper.writeBoolean(jgen, "reshare_original_post", value.reshareOriginalPost);
    JsonGeneratorHelper.writeObject(jgen, provider, "reshare_to_story_metadata", value.reshareToStoryMetadata);
    JsonGeneratorHelper.writeObject(jgen, provider, "rich_text_style", value.richTextStyle);
    // The only writeNullableLong call in this method, so schedule_publish_time is the one number
    // written through the nullable variant. Every other number uses writeLong or writeInt.
    JsonGeneratorHelper.writeNullableLong(jgen, "schedule_publish_time", value.schedulePublishTime);
    JsonGeneratorHelper.writeString(jgen, "selected_photo_layout", value.selectedPhotoLayout);
    JsonGeneratorHelper.writeObject(jgen, provider, "sell_model", value.sellModel);
    JsonGeneratorHelper.writeString(jgen, "share_scrape_data", value.shareScrapeData);
    // Written like any other nested object. No field in this method is checked or transformed
    // before it is written, so the JSON mirrors the instance's fields one to one, except for the
    // three accessor-read keys.
    JsonGeneratorHelper.writeObject(jgen, provider, "shareable", value.shareable);
    JsonGeneratorHelper.writeString(jgen, "shared_from_post_id", value.sharedFromPostId);
    JsonGeneratorHelper.writeObject(jgen, provider, "shift_request_post_data", value.shiftRequestPostData);
    JsonGeneratorHelper.writeObject(jgen, provider, "showreel_data", value.showreelData);
    JsonGeneratorHelper.writeObject(jgen, provider, "slideshow_data", value.slideshowData);
    JsonGeneratorHelper.writeString(jgen, "source_type", value.sourceType);
    JsonGeneratorHelper.writeString(jgen, "sponsor_id", value.sponsorId);
    JsonGeneratorHelper.writeString(jgen, "sponsor_relationship", value.sponsorRelationship);
    JsonGeneratorHelper.writeObject(jgen, provider, "story_cross_posting_to_instagram_model", value.storyCrossPostingToInstagramModel);
    JsonGeneratorHelper.writeObject(jgen, provider, "story_destination_params", value.storyDestinationParams);
    JsonGeneratorHelper.writeObject(jgen, provider, "support_now_data", value.supportNowData);
    JsonGeneratorHelper.writeList(jgen, provider, "tagged_ids", value.taggedIds);
    JsonGeneratorHelper.writeObject(jgen, provider, "talent_show_audition_info", value.talentShowAuditionInfo);
    JsonGeneratorHelper.writeString(jgen, "target_fan_submission_id", value.targetFanSubmissionId);
    JsonGeneratorHelper.writeString(jgen, "text_only_place", value.textOnlyPlace);
    JsonGeneratorHelper.writeObject(jgen, provider, "threed_info", value.threedInfo);
    JsonGeneratorHelper.writeObject(jgen, provider, "throwback_camera_roll_media_info", value.throwbackCameraRollMediaInfo);
    JsonGeneratorHelper.writeObject(jgen, provider, "throwback_card_publish_param", value.throwbackCardPublishParam);
    JsonGeneratorHelper.writeString(jgen, "tracking", value.tracking);
    JsonGeneratorHelper.writeObject(jgen, provider, "unsolicited_multi_recommendations_data", value.unsolicitedMultiRecommendationsData);
    // version and video_start_time_ms are the two int keys, both written with writeInt.
    JsonGeneratorHelper.writeInt(jgen, "version", value.version);
    JsonGeneratorHelper.writeObject(jgen, provider, "video_meetup_post_data", value.videoMeetupPostData);
    JsonGeneratorHelper.writeInt(jgen, "video_start_time_ms", value.videoStartTimeMs);
    JsonGeneratorHelper.writeObject(jgen, provider, "viewer_coordinates", value.viewerCoordinates);
    JsonGeneratorHelper.writeString(jgen, "wager_id", value.wagerId);
    // Closes the object opened at the top. Nothing is written after it, so the generator ends just
    // past this object's closing brace.
    jgen.writeEndObject();
  }
}
