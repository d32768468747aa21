/*
 * Runs a rich-document article screen. It inflates a layout with a share bar, passes the article's
 * id, tracking codes and URLs to an ad event tracker, and shows a stalled-load progress bar that
 * DocumentLoadListener hides once the document arrives. Every collaborator comes from
 * ServiceLocator2 through mServiceProvider, which onCreate builds, so onCreate has to run before
 * any method here that looks up a service. initListeners registers the three listeners built in
 * the constructor and sizes the stalled-load timer by connection quality. flushPerfLogs drains
 * several trackers into log events and clears them, while resetArticleState and markVisible move
 * shared state between idle and visible.
 */
package app.feed;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.instantarticles.view.ShareBar;
import com.facebook.lasso.R;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.facebook.richdocument.view.recycler.RichDocumentLayoutManager;
import com.facebook.widget.recyclerview.BetterRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses supply getDocumentId, which onCreateView stores in the ad event tracker as the
 * document id.
 */
public abstract class InstantArticleFragment2 extends RichDocumentController implements FragmentCallbacks {
    public final LifecycleCallback lifecycleListener;
    /**
     * Optional; DocumentLoadListener calls onLoadComplete on it only when it is non-null.
     */
    public LoadingCallback loadingCallback;
    public final DocumentLoadCallback loadListener;
    public LoadingIndicator loadingIndicator;
    public ViewStub mFailureViewStub;
    /**
     * Assigned only in onCreateView. showProgressBar makes it visible, and DocumentLoadListener
     * hides it when the document loads, so both rely on the view having been created first.
     */
    public ProgressBar mStalledLoadProgressBar;
    /**
     * Built in onCreate. Every ServiceLocator2 lookup in this class reads it, so it is null until
     * onCreate has run.
     */
    public ScopedProvider2 mServiceProvider;
    public ShareBarPlugin mShareBarPlugin;
    /**
     * Both this and stalledLoadTimer are created in initListeners. DocumentLoadListener removes
     * the runnable from uiHandler and cancels the timer once the document finishes loading.
     */
    public Runnable stalledLoadRunnable;
    public StalledLoadTimer stalledLoadTimer;
    public final Handler uiHandler;
    public final VisibilityListener visibilityListener;

    public abstract String getDocumentId();

    /**
     * The three listeners are built once here but are only registered with the request dispatcher
     * in initListeners.
     */
    public InstantArticleFragment2() {
        this.lifecycleListener = new LifecycleListener(this);
        this.visibilityListener = new VisibilityListenerImpl(this);
        this.loadListener = new DocumentLoadListener(this);
        // The handler is bound to the looper of the thread that constructs the fragment, so
        // callbacks posted to it or removed from it belong to that thread.
        this.uiHandler = new Handler(Looper.myLooper());
    }

    @Override
    public int getLayoutId() {
        return R.layout.ia_fragment_with_expandable_share_bar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout. Everything below reads arguments and views from its
        // result, so this call has to come first.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        String documentId = getDocumentId();
        // These three values are written into the ad event tracker below without any checks.
        String trackingCodes = super.arguments.getString("tracking_codes");
        String clickUrl = super.arguments.getString("extra_instant_articles_click_url");
        String canonicalUrl = super.arguments.getString("extra_instant_articles_canonical_url");

        AdEventTracker adEventTracker = (AdEventTracker) ServiceLocator2.getService(0, 33769, mServiceProvider);
        adEventTracker.documentId = documentId;
        // Reset first, so that an empty value or a parse failure leaves null rather than an
        // earlier value.
        adEventTracker.serializedTrackingCodes = null;
        if (!StringUtil.isEmpty(trackingCodes)) {
            try {
                // The JSON mapper is looked up through the tracker's own serviceProvider, not
                // through this fragment's provider.
                adEventTracker.serializedTrackingCodes = ((JsonMapper) ServiceLocator2.getService(0, 8248, adEventTracker.serviceProvider)).readTree(trackingCodes);
            } catch (IOException e) {
                // Unparseable tracking codes are left unset.
            }
        }

        // canonicalUrl set here can later be overwritten by DocumentLoadListener with the url from
        // the loaded event's extras.
        AdEventTracker adEventTracker2 = (AdEventTracker) ServiceLocator2.getService(0, 33769, mServiceProvider);
        adEventTracker2.canonicalUrl = canonicalUrl;
        adEventTracker2.clickUrl = clickUrl;

        // The stub is looked up again in each new root view.
        this.mFailureViewStub = (ViewStub) rootView.findViewById(R.id.document_load_failure_view_stub);
        this.mStalledLoadProgressBar = (ProgressBar) rootView.findViewById(R.id.stalled_load_progress_bar);
        // onProgressChanged tolerates a missing loadingIndicator because it checks for null first.
        this.loadingIndicator = (LoadingIndicator) rootView.findViewById(R.id.ia_document_loading_indicator);
        ShareBar shareBar = (ShareBar) rootView.findViewById(R.id.share_bar);
        // The share bar is optional in the layout. When it is present, a binder tied to this
        // fragment is stored as its finishInflateListener.
        if (shareBar != null) {
            shareBar.finishInflateListener = new ShareBarDelegateBinder(this);
        }
        return rootView;
    }

