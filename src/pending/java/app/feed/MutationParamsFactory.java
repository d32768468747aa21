/*
 * Builds the GraphQL mutation requests that edit an existing story or publish a new one, turning
 * composer parameter models into nested GQLCallInputCInputShape1S0000000 inputs. editStory and
 * publishStory each fill one root input, set it on a mutation under "input", add fetch settings
 * through the FetchStoryExecutor service, and wrap the result in a GraphQLRequest2. The static
 * helpers each convert one sub-model, such as a life event, message entities, a product item, a
 * date, a link, overlays or a text style, and both builders call them. Local media reach the
 * request through a Bundle that maps local file paths to uploaded ids. That Bundle must already
 * hold an entry for every local item the params name, or getFbidForMedia throws. The only instance
 * state is the injector, which every service and experiment-flag lookup goes through.
 */
package app.feed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.api.story.FetchSingleStoryParams;
import com.facebook.common.stringformat.StringFormatUtil;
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
import com.facebook.composer.publish.api.model.MediaPostParam;
import com.facebook.composer.publish.api.model.MultiAuthorStoryDestinationParams;
import com.facebook.composer.publish.api.model.PlacelistAttachmentData;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.api.model.StoryDestinationParams;
import com.facebook.composer.publish.api.model.TagPublishData;
import com.facebook.composer.publish.api.model.ThrowbackCardPublishParam;
import com.facebook.events.story.ipc.EventsInspirationConfiguration;
import com.facebook.goodwill.ipc.GoodwillInspirationComposerLoggingParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPageRecommendationsTag;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.inspiration.analytics.mediaaccuracy.model.MediaAccuracyOverlayParamsMismatchDetail;
import com.facebook.inspiration.analytics.mediaaccuracy.model.MediaAccuracySupportInfo;
import com.facebook.inspiration.model.analytics.InspirationMediaEditingAnalytics;
import com.facebook.inspiration.model.analytics.InspirationPromptAnalytics;
import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.inspiration.model.movableoverlay.InspirationAnswerReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationForSaleStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationGroupedTagStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationHashtagStickerOverlayInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayAvatarStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayEmojiStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayEventInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayFeelingsInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayFundraiserInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayPublishData;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayStaticStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationPostAndStoryReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReactionInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationTagStickerOverlayInfo;
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;
import com.facebook.inspiration.model.movableoverlay.music.InspirationMusicStickerInfo;
import com.facebook.inspiration.model.movableoverlay.timedelements.InspirationTimedElementParams;
import com.facebook.ipc.composer.model.CollaborativePostModel;
import com.facebook.ipc.composer.model.ComposerAchievementPostData;
import com.facebook.ipc.composer.model.ComposerBackgroundGradientColor;
import com.facebook.ipc.composer.model.ComposerChatRoomModel;
import com.facebook.ipc.composer.model.ComposerFanSubmissionRequestModel;
import com.facebook.ipc.composer.model.ComposerFileData;
import com.facebook.ipc.composer.model.ComposerGetBookingsThirdPartyData;
import com.facebook.ipc.composer.model.ComposerGetGiftCardPurchasesModel;
import com.facebook.ipc.composer.model.ComposerGetTogetherData;
import com.facebook.ipc.composer.model.ComposerLivingRoomData;
import com.facebook.ipc.composer.model.ComposerLocalAlertData;
import com.facebook.ipc.composer.model.ComposerLocalDevPlatformPostDefinitionAdditionalData;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.facebook.ipc.composer.model.ComposerMusicData;
import com.facebook.ipc.composer.model.ComposerOfferData;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.ipc.composer.model.ComposerPageRecommendationSelectedTag;
import com.facebook.ipc.composer.model.ComposerPetTalentShowAuditionInfo;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.ipc.composer.model.ComposerPollOptionData;
import com.facebook.ipc.composer.model.ComposerPostToInstagramData;
import com.facebook.ipc.composer.model.ComposerPublishJobPostCrosspostLocationData;
import com.facebook.ipc.composer.model.ComposerPublishJobPostData;
import com.facebook.ipc.composer.model.ComposerSellModel;
import com.facebook.ipc.composer.model.ComposerShiftRequestPostData;
import com.facebook.ipc.composer.model.ComposerShowreelData;
import com.facebook.ipc.composer.model.ComposerSlideshowData;
import com.facebook.ipc.composer.model.ComposerSupportNowData;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.composer.model.ComposerTalentShowAuditionInfo;
import com.facebook.ipc.composer.model.ComposerThreedInfo;
import com.facebook.ipc.composer.model.ComposerUnsolicitedMultiRecommendationsData;
import com.facebook.ipc.composer.model.ComposerUnsolicitedRecommendationData;
import com.facebook.ipc.composer.model.ComposerVideoMeetupPostData;
import com.facebook.ipc.composer.model.ExternalSongOverlayInfo;
import com.facebook.ipc.composer.model.HolidayCardInfo;
import com.facebook.ipc.composer.model.MinutiaeTag;
import com.facebook.ipc.composer.model.ProductItemAttachment;
import com.facebook.ipc.composer.model.ProductItemNearbyLocations;
import com.facebook.ipc.composer.model.ProductItemPlace;
import com.facebook.ipc.composer.model.ProductItemVariant;
import com.facebook.ipc.composer.model.StoryCrossPostingToInstagramModel;
import com.facebook.ipc.composer.model.ThrowbackCameraRollMediaInfo;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.composer.model.richtext.OverlayAnimationStyle;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.photos.creativeediting.model.TextParams;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.user.model.User;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class MutationParamsFactory {
    public static volatile MutationParamsFactory sInstance;
    /**
     * Type names of text entities that toEntitiesInput keeps. A range whose entity has any other
     * type name, a null type name or an empty id is dropped from the ranges list, while the plain
     * message text is still sent in full.
     */
    public static final ImmutableList ALLOWED_ENTITY_TYPES = ImmutableList.of("User", "Page", "DelightAtRange", "Group");
    /**
     * Service scope shared by every ServiceLocator2.get call in this class. The same instance
     * serves both builders and is never replaced after construction.
     */
    public ScopedProvider2 injector;

    public MutationParamsFactory(InjectorContext injectorContext) {
        // The ServiceLocator2.get calls in this class pass indexes 0 through 10, eleven in all,
        // which matches the first argument here. A lookup with a new index would fall outside that
        // range.
        this.injector = new ScopedProvider2(11, injectorContext);
    }

    /**
     * Converts a life event attachment into the input that both builders pass to A0C with 16
     * inside an attachment. Each call sets the event type, a fixed source string, the media list
     * and the feed-suppression flag. The start date, extras and custom type id are added only when
     * their source fields are present. A00() must return non-null, because toString is called on
     * it directly.
     */
    public static GQLCallInputCInputShape1S0000000 toLifeEventInput(LifeEventAttachment lifeEvent) {
        GQLCallInputCInputShape1S0000000 request = new GQLCallInputCInputShape1S0000000(18);
        request.A0G(lifeEvent.A03, 48);
        request.A0A("life_event_type", lifeEvent.A00().toString());
        request.A0G("FB4A_COMPOSER", 120);
        request.A0B("fb_media", lifeEvent.A01());
        // suppress_feed_story is the negation of A0C: when A0C is true the flag is sent as false,
        // and when A0C is false it is sent as true.
        request.A07("suppress_feed_story", !lifeEvent.A0C);
        String startDate = lifeEvent.A07;
        if (startDate != null) {
            // The start date is optional. A present value must be the JSON date form that
            // toDateInput parses, or that call throws RuntimeException and the whole request build
            // stops.
            request.A06("start_date", toDateInput(startDate));
        }
        // A09 takes precedence over A08. With both true the value is HAS_LOCATION_FALLBACK_PHOTOS,
        // with only A08 true it is HAS_FALLBACK_PHOTOS, and with neither it is NONE.
        request.A0G(lifeEvent.A09 ? "HAS_LOCATION_FALLBACK_PHOTOS" : lifeEvent.A08 ? "HAS_FALLBACK_PHOTOS" : "NONE", 37);
        // extras collects up to three sub-inputs and is attached at the end only if at least one
        // of them was built. An event with no school, no employer and no relationship update
        // therefore sends no extras key at all.
        GraphQlCallInput extras = new GQLCallInputCInputShape1S0000000(20);
        String schoolId = lifeEvent.A05;
        GQLCallInputCInputShape1S0000000 educationInfo = null;
        // Education info needs both a school id and a school type. If either is null, the whole
        // education block is skipped, even when the graduation flag or the date is set.
        if (schoolId != null && lifeEvent.A06 != null) {
            educationInfo = new GQLCallInputCInputShape1S0000000(19);
            educationInfo.A0A("school_id", schoolId);
            String schoolType = lifeEvent.A06;
            // The client value HIGHSCHOOL is renamed to HIGH_SCHOOL. Every other type, for example
            // COLLEGE, passes through unchanged.
            educationInfo.A0A("school_type", schoolType.equals("HIGHSCHOOL") ? "HIGH_SCHOOL" : schoolType);
            educationInfo.A0A("graduated", lifeEvent.A0B ? "GRADUATED" : "NOT_GRADUATED");
            String date = lifeEvent.A02;
            if (date != null) {
                educationInfo.A0C(toDateInput(date), 9);
            }
            extras.A06("education_info", educationInfo);
        }
        String employerId = lifeEvent.A01;
        GQLCallInputCInputShape1S0000000 workInfo = null;
        // Work info depends only on an employer id. When A0A is false, the current flag is sent as
        // NOT_CURRENT.
        if (employerId != null) {
            workInfo = new GQLCallInputCInputShape1S0000000(23);
            workInfo.A0A("employer_id", employerId);
            workInfo.A0A("current", lifeEvent.A0A ? "CURRENT" : "NOT_CURRENT");
            // A02 serves as the date for both education and work info, so an event that carries
            // both sends the same date in each block.
            String date = lifeEvent.A02;
            if (date != null) {
                workInfo.A0C(toDateInput(date), 9);
            }
            extras.A06("work_info", workInfo);
        }
        GraphQlCallInput relationshipInfo = null;
        // A0D only adds a fixed UPDATE marker. No partner or status value is sent from here.
        if (lifeEvent.A0D) {
            relationshipInfo = new GQLCallInputCInputShape1S0000000(22);
            relationshipInfo.A0A("update_relationship_status", "UPDATE");
            extras.A06("relationship_info", relationshipInfo);
        }
        if (educationInfo != null || workInfo != null || relationshipInfo != null) {
            request.A06("extras", extras);
        }
        // A non-empty custom type id is sent in its own nested input, alongside the
        // life_event_type already set from A00().
        if (!StringUtil.isEmptyString(lifeEvent.A04)) {
            GQLCallInputCInputShape1S0000000 lifeEventType = new GQLCallInputCInputShape1S0000000(21);
            lifeEventType.A0A("type_id", lifeEvent.A04);
            request.A0C(lifeEventType, 19);
        }
        return request;
    }

    /**
     * Copies the plain text of a message and its qualifying entity ranges. Each range that is kept
     * carries the values read through ADN(181) and ADN(128) and the entity id. The builders use
     * this for the post message, for edited messages and for per-media captions.
     */
    public static GQLCallInputCInputShape1S0000000 toEntitiesInput(GraphQLTextWithEntities entities) {
        // The capacity is the full range count. The kept list can end up shorter once ranges are
        // filtered by entity type and id.
        ArrayList ranges = new ArrayList<>(entities.ADQ().size());
        Iterator iterator = entities.ADQ().iterator();
        while (iterator.hasNext()) {
            GQLTypeModelWTreeShape1S0000000 range = (GQLTypeModelWTreeShape1S0000000) iterator.next();
            GraphQLEntity entity = range.AEw(0);
            // Every range must have an entity, including ranges that the type filter would drop. A
            // null here throws NullPointerException and aborts the whole request build, not just
            // this range.
            Preconditions.checkNotNull(entity);
            // A range is kept only when its entity id is non-empty and its type name is in
            // ALLOWED_ENTITY_TYPES. A User or Page mention stays, while a range whose type name
            // is, say, Event is left out.
            if (!StringUtil.isEmpty(entity.ADS()) && range.AEw(0).getTypeName() != null
                    && ALLOWED_ENTITY_TYPES.contains(range.AEw(0).getTypeName())) {
                GQLCallInputCInputShape1S0000000 entityInput = new GQLCallInputCInputShape1S0000000(299);
                GraphQLEntity rangeEntity = range.AEw(0);
                Preconditions.checkNotNull(rangeEntity);
                entityInput.A0G(rangeEntity.ADS(), 50);
                GQLCallInputCInputShape1S0000000 rangeInput = new GQLCallInputCInputShape1S0000000(301);
                rangeInput.A0F(range.ADN(181), 14);
                rangeInput.A0F(range.ADN(128), 8);
                rangeInput.A0C(entityInput, 10);
                ranges.add(rangeInput);
            }
        }
        GQLCallInputCInputShape1S0000000 request = new GQLCallInputCInputShape1S0000000(300);
        request.A0G(entities.B4S(), 138);
        // The range list is sent even when it is empty, so a message with no mentions still
        // carries an empty ranges list together with its text.
        request.A0H(ranges, 15);
        return request;
    }

    /**
     * Copies the five float fields of an overlay position into doubles. publishStory rebuilds the
     * same five-value pattern inline for song overlays, where the fifth value is fixed at 0.0, and
     * for poll bounds, where it comes from the poll.
     */
    public static GQLCallInputCInputShape1S0000000 toOverlayPositionInput(InspirationOverlayPosition inspirationOverlayPosition) {
        GQLCallInputCInputShape1S0000000 request = new GQLCallInputCInputShape1S0000000(284);
        request.A0E((double) inspirationOverlayPosition.A01, 12);
        request.A0E((double) inspirationOverlayPosition.A03, 13);
        request.A0E((double) inspirationOverlayPosition.A04, 11);
        request.A0E((double) inspirationOverlayPosition.A00, 2);
        request.A0E((double) inspirationOverlayPosition.A02, 7);
        return request;
    }

    /**
     * Returns null for a null model, so callers can test the result instead of the input. Both
     * builders attach the result only when it is non-null.
     */
    public static GQLCallInputCInputShape1S0000000 toPageRecommendationInput(ComposerPageRecommendationModel composerPageRecommendationModel) {
        if (composerPageRecommendationModel == null) {
            return null;
        }
        GQLCallInputCInputShape1S0000000 request = new GQLCallInputCInputShape1S0000000(222);
        request.A0A("rec_type", composerPageRecommendationModel.A03);
        GraphQLPage page = composerPageRecommendationModel.A00;
        // The page id is optional. A page whose ADj() is null leaves the field unset instead of
        // failing.
        if (page != null && page.ADj() != null) {
            request.A0G(composerPageRecommendationModel.A00.ADj(), 82);
        }
        ImmutableCollection selectedTags = composerPageRecommendationModel.A02;
        // Once the tag collection exists, attached_tags is always written. It can be an empty list
        // if every tag lacked its id or A01.
        if (selectedTags != null) {
            ImmutableList.Builder builder = new ImmutableList.Builder();
            Iterator it = selectedTags.iterator();
            while (it.hasNext()) {
                ComposerPageRecommendationSelectedTag composerPageRecommendationSelectedTag = (ComposerPageRecommendationSelectedTag) it.next();
                GraphQLPageRecommendationsTag recommendationsTag = composerPageRecommendationSelectedTag.A00;
                // A tag is kept only when it has a recommendations tag with a non-null ADN() and a
                // non-null A01. Incomplete tags are skipped silently, without an error.
                if (recommendationsTag != null && recommendationsTag.ADN() != null && composerPageRecommendationSelectedTag.A01 != null) {
                    GQLCallInputCInputShape1S0000000 request2 = new GQLCallInputCInputShape1S0000000(223);
                    request2.A0G(composerPageRecommendationSelectedTag.A00.ADN(), 50);
                    request2.A0G(composerPageRecommendationSelectedTag.A01, 31);
                    builder.add(request2);
                }
            }
            request.A0B("attached_tags", builder.build());
        }
        return request;
    }

    /**
     * Builds the product item input for both the edit and publish paths. composerContext becomes
     * source_type when it is non-null. Most fields are optional and written only when present, but
     * A0S, should_sync_product_edit and the two auction values are written on every call.
     */
    public static GQLCallInputCInputShape1S0000000 toProductItemInput(ProductItemAttachment itemAttachment, String composerContext) {
        GQLCallInputCInputShape1S0000000 request = new GQLCallInputCInputShape1S0000000(30);
        if (!StringUtil.isEmpty(itemAttachment.A0F)) {
            request.A0G(itemAttachment.A0F, 14);
        }
        String description = itemAttachment.A0J;
        if (description != null) {
            GQLCallInputCInputShape1S0000000 request2 = new GQLCallInputCInputShape1S0000000(298);
            request2.A0G(description, 138);
            request.A06("description", request2);
        }
        Number price = itemAttachment.A0D;
        if (price != null && itemAttachment.A0H != null) {
            GQLCallInputCInputShape1S0000000 request2 = new GQLCallInputCInputShape1S0000000(32);
            // The price is sent as the decimal string of longValue(), which drops any fraction: a
            // price of 12.9 becomes "12". The price and its A0H must both be present, or neither
            // is sent.
            request2.A0G(Long.toString(price.longValue()), 93);
            request2.A0G(itemAttachment.A0H, 24);
            request.A06("item_price", request2);
        }
        if (itemAttachment.A0N != null) {
            request.A0A("price_type", itemAttachment.A0N);
        }
        request.A0G(itemAttachment.A0S, 143);
        String pickupNote = itemAttachment.A0M;
        if (pickupNote != null) {
            GQLCallInputCInputShape1S0000000 request3 = new GQLCallInputCInputShape1S0000000(298);
            request3.A0G(pickupNote, 138);
            request.A06("pickup_note", request3);
        }
        Double latitude = itemAttachment.A0A;
        // Latitude and longitude are sent together. If either coordinate is missing, both are
        // dropped.
        if (latitude != null && itemAttachment.A0B != null) {
            request.A0E(latitude, 3);
            request.A0E(itemAttachment.A0B, 5);
        }
        ProductItemPlace productItemPlace = itemAttachment.A02;
        // The location page id is sent only when it is non-empty and not the string "0". "0" and
        // "" are both left out, while "123" is sent.
        if (!StringUtil.isEmpty(productItemPlace == null ? null : productItemPlace.locationPageID)) {
            ProductItemPlace place = itemAttachment.A02;
            String locationPageID = place == null ? null : place.locationPageID;
            if (!"0".equals(locationPageID)) {
                request.A0G(locationPageID, 59);
            }
        }
        if (!StringUtil.isEmpty(itemAttachment.A0K)) {
            request.A0A("draft_type", itemAttachment.A0K);
        }
        String itemCondition = itemAttachment.A0G;
        String condition = null;
        // Only the exact lowercase values new and used are mapped. Any other condition string,
        // including "NEW", sends no condition.
        if ("new".equals(itemCondition)) {
            condition = "NEW_ITEM";
        } else if ("used".equals(itemCondition)) {
            condition = "USED";
        }
        if (condition != null) {
            request.A0A("condition", condition);
        }
        if (itemAttachment.A0C != null) {
            request.A0F(itemAttachment.A0C, 17);
        }
        if (itemAttachment.A09 != null) {
            request.A07("shipping_offered", itemAttachment.A09);
        }
        if (!StringUtil.isEmpty(itemAttachment.A0R)) {
            request.A0A("source_story_id_during_creation", itemAttachment.A0R);
        }
        if (!StringUtil.isEmpty(itemAttachment.A0O)) {
            request.A0A("serialized_verticals_data", itemAttachment.A0O);
        }
        if (!StringUtil.isEmpty(itemAttachment.A0E)) {
            request.A0A("attribute_data_json", itemAttachment.A0E);
        }
        if (!StringUtil.isEmpty(itemAttachment.A0I)) {
            request.A0A("delivery_type", itemAttachment.A0I);
        }
        ImmutableCollection variants = itemAttachment.A07;
        if (variants != null) {
            ArrayList variantInputs = new ArrayList<>();
            Iterator it = variants.iterator();
            while (it.hasNext()) {
                ProductItemVariant productItemVariant = (ProductItemVariant) it.next();
                GQLCallInputCInputShape1S0000000 request2 = new GQLCallInputCInputShape1S0000000(33);
                request2.A0G(productItemVariant.id, 50);
                Number number = productItemVariant.price;
                // Each variant needs a non-null price, or checkNotNull throws. The price is cut to
                // a whole-number string the same way as the item price, so 9.99 becomes "9".
                Preconditions.checkNotNull(number);
                request2.A0G(Long.toString(number.longValue()), 93);
                request2.A0G(productItemVariant.description, 27);
                request2.A0F(productItemVariant.quantity, 17);
                variantInputs.add(request2);
            }
            // variants is written whenever the collection exists, so an empty collection sends an
            // empty list rather than no key.
            request.A0B("variants", variantInputs);
        }
        // Each nearby location becomes one input with address, coordinates, image, type and page
        // id. Null fields inside a location are passed through without checks.
        ImmutableCollection nearbyLocationList = itemAttachment.A04;
        if (nearbyLocationList != null) {
            ArrayList locationInputs = new ArrayList<>();
            Iterator it = nearbyLocationList.iterator();
            while (it.hasNext()) {
                ProductItemNearbyLocations nearbyLocations = (ProductItemNearbyLocations) it.next();
                GQLCallInputCInputShape1S0000000 request6 = new GQLCallInputCInputShape1S0000000(31);
                request6.A0G(nearbyLocations.A06, 72);
                request6.A0A("street_address", nearbyLocations.A02);
                request6.A0E(nearbyLocations.A00, 3);
                request6.A0E(nearbyLocations.A01, 5);
                request6.A0A("image_url", nearbyLocations.A03);
                request6.A0A("location_type", nearbyLocations.A05);
                request6.A0G(nearbyLocations.A04, 59);
                locationInputs.add(request6);
            }
            request.A0B("nearby_locations", locationInputs);
        }
        // The same local is reused for four optional lists. Each list is sent as it is when
        // non-null, and an empty list is still sent.
        ImmutableList immutableList = itemAttachment.A08;
        if (immutableList != null) {
            request.A0B("xpost_target_ids", immutableList);
        }
        immutableList = itemAttachment.A05;
        if (immutableList != null) {
            request.A0B("product_hashtag_names", immutableList);
        }
        immutableList = itemAttachment.A06;
        if (immutableList != null) {
            request.A0B("suggested_hashtag_names", immutableList);
        }
        if (itemAttachment.A0Q != null) {
            request.A0A("shipping_price", itemAttachment.A0Q);
        }
        immutableList = itemAttachment.A03;
        if (immutableList != null) {
            request.A0B("delivery_types", immutableList);
        }
        if (itemAttachment.A0P != null) {
            request.A0A("shipping_label_rate_code", itemAttachment.A0P);
        }
        // Written on every call, unlike the optional fields around it.
        request.A07("should_sync_product_edit", itemAttachment.A0T);
        if (composerContext != null) {
            request.A0A("source_type", composerContext);
        }
        if (itemAttachment.A0L != null) {
            request.A0A("in_search_of_listing_type", itemAttachment.A0L);
        }
        // Both auction values are written on every call with whatever A00 and A01 hold.
        request.A09("auction_duration", itemAttachment.A00);
        request.A09("auction_minimum_bid_increment", itemAttachment.A01);
        return request;
    }

    /**
     * Converts a text style into the style input that both builders send for a non-default style.
     * Colors are sent with every '#' removed, and alignment and weight are sent by their enum
     * names.
     */
    public static GQLCallInputCInputShape1S0000000 toRichTextStyleInput(ComposerRichTextStyle composerRichTextStyle) {
        GQLCallInputCInputShape1S0000000 request = new GQLCallInputCInputShape1S0000000(240);
        if (!StringUtil.isEmpty(composerRichTextStyle.A0A)) {
            // replace removes every '#', not just a leading one: "#FF00AA" becomes "FF00AA".
            request.A0A("color", composerRichTextStyle.A0A.replace("#", ""));
        }
        if (!StringUtil.isEmpty(composerRichTextStyle.A05)) {
            request.A0G(composerRichTextStyle.A05.replace("#", ""), 8);
        }
        if (!StringUtil.isEmpty(composerRichTextStyle.A07)) {
            request.A0A("background_gradient_color", composerRichTextStyle.A07.replace("#", ""));
        }
        // A01() and A02() must return non-null values here, since name() is called on them
        // directly.
        if (!StringUtil.isEmpty(composerRichTextStyle.A01().name())) {
            request.A0A("text_align", composerRichTextStyle.A01().name());
        }
        if (!StringUtil.isEmpty(composerRichTextStyle.A02().name())) {
            request.A0A("font_weight", composerRichTextStyle.A02().name());
        }
        if (!StringUtil.isEmpty(composerRichTextStyle.A08)) {
            request.A0A("background_gradient_direction", composerRichTextStyle.A08);
        }
        InspirationFont inspirationFont = composerRichTextStyle.A01;
        // A custom font id is sent only when a font is present and its A09 is non-empty.
        if (!(inspirationFont == null || StringUtil.isEmpty(inspirationFont.A09))) {
            request.A0A("inspirations_custom_font_id", inspirationFont.A09);
        }
        return request;
    }

    /**
     * Parses a JSON date such as {"day":5,"month":3,"year":null} into the date input. That example
     * sends day 5 and month 3 and no year. A null or empty string returns an empty input without
     * parsing.
     */
    public static GQLCallInputCInputShape1S0000000 toDateInput(String value) {
        GQLCallInputCInputShape1S0000000 request = new GQLCallInputCInputShape1S0000000(75);
        if (value == null || value.isEmpty()) {
            return request;
        }
        try {
            // Malformed JSON, or a day, month or year that is not a number, makes the constructor
            // or getInt throw JSONException. That is rethrown unchecked and stops the whole
            // request build.
            JSONObject jSONObject = new JSONObject(value);
            // Each part is optional: a missing key and an explicit JSON null are both skipped.
            if (jSONObject.has("day") && !jSONObject.isNull("day")) {
                request.A09("day", jSONObject.getInt("day"));
            }

            if (jSONObject.has("month") && !jSONObject.isNull("month")) {
                request.A09("month", jSONObject.getInt("month"));
            }

            if (jSONObject.has("year") && !jSONObject.isNull("year")) {
                request.A09("year", jSONObject.getInt("year"));
            }
            return request;
        } catch (JSONException e) {
            throw new RuntimeException("Date input deserialization failed", e);
        }
    }

    public static GQLCallInputCInputShape1S0000000 toLinkInput(String shareableId, String internalLinkableId, String url, String quote, String sharedFromPostId) {
        GQLCallInputCInputShape1S0000000 request = new GQLCallInputCInputShape1S0000000(24);
        if (shareableId != null) {
            request.A0G(shareableId, 118);
        } else if (internalLinkableId != null) {
            request.A0A("internal_linkable_id", internalLinkableId);
        } else if (!Strings.isNullOrEmpty(url)) {
            GQLCallInputCInputShape1S0000000 request2 = new GQLCallInputCInputShape1S0000000(14);
            request2.A0G(url, 150);
            request.A0C(request2, 11);
        }
        if (quote != null) {
            request.A0A("quote", quote);
        }
        if (sharedFromPostId != null) {
            request.A0A("shared_from_post_id", sharedFromPostId);
        }
        return request;
    }

    /**
     * Picks one post type label for a media item by checking in a fixed order: a MOOD overlay,
     * then music on a video edit, then the BOOMERANG effect, then avatar data, then the
     * STORIES_ARCHIVE surface. The first match wins, so a boomerang video that also has a MOOD
     * overlay is CURRENT_STATUS. When nothing matches it returns null, and callers then omit the
     * post type.
     */
    public static String getMediaPostType(MediaPostParam mediaPostParam) {
        // A01() is dereferenced directly in this first check, so any MediaPostParam that reaches
        // this method must carry overlay publish data.
        if (ListUtils.isNotEmpty(mediaPostParam.A01().A09) && mediaPostParam.A01().A09.contains(InspirationOverlayData.MOOD)) {
            return "CURRENT_STATUS";
        }
        VideoCreativeEditingData videoCreativeEditingData = mediaPostParam.A06;
        if (videoCreativeEditingData != null) {
            // Any music data on the video edit makes the type MUSIC before the effect is looked
            // at.
            if (videoCreativeEditingData.A06 != null) {
                return "MUSIC";
            }
            String effect = videoCreativeEditingData.A0B;
            if (effect != null && effect.equals("BOOMERANG")) {
                return "BOOMERANG";
            }
        }

        // A non-empty A05 list on the overlay data marks the media as AVATAR.
        if (!(mediaPostParam.A01() == null || mediaPostParam.A01().A05 == null || mediaPostParam.A01().A05.isEmpty())) {
            return "AVATAR";
        }

        // A0C is the same creation surface that is sent with the media. Only STORIES_ARCHIVE gives
        // a type here.
        String str = mediaPostParam.A0C;
        if (str == null || !str.equals("STORIES_ARCHIVE")) {
            return null;
        }
        return "ARCHIVE";
    }

    /**
     * Resolves the server id for a media item. An id already on the param (A0H) is returned as it
     * is; otherwise the local path A0F is looked up in the bundle of uploaded ids. A null bundle
     * and a missing entry both throw NullPointerException naming the path, so every local item
     * must be recorded in the bundle before a request is built.
     */
    public static String getFbidForMedia(MediaPostParam mediaPostParam, Bundle bundle) {
        String str = mediaPostParam.A0H;
        if (str != null) {
            return str;
        }

        if (bundle == null) {
            throw new NullPointerException("No FBID map for local media, path=" + mediaPostParam.A0F);
        }

        str = bundle.getString(mediaPostParam.A0F);
        if (str != null) {
            return str;
        }
        throw new NullPointerException("No FBID found for local media, path=" + mediaPostParam.A0F);
    }

    /**
     * Turns each overlay type name in A08 into one input carrying that name, in the same order. An
     * ANSWER entry also carries the answered question's id when reshare info is present, and that
     * info must then include answer data or checkNotNull throws. A null or empty A08 gives an
     * empty list, which callers treat as no overlay inputs.
     */
    public static List toOverlayInputs(InspirationOverlayPublishData inspirationOverlayPublishData) {
        List arrayList = new ArrayList();
        AbstractCollection overlayTypes = inspirationOverlayPublishData.A08;

        if (overlayTypes != null && !overlayTypes.isEmpty()) {
            InspirationReshareInfo inspirationReshareInfo = inspirationOverlayPublishData.A02;
            Iterator iterator = inspirationOverlayPublishData.A08.iterator();
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                // TextUtils.equals handles null, so a null type name falls through to the plain
                // branch.
                if (inspirationReshareInfo != null && TextUtils.equals(str, InspirationOverlayData.ANSWER.name())) {
                    GQLCallInputCInputShape1S0000000 request = new GQLCallInputCInputShape1S0000000(133);
                    request.A0G(str, 103);
                    InspirationAnswerReshareInfo inspirationAnswerReshareInfo = inspirationReshareInfo.A01;
                    Preconditions.checkNotNull(inspirationAnswerReshareInfo);
                    request.A0A("question_answer_id", inspirationAnswerReshareInfo.A02);
                    arrayList.add(request);
                } else {
                    GQLCallInputCInputShape1S0000000 request2 = new GQLCallInputCInputShape1S0000000(133);
                    request2.A0G(str, 103);
                    arrayList.add(request2);
                }
            }
        }

        return arrayList;
    }

    /**
     * Gathers server ids for the shift request media. Items that already have an id use it, and
     * the rest are looked up in the bundle by their file path. A null bundle returns an empty list
     * even for items that already have ids. Local items whose path is null or missing from the
     * bundle are dropped without an error, so the result can be shorter than A02.
     */
    public static List collectLocalMediaIds(ComposerShiftRequestPostData composerShiftRequestPostData, Bundle bundle) {
        List arrayList = new ArrayList();
        if (bundle != null) {
            ImmutableList.Builder builder = ImmutableList.builder();
            Iterator iterator = composerShiftRequestPostData.A02.iterator();
            while (iterator.hasNext()) {
                MediaData mediaData = ((LocalMediaData) iterator.next()).mMediaData;
                String str = mediaData.mId;
                // mId must be non-null. An empty id marks media that is known only by its local
                // path.
                if (str.isEmpty()) {
                    String path = mediaData.A02().getPath();
                    if (path != null) {
                        String uploadedId = bundle.getString(path);
                        if (uploadedId != null) {
                            builder.add(uploadedId);
                        }
                    }
                } else {
                    builder.add(str);
                }
            }
            arrayList.addAll(builder.build());
        }

        return arrayList;
    }

    /**
     * Converts a list of Long ids into decimal strings in the same order, so [12, 7] gives ["12",
     * "7"]. A null element becomes the string "null" through String.valueOf(Object), and a null
     * list throws NullPointerException. An element that is not a Long fails with
     * ClassCastException inside the loop.
     */
    public static List toStringList(List list) {
        Preconditions.checkNotNull(list);
        List<String> arrayList = new ArrayList(list.size());
        for (Long toString : (List<Long>) list) {
            arrayList.add(String.valueOf(toString));
        }
        return arrayList;
    }

    /**
     * Builds the edit mutation for an existing post from EditPostParams and resolves local media
     * through the bundle of uploaded ids. Unlike publishStory, it also writes
     * editable_post_feature_capabilities, a list naming each kind of attachment it builds. When
     * the edit carries a message, an optimistic story with that message is attached to the
     * request.
     */
    public final GraphQLRequest2 editStory(EditPostParams editPostParams, Bundle bundle) {
        // The user check runs only when an expected user id is set and experiment flag 611 is on.
        // In that case a missing viewer, or a viewer with a different id, throws
        // IllegalStateException that includes the session id.
        if (editPostParams.A0N != null && ((ExperimentBooleanReader) ServiceLocator2.get(5, 8227, injector)).getBoolean(611, false)) {
            User user = (User) ServiceLocator2.getInstance(8856, injector);
            if (user == null) {
                throw new IllegalStateException("Must be logged-in in order to publish, sessionId=" + editPostParams.A0K);
            }
            String expectedUserId = editPostParams.A0N;
            String viewerId = user.A0k;
            if (!expectedUserId.equals(viewerId)) {
                throw new IllegalStateException("User ID mismatch! Expected " + expectedUserId + " but found " + viewerId + ", sessionId=" + editPostParams.A0K);
            }
        }

        String str2;
        // The actor is A0P when it is non-empty. Otherwise the current viewer context's user id is
        // used, and when that context is a page and flag 612 is on, a soft error is reported first
        // without stopping the edit.
        if (StringUtil.isEmpty(editPostParams.A0P)) {
            ViewerContextProvider viewerContextProvider = (ViewerContextProvider) ServiceLocator2.getInstance(8448, injector);
            if (viewerContextProvider.getViewerContext().mIsPageContext
                    && ((ExperimentBooleanReader) ServiceLocator2.get(5, 8227, injector)).getBoolean(612, false)) {
                ((ErrorReporter2) ServiceLocator2.get(6, 41602, injector)).softReport("composer_edit_mutation_unexpected_page_id",
                        "Unexpected page voice ID " + viewerContextProvider.getViewerContext().mUserId + ", session_id=" + editPostParams.A0K, 1);
            }
            str2 = viewerContextProvider.getViewerContext().mUserId;
        } else {
            str2 = editPostParams.A0P;
        }
        // An empty A0P falls back to the viewer, but if the viewer id is also null, checkNotNull
        // throws here.
        Preconditions.checkNotNull(str2);
        EditStoryMutation graphQLRequest1 = new EditStoryMutation();
        GQLCallInputCInputShape1S0000000 A2 = new GQLCallInputCInputShape1S0000000(333);
        A2.A0G(str2, 3);
        A2.A0G(editPostParams.A0S, 150);
        ImmutableList immutableList = editPostParams.A0J;
        if (immutableList != null) {
            // The optional id list is converted to strings by toStringList before being set.
            A2.A0H(toStringList(immutableList), 15);
        }
        String privacy = editPostParams.A0Q;
        // An audience is sent only for a non-empty privacy value, wrapped in the privacy input
        // built by PrivacyOptionUtils.
        if (!StringUtil.isEmpty(privacy)) {
            GQLCallInputCInputShape1S0000000 audience = new GQLCallInputCInputShape1S0000000(264);
            audience.A0C(PrivacyOptionUtils.toPrivacyInput(privacy), 28);
            A2.A06("audience", audience);
        }
        ComposerRichTextStyle richTextStyle = editPostParams.A0F;
        // A null style, or one that PlayerMetrics.isSameStyle finds equal to the default, writes
        // "0" to the same field the preset id uses. An edit therefore always sends a preset value,
        // and the full style input goes out only for a non-default style.
        if (richTextStyle != null && !PlayerMetrics.isSameStyle(richTextStyle, PlayerMetrics.DEFAULT_STYLE)) {
            if (!StringUtil.isEmpty(richTextStyle.A0I)) {
                A2.A0G(richTextStyle.A0I, 166);
            }
            A2.A0D(toRichTextStyleInput(richTextStyle), 25);
        } else {
            A2.A0G("0", 166);
        }
        GraphQLTextWithEntities message = editPostParams.A06;
        if (message != null) {
            A2.A0D(toEntitiesInput(message), 13);
        }
        MinutiaeTag minutiaeTag = editPostParams.A0D;
        // A0D equal to MinutiaeTag.A00 sends nothing. Equal to MinutiaeTag.A01, it sends an empty
        // list. Any other tag sends TagEncoder's encoding, or nothing if TagEncoder returns null.
        if (minutiaeTag != null && !minutiaeTag.equals(MinutiaeTag.A00)) {
            if (minutiaeTag.equals(MinutiaeTag.A01)) {
                A2.A0H(Collections.emptyList(), 6);
            } else {
                GQLCallInputCInputShape1S0000000 encodedTag = TagEncoder.encode(minutiaeTag);
                if (encodedTag != null) {
                    A2.A0H(Collections.singletonList(encodedTag), 6);
                }
            }
        }
        String str = editPostParams.A0O;
        if (!StringUtil.isEmpty(str)) {
            A2.A0G(str, 56);
        }
        // Always written, with the value chosen by A0U.
        A2.A0G(editPostParams.A0U ? "HIDE_ATTACHMENT" : "SHOW_ATTACHMENT", 109);
        GQLCallInputCInputShape1S0000000 pageRecommendation = toPageRecommendationInput(editPostParams.A0A);
        if (pageRecommendation != null) {
            A2.A0D(pageRecommendation, 17);
        }
        // Two lists grow together: attachments holds the inputs, and arrayList names the kinds of
        // attachment this edit covers.
        List attachments = new ArrayList();
        List arrayList = new ArrayList();
        LinkEdit linkEdit = editPostParams.A05;
        if (linkEdit != null) {
            // CONTAINED_LINK is listed whenever a link edit exists, but the link input is added
            // only when noLink is not Boolean.TRUE. A link edit with noLink set therefore lists
            // the kind with no link input.
            arrayList.add("CONTAINED_LINK");
            if (Boolean.TRUE != linkEdit.noLink) {
                GQLCallInputCInputShape1S0000000 request = new GQLCallInputCInputShape1S0000000(80);
                request.A0C(toLinkInput(null, null, linkEdit.linkData.link, null, null), 17);
                attachments.add(request);
            }
        }
        // Without a media list, the edit is logged and CONTAINED_MEDIA is not listed.
        if (editPostParams.A0I == null) {
            ((ActivityLogger) ServiceLocator2.get(8, 8790, injector)).log(editPostParams.A0K, "ComposerStoryMutationsHelper", "will_not_edit_attachments");
        } else {
            // Only Video and Photo kinds produce inputs. Any other kind is skipped while
            // CONTAINED_MEDIA stays listed.
            arrayList.add("CONTAINED_MEDIA");
            Iterator iterator = editPostParams.A0I.iterator();
            while (iterator.hasNext()) {
                MediaPostParam mediaPostParam = (MediaPostParam) iterator.next();
                MediaKind mediaType = mediaPostParam.A02();
                if (mediaType == MediaKind.Video) {
                    GQLCallInputCInputShape1S0000000 video = new GQLCallInputCInputShape1S0000000(38);
                    // getFbidForMedia throws when a local video has no uploaded id in the bundle,
                    // which aborts the whole edit.
                    video.A0G(getFbidForMedia(mediaPostParam, bundle), 50);
                    video.A0C(toEntitiesInput(mediaPostParam.A00()), 21);
                    video.A0D(false, 6);
                    String title = mediaPostParam.A0I;
                    if (title != null) {
                        video.A0G(title, 143);
                    }
                    GQLCallInputCInputShape1S0000000 builder2 = new GQLCallInputCInputShape1S0000000(80);
                    builder2.A0C(video, 34);
                    attachments.add(builder2);
                } else if (mediaType == MediaKind.Photo) {
                    GQLCallInputCInputShape1S0000000 builder3 = new GQLCallInputCInputShape1S0000000(80);
                    GQLCallInputCInputShape1S0000000 builder4 = new GQLCallInputCInputShape1S0000000(26);
                    builder4.A0G(getFbidForMedia(mediaPostParam, bundle), 50);
                    builder4.A0C(toEntitiesInput(mediaPostParam.A00()), 21);
                    builder3.A0C(builder4, 26);
                    attachments.add(builder3);
                }
            }
        }
        ProductItemAttachment productItem = editPostParams.A0E;
        if (productItem != null) {
            arrayList.add("PRODUCT_ITEM");
            GQLCallInputCInputShape1S0000000 productAttachment = new GQLCallInputCInputShape1S0000000(80);
            ComposerSourceType sourceType = editPostParams.A0G;
            // The product's composer source is the enum's toString. When the source is absent,
            // null is passed so toProductItemInput omits source_type.
            productAttachment.A0C(toProductItemInput(productItem, sourceType != null ? sourceType.toString() : null), 29);
            attachments.add(productAttachment);
        }
        FundraiserForStoryEdit fundraiserForStoryEdit = editPostParams.A03;
        if (fundraiserForStoryEdit != null) {
            arrayList.add("FUNDRAISER_FOR_STORY");
            // A00 equal to TRUE lists the fundraiser kind without sending a charity. Any other
            // value, including null, sends the charity id A01.
            if (!Boolean.TRUE.equals(fundraiserForStoryEdit.A00)) {
                GQLCallInputCInputShape1S0000000 fundraiserAttachment = new GQLCallInputCInputShape1S0000000(80);
                String charityId = fundraiserForStoryEdit.A01;
                GQLCallInputCInputShape1S0000000 charity = new GQLCallInputCInputShape1S0000000(17);
                charity.A0A("charity_id", charityId);
                fundraiserAttachment.A0C(charity, 13);
                attachments.add(fundraiserAttachment);
            }
        }
        // A life event is attached, but it adds no entry to the capabilities list.
        LifeEventAttachment lifeEventAttachment = editPostParams.A04;
        if (lifeEventAttachment != null) {
            GQLCallInputCInputShape1S0000000 lifeEventInput = new GQLCallInputCInputShape1S0000000(80);
            lifeEventInput.A0C(toLifeEventInput(lifeEventAttachment), 16);
            attachments.add(lifeEventInput);
        }
        // Both lists are written on every edit, even when they are empty.
        A2.A0B("editable_post_feature_capabilities", arrayList);
        A2.A0H(attachments, 1);
        String sessionId = editPostParams.A0K;
        // The tracking input is attached even when it is empty. It carries the session id when one
        // is set.
        GQLCallInputCInputShape1S0000000 tracking = new GQLCallInputCInputShape1S0000000(266);
        if (!StringUtil.isEmpty(sessionId)) {
            tracking.A0G(sessionId, 19);
        }
        if (!StringUtil.isEmpty(null)) {
            tracking.A0G(null, 105);
        }
        A2.A0D(tracking, 11);
        ComposerGetTogetherData composerGetTogetherData = editPostParams.A09;
        if (composerGetTogetherData != null) {
            String str4 = composerGetTogetherData.A09;
            // A09 is preferred, and A07 is the fallback when A09 is null.
            String str3 = str4 == null ? composerGetTogetherData.A07 : str4;
            GQLCallInputCInputShape1S0000000 getTogether = new GQLCallInputCInputShape1S0000000(117);
            getTogether.A0G(str3, 41);
            getTogether.A0D(true, 4);
            getTogether.A0G(editPostParams.A09.A0C, 112);
            getTogether.A0F(editPostParams.A09.A06, 22);
            A2.A0D(getTogether, 9);
        }
        LifeEventAttachment lifeEvent = editPostParams.A04;
        // Non-empty life event text from A00 is also sent as a separate text input, in addition to
        // the life event attachment built above.
        String lifeEventText = lifeEvent != null ? lifeEvent.A00 : null;
        if (!StringUtil.isEmpty(lifeEventText)) {
            GQLCallInputCInputShape1S0000000 textInput = new GQLCallInputCInputShape1S0000000(298);
            textInput.A0G(lifeEventText, 138);
            A2.A0D(textInput, 26);
        }
        String textFormatId = editPostParams.A0R;
        // When there is no text format id, an empty text format input is still attached.
        if (textFormatId != null) {
            GQLCallInputCInputShape1S0000000 textFormat = new GQLCallInputCInputShape1S0000000(231);
            textFormat.A0G(textFormatId, 87);
            textFormat.A0G(editPostParams.A0L, 8);
            A2.A0D(textFormat, 18);
        } else {
            A2.A0D(new GQLCallInputCInputShape1S0000000(231), 18);
        }
        ComposerChatRoomModel composerChatRoomModel = editPostParams.A08;
        String chatRoomName;
        // The chat room input needs both a name in A02 and A03. If either is null, it is skipped.
        if (composerChatRoomModel != null && (chatRoomName = composerChatRoomModel.A02) != null && composerChatRoomModel.A03 != null) {
            GQLCallInputCInputShape1S0000000 chatRoom = new GQLCallInputCInputShape1S0000000(50);
            chatRoom.A0G(chatRoomName, 141);
            chatRoom.A0G(composerChatRoomModel.A03, 81);
            A2.A0D(chatRoom, 1);
        }
        ComposerShiftRequestPostData composerShiftRequestPostData = editPostParams.A0B;
        if (composerShiftRequestPostData != null) {
            List mediaIds = collectLocalMediaIds(composerShiftRequestPostData, bundle);
            GQLCallInputCInputShape1S0000000 shiftRequest = new GQLCallInputCInputShape1S0000000(335);
            shiftRequest.A0G(editPostParams.A0B.A03, 54);
            // A01 is divided by 1000 before the int cast, so 90,500 becomes 90. The offset A00 is
            // converted the same way, but only when it is positive.
            shiftRequest.A0F((int) (editPostParams.A0B.A01 / 1000L), 20);
            shiftRequest.A0H(mediaIds, 14);
            long j = editPostParams.A0B.A00;
            if (j > 0L) {
                shiftRequest.A0F((int) (j / 1000L), 2);
            }
            A2.A0D(shiftRequest, 31);
        }
        ComposerVideoMeetupPostData composerVideoMeetupPostData = editPostParams.A0C;
        // A video meetup is sent only when its A01 id exists.
        if (composerVideoMeetupPostData != null && composerVideoMeetupPostData.A01 != null) {
            GQLCallInputCInputShape1S0000000 A5 = new GQLCallInputCInputShape1S0000000(323);
            A5.A0D(composerVideoMeetupPostData.A02, 7);
            A5.A0A("video_meetup_id", editPostParams.A0C.A01);
            A2.A0D(A5, 29);
        }
        ComposerAchievementPostData composerAchievementPostData = editPostParams.A07;
        if (composerAchievementPostData != null) {
            GQLCallInputCInputShape1S0000000 achievement = new GQLCallInputCInputShape1S0000000(334);
            achievement.A0G(composerAchievementPostData.A02, 143);
            achievement.A0G(editPostParams.A07.A01, 62);
            achievement.A0G(editPostParams.A07.A00, 48);
            achievement.A0G("ACHIEVEMENT", 147);
            A2.A0D(achievement, 30);
        }
        // The root input must be complete at this point. The later steps only add fetch settings
        // and the optimistic model.
        graphQLRequest1.setParam("input", A2);
        // FetchSingleStoryParams receives whether a text style exists and whether that style has
        // an animation style.
        boolean z2 = richTextStyle != null;
        FetchPolicy2 fetchPolicy = FetchPolicy2.CHECK_SERVER_FOR_NEW_DATA;
        OverlayAnimationStyle animationStyle = z2 ? richTextStyle.A02 : null;
        boolean hasAnimationStyle = animationStyle != null;
        FetchSingleStoryParams fetchParams = new FetchSingleStoryParams(null, fetchPolicy, z2, hasAnimationStyle);
        ((FetchStoryExecutor) ServiceLocator2.get(1, 24885, injector)).attachFetchParams(fetchParams, graphQLRequest1);
        GraphQLRequest2 graphQLRequest = GraphQLRequest2.create(graphQLRequest1);
        // The optimistic model is built only when a message was edited. It carries the story id,
        // the legacy id and the new message.
        if (editPostParams.A06 != null) {
            // Optimistic story carrying the edited message
            GSMBuilderShape0S0000000 storyBuilder = (GSMBuilderShape0S0000000) GraphServiceHolder.getTreeFactory()
                    .newTreeBuilder("Story", GSMBuilderShape0S0000000.class, -1648317357);
            storyBuilder.A0D(editPostParams.A0S, 6);
            storyBuilder.setString_2("legacy_api_story_id", editPostParams.A0M);
            GraphQLTextWithEntities editedMessage = editPostParams.A06;
            GraphServiceHolder.getTreeFactory();
            // A message whose isValid() is false is first copied through
            // GQLTypeModelMBuilderShape0S0000000, then reinterpreted as the tree type. A valid
            // message is reinterpreted directly.
            storyBuilder.setTree("message",
                    (GSTModelShape2S0000000) (editedMessage == null ? null
                    : (!editedMessage.isValid() ? GQLTypeModelMBuilderShape0S0000000.A0B(editedMessage).A0m() : editedMessage)
                    .reinterpret(GSTModelShape2S0000000.class, -1548508359)));
            graphQLRequest.setOptimisticModel((GSTModelShape1S0000000) storyBuilder.getResult(GSTModelShape1S0000000.class, -1648317357));
        }
        return graphQLRequest;
    }

    /**
     * Builds the publish mutation in three stages. First, num selects feed audiences (0) or story
     * audiences (1). Next, the root input gains fields for each optional feature present in
     * PublishPostParams. Last, attachments are collected into one list and attached near the end.
     * The bundle must hold every local media the params reference, and draftId is needed only for
     * a file attachment. The resulting request is tagged with the analytics session id and the tap
     * hierarchy.
     */
    public final GraphQLRequest2 publishStory(Integer num, PublishPostParams publishPostParams, Bundle bundle, String draftId) {
        User user = (User) ServiceLocator2.getInstance(8856, injector);
        // Publishing needs a logged-in user that has an id. Otherwise IllegalStateException is
        // thrown, including the session id.
        if (user == null || user.A0k == null) {
            throw new IllegalStateException("Must be logged-in in order to publish, sessionId=" + publishPostParams.A17);
        }
        String str = user.A0k;
        String expectedUserId = publishPostParams.A1K;
        // When A1K is set, it must equal the viewer id, or IllegalStateException is thrown.
        if (expectedUserId != null && !expectedUserId.equals(str)) {
            throw new IllegalStateException("User ID mismatch! Expected " + expectedUserId + " but found " + str + ", sessionId=" + publishPostParams.A17);
        }
        // The actor is A1Q when set, otherwise the viewer. The actor is also compared with a
        // numeric feed target below, and it is used as the self story audience.
        String str2 = publishPostParams.A1Q;
        if (str2 == null) {
            str2 = str;
        }
        Preconditions.checkNotNull(str2);
        List audiences;
        // num must be non-null. Values other than 0 and 1 throw IllegalArgumentException.
        switch (num.intValue()) {
            case 0: {
                FeedDestinationParams feedDestination = publishPostParams.A05;
                Preconditions.checkNotNull(feedDestination);
                ArrayList feedAudiences = new ArrayList<>();
                audiences = feedAudiences;
                long communityId = feedDestination.A00;
                // Feed audience precedence: a positive community id wins, then a positive
                // marketplace id, then a directed or undirected audience. Only one of these three
                // is added.
                if (communityId > 0L) {
                    GraphQlCallInput audience = new GQLCallInputCInputShape1S0000000(256);
                    GQLCallInputCInputShape1S0000000 community = new GQLCallInputCInputShape1S0000000(260);
                    community.A0A("community_id", String.valueOf(communityId));
                    audience.A06("local_community", community);
                    feedAudiences.add(audience);
                } else {
                    long marketplaceId = feedDestination.A01;
                    if (marketplaceId > 0L) {
                        GraphQlCallInput audience = new GQLCallInputCInputShape1S0000000(256);
                        GQLCallInputCInputShape1S0000000 marketplace = new GQLCallInputCInputShape1S0000000(261);
                        marketplace.A0A("marketplace_id", String.valueOf(marketplaceId));
                        long targetFbid = feedDestination.A02;
                        // The marketplace target is sent only when A02 is positive. Otherwise null
                        // is passed.
                        marketplace.A0G(targetFbid > 0L ? String.valueOf(targetFbid) : null, 46);
                        audience.A06("marketplace", marketplace);
                        feedAudiences.add(audience);
                    } else {
                        String targetId = feedDestination.A04;
                        // A target taken from the numeric id is undirected when it is the actor itself
                        boolean isUndirected = false;
                        // An explicit A04 target is always directed. Without it, a positive A02
                        // becomes the target: with actor "42", A02 of 42 gives an undirected post
                        // and A02 of 77 a post directed to "77". An A02 of zero or less is
                        // undirected.
                        if (targetId == null) {
                            long targetFbid = feedDestination.A02;
                            if (targetFbid > 0L) {
                                targetId = String.valueOf(targetFbid);
                                isUndirected = targetId.equals(str2);
                            } else {
                                isUndirected = true;
                            }
                        }
                        if (isUndirected) {
                            GraphQlCallInput audience = new GQLCallInputCInputShape1S0000000(256);
                            GQLCallInputCInputShape1S0000000 undirected = new GQLCallInputCInputShape1S0000000(306);
                            // Only undirected posts carry the privacy from A05.
                            undirected.A0C(PrivacyOptionUtils.toPrivacyInput(feedDestination.A05), 28);
                            audience.A06("undirected", undirected);
                            feedAudiences.add(audience);
                        } else {
                            GQLCallInputCInputShape1S0000000 audience = new GQLCallInputCInputShape1S0000000(256);
                            GQLCallInputCInputShape1S0000000 directed = new GQLCallInputCInputShape1S0000000(331);
                            directed.A0G(targetId, 144);
                            audience.A0C(directed, 36);
                            feedAudiences.add(audience);
                        }
                    }
                }
                ComposerPostToInstagramData composerPostToInstagramData = feedDestination.A03;
                // Cross-posting adds a second audience on top of the one chosen above. A02 decides
                // whether A01 is sent as business_account_id or as username.
                if (composerPostToInstagramData != null) {
                    GraphQlCallInput audience = new GQLCallInputCInputShape1S0000000(256);
                    GraphQlCallInput instagram = new GQLCallInputCInputShape1S0000000(135);
                    String str8 = !composerPostToInstagramData.A02 ? "username" : "business_account_id";
                    instagram.A0A(str8, composerPostToInstagramData.A01);
                    audience.A06("instagram", instagram);
                    feedAudiences.add(audience);
                }
                break;
            }
            case 1: {
                StoryDestinationParams storyDestination = publishPostParams.A0B;
                Preconditions.checkNotNull(storyDestination);
                String replyThreadId = storyDestination.A07;
                // A reply thread makes the reply the only audience. The break skips every
                // container, self and multi-author audience below.
                if (replyThreadId != null) {
                    GQLCallInputCInputShape1S0000000 audience = new GQLCallInputCInputShape1S0000000(256);
                    GQLCallInputCInputShape1S0000000 storyAudience = new GQLCallInputCInputShape1S0000000(294);
                    GraphQlCallInput reply = new GQLCallInputCInputShape1S0000000(292);
                    reply.A0A("thread_id", replyThreadId);
                    storyAudience.A06("reply", reply);
                    audience.A0C(storyAudience, 31);
                    audiences = Collections.singletonList(audience);
                    break;
                }
                ArrayList list = new ArrayList<>();
                audiences = list;
                // Story audiences are appended in a fixed order: containers from A06, then self
                // unless A08 is true, then containers from A03, A04 and A05, then birthdays from
                // A01, then the multi-author audience. Each of these collections is iterated
                // directly, so none may be null.
                Iterator iterator = storyDestination.A06.iterator();
                while (iterator.hasNext()) {
                    String str9 = (String) iterator.next();
                    GQLCallInputCInputShape1S0000000 obj = new GQLCallInputCInputShape1S0000000(256);
                    GQLCallInputCInputShape1S0000000 obj2 = new GQLCallInputCInputShape1S0000000(294);
                    GQLCallInputCInputShape1S0000000 container = new GQLCallInputCInputShape1S0000000(263);
                    container.A0G(str9, 137);
                    obj2.A0C(container, 7);
                    obj.A0C(obj2, 31);
                    list.add(obj);
                }
                // A08 true leaves out the self audience. Otherwise the self audience is built from
                // the actor id chosen above.
                if (!storyDestination.A08) {
                    GQLCallInputCInputShape1S0000000 obj3 = new GQLCallInputCInputShape1S0000000(256);
                    GQLCallInputCInputShape1S0000000 graphQlCallInput2 = new GQLCallInputCInputShape1S0000000(294);
                    GQLCallInputCInputShape1S0000000 graphQlCallInput1 = new GQLCallInputCInputShape1S0000000(293);
                    graphQlCallInput1.A0G(str2, 137);
                    graphQlCallInput2.A06("self", graphQlCallInput1);
                    obj3.A0C(graphQlCallInput2, 31);
                    list.add(obj3);
                }
                Iterator iterator1 = storyDestination.A03.iterator();
                while (iterator1.hasNext()) {
                    String str10 = (String) iterator1.next();
                    GQLCallInputCInputShape1S0000000 obj3 = new GQLCallInputCInputShape1S0000000(256);
                    GQLCallInputCInputShape1S0000000 graphQlCallInput2 = new GQLCallInputCInputShape1S0000000(294);
                    GQLCallInputCInputShape1S0000000 container = new GQLCallInputCInputShape1S0000000(263);
                    container.A0G(str10, 137);
                    graphQlCallInput2.A0C(container, 7);
                    obj3.A0C(graphQlCallInput2, 31);
                    list.add(obj3);
                }
                Iterator iterator2 = storyDestination.A04.iterator();
                while (iterator2.hasNext()) {
                    String str11 = (String) iterator2.next();
                    GQLCallInputCInputShape1S0000000 obj3 = new GQLCallInputCInputShape1S0000000(256);
                    GQLCallInputCInputShape1S0000000 graphQlCallInput2 = new GQLCallInputCInputShape1S0000000(294);
                    GQLCallInputCInputShape1S0000000 container = new GQLCallInputCInputShape1S0000000(263);
                    container.A0G(str11, 137);
                    graphQlCallInput2.A0C(container, 7);
                    obj3.A0C(graphQlCallInput2, 31);
                    list.add(obj3);
                }
                Iterator iterator3 = storyDestination.A05.iterator();
                while (iterator3.hasNext()) {
                    String str12 = (String) iterator3.next();
                    GQLCallInputCInputShape1S0000000 obj3 = new GQLCallInputCInputShape1S0000000(256);
                    GQLCallInputCInputShape1S0000000 graphQlCallInput2 = new GQLCallInputCInputShape1S0000000(294);
                    GQLCallInputCInputShape1S0000000 container = new GQLCallInputCInputShape1S0000000(263);
                    container.A0G(str12, 137);
                    graphQlCallInput2.A0C(container, 7);
                    obj3.A0C(graphQlCallInput2, 31);
                    list.add(obj3);
                }
                Iterator iterator4 = storyDestination.A02.iterator();
                while (iterator4.hasNext()) {
                    String str13 = (String) iterator4.next();
                    GQLCallInputCInputShape1S0000000 obj3 = new GQLCallInputCInputShape1S0000000(256);
                    GQLCallInputCInputShape1S0000000 graphQlCallInput2 = new GQLCallInputCInputShape1S0000000(294);
                    GQLCallInputCInputShape1S0000000 container = new GQLCallInputCInputShape1S0000000(263);
                    container.A0G(str13, 137);
                    graphQlCallInput2.A0C(container, 7);
                    obj3.A0C(graphQlCallInput2, 31);
                    list.add(obj3);
                }
                Iterator iterator5 = storyDestination.A01.iterator();
                while (iterator5.hasNext()) {
                    String str14 = (String) iterator5.next();
                    GQLCallInputCInputShape1S0000000 obj3 = new GQLCallInputCInputShape1S0000000(256);
                    GQLCallInputCInputShape1S0000000 graphQlCallInput2 = new GQLCallInputCInputShape1S0000000(294);
                    GQLCallInputCInputShape1S0000000 birthday = new GQLCallInputCInputShape1S0000000(262);
                    birthday.A0G(str14, 137);
                    graphQlCallInput2.A06("birthday", birthday);
                    obj3.A0C(graphQlCallInput2, 31);
                    list.add(obj3);
                }
                MultiAuthorStoryDestinationParams multiAuthor = storyDestination.A00;
                // An existing group id is used when A01 is set. Otherwise a new group is described
                // by the name A02 and the contributor ids A00.
                if (multiAuthor != null) {
                    GQLCallInputCInputShape1S0000000 multiAuthorInput = new GQLCallInputCInputShape1S0000000(192);
                    String groupId = multiAuthor.A01;
                    if (groupId != null) {
                        multiAuthorInput.A0G(groupId, 137);
                    } else {
                        GraphQlCallInput newGroup = new GQLCallInputCInputShape1S0000000(205);
                        GQLCallInputCInputShape1S0000000 groupName = new GQLCallInputCInputShape1S0000000(300);
                        groupName.A0G(multiAuthor.A02, 138);
                        newGroup.A06("name", groupName);
                        newGroup.A0B("contributor_ids", storyDestination.A00.A00);
                        multiAuthorInput.A06("new_group", newGroup);
                    }
                    GQLCallInputCInputShape1S0000000 graphQlCallInput3 = new GQLCallInputCInputShape1S0000000(256);
                    GQLCallInputCInputShape1S0000000 storyAudience = new GQLCallInputCInputShape1S0000000(294);
                    storyAudience.A06("multi_author", multiAuthorInput);
                    graphQlCallInput3.A0C(storyAudience, 31);
                    list.add(graphQlCallInput3);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown request type: " + (num != null ? PublishRequestTypes.getName(num) : "null"));
        }

        // Joins the request type name and the session id with an underscore. If getName returns
        // "NAME" and the session is "abc", the result is "NAME_abc".
        String str3 = PublishRequestTypes.getName(num) + "_" + publishPostParams.A17;
        // Rejects the literal session id INVALID_SESSION_ID with IllegalArgumentException before
        // the root input is created.
        Preconditions.checkArgument(!"INVALID_SESSION_ID".equals(publishPostParams.A17), "Session ID was not set");
        PublishStoryMutation graphQLRequest1 = new PublishStoryMutation();
        GQLCallInputCInputShape1S0000000 graphQLRequestBuilderDeferred = new GQLCallInputCInputShape1S0000000(331);
        graphQLRequestBuilderDeferred.A0G(str2, 3);
        graphQLRequestBuilderDeferred.A0G(str3, 67);
        // The audience list comes from the switch. For a story reply it is an immutable
        // single-element list.
        graphQLRequestBuilderDeferred.A0B("audiences", audiences);
        graphQLRequestBuilderDeferred.A0A("sponsor_id", publishPostParams.A1a);
        graphQLRequestBuilderDeferred.A0G(publishPostParams.A1q ? "HIDE_ATTACHMENT" : "SHOW_ATTACHMENT", 109);
        graphQLRequestBuilderDeferred.A0A("is_throwback_post", publishPostParams.A1s ? "THROWBACK_POST" : "NOT_THROWBACK_POST");
        graphQLRequestBuilderDeferred.A0A("reshare_original_post", publishPostParams.A1t ? "RESHARE_ORIGINAL_POST" : "SHARE_LINK_ONLY");
        graphQLRequestBuilderDeferred.A0G("MOBILE", 146);
        graphQLRequestBuilderDeferred.A07("is_group_linking_post", publishPostParams.A1n);
        graphQLRequestBuilderDeferred.A09("video_start_time_ms", publishPostParams.A01);
        graphQLRequestBuilderDeferred.A07("is_tags_user_selected", publishPostParams.A1r);
        // An animated image post requires A1J, or checkNotNull throws. A1J is also one of the
        // values that trigger the link attachment further down.
        if (publishPostParams.A1m) {
            String str15 = publishPostParams.A1J;
            Preconditions.checkNotNull(str15);
            GQLCallInputCInputShape1S0000000 animatedImage = new GQLCallInputCInputShape1S0000000(6);
            animatedImage.A0G(str15, 150);
            graphQLRequestBuilderDeferred.A06("animated_image", animatedImage);
        }

        // True when exactly one destination is present. Feed only or story only gives true; both
        // or neither gives false.
        graphQLRequestBuilderDeferred.A07("audiences_is_complete", (publishPostParams.A05 != null) != (publishPostParams.A0B != null));
        String directShare = publishPostParams.A1C;
        String str16 = null;
        // Only the strings "1" and "0" map to a status. Any other value, including null, omits the
        // field.
        if ("1".equals(directShare)) {
            str16 = "ALL_SHARED";
        } else if ("0".equals(directShare)) {
            str16 = "NOT_SHARED";
        }
        if (str16 != null) {
            graphQLRequestBuilderDeferred.A0A("direct_share_status", str16);
        }

        String sponsorRelationship = publishPostParams.A1b;
        String relationship = null;
        // The same mapping pattern: "1" and "2" select a relationship, and anything else omits the
        // field.
        if ("1".equals(sponsorRelationship)) {
            relationship = "PAID_RELATIONSHIP_WITH";
        } else if ("2".equals(sponsorRelationship)) {
            relationship = "PRESENTED_BY";
        }
        if (relationship != null) {
            graphQLRequestBuilderDeferred.A0A("sponsor_relationship", relationship);
        }

        if (!StringUtil.isEmpty(publishPostParams.A1D)) {
            GraphQlCallInput rankerRequest = new GQLCallInputCInputShape1S0000000(94);
            rankerRequest.A0A("RequestID", publishPostParams.A1D);
            graphQLRequestBuilderDeferred.A06("extensible_sprouts_ranker_request", rankerRequest);
        }

        // A0x and A0w must be non-null, since isEmpty is called on them directly. Non-empty lists
        // are sent as strings through toStringList.
        if (!publishPostParams.A0x.isEmpty()) {
            graphQLRequestBuilderDeferred.A0H(toStringList(publishPostParams.A0x), 15);
        }

        if (!publishPostParams.A0w.isEmpty()) {
            graphQLRequestBuilderDeferred.A0B("product_tag_ids", toStringList(publishPostParams.A0w));
        }

        String placeId = publishPostParams.A1O;
        if (!StringUtil.isEmpty(placeId)) {
            // A1l decides whether the place is sent as the explicit place or as implicit_place_id.
            if (publishPostParams.A1l) {
                graphQLRequestBuilderDeferred.A0G(placeId, 56);
            } else {
                graphQLRequestBuilderDeferred.A0A("implicit_place_id", placeId);
            }
        }

        // TagEncoder may return null, in which case no tag list is sent.
        GQLCallInputCInputShape1S0000000 tagEncoder = TagEncoder.encode(publishPostParams.A0m);
        if (tagEncoder != null) {
            graphQLRequestBuilderDeferred.A0H(Collections.singletonList(tagEncoder), 6);
        }

        PublishMode publishMode = publishPostParams.A02();
        // A scheduled post requires a non-null, non-zero A0y, and its intValue() is sent with the
        // SCHEDULED state. Drafts send the DRAFT state without a time. Any other mode sends no
        // publish state.
        if (publishMode == PublishMode.SCHEDULE_POST) {
            Number number = publishPostParams.A0y;
            Preconditions.checkNotNull(number);
            long scheduledTime = number.longValue();
            Preconditions.checkArgument(scheduledTime != 0L);
            GQLCallInputCInputShape1S0000000 publishState = new GQLCallInputCInputShape1S0000000(307);
            publishState.A0G("SCHEDULED", 149);
            publishState.A0F(publishPostParams.A0y.intValue(), 19);
            graphQLRequestBuilderDeferred.A0D(publishState, 28);
        } else if (publishMode == PublishMode.SAVE_DRAFT) {
            GQLCallInputCInputShape1S0000000 publishState = new GQLCallInputCInputShape1S0000000(307);
            publishState.A0G("DRAFT", 149);
            graphQLRequestBuilderDeferred.A0D(publishState, 28);
        }

        ArrayList prompts = new ArrayList<>();
        // A0u must be non-null. Each prompt becomes one input with id, type and tracking string,
        // and the list is sent only when it is non-empty.
        Iterator promptIterator = publishPostParams.A0u.iterator();
        while (promptIterator.hasNext()) {
            InspirationPromptAnalytics inspirationPromptAnalytics = (InspirationPromptAnalytics) promptIterator.next();
            GraphQlCallInput prompt = new GQLCallInputCInputShape1S0000000(132);
            prompt.A0A("prompt_id", inspirationPromptAnalytics.A00);
            prompt.A0A("prompt_type", inspirationPromptAnalytics.A02);
            prompt.A0A("prompt_tracking_string", inspirationPromptAnalytics.A01);
            prompts.add(prompt);
        }

        if (!prompts.isEmpty()) {
            graphQLRequestBuilderDeferred.A0B("inspiration_prompts", prompts);
        }

        ComposerLocation composerLocation = publishPostParams.A0T;
        // accuracy and time are cast to double before being sent with the coordinates.
        if (composerLocation != null) {
            GQLCallInputCInputShape1S0000000 coordinates = new GQLCallInputCInputShape1S0000000(327);
            coordinates.A0E(composerLocation.latitude, 3);
            coordinates.A0E(composerLocation.longitude, 5);
            coordinates.A0E((double) composerLocation.accuracy, 0);
            coordinates.A0E((double) composerLocation.time, 9);
            graphQLRequestBuilderDeferred.A06("coordinates", coordinates);
        }

        ComposerRichTextStyle composerRichTextStyle = publishPostParams.A0r;
        GraphQLTextWithEntities graphQLTextWithEntities = publishPostParams.A0F;
        // The style is sent only when it is non-default and the message has non-empty text. A
        // styled post with no text sends no style and no preset.
        boolean z7 = composerRichTextStyle != null && !PlayerMetrics.isSameStyle(composerRichTextStyle, PlayerMetrics.DEFAULT_STYLE)
                && graphQLTextWithEntities != null && !StringUtil.isEmpty(GraphQLTextWithEntities.A0C(graphQLTextWithEntities));
        if (z7) {
            if (!StringUtil.isEmpty(composerRichTextStyle.A0I)) {
                graphQLRequestBuilderDeferred.A0G(composerRichTextStyle.A0I, 166);
            }
            graphQLRequestBuilderDeferred.A0D(toRichTextStyleInput(composerRichTextStyle), 25);
        }

        GraphQLTextWithEntities messageText = publishPostParams.A0F;
        if (messageText != null) {
            graphQLRequestBuilderDeferred.A0D(toEntitiesInput(messageText), 13);
        }

        HolidayCardInfo holidayCardInfo = publishPostParams.A0k;
        if (holidayCardInfo != null) {
            // Both id and source must be non-empty, or the holiday card is left out entirely.
            String holidayCardId = holidayCardInfo.A00;
            String holidayCardSource = holidayCardInfo.A01;
            if (!StringUtil.isEmpty(holidayCardId) && !StringUtil.isEmpty(holidayCardSource)) {
                GQLCallInputCInputShape1S0000000 holidayCard = new GQLCallInputCInputShape1S0000000(128);
                holidayCard.A0A("holiday_card_id", holidayCardId);
                holidayCard.A0G(holidayCardSource, 120);
                graphQLRequestBuilderDeferred.A06("holiday_card", holidayCard);
            }
        }

        ThrowbackCameraRollMediaInfo cameraRollMediaInfo = publishPostParams.A0q;
        if (cameraRollMediaInfo != null) {
            Integer cameraTimestamp = cameraRollMediaInfo.A01;
            String source = cameraRollMediaInfo.A05;
            String photoPath = cameraRollMediaInfo.A03;
            String rankingFeatures = cameraRollMediaInfo.A04;
            String localTargetDs = cameraRollMediaInfo.A02;
            int numDaysAgo = cameraRollMediaInfo.A00;
            // Timestamp, source, photo path and ranking features are required. local_target_ds may
            // be null and is passed through unchanged.
            if (cameraTimestamp != null && !StringUtil.isEmpty(source) && !StringUtil.isEmpty(photoPath) && rankingFeatures != null) {
                GQLCallInputCInputShape1S0000000 cameraRollMedia = new GQLCallInputCInputShape1S0000000(302);
                cameraRollMedia.A09("camera_timestamp", cameraTimestamp);
                cameraRollMedia.A0G(source, 120);
                cameraRollMedia.A0A("photo_path", photoPath);
                cameraRollMedia.A0A("local_target_ds", localTargetDs);
                cameraRollMedia.A09("missed_memories_num_days_ago", numDaysAgo);
                cameraRollMedia.A0A("ranking_features", rankingFeatures);
                graphQLRequestBuilderDeferred.A06("throwback_camera_roll_media", cameraRollMedia);
            }
        }

        ComposerSessionLoggingData sessionLoggingData = publishPostParams.A00();
        if (sessionLoggingData != null) {
            GraphQlCallInput graphQlCallInput24 = new GQLCallInputCInputShape1S0000000(61);
            graphQlCallInput24.A09("number_of_copy_pastes", sessionLoggingData.A00);
            graphQlCallInput24.A09("number_of_keystrokes", sessionLoggingData.A01);
            // A02 is narrowed to int before it is sent.
            graphQlCallInput24.A09("composition_duration", (int) sessionLoggingData.A02);
            graphQLRequestBuilderDeferred.A06("composer_session_events_log", graphQlCallInput24);
        }

        // An A02 of 0 means there is no original post time. Otherwise the elapsed time is clamped
        // at zero, so a clock behind the original time sends 0. It is then divided into whole
        // seconds: now 1,000,000 minus A02 940,000 gives 60,000, which is sent as 60.
        if (publishPostParams.A02 != 0L) {
            long l = Math.max(((MillisClock) ServiceLocator2.get(0, 26049, injector)).now() - publishPostParams.A02, 0L) / 1000L;
            GraphQlCallInput pastTime = new GQLCallInputCInputShape1S0000000(291);
            pastTime.A09("time_since_original_post", (int) l);
            graphQLRequestBuilderDeferred.A06("past_time", pastTime);
        }

        String sessionId = publishPostParams.A17;
        String trackingSource = publishPostParams.A1V;
        // Tracking is attached on every publish. It carries the session id and the source when
        // they are non-empty.
        GQLCallInputCInputShape1S0000000 tracking = new GQLCallInputCInputShape1S0000000(266);
        if (!StringUtil.isEmpty(sessionId)) {
            tracking.A0G(sessionId, 19);
        }
        if (!StringUtil.isEmpty(trackingSource)) {
            tracking.A0G(trackingSource, 105);
        }
        graphQLRequestBuilderDeferred.A0D(tracking, 11);

        String proxiedAppId = publishPostParams.A1S;
        String androidKeyHash = publishPostParams.A11;
        if (!StringUtil.isEmpty(proxiedAppId)) {
            graphQLRequestBuilderDeferred.A0G(proxiedAppId, 124);
        }
        if (!StringUtil.isEmpty(androidKeyHash)) {
            graphQLRequestBuilderDeferred.A0A("android_key_hash", androidKeyHash);
        }

        // platform_share_metadata is sent only when an attribution link exists.
        if (!StringUtil.isEmpty(publishPostParams.A1P)) {
            GraphQlCallInput shareMetadata = new GQLCallInputCInputShape1S0000000(236);
            String appId = publishPostParams.A1S;
            String attributionLink = publishPostParams.A1P;
            // Links shared from this app get their UTM parameters replaced
            if (appId != null && appId.equals("YOUR_APP_ID") && !StringUtil.isEmpty(attributionLink)) {
                Uri uri = Uri.parse(attributionLink);
                Uri.Builder builder = new Uri.Builder();
                builder.scheme(uri.getScheme());
                builder.authority(uri.getAuthority());
                builder.path(uri.getPath());
                builder.fragment(uri.getFragment());
                for (String parameterName : uri.getQueryParameterNames()) {
                    if (!parameterName.equals("utm_campaign") && !parameterName.equals("utm_source") && !parameterName.equals("utm_medium")) {
                        builder.appendQueryParameter(parameterName, uri.getQueryParameter(parameterName));
                    }
                }
                builder.appendQueryParameter("utm_source", "facebook");
                attributionLink = builder.build().toString();
            }
            shareMetadata.A0A("attribution_link", attributionLink);
            graphQLRequestBuilderDeferred.A06("platform_share_metadata", shareMetadata);
        }

        // Every call-to-action field comes from A04 and is passed without a null check. The same
        // A04 also decides whether the fallback link attachment is built later.
        if (publishPostParams.A04 != null) {
            GQLCallInputCInputShape1S0000000 callToAction = new GQLCallInputCInputShape1S0000000(48);
            callToAction.A0D(true, 2);
            callToAction.A0G(publishPostParams.A04.A04, 147);
            callToAction.A0G(publishPostParams.A04.A01, 57);
            callToAction.A0G(publishPostParams.A04.A02, 58);
            callToAction.A0A("app_destination", publishPostParams.A04.A00);
            callToAction.A0G(publishPostParams.A04.A03, 80);
            graphQLRequestBuilderDeferred.A06("call_to_action_data", callToAction);
        }

        // The current clock time in whole seconds, narrowed to int.
        graphQLRequestBuilderDeferred.A0F((int) TimeUnit.MILLISECONDS.toSeconds(((MillisClock) ServiceLocator2.get(0, 26049, injector)).now()), 0);

        ComposerUnsolicitedMultiRecommendationsData composerUnsolicitedMultiRecommendationsData = publishPostParams.A0i;
        // Only each recommendation's A02 id is sent, in list order.
        if (composerUnsolicitedMultiRecommendationsData != null) {
            ImmutableList recommendations = composerUnsolicitedMultiRecommendationsData.A00;
            ImmutableList.Builder recommendationIds = new ImmutableList.Builder();
            for (int i9 = 0; i9 < recommendations.size(); i9++) {
                recommendationIds.add(((ComposerUnsolicitedRecommendationData) recommendations.get(i9)).A02);
            }
            graphQLRequestBuilderDeferred.A0B("page_recommendation_ids", recommendationIds.build());
        }

        GQLCallInputCInputShape1S0000000 pageRecommendation = toPageRecommendationInput(publishPostParams.A0W);
        if (pageRecommendation != null) {
            graphQLRequestBuilderDeferred.A0D(pageRecommendation, 17);
        }

        FunFactPublishInfo funFactPublishInfo = publishPostParams.A06;
        if (funFactPublishInfo != null) {
            String str27 = funFactPublishInfo.A01;
            String str28 = funFactPublishInfo.A02;
            String str29 = funFactPublishInfo.A00;
            if (!StringUtil.isEmpty(str27)) {
                graphQLRequestBuilderDeferred.A0A("fun_fact_prompt_id", str27);
            }
            if (!StringUtil.isEmpty(str28)) {
                graphQLRequestBuilderDeferred.A0A("fun_fact_toastee_id", str28);
            }
            if (!StringUtil.isEmpty(str29)) {
                GraphQlCallInput promptData = new GQLCallInputCInputShape1S0000000(9);
                promptData.A0A("prompt_title", str29);
                graphQLRequestBuilderDeferred.A06("asked_fun_fact_prompt_data", promptData);
            }
        }

        // camera_post_context is attached on every publish, and the session id doubles as its
        // deduplication id.
        GQLCallInputCInputShape1S0000000 obj13 = new GQLCallInputCInputShape1S0000000(49);
        obj13.A0A("deduplication_id", publishPostParams.A17);
        obj13.A0G("FACEBOOK", 89);
        String cameraSource = publishPostParams.A13;
        if (cameraSource != null) {
            // A camera source must be one of five fixed values, or checkArgument throws
            // IllegalArgumentException. A null source is allowed and simply sends no source value.
            boolean isSupportedSource = "CAMERA_SYSTEM".equals(cameraSource) || "COMPOSER".equals(cameraSource) || "PLATFORM".equals(cameraSource)
                    || "STORIES_INSTANT_SHARE".equals(cameraSource) || "NO_COMPOSER".equals(cameraSource);
            Preconditions.checkArgument(isSupportedSource, "Unsupported camera context source: %s", cameraSource);
            obj13.A0G(publishPostParams.A13, 120);
        }
        graphQLRequestBuilderDeferred.A06("camera_post_context", obj13);
        graphQLRequestBuilderDeferred.A07("is_boost_intended", publishPostParams.A1i);
        graphQLRequestBuilderDeferred.A0G(publishPostParams.A10, 6);

        ComposerPublishJobPostData composerPublishJobPostData = publishPostParams.A0Z;
        // Job post data requires a feed destination, or checkNotNull throws. Its A02 is sent as a
        // string, so 0 becomes "0". The crosspost list is built first but used only when the job
        // id is non-empty.
        if (composerPublishJobPostData != null) {
            boolean z10 = composerPublishJobPostData.A07;
            String str31 = composerPublishJobPostData.A02;
            String str32 = composerPublishJobPostData.A06;
            FeedDestinationParams jobDestination = publishPostParams.A05;
            Preconditions.checkNotNull(jobDestination);
            String stringBuilder3 = Long.toString(jobDestination.A02);
            ImmutableList immutableList6 = composerPublishJobPostData.A00;
            int size2 = immutableList6.size();
            ArrayList crosspostLocationDatas = new ArrayList<>();
            for (int i10 = 0; i10 < size2; i10++) {
                ComposerPublishJobPostCrosspostLocationData crosspostLocationData = (ComposerPublishJobPostCrosspostLocationData) immutableList6.get(i10);
                GraphQlCallInput crosspostLocationBuilder = new GQLCallInputCInputShape1S0000000(70);
                crosspostLocationBuilder.A0A("cross_post_location", crosspostLocationData.A00);
                crosspostLocationBuilder.A0A("cross_post_location_id", crosspostLocationData.A01);
                crosspostLocationDatas.add(crosspostLocationBuilder);
            }
            if (!StringUtil.isEmpty(str31)) {
                GQLCallInputCInputShape1S0000000 jobOpening = new GQLCallInputCInputShape1S0000000(137);
                jobOpening.A0A("job_id", str31);
                jobOpening.A0A("waterfall_session_id", str32);
                jobOpening.A0B("cross_post_locations", crosspostLocationDatas);
                jobOpening.A0G(stringBuilder3, 137);
                jobOpening.A07("created_via_interception", z10);
                graphQLRequestBuilderDeferred.A06("job_opening", jobOpening);
            }
        }

        ComposerShiftRequestPostData composerShiftRequestPostData2 = publishPostParams.A0c;
        if (composerShiftRequestPostData2 != null) {
            // The same shift request conversion as in editStory: division by 1000 before the int
            // cast, and an offset that is sent only when positive.
            List mediaIds = collectLocalMediaIds(composerShiftRequestPostData2, bundle);
            GQLCallInputCInputShape1S0000000 builder11 = new GQLCallInputCInputShape1S0000000(335);
            builder11.A0G(publishPostParams.A0c.A03, 54);
            builder11.A0F((int) (publishPostParams.A0c.A01 / 1000L), 20);
            builder11.A0H(mediaIds, 14);
            long mLaterCaptureOffsetTimeInMillis = publishPostParams.A0c.A00;
            if (mLaterCaptureOffsetTimeInMillis > 0L) {
                builder11.A0F((int) (mLaterCaptureOffsetTimeInMillis / 1000L), 2);
            }
            graphQLRequestBuilderDeferred.A0D(builder11, 31);
        }

        ComposerVideoMeetupPostData composerVideoMeetupPostData2 = publishPostParams.A0j;
        // The meetup's A00 is passed as the parameters map. There is no check on A01 here, unlike
        // editStory.
        if (composerVideoMeetupPostData2 != null) {
            GQLCallInputCInputShape1S0000000 builderDeferred2 = new GQLCallInputCInputShape1S0000000(323);
            builderDeferred2.A0D(composerVideoMeetupPostData2.A02, 7);
            builderDeferred2.A0A("parameters_map", publishPostParams.A0j.A00);
            graphQLRequestBuilderDeferred.A0D(builderDeferred2, 29);
        }

        ImmutableList publishedMedia = publishPostParams.A0v;
        // Video editing metadata is sent only for videos that carry analytics. Photos, and videos
        // without analytics, are skipped, and nothing is sent if no item qualifies. Each entry
        // resolves its video id through getFbidForMedia, which can throw.
        if (!publishedMedia.isEmpty()) {
            ArrayList editingInputs = new ArrayList<>();
            Iterator mediaIterator = publishedMedia.iterator();
            while (mediaIterator.hasNext()) {
                MediaPostParam mediaPostParam = (MediaPostParam) mediaIterator.next();
                if (mediaPostParam.A02() == MediaKind.Video) {
                    InspirationMediaEditingAnalytics analytics = mediaPostParam.A00;
                    if (analytics != null) {
                        GQLCallInputCInputShape1S0000000 editingData = new GQLCallInputCInputShape1S0000000(314);
                        editingData.A0G(getFbidForMedia(mediaPostParam, bundle), 153);
                        editingData.A09("text_count", analytics.A01);
                        editingData.A09("sticker_count", analytics.A00);
                        editingData.A07("has_doodle", analytics.A04);
                        editingData.A07("has_effect", analytics.A05);
                        editingData.A09("original_length", analytics.A02);
                        editingData.A09("trimmed_length", analytics.A03);
                        editingData.A07("is_muted", analytics.A06);
                        editingInputs.add(editingData);
                    }
                }
            }
            if (!editingInputs.isEmpty()) {
                GraphQlCallInput editingMetadata = new GQLCallInputCInputShape1S0000000(315);
                editingMetadata.A0B("video_editing_data", editingInputs);
                graphQLRequestBuilderDeferred.A06("video_editing_metadata", editingMetadata);
            }
        }

        GoodwillInspirationComposerLoggingParams goodwillLoggingParams = publishPostParams.A0E;
        // Each goodwill logging field is optional and set only when non-null. The message text is
        // copied in as shared_text when present.
        if (goodwillLoggingParams != null) {
            GQLCallInputCInputShape1S0000000 goodwillCampaignId = new GQLCallInputCInputShape1S0000000(122);
            String str4 = goodwillLoggingParams.A02;
            if (str4 != null) {
                goodwillCampaignId.A0G(str4, 98);
            }
            str4 = goodwillLoggingParams.A04;
            if (str4 != null) {
                goodwillCampaignId.A0G(str4, 126);
            }
            str4 = goodwillLoggingParams.A05;
            if (str4 != null) {
                goodwillCampaignId.A0A("story_type", str4);
            }
            str4 = goodwillLoggingParams.A03;
            if (str4 != null) {
                goodwillCampaignId.A0A("share_source", str4);
            }
            str4 = goodwillLoggingParams.A01;
            if (str4 != null) {
                goodwillCampaignId.A0G(str4, 35);
            }
            str4 = goodwillLoggingParams.A06;
            if (str4 != null) {
                goodwillCampaignId.A0G(str4, 92);
            }
            str4 = goodwillLoggingParams.A00;
            if (str4 != null) {
                goodwillCampaignId.A0A("goodwill_campaign_id", str4);
            }
            GraphQLTextWithEntities sharedText = publishPostParams.A0F;
            if (sharedText != null && sharedText.B4S() != null) {
                goodwillCampaignId.A0A("shared_text", publishPostParams.A0F.B4S());
            }
            graphQLRequestBuilderDeferred.A06("goodwill_throwback_metadata", goodwillCampaignId);
        }

        EventsInspirationConfiguration eventsConfiguration = publishPostParams.A0D;
        if (eventsConfiguration != null) {
            GQLCallInputCInputShape1S0000000 obj10 = new GQLCallInputCInputShape1S0000000(92);
            String str26 = eventsConfiguration.A03;
            if (str26 != null) {
                obj10.A0G(str26, 33);
            }
            str26 = eventsConfiguration.A09;
            if (str26 != null) {
                obj10.A0A("media_source", str26);
            }
            // The same JSON string carrying the picker flag goes into both action contexts. The
            // primary context takes A0B and A0A, and the secondary takes A0C and A08.
            JSONObject obj11 = new JSONObject();
            try {
                obj11.put("used_stories_source_picker", eventsConfiguration.A0D);
            } catch (JSONException e) {
                // the flag is only extra context, the metadata is sent without it
            }
            GQLCallInputCInputShape1S0000000 graphQlCallInput21 = new GQLCallInputCInputShape1S0000000(83);
            graphQlCallInput21.A0G(obj11.toString(), 35);
            str26 = eventsConfiguration.A0B;
            if (str26 != null) {
                graphQlCallInput21.A0G(str26, 132);
            }
            str26 = eventsConfiguration.A0A;
            if (str26 != null) {
                graphQlCallInput21.A0G(str26, 60);
            }
            GQLCallInputCInputShape1S0000000 secondaryActionContext = new GQLCallInputCInputShape1S0000000(83);
            secondaryActionContext.A0G(obj11.toString(), 35);
            str26 = eventsConfiguration.A0C;
            if (str26 != null) {
                secondaryActionContext.A0G(str26, 132);
            }
            str26 = eventsConfiguration.A08;
            if (str26 != null) {
                secondaryActionContext.A0G(str26, 60);
            }
            obj10.A0B("action_context", ImmutableList.of(graphQlCallInput21, secondaryActionContext));
            graphQLRequestBuilderDeferred.A06("events_metadata", obj10);
        }

        ComposerGetTogetherData composerGetTogetherData = publishPostParams.A0Q;
        if (composerGetTogetherData != null) {
            String str4 = composerGetTogetherData.A09;
            String str26 = str4 == null ? composerGetTogetherData.A07 : str4;
            GQLCallInputCInputShape1S0000000 getTogether = new GQLCallInputCInputShape1S0000000(117);
            getTogether.A0G(str26, 41);
            getTogether.A0D(true, 4);
            getTogether.A0G(publishPostParams.A0Q.A0C, 112);
            getTogether.A0F(publishPostParams.A0Q.A06, 22);
            graphQLRequestBuilderDeferred.A0D(getTogether, 9);
        }

        ComposerLivingRoomData livingRoomData = publishPostParams.A0R;
        if (livingRoomData != null) {
            GQLCallInputCInputShape1S0000000 livingRoom = new GQLCallInputCInputShape1S0000000(155);
            livingRoom.A0G(livingRoomData.A06, 21);
            livingRoom.A0B("video_ids", livingRoomData.A01);
            // Target and page ids are sent as decimal strings of longValue() when present.
            Number targetId = livingRoomData.A03;
            if (targetId != null) {
                livingRoom.A0G(Long.toString(targetId.longValue()), 46);
            }
            Number pageId = livingRoomData.A04;
            if (pageId != null) {
                livingRoom.A0G(Long.toString(pageId.longValue()), 82);
            }
            livingRoom.A07("auto_play_enabled", livingRoomData.A0C);
            graphQLRequestBuilderDeferred.A06("living_room_attachment", livingRoom);
        }

        ComposerGetBookingsThirdPartyData composerGetBookingsThirdPartyData = publishPostParams.A0O;
        if (composerGetBookingsThirdPartyData != null) {
            ComposerLocalDevPlatformPostDefinitionAdditionalData additionalData = composerGetBookingsThirdPartyData.A00;
            // The bookings instance is sent only when additional data with media exists. The
            // shared post id comes from the bundle, keyed by the media path, when the media has a
            // URI and a bundle is given; otherwise it comes from A03. A bundle miss yields null
            // and leaves additional_data out, with no fallback to A03.
            if (additionalData != null) {
                LocalMediaData additionalMedia = additionalData.A00;
                if (additionalMedia != null && additionalMedia.mMediaData != null) {
                    GQLCallInputCInputShape1S0000000 composer = new GQLCallInputCInputShape1S0000000(158);
                    composer.A0A("ldp_app_config_id", composerGetBookingsThirdPartyData.A01);
                    composer.A0G(composerGetBookingsThirdPartyData.A05, 82);
                    GQLCallInputCInputShape1S0000000 additionalDataInput = new GQLCallInputCInputShape1S0000000(157);
                    String sharedPostId;
                    if (composerGetBookingsThirdPartyData.A00.A00.mMediaData.A02() != null && bundle != null) {
                        sharedPostId = bundle.getString(composerGetBookingsThirdPartyData.A00.A00.mMediaData.A02().getPath());
                    } else {
                        sharedPostId = composerGetBookingsThirdPartyData.A03;
                    }
                    if (sharedPostId != null) {
                        additionalDataInput.A0G(sharedPostId, 86);
                        composer.A06("additional_data", additionalDataInput);
                    }
                    graphQLRequestBuilderDeferred.A06("local_dev_platform_app_instance", composer);
                }
            }
        }

        ComposerOfferData offerData = publishPostParams.A0V;
        if (offerData != null) {
            try {
                GQLCallInputCInputShape1S0000000 offer = new GQLCallInputCInputShape1S0000000(213);
                String offerType = offerData.A0C;
                if (offerType != null) {
                    offer.A0A("offer_type", offerType);
                }
                String offerTitle = offerData.A0B;
                if (offerTitle != null) {
                    offer.A0G(offerTitle, 143);
                }
                String availabilityLocation = offerData.A03;
                if (availabilityLocation != null) {
                    offer.A0A("availability_location", availabilityLocation);
                }
                String creationPlacement = offerData.A04;
                if (creationPlacement != null) {
                    offer.A0A("creation_placement", creationPlacement);
                }
                String destinationLink = offerData.A06;
                if (destinationLink != null) {
                    offer.A0A("destination_link", destinationLink);
                }
                String instoreDiscountCode = offerData.A07;
                if (instoreDiscountCode != null) {
                    offer.A0A("instore_discount_code", instoreDiscountCode);
                }
                String onlineDiscountCode = offerData.A0D;
                if (onlineDiscountCode != null) {
                    offer.A0A("online_discount_code", onlineDiscountCode);
                }
                String terms = offerData.A0A;
                if (terms != null) {
                    offer.A0A("terms", terms);
                }
                String offerDescription = offerData.A05;
                if (offerDescription != null) {
                    offer.A0G(offerDescription, 27);
                }
                String photoId = offerData.A0E;
                if (photoId != null) {
                    offer.A0G(photoId, 86);
                }
                ImmutableList displayPlacements = offerData.A01;
                if (displayPlacements != null) {
                    offer.A0B("display_placements", displayPlacements);
                }
                ImmutableList redeemMethods = offerData.A02;
                if (redeemMethods != null) {
                    offer.A0B("redeem_methods", redeemMethods);
                }
                String dealType = offerData.A09;
                // A deal spec needs both a type in A09 and its JSON in A08. The JSON must hold an
                // object under the type key, for example
                // {"percent_off":{"percentage_off":20,"custom_input":"x"}} with type percent_off.
                // A missing key or field throws JSONException, which is rethrown as
                // RuntimeException.
                if (dealType != null && offerData.A08 != null) {
                    GraphQlCallInput dealSpec = new GQLCallInputCInputShape1S0000000(214);
                    Preconditions.checkNotNull(dealType);
                    dealSpec.A0A("deal_type", dealType);
                    String dealJson = offerData.A08;
                    JSONObject jsonObject = new JSONObject(dealJson).getJSONObject(dealType);
                    GraphQlCallInput spec = new GQLCallInputCInputShape1S0000000(215);
                    switch (dealType) {
                        case "percent_off": {
                            GQLCallInputCInputShape1S0000000 deal = new GQLCallInputCInputShape1S0000000(219);
                            deal.A0F(jsonObject.getInt("percentage_off"), 15);
                            deal.A0G(jsonObject.getString("custom_input"), 26);
                            spec.A06("percent_off", deal);
                            break;
                        }
                        case "dollar_off": {
                            GQLCallInputCInputShape1S0000000 deal = new GQLCallInputCInputShape1S0000000(216);
                            deal.A0G(jsonObject.getString("currency"), 24);
                            deal.A0G(jsonObject.getString("custom_input"), 26);
                            deal.A08("discount_amount", jsonObject.getDouble("discount_amount"));
                            spec.A06("dollar_off", deal);
                            break;
                        }
                        case "free_shipping": {
                            GQLCallInputCInputShape1S0000000 deal = new GQLCallInputCInputShape1S0000000(218);
                            deal.A0G(jsonObject.getString("custom_input"), 26);
                            spec.A06("free_shipping", deal);
                            break;
                        }
                        case "buy_x_get_y_discount": {
                            GQLCallInputCInputShape1S0000000 deal = new GQLCallInputCInputShape1S0000000(211);
                            deal.A09("x_items", jsonObject.getInt("x_items"));
                            deal.A09("y_items", jsonObject.getInt("y_items"));
                            deal.A0F(jsonObject.getInt("percentage_off"), 15);
                            deal.A0G(jsonObject.getString("custom_input"), 26);
                            spec.A06("buy_x_get_y_discount", deal);
                            break;
                        }
                        case "spend_x_get_y_off": {
                            GQLCallInputCInputShape1S0000000 deal = new GQLCallInputCInputShape1S0000000(220);
                            deal.A08("x_dollars", jsonObject.getDouble("x_dollars"));
                            deal.A08("y_dollars", jsonObject.getDouble("y_dollars"));
                            deal.A0G(jsonObject.getString("currency"), 24);
                            deal.A0G(jsonObject.getString("custom_input"), 26);
                            spec.A06("spend_x_get_y_off", deal);
                            break;
                        }
                        case "free_item_or_service": {
                            GQLCallInputCInputShape1S0000000 deal = new GQLCallInputCInputShape1S0000000(217);
                            deal.A0G(jsonObject.getString("custom_input"), 26);
                            spec.A06("free_item_or_service", deal);
                            break;
                        }
                        case "custom": {
                            GQLCallInputCInputShape1S0000000 deal = new GQLCallInputCInputShape1S0000000(212);
                            deal.A0G(jsonObject.getString("custom_input"), 26);
                            spec.A06("custom", deal);
                            break;
                        }
                        // An unrecognised deal type still attaches the deal spec, but with an
                        // empty spec input.
                        default:
                            break;
                    }
                    dealSpec.A06("spec", spec);
                    offer.A06("offer_deal_spec", dealSpec);
                }
                // A00 is sent on every offer, whatever the other fields hold.
                offer.A0F(offerData.A00, 4);
                graphQLRequestBuilderDeferred.A06("offer_data", offer);
            } catch (JSONException e) {
                throw new RuntimeException("OfferData JSON failure", e);
            }
        }

        ComposerFanSubmissionRequestModel fanSubmissionRequest = publishPostParams.A0M;
        if (fanSubmissionRequest != null) {
            GQLCallInputCInputShape1S0000000 submissionRequest = new GQLCallInputCInputShape1S0000000(107);
            submissionRequest.A0G(fanSubmissionRequest.A01, 143);
            if (!TextUtils.isEmpty(fanSubmissionRequest.A00)) {
                submissionRequest.A0G(fanSubmissionRequest.A00, 138);
            }
            graphQLRequestBuilderDeferred.A06("fan_submission_request", submissionRequest);
        }

        if (!StringUtil.isEmpty(publishPostParams.A1c)) {
            GraphQlCallInput fanSubmission = new GQLCallInputCInputShape1S0000000(106);
            fanSubmission.A0A("request_id", publishPostParams.A1c);
            graphQLRequestBuilderDeferred.A06("fan_submission", fanSubmission);
        }

        boolean isAskingAdminToPost = publishPostParams.A1h;
        if (isAskingAdminToPost) {
            GraphQlCallInput askAdmin = new GQLCallInputCInputShape1S0000000(8);
            askAdmin.A07("is_asking_admin_to_post", isAskingAdminToPost);
            graphQLRequestBuilderDeferred.A06("ask_admin_to_post_for_user", askAdmin);
        }

        String profileSongId = publishPostParams.A1R;
        if (profileSongId != null) {
            GraphQlCallInput profileSong = new GQLCallInputCInputShape1S0000000(245);
            profileSong.A0A("profile_song_id", profileSongId);
            graphQLRequestBuilderDeferred.A06("profile_song_id", profileSong);
        }

        if (!StringUtil.isEmpty(publishPostParams.A1f)) {
            GraphQlCallInput wager = new GQLCallInputCInputShape1S0000000(330);
            wager.A0A("wager_id", publishPostParams.A1f);
            graphQLRequestBuilderDeferred.A06("wager_id", wager);
        }

        ComposerLocalAlertData localAlertData = publishPostParams.A0S;
        if (localAlertData != null) {
            ImmutableMap geoAreas = localAlertData.A06;
            // Local alerts need a non-empty area map, a non-zero A00 and an alert type. Only the
            // map's values are sent, so its keys are dropped.
            if (geoAreas != null && !geoAreas.isEmpty() && localAlertData.A00 != 0 && localAlertData.A03 != null) {
                GQLCallInputCInputShape1S0000000 localAlert = new GQLCallInputCInputShape1S0000000(156);
                ImmutableCollection areas = localAlertData.A06.values();
                localAlert.A0B("geo_areas", new ArrayList<>(areas));
                localAlert.A0F(localAlertData.A00, 4);
                localAlert.A0A("alert_type", localAlertData.A03.name());
                graphQLRequestBuilderDeferred.A06("local_alert_data", localAlert);
            }
        }

        ComposerChatRoomModel chatRoomModel = publishPostParams.A0L;
        if (chatRoomModel != null) {
            // The member list holds only A03, the same value that is also sent separately.
            ArrayList memberIds = new ArrayList<>();
            memberIds.add(chatRoomModel.A03);
            GQLCallInputCInputShape1S0000000 graphQlCallInput22 = new GQLCallInputCInputShape1S0000000(50);
            graphQlCallInput22.A0B("member_ids", memberIds);
            graphQlCallInput22.A0G(chatRoomModel.A03, 81);
            graphQlCallInput22.A07("is_open_approval_mode", chatRoomModel.A06);
            graphQlCallInput22.A0G(chatRoomModel.A02, 141);
            graphQLRequestBuilderDeferred.A0D(graphQlCallInput22, 1);
        }

        GoodwillProductSystemPublishParam goodwillProductParam = publishPostParams.A07;
        if (goodwillProductParam != null) {
            GQLCallInputCInputShape1S0000000 campaignMetadata = new GQLCallInputCInputShape1S0000000(121);
            campaignMetadata.A0G(goodwillProductParam.A00, 12);
            String campaignData = goodwillProductParam.A01;
            if (campaignData != null) {
                campaignMetadata.A0G(campaignData, 28);
            }
            graphQLRequestBuilderDeferred.A06("goodwill_product_system_campaign_metadata", campaignMetadata);
        }

        ComposerSellModel sellModel = publishPostParams.A0a;
        // Only a sell model with A00 true sends commerce data, always with the same two fixed
        // values.
        if (sellModel != null && sellModel.A00) {
            GraphQlCallInput commercePostData = new GQLCallInputCInputShape1S0000000(58);
            commercePostData.A07("has_been_converted", true);
            commercePostData.A0A("conversion_status", "INTENTIONALLY_CREATED");
            graphQLRequestBuilderDeferred.A06("commerce_post_data", commercePostData);
        }

        ComposerMusicData musicData = publishPostParams.A0U;
        if (musicData != null) {
            GQLCallInputCInputShape1S0000000 musicMetadata = new GQLCallInputCInputShape1S0000000(267);
            musicMetadata.A0A("music_asset_id", musicData.A06);
            musicMetadata.A09("duration_in_ms", musicData.A00);
            musicMetadata.A09("start_position_in_ms", musicData.A01);
            musicMetadata.A0G(musicData.A03, 10);
            graphQLRequestBuilderDeferred.A06("music_metadata", musicMetadata);
        }

        ComposerAchievementPostData achievementPostData = publishPostParams.A0J;
        if (achievementPostData != null) {
            GQLCallInputCInputShape1S0000000 achievement = new GQLCallInputCInputShape1S0000000(334);
            achievement.A0G(achievementPostData.A02, 143);
            achievement.A0G(publishPostParams.A0J.A01, 62);
            achievement.A0G(publishPostParams.A0J.A00, 48);
            achievement.A0G("ACHIEVEMENT", 147);
            graphQLRequestBuilderDeferred.A0D(achievement, 30);
        }

        ComposerGetGiftCardPurchasesModel giftCardModel = publishPostParams.A0P;
        if (giftCardModel != null) {
            GQLCallInputCInputShape1S0000000 giftCardPurchase = new GQLCallInputCInputShape1S0000000(118);
            giftCardPurchase.A0G(giftCardModel.A00, 86);
            giftCardPurchase.A0A("website_url", publishPostParams.A0P.A03);
            giftCardPurchase.A0G(publishPostParams.A0P.A02, 105);
            graphQLRequestBuilderDeferred.A06("gift_card_data", giftCardPurchase);
        }

        if (publishPostParams.A1o) {
            GraphQlCallInput memorialMetadata = new GQLCallInputCInputShape1S0000000(233);
            memorialMetadata.A0A("memorial_pinned_post_status", "AUTO_PINNED");
            graphQLRequestBuilderDeferred.A06("memorial_tribute_metadata", memorialMetadata);
        }

        // A0t must be non-null. A non-empty list is passed through unchanged.
        if (!publishPostParams.A0t.isEmpty()) {
            GQLCallInputCInputShape1S0000000 crosspostingMetadata = new GQLCallInputCInputShape1S0000000(221);
            crosspostingMetadata.A0H(publishPostParams.A0t, 10);
            graphQLRequestBuilderDeferred.A06("page_crossposting_metadata", crosspostingMetadata);
        }

        StoryCrossPostingToInstagramModel instagramCrossPosting = publishPostParams.A0p;
        if (instagramCrossPosting != null) {
            GraphQlCallInput xpostMetadata = new GQLCallInputCInputShape1S0000000(101);
            xpostMetadata.A07("should_trigger_xpost_to_ig", instagramCrossPosting.A00);
            xpostMetadata.A07("should_check_setting_is_on", publishPostParams.A0p.A01);
            graphQLRequestBuilderDeferred.A06("fb_to_ig_xpost_metadata", xpostMetadata);
        }

        PlacelistAttachmentData placelistData = publishPostParams.A0A;
        if (placelistData != null) {
            GraphQlCallInput placelist = new GQLCallInputCInputShape1S0000000(235);
            placelist.A07("is_placelist_post", true);
            String placelistWithinPage = placelistData.A00;
            if (placelistWithinPage != null) {
                placelist.A0A("placelist_within_page", placelistWithinPage);
            }
            graphQLRequestBuilderDeferred.A06("placelist_data", placelist);
        }

        // A1e may be a JSON array of codes or a single code. An array gives each element's
        // textValue(), which is null for non-string elements. A non-array value, or one the
        // serializer rejects with JsonSerializationException, is kept whole. Any other IOException
        // aborts the build with RuntimeException.
        String trackingData = publishPostParams.A1e;
        ArrayList trackingCodes = new ArrayList<>();
        if (!StringUtil.isEmpty(trackingData)) {
            try {
                JsonNode node = new JsonSerializer3().readTree(trackingData);
                if (node.isArray()) {
                    Iterator elements = node.elements();
                    while (elements.hasNext()) {
                        trackingCodes.add(((JsonNode) elements.next()).textValue());
                    }
                } else {
                    trackingCodes.add(trackingData);
                }
            } catch (JsonSerializationException e) {
                trackingCodes.add(trackingData);
            } catch (IOException e) {
                throw new RuntimeException("Tracking serialization failed", e);
            }
        }
        ((TrackingCodesProcessor) ServiceLocator2.get(3, 17155, injector)).process(trackingCodes);
        // The processor runs even on an empty list. The codes are sent only if the list is
        // non-empty after it returns.
        if (!trackingCodes.isEmpty()) {
            graphQLRequestBuilderDeferred.A0H(trackingCodes, 12);
        }

        String linkedPlaceId = publishPostParams.A1E;
        if (!StringUtil.isEmpty(linkedPlaceId)) {
            graphQLRequestBuilderDeferred.A0G(linkedPlaceId, 59);
        }

        LifeEventAttachment lifeEventForText = publishPostParams.A09;
        String lifeEventText = null;
        if (lifeEventForText != null) {
            lifeEventText = lifeEventForText.A00;
        }
        if (!StringUtil.isEmpty(lifeEventText)) {
            GQLCallInputCInputShape1S0000000 lifeEventTextInput = new GQLCallInputCInputShape1S0000000(298);
            lifeEventTextInput.A0G(lifeEventText, 138);
            graphQLRequestBuilderDeferred.A0D(lifeEventTextInput, 26);
        }

        if (!StringUtil.isEmpty(publishPostParams.A16)) {
            graphQLRequestBuilderDeferred.A0A("composer_entry_point", publishPostParams.A16);
        }
        if (!StringUtil.isEmpty(publishPostParams.A15)) {
            graphQLRequestBuilderDeferred.A0A("composer_entry_picker", publishPostParams.A15);
        }
        String sourceSurface = publishPostParams.A18;
        if (!StringUtil.isEmpty(sourceSurface)) {
            graphQLRequestBuilderDeferred.A0A("composer_source_surface", sourceSurface);
        }
        // A01() must be non-null, since toString is called on it directly.
        String composerType = publishPostParams.A01().toString();
        if (!StringUtil.isEmpty(composerType)) {
            graphQLRequestBuilderDeferred.A0A("composer_type", composerType);
        }
        String instantGameEntryPointData = publishPostParams.A1H;
        if (!StringUtil.isEmpty(instantGameEntryPointData)) {
            graphQLRequestBuilderDeferred.A0A("instant_game_entry_point_data", instantGameEntryPointData);
        }
        String nativeTemplateSource = publishPostParams.A1M;
        if (!StringUtil.isEmpty(nativeTemplateSource)) {
            graphQLRequestBuilderDeferred.A0G(nativeTemplateSource, 89);
        }
        long publishEventId = publishPostParams.A03;
        // Only a positive event id is sent, as a decimal string.
        if (publishEventId > 0L) {
            graphQLRequestBuilderDeferred.A0A("publish_event_id", Long.toString(publishEventId));
        }

        ComposerThreedInfo threedInfo = publishPostParams.A0h;
        if (threedInfo != null) {
            // A 3D post requires the bundle. The asset id is the bundle value under key A06, which
            // is null when that key is missing.
            Preconditions.checkNotNull(bundle);
            graphQLRequestBuilderDeferred.A0A("asset3d_id", bundle.getString(threedInfo.A06));
        }

        // A showreel carries its media in the serialized template, not in the attachments
        boolean hasShowreel;
        if (publishPostParams.A0d != null) {
            ComposerShowreelData showreelData = publishPostParams.A0d;
            String showreelJson;
            if (showreelData == null) {
                showreelJson = null;
            } else {
                String templateKey = showreelData.A01;
                ImmutableList immutableList = showreelData.A00;
                JsonSerializer3 serializer = (JsonSerializer3) ServiceLocator2.get(2, 8248, injector);
                // The template JSON is an array. Its first entry is {"template_id": A02} and its
                // second is an empty object under the template key. When media ids exist, a third
                // entry follows, whose key is the serialized slot-to-id map and whose value is
                // empty. With key "t", id "5" and slot "s" mapped to "9", it becomes
                // [{"template_id":"5"},{"t":{}},{"{\"s\":\"9\"}":{}}].
                ArrayNode H = serializer.createArrayNode();
                ObjectNode J = serializer.createObjectNode();
                ObjectNode J2 = serializer.createObjectNode();
                ObjectNode J3 = serializer.createObjectNode();
                J.put("template_id", showreelData.A02);
                J2.putObject(templateKey);
                H.add(J);
                H.add(J2);
                HashMap hashMap = new HashMap<>();
                if (immutableList != null) {
                    int size = immutableList.size();
                    int mediaCount = publishPostParams.A0v.size();
                    // Each slot name in A00 pairs with the media at the same index, so the two
                    // lists must be the same size or checkArgument throws. A repeated slot name
                    // keeps only the last id, because a HashMap holds one value per key.
                    Preconditions.checkArgument(size == mediaCount);
                    for (int i = 0; i < publishPostParams.A0v.size(); i++) {
                        hashMap.put(immutableList.get(i), getFbidForMedia((MediaPostParam) publishPostParams.A0v.get(i), bundle));
                    }
                    try {
                        if (!hashMap.isEmpty()) {
                            String mediaJson = ((JsonSerializer3) ServiceLocator2.get(2, 8248, injector)).writeValueAsString(hashMap);
                            J3.putObject(mediaJson);
                            H.add(J3);
                        }
                    } catch (JsonSerializationException e) {
                        throw new RuntimeException("Ads animator data serialization failed", e);
                    }
                }
                showreelJson = H.toString();
            }
            if (showreelJson != null) {
                graphQLRequestBuilderDeferred.A0G(showreelJson, 6);
            }
            // hasShowreel is set whenever A0d is present. Later it keeps the whole attachment list
            // off the request.
            hasShowreel = true;
        } else {
            hasShowreel = false;
        }

        ComposerTalentShowAuditionInfo talentShowInfo = publishPostParams.A0g;
        if (talentShowInfo != null) {
            Preconditions.checkNotNull(talentShowInfo);
            GQLCallInputCInputShape1S0000000 graphQLRequestBuilderDeferred2 = new GQLCallInputCInputShape1S0000000(297);
            graphQLRequestBuilderDeferred2.A0G(talentShowInfo.A00, 6);
            graphQLRequestBuilderDeferred2.A0G(talentShowInfo.A01, 136);
            graphQLRequestBuilderDeferred.A06("talent_show_audition_metadata", graphQLRequestBuilderDeferred2);
        }

        ComposerPetTalentShowAuditionInfo petTalentShowInfo = publishPostParams.A0X;
        if (petTalentShowInfo != null) {
            Preconditions.checkNotNull(petTalentShowInfo);
            GQLCallInputCInputShape1S0000000 petAudition = new GQLCallInputCInputShape1S0000000(230);
            petAudition.A08("age", petTalentShowInfo.A00);
            petAudition.A0A("pet_name", petTalentShowInfo.A02);
            // A00() must be non-null, since toString is called on it.
            petAudition.A0A("species", petTalentShowInfo.A00().toString());
            petAudition.A0A("talent", petTalentShowInfo.A05);
            petAudition.A0A("breed", petTalentShowInfo.A04);
            petAudition.A0G(petTalentShowInfo.A03, 136);
            String auditionVideoId = petTalentShowInfo.A01;
            if (auditionVideoId != null) {
                petAudition.A0G(auditionVideoId, 6);
            }
            graphQLRequestBuilderDeferred.A06("pet_talent_show_audition_metadata", petAudition);
        }

        ComposerSupportNowData supportNowData = publishPostParams.A0f;
        if (supportNowData != null) {
            GQLCallInputCInputShape1S0000000 promotionMetadata = new GQLCallInputCInputShape1S0000000(104);
            GQLCallInputCInputShape1S0000000 payload = new GQLCallInputCInputShape1S0000000(105);
            payload.A0G(supportNowData.A02, 147);
            promotionMetadata.A06("payload", payload);
            promotionMetadata.A0G(publishPostParams.A0f.A00, 82);
            promotionMetadata.A07("is_promotional_post", publishPostParams.A0f.A03);
            graphQLRequestBuilderDeferred.A06("fan_funding_promotion_metadata", promotionMetadata);
        }

        String connectionClass = publishPostParams.A19;
        if (!StringUtil.isEmpty(connectionClass)) {
            graphQLRequestBuilderDeferred.A0A("connection_class", connectionClass);
        }

        // arrayList collects every attachment. It is attached near the end only if it is non-empty
        // and there is no showreel.
        ArrayList arrayList = new ArrayList<>();
        // Any of A1X, A1I or A1J being non-null, or A1Y being non-empty, triggers one link
        // attachment. toLinkInput then picks the single source, in the order A1X, A1I, then A1J as
        // the url.
        if (publishPostParams.A1X != null || publishPostParams.A1I != null || publishPostParams.A1J != null || !StringUtil.isEmpty(publishPostParams.A1Y)) {
            GQLCallInputCInputShape1S0000000 linkAttachment = new GQLCallInputCInputShape1S0000000(259);
            linkAttachment.A0C(toLinkInput(publishPostParams.A1X, publishPostParams.A1I, publishPostParams.A1J, publishPostParams.A1U, publishPostParams.A1Y), 17);
            arrayList.add(linkAttachment);
        }

        // Media attachments are built only when there is no poll. A poll post sends its poll
        // attachment instead of per-media inputs.
        if (publishPostParams.A0Y == null) {
            for (int i2 = 0; i2 < publishPostParams.A0v.size(); i2++) {
                GQLCallInputCInputShape1S0000000 graphQlCallInput4 = new GQLCallInputCInputShape1S0000000(259);
                MediaPostParam mediaPostParam = (MediaPostParam) publishPostParams.A0v.get(i2);
                ScopedProvider2 scopedInjector = injector;
                // Both services are looked up again for every media item.
                ExperimentConfigProvider experimentConfigProvider = (ExperimentConfigProvider) ServiceLocator2.get(4, 24610, scopedInjector);
                MediaAccuracyReporter mediaAccuracyReporter = (MediaAccuracyReporter) ServiceLocator2.get(9, 25139, scopedInjector);
                ArrayList localMediaData = new ArrayList<>();
                InspirationOverlayPublishData inspirationOverlayPublishData = mediaPostParam.A01();
                // A01() and its A0A list must be non-null. Each text overlay with non-empty text
                // becomes one local overlay input, in order; empty ones are skipped.
                Iterator textIterator = inspirationOverlayPublishData.A0A.iterator();
                while (textIterator.hasNext()) {
                    GraphQLTextWithEntities graphQLTextWithEntities3 = (GraphQLTextWithEntities) textIterator.next();
                    if (!StringUtil.isEmpty(graphQLTextWithEntities3.B4S())) {
                        GraphQlCallInput obj3 = new GQLCallInputCInputShape1S0000000(277);
                        GQLCallInputCInputShape1S0000000 obj2 = new GQLCallInputCInputShape1S0000000(290);
                        GQLCallInputCInputShape1S0000000 textInput = new GQLCallInputCInputShape1S0000000(300);
                        textInput.A0G(graphQLTextWithEntities3.B4S(), 138);
                        obj2.A0C(textInput, 21);
                        obj3.A06("text", obj2);
                        localMediaData.add(obj3);
                    }
                }

                ExternalSongOverlayInfo externalSongOverlayInfo = inspirationOverlayPublishData.A04;
                // The song overlay's link bounds reuse the four position values from the overlay
                // info and fix the fifth value at 0.0.
                if (externalSongOverlayInfo != null) {
                    GQLCallInputCInputShape1S0000000 obj3 = new GQLCallInputCInputShape1S0000000(273);
                    obj3.A0G(externalSongOverlayInfo.A05, 150);
                    GQLCallInputCInputShape1S0000000 obj2 = new GQLCallInputCInputShape1S0000000(284);
                    obj2.A0E((double) externalSongOverlayInfo.A01, 12);
                    obj2.A0E((double) externalSongOverlayInfo.A02, 13);
                    obj2.A0E((double) externalSongOverlayInfo.A03, 11);
                    obj2.A0E((double) externalSongOverlayInfo.A00, 2);
                    obj2.A0E(0.0d, 7);
                    obj3.A06("link_bounds", obj2);
                    GraphQlCallInput songOverlay = new GQLCallInputCInputShape1S0000000(277);
                    songOverlay.A06("external_song", obj3);
                    localMediaData.add(songOverlay);
                }

                InspirationForSaleStickerInfo inspirationForSaleStickerInfo = inspirationOverlayPublishData.A00;
                if (inspirationForSaleStickerInfo != null) {
                    GQLCallInputCInputShape1S0000000 obj3 = new GQLCallInputCInputShape1S0000000(272);
                    obj3.A0A("for_sale_item_id", inspirationForSaleStickerInfo.A00);
                    obj3.A0C(toOverlayPositionInput(inspirationForSaleStickerInfo.A00()), 5);
                    GraphQlCallInput graphQlCallInput2 = new GQLCallInputCInputShape1S0000000(277);
                    graphQlCallInput2.A06("existing_for_sale_sticker", obj3);
                    localMediaData.add(graphQlCallInput2);
                }

                // builder records the overlay type of each param info in publish order, for the
                // mismatch check below. Most types are added before their input is built. Reshares
                // add theirs only when an input resulted, and polls add theirs after building.
                ImmutableList.Builder builder = new ImmutableList.Builder();
                ImmutableCollection list2 = inspirationOverlayPublishData.A06;
                if (list2 != null) {
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        InspirationOverlayParamInfo inspirationOverlayParamInfo = (InspirationOverlayParamInfo) it2.next();
                        InspirationPollInfo inspirationPollInfo = inspirationOverlayParamInfo.A08;
                        GQLCallInputCInputShape1S0000000 graphQlCallInput5 = null;
                        // Poll info takes precedence. Without it, the first non-null of reaction,
                        // tag, hashtag, event, feelings, fundraiser, reshare, static, emoji,
                        // grouped tag, music and avatar is used, so one param info yields at most
                        // one input. A param info with none of these, or a poll info whose A07 is
                        // null, adds nothing.
                        if (inspirationPollInfo == null) {
                            if (inspirationOverlayParamInfo.A09 != null) {
                                builder.add(InspirationOverlayData.REACTION);
                                InspirationReactionInfo inspirationReactionInfo = inspirationOverlayParamInfo.A09;
                                graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                GQLCallInputCInputShape1S0000000 obj3 = new GQLCallInputCInputShape1S0000000(283);
                                obj3.A0A("sticker_asset_id", inspirationReactionInfo.A00);
                                obj3.A0C(toOverlayPositionInput(inspirationReactionInfo.A00()), 5);
                                graphQlCallInput5.A06("reaction_sticker", obj3);
                            } else if (inspirationOverlayParamInfo.A0B != null) {
                                InspirationTagStickerOverlayInfo inspirationTagStickerOverlayInfo = inspirationOverlayParamInfo.A0B;
                                builder.add(inspirationTagStickerOverlayInfo.A00());
                                GQLCallInputCInputShape1S0000000 obj3 = new GQLCallInputCInputShape1S0000000(289);
                                obj3.A0A("tag_id", inspirationTagStickerOverlayInfo.A01);
                                obj3.A0G(inspirationTagStickerOverlayInfo.A02, 147);
                                obj3.A0G(inspirationTagStickerOverlayInfo.A02(), 21);
                                obj3.A0C(toOverlayPositionInput(inspirationTagStickerOverlayInfo.A01()), 5);
                                InspirationTimedElementParams inspirationTimedElementParams2 = inspirationTagStickerOverlayInfo.A00;
                                if (inspirationTimedElementParams2 != null) {
                                    // Timing values are sent only when timed element params exist.
                                    obj3.A0F(inspirationTimedElementParams2.A01, 21);
                                    obj3.A0F(inspirationTagStickerOverlayInfo.A00.A00, 3);
                                }
                                graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                graphQlCallInput5.A06("tag_sticker", obj3);
                            } else if (inspirationOverlayParamInfo.A01 != null) {
                                builder.add(InspirationOverlayData.HASHTAG);
                                InspirationHashtagStickerOverlayInfo inspirationHashtagStickerOverlayInfo = inspirationOverlayParamInfo.A01;
                                GQLCallInputCInputShape1S0000000 obj3 = new GQLCallInputCInputShape1S0000000(276);
                                obj3.A0G(inspirationHashtagStickerOverlayInfo.A03, 133);
                                obj3.A0G(inspirationHashtagStickerOverlayInfo.A02, 125);
                                obj3.A0G(inspirationHashtagStickerOverlayInfo.A01, 124);
                                obj3.A0C(toOverlayPositionInput(inspirationHashtagStickerOverlayInfo.A00()), 5);
                                InspirationTimedElementParams inspirationTimedElementParams3 = inspirationHashtagStickerOverlayInfo.A00;
                                if (inspirationTimedElementParams3 != null) {
                                    obj3.A0F(inspirationTimedElementParams3.A01, 21);
                                    obj3.A0F(inspirationHashtagStickerOverlayInfo.A00.A00, 3);
                                }
                                graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                graphQlCallInput5.A0C(obj3, 15);
                            } else if (inspirationOverlayParamInfo.A04 != null) {
                                builder.add(InspirationOverlayData.SHARE_EVENT);
                                InspirationOverlayEventInfo inspirationOverlayEventInfo = inspirationOverlayParamInfo.A04;
                                graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                GQLCallInputCInputShape1S0000000 obj3 = new GQLCallInputCInputShape1S0000000(271);
                                obj3.A0G(inspirationOverlayEventInfo.A00, 33);
                                obj3.A0C(toOverlayPositionInput(inspirationOverlayEventInfo.A00()), 30);
                                obj3.A0A("gradient_color", inspirationOverlayEventInfo.A01);
                                obj3.A0A("sticker_version", "TWO");
                                graphQlCallInput5.A06("event_info_bar", obj3);
                            } else if (inspirationOverlayParamInfo.A05 != null) {
                                builder.add(InspirationOverlayData.FEELINGS);
                                InspirationOverlayFeelingsInfo inspirationOverlayFeelingsInfo = inspirationOverlayParamInfo.A05;
                                graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                GQLCallInputCInputShape1S0000000 obj3 = new GQLCallInputCInputShape1S0000000(279);
                                obj3.A0A("bubble_position", inspirationOverlayFeelingsInfo.A00);
                                GQLCallInputCInputShape1S0000000 obj2 = new GQLCallInputCInputShape1S0000000(265);
                                obj2.A0G(inspirationOverlayFeelingsInfo.A04, 135);
                                obj2.A0G(inspirationOverlayFeelingsInfo.A01, 49);
                                obj2.A0G(inspirationOverlayFeelingsInfo.A02, 74);
                                obj3.A06("inline_activity", obj2);
                                obj3.A0C(toOverlayPositionInput(inspirationOverlayFeelingsInfo.A00()), 5);
                                obj3.A0G(inspirationOverlayFeelingsInfo.A03, 75);
                                obj3.A0A("verb_text", inspirationOverlayFeelingsInfo.A05);
                                graphQlCallInput5.A06("minutiae_sticker", obj3);
                            } else if (inspirationOverlayParamInfo.A06 != null) {
                                InspirationOverlayFundraiserInfo inspirationOverlayFundraiserInfo = inspirationOverlayParamInfo.A06;
                                builder.add(inspirationOverlayFundraiserInfo.A00());
                                graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                GQLCallInputCInputShape1S0000000 obj3 = new GQLCallInputCInputShape1S0000000(274);
                                obj3.A0A("fundraiser_id", inspirationOverlayFundraiserInfo.A02);
                                obj3.A09("fundraiser_sticker_version", inspirationOverlayFundraiserInfo.A00);
                                obj3.A0A("fundraiser_sticker_style", inspirationOverlayFundraiserInfo.A03);
                                obj3.A0A("fundraiser_creation_source", inspirationOverlayFundraiserInfo.A01);
                                obj3.A0C(toOverlayPositionInput(inspirationOverlayFundraiserInfo.A01()), 5);
                                graphQlCallInput5.A06("fundraiser_sticker", obj3);
                            } else if (inspirationOverlayParamInfo.A0A != null) {
                                InspirationReshareInfo inspirationReshareInfo = inspirationOverlayParamInfo.A0A;
                                InspirationPostAndStoryReshareInfo inspirationPostAndStoryReshareInfo = inspirationReshareInfo.A03;
                                // Only a RESHARE type with post-and-story info is converted,
                                // according to its content type: POST, STORY or EXTERNAL_LINK. A06
                                // is sent as the post id, the content id or the link URL
                                // respectively. Any other content type builds nothing and records
                                // no type.
                                if (inspirationReshareInfo.A00() == InspirationOverlayData.RESHARE && inspirationPostAndStoryReshareInfo != null) {
                                    if (inspirationPostAndStoryReshareInfo.A01().equals(ReshareContentType.POST)) {
                                        GQLCallInputCInputShape1S0000000 resharedPost = new GQLCallInputCInputShape1S0000000(287);
                                        resharedPost.A0G(inspirationPostAndStoryReshareInfo.A06, 92);
                                        resharedPost.A0C(toOverlayPositionInput(inspirationReshareInfo.A02()), 5);
                                        graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                        graphQlCallInput5.A06("reshared_post", resharedPost);
                                    } else if (inspirationPostAndStoryReshareInfo.A01().equals(ReshareContentType.STORY)) {
                                        GQLCallInputCInputShape1S0000000 resharedContent = new GQLCallInputCInputShape1S0000000(286);
                                        resharedContent.A0A("content_id", inspirationPostAndStoryReshareInfo.A06);
                                        resharedContent.A0C(toOverlayPositionInput(inspirationReshareInfo.A02()), 5);
                                        graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                        graphQlCallInput5.A06("reshared_content", resharedContent);
                                    } else if (inspirationPostAndStoryReshareInfo.A01().equals(ReshareContentType.EXTERNAL_LINK)) {
                                        GQLCallInputCInputShape1S0000000 linkSticker = new GQLCallInputCInputShape1S0000000(278);
                                        linkSticker.A06("link_sticker_bounds", toOverlayPositionInput(inspirationReshareInfo.A02()));
                                        linkSticker.A0A("link_sticker_style", "NF_RESHARE_TEXT_WITH_IMAGE");
                                        linkSticker.A0A("link_sticker_url", inspirationPostAndStoryReshareInfo.A06);
                                        graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                        graphQlCallInput5.A06("link_sticker", linkSticker);
                                    }
                                }
                                if (graphQlCallInput5 != null) {
                                    builder.add(inspirationOverlayParamInfo.A0A.A00());
                                }
                            } else if (inspirationOverlayParamInfo.A07 != null) {
                                builder.add(InspirationOverlayData.STATIC);
                                InspirationOverlayStaticStickerInfo inspirationOverlayStaticStickerInfo = inspirationOverlayParamInfo.A07;
                                if (inspirationOverlayStaticStickerInfo.A01 != null) {
                                    // The gatekeeper string is split on commas into a set of
                                    // sticker ids. A static sticker whose A01 is in that set is
                                    // sent as a hashtag-style input with fixed values; otherwise
                                    // it falls through to a plain static sticker below. The value
                                    // "a,b" matches A01 "b" but not " b", since the entries are
                                    // not trimmed.
                                    GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator2.get(0, 41690, experimentConfigProvider.injector);
                                    List asList = Arrays.asList(gatekeeperStore.getString(848977595466326L, ExperimentOption.DEFAULT).split(","));
                                    if (new HashSet<>(asList).contains(inspirationOverlayStaticStickerInfo.A01)) {
                                        graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                        GQLCallInputCInputShape1S0000000 graphQlCallInput6 = new GQLCallInputCInputShape1S0000000(276);
                                        graphQlCallInput6.A0G("HALLOWEEN", 125);
                                        graphQlCallInput6.A0G("halloween", 133);
                                        graphQlCallInput6.A0C(toOverlayPositionInput(inspirationOverlayStaticStickerInfo.A00()), 5);
                                        graphQlCallInput6.A0G(inspirationOverlayStaticStickerInfo.A00, 124);
                                        graphQlCallInput5.A0C(graphQlCallInput6, 15);
                                    }
                                }
                                if (graphQlCallInput5 == null) {
                                    graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                    GQLCallInputCInputShape1S0000000 obj3 = new GQLCallInputCInputShape1S0000000(288);
                                    obj3.A0C(toOverlayPositionInput(inspirationOverlayStaticStickerInfo.A00()), 5);
                                    obj3.A0G(inspirationOverlayStaticStickerInfo.A00, 124);
                                    graphQlCallInput5.A06("static_sticker", obj3);
                                }
                            } else if (inspirationOverlayParamInfo.A03 != null) {
                                InspirationOverlayEmojiStickerInfo inspirationOverlayEmojiStickerInfo = inspirationOverlayParamInfo.A03;
                                builder.add(inspirationOverlayEmojiStickerInfo.A00());
                                graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                GQLCallInputCInputShape1S0000000 obj2 = new GQLCallInputCInputShape1S0000000(270);
                                obj2.A0A("emoji", inspirationOverlayEmojiStickerInfo.A00);
                                obj2.A0C(toOverlayPositionInput(inspirationOverlayEmojiStickerInfo.A01()), 5);
                                graphQlCallInput5.A06("emoji_sticker", obj2);
                            } else if (inspirationOverlayParamInfo.A00 != null) {
                                builder.add(InspirationOverlayData.TAG_GROUPED);
                                InspirationGroupedTagStickerInfo inspirationGroupedTagStickerInfo = inspirationOverlayParamInfo.A00;
                                graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                GQLCallInputCInputShape1S0000000 obj2 = new GQLCallInputCInputShape1S0000000(275);
                                obj2.A0B("tag_ids", inspirationGroupedTagStickerInfo.A00);
                                obj2.A0C(toOverlayPositionInput(inspirationGroupedTagStickerInfo.A00()), 5);
                                graphQlCallInput5.A06("tag_grouped_sticker", obj2);
                            } else if (inspirationOverlayParamInfo.A0C != null) {
                                builder.add(InspirationOverlayData.MUSIC_PICKER);
                                InspirationMusicStickerInfo inspirationMusicStickerInfo = inspirationOverlayParamInfo.A0C;
                                graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                GQLCallInputCInputShape1S0000000 obj2 = new GQLCallInputCInputShape1S0000000(280);
                                obj2.A0A("album_title", inspirationMusicStickerInfo.A06);
                                obj2.A0C(toOverlayPositionInput(inspirationMusicStickerInfo.A00()), 5);
                                obj2.A0A("cover_artwork", inspirationMusicStickerInfo.A08);
                                obj2.A07("is_explicit", inspirationMusicStickerInfo.A0C);
                                obj2.A0A("song_title", inspirationMusicStickerInfo.A0A);
                                obj2.A08("scale_factor", inspirationMusicStickerInfo.A00);
                                obj2.A09("style", inspirationMusicStickerInfo.A04);
                                // A04 is sent under both style keys.
                                obj2.A09("xplat_sticker_style", inspirationMusicStickerInfo.A04);
                                obj2.A07("should_use_xplat_style", true);
                                graphQlCallInput5.A06("music_sticker", obj2);
                            } else if (inspirationOverlayParamInfo.A02 != null) {
                                builder.add(InspirationOverlayData.AVATAR);
                                InspirationOverlayAvatarStickerInfo avatarStickerInfo = inspirationOverlayParamInfo.A02;
                                graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                GQLCallInputCInputShape1S0000000 obj3 = new GQLCallInputCInputShape1S0000000(268);
                                obj3.A0C(toOverlayPositionInput(avatarStickerInfo.A00()), 5);
                                graphQlCallInput5.A06("avatar_sticker", obj3);
                            }
                        } else if (inspirationPollInfo.A07 != null) {
                            InspirationPollInfo inspirationPollInfo2 = inspirationPollInfo;
                            // These bounds come from the poll's own five fields and are used for
                            // reply and poll stickers. Question and comment stickers use the A00()
                            // position instead.
                            GQLCallInputCInputShape1S0000000 bounds = new GQLCallInputCInputShape1S0000000(284);
                            bounds.A0E((double) inspirationPollInfo2.A01, 12);
                            bounds.A0E((double) inspirationPollInfo2.A02, 13);
                            bounds.A0E((double) inspirationPollInfo2.A03, 11);
                            bounds.A0E((double) inspirationPollInfo2.A00, 2);
                            bounds.A0E((double) inspirationPollInfo2.A04, 7);
                            InspirationOverlayData inspirationOverlayData2 = inspirationPollInfo2.A07;
                            if (inspirationOverlayData2 == InspirationOverlayData.QUESTION) {
                                GQLCallInputCInputShape1S0000000 questionSticker = new GQLCallInputCInputShape1S0000000(282);
                                // Colors are sent as hex with no padding and no '#': 0xFF0000FF
                                // gives "ff0000ff", and 255 gives "ff".
                                questionSticker.A0A("text_color", Integer.toHexString(inspirationPollInfo2.A06));
                                questionSticker.A0G(Integer.toHexString(inspirationPollInfo2.A05), 8);
                                questionSticker.A0A("question", inspirationPollInfo2.A0B);
                                questionSticker.A0C(toOverlayPositionInput(inspirationPollInfo2.A00()), 30);
                                graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                graphQlCallInput5.A06("question_sticker", questionSticker);
                            } else if (inspirationOverlayData2 == InspirationOverlayData.CONTRIBUTION) {
                                GQLCallInputCInputShape1S0000000 replySticker = new GQLCallInputCInputShape1S0000000(285);
                                replySticker.A0A("reply_sticker_style", "REPLY_TO_PAGE_STICKER");
                                replySticker.A0A("topic", inspirationPollInfo2.A0B);
                                replySticker.A0C(bounds, 5);
                                graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                graphQlCallInput5.A06("reply_sticker", replySticker);
                            } else if (inspirationOverlayData2 != InspirationOverlayData.COMMENT) {
                                GQLCallInputCInputShape1S0000000 pollSticker = new GQLCallInputCInputShape1S0000000(281);
                                ArrayList pollOptions;
                                // A star-rating poll sends five fixed option labels in increasing
                                // order. Any other poll style sends the two options A08 and A0C.
                                if ("FIVE_OPTION_STAR_RATING".equals(inspirationPollInfo2.A09)) {
                                    pollOptions = new ArrayList<>(ImmutableList.of("\u2605\u2606\u2606\u2606\u2606",
                                            "\u2605\u2605\u2606\u2606\u2606",
                                            "\u2605\u2605\u2605\u2606\u2606",
                                            "\u2605\u2605\u2605\u2605\u2606",
                                            "\u2605\u2605\u2605\u2605\u2605"));
                                } else {
                                    pollOptions = new ArrayList<>(ImmutableList.of(inspirationPollInfo2.A08, inspirationPollInfo2.A0C));
                                }
                                pollSticker.A0B("poll_options", pollOptions);
                                pollSticker.A0G(inspirationPollInfo2.A09, 130);
                                GQLCallInputCInputShape1S0000000 questionText = new GQLCallInputCInputShape1S0000000(300);
                                questionText.A0G(inspirationPollInfo2.A0B, 138);
                                pollSticker.A06("question_text", questionText);
                                pollSticker.A06("voting_control_bounds", bounds);
                                graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                graphQlCallInput5.A06("poll_sticker", pollSticker);
                            } else {
                                GQLCallInputCInputShape1S0000000 commentSticker = new GQLCallInputCInputShape1S0000000(269);
                                commentSticker.A0G(inspirationPollInfo2.A0B, 143);
                                commentSticker.A0C(toOverlayPositionInput(inspirationPollInfo2.A00()), 5);
                                graphQlCallInput5 = new GQLCallInputCInputShape1S0000000(277);
                                graphQlCallInput5.A06("comment_sticker", commentSticker);
                            }
                            // The poll's type is recorded after its input is built. It is recorded
                            // even for a poll that produced a sticker of a non-poll shape, such as
                            // a question.
                            builder.add(inspirationOverlayParamInfo.A08.A07);
                        }

                        if (graphQlCallInput5 != null) {
                            localMediaData.add(graphQlCallInput5);
                        }
                    }
                }

                ImmutableList publishedOverlayTypes = builder.build();
                // Reports when the published overlays do not match the ones recorded on the media
                if (((ExperimentBooleanReader) ServiceLocator2.get(1, 8227, experimentConfigProvider.injector)).getBoolean(586, false)) {
                    // matchingTypes keeps the expected types that were published, in expected
                    // order. If its count differs from the published list, COUNT_MISMATCH is
                    // reported; with equal counts, any differing position reports
                    // PARAM_ORDER_MISMATCH. Expected [X, Y, Z] with published [Y, X] gives
                    // matching [X, Y]; the first positions differ, so it is an order mismatch.
                    // Published [Y, W] with W not expected gives matching [Y], so 1 against 2 is a
                    // count mismatch.
                    ImmutableList expectedOverlayTypes = mediaPostParam.A01().A09;
                    OverlayParamsMismatch mismatch = null;
                    if (expectedOverlayTypes != null) {
                        HashSet publishedTypeSet = new HashSet<>();
                        publishedTypeSet.addAll(publishedOverlayTypes);
                        ImmutableList.Builder matchingBuilder = new ImmutableList.Builder();
                        for (int j = 0; j < expectedOverlayTypes.size(); j++) {
                            if (publishedTypeSet.contains(expectedOverlayTypes.get(j))) {
                                matchingBuilder.add(expectedOverlayTypes.get(j));
                            }
                        }
                        ImmutableList matchingTypes = matchingBuilder.build();
                        if (matchingTypes.size() == publishedOverlayTypes.size()) {
                            for (int j = 0; j < matchingTypes.size(); j++) {
                                if (!((InspirationOverlayData) matchingTypes.get(j)).equals(publishedOverlayTypes.get(j))) {
                                    MediaAccuracyOverlayParamsMismatchDetail detail = OverlayMismatchDetails.create(expectedOverlayTypes, publishedOverlayTypes);
                                    mismatch = new OverlayParamsMismatch(detail, "PARAM_ORDER_MISMATCH");
                                    break;
                                }
                            }
                        } else {
                            MediaAccuracyOverlayParamsMismatchDetail detail = OverlayMismatchDetails.create(matchingTypes, publishedOverlayTypes);
                            mismatch = new OverlayParamsMismatch(detail, "COUNT_MISMATCH");
                        }
                    }
                    if (mismatch != null) {
                        MediaAccuracySupportInfoBuilder mediaAccuracySupportInfoBuilder = new MediaAccuracySupportInfoBuilder();
                        mediaAccuracySupportInfoBuilder.composerEntryPoint = publishPostParams.A16;
                        mediaAccuracyReporter.reportMismatch(mismatch, new MediaAccuracySupportInfo(mediaAccuracySupportInfoBuilder), publishPostParams.A17,
                                mediaPostParam.A02(), MediaAccuracyStage.PUBLISHING, mediaPostParam.A01.A02);
                    }
                }

                // The switch uses the enum ordinal. Case 0 builds the input shape that editStory
                // uses for MediaKind.Photo, and case 1 the shape it uses for Video, so reordering
                // MediaKind's constants changes which branch runs. Other kinds fall to default and
                // still add an attachment with no media input.
                switch (mediaPostParam.A02().ordinal()) {
                    case 0: {
                        GQLCallInputCInputShape1S0000000 graphQlCallInput7 = new GQLCallInputCInputShape1S0000000(26);
                        graphQlCallInput7.A0G(getFbidForMedia(mediaPostParam, bundle), 50);
                        // Caption entities are sent only when the caption text is non-empty. A00()
                        // must return non-null here.
                        if (mediaPostParam.A00().B4S() != null && !mediaPostParam.A00().B4S().isEmpty()) {
                            graphQlCallInput7.A0C(toEntitiesInput(mediaPostParam.A00()), 21);
                        }
                        String title = mediaPostParam.A0J;
                        if (title != null) {
                            graphQlCallInput7.A0G(title, 148);
                        }
                        String creationSource = mediaPostParam.A0D;
                        String creationSurface = mediaPostParam.A0C;
                        GQLCallInputCInputShape1S0000000 graphQlCallInputCInputShape0S00000002;
                        // The creation input is built only when a source or a surface is present,
                        // and each of the two is set independently.
                        if (creationSource == null && creationSurface == null) {
                            graphQlCallInputCInputShape0S00000002 = null;
                        } else {
                            graphQlCallInputCInputShape0S00000002 = new GQLCallInputCInputShape1S0000000(174);
                            if (creationSource != null) {
                                graphQlCallInputCInputShape0S00000002.A0G(creationSource, 120);
                            }
                            if (creationSurface != null) {
                                graphQlCallInputCInputShape0S00000002.A0G(creationSurface, 31);
                            }
                        }
                        if (graphQlCallInputCInputShape0S00000002 != null) {
                            graphQlCallInput7.A0C(graphQlCallInputCInputShape0S00000002, 20);
                        }
                        if (!mediaPostParam.A09.isEmpty()) {
                            ImmutableList immutableList2 = mediaPostParam.A09;
                            ArrayList objectNode2 = new ArrayList<>(immutableList2.size());
                            Iterator it4 = immutableList2.iterator();
                            while (it4.hasNext()) {
                                TagPublishData tagPublishData = (TagPublishData) it4.next();
                                GQLCallInputCInputShape1S0000000 taggedEntity = new GQLCallInputCInputShape1S0000000(36);
                                long taggedId = tagPublishData.A03;
                                String tagSource;
                                // A tagged id of -1 marks a free-text tag: the text A04 is sent
                                // instead of an id, with the text_tag source. Any other id is sent
                                // as a decimal string with the suggestions source.
                                if (taggedId != -1L) {
                                    taggedEntity.A0G(String.valueOf(taggedId), 50);
                                    tagSource = "feed_inline.multipicker.no_facebox.suggestions";
                                } else {
                                    taggedEntity.A0G(tagPublishData.A04, 72);
                                    tagSource = "feed_inline.multipicker.no_facebox.text_tag";
                                }
                                GQLCallInputCInputShape1S0000000 obj3 = new GQLCallInputCInputShape1S0000000(35);
                                obj3.A0G(tagSource, 120);
                                obj3.A0E(tagPublishData.A00, 12);
                                obj3.A0E(tagPublishData.A01, 13);
                                obj3.A0C(taggedEntity, 32);
                                objectNode2.add(obj3);
                            }
                            graphQlCallInput7.A0H(objectNode2, 19);
                        }

                        CreativeEditingData creativeEditingData = mediaPostParam.A02;
                        if (creativeEditingData != null) {
                            // Each editing flag is checked on its own. Rotation, crop, filter and
                            // doodles each send a fixed state string, and the filter also sends
                            // its name.
                            if (creativeEditingData.A0L) {
                                graphQlCallInput7.A0A("rotation_state", "ROTATED");
                            }
                            if (creativeEditingData.A05 != null) {
                                graphQlCallInput7.A0A("crop_state", "CROPPED");
                            }
                            if (creativeEditingData.A00() != null) {
                                graphQlCallInput7.A0A("filter_state", "FILTERED");
                                graphQlCallInput7.A0A("filter_name", creativeEditingData.A00());
                            }
                            if (!creativeEditingData.A07.isEmpty()) {
                                graphQlCallInput7.A0A("doodles_state", "DOODLES");
                            }
                            if (!creativeEditingData.A0C.isEmpty()) {
                                ArrayList textOverlays = new ArrayList<>(creativeEditingData.A0C.size());
                                Iterator textParamsIterator = creativeEditingData.A0C.iterator();
                                while (textParamsIterator.hasNext()) {
                                    textOverlays.add(((TextParams) textParamsIterator.next()).textString);
                                }
                                graphQlCallInput7.A0B("text_overlay", textOverlays);
                            }
                            if (!creativeEditingData.A0A.isEmpty()) {
                                // Stickers are counted by id, so ids [a, b, a] give a with count 2
                                // and b with count 1. The HashMap decides the output order, so it
                                // need not match the order in which the stickers were placed.
                                HashMap hashMap2 = new HashMap<>();
                                Iterator stickerIterator = creativeEditingData.A0A.iterator();
                                while (stickerIterator.hasNext()) {
                                    StickerParams stickerParams = (StickerParams) stickerIterator.next();
                                    if (!hashMap2.containsKey(stickerParams.id)) {
                                        hashMap2.put(stickerParams.id, new MutableCounter(1));
                                    } else {
                                        ((MutableCounter) hashMap2.get(stickerParams.id)).count++;
                                    }
                                }
                                ArrayList stickerInputs = new ArrayList<>(hashMap2.size());
                                for (String str21 : (Set<String>) hashMap2.keySet()) {
                                    MutableCounter mutableCounter = (MutableCounter) hashMap2.get(str21);
                                    if (mutableCounter != null) {
                                        GQLCallInputCInputShape1S0000000 objectNode3 = new GQLCallInputCInputShape1S0000000(34);
                                        objectNode3.A0G(str21, 50);
                                        objectNode3.A09("count", mutableCounter.count);
                                        stickerInputs.add(objectNode3);
                                    }
                                }
                                graphQlCallInput7.A0H(stickerInputs, 17);
                            }
                            String effectId = creativeEditingData.A0D;
                            if (effectId != null) {
                                graphQlCallInput7.A0G(effectId, 13);
                            }
                            String frameId = creativeEditingData.A0H;
                            if (frameId != null) {
                                GQLCallInputCInputShape1S0000000 frame = new GQLCallInputCInputShape1S0000000(187);
                                frame.A0G(frameId, 61);
                                graphQlCallInput7.A0C(frame, 22);
                            }
                        }

                        // A place input is attached whenever a place exists, even if its id is
                        // empty and place_id stays unset.
                        PlaceModel place = mediaPostParam.A04;
                        if (place != null) {
                            GQLCallInputCInputShape1S0000000 placeInput = new GQLCallInputCInputShape1S0000000(160);
                            if (place != null && !StringUtil.isEmpty(place.getId())) {
                                placeInput.A0A("place_id", place.getId());
                            }
                            graphQlCallInput7.A0C(placeInput, 18);
                        }
                        if (!mediaPostParam.A08.isEmpty()) {
                            ImmutableList.Builder builder2 = ImmutableList.builder();
                            Iterator it6 = mediaPostParam.A08.iterator();
                            while (it6.hasNext()) {
                                // Tagged users are sent as decimal strings of A00.
                                builder2.add(String.valueOf(((ComposerTaggedUser) it6.next()).A00));
                            }
                            GQLCallInputCInputShape1S0000000 graphQlCallInput9 = new GQLCallInputCInputShape1S0000000(333);
                            graphQlCallInput9.A0H(builder2.build(), 22);
                            graphQlCallInput7.A0C(graphQlCallInput9, 37);
                        }

                        // localMediaData holds the overlay inputs built above for this media item.
                        if (!localMediaData.isEmpty()) {
                            graphQlCallInput7.A0H(localMediaData, 13);
                        }

                        if (mediaPostParam.A0L) {
                            GraphQlCallInput thumbnailMetadata = new GQLCallInputCInputShape1S0000000(239);
                            thumbnailMetadata.A07("is_eligible_for_profile_burning", true);
                            graphQlCallInput7.A06("story_thumbnail_metadata", thumbnailMetadata);
                        }
                        String albumId = mediaPostParam.A0B;
                        if (albumId != null) {
                            GQLCallInputCInputShape1S0000000 album = new GQLCallInputCInputShape1S0000000(7);
                            album.A0G(albumId, 29);
                            String albumSource = mediaPostParam.A0A;
                            if (albumSource != null) {
                                album.A0G(albumSource, 1);
                            }
                            graphQlCallInput7.A0C(album, 2);
                        }

                        if (mediaPostParam.A01() != null) {
                            List inspirationOverlayInputs = toOverlayInputs(mediaPostParam.A01());
                            if (!inspirationOverlayInputs.isEmpty()) {
                                GQLCallInputCInputShape1S0000000 overlayInputs = new GQLCallInputCInputShape1S0000000(238);
                                overlayInputs.A0H(inspirationOverlayInputs, 17);
                                graphQlCallInput7.A0C(overlayInputs, 4);
                            }
                        }
                        PersistableRect rect = mediaPostParam.A03;
                        if (rect != null) {
                            Preconditions.checkNotNull(rect);
                            // A rect whose four values are all 0 counts as no rect and is not
                            // sent. If any value is non-zero, all four are sent.
                            boolean isEmptyRect = rect.A01 == 0.0f && rect.A02 == 0.0f && rect.A03 == 0.0f && rect.A00 == 0.0f;
                            if (!isEmptyRect) {
                                GQLCallInputCInputShape1S0000000 rectInput = new GQLCallInputCInputShape1S0000000(79);
                                rectInput.A0E((double) rect.A03, 10);
                                rectInput.A0E((double) rect.A01, 4);
                                rectInput.A0E((double) rect.A00, 1);
                                rectInput.A0E((double) rect.A02, 6);
                                graphQlCallInput7.A0C(rectInput, 8);
                            }
                        }
                        if (!StringUtil.isEmpty(mediaPostParam.A0G)) {
                            GQLCallInputCInputShape1S0000000 photoLink = new GQLCallInputCInputShape1S0000000(232);
                            photoLink.A0C(toLinkInput(null, null, mediaPostParam.A0G, null, null), 17);
                            graphQlCallInput7.A06("photo_link_metadata", photoLink);
                        }
                        // The post type comes from getMediaPostType. Photos send it without an
                        // artist name.
                        String postType = getMediaPostType(mediaPostParam);
                        if (postType != null) {
                            GQLCallInputCInputShape1S0000000 postTypeInput = new GQLCallInputCInputShape1S0000000(12);
                            postTypeInput.A0G(postType, 5);
                            graphQlCallInput7.A0C(postTypeInput, 3);
                        }
                        graphQlCallInput4.A0C(graphQlCallInput7, 26);
                        break;
                    }
                    case 1: {
                        GQLCallInputCInputShape1S0000000 graphQlCallInput6 = new GQLCallInputCInputShape1S0000000(38);
                        graphQlCallInput6.A0G(getFbidForMedia(mediaPostParam, bundle), 50);
                        String videoTitle = mediaPostParam.A0I;
                        if (videoTitle != null) {
                            graphQlCallInput6.A0G(videoTitle, 143);
                        }
                        if (mediaPostParam.A00().B4S() != null && !mediaPostParam.A00().B4S().isEmpty()) {
                            graphQlCallInput6.A0C(toEntitiesInput(mediaPostParam.A00()), 21);
                        }
                        String title = mediaPostParam.A0J;
                        if (title != null) {
                            graphQlCallInput6.A0G(title, 148);
                        }
                        String creationSource = mediaPostParam.A0D;
                        String creationSurface = mediaPostParam.A0C;
                        GQLCallInputCInputShape1S0000000 graphQlCallInputCInputShape0S00000002;
                        if (creationSource == null && creationSurface == null) {
                            graphQlCallInputCInputShape0S00000002 = null;
                        } else {
                            graphQlCallInputCInputShape0S00000002 = new GQLCallInputCInputShape1S0000000(174);
                            if (creationSource != null) {
                                graphQlCallInputCInputShape0S00000002.A0G(creationSource, 120);
                            }
                            if (creationSurface != null) {
                                graphQlCallInputCInputShape0S00000002.A0G(creationSurface, 31);
                            }
                        }
                        if (graphQlCallInputCInputShape0S00000002 != null) {
                            graphQlCallInput6.A0C(graphQlCallInputCInputShape0S00000002, 20);
                        }
                        graphQlCallInput6.A0D(false, 6);
                        if (!mediaPostParam.A09.isEmpty()) {
                            ImmutableList tags = mediaPostParam.A09;
                            ArrayList objectNode2 = new ArrayList<>(tags.size());
                            Iterator it7 = tags.iterator();
                            while (it7.hasNext()) {
                                TagPublishData tagPublishData = (TagPublishData) it7.next();
                                GQLCallInputCInputShape1S0000000 taggedEntity = new GQLCallInputCInputShape1S0000000(36);
                                long taggedId = tagPublishData.A03;
                                String tagSource;
                                if (taggedId != -1L) {
                                    taggedEntity.A0G(String.valueOf(taggedId), 50);
                                    tagSource = "feed_inline.multipicker.no_facebox.suggestions";
                                } else {
                                    taggedEntity.A0G(tagPublishData.A04, 72);
                                    tagSource = "feed_inline.multipicker.no_facebox.text_tag";
                                }
                                GQLCallInputCInputShape1S0000000 obj3 = new GQLCallInputCInputShape1S0000000(39);
                                obj3.A0G(tagSource, 120);
                                obj3.A0E(tagPublishData.A00, 12);
                                obj3.A0E(tagPublishData.A01, 13);
                                obj3.A0C(taggedEntity, 32);
                                // A02 is divided by 1000.0, so 2500 becomes 2.5, and the fraction
                                // is kept.
                                obj3.A08("frame_timestamp", tagPublishData.A02 / 1000.0d);
                                objectNode2.add(obj3);
                            }
                            graphQlCallInput6.A0H(objectNode2, 19);
                        }
                        VideoCreativeEditingData videoCreativeEditingData = mediaPostParam.A06;
                        if (videoCreativeEditingData != null) {
                            String effectId = videoCreativeEditingData.A0B;
                            if (effectId != null) {
                                graphQlCallInput6.A0G(effectId, 13);
                            }
                            String frameId = videoCreativeEditingData.A0D;
                            if (frameId != null) {
                                GQLCallInputCInputShape1S0000000 frame = new GQLCallInputCInputShape1S0000000(187);
                                frame.A0G(frameId, 61);
                                graphQlCallInput6.A0C(frame, 22);
                            }
                        }
                        PlaceModel place = mediaPostParam.A04;
                        if (place != null) {
                            GQLCallInputCInputShape1S0000000 placeInput = new GQLCallInputCInputShape1S0000000(160);
                            if (place != null && !StringUtil.isEmpty(place.getId())) {
                                placeInput.A0A("place_id", place.getId());
                            }
                            graphQlCallInput6.A0C(placeInput, 18);
                        }
                        if (!mediaPostParam.A08.isEmpty()) {
                            ImmutableList.Builder builder2 = ImmutableList.builder();
                            Iterator it8 = mediaPostParam.A08.iterator();
                            while (it8.hasNext()) {
                                builder2.add(String.valueOf(((ComposerTaggedUser) it8.next()).A00));
                            }
                            GQLCallInputCInputShape1S0000000 graphQLRequestBuilderDeferred2 = new GQLCallInputCInputShape1S0000000(333);
                            graphQLRequestBuilderDeferred2.A0H(builder2.build(), 22);
                            graphQlCallInput6.A0C(graphQLRequestBuilderDeferred2, 37);
                        }
                        String postType = getMediaPostType(mediaPostParam);
                        // An artist name is sent only for CURRENT_STATUS videos, taken from the
                        // overlay data's A0B. Otherwise null is passed for artist_name.
                        String str4 = getMediaPostType(mediaPostParam) != null && getMediaPostType(mediaPostParam).equals("CURRENT_STATUS")
                                && mediaPostParam.A01() != null ? mediaPostParam.A01().A0B : null;
                        if (postType != null) {
                            GQLCallInputCInputShape1S0000000 postTypeInput = new GQLCallInputCInputShape1S0000000(12);
                            postTypeInput.A0G(postType, 5);
                            postTypeInput.A0A("artist_name", str4);
                            graphQlCallInput6.A0C(postTypeInput, 3);
                        }
                        if (!localMediaData.isEmpty()) {
                            graphQlCallInput6.A0H(localMediaData, 13);
                        }
                        String albumId = mediaPostParam.A0B;
                        if (albumId != null) {
                            GQLCallInputCInputShape1S0000000 album = new GQLCallInputCInputShape1S0000000(7);
                            album.A0G(albumId, 29);
                            String albumSource = mediaPostParam.A0A;
                            if (albumSource != null) {
                                album.A0G(albumSource, 1);
                            }
                            graphQlCallInput6.A0C(album, 2);
                        }
                        if (mediaPostParam.A01() != null) {
                            List inspirationOverlayInputs = toOverlayInputs(mediaPostParam.A01());
                            if (!inspirationOverlayInputs.isEmpty()) {
                                GQLCallInputCInputShape1S0000000 overlayInputs = new GQLCallInputCInputShape1S0000000(238);
                                overlayInputs.A0H(inspirationOverlayInputs, 17);
                                graphQlCallInput6.A0C(overlayInputs, 4);
                            }
                        }
                        PersistableRect rect = mediaPostParam.A03;
                        if (rect != null) {
                            Preconditions.checkNotNull(rect);
                            boolean isEmptyRect = rect.A01 == 0.0f && rect.A02 == 0.0f && rect.A03 == 0.0f && rect.A00 == 0.0f;
                            if (!isEmptyRect) {
                                GQLCallInputCInputShape1S0000000 rectInput = new GQLCallInputCInputShape1S0000000(79);
                                rectInput.A0E((double) rect.A03, 10);
                                rectInput.A0E((double) rect.A01, 4);
                                rectInput.A0E((double) rect.A00, 1);
                                rectInput.A0E((double) rect.A02, 6);
                                graphQlCallInput6.A0C(rectInput, 8);
                            }
                        }
                        // A non-empty A0E is sent as the video thumbnail input.
                        if (!StringUtil.isEmpty(mediaPostParam.A0E)) {
                            GQLCallInputCInputShape1S0000000 thumbnail = new GQLCallInputCInputShape1S0000000(120);
                            thumbnail.A0G(mediaPostParam.A0E, 44);
                            graphQlCallInput6.A0C(thumbnail, 14);
                        }
                        graphQlCallInput4.A0C(graphQlCallInput6, 34);
                        break;
                    }
                    default:
                        break;
                }
                // Each media item adds exactly one attachment, in the order of A0v.
                arrayList.add(graphQlCallInput4);
            }
        }

        FeedDestinationParams feedDestinationParams = publishPostParams.A05;
        if (feedDestinationParams != null) {
            ComposerCtaPostParams ctaParams = publishPostParams.A04;
            // The call-to-action link attachment is a fallback. It is added only when a feed
            // destination and CTA params exist and no link or media attachment was added before
            // it.
            if (ctaParams != null && arrayList.isEmpty()) {
                String ctaImageUrl = publishPostParams.A1N;
                long j = feedDestinationParams.A02;
                GQLCallInputCInputShape1S0000000 link = new GQLCallInputCInputShape1S0000000(14);
                link.A0G(StringFormatUtil.formatStrLocaleSafe("https://facebook.com/%s", Long.valueOf(j)), 150);
                String ctaMediaPath = ctaParams.A05;
                // Without a media path, the image is given by the URL A1N. With a path, the bundle
                // must exist, and its value for that path is sent as an id.
                if (ctaMediaPath == null) {
                    link.A0G(ctaImageUrl, 51);
                } else {
                    Preconditions.checkNotNull(bundle);
                    link.A0G(bundle.getString(ctaMediaPath), 86);
                }
                GQLCallInputCInputShape1S0000000 ctaAttachment = new GQLCallInputCInputShape1S0000000(259);
                GQLCallInputCInputShape1S0000000 linkInput = new GQLCallInputCInputShape1S0000000(24);
                linkInput.A0C(link, 11);
                ctaAttachment.A0C(linkInput, 17);
                arrayList.add(ctaAttachment);
            }
        }

        ProductItemAttachment productItemAttachment = publishPostParams.A0o;
        if (productItemAttachment != null) {
            GQLCallInputCInputShape1S0000000 productAttachment = new GQLCallInputCInputShape1S0000000(259);
            // Unlike editStory, the product's source type here comes from A1Z.
            productAttachment.A0C(toProductItemInput(productItemAttachment, publishPostParams.A1Z), 29);
            arrayList.add(productAttachment);
        }

        LifeEventAttachment lifeEventAttachment = publishPostParams.A09;
        if (lifeEventAttachment != null) {
            GQLCallInputCInputShape1S0000000 lifeEventInput = new GQLCallInputCInputShape1S0000000(259);
            lifeEventInput.A0C(toLifeEventInput(lifeEventAttachment), 16);
            arrayList.add(lifeEventInput);
        }

        ComposerPollData composerPollData = publishPostParams.A0Y;
        if (composerPollData != null) {
            GraphQlCallInput graphQlCallInput11 = new GQLCallInputCInputShape1S0000000(259);
            ArrayList pollOptions = new ArrayList<>();
            ImmutableCollection options = composerPollData.A03;
            int i3 = 0;
            if (options != null) {
                Iterator it7 = options.iterator();
                while (it7.hasNext()) {
                    // Counts the options that carry local media. One or more such options makes
                    // the poll an image poll.
                    if (((ComposerPollOptionData) it7.next()).A00 != null) {
                        i3++;
                    }
                }
            }
            // A05 selects multiple choice. One image option with A05 false gives IMAGE_CHOOSE_ONE;
            // no image options with A05 true gives CHOOSE_MULTIPLE.
            String pollType = i3 > 0 ? composerPollData.A05 ? "IMAGE_CHOOSE_MULTIPLE" : "IMAGE_CHOOSE_ONE"
                    : composerPollData.A05 ? "CHOOSE_MULTIPLE" : "CHOOSE_ONE";
            Iterator optionIterator = options != null ? options.iterator() : Collections.emptyIterator();
            while (optionIterator.hasNext()) {
                ComposerPollOptionData composerPollOptionData = (ComposerPollOptionData) optionIterator.next();
                GraphQlCallInput optionInput = new GQLCallInputCInputShape1S0000000(29);
                optionInput.A0A("option_text", composerPollOptionData.A03);
                String s = composerPollOptionData.A01;
                String str3Key;
                // A GIF URL in A01 wins. Otherwise the option image id is looked up in the bundle
                // by the media path, which requires a bundle. With neither, option_image_id is
                // sent as null.
                if (s != null) {
                    str3Key = "option_gif_url";
                } else {
                    LocalMediaData optionMedia = composerPollOptionData.A00;
                    if (optionMedia == null) {
                        s = null;
                    } else {
                        Preconditions.checkNotNull(bundle);
                        s = bundle.getString(optionMedia.mMediaData.A02().getPath());
                    }
                    str3Key = "option_image_id";
                }
                optionInput.A0A(str3Key, s);
                pollOptions.add(optionInput);
            }
            GraphQlCallInput poll = new GQLCallInputCInputShape1S0000000(28);
            poll.A0A("poll_type", pollType);
            poll.A0A("poll_answers_state", composerPollData.A04 ? "OPEN" : "LOCKED");
            poll.A0B("options", pollOptions);
            // Both expiration values are narrowed to int.
            poll.A09("expiration_date", (int) composerPollData.A00);
            poll.A09("relative_expiration_date", (int) composerPollData.A01);
            graphQlCallInput11.A06("poll", poll);
            arrayList.add(graphQlCallInput11);
        }

        ThrowbackCardPublishParam throwbackCard = publishPostParams.A0C;
        if (throwbackCard != null) {
            GraphQlCallInput cardAttachment = new GQLCallInputCInputShape1S0000000(259);
            ImmutableList.Builder mediaIds = ImmutableList.builder();
            // Every throwback card media must resolve to an id, or getFbidForMedia throws.
            Iterator cardMediaIterator = throwbackCard.A01.iterator();
            while (cardMediaIterator.hasNext()) {
                mediaIds.add(getFbidForMedia((MediaPostParam) cardMediaIterator.next(), bundle));
            }
            GQLCallInputCInputShape1S0000000 card = new GQLCallInputCInputShape1S0000000(37);
            card.A0G(Long.toString(throwbackCard.A00), 12);
            card.A0B("media_ids", mediaIds.build());
            card.A0G(throwbackCard.A00().name().toLowerCase(Locale.US), 120);
            cardAttachment.A06("throwback_card", card);
            arrayList.add(cardAttachment);
        }

        if (!StringUtil.isEmpty(publishPostParams.A1G)) {
            GQLCallInputCInputShape1S0000000 fundraiserAttachment = new GQLCallInputCInputShape1S0000000(259);
            String charityId = publishPostParams.A1G;
            GQLCallInputCInputShape1S0000000 charity = new GQLCallInputCInputShape1S0000000(17);
            charity.A0A("charity_id", charityId);
            fundraiserAttachment.A0C(charity, 13);
            arrayList.add(fundraiserAttachment);
        }

        ComposerSlideshowData slideshowData = publishPostParams.A0e;
        if (slideshowData != null) {
            GraphQlCallInput slideshowAttachment = new GQLCallInputCInputShape1S0000000(259);
            GraphQlCallInput slideshow = new GQLCallInputCInputShape1S0000000(257);
            slideshow.A09("photo_duration", slideshowData.A01);
            slideshow.A09("photo_transition_duration", slideshowData.A00);
            slideshow.A0A("storyline_mood_id", slideshowData.A02);
            slideshowAttachment.A06("slideshow", slideshow);
            arrayList.add(slideshowAttachment);
        }

        ComposerOfferData offerPhotoData = publishPostParams.A0V;
        if (offerPhotoData != null) {
            // An offer photo is attached as a photo in addition to the photo id already sent
            // inside offer_data.
            String offerPhotoId = offerPhotoData.A0E;
            if (offerPhotoId != null) {
                GQLCallInputCInputShape1S0000000 offerAttachment = new GQLCallInputCInputShape1S0000000(259);
                GQLCallInputCInputShape1S0000000 photo = new GQLCallInputCInputShape1S0000000(26);
                photo.A0G(offerPhotoId, 50);
                offerAttachment.A0C(photo, 26);
                arrayList.add(offerAttachment);
            }
        }

        ComposerFileData fileData = publishPostParams.A0N;
        if (fileData != null) {
            GQLCallInputCInputShape1S0000000 fileAttachment = new GQLCallInputCInputShape1S0000000(259);
            // A file attachment requires draftId. It is sent together with the file's A00 in a
            // single-file list.
            Preconditions.checkNotNull(draftId);
            ArrayList files = new ArrayList<>();
            GQLCallInputCInputShape1S0000000 file = new GQLCallInputCInputShape1S0000000(16);
            file.A0G(fileData.A00, 72);
            file.A0G(draftId, 150);
            files.add(file);
            GQLCallInputCInputShape1S0000000 fileList = new GQLCallInputCInputShape1S0000000(15);
            fileList.A0H(files, 9);
            fileAttachment.A0C(fileList, 12);
            arrayList.add(fileAttachment);
        }

        GoodwillVideoPublishParam goodwillVideoPublishParam = publishPostParams.A08;
        if (goodwillVideoPublishParam != null) {
            String campaignId = goodwillVideoPublishParam.A00;
            String editParams = goodwillVideoPublishParam.A01;
            GQLCallInputCInputShape1S0000000 goodwillVideo;
            // Without edit params, the video is sent with id "0" and the campaign id as its
            // thumbnail input. With them, the params are sent as a generation request, after local
            // file references are swapped for uploaded ids when a bundle is given.
            if (editParams == null) {
                goodwillVideo = new GQLCallInputCInputShape1S0000000(38);
                goodwillVideo.A0G("0", 50);
                GQLCallInputCInputShape1S0000000 thumbnail = new GQLCallInputCInputShape1S0000000(120);
                thumbnail.A0G(campaignId, 44);
                goodwillVideo.A0C(thumbnail, 14);
            } else {
                if (bundle != null) {
                    // Replaces references to uploaded files with their uploaded ids
                    try {
                        JSONObject root = new JSONObject(editParams);
                        Iterator<String> keys = root.keys();
                        while (keys.hasNext()) {
                            // Every top-level value must be an object. Otherwise getJSONObject
                            // throws, and the catch leaves editParams unchanged, since it is
                            // reassigned only after the loop finishes.
                            JSONObject entry = root.getJSONObject(keys.next());
                            if (entry.has("content_id")) {
                                JSONObject contentId = entry.getJSONObject("content_id");
                                if (contentId.has("value")) {
                                    String value = contentId.getString("value");
                                    if (value.startsWith("uploaded_file://")) {
                                        String path = Uri.decode(value.substring(16));
                                        if (bundle.containsKey(path)) {
                                            contentId.put("value", bundle.get(path));
                                        }
                                    }
                                }
                            }
                        }
                        editParams = root.toString();
                    } catch (JSONException e) {
                        // the parameters are sent unchanged
                    }
                }
                goodwillVideo = new GQLCallInputCInputShape1S0000000(38);
                goodwillVideo.A0G("0", 50);
                goodwillVideo.A0D(true, 6);
                GraphQlCallInput generationParams = new GQLCallInputCInputShape1S0000000(316);
                GQLCallInputCInputShape1S0000000 goodwillEdit = new GQLCallInputCInputShape1S0000000(123);
                goodwillEdit.A0G(campaignId, 12);
                goodwillEdit.A0G(editParams, 28);
                generationParams.A06("goodwill_video_edit", goodwillEdit);
                goodwillVideo.A06("video_generation_params", generationParams);
            }
            GQLCallInputCInputShape1S0000000 videoAttachment = new GQLCallInputCInputShape1S0000000(259);
            videoAttachment.A0C(goodwillVideo, 34);
            arrayList.add(videoAttachment);
        }

        String avatarPhotoId = publishPostParams.A12;
        if (avatarPhotoId != null) {
            GQLCallInputCInputShape1S0000000 avatarAttachment = new GQLCallInputCInputShape1S0000000(259);
            GQLCallInputCInputShape1S0000000 photo = new GQLCallInputCInputShape1S0000000(26);
            photo.A0G(avatarPhotoId, 50);
            GraphQlCallInput avatarMetadata = new GQLCallInputCInputShape1S0000000(95);
            avatarMetadata.A0A("post_type", "SHARE_TO_FEED");
            photo.A06("fb_avatar_metadata", avatarMetadata);
            avatarAttachment.A0C(photo, 26);
            arrayList.add(avatarAttachment);
        }

        // A showreel suppresses every attachment in the list, not only media.
        if (!arrayList.isEmpty() && !hasShowreel) {
            graphQLRequestBuilderDeferred.A0H(arrayList, 1);
        }

        ImmutableList immutableList5 = publishPostParams.A0v;
        if (!immutableList5.isEmpty()) {
            // Implicit tag ids gather every tag that is not free text, across all media, in media
            // order and then tag order. The list is sent even when it is empty, as long as there
            // is media.
            ArrayList implicitTagIds = new ArrayList<>();
            Iterator mediaParamIterator = immutableList5.iterator();
            while (mediaParamIterator.hasNext()) {
                Iterator tagIterator = ((MediaPostParam) mediaParamIterator.next()).A09.iterator();
                while (tagIterator.hasNext()) {
                    long taggedId = ((TagPublishData) tagIterator.next()).A03;
                    if (taggedId != -1L) {
                        implicitTagIds.add(String.valueOf(taggedId));
                    }
                }
            }
            graphQLRequestBuilderDeferred.A0B("implicit_with_tags_ids", implicitTagIds);
        }

        ImmutableList.Builder supportedFeatures = ImmutableList.builder();
        supportedFeatures.add("LIGHTWEIGHT_REPLY");
        if (!supportedFeatures.build().isEmpty()) {
            graphQLRequestBuilderDeferred.A0B("producer_supported_features", supportedFeatures.build());
        }

        ComposerBackgroundGradientColor composerBackgroundGradientColor = publishPostParams.A0K;
        if (composerBackgroundGradientColor != null) {
            // Each color int is turned into hex and normalized. If ColorHexNormalizer returns null
            // for any of the three, no gradient is sent. The dominant color is a fixed value.
            String topColor = ColorHexNormalizer.normalize(Integer.toHexString(composerBackgroundGradientColor.A02));
            String str25 = ColorHexNormalizer.normalize(Integer.toHexString(composerBackgroundGradientColor.A00));
            String caption = ColorHexNormalizer.normalize(Integer.toHexString(composerBackgroundGradientColor.A01));
            if (topColor != null && str25 != null && caption != null) {
                GraphQlCallInput request = new GQLCallInputCInputShape1S0000000(46);
                request.A0A("background_top_color", topColor);
                request.A0A("background_bottom_color", str25);
                request.A0A("caption_font_color", caption);
                request.A0A("dominant_color", "555555FF");
                graphQLRequestBuilderDeferred.A06("background_gradient_color", request);
            }
        }

        String str28 = publishPostParams.A1W;
        // A text format is sent only when A1W is set. Unlike editStory, there is no empty fallback
        // input.
        if (str28 != null) {
            GQLCallInputCInputShape1S0000000 graphQLRequestBuilderDeferred5 = new GQLCallInputCInputShape1S0000000(231);
            graphQLRequestBuilderDeferred5.A0G(str28, 87);
            graphQLRequestBuilderDeferred5.A0G(publishPostParams.A1F, 8);
            graphQLRequestBuilderDeferred.A0D(graphQLRequestBuilderDeferred5, 18);
        }

        CollaborativePostModel collaborativePostModel = publishPostParams.A0I;
        if (collaborativePostModel != null) {
            GraphQlCallInput link2 = new GQLCallInputCInputShape1S0000000(248);
            link2.A0A("quilt_prompt_text", collaborativePostModel.A02);
            ComposerRichTextStyle presetStyle = collaborativePostModel.A00;
            // A collaborative post requires a preset style, whose A0I is sent as preset_id.
            Preconditions.checkNotNull(presetStyle);
            link2.A0A("preset_id", presetStyle.A0I);
            link2.A0A("reply_format", "PHOTO_AND_DESCRIPTION");
            LocalMediaData contributionMedia = collaborativePostModel.A01;
            // An initial contribution needs local media and a bundle. The bundle must also hold an
            // id for the media path, or checkNotNull throws.
            if (contributionMedia != null && bundle != null) {
                GQLCallInputCInputShape1S0000000 propertyName = new GQLCallInputCInputShape1S0000000(247);
                String string = bundle.getString(contributionMedia.mMediaData.A02().getPath());
                Preconditions.checkNotNull(string);
                propertyName.A0G(string, 50);
                if (!StringUtil.isEmpty(collaborativePostModel.A04)) {
                    propertyName.A0A("caption", collaborativePostModel.A04);
                }
                link2.A0B("initial_contributions", ImmutableList.of(propertyName));
            }
            graphQLRequestBuilderDeferred.A06("quilt_post_metadata", link2);
        }

        // The input is set once every field above has been written.
        graphQLRequest1.setParam("input", graphQLRequestBuilderDeferred);
        FetchPolicy2 fetchPolicy = FetchPolicy2.CHECK_SERVER_FOR_NEW_DATA;
        ComposerRichTextStyle fetchRichTextStyle = publishPostParams.A0r;
        boolean z1 = fetchRichTextStyle != null;
        OverlayAnimationStyle overlayAnimationStyle = fetchRichTextStyle != null ? fetchRichTextStyle.A02 : null;
        boolean z2 = overlayAnimationStyle != null;
        FetchSingleStoryParams fetchParams = new FetchSingleStoryParams(null, fetchPolicy, z1, z2);
        ((FetchStoryExecutor) ServiceLocator2.get(1, 24885, injector)).attachFetchParams(fetchParams, graphQLRequest1);
        GraphQLRequest2 graphQLRequest = GraphQLRequest2.create(graphQLRequest1);
        // Two tags record the analytics session id and the compact tap hierarchy as they stand
        // when the request is built.
        graphQLRequest.addTag(StringFormatUtil.formatStrLocaleSafe("session_id=%s", ((AnalyticsEventBuilderFactory) ServiceLocator2.get(7, 10, injector)).getSessionId()));
        graphQLRequest.addTag(StringFormatUtil.formatStrLocaleSafe("surface_hierarchy=%s",
                ((SessionTracker) ServiceLocator2.get(10, 8582, injector)).describeTapsCompact()));
        return graphQLRequest;
    }
}
