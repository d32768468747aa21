/*
 * Records a messenger-ad click. reportClick logs a click event built from a messages-tab URI for
 * the page. When both a parent story id and a thread URL are present, it caches tracking data and,
 * behind a gatekeeper, appends the click to a JSON list stored in shared preferences. Before each
 * write, that list drops entries older than a configured age and is trimmed to a configured
 * maximum size. A missing parent story id or thread URL is soft-reported instead.
 */
package app.feed;

import android.view.View;

import com.facebook.feedplugins.appdestinationad.ctmadfallback.json.MessengerDestinationClickPersistentData;
import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class SendMessageMetricsReporter {
    public ScopedProvider2 injector;

    public SendMessageMetricsReporter(InjectorContext injectorLike) {
        this.injector = new ScopedProvider2(9, injectorLike);
    }

    public static void reportClick(SendMessageMetricsReporter sendMessageMetricsReporter, LogContext3 logContext, View view, Integer clickSource, String pageId, String threadUrl, String adId, String linkUrl, boolean sponsored, String attachmentUrl, JsonNode parentTracking, ArrayNode tracking, String parentStoryId, String topLevelStoryId) {
        // When this URI comes out empty, only the click-event logging is skipped; the persistence
        // steps below still run.
        String toUriString = new TabIntentBuilder(pageId, "messenger_ads").toUriString();
        String clickTag = null;
        if (view != null) {
            clickTag = (String) view.getTag(R.id.call_to_action_click_tag);
        }
        if (Strings.isNullOrEmpty(toUriString)) {
            ((ErrorReporter2) ServiceLocator2.get(3, 41602, sendMessageMetricsReporter.injector)).softReport("SendMessageMetricsReporter", "Null url passed when logging messenger ad click");
        } else {
            // The boolean argument is true only for the default and story-ads sources, compared
            // with equals.
            AnalyticsEvent4 clickEvent = AdCache.createClickEvent(toUriString, sponsored, tracking, clickTag, Constants.DEFAULT_SOURCE.equals(clickSource) || Constants.STORY_ADS_SOURCE.equals(clickSource), attachmentUrl);
            // The view is bound only to events not already marked handled.
            if (!ClickEventUtil.isHandled(clickEvent)) {
                ClickEventUtil.bindView(clickEvent, view);
            }
            if (Constants.STORY_ADS_SOURCE.equals(clickSource)) {
                ((ActionDispatcher4) ServiceLocator2.get(1, 16656, sendMessageMetricsReporter.injector)).onStoryAdClick(logContext);
            }
            ((ActionDispatcher4) ServiceLocator2.get(1, 16656, sendMessageMetricsReporter.injector)).logClick(logContext, clickEvent, toUriString);
        }
        ErrorReporter2 errorReporter2;
        String message;
        // Without a parent story id nothing is cached or persisted; only the soft report at the
        // end runs.
        if (parentStoryId == null) {
            errorReporter2 = (ErrorReporter2) ServiceLocator2.get(3, 41602, sendMessageMetricsReporter.injector);
            message = "Parent Story is null";
        } else {
            if (!Strings.isNullOrEmpty(threadUrl)) {
                if (parentTracking != null) {
                    ((ClickDataCache) ServiceLocator2.get(5, 24699, sendMessageMetricsReporter.injector)).put(parentTracking);
                }
                // A ClickTrackingItem is posted on the event bus only when the attachment tracking
                // array has entries.
                if (tracking != null && tracking.size() > 0) {
                    ClickTrackingItem trackingItem;
                    if (parentStoryId == null) {
                        trackingItem = null;
                    } else {
                        trackingItem = new ClickTrackingItem();
                    }
                    if (trackingItem != null) {
                        ((EventBus6) ServiceLocator2.get(4, 24761, sendMessageMetricsReporter.injector)).post(trackingItem);
                    }
                }
                ServiceHolderOwner serviceHolderOwner = (ServiceHolderOwner) ServiceLocator2.get(6, 26016, sendMessageMetricsReporter.injector);
                // Persistence of the click list is gated by gatekeeper 523.
                if (((GatekeeperStore3) ServiceLocator2.get(1, 8227, serviceHolderOwner.injector)).getBoolean(523, false)) {
                    // An empty stored string, or one that fails to deserialize, counts as no
                    // earlier list; the IOException is logged and not rethrown.
                    String string = ((FbSharedPreferences) ServiceLocator2.get(0, 8194, serviceHolderOwner.injector)).getString(PersistentListKey.KEY_2, "");
                    boolean stringIsNullOrEmpty = Strings.isNullOrEmpty(string);
                    AbstractCollection collection = null;
                    if (!stringIsNullOrEmpty) {
                        ImmutableList immutableList;
                        try {
                            immutableList = (ImmutableList) DebugInfoFormatter.getInstance().ago(string, new ClickPersistentDataListToken());
                        } catch (IOException e) {
                            Logger2.logException("MessengerAdClickPersistentList", "deserialize exception", e);
                            immutableList = null;
                        }
                        if (immutableList != null && !immutableList.isEmpty()) {
                            // The cutoff is in minutes; for example, now at 10,000 minutes with a
                            // configured 60 gives 9,940, so an entry at 9,940 is dropped and one
                            // at 9,941 is kept.
                            long cutoff = TimeUnit.MILLISECONDS.toMinutes(((MillisClock) ServiceLocator2.get(2, 26049, serviceHolderOwner.injector)).now())
                                    - ((GatekeeperStore) ServiceLocator2.get(3, 41690, serviceHolderOwner.injector)).getLong(567798971500324L);
                            ImmutableList.Builder builder2 = new ImmutableList.Builder();
                            Iterator it = immutableList.iterator();
                            while (it.hasNext()) {
                                MessengerDestinationClickPersistentData messengerDestinationClickPersistentData = (MessengerDestinationClickPersistentData) it.next();
                                if (TimeUnit.MILLISECONDS.toMinutes(messengerDestinationClickPersistentData.estimatedClickTime) > cutoff) {
                                    builder2.add(messengerDestinationClickPersistentData);
                                }
                            }
                            collection = builder2.build();
                        }
                    }
                    // The new click takes the current time and is appended last, so the list stays
                    // oldest first.
                    MessengerDestinationClickPersistentData messengerDestinationClickPersistentData2 = new MessengerDestinationClickPersistentData(pageId,
                            ((MillisClock) ServiceLocator2.get(2, 26049, serviceHolderOwner.injector)).now(), adId, linkUrl);
                    ImmutableList.Builder builder3 = new ImmutableList.Builder();
                    if (collection != null && !collection.isEmpty()) {
                        builder3.addAll(collection);
                    }
                    builder3.add(messengerDestinationClickPersistentData2);
                    ImmutableList build = builder3.build();
                    long maxSize = ((GatekeeperStore) ServiceLocator2.get(3, 41690, serviceHolderOwner.injector)).getLong(567798971565861L);
                    // Keeps the newest maxSize entries; for example, 5 entries with maxSize 3 give
                    // max 2, so entries 2 to 4 remain. A maxSize of 0 or less makes max at least
                    // the size, and subList becomes null.
                    int max = Math.max((int) (build.size() - maxSize), 0);
                    ImmutableList subList;
                    if (max >= build.size()) {
                        subList = null;
                    } else {
                        subList = build.subList(max, build.size());
                    }
                    if (subList == null) {
                        // With nothing to keep, the stored key is removed, but only when an
                        // earlier non-empty list had been read.
                        if (collection != null) {
                            PrefsEditor editor = ((FbSharedPreferences) ServiceLocator2.get(0, 8194, serviceHolderOwner.injector)).edit();
                            editor.remove(PersistentListKey.KEY_2);
                            editor.commit();
                            return;
                        }
                    } else {
                        String serialized;
                        try {
                            // If serialization fails, the error is logged and the stored value is
                            // left unchanged.
                            serialized = DebugInfoFormatter.getInstance().to(subList);
                        } catch (JsonSerializationException e2) {
                            Logger2.logException("MessengerAdClickPersistentList", "serialize exception", e2);
                            serialized = null;
                        }
                        if (!Strings.isNullOrEmpty(serialized)) {
                            PrefsEditor editor = ((FbSharedPreferences) ServiceLocator2.get(0, 8194, serviceHolderOwner.injector)).edit();
                            editor.putString(PersistentListKey.KEY_2, serialized);
                            editor.commit();
                        }
                    }
                }
                // Success path: returns here so the soft report below runs only for a missing
                // parent story id or thread URL.
                return;
            }
            errorReporter2 = (ErrorReporter2) ServiceLocator2.get(3, 41602, sendMessageMetricsReporter.injector);
            message = "Null url passed when sending message";
        }
        errorReporter2.softReport("SendMessageMetricsReporter", message);
    }
}