    @Override
    public final BinderLayoutManager createLayoutManager(BetterRecyclerView recyclerView) {
        RichDocumentLayoutManager layoutManager = new RichDocumentLayoutManager(getContext(), recyclerView);
        layoutManager.enabled = true;
        return layoutManager;
    }

    @Override
    public final List createPlugins() {
        // A new ShareBarPlugin is created on each call, and the field keeps only the latest one;
        // it is the only entry in the returned list.
        List plugins = new ArrayList();
        ShareBarPlugin shareBarPlugin = new ShareBarPlugin(getContext());
        this.mShareBarPlugin = shareBarPlugin;
        plugins.add(shareBarPlugin);
        return plugins;
    }

    /**
     * Drains five trackers in turn: view-time sessions (in two passes), video metrics, webview ad
     * requests, image performance, and ad fetch counts. Each is logged and then cleared, and the
     * superclass flush runs last.
     */
    @Override
    public void flushPerfLogs() {
        TimingRecord timingRecord;
        long lastCreateTime;
        ViewTimeTracker viewTimeTracker = (ViewTimeTracker) ServiceLocator2.getService(7, 33627, mServiceProvider);
        AdsLogger adsLogger = (AdsLogger) ServiceLocator2.getService(8, 33633, mServiceProvider);
        // Sessions are keyed by the logger instance. A null map means nothing was recorded for
        // that logger, and the loop is skipped.
        Map sessions = (Map) viewTimeTracker.sessions.get(adsLogger);
        if (sessions != null) {
            // Close the onscreen interval of blocks that are still visible.
            for (Map.Entry entry : (Set<Map.Entry>) sessions.entrySet()) {
                timingRecord = (TimingRecord) entry.getValue();
                // Example: a record with onscreenStart 5000 and onscreenEnd 0 gets the clock's
                // current value as its end. A record never put onscreen (start 0) stays untouched.
                if (timingRecord.onscreenStart > 0 && timingRecord.onscreenEnd <= 0) {
                    lastCreateTime = viewTimeTracker.clock.now();
                    timingRecord.onscreenEnd = lastCreateTime;
                }
            }
        }
        ViewTimeTracker viewTimeTracker2 = (ViewTimeTracker) ServiceLocator2.getService(7, 33627, mServiceProvider);
        AdsLogger adsLogger2 = (AdsLogger) ServiceLocator2.getService(8, 33633, mServiceProvider);
        Map sessions2 = (Map) viewTimeTracker2.sessions.get(adsLogger2);
        if (sessions2 != null) {
            for (Map.Entry entry2 : (Set<Map.Entry>) sessions2.entrySet()) {
                // Each qualifying block gets a fresh map, keyed by block id, filled from that
                // block's own record.
                String key = (String) entry2.getKey();
                Map hashMap = new HashMap();
                timingRecord = (TimingRecord) entry2.getValue();
                // Only fully downloaded blocks that were not logged yet are reported.
                if (timingRecord.queueStart > 0 && timingRecord.downloadStart > 0 && timingRecord.downloadEnd > 0 && !timingRecord.isLogged) {
                    if (timingRecord.onscreenEnd == 0) {
                        lastCreateTime = viewTimeTracker2.clock.now();
                        timingRecord.onscreenEnd = lastCreateTime;
                    }
                    // A block that downloaded but was never shown (onscreenStart 0) produces no
                    // event, yet its record is still dropped by the remove after the loop.
                    if (timingRecord.onscreenStart != 0) {
                        hashMap.put("block_id", key);
                        hashMap.put("block_index_in_article", timingRecord.blockIndex);
                        hashMap.put("webview_type", timingRecord.webViewType);
                        // Differences are divided by 1000. For example, queueStart 1000 and
                        // downloadStart 2500 give a queue_time of 1.5.
                        hashMap.put("queue_time", ((float) (timingRecord.downloadStart - timingRecord.queueStart)) / 1000.0f);
                        hashMap.put("download_time", ((float) (timingRecord.downloadEnd - timingRecord.downloadStart)) / 1000.0f);
                        hashMap.put("onscreen_time", ((float) (timingRecord.onscreenEnd - timingRecord.onscreenStart)) / 1000.0f);
                        long now = viewTimeTracker2.clock.now();
                        float f = 0.0f;
                        // The wait runs from onscreenStart to the first frame, or to now if no
                        // frame was drawn. Start 4000 with first frame 4600 gives 0.6, while a
                        // first frame at 3800 would give -0.2 and is clamped to 0.
                        if (timingRecord.onscreenStart > 0) {
                            f = (float) (timingRecord.firstFrameTime > 0 ? timingRecord.firstFrameTime - timingRecord.onscreenStart : now - timingRecord.onscreenStart);
                            f /= 1000.0f;
                            if (f < 0.0f) {
                                f = 0.0f;
                            }
                        }
                        hashMap.put("user_wait_time_seconds", f);
                        // True only when a first frame time was recorded; the same condition
                        // decides whether first_frame_render_time is added.
                        hashMap.put("did_see_content", timingRecord.firstFrameTime > 0);
                        hashMap.put("onscreen_time", ((float) (timingRecord.onscreenEnd - timingRecord.onscreenStart)) / 1000.0f);
                        hashMap.put("failures_occurred", timingRecord.failuresOccurred);
                        hashMap.put("queue_start_timestamp", timingRecord.queueStart);
                        hashMap.put("download_start_timestamp", timingRecord.downloadStart);
                        hashMap.put("finished_downloading_raw_time", timingRecord.downloadEnd);
                        hashMap.put("onscreen_raw_time", timingRecord.onscreenStart);
                        hashMap.put("offscreen_raw_time", timingRecord.onscreenEnd);
                        if (timingRecord.firstFrameTime > 0) {
                            hashMap.put("first_frame_render_time", timingRecord.firstFrameTime);
                        }
                        adsLogger2.logEvent("android_native_article_webview_perf", hashMap);
                    }
                }
            }
            // Removing the whole map after the loop means the next flush starts with no records
            // for this logger, including blocks that did not qualify.
            viewTimeTracker2.sessions.remove(adsLogger2);
        }
        VideoMetricsTracker videoMetricsTracker = (VideoMetricsTracker) ServiceLocator2.getService(9, 33752, mServiceProvider);
        for (Map.Entry entry3 : (Set<Map.Entry>) videoMetricsTracker.entries.entrySet()) {
            boolean z;
            TimingEntry timingEntry = (TimingEntry) entry3.getValue();
            String key2 = (String) entry3.getKey();
            // z holds only when both bufferTime and requestTime are positive. For example, an
            // entry with bufferTime 0 is skipped entirely.
            if (timingEntry.bufferTime > 0) {
                z = timingEntry.requestTime > 0;
            } else {
                z = false;
            }
            if (z) {
                // An entry that is still open gets the current time as its end before
                // onscreen_time is computed from it.
                if (timingEntry.endTime == 0) {
                    timingEntry.endTime = videoMetricsTracker.clock.now();
                }
                // seekTime is logged as onscreen_raw_time, and an entry whose seekTime is 0
                // produces no event.
                if (timingEntry.seekTime != 0) {
                    AnalyticsHelper analyticsHelper = videoMetricsTracker.analyticsHelper;
                    AnalyticsEvent5 analyticsEvent52 = analyticsHelper.analyticsClient.newEvent("android_native_article_native_ad_perf");
                    USLEBaseEvent event = new USLEBaseEvent(analyticsEvent52);
                    // The event is filled and logged only when isSampled returns true. Unsampled
                    // entries are still discarded by the clear after the loop.
                    if (event.isSampled()) {
                        if (timingEntry.bufferTime <= 0 ? false : timingEntry.requestTime > 0) {
                            USLEBaseEvent blockEvent = event.withString(key2, 36);
                            blockEvent.putDouble("download_start_timestamp", (double) timingEntry.requestStart);
                            blockEvent.putDouble("finished_downloading_raw_time", (double) timingEntry.finishedDownload);
                            blockEvent.putDouble("finished_loading_raw_time", (double) timingEntry.requestTime);
                            blockEvent.putDouble("offscreen_raw_time", (double) timingEntry.endTime);
                            blockEvent.putDouble("onscreen_raw_time", (double) timingEntry.seekTime);
                            USLEBaseEvent storyEvent = blockEvent.withString("native_article_story", 289);
                            storyEvent.putDouble("started_loading_raw_time", (double) timingEntry.bufferTime);
                            storyEvent.putBoolean("batch_ads_enabled", Boolean.valueOf(timingEntry.batchAdsEnabled));
                            storyEvent.putBoolean("batch_ads_used", Boolean.valueOf(timingEntry.batchAdsUsed));
                            // All three pool flags and the withBoolean call after them always
                            // receive false, and ad_id_from_pool is always the empty string.
                            Boolean notUsed = false;
                            storyEvent.putBoolean("ad_pool_hit", notUsed);
                            storyEvent.putBoolean("ad_pool_queried", notUsed);
                            storyEvent.putBoolean("is_unseen_ad_hit", notUsed);
                            storyEvent.putBoolean("is_bridged", Boolean.valueOf(timingEntry.isComplete));
                            storyEvent.putBoolean("prefetched_ad_used", Boolean.valueOf(timingEntry.isFallback));
                            storyEvent.withBoolean(notUsed, 20);
                            storyEvent.putLong("ad_position", (long) timingEntry.errorCode);
                            storyEvent.putString("ad_id_from_pool", "");
                            storyEvent.putDouble("article_open_raw_time", (double) timingEntry.loadStartTime);
                            storyEvent.putBoolean("did_see_content", Boolean.valueOf(timingEntry.firstFrameTime > 0));
                            // For example, requestTime 3200 and bufferTime 2000 give a
                            // download_time of 1.2.
                            storyEvent.putDouble("download_time", (double) (((float) (timingEntry.requestTime - timingEntry.bufferTime)) / 1000.0f));
                            storyEvent.putBoolean("failures_occurred", Boolean.valueOf(timingEntry.isFinished));
                            storyEvent.putDouble("onscreen_time", (double) (((float) (timingEntry.endTime - timingEntry.seekTime)) / 1000.0f));
                            storyEvent.putString("original_webview_url", timingEntry.adId);
                            // article_ID comes from the helper's session logger, not from the
                            // entry, so every entry logged in one flush carries the same id.
                            AdsLogger sessionHelper = analyticsHelper.sessionHelper;
                            // Starts as null, so putLong still runs when parsing fails.
                            Long articleId = null;
                            try {
                                articleId = Long.parseLong(sessionHelper.articleId);
                            } catch (NumberFormatException e1) {
                                // A non-numeric article id is logged as null.
                            }
                            storyEvent.putLong("article_ID", articleId);
                            storyEvent.putBoolean("is_impression_logged", Boolean.valueOf(timingEntry.isMuted));
                            // Long.parseLong rejects a null or non-numeric sourceUrl with
                            // NumberFormatException, and then this field is simply not added.
                            try {
                                storyEvent.withLong(Long.parseLong(timingEntry.sourceUrl), 0);
                            } catch (NumberFormatException e2) {
                                if (!StringUtil.isBlank(e2.getMessage())) {
                                    e2.getMessage();
                                }
                            }
                            // The optional timings below are added only when positive, so a value
                            // of zero leaves its key out of the event.
                            if (timingEntry.durationMs > 0) {
                                storyEvent.putDouble("article_data_start_parsing_time", (double) timingEntry.durationMs);
                            }
                            if (timingEntry.positionMs > 0) {
                                storyEvent.putDouble("article_data_finish_parsing_time", (double) timingEntry.positionMs);
                            }
                            if (timingEntry.prepareTime > 0) {
                                storyEvent.putDouble("article_create_adapter_time", (double) timingEntry.prepareTime);
                            }
                            if (timingEntry.firstFrameTime > 0) {
                                storyEvent.putDouble("first_frame_render_time", (double) timingEntry.firstFrameTime);
                            }
                            if (timingEntry.batchAdsUsed) {
                                storyEvent.putDouble("batch_ads_fetch_issued_timestamp", (double) timingEntry.batchFetchIssued);
                            }
                            // The source webview timestamps are added only for entries flagged
                            // isComplete, which is the same flag logged as is_bridged.
                            if (timingEntry.isComplete) {
                                storyEvent.putLong("is_original_webview_url_an", (long) timingEntry.format);
                                storyEvent.putDouble("source_webview_bridged_timestamp", (double) timingEntry.bridgedTime);
                                storyEvent.putDouble("source_webview_queue_start_timestamp", (double) timingEntry.webViewQueueStart);
                                storyEvent.putDouble("source_webview_start_load_timestamp", (double) timingEntry.webViewStartLoad);
                                storyEvent.putDouble("source_webview_destroyed_time", (double) timingEntry.webViewDestroyed);
                                storyEvent.putDouble("source_webview_view_entered_time", (double) timingEntry.webViewEntered);
                                storyEvent.putDouble("source_webview_view_exited_time", (double) timingEntry.webViewExited);
                                storyEvent.putDouble("source_webview_finish_load_timestamp", (double) timingEntry.webViewFinishLoad);
                            }
                            storyEvent.log();
                        }
                    }
                }
            }
        }
        // Cleared after the loop, so every entry is discarded, whether it was logged or not.
        videoMetricsTracker.entries.clear();
        UrlTracker urlTracker = (UrlTracker) ServiceLocator2.getService(11, 33748, mServiceProvider);
        // The emptiness check, the serialization and the clear all run under the tracker's
        // monitor, so other code synchronizing on the tracker cannot interleave with them.
        synchronized (urlTracker) {
            if (!urlTracker.pendingRequests.isEmpty()) {
                try {
                    // All pending requests go into a single event as one serialized string,
                    // together with the tracker's block id.
                    String serialize = urlTracker.requestSerializer.serialize(urlTracker.pendingRequests);
                    Map hashMap2 = new HashMap();
                    hashMap2.put("ad_webview_request_json", serialize);
                    hashMap2.put("block_id", urlTracker.blockId);
                    urlTracker.logger.logEvent("android_native_article_webview_ad_requests", hashMap2);
                } catch (JsonSerializationException e3) {
                    urlTracker.errorReporter.softReport("ia_webview_ad_requests_logger_write_json_failed", e3);
                } finally {
                    // The finally clears pending requests whether serialization succeeds or fails,
                    // so a failed batch is reported once through softReport and then dropped.
                    urlTracker.pendingRequests.clear();
                }
            }
        }
        ImagePerfTracker imagePerfTracker = (ImagePerfTracker) ServiceLocator2.getService(10, 33635, mServiceProvider);
        // Each non-null record becomes its own event. Null records are skipped, but the clear
        // below removes them too.
        for (Map.Entry entry4 : (Set<Map.Entry>) imagePerfTracker.entries.entrySet()) {
            ImageRecord imageRecord = (ImageRecord) entry4.getValue();
            if (imageRecord != null) {
                HashMap hashMap3 = new HashMap();
                hashMap3.put("image_width", imageRecord.imageWidth);
                hashMap3.put("image_height", imageRecord.imageHeight);
                hashMap3.put("expands_on_click", imageRecord.expandsOnClick);
                hashMap3.put("user_clicked_to_expand", imageRecord.userClickedToExpand);
                hashMap3.put("duration_in_viewport_before_intermediate_image", imageRecord.durationBeforeIntermediate);
                hashMap3.put("duration_in_viewport_before_final_image", imageRecord.durationBeforeFinal);
                hashMap3.put("fragment_name", imageRecord.fragmentName);
                hashMap3.put("supports_screen_resolution_images", imageRecord.supportsScreenResolutionImages);
                hashMap3.put("supports_full_resolution_images", imageRecord.supportsFullResolutionImages);
                // Screen size and connection quality come from the tracker, not the record, so
                // every image event in one flush carries the same values.
                hashMap3.put("screen_width", imagePerfTracker.screenWidth);
                hashMap3.put("screen_height", imagePerfTracker.screenHeight);
                hashMap3.put("connection_quality", imagePerfTracker.connectionQuality);
                imagePerfTracker.logger.logEvent("android_native_article_image_perf", hashMap3);
            }
        }
        imagePerfTracker.entries.clear();
        ImpressionCounter impressionCounter = (ImpressionCounter) ServiceLocator2.getService(12, 33758, mServiceProvider);
        // Nothing is logged or reset unless impressionCount or clickCount is nonzero. For example,
        // with both at 0 the pending impressions stay queued for a later flush.
        if (impressionCounter.impressionCount.get() != 0 || impressionCounter.clickCount.get() != 0) {
            // Each pending impression becomes its own match-result event, with lastPosition
            // reported as num_of_batch_ads.
            for (Map.Entry entry5 : (Set<Map.Entry>) impressionCounter.pendingImpressions.entrySet()) {
                ImpressionRecord impressionRecord = (ImpressionRecord) entry5.getValue();
                Map hashMap4 = new HashMap();
                hashMap4.put("match_result", impressionRecord.matchResult);
                hashMap4.put("ad_id", impressionRecord.adId);
                hashMap4.put("batch_ad_placement_id", impressionRecord.batchAdPlacementId);
                hashMap4.put("ad_position", impressionRecord.adPosition);
                hashMap4.put("num_of_batch_ads", impressionCounter.lastPosition);
                impressionCounter.sessionHelper.logEvent("batch_ad_fetch_match_result", hashMap4);
            }
            // The summary reuses the viewedItems map, which is cleared after logging so its
            // entries don't carry into the next flush.
            impressionCounter.viewedItems.put("num_of_single_ad_request", impressionCounter.impressionCount.get());
            impressionCounter.viewedItems.put("num_of_batch_ads_request", impressionCounter.clickCount.get());
            impressionCounter.viewedItems.put("num_of_batch_ads", impressionCounter.lastPosition);
            impressionCounter.viewedItems.put("num_of_match_batch_fetch_result", impressionCounter.dismissCount.get());
            impressionCounter.viewedItems.put("num_of_mismatch_batch_fetch_result", impressionCounter.errorCount.get());
            impressionCounter.viewedItems.put("batch_ads_fetch_enabled", impressionCounter.isVisible);
            impressionCounter.viewedItems.put("empty_batch_ads_fetch_placement_id", impressionCounter.isEnabled);
            impressionCounter.sessionHelper.logEvent("android_ia_ads_fetch_perf", impressionCounter.viewedItems);
            impressionCounter.pendingImpressions.clear();
            impressionCounter.viewedItems.clear();
            // Only lastPosition and the two request counters are zeroed; dismissCount and
            // errorCount keep their values across flushes.
            impressionCounter.lastPosition = 0;
            impressionCounter.clickCount.set(0);
            impressionCounter.impressionCount.set(0);
        }
        // The superclass flush runs only after all the trackers above have been drained.
        super.flushPerfLogs();
    }

