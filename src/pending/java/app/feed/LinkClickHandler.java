/*
 * Handles taps on feed links by trying several ways to open the URL, in order: story links go
 * through StoryLinkHelper, then gated URI-router routing, then a gated gaming intent. Failing
 * those, it builds an intent, adds tracking, in-app browser and comment extras, launches it
 * through the LinkEventListener, and logs a click event. Services are looked up through the host's
 * lazy holder on every click. An optional listener, held weakly, is notified before the generic
 * launch path runs.
 */
package app.feed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.feed.analytics.livevpvs.LiveVpvController;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.miiab.model.MessagingInIabIntentExtras;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;

import java.lang.ref.WeakReference;

public final class LinkClickHandler extends ClickableSpanBase {
    /**
     * A weak reference, so get() may return null once the listener is collected, in which case
     * notification is skipped.
     */
    public WeakReference listener;
    public final LinkifyUtil host;
    public final LinkEventListener launcher;
    public String pendingLabel;
    public String pendingTarget;
    public String commentId;
    public GraphQLStory story;

    public LinkClickHandler(LinkifyUtil host, String url, LinkEventListener launcher, Context context, JsonNode trackingCodes) {
        // Delegates with a null commentId and story, so such handlers add neither comment extras
        // nor in-app messaging extras.
        this(host, url, launcher, context, trackingCodes, null, null);
    }

    public LinkClickHandler(LinkifyUtil host, String url, LinkEventListener launcher, Context context, JsonNode trackingCodes, String commentId, GraphQLStory story) {
        super(host, url, context, trackingCodes, null, null, null);
        this.host = host;
        this.launcher = launcher;
        this.pendingLabel = null;
        this.pendingTarget = null;
        this.commentId = commentId;
        this.story = story;
    }

    public final void setListener(ActionCallback4 listener) {
        // Passing null clears any previous listener.
        this.listener = listener != null ? new WeakReference(listener) : null;
    }

