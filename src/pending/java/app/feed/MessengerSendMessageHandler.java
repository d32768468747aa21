/*
 * Handles a click on a feed attachment's messaging call-to-action. handleClick resolves the action
 * link, page id, ad id and message text, logs the click, reports metrics through
 * SendMessageMetricsReporter, and then takes one of several paths: an on-feed bottom sheet, a
 * direct ClickToMessengerLauncher launch, an external URL intent, an immediate thread open, or
 * sendMessage. sendMessage and the URL path first send a CTA message mutation through
 * sendCtaMessage, whose result goes to CtaMessageSendCallback. The bypass-landing-page path opens
 * the thread without sending that mutation. Collaborators are fetched lazily through
 * ServiceLocator2 by slot and id, and gatekeeper and config flags pick most branches.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.graphql.calls.GQLCallInput;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.concurrent.Executor;

public final class MessengerSendMessageHandler {
    /**
     * Scoped provider built with a size of 10; every ServiceLocator2.get on this.injector below
     * passes a slot from 1 to 9 and a service id.
     */
    public ScopedProvider2 injector;
    public final Context context;
    /**
     * Read only at the end of the on-feed path, where its flag decides whether a launched sheet or
     * launch also sends the CTA message.
     */
    public final GatekeeperStore gatekeeperStore;
    public final OnFeedMessagingHelper onFeedMessagingHelper;

    public MessengerSendMessageHandler(InjectorContext injectorLike) {
        this.injector = new ScopedProvider2(10, injectorLike);
        this.context = ContextProvider2.getContext(injectorLike);
        this.gatekeeperStore = GatekeeperProvider.get(injectorLike);
        this.onFeedMessagingHelper = new OnFeedMessagingHelper(injectorLike);
    }

    /**
     * Builds the trigger from two suffixes, and a null sponsored counts as not sponsored; for
     * example sponsored true with showLandingPage false gives
     * "fb_page_cta_newsfeed_sponsored_bypasslp", and sponsored null with showLandingPage true
     * gives "fb_page_cta_newsfeed".
     */
    private void openMessengerThread(String pageId, String adId, Boolean sponsored, boolean showLandingPage) {
        String trigger = "fb_page_cta_newsfeed" + ((sponsored == null || !sponsored.booleanValue()) ? "" : "_sponsored") + (showLandingPage ? "" : "_bypasslp");
        Intent intent = new Intent();
        // The trigger is carried both in the URI query as diode_trigger and in the "trigger" extra
        // below.
        intent.setData(IntentUriHelper.parse(StringFormatUtil.formatStrLocaleSafe("fb://messaging/%s?diode_trigger=%s", pageId, trigger)));
        intent.putExtra("trigger", trigger);
        // The 0/1 flag only picks the navigation tag: "click_to_messenger_ad:user_sent" for
        // sponsored clicks, "fb_feed:organic_post" otherwise.
        int isSponsored = (sponsored == null || !sponsored.booleanValue()) ? 0 : 1;
        IntentExtrasHelper.putNavigationTrigger(intent, NavigationTrigger.create(trigger, isSponsored != 0 ? "click_to_messenger_ad:user_sent" : "fb_feed:organic_post"));
        intent.putExtra("ad_id", adId);
        // Starts the activity from the handler's injected context, not from the view context the
        // click came with.
        IntentLauncher.startActivity(intent, this.context);
    }

    /**
     * Sends the CTA message mutation and returns once the callback is attached; the outcome is
     * handled by CtaMessageSendCallback on the executor taken from slot 2, which also gets adId,
     * pageId and messageText.
     */
    private void sendCtaMessage(String pageId, String adId, String messageText, int source, boolean onFeed, String messageMetadata) {
        GQLCallInput input = new GQLCallInput(72);
        input.setString(pageId, 101);
        input.setString(messageText, 115);
        input.setInt(source, 6);
        input.setString(adId, 4);
        input.setBoolean(onFeed, 13);
        // Metadata is set only when non-empty, so null and "" both leave that input field unset.
        if (!Strings.isNullOrEmpty(messageMetadata)) {
            input.setString(messageMetadata, 119);
        }
        GraphQlQueryParamSet params = new GraphQlQueryParamSet();
        params.setParam("input", input);
        Preconditions.checkArgument(true);
        // Mutation named CtaMessageSendMutation2 with GSTModel as the result model; its parameters
        // are the single "input" object built above.
        MutationQuery query = new MutationQuery((Class) null, GSTModel.class, -84816544, 2505084925L, false, true, 96,
                "CtaMessageSendMutation2", null, "input", true, 2505084925L);
        query.setParams(params);
        GraphQLMutationRequest request = GraphQLRequest2.wrapMutation(GraphQLMutationRequest.create(query).mutation);
        // The GraphQL service comes from slot 1 and the callback executor from slot 2 of this
        // handler's injector.
        FutureHelper.addCallback(((GraphQLService2) ServiceLocator2.get(1, 8766, this.injector)).mutate(request),
                new CtaMessageSendCallback(this, adId, pageId, messageText),
                (Executor) ServiceLocator2.get(2, 8280, this.injector));
    }

    /**
     * Always sends the CTA message first, with onFeed false, whatever happens next. Then it either
     * launches ClickToMessengerLauncher directly or opens the messenger thread. pageId must parse
     * as a long whenever the direct launch is taken.
     */
    public final void sendMessage(Context context, GraphQLStoryActionLink actionLink, boolean sponsored, String pageId, String adId, String messageText, int source, String messageMetadata) {
        sendCtaMessage(pageId, adId, messageText, source, false, messageMetadata);
        // Without a context the direct-launch check is skipped, and the method always falls
        // through to openMessengerThread.
        if (context != null) {
            ClickToMessengerLauncher launcher = (ClickToMessengerLauncher) ServiceLocator2.get(7, 26015, this.injector);
            boolean launchDirectly = false;
            if (actionLink != null) {
                GQLTypeModelWTree ctmConfig = actionLink.getCtmConfig();
                // A direct launch needs both the CTM config's boolean field 832 and the gatekeeper
                // read through the launcher's own injector.
                if (ctmConfig != null && ctmConfig.getBooleanField(832)) {
                    launchDirectly = ((GatekeeperStore) ServiceLocator2.get(1, 41690, launcher.injector)).getBoolean(286323995252080L);
                }
            }
            if (launchDirectly) {
                ((ClickToMessengerLauncher) ServiceLocator2.get(7, 26015, this.injector)).launch(context, actionLink, Long.parseLong(pageId));
                return;
            }
        }
        // The landing page is shown only when the action link asks for a start screen; a null
        // action link counts as false.
        openMessengerThread(pageId, adId, Boolean.valueOf(sponsored), actionLink != null ? actionLink.shouldShowStartScreen() : false);
    }

    /**
     * Entry point for a CTA click. storyHolder.value must be a GraphQLStoryAttachment with a
     * LinkOpenActionLink, and clickSource must be non-null because it is unboxed in the switch.
     * Logging and metrics run before the outcome is chosen, and every path except the early
     * failures ends in exactly one launch, sheet, intent or sendMessage.
     */
    public final void handleClick(View view, LogContext3 logContext, StoryHolder storyHolder, Integer clickSource) {
        Context context = view.getContext();
        Intent intent = null;
        // With no parent story nothing is logged or sent; only a soft error is reported.
        if (AttachmentConverter.getParent(storyHolder) == null) {
            ((ErrorReporter2) ServiceLocator2.get(3, 41602, this.injector)).softReport("MessengerSendMessageHandler", "Parent Story is null");
            return;
        }
        GraphQLStoryActionLink actionLink = ActionLinks.getActionLink((GraphQLStoryAttachment) storyHolder.value, "LinkOpenActionLink");
        // Throws NullPointerException when the attachment has no LinkOpenActionLink.
        Preconditions.checkNotNull(actionLink);
        // The link's own page id and name are kept as a fallback for when no messenger page id is
        // set.
        String linkPageId = PageLinkResolver.getPageId(actionLink);
        GraphQLPage page = actionLink.getPage();
        String pageName = null;
        String linkPageName = page != null ? actionLink.getPage().getName() : null;
        String pageId = (actionLink == null || actionLink.getMessengerPage() == null) ? null : actionLink.getMessengerPage().getId();
        String adId = actionLink.getAdInfo() != null ? actionLink.getAdInfo().getStringField(475) : null;
        String messageText = actionLink.getMessageText();
        String messageMetadata = actionLink.getMessageMetadata();
        // Prefers the messenger page; for example, with an empty messenger page id but a link page
        // id "123", pageId becomes "123" and pageName becomes the link page's name.
        if (!Strings.isNullOrEmpty(pageId)) {
            if (actionLink.getMessengerPage() != null) {
                pageName = actionLink.getMessengerPage().getName();
            }
        } else {
            pageId = linkPageId;
            pageName = linkPageName;
        }
        String threadUrl = StringFormatUtil.formatStrLocaleSafe("fb://messaging/%s", pageId);
        // An empty page id ends the click after a logged failure, before any click logging or
        // metrics.
        if (Strings.isNullOrEmpty(pageId)) {
            ((SendMessageLogger) ServiceLocator2.get(4, 25936, this.injector)).logFailure(adId, pageId, messageText, "send message failed: page id is null");
            return;
        }
        SendMessageLogger sendMessageLogger = (SendMessageLogger) ServiceLocator2.get(4, 25936, this.injector);
        String sourceName;
        // Maps the numeric source to the name passed to logClick; for example 3 gives
        // "STORY_CALL_TO_ACTION", and any value outside 1–6 gives "CALL_TO_ACTION".
        switch (clickSource.intValue()) {
            case 1:
                sourceName = "ATTACHMENT";
                break;
            case 2:
                sourceName = "STORY";
                break;
            case 3:
                sourceName = "STORY_CALL_TO_ACTION";
                break;
            case 4:
                sourceName = "PHOTO_VIEWER";
                break;
            case 5:
                sourceName = "ALBUM_VIEWER";
                break;
            case 6:
                sourceName = "VIDEO_VIEWER";
                break;
            default:
                sourceName = "CALL_TO_ACTION";
                break;
        }
        sendMessageLogger.logClick(adId, pageId, sourceName);
        SendMessageMetricsReporter reporter = (SendMessageMetricsReporter) ServiceLocator2.get(8, 25938, this.injector);
        String linkUrl = actionLink.getUrl();
        StoryHolder ownerStory = AttachmentConverter.getOwner(storyHolder);
        // Attachment tracking comes from the owner story when there is one, and the parent's
        // tracking is read separately; both are passed to the metrics reporter.
        ArrayNode trackingNodes = ownerStory != null ? JsonNodeHelper.getAttachmentTracking(ownerStory) : null;
        StoryHolder parentStory = AttachmentConverter.getParent(storyHolder);
        ArrayNode parentTrackingNodes = JsonNodeHelper.getTracking(parentStory);
        String parentStoryId;
        String topLevelStoryId;
        if (parentStory != null) {
            GraphQLStory story = (GraphQLStory) parentStory.value;
            parentStoryId = story.getId();
            GraphQLStory topLevelStory = AttachmentConverter.getTopLevelStory(storyHolder);
            // The top-level id is reported only when that story is a different object from the
            // parent; otherwise it stays null.
            topLevelStoryId = topLevelStory != null && topLevelStory != story ? topLevelStory.getId() : null;
        } else {
            parentStoryId = null;
            topLevelStoryId = null;
        }
        SendMessageMetricsReporter.reportClick(reporter, logContext, view, clickSource, pageId, threadUrl, adId, linkUrl, ActionStoryHelper.isSponsored(storyHolder),
                AttachmentChecker.getAttachmentUrl((GraphQLStoryAttachment) storyHolder.value), parentTrackingNodes, trackingNodes, parentStoryId, topLevelStoryId);
        boolean sponsored;
        // GET_QUOTE links skip every on-feed, URL and bypass branch and go straight to sendMessage
        // at the end.
        if (actionLink.getCallToActionType() == GraphQLCallToActionType.GET_QUOTE) {
            sponsored = ActionStoryHelper.isSponsored(storyHolder);
        } else {
            OnFeedMessagingController controller = this.onFeedMessagingHelper.controller;
            // Nulls are replaced by "": the ad id when absent, and the wrapper's string field 910
            // when the wrapper or the field is missing.
            OnFeedMessagingStoryInfo onFeedMessagingStoryInfo = new OnFeedMessagingStoryInfo(pageId, adId != null ? adId : "", "", pageName,
                    (actionLink.getOnFeedMessagesWrapper() == null || actionLink.getOnFeedMessagesWrapper().getStringField(910) == null) ? "" : actionLink.getOnFeedMessagesWrapper().getStringField(910),
                    DelightsCampaignType.NEWS_FEED);
            boolean launched = false;
            // The on-feed path needs a non-empty ad id that the controller has not suppressed;
            // otherwise launched stays false and the URL checks follow.
            if (!TextUtil.isNullOrEmpty(onFeedMessagingStoryInfo.adId) && !controller.suppressedAds.contains(onFeedMessagingStoryInfo.adId)) {
                GQLTypeModelWTree wrapper = actionLink.getOnFeedMessagesWrapper();
                // Also needs either the wrapper's boolean field 448 or a start screen request on
                // the link.
                if ((wrapper != null && wrapper.getBooleanField(448)) || actionLink.shouldShowStartScreen()) {
                    ClickToMessengerLauncher launcher = (ClickToMessengerLauncher) ServiceLocator2.get(1, 26015, controller.injector);
                    GQLTypeModelWTree ctmConfig = actionLink.getCtmConfig();
                    boolean launchDirectly;
                    // A direct launch needs CTM config field 832, and the gatekeeper key then
                    // depends on whether the launcher reports messenger as available.
                    if (ctmConfig == null || !ctmConfig.getBooleanField(832)) {
                        launchDirectly = false;
                    } else {
                        GatekeeperStore config;
                        long key;
                        if (!ClickToMessengerLauncher.isMessengerAvailable(launcher)) {
                            config = (GatekeeperStore) ServiceLocator2.get(1, 41690, launcher.injector);
                            key = 286323995121006L;
                        } else {
                            config = (GatekeeperStore) ServiceLocator2.get(1, 41690, launcher.injector);
                            key = 286323995186543L;
                        }
                        launchDirectly = config.getBoolean(key);
                    }
                    // The gatekeeper checked here is the same key as at the end of the on-feed
                    // path, so turning it on both blocks the direct launch and stops the CTA
                    // message send.
                    if (launchDirectly && !((GatekeeperStore) ServiceLocator2.get(0, 41690, controller.injector)).getBoolean(282857956312753L)) {
                        ((ClickToMessengerLauncher) ServiceLocator2.get(1, 26015, controller.injector)).launch(context, actionLink, Long.parseLong(pageId));
                        launched = true;
                    } else {
                        // A bottom sheet needs a FragmentActivity reachable from the view's
                        // context; when none is found, an event is logged and launched stays
                        // false.
                        FragmentActivity activity = (FragmentActivity) ContextFinder.find(context, FragmentActivity.class);
                        if (activity != null) {
                            // The mobile config flag picks between showing the sheet in the
                            // innermost child fragment manager and a tagged transaction on the
                            // activity's manager.
                            if (((OnFeedMessagingConfig) ServiceLocator2.get(2, 24607, controller.injector)).mobileConfig.getBoolean(2306129878676936869L)) {
                                boolean showStartScreen = actionLink.shouldShowStartScreen();
                                Bundle bundle = new Bundle();
                                BundleModelHelper.put(bundle, "onFeedMessagesWrapper", wrapper);
                                bundle.putParcelable("onFeedMessagesStoryInfo", onFeedMessagingStoryInfo);
                                bundle.putBoolean("on_feed_messages_show_start_screen", showStartScreen);
                                OnFeedMessagingBottomSheetFragment sheet = new OnFeedMessagingBottomSheetFragment();
                                // Both sheet variants get the same arguments: the wrapper, the
                                // story info and the start-screen flag.
                                sheet.A0V(bundle);
                                if (activity.B3l().getFragments() != null && !activity.B3l().getFragments().isEmpty()) {
                                    // Descend to the innermost child fragment manager and show the sheet there.
                                    List fragments = activity.B3l().getFragments();
                                    // Follows the first fragment at each level until one has no
                                    // children, and shows the sheet once in that fragment's
                                    // manager; for example, with activity fragment A holding only
                                    // B, the loop visits A, then B, and shows the sheet in B's
                                    // manager.
                                    while (fragments != null && !fragments.isEmpty()) {
                                        Fragment fragment = (Fragment) fragments.get(0);
                                        fragments = fragment.Ahf().getFragments();
                                        if (fragments != null && !fragments.isEmpty()) {
                                            continue;
                                        }
                                        OnFeedMessagingController.showBottomSheet(controller, fragment.Ahf(), sheet, onFeedMessagingStoryInfo);
                                    }
                                } else {
                                    OnFeedMessagingController.showBottomSheet(controller, activity.B3l(), sheet, onFeedMessagingStoryInfo);
                                }
                                launched = true;
                            } else {
                                SupportFragmentManager fragmentManager = activity.B3l();
                                boolean showStartScreen = actionLink.shouldShowStartScreen();
                                Bundle bundle = new Bundle();
                                BundleModelHelper.put(bundle, "onFeedMessagesWrapper", wrapper);
                                bundle.putParcelable("onFeedMessagesStoryInfo", onFeedMessagingStoryInfo);
                                bundle.putBoolean("on_feed_messages_show_start_screen", showStartScreen);
                                Fragment sheet = new OnFeedMessagingBottomSheetFragment();
                                sheet.A0V(bundle);
                                SupportFragmentTransaction transaction = fragmentManager.beginTransaction();
                                // An earlier sheet under the same tag is logged as replaced and
                                // removed in the same transaction that adds the new one, so sheets
                                // are replaced rather than stacked.
                                OnFeedMessagingBottomSheetFragment existingSheet = (OnFeedMessagingBottomSheetFragment) fragmentManager.findFragmentByTag("OnFeedMessagingBottomSheetFragment");
                                if (existingSheet != null) {
                                    controller.logger.logReplaced(onFeedMessagingStoryInfo.pageId, onFeedMessagingStoryInfo.adId);
                                    transaction.remove(existingSheet);
                                }
                                transaction.add(sheet, "OnFeedMessagingBottomSheetFragment");
                                transaction.commit();
                                launched = true;
                            }
                        } else {
                            OnFeedMessagingLogger messagingLogger = controller.logger;
                            String infoPageId = onFeedMessagingStoryInfo.pageId;
                            String infoAdId = onFeedMessagingStoryInfo.adId;
                            LoggerEvent loggerEvent = ((AnalyticsLogger) ServiceLocator2.get(0, 8610, messagingLogger.injector))
                                    .createEvent("ctm_ads_on_feed_messages_parent_context_null");
                            USLEBaseEvent event = new USLEBaseEvent(loggerEvent);
                            if (event.isSampled()) {
                                // pageId and adId must parse as longs here; the event is built and
                                // logged only when it is sampled.
                                event.setString("ctm_ads_on_feed_messages", 289).setLong(Long.parseLong(infoPageId), 49)
                                        .setLong(Long.parseLong(infoAdId), 0).setString("", 342).setString("", 287).setString("", 288).log();
                            }
                            launched = false;
                        }
                    }
                }
            }
            // After a launch or sheet, returns without calling sendMessage; the CTA message is
            // sent with onFeed true and source 0 unless the gatekeeper checked before the direct
            // launch is on.
            if (launched) {
                ((EventLogger2) ServiceLocator2.get(5, 8628, this.injector)).log(null, "native_newsfeed", "ctm_ads_on_feed_messages", null);
                if (!this.gatekeeperStore.getBoolean(282857956312753L)) {
                    sendCtaMessage(pageId, adId, messageText, 0, true, messageMetadata);
                    return;
                }
                return;
            }
            // The URL path needs a non-empty link URL and gatekeeper 522, and it runs only when
            // the external activity helper is inactive and the feature toggle is off; it sends the
            // message without metadata.
            if (!Strings.isNullOrEmpty(actionLink.getUrl()) && ((GatekeeperStore3) ServiceLocator2.get(6, 8227, this.injector)).getBoolean(522, false)) {
                ExternalActivityHelper externalActivityHelper = (ExternalActivityHelper) ServiceLocator2.getApplicationInstance(24600, this.injector);
                FeatureToggle featureToggle = (FeatureToggle) ServiceLocator2.getApplicationInstance(24601, this.injector);
                if (!externalActivityHelper.isActive() && !featureToggle.isEnabled()) {
                    sendCtaMessage(pageId, adId, messageText, 0, false, null);
                    ClickToMessengerLauncher launcher = (ClickToMessengerLauncher) ServiceLocator2.get(7, 26015, this.injector);
                    GQLTypeModelWTree ctmConfig = actionLink.getCtmConfig();
                    // A direct launch here needs field 832, messenger being unavailable, and the
                    // launcher's gatekeeper; otherwise the link URL is opened.
                    if (ctmConfig != null && ctmConfig.getBooleanField(832) && !ClickToMessengerLauncher.isMessengerAvailable(launcher)
                            && ((GatekeeperStore) ServiceLocator2.get(1, 41690, launcher.injector)).getBoolean(286323995055469L)) {
                        ((ClickToMessengerLauncher) ServiceLocator2.get(7, 26015, this.injector)).launch(context, actionLink, Long.parseLong(pageId));
                        return;
                    }
                    String messengerUrl = actionLink.getUrl();
                    if (!Strings.isNullOrEmpty(messengerUrl)) {
                        intent = new Intent();
                        intent.setData(IntentUriHelper.parse(messengerUrl));
                    }
                    if (intent != null) {
                        // The trigger is fixed at "fb_page_cta_newsfeed_sponsored_bypasslp", and
                        // the sponsored navigation tag is used whatever the story's sponsored
                        // state.
                        String trigger = "fb_page_cta" + "_newsfeed" + "_sponsored" + "_bypasslp";
                        intent.putExtra("trigger", trigger);
                        IntentExtrasHelper.putNavigationTrigger(intent, NavigationTrigger.create(trigger, "click_to_messenger_ad:user_sent"));
                        IntentLauncher.startActivity(intent, this.context);
                        return;
                    }
                    return;
                }
            }
            // Story-ad clicks that carry an ad id log an extra "story_ads" event before the
            // remaining checks.
            if (clickSource == Constants.STORY_ADS_SOURCE && !Strings.isNullOrEmpty(adId)) {
                ((EventLogger2) ServiceLocator2.get(5, 8628, this.injector)).log(null, "story_ads", "messenger", null);
            }
            // Ads that bypass the landing page open the thread as sponsored without a landing
            // page, and no CTA message mutation is sent on this path.
            if (!Strings.isNullOrEmpty(adId) && ((StoryHelper2) ServiceLocator2.get(9, 25863, this.injector)).shouldBypassLandingPage(adId)) {
                openMessengerThread(pageId, adId, Boolean.valueOf(true), false);
                return;
            }
            sponsored = ActionStoryHelper.isSponsored(storyHolder);
        }
        // Fallback for all unhandled cases; the source is always 0 here, not the click source.
        sendMessage(context, actionLink, sponsored, pageId, adId, messageText, 0, messageMetadata);
    }
}
