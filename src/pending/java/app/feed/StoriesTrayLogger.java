/*
 * Logs stories tray analytics: one event when a tray response arrives and one when an image
 * prefetch batch completes. Both share a static SESSION_ID and a trigger source derived from a
 * query reason and a surface. As a prefetch listener it tracks a batch only if it is the very
 * object in trackedBatch, and clears that field whenever a batch completes. Event fields are
 * filled only when the event's A0B check returns true.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.inject.ApplicationScoped;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ApplicationScoped
public final class StoriesTrayLogger implements ImagePrefetchListener {
    public static volatile StoriesTrayLogger instance;
    /**
     * Static, so all events share one session id for as long as the class stays loaded.
     */
    public static final String SESSION_ID = UuidGenerator.generate().toString();
    public volatile PrefetchBatch trackedBatch;
    public ScopedProvider2 scopedProvider;
    public final LazyProvider2 experimentConfigProvider;

    public StoriesTrayLogger(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider2(3, injectorContext);
        this.experimentConfigProvider = ExperimentConfigHolder.lazyInstance(injectorContext);
    }

    public static TrayTriggerSource getTriggerSource(String queryReason, String surface) {
        if (queryReason == null) {
            return TrayTriggerSource.UNSPECIFIED;
        }
        // String switch on the reason; null is handled above because switching on a null String
        // throws NullPointerException.
        switch (queryReason) {
            case "cold_start":
                return TrayTriggerSource.COLD_START;
            case "warm_start":
                return TrayTriggerSource.WARM_START;
            case "pull_to_refresh":
                return TrayTriggerSource.PTR;
            case "load_next_page":
                return TrayTriggerSource.LOAD_NEXT_PAGE;
            case "hot_start":
                return TrayTriggerSource.HOT_START;
            case "ptr_after_optimistic":
                return TrayTriggerSource.PTR_AFTER_OPTIMISTIC;
            case "subscription":
                return TrayTriggerSource.SUBSCRIPTION;
            case "notification":
                return TrayTriggerSource.NOTIFICATION;
            default:
                // Reached only for an unrecognized reason. Example: ("foo", "west_elm") gives
                // STORIES_SURFACE_PTR and ("foo", "story_tray") gives OTHER, while (null,
                // "story_surface") gives UNSPECIFIED because the null check comes first.
                if (surface != null && surface.equals("story_surface")) {
                    return TrayTriggerSource.STORIES_SURFACE;
                }
                if (surface != null && surface.equals("west_elm")) {
                    return TrayTriggerSource.STORIES_SURFACE_PTR;
                }
                return TrayTriggerSource.OTHER;
        }
    }

    public static ViewerSource getDestination(StoriesTrayLogger storiesTrayLogger) {
        // An experiment flag from the lazily provided config picks TRAY; otherwise both tray and
        // viewer are reported.
        if (((ExperimentConfigHolder) storiesTrayLogger.experimentConfigProvider.get()).useTrayDestination()) {
            return ViewerSource.TRAY;
        }
        return ViewerSource.TRAY_AND_VIEWER;
    }

    public static List getBucketIds(List list) {
        // Caps the result at 20 ids. Example: 35 buckets give the first 20 ids in list order, and
        // an empty list gives an empty result. Each element must be a LightBucket.
        ArrayList arrayList = new ArrayList(Math.min(20, list.size()));
        int i = 0;
        for (Object obj : list) {
            if (i >= 20) {
                break;
            }
            arrayList.add(((LightBucket) obj).getId());
            i++;
        }
        return arrayList;
    }

    public static void logReceiveResponse(StoriesTrayLogger storiesTrayLogger, List list, long count, String queryReason, String surface, String clientRequestId, String extraAnnotation) {
        AnalyticsEvent5 newEvent = ((AnalyticsLogger6) ServiceLocator2.getInstance(0, 8610, storiesTrayLogger.scopedProvider)).newEvent("stories_tray_receive_response");
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(newEvent);
        if (event.A0B()) {
            USLEBaseShape0S0000000 withLong = event.A0H(list, 0).A0F(count, 3);
            withLong.A01("trigger_source", getTriggerSource(queryReason, surface));
            USLEBaseShape0S0000000 withString = withLong.A0G(clientRequestId, 65).A0G(SESSION_ID, 16);
            withString.A01("destination", getDestination(storiesTrayLogger));
            withString.A01("update_source", DataSourceType.SERVER);
            withString.A0G(extraAnnotation, 131);
            withString.A00();
        }
    }

    @Override
    public final void onBatchComplete(PrefetchBatch batch, boolean finished) {
        AnalyticsEvent5 newEvent = ((AnalyticsLogger6) ServiceLocator2.getInstance(0, 8610, this.scopedProvider)).newEvent("stories_tray_images_downloaded");
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(newEvent);
        if (event.A0B()) {
            // A set, so a bucket with many images counts once in the logged total.
            HashSet bucketIds = new HashSet();
            JSONObject renderErrors = new JSONObject();
            String clientRequestId = "";
            String queryReason = "unknown";
            for (PrefetchItem prefetchItem : (List<PrefetchItem>) batch.getItems()) {
                ContextChain contextChain = prefetchItem.contextChain;
                // Items without a context chain contribute nothing, not even a request id or a
                // reason.
                if (contextChain != null) {
                    String bucketId = contextChain.getExtraData("bucket_id");
                    String itemRequestId = prefetchItem.contextChain.getExtraData("client_request_id");
                    String itemQueryReason = prefetchItem.contextChain.getExtraData("query_reason");
                    // Errors are recorded only for items that name a bucket; accumulate turns a
                    // second failure under the same bucket id into a JSON array, so two failures
                    // in bucket b give b: [{...}, {...}].
                    if (!StringUtil.isEmpty(bucketId)) {
                        bucketIds.add(bucketId);
                        if (!prefetchItem.succeeded) {
                            try {
                                JSONObject errorDetails = new JSONObject();
                                errorDetails.put("callingClassName", prefetchItem.callingClassName);
                                errorDetails.put("throwable", prefetchItem.throwable);
                                errorDetails.put("wasReleased", prefetchItem.wasReleased);
                                renderErrors.accumulate(bucketId, errorDetails);
                            } catch (JSONException e) {
                                ((ErrorReporter2) ServiceLocator2.getInstance(2, 41602, this.scopedProvider)).softReport("StoriesTrayEndToEndLogger", e);
                            }
                        }
                    }
                    // The last non-empty request id across items wins. The reason works the same
                    // way, except that an empty or unknown value never overwrites an earlier one.
                    if (!StringUtil.isEmpty(itemRequestId)) {
                        clientRequestId = itemRequestId;
                    }
                    if (!(StringUtil.isEmpty(itemQueryReason) || "unknown".equals(itemQueryReason))) {
                        queryReason = itemQueryReason;
                    }
                }
            }
            USLEBaseShape0S0000000 withLong = event.A0F((long) bucketIds.size(), 3);
            // The story_tray surface matches neither surface case in getTriggerSource, so an
            // unrecognized reason logs OTHER.
            withLong.A01("trigger_source", getTriggerSource(queryReason, "story_tray"));
            USLEBaseShape0S0000000 withString = withLong.A0G(clientRequestId, 65).A0G(SESSION_ID, 16);
            // The id list is copied from a HashSet, so its order is not defined.
            withString.A0H(ArrayListFactory.copyOf(bucketIds), 0);
            withString.A08("render_error", renderErrors.toString());
            withString.A00();
        }
        // Cleared even when the event was not filled, so later batches are ignored until
        // trackedBatch is set again.
        this.trackedBatch = null;
    }

    @Override
    public final boolean shouldTrack(PrefetchBatch batch, CallerContext callerContext) {
        String callerName = callerContext.A0H();
        // Identity comparison: only the exact tracked batch object qualifies, and then only for
        // the native_storiestray caller; a null caller name yields false.
        if (batch == this.trackedBatch) {
            return "native_storiestray".equals(callerName);
        }
        return false;
    }
}
