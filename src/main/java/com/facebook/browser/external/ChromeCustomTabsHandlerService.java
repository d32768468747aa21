/*
 * Handles the custom menu items of a Chrome Custom Tab for the page URL carried in the intent
 * data. It shares the URL to Facebook or Messenger through an activity, or posts a save or copy
 * message to a shared handler. doCreate must run before doHandleIntent, because it sets the share
 * target, the scoped provider and the CustomTabsManager that the handling and logging steps read.
 */
package com.facebook.browser.external;

import app.feed.AnalyticsEvent4;
import app.feed.AnalyticsLogger5;
import app.feed.AnalyticsReporter;
import app.feed.BaseIntentService;
import app.feed.CustomTabsManager;
import app.feed.FbbLogger;
import app.feed.HandlerHolder;
import app.feed.InitGuard;
import app.feed.InjectorContext;
import app.feed.IntentLauncher;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.UrlUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.facebook.composer.shareintent.util.AbstractShareIntentHandler;

import java.util.AbstractMap;
import java.util.HashMap;

/**
 * Handles the custom menu actions that Chrome Custom Tabs sends for the current page.
 */
public class ChromeCustomTabsHandlerService extends BaseIntentService
{
    /**
     * Explicit target of the share-to-Facebook intent; set in doCreate.
     */
    public Class shareActivityClass;
    
    /**
     * Lookup scope for the handler holder and the Messenger intent builder used in doHandleIntent.
     */
    public ScopedProvider2 provider;
    /**
     * Shared CustomTabsManager; logInteraction reads its connectivity, network monitor and
     * injector.
     */
    public CustomTabsManager component;
    
    
    public ChromeCustomTabsHandlerService()
    {
        super("ChromeCustomTabsHandlerService");
    }

    /**
     * Sends one fb4a_cct_user_interaction event with the action and URL plus client_network.
     * client_network is offline when there is no connection and otherwise wifi or mobile, so a
     * connected device that is not on Wi-Fi reports mobile.
     */
    private void logInteraction(String url, String action)
    {
        AbstractMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("action", action);
        parameters.put("url", url);
        String network;
        CustomTabsManager tabsManager = this.component;
        if (!tabsManager.connectivity.isConnected()) {
            network = "offline";
        } else {
            network = tabsManager.networkMonitor.isWifi() ? "wifi" : "mobile";
        }
        AnalyticsEvent4 event = new AnalyticsEvent4("fb4a_cct_user_interaction");
        AnalyticsEvent4.addParams(event, parameters, false);
        event.addParam("client_network", network);
        AnalyticsLogger5 logger = (AnalyticsLogger5) ServiceLocator2.getService(0, 8195, tabsManager.injector);
        // The reporter is a lazily created static instance: the first call builds it with the
        // logger found here, and later calls reuse that instance.
        if (AnalyticsReporter.instance == null) {
            AnalyticsReporter.instance = new AnalyticsReporter(logger);
        }
        AnalyticsReporter.instance.logEvent(event);
    }
    
    @Override
    public final void doCreate() {
        InjectorContext injector = ServiceLocator2.get(this);
        
        this.provider = new ScopedProvider2(2, injector);
        
        this.shareActivityClass = AbstractShareIntentHandler.class;
        CustomTabsManager manager;
        // Inside the lock, InitGuard.acquire gets the current instance and decides whether this
        // caller builds the manager. Construction happens only on a non-null guard, and the
        // finally block releases the guard even if the constructor throws.
        if (CustomTabsManager.instance == null) {
            synchronized (CustomTabsManager.class) {
                InitGuard guard = InitGuard.acquire(CustomTabsManager.instance, injector);
                if (guard != null) {
                    try {
                    	InjectorContext appLockLessInjector = injector.getApplicationInjector();
                        manager = new CustomTabsManager(appLockLessInjector);
                        CustomTabsManager.instance = manager;
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        // component takes whatever shared instance exists after the block, including one built by
        // another caller.
        this.component = CustomTabsManager.instance;
    }

    @Override
    public final void doHandleIntent(Intent intent)
    {
        Context context = getApplicationContext();
        // Intents without a context or action, or whose data fails UrlUtils.isValidUrl, are
        // dropped before anything is launched or logged.
        if ((context == null) || (intent == null) || (intent.getAction() == null)) {
            return;
        }

        Uri dataUri = intent.getData();
        if (!UrlUtils.isValidUrl(dataUri)) {
            return;
        }

        String data = dataUri.toString();
        String action = intent.getAction();
        Intent shareIntent;
        String event;
        // Each branch dispatches the URL and picks the logged event name. Unknown actions and a
        // null Messenger intent return early and are never logged. For example,
        // CCT_COPY_LINK_ACTION posts a message with what 1 and the URL as obj, then logs
        // COPY_LINK.
        switch (action) {
        case "ChromeCustomTabsHandlerService.CCT_SHARE_TO_FACEBOOK_ACTION":
            shareIntent = new Intent();
            shareIntent.setClass(context, shareActivityClass);
            shareIntent.setAction("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.TEXT", data);
            // An activity started from a service context needs a new task.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            IntentLauncher.startActivity(shareIntent, context);
            event = "SHARE_TIMELINE";
            break;

        case "ChromeCustomTabsHandlerService.CCT_SAVE_TO_FACEBOOK_ACTION":
            Handler saveHandler = ((HandlerHolder) ServiceLocator2.getService(0, 17152, this.provider)).handler;
            // Save and copy use the same handler and differ only in the message code: 0 for save,
            // 1 for copy.
            saveHandler.sendMessage(saveHandler.obtainMessage(0, data));
            event = "SAVE_LINK";
            break;

        case "ChromeCustomTabsHandlerService.CCT_COPY_LINK_ACTION":
            Handler copyHandler = ((HandlerHolder) ServiceLocator2.getService(0, 17152, this.provider)).handler;
            copyHandler.sendMessage(copyHandler.obtainMessage(1, data));
            event = "COPY_LINK";
            break;

        case "ChromeCustomTabsHandlerService.CCT_SHARE_TO_MESSENGER_ACTION":
            // Builds the Messenger share intent for the URL with source tag browser_cct; a null
            // result means nothing is launched.
            Intent messengerShareIntent = FbbLogger.createIntent((FbbLogger) ServiceLocator2.getService(1, 33318, this.provider), context, data, "browser_cct", null);
            if (messengerShareIntent == null) {
                return;
            }
            messengerShareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            IntentLauncher.startActivityDirect(messengerShareIntent, context);
            event = "SHARE_MESSENGER";
            break;

        default:
            return;
        }

        logInteraction(data, event);
    }
}