    /**
     * Returns shared services to an idle state in a fixed order: the webview registry, the long
     * click tracker, three fetchers, and finally the superclass.
     */
    @Override
    public void resetArticleState() {
        WebViewRegistry webViewRegistry = (WebViewRegistry) ServiceLocator2.getService(3, 33569, mServiceProvider);
        if (webViewRegistry != null) {
            boolean z;
            Integer num = webViewRegistry.state;
            // Only a VISIBLE registry is moved back to IDLE, and any other state is left as it is.
            // markVisible performs the reverse step.
            if (num == Constants.STATE_VISIBLE) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                webViewRegistry.state = Constants.STATE_IDLE;
            }
        }
        LongClickTracker longClickTracker = (LongClickTracker) ServiceLocator2.getService(6, 33630, mServiceProvider);
        // This block logs the long click and then resets the view state.
        tracking:
        if (longClickTracker.viewState != Constants.STATE_IDLE) {
            Map immutableMapBuilder;
            Map hashMap;
            // A running view timer is paused first, so that viewTime is read after the pause.
            if (longClickTracker.viewState == Constants.STATE_VISIBLE) {
                longClickTracker.pauseViewTimer();
            }
            // The gatekeeper value, read with a default of false, picks between a sampled
            // structured event and a plain map. The map branch also needs a non-null articleUrl.
            if (longClickTracker.gatekeeper.readBoolean(770, false)) {
                AnalyticsEvent5 analyticsEvent52 = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610, longClickTracker.analyticsLogger)).newEvent("client_long_click");
                USLEBaseEvent event = new USLEBaseEvent(analyticsEvent52);
                // An unsampled event is not sent. The view state and viewTime are still reset
                // below.
                if (event.isSampled()) {
                event.withString(longClickTracker.sessionTracker.sessionId, 198);
                event.withString(longClickTracker.articleId, 20);
                event.withInteger(longClickTracker.sessionTracker.depthLevel(longClickTracker.context), 4);
                event.withString(longClickTracker.sessionTracker.chainingId(longClickTracker.context), 19);
                // Integer division happens before conversion: a viewTime of 2500 gives "2" here
                // and 2.0 in the float field below.
                event.putString("article_aggregate_view_time", Long.toString(longClickTracker.viewTime / 1000));
                event.putString("article_aggregate_load_time", Long.toString(longClickTracker.loadTime / 1000));
                event.withString(longClickTracker.clickSource, 61);
                event.withString(longClickTracker.deviceChecker.isTablet() ? "tablet" : "phone", 119);
                StonehengeType stonehengeType = longClickTracker.stonehengeType;
                event.withString(stonehengeType != null ? stonehengeType.stringValue() : null, 396);
                // The flag passed here is true only while breakingTime is still later than the
                // clock's current time.
                event.withBoolean(Boolean.valueOf(longClickTracker.breakingTime > longClickTracker.clock.now()), 20);
                event.withString(longClickTracker.paywall, 395);
                event.putString("URL", longClickTracker.articleUrl);
                event.putFloat("web_view_time", (float) (longClickTracker.viewTime / 1000));
                event.putFloat("page_load_time", (float) (longClickTracker.loadTime / 1000));
                event.withString("native_newsfeed", 289);
                // The filled event is handed to a LongClickTask that runs on AsyncTask's
                // background executor, off the calling thread.
                AsyncTask.execute(new LongClickTask(longClickTracker, event));
                }
            } else if (longClickTracker.articleUrl != null) {
                immutableMapBuilder = new HashMap();
                RichDocumentSessionTracker sessionTracker = longClickTracker.sessionTracker;
                hashMap = new HashMap();
                // The session id is included only when it is non-empty.
                if (!StringUtil.isEmpty(sessionTracker.sessionId)) {
                    hashMap.put("instant_articles_session_id", sessionTracker.sessionId);
                }
                immutableMapBuilder.putAll(hashMap);
                immutableMapBuilder.put("article_ID", longClickTracker.articleId);
                immutableMapBuilder.put("article_depth_level", Integer.toString(longClickTracker.sessionTracker.depthLevel(longClickTracker.context)));
                immutableMapBuilder.put("article_chaining_ID", longClickTracker.sessionTracker.chainingId(longClickTracker.context));
                immutableMapBuilder.put("article_aggregate_view_time", Long.toString(longClickTracker.viewTime / 1000));
                immutableMapBuilder.put("article_aggregate_load_time", Long.toString(longClickTracker.loadTime / 1000));
                immutableMapBuilder.put("click_source", longClickTracker.clickSource);
                immutableMapBuilder.put("device_type", longClickTracker.deviceChecker.isTablet() ? "tablet" : "phone");
                StonehengeType stonehengeType2 = longClickTracker.stonehengeType;
                if (stonehengeType2 != null) {
                    immutableMapBuilder.put("stonehenge_type", stonehengeType2.stringValue());
                }
                // Unlike the structured event, is_breaking is added here only when breakingTime is
                // above 0.
                if (longClickTracker.breakingTime > 0) {
                    immutableMapBuilder.put("is_breaking", Boolean.toString(longClickTracker.breakingTime > longClickTracker.clock.now()));
                }
                immutableMapBuilder.put("stonehenge_paywall", longClickTracker.paywall);
                Activity activity = (Activity) ContextUtil.unwrap(longClickTracker.context, Activity.class);
                if (activity != null) {
                    StringUtil.isBlank(activity.getIntent().getStringExtra("extra_instant_articles_referrer"));
                }
            }
            // This log runs whichever branch was taken above, as long as the event logger is
            // enabled.
            if (longClickTracker.eventLogger.enabled) {
                NamedAttributes attributes = new NamedAttributes("client_long_click");
                attributes.values.put("web_view_time", Long.valueOf(longClickTracker.viewTime / 1000));
                LoggedEvent loggedEvent = new LoggedEvent(attributes.name, attributes.values);
                longClickTracker.eventLogger.logEvent("Instant Articles", loggedEvent);
            }
            // Resetting to IDLE means a second call to resetArticleState skips this whole block.
            longClickTracker.viewState = Constants.STATE_IDLE;
            longClickTracker.viewTime = 0;
            longClickTracker.resumeTime = 0;
        }
        ImageQueryFetcher imageQueryFetcher = (ImageQueryFetcher) ServiceLocator2.getService(13, 33737, mServiceProvider);
        // Each fetcher is cleared under its own monitor: no future, inFlight false, and
        // lastRequestTime -1.
        synchronized (imageQueryFetcher) {
            imageQueryFetcher.pendingFuture = null;
            imageQueryFetcher.inFlight.set(false);
            imageQueryFetcher.lastRequestTime = -1;
        }
        AdFetcher adFetcher = (AdFetcher) ServiceLocator2.getService(14, 33728, mServiceProvider);
        synchronized (adFetcher) {
            adFetcher.pendingAd = null;
            adFetcher.inFlight.set(false);
            adFetcher.lastRequestTime = -1;
            // The inner lock is the same monitor that is already held; Java monitors are
            // reentrant, so this does not block.
            synchronized (adFetcher) {
                adFetcher.pendingBatchAd = null;
                adFetcher.batchInFlight.set(false);
            }
        }
        FetchCoordinator fetchCoordinator = (FetchCoordinator) ServiceLocator2.getService(15, 33713, mServiceProvider);
        synchronized (fetchCoordinator) {
            fetchCoordinator.pendingFuture = null;
            fetchCoordinator.started.set(false);
        }
        RichDocumentServices richDocumentServices = (RichDocumentServices) ServiceLocator2.getService(16, 33719, mServiceProvider);
        synchronized (richDocumentServices) {
            // Only acquires and releases the service's lock.
        }
        // The superclass reset runs only after the services above are idle.
        super.resetArticleState();
    }

    /**
     * super.markVisible runs before the registry is touched.
     */
    @Override
    public final void markVisible() {
        super.markVisible();
        WebViewRegistry webViewRegistry = (WebViewRegistry) ServiceLocator2.getService(3, 33569, mServiceProvider);
        if (webViewRegistry != null) {
            boolean z;
            Integer num = webViewRegistry.state;
            if (num == Constants.STATE_IDLE) {
                z = true;
            } else {
                z = false;
            }
            // Only an IDLE registry becomes VISIBLE, and only then is notifyChanged called, so
            // repeated calls notify just once until a reset.
            if (z) {
                webViewRegistry.state = Constants.STATE_VISIBLE;
                WebViewRegistry.notifyChanged(webViewRegistry);
            }
        }
    }

    /**
     * The long click view timer is paused before the superclass pauses its own tracking.
     */
    @Override
    public void onPauseTracking() {
        ((LongClickTracker) ServiceLocator2.getService(6, 33630, mServiceProvider)).pauseViewTimer();
        super.onPauseTracking();
    }

    @Override
    public void onResumeTracking() {
        super.onResumeTracking();
        LongClickTracker longClickTracker = (LongClickTracker) ServiceLocator2.getService(6, 33630, mServiceProvider);
        // Only IDLE or PAUSED move to VISIBLE with a fresh resumeTime. An already VISIBLE tracker
        // keeps its earlier resumeTime, so a duplicate resume does not restart the interval.
        if (longClickTracker.viewState == Constants.STATE_IDLE || longClickTracker.viewState == Constants.STATE_PAUSED) {
            longClickTracker.resumeTime = longClickTracker.clock.now();
            longClickTracker.viewState = Constants.STATE_VISIBLE;
        }
    }

    @Override
    public void initListeners() {
        // The three listeners from the constructor are added to the request dispatcher only after
        // super.initListeners has run.
        super.initListeners();
        boolean z;
        ((AdsRequestDispatcher) ServiceLocator2.getService(1, 33661, mServiceProvider)).addListener(this.lifecycleListener);
        ((AdsRequestDispatcher) ServiceLocator2.getService(1, 33661, mServiceProvider)).addListener(this.visibilityListener);
        ((AdsRequestDispatcher) ServiceLocator2.getService(1, 33661, mServiceProvider)).addListener(this.loadListener);
        FbDataConnectionManager fbDataConnectionManager = (FbDataConnectionManager) ServiceLocator2.getService(2, 8599, mServiceProvider);
        // A negative compareTo result means the current quality ranks before GOOD in
        // ConnectionClass's ordering.
        if (fbDataConnectionManager.getConnectionQuality().compareTo(ConnectionClass.GOOD) < 0) {
            z = true;
        } else {
            z = false;
        }
        // Slower connections get a longer grace period before a load counts as stalled.
        long j = 15000;
        if (z) {
            j = 20000;
        }
        // 3000 is subtracted from the grace period, so the timer gets 12000 on a good connection
        // and 17000 on a slower one.
        this.stalledLoadTimer = new StalledLoadTimer(this, j - 3000);
        // Both objects must exist before DocumentLoadListener fires, because it removes the
        // runnable and cancels the timer without null checks.
        this.stalledLoadRunnable = new StalledLoadRunnable(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scoped provider wraps the injector for this context, and every later service lookup
        // in the class goes through it.
        InjectorContext sl = ServiceLocator2.get(getContext());
        mServiceProvider = new ScopedProvider2(18, sl);
    }

    @Override
    public void applyDocumentMetadata(ArticleBlocks metadata) {
        // The superclass applies the metadata first, then the root view's background takes the
        // integer color from the extras.
        super.applyDocumentMetadata(metadata);
        TextAndViewUtil.setBackgroundColor(super.rootView, metadata.getExtras().getInt("background_color"));
        AdEventTracker adEventTracker = (AdEventTracker) ServiceLocator2.getService(0, 33769, mServiceProvider);
        // Fonts are set up only when the tracker already holds an article model; otherwise both
        // font maps keep their previous values.
        GSTModel articleModel = adEventTracker.articleModel;
        if (articleModel != null) {
            Map map;
            boolean z;
            FontRegistry fontRegistry = (FontRegistry) ServiceLocator2.getService(5, 17218, mServiceProvider);
            FontLoader2 fontLoader = (FontLoader2) ServiceLocator2.getService(4, 17217, mServiceProvider);
            Set collectFontNames = new FontNameCollector(articleModel).collectFontNames();
            // Fonts are loaded only when the model has a non-empty list under that key. Otherwise
            // map stays null, and only findFont can resolve a name.
            if (!(articleModel == null || ListUtils.isEmpty(articleModel.getModelList(61)))) {
                map = FontLoader2.loadFonts(fontLoader, articleModel.getModelList(61), collectFontNames, true, false);
            } else {
                map = null;
            }
            // Fallback fonts are only used when every requested font can be resolved.
            z = true;
            // Example: names {A, B}, where the loaded map has A and findFont(B) returns null, end
            // the loop with z false, so fallbackFonts becomes an empty map. An empty name set
            // keeps z true.
            Iterator it = collectFontNames.iterator();
            while (it.hasNext()) {
                String name = (String) it.next();
                if (!(map != null && map.containsKey(name)) && FontLoader2.findFont(name) == null) {
                    z = false;
                    break;
                }
            }
            if (z) {
                // buildFontMap receives the loaded map, which may still be null at this point.
                map = FontLoader2.buildFontMap(collectFontNames, map);
            } else {
                map = new HashMap();
            }
            fontRegistry.fallbackFonts = map;
            FontRegistry primaryRegistry = (FontRegistry) ServiceLocator2.getService(5, 17218, mServiceProvider);
            // A second collector gathers names from each sub-style of the styles model into a
            // HashSet, which drops duplicates.
            FontNameCollector collector = new FontNameCollector(articleModel);
            Set fontNames = new HashSet();
            GSTModel collectedModel = collector.model;
            if (collectedModel != null && collectedModel.getModel(454) != null) {
                GSTModel styles = collector.model.getModel(454);
                FontNameCollector.addFontNames(fontNames, styles.getModel(776));
                FontNameCollector.addFontNames(fontNames, styles.getModel(1896));
                FontNameCollector.addFontNames(fontNames, styles.getModel(1772));
                FontNameCollector.addFontNames(fontNames, styles.getModel(189));
                FontNameCollector.addFontNames(fontNames, styles.getModel(174));
                FontNameCollector.addFontNames(fontNames, styles.getModel(680));
                FontNameCollector.addFontNames(fontNames, styles.getModel(683));
                FontNameCollector.addFontNames(fontNames, styles.getModel(1545));
                FontNameCollector.addFontNames(fontNames, styles.getModel(1544));
                FontNameCollector.addFontNames(fontNames, styles.getModel(1582));
                FontNameCollector.addFontNames(fontNames, styles.getModel(205));
                FontNameCollector.addFontNames(fontNames, styles.getModel(204));
                FontNameCollector.addFontNames(fontNames, styles.getModel(203));
                FontNameCollector.addFontNames(fontNames, styles.getModel(202));
                FontNameCollector.addFontNames(fontNames, styles.getModel(201));
                FontNameCollector.addFontNames(fontNames, styles.getModel(200));
                FontNameCollector.addFontNames(fontNames, styles.getModel(199));
                FontNameCollector.addFontNames(fontNames, styles.getModel(198));
                FontNameCollector.addFontNames(fontNames, styles.getModel(197));
                FontNameCollector.addFontNames(fontNames, styles.getModel(402));
                GSTModel defaultStyle = styles.getModel(811);
                if (defaultStyle != null) {
                    fontNames.add(defaultStyle.getString(162));
                }
            }
            // Primary fonts are built from the style names alone, with null passed for loaded
            // fonts. They are set even when the styles model is missing, in which case the map is
            // built from an empty set.
            primaryRegistry.primaryFonts = FontLoader2.buildFontMap(fontNames, null);
        }
    }

    @Override
    public final void onProgressChanged(float p) {
        // Only the exact values 0.0 and 1.0 switch the loading state; a value such as 0.5 only
        // updates the progress. A missing indicator makes the call a no-op.
        if (this.loadingIndicator != null) {
            this.loadingIndicator.setProgress(p);
            if (0.0f == p) {
                this.loadingIndicator.showLoadingState();
            } else if (1.0f == p) {
                this.loadingIndicator.hideLoadingState();
            }
        }
    }

    @Override
    public final void showProgressBar() {
        // 0 is View.VISIBLE; DocumentLoadListener sets the bar back to 8, View.GONE, when loading
        // finishes.
        this.mStalledLoadProgressBar.setVisibility(0);
    }
}