    @Override
    public final void handleClick(Context context, String url, JsonNode trackingCodes, boolean isAdLink, Integer trackingPositionObj) {
        // Story links return after opening inline or in-app, so they never reach the listener, the
        // intent extras or the click logging.
        if (StoryLinkHelper.isStoryLink(url)) {
            StoryLinkHelper helper = ((StoryLinkHelper) ServiceLocator2.getService(20, 24759, this.host.mLazyHolder));
            LinkType linkType = LinkType.StorySubtitleTextLink;
            if (helper.isInline()) {
                helper.openInline(context, url, linkType, true);
            } else {
                helper.openInApp(context, linkType, null, true);
            }
        } else {
            // Routing is tried only for a non-empty, routable URL with the gate on; a successful
            // route returns, and a failed one falls through to the later paths.
            if (!Strings.isNullOrEmpty(url) && ((GatekeeperStore) ServiceLocator2.getService(36, 41690, this.host.mLazyHolder)).isEnabled(286689067276168L) && UriRouter.isRoutable(url)) {
                IntentFactory intentFactory = (IntentFactory) ServiceLocator2.getService(13, 41987, this.host.mLazyHolder);
                Intent intent = intentFactory.getIntentForUri(context, url);
                UriRouter router = (UriRouter) ServiceLocator2.getService(39, 8943, this.host.mLazyHolder);

                ExperimentGate gatekeeperStore = (GatekeeperStore) ServiceLocator2.getService(0, 41690, router.injector);
                // The route option value for an fb URI is the larger of two configured numbers;
                // any other URI uses a third.
                if (UriRouter.route(router,
                        UriRouter.getRouteOptions(context,
                                UriRouter.isFbUri(url)
                                        ? Math.max(gatekeeperStore.getNumber(568164044179310L), gatekeeperStore.getNumber(568164044244847L))
                                        : gatekeeperStore.getNumber(568164044441458L)),
                        intent, context)) {
                    return;
                }
            }
            
            // With the gate on, the resolved intent is launched only if its key_uri extra matches
            // the gaming URI, ignoring case; otherwise execution falls through.
            if (((GatekeeperStore3) ServiceLocator2.getService(31, 8227, this.host.mLazyHolder)).getBoolean(792, false)) {
                IntentFactory intentFactory2 = (IntentFactory) ServiceLocator2.getService(13, 41987, this.host.mLazyHolder);
                Intent gamingIntent = intentFactory2.getIntentForUri(context, url);
                if (gamingIntent != null) {
                    String uri = gamingIntent.getStringExtra("key_uri");
                    boolean isGaming = uri != null ? uri.equalsIgnoreCase("fb://gaming") : false;
                    if (isGaming) {
                        IntentLauncher.launch(gamingIntent, context);
                        return;
                    }
                }
            }
            
            // The listener is told before the intent is built, so it is notified even if no intent
            // results; a LinkActionListener also receives the log context.
            ActionCallback4 callback = null;
            if (this.listener != null) {
                callback = ((ActionCallback4) this.listener.get());
            }
            if (callback != null) {
                if (callback instanceof LinkActionListener) {
                    ((LinkActionListener) callback).onLinkAction(super.logContext, this);
                } else {
                    callback.onAction(this);
                }
            }
            
            // Action links get an intent from IntentFactory, which can be null, in which case
            // nothing is launched or logged; any other URL becomes an ACTION_VIEW intent with the
            // parsed URI.
            Intent intent = LinkUtils.isActionLink(url) ? ((IntentFactory) ServiceLocator2.getService(13, 41987, this.host.mLazyHolder)).createIntent(context, new IntentParams(url, null, null, null, null)) : new Intent("android.intent.action.VIEW").setData(Uri.parse(url));
            if (intent != null) {
                // Tracking codes are attached as a JSON string only when present and non-empty.
                if (trackingCodes != null && trackingCodes.size() > 0) {
                    intent.putExtra("tracking_codes", trackingCodes.toString());
                }
                // Messaging extras are added only when a story is set, the feature is enabled and
                // fromStory returns extras.
                if (this.story != null && ((ExperimentGate4) ServiceLocator2.getService(38, 16751, this.host.mLazyHolder)).isFeatureEnabled()) {
                    MessagingInIabIntentExtras miiabExtras = MessagingInIabIntentExtras.fromStory(this.story);
                    if (miiabExtras != null) {
                        Bundle miiabExtrasBundle = new Bundle();
                        miiabExtrasBundle.putBoolean("MIIAB_ENABLED", true);
                        miiabExtrasBundle.putParcelable("MIIAB_INTENT_EXTRAS", miiabExtras);
                        intent.putExtras(miiabExtrasBundle);
                    }
                }
                // The join key is fetched for every click but written to the intent only for ad
                // links; it is still logged below whenever it is non-null.
                String joinKey = ((AdsNavigationHandler) ServiceLocator2.getService(18, 8449, this.host.mLazyHolder)).getJoinKey();
                // Ad clicks are tagged "feed_link_ads" with the join key; other clicks are tagged
                // "feed_link" with an UNKNOWN referrer extra.
                if (isAdLink) {
                    intent.putExtra("iab_click_source", "feed_link_ads");
                    intent.putExtra("browser_metrics_join_key", joinKey);
                } else {
                    intent.putExtra("iab_click_source", "feed_link");
                    Bundle extras = new Bundle();
                    extras.putString("extra_instant_articles_referrer", FeedType4.UNKNOWN.toString());
                    intent.putExtras(extras);
                }
                if (this.commentId != null) {
                    intent.putExtra("outbound_click_comment_id", this.commentId);
                }

                LinkEventListener launcherLocal = this.launcher;
                // A missing activity is logged and swallowed, so tracking below still runs for a
                // link that failed to open.
                try {
                    launcherLocal.launchForResult(intent, context);
                } catch (ActivityNotFoundException e) {
                    Logger2.logError("ExternalIntentHandler", e, "Unable to launch for result from fragment for intent %s", intent);
                }
                
                AnalyticsEvent4 buildTrackingEvent = null;
                // Missing or empty tracking codes produce a soft error report instead of an event,
                // and in that case nothing is logged.
                if (trackingCodes != null && trackingCodes.size() != 0) {
                    ClickEventFactory clickEventFactory = (ClickEventFactory) ServiceLocator2.getService(1, 8621, launcherLocal.injector);
                    // The event uses the intent's data URI, or an empty string when the intent has
                    // no data.
                    String uriString = intent != null && intent.getData() != null ? intent.getData().toString() : "";
                    buildTrackingEvent = clickEventFactory.buildTrackingEvent(uriString, isAdLink, trackingCodes, "native_newsfeed");
                    if (buildTrackingEvent != null) {
                        ClickEventUtil.setTrackingPosition(buildTrackingEvent, trackingPositionObj);
                        // The key is read back from the intent, so it is present only for ad
                        // links.
                        String joinKeyIntent = intent.getStringExtra("browser_metrics_join_key");
                        if (joinKeyIntent != null) {
                            buildTrackingEvent.putString("browser_metrics_join_key", joinKeyIntent);
                        }
                    }
                } else {
                    ErrorReporter2 reporter = (ErrorReporter2) ServiceLocator2.getService(2, 41602, launcherLocal.injector);
                    String url2 = intent != null && intent.getData() != null ? intent.getData().toString() : "";
                    RuntimeException e2 = new RuntimeException("missing tracking codes trace");
                    reporter.softReport("missing tracking codes", url2, e2);
                }
                
                if (buildTrackingEvent != null) {
                    if (this.commentId != null) {
                        buildTrackingEvent.putString("graphql_comment_id", this.commentId);
                    }
                    LogContext3 logContext = super.logContext;
                    // Logging needs both a built event and shouldLog agreeing for this log
                    // context.
                    if (ActionDispatcher4.shouldLog(logContext)) {
                        if (trackingPositionObj != null) {
                            logContext.putObject("tn", trackingPositionObj);
                        }
                        if (joinKey != null) {
                            super.logContext.putString("browser_metrics_join_key", joinKey);
                        }
                        String dataStringResolved;
                        if (intent.getData() == null) {
                            dataStringResolved = null;
                        } else {
                            dataStringResolved = intent.getDataString();
                        }
                        String logUrl;
                        // The resolved intent URI is logged only when it differs from the clicked
                        // URL; for example, an action link whose intent carries a different URI
                        // logs that URI.
                        if (dataStringResolved == null || dataStringResolved.equals(url)) {
                            logUrl = url;
                        } else {
                            logUrl = dataStringResolved;
                        }
                        LogContext3 contextToLog;
                        // With linkify enabled, the event is logged under a "LinkSpan" child
                        // context that carries an extra tag.
                        if (super.logContext != null && LinkifyUtil.isLinkifyEnabled(this.host)) {
                            LogContext3 clickContext = LogContext3.child(super.logContext, "LinkSpan");
                            contextToLog = ExperienceTags.withTag(clickContext, 304);
                        } else {
                            contextToLog = super.logContext;
                        }
                        ActionDispatcher4 dispatcher = (ActionDispatcher4)ServiceLocator2.getService(3, 16656, this.host.mLazyHolder);
                        dispatcher.logEvent(contextToLog, buildTrackingEvent, logUrl);
                        // An event still undelivered after logEvent is handed to
                        // LiveVpvController, but only when the gate is on.
                        if (!buildTrackingEvent.delivered && ((ExperimentConfig) ServiceLocator2.getService(34, 16723, this.host.mLazyHolder)).gate.isEnabled(288428529164099L)) {
                            LiveVpvController controller = (LiveVpvController) ServiceLocator2.getService(35, 16717, this.host.mLazyHolder);
                            controller.onHoneyEvent(buildTrackingEvent);
                        }
                    }
                }
            }
        }
    }
}
