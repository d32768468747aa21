/*
 * Checks whether a Messenger chat can be opened from a sponsored feed ad and opens it. All
 * dependencies come from one ScopedProvider2 through numbered ServiceLocator2 slots.
 * launchMessenger builds logger params, UI config and Messenger params in that order, because each
 * later builder takes the earlier result. It then wraps them in an intent tagged with a navigation
 * trigger and starts it.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.DefaultFreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;

public final class ClickToMessengerLauncher {
    private static final String CTA_NAME_CLIENT_TAG = "fb_page_cta";
    public ScopedProvider2 serviceHolder;

    public ClickToMessengerLauncher(InjectorContext injector) {
        this.serviceHolder = new ScopedProvider2(5, injector);
    }

    /**
     * The check short-circuits, so the feature toggle is only fetched when the external activity
     * helper reports it is unavailable. Either one being true is enough.
     */
    public static boolean canLaunchMessenger(ClickToMessengerLauncher instance) {
        if (((ExternalActivityHelper) ServiceLocator2.get(3, 24600, instance.serviceHolder)).isAvailable() || ((FeatureToggle) ServiceLocator2.get(4, 24601, instance.serviceHolder)).isEnabled()) {
            return true;
        }
        return false;
    }

    /**
     * threadKeyLong must not be null, because unboxing it throws NullPointerException.
     */
    public final void launchMessenger(Context context, GraphQLStoryActionLink link, Long threadKeyLong) {
        long threadKey = threadKeyLong.longValue();
        // A single timestamp is shared by the logger builder and the params builder, so both carry
        // the same value.
        long currentTimestamp = TimestampProvider.next();
        ThreadKey key = ((ThreadKeyResolver) ServiceLocator2.get(2, 16414, this.serviceHolder)).getThreadKey(threadKey);
        String lastVisibleTimeRange = link.getPage() != null ? link.getPage().getWebsite() : null;
        // This stays null unless both the page and its profile image exist.
        String subscriptionStatus = (link.getPage() == null || link.getPage().getProfileImage() == null) ? null : link.getPage().getProfileImage().getVideoHomeNotificationSubscriptionStatus();
        // The gatekeeper long is narrowed to int. Values outside the int range wrap around instead
        // of being clamped.
        int maxMessageCountForAdFlow = (int) ((GatekeeperStore2) ServiceLocator2.get(1, 41690, this.serviceHolder)).getLong(567798971631398L);
        FreddieLoggerParamsBuilder loggerBuilder = new FreddieLoggerParamsBuilder().setEventName("click_to_messenger_ad:user_sent").setThreadKey(key);
        loggerBuilder.timestamp = currentTimestamp;
        loggerBuilder.setSource("CTM");
        DefaultFreddieLoggerParams freddieLoggerParams = new DefaultFreddieLoggerParams(loggerBuilder);
        FreddieMessengerUIConfigParamsBuilder uiConfigBuilder = new FreddieMessengerUIConfigParamsBuilder();
        uiConfigBuilder.showPinnedMessage = true;
        FreddieMessengerUIConfigParams uiConfigParams = new FreddieMessengerUIConfigParams(uiConfigBuilder);
        FreddieMessengerParamsBuilder paramsBuilder = new FreddieMessengerParamsBuilder();
        paramsBuilder.timestamp = currentTimestamp;
        FreddieMessengerParamsBuilder messengerParamsBuilder = paramsBuilder.setLoggerParams(freddieLoggerParams).setThreadKey(key);
        messengerParamsBuilder.historyWindow = "X_MINUTES_HISTORY";
        messengerParamsBuilder.enableAdFlow = true;
        messengerParamsBuilder.historyCount = maxMessageCountForAdFlow;
        messengerParamsBuilder.setUiConfig(uiConfigParams);
        messengerParamsBuilder.isSponsored = true;
        messengerParamsBuilder.isFromFeed = true;
        // The page website, stored in lastVisibleTimeRange, is passed on as the website; it is
        // null when the link has no page.
        messengerParamsBuilder.website = lastVisibleTimeRange;
        messengerParamsBuilder.subscriptionStatus = subscriptionStatus;
        Intent intent = MessengerIntentFactory.createIntent(context, new FreddieMessengerParams(messengerParamsBuilder));
        // This builds "fb_page_cta_newsfeed_sponsored". The same string goes into the "trigger"
        // extra and into the navigation trigger.
        String trigger = new StringBuilder(CTA_NAME_CLIENT_TAG).append("_newsfeed").append("_sponsored").toString();
        intent.putExtra("trigger", trigger);
        IntentExtrasHelper.addNavigationTrigger(intent, NavigationTrigger.create(trigger, "click_to_messenger_ad:user_sent"));
        // The intent is built with the caller's context, but it is launched with the Context from
        // service slot 0.
        SecureContextHelper.launch(intent, (Context) ServiceLocator2.get(0, 8222, this.serviceHolder));
    }
}
