/*
 * Turns a publish-post intent into one GraphQL mutation for a business composer post, logs a
 * submit analytics event first, and attaches a result callback unless a gatekeeper is on.
 * publishFromIntent reads BizPublishPostParams from the intent and builds a root input shape. That
 * shape holds a base shape (actor, entry point, place, body text with entity ranges, schedule or
 * draft state, media ids), the channel and identity lists, an extras shape, optional ad campaign
 * data, and one shape for each selected channel it knows. The static logSubmitFlow takes a
 * PublishSubmitResult with the same params and logs success and failure events. Most services come
 * from serviceProvider by slot index and id.
 */
package app.feed;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.graphql.calls.GQLCallInputObject;
import com.facebook.graphql.calls.GQLCallInputRootObject;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeNode;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.pages.app.composer.common.BizComposerActionType;
import com.facebook.pages.app.composer.common.BizComposerPublishingOptionsEnum;
import com.facebook.pages.app.composer.publish.model.BizMediaPostParams;
import com.facebook.pages.app.composer.publish.model.BizMinutiaeParam;
import com.facebook.pages.app.composer.publish.model.BizPublishPostParams;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class BizPublishPostHandler {
    /**
     * Clock reading taken in publishFromIntent just before the mutation is built; each publish
     * overwrites it, so one handler instance holds only the latest value.
     */
    public long startTimeMs;
    /**
     * Per-instance provider of injected services; both methods look up services here by slot index
     * and id, and a few others come from those services' own providers.
     */
    public ScopedProvider2 serviceProvider;

    public BizPublishPostHandler(InjectorContext injector) {
        this.serviceProvider = new ScopedProvider2(7, injector);
    }

    /**
     * Expects the params parcelable under extra_publish_post_param and an optional ids bundle
     * under extra_fb_ids_bundle; a missing params extra fails the first check with
     * NullPointerException.
     */
    public final void publishFromIntent(Intent intent) {
        BizPublishPostParams params = intent.getParcelableExtra("extra_publish_post_param");
        Preconditions.checkNotNull(params);
        PublishLogHelper logHelper = (PublishLogHelper) ServiceLocator2.getService(4, 25154, this.serviceProvider);
        String sessionId = params.sessionId;
        String actorId = params.actorId;
        com.facebook.pages.app.composer.common.BizComposerActionType actionType = params.composerActionType;
        String sourceId = params.sourceId;
        GraphQLTextWithEntities textEntities = params.textWithEntities;
        // Text is null when params have no text-with-entities; post_text then logs as null and the
        // length as 0.
        String text = textEntities == null ? null : textEntities.getText();
        com.google.common.collect.ImmutableList mediaParams = params.mediaParams;
        com.google.common.collect.ImmutableList channels = params.channels;
        PostSource postSource = params.getPostSource();
        BizComposerPublishingOptionsEnum publishingOption = params.getPublishingOption();
        AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610, logHelper.analyticsProvider)).newEvent("business_composer_composer_submit_flow");
        USLEBaseEvent loggable = new USLEBaseEvent(event);
        // Event fields are filled and sent only when shouldLog is true; the mutation below is
        // built either way.
        if (loggable.shouldLog()) {
            loggable.putEnum("event_location", EventLocation.BIZAPP_COMPOSER_TAB);
            BaseConfig data = new PublishEventDataFlow();
            data.putString("post_text", text);
            long textLength = text == null ? 0L : ConnectivityUtils.getTextLength(text);
            data.putLong("post_text_length", Long.valueOf(textLength).longValue());
            data.putString("fb_post_privacy", "EVERYONE");
            data.putLong("photo_count", PublishLogHelper.countPhotos(mediaParams).longValue());
            data.putLong("video_count", PublishLogHelper.countVideos(mediaParams).longValue());
            data.putList("channels", PublishLogHelper.formatChannels(channels));
            data.putEnum("post_action_type", PublishLogHelper.postActionType(publishingOption));
            loggable.putObject("event_data", data);
            // The session id at 223 comes from the log helper's provider, while params.sessionId
            // is written separately at 477.
            loggable.withString((String) logHelper.sessionIdProvider.get(), 223);
            loggable.putEnum("logged_in_user_type", LoggedInUserType.FACEBOOK);
            // A null actor id logs as 0 here but later fails checkNotNull, after this event has
            // already gone out; a non-numeric id throws NumberFormatException here, before any
            // request is built.
            long actorIdValue = actorId == null ? 0L : Long.parseLong(actorId);
            loggable.withLong(actorIdValue, 49);
            String safeId = sourceId == null ? "" : sourceId;
            loggable.withString(safeId, 192);
            loggable.putEnum("flow", PublishLogHelper.flowName(actionType));
            loggable.putEnum("entry_point", PublishLogHelper.entryPointName(postSource));
            loggable.withDouble(PublishLogHelper.getLogValue(logHelper), 1);
            loggable.withString("", 354);
            loggable.withString(sessionId, 477);
            loggable.log();
        }
        // Taken after the submit event is logged and before any mutation input exists.
        this.startTimeMs = ((MillisClock) ServiceLocator2.getService(5, 26049, this.serviceProvider)).now();
        Bundle fbIdsBundle = intent.getBundleExtra("extra_fb_ids_bundle");
        GraphQLService2 graphQLService = (GraphQLService2) ServiceLocator2.getService(2, 8766, this.serviceProvider);
        StoryMutationsHelper storyMutationsHelper = (StoryMutationsHelper) ServiceLocator2.getService(1, 25155, this.serviceProvider);
        // The server session id is the params id with a feed_ prefix, e.g. abc becomes feed_abc; a
        // null id becomes feed_null and passes the check below, which rejects only
        // INVALID_SESSION_ID, with IllegalArgumentException.
        String sessionIdFinal = "feed_" + sessionId;
        Preconditions.checkArgument(!"INVALID_SESSION_ID".equals(sessionId), "Session ID was not set");
        // Nothing is sent until execute near the end; every step until then only fills the root
        // input shape and its nested shapes.
        MutationRequest mutationRequest = new MutationRequest();
        GQLCallInputRootObject inputShape = new GQLCallInputRootObject(404);
        inputShape.putStringByIndex(sessionIdFinal, 67);
        GQLCallInputObject baseShape = new GQLCallInputObject(339);
        Preconditions.checkNotNull(actorId);
        baseShape.putStringByName("actor_id", actorId);
        PostSource source = params.getPostSource();
        // getPostSource is read again here; a null source throws NullPointerException on toString.
        baseShape.putStringByName("composer_entry_point", source.toString());
        baseShape.putStringByName("explicit_place_id", params.explicitPlaceId);
        baseShape.putStringByIndex("MOBILE", 120);
        GraphQLTextWithEntities textWithEntities = params.textWithEntities;
        // Body text and entity ranges go into the base shape only when text-with-entities exists;
        // otherwise no body field is set.
        if (textWithEntities != null) {
            // Capacity matches the number of subtitle actions, but entries failing the filter
            // below are dropped, so the list can end shorter or empty.
            ArrayList entities = new ArrayList(textWithEntities.getSubtitleAction().size());
            for (GQLTypeModelWTreeNode model : textWithEntities.getSubtitleAction()) {
                GraphQLEntity entity = model.getEntityAt(0);
                // An entry is kept only when its first entity is non-null with a non-empty short
                // name and a type name; e.g. three actions where one entity has an empty short
                // name add two inputs.
                if (entity != null && !StringUtil.isNullOrEmpty(entity.getShortName()) && entity.getTypeName() != null) {
                    GQLCallInputObject entityTypeInput = new GQLCallInputObject(299);
                    entityTypeInput.putStringByIndex(entity.getShortName(), 50);
                    GQLCallInputObject entityInput = new GQLCallInputObject(301);
                    // Each entity input carries two integer fields read from the model plus the
                    // type input built just above.
                    entityInput.putIntByIndex(model.getIntField(181), 14);
                    entityInput.putIntByIndex(model.getIntField(128), 8);
                    entityInput.putInputObjectByIndex(entityTypeInput, 10);
                    entities.add(entityInput);
                }
            }
            GQLCallInputObject bodyInput = new GQLCallInputObject(300);
            // Null text is sent as an empty string, and the entity list is attached even when
            // empty.
            String bodyText = textWithEntities.getText() == null ? "" : textWithEntities.getText();
            bodyInput.putStringByIndex(bodyText, 138);
            bodyInput.putListByIndex(entities, 15);
            baseShape.putInputObjectByIndex(bodyInput, 21);
        }
        // A positive schedule time wins over the draft option: scheduledTimeMs 0 with DRAFT sends
        // DRAFT, a positive time sends SCHEDULED whatever the option. Both write the same slot of
        // the base shape, so at most one state is set, and with neither no state field goes out.
        if (params.scheduledTimeMs > 0L) {
            GQLCallInputObject scheduledInput = new GQLCallInputObject(307);
            scheduledInput.putStringByIndex("SCHEDULED", 149);
            scheduledInput.putIntByIndex((int) params.scheduledTimeMs, 19);
            baseShape.putInputObjectByIndex(scheduledInput, 33);
        } else if (params.getPublishingOption().equals(BizComposerPublishingOptionsEnum.DRAFT)) {
            GQLCallInputObject draftInput = new GQLCallInputObject(307);
            draftInput.putStringByIndex("DRAFT", 149);
            baseShape.putInputObjectByIndex(draftInput, 33);
        }
        // Media ids built with no destination go into the base shape only when non-empty; the
        // per-channel shapes below build their own lists for a given destination.
        List mediaIds = StoryMutationsHelper.buildMediaIds(params, fbIdsBundle, null);
        if (!mediaIds.isEmpty()) {
            baseShape.putListByIndex(mediaIds, 2);
        }
        inputShape.putInputObjectByName("base", baseShape);
        // The channel list is sent as given; per-channel shapes are added further down only for
        // the channel strings tested there.
        inputShape.putListByName("channels", params.channels);
        com.google.common.collect.ImmutableList identities = params.identities;
        // identities must be non-null because isEmpty is called on it; an empty list leaves the
        // field out.
        if (!identities.isEmpty()) {
            inputShape.putListByName("identities", identities);
        }
        GQLCallInputObject extrasShape = new GQLCallInputObject(338);
        extrasShape.putStringByIndex(params.sessionId, 19);
        extrasShape.putBooleanByName("has_location_permission", params.hasLocationPermission);
        // True when any media item came from an album; the scan stops at the first one, and an
        // empty media list gives false.
        boolean isFromAlbum = false;
        for (BizMediaPostParams mediaPostParam : params.mediaParams) {
            if (mediaPostParam.fromAlbum) {
                isFromAlbum = true;
                break;
            }
        }
        extrasShape.putBooleanByName("is_media_from_album", isFromAlbum);
        inputShape.putInputObjectByIndex(extrasShape, 11);
        String adData = params.adData;
        // Ad data, when present, is parsed as JSON into an AdCampaignGroup and attached if
        // non-null; a parse failure is soft-reported and the post still goes out without it. The
        // parser is closed in finally, and a close failure is soft-reported too.
        if (adData != null) {
            JsonValueParser parser = null;
            try {
                parser = JsonSupport.getInstance().getParserFactory().createParser(adData);
                AdCampaignGroup campaignGroup = (AdCampaignGroup) parser.readValueAs(AdCampaignGroup.class);
                if (campaignGroup != null) {
                    inputShape.putInputObjectByName("ad_campaign_group", campaignGroup);
                }
            } catch (Exception e) {
                ((ErrorReporter2) ServiceLocator2.getService(0, 41602, storyMutationsHelper.provider)).softReport("BizComposerStoryMutationsHelper", "Unable to parse ads data" + e);
            } finally {
                if (parser != null) {
                    try {
                        parser.close();
                    } catch (IOException e) {
                        ((ErrorReporter2) ServiceLocator2.getService(0, 41602, storyMutationsHelper.provider)).softReport("BizComposerStoryMutationsHelper", "Unable to parse ads data");
                    }
                }
            }
        }
        // The news-feed shape is built only when the channel list holds the FACEBOOK_NEWS_FEED
        // string; its destination media ids are attached without an emptiness check, while the
        // media list needs at least one item.
        if (params.channels.contains("FACEBOOK_NEWS_FEED")) {
            GQLCallInputObject fbInput = new GQLCallInputObject(336);
            List fbFbids = StoryMutationsHelper.buildMediaIds(params, fbIdsBundle, PublishDestination.FACEBOOK);
            fbInput.putListByIndex(fbFbids, 2);
            com.google.common.collect.ImmutableList fbMedias = StoryMutationsHelper.buildMedia(params.mediaParams, PublishDestination.FACEBOOK);
            if (fbMedias != null && !fbMedias.isEmpty()) {
                fbInput.putListByIndex(fbMedias, 23);
            }
            // A call-to-action input is added only when params carry one: its action type, url and
            // label, plus a true flag and the fixed value COMPOSER.
            if (params.callToAction != null) {
                GQLCallInputObject ctaInput = new GQLCallInputObject(48);
                ctaInput.putBooleanByIndex(true, 2);
                ctaInput.putStringByIndex(params.callToAction.actionType, 147);
                ctaInput.putStringByIndex(params.callToAction.url, 57);
                ctaInput.putStringByIndex(params.callToAction.label, 58);
                ctaInput.putStringByIndex("COMPOSER", 80);
                fbInput.putInputObjectByName("call_to_action_data", ctaInput);
            }
            BizMinutiaeParam minutiae = params.minutiae;
            // Minutiae go in as a one-item inline_activities list; the hidden flag selects HIDDEN,
            // otherwise SHOWN.
            if (minutiae != null) {
                GQLCallInputObject minutiaeInput = new GQLCallInputObject(265);
                minutiaeInput.putStringByIndex(minutiae.objectId, 74);
                minutiaeInput.putStringByIndex(params.minutiae.displayText, 135);
                minutiaeInput.putStringByIndex(params.minutiae.hidden ? "HIDDEN" : "SHOWN", 73);
                ImmutableList.Builder inlineActivitiesBuilder = new ImmutableList.Builder();
                inlineActivitiesBuilder.add(minutiaeInput);
                fbInput.putListByName("inline_activities", inlineActivitiesBuilder.build());
            }
            // usePresets ends true only when a style is set, does not match the default style, and
            // the text has non-empty plain text. Matching is by identity, else by equal preset ids
            // when both have one, else field by field when neither has one.
            boolean usePresets = false;
            ComposerRichTextStyle richTextStyle = params.richTextStyle;
            if (richTextStyle != null) {
                GraphQLTextWithEntities textEntities2 = params.textWithEntities;
                boolean isDefaultStyle = false;
                if (richTextStyle == RichTextStyles.DEFAULT_STYLE) {
                    isDefaultStyle = true;
                } else if (richTextStyle != null) {
                    // When exactly one side has a preset id the style counts as not default: e.g.
                    // style preset p1 against a default with none passes this test, fails the
                    // next, and isDefaultStyle stays false.
                    if (!StringUtil.isNullOrEmpty(richTextStyle.presetId) || !StringUtil.isNullOrEmpty(RichTextStyles.DEFAULT_STYLE.presetId)) {
                        if (!StringUtil.isNullOrEmpty(richTextStyle.presetId) && !StringUtil.isNullOrEmpty(RichTextStyles.DEFAULT_STYLE.presetId)) {
                            isDefaultStyle = richTextStyle.presetId.equals(RichTextStyles.DEFAULT_STYLE.presetId);
                        }
                    } else {
                        // Without preset ids on either side, the styles are compared field by field.
                        isDefaultStyle = richTextStyle == RichTextStyles.DEFAULT_STYLE ||
                            (richTextStyle != null &&
                                RichTextStyles.colorsEqual(richTextStyle.textColor, RichTextStyles.DEFAULT_STYLE.textColor) &&
                                RichTextStyles.colorsEqual(richTextStyle.backgroundColor, RichTextStyles.DEFAULT_STYLE.backgroundColor) &&
                                Objects.equal(richTextStyle.getFontFamily(), RichTextStyles.DEFAULT_STYLE.getFontFamily()) &&
                                Objects.equal(richTextStyle.getFontSize(), RichTextStyles.DEFAULT_STYLE.getFontSize()) &&
                                Objects.equal(richTextStyle.alignment, RichTextStyles.DEFAULT_STYLE.alignment) &&
                                Objects.equal(richTextStyle.decoration, RichTextStyles.DEFAULT_STYLE.decoration));
                    }
                }
                // A null style leaves usePresets false, which also keeps the presetId read below
                // from running on a null style.
                usePresets = !(isDefaultStyle || textEntities2 == null || StringUtil.isNullOrEmpty(com.facebook.graphql.model.GraphQLTextWithEntities.getPlainText(textEntities2)));
            }
            // The preset id is sent only when the style has one; a non-default style without a
            // preset id sets usePresets but adds nothing.
            if (usePresets && !StringUtil.isNullOrEmpty(richTextStyle.presetId)) {
                fbInput.putStringByName("text_format_preset_id", richTextStyle.presetId);
            }
            inputShape.putInputObjectByName("FACEBOOK_NEWS_FEED", fbInput);
        }
        // The INSTAGRAM_POST shape carries only destination media ids and media; no
        // call-to-action, minutiae or preset is added for it.
        if (params.channels.contains("INSTAGRAM_POST")) {
            GQLCallInputObject igInput = new GQLCallInputObject(337);
            List igFbids = StoryMutationsHelper.buildMediaIds(params, fbIdsBundle, PublishDestination.INSTAGRAM);
            igInput.putListByIndex(igFbids, 2);
            com.google.common.collect.ImmutableList igMedias = StoryMutationsHelper.buildMedia(params.mediaParams, PublishDestination.INSTAGRAM);
            if (igMedias != null && !igMedias.isEmpty()) {
                igInput.putListByIndex(igMedias, 23);
            }
            inputShape.putInputObjectByName("INSTAGRAM_POST", igInput);
        }
        mutationRequest.putInput("input", inputShape);
        // The request is sent here; the rest of the method only decides whether a result callback
        // is attached.
        com.google.common.util.concurrent.ListenableFuture future = graphQLService.execute(GraphQLRequest2.create(mutationRequest));
        ScopedProvider2 storeProvider =
            ((ComposerConfig) ServiceLocator2.getService(6, 25153, this.serviceProvider)).storeProvider;
        // With this gatekeeper enabled the method returns with the request already sent and no
        // callback attached, so no result logging is set up.
        if (((GatekeeperStore) ServiceLocator2.getService(0, 41690, storeProvider)).isEnabled(287157219432845L)) {
            return;
        }
        // The callback gets this handler and the same params, and runs on the injected executor
        // when the future completes.
        PublishCallback callback = new PublishCallback(this, params);
        ExecutorService executor = (ExecutorService) ServiceLocator2.getService(0, 8257, this.serviceProvider);
        FutureCallbacks.addCallback(future, callback, executor);
    }

    /**
     * A success event is logged for SUCCESS or PARTIAL status, and separately a failure event
     * whenever failureReasons is non-empty. So a PARTIAL result with one failed channel logs both,
     * and any other status with a null or empty map logs neither.
     */
    public static void logSubmitFlow(BizPublishPostHandler handler, PublishSubmitResult result, BizPublishPostParams params) {
        Integer status = result.status;
        Integer statusValue = ComponentTypes.SUCCESS;
        if (status == statusValue || status == ComponentTypes.PARTIAL) {
            PublishLogHelper logHelper = (PublishLogHelper) ServiceLocator2.getService(4, 25154, handler.serviceProvider);
            String sessionId = params.sessionId;
            String actorId = params.actorId;
            com.facebook.pages.app.composer.common.BizComposerActionType actionType = params.composerActionType;
            String sourceId = params.sourceId;
            GraphQLTextWithEntities textEntities = params.textWithEntities;
            String text = textEntities == null ? null : textEntities.getText();
            com.google.common.collect.ImmutableList mediaParams = params.mediaParams;
            com.google.common.collect.ImmutableList channels = params.channels;
            Map failureReasons = result.failureReasons;
            PostSource postSource = params.getPostSource();
            // Elapsed time comes from the result rather than startTimeMs and is logged as a
            // double.
            long elapsedMs = result.elapsedMs;
            BizComposerPublishingOptionsEnum publishingOption = params.getPublishingOption();
            AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610, logHelper.analyticsProvider)).newEvent("business_composer_composer_submit_flow_success");
            USLEBaseEvent loggable = new USLEBaseEvent(event);
            if (loggable.shouldLog()) {
                loggable.putEnum("event_location", EventLocation.BIZAPP_COMPOSER_TAB);
                BaseConfig data = new PublishEventDataSuccess();
                // The success event also carries per-channel failure reasons, so partial failures
                // appear in it.
                data.putMap("channel_failure_reasons", PublishLogHelper.formatFailureReasons(failureReasons));
                data.putString("post_text", text);
                long textLength = text == null ? 0L : ConnectivityUtils.getTextLength(text);
                data.putLong("post_text_length", Long.valueOf(textLength).longValue());
                data.putString("fb_post_privacy", "EVERYONE");
                data.putLong("photo_count", PublishLogHelper.countPhotos(mediaParams).longValue());
                data.putLong("video_count", PublishLogHelper.countVideos(mediaParams).longValue());
                data.putDouble("time_elapsed_ms", Double.valueOf(elapsedMs).doubleValue());
                data.putList("channels", PublishLogHelper.formatChannels(channels));
                data.putEnum("post_action_type", PublishLogHelper.postActionType(publishingOption));
                loggable.putObject("event_data", data);
                loggable.withString((String) logHelper.sessionIdProvider.get(), 223);
                loggable.putEnum("logged_in_user_type", LoggedInUserType.FACEBOOK);
                // As in the submit event, a null actor id logs as 0; a non-numeric one throws
                // NumberFormatException here, so the failure event below is never reached.
                long actorIdValue = actorId == null ? 0L : Long.parseLong(actorId);
                loggable.withLong(actorIdValue, 49);
                String safeId = sourceId == null ? "" : sourceId;
                loggable.withString(safeId, 192);
                loggable.putEnum("flow", PublishLogHelper.flowName(actionType));
                loggable.putEnum("entry_point", PublishLogHelper.entryPointName(postSource));
                loggable.withDouble(PublishLogHelper.getLogValue(logHelper), 1);
                loggable.withString("", 354);
                loggable.withString(sessionId, 477);
                loggable.log();
            }
        }
        Map failureMap = result.failureReasons;
        // The failure event repeats the success event's fields; only the event name and data type
        // differ.
        if (failureMap != null && !failureMap.isEmpty()) {
            PublishLogHelper logHelper = (PublishLogHelper) ServiceLocator2.getService(4, 25154, handler.serviceProvider);
            String sessionId = params.sessionId;
            String actorId = params.actorId;
            com.facebook.pages.app.composer.common.BizComposerActionType actionType = params.composerActionType;
            String sourceId = params.sourceId;
            GraphQLTextWithEntities textEntities = params.textWithEntities;
            String text = textEntities == null ? null : textEntities.getText();
            com.google.common.collect.ImmutableList mediaParams = params.mediaParams;
            com.google.common.collect.ImmutableList channels = params.channels;
            Map failureReasonsMap = result.failureReasons;
            PostSource postSource = params.getPostSource();
            long elapsedMs = result.elapsedMs;
            BizComposerPublishingOptionsEnum publishingOption = params.getPublishingOption();
            AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610, logHelper.analyticsProvider)).newEvent("business_composer_composer_submit_flow_failure");
            USLEBaseEvent loggable = new USLEBaseEvent(event);
            if (loggable.shouldLog()) {
                loggable.putEnum("event_location", EventLocation.BIZAPP_COMPOSER_TAB);
                BaseConfig data = new PublishEventDataFailure();
                data.putMap("channel_failure_reasons", PublishLogHelper.formatFailureReasons(failureReasonsMap));
                data.putString("post_text", text);
                long textLength = text == null ? 0L : ConnectivityUtils.getTextLength(text);
                data.putLong("post_text_length", Long.valueOf(textLength).longValue());
                data.putString("fb_post_privacy", "EVERYONE");
                data.putLong("photo_count", PublishLogHelper.countPhotos(mediaParams).longValue());
                data.putLong("video_count", PublishLogHelper.countVideos(mediaParams).longValue());
                data.putList("channels", PublishLogHelper.formatChannels(channels));
                data.putEnum("post_action_type", PublishLogHelper.postActionType(publishingOption));
                data.putDouble("time_elapsed_ms", Double.valueOf(elapsedMs).doubleValue());
                loggable.putObject("event_data", data);
                loggable.withString((String) logHelper.sessionIdProvider.get(), 223);
                loggable.putEnum("logged_in_user_type", LoggedInUserType.FACEBOOK);
                long actorIdValue = actorId == null ? 0L : Long.parseLong(actorId);
                loggable.withLong(actorIdValue, 49);
                String safeId = sourceId == null ? "" : sourceId;
                loggable.withString(safeId, 192);
                loggable.putEnum("flow", PublishLogHelper.flowName(actionType));
                loggable.putEnum("entry_point", PublishLogHelper.entryPointName(postSource));
                loggable.withDouble(PublishLogHelper.getLogValue(logHelper), 1);
                loggable.withString("", 354);
                loggable.withString(sessionId, 477);
                loggable.log();
            }
        }
    }
}
