/*
 * Handles both outcomes of a bucket fetch for one BucketDataController. On success it logs the
 * fetch metadata, passes the fetched list through every sorter of the controller in order, each
 * given the previous sorter's output and an enabled flag derived from the download status, and
 * then, under the controller's lock, replaces the buckets and snapshot and hands a
 * BucketPublishRunnable to the dispatcher. On failure it marks a trailing loading bucket, puts an
 * error bucket in front unless one already leads the list, posts a FetchFailureRunnable and
 * reports the failure to the load tracker and a performance marker.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.debug.tracer.Tracer;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.facebook.quicklog.EventBuilder;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;

/**
 * Receives the results of the bucket data source, runs the controller's sorters and publishes the buckets.
 */
public final class BucketDataSubscriber extends BaseNegativeFeedbackUnit {

    /**
     * Controller whose sorters, snapshot, bucket list, lock, launch config and providers both
     * callbacks read and write.
     */
    public final BucketDataController controller;

    @Override
    public final void onSuccess(BucketFetchResult bucketFetchResult, ImmutableList bucketDataSource) {
        ImmutableList bucketDataSource2 = bucketDataSource;
        BucketFetchResult bucketFetchResult2 = bucketFetchResult;
        BucketDataController bucketDataController = this.controller;
        // The count is the fetched size minus the current snapshot size, taken before sorting; 12
        // fetched against a 10-bucket snapshot logs 2, and a shrinking list logs a negative
        // number.
        StoryViewerLogUtil.log(StringFormatUtil.formatStrLocaleSafe("Bucket data source success. %d new buckets", Integer.valueOf(bucketDataSource2.size() - bucketDataController.snapshot.buckets.size())));
        HashMap hashMap = new HashMap<>();
        hashMap.put("consistency_source", bucketFetchResult2.consistencySource);
        hashMap.put("data_source", bucketFetchResult2.dataSource);
        hashMap.put("query_reason", bucketFetchResult2.queryReason);
        ((AnalyticsLogger10) ServiceLocator2.getInstance(2, 24841, bucketDataController.scopedProvider)).logEvent("data_layer", "bucket_subscriber_on_success", hashMap);
        DownloadStatus downloadStatus = bucketDataController.downloadStatus;
        // Sorters are enabled only when a download status exists and reports online; with no
        // status every sorter receives a disabled flag.
        boolean z = downloadStatus != null && downloadStatus.isOnline();
        Tracer.startTracer("StoryviewerBucketDataController.processBucketData");
        try {
            // Each sorter receives the list returned by the previous one, so the order of the
            // controller's sorters list changes the final result.
            for (Object sorter : bucketDataController.sorters) {
                BucketSorter bucketSorter = (BucketSorter) sorter;
                EnabledFlag enabledFlag = new EnabledFlag();
                enabledFlag.enabled = z;
                bucketDataSource2 = bucketSorter.sortBuckets(bucketDataSource2, new EnabledState(enabledFlag));
            }
        } finally {
            // Stopping the tracer in finally closes the trace section even when a sorter throws.
            Tracer.stopTracer();
        }
        // A direct seen mutation is only propagated when it changes the number of buckets
        boolean z2 = true;
        // The comparison uses the sorted size against the previous snapshot: source
        // DirectSeenMutation with 10 buckets before and 10 after drops the update, while a null or
        // different source always publishes.
        if (!(bucketFetchResult2.consistencySource == null || !bucketFetchResult2.consistencySource.equals("DirectSeenMutation") || bucketDataSource2.size() != bucketDataController.snapshot.buckets.size())) {
            z2 = false;
        }
        if (!z2) {
            ((AnalyticsLogger10) ServiceLocator2.getInstance(2, 24841, this.controller.scopedProvider)).logEvent("data_layer", "not_propagating_change", null);
            return;
        }
        // Buckets and snapshot are replaced together under the lock, so code synchronizing on the
        // same lock never sees one updated without the other.
        synchronized (bucketDataController.lock) {
            StoryViewerLogUtil.log("Publish bucket data");
            bucketDataController.buckets = bucketDataSource2;
            BucketListSnapshot bucketListSnapshot = new BucketListSnapshot(bucketDataSource2);
            bucketDataController.snapshot = bucketListSnapshot;
            // The runnable is given the new snapshot object, so it publishes this exact list even
            // if a later fetch replaces the controller's fields first.
            BucketPublishRunnable bucketPublishRunnable = new BucketPublishRunnable(bucketDataController, bucketFetchResult2, bucketListSnapshot);
            // A gatekeeper chooses between runOnUiThread and post on the same dispatcher; the
            // runnable is the same in both branches.
            if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((ExperimentConfigHolder) bucketDataController.experimentConfigProvider.get()).scopedProvider)).isEnabled(285817190880286L)) {
                ((ActionDispatcher3) ServiceLocator2.getInstance(1, 8229, bucketDataController.scopedProvider)).runOnUiThread(bucketPublishRunnable);
            } else {
                ((ActionDispatcher3) ServiceLocator2.getInstance(1, 8229, bucketDataController.scopedProvider)).post(bucketPublishRunnable);
            }
        }
    }

    /**
     * @param str The reason of the query, e.g. "load_next_page"
     * @param th The failure throwable
     */
    @Override
    public final void onFailure(String str, Throwable th) {
        String str2;
        boolean z2;
        int i2;
        Throwable th2 = th;
        BucketDataController bucketDataController = this.controller;
        StoryViewerLogUtil.log("Bucket data source failure");
        String str4 = str;
        // The loading bucket is touched only for a failed next-page load, and only when the
        // current list is non-empty and ends with a LoadingBucket.
        if ("load_next_page".equals(str4) && !bucketDataController.buckets.isEmpty()) {
            ImmutableList immutableList = bucketDataController.buckets;
            if (immutableList.get(immutableList.size() - 1) instanceof LoadingBucket) {
                ImmutableList immutableList2 = bucketDataController.buckets;
                LoadingBucket loadingBucket = (LoadingBucket) immutableList2.get(immutableList2.size() - 1);
                // The error and state are written together under the bucket's own lock; state is 2
                // when a throwable is given and 1 when it is null.
                if (th2 != null) {
                    i2 = 2;
                } else {
                    i2 = 1;
                }
                synchronized (loadingBucket) {
                    loadingBucket.error = th2;
                    loadingBucket.state = i2;
                }
            }
        }
        ((StoryViewerLoadTracker) bucketDataController.loadTrackerProvider.get()).addAnnotation("fetch_failure_bucket_size", String.valueOf(bucketDataController.buckets.size()));
        // An error bucket is prepended only when the list is empty or does not already start with
        // one, so repeated failures keep a single leading error bucket.
        if (bucketDataController.buckets.isEmpty() || !(bucketDataController.buckets.get(0) instanceof ErrorBucket)) {
            ImmutableList.Builder builder = ImmutableList.builder();
            builder.add(new ErrorBucket((APAProviderShape0S0000000) ServiceLocator2.getInstance(7, 42406, bucketDataController.scopedProvider), new Throwable(BucketErrorType.FETCH_FAILURE.toString())));
            // Existing buckets follow the new error bucket, so a list of 3 becomes 4 with the
            // error at index 0.
            builder.addAll(bucketDataController.buckets);
            bucketDataController.buckets = builder.build();
        }
        ((ActionDispatcher3) ServiceLocator2.getInstance(1, 8229, bucketDataController.scopedProvider)).post(new FetchFailureRunnable(bucketDataController, th2));
        // The message falls back to data_fetch_failure when there is no throwable or it has no
        // message; the cause text falls back to an empty string.
        String str5 = "data_fetch_failure";
        if (!(th2 == null || th2.getMessage() == null)) {
            str5 = th2.getMessage();
        }
        if (th2 == null || th2.getCause() == null) {
            str2 = "";
        } else {
            str2 = th2.getCause().getMessage();
        }
        StoryViewerLoadTracker storyViewerLoadTracker = (StoryViewerLoadTracker) bucketDataController.loadTrackerProvider.get();
        storyViewerLoadTracker.addAnnotation("query_reason", str);
        if ("load_next_page".equals(str4)) {
            z2 = true;
        } else {
            z2 = false;
        }
        // Next-page failures only add annotations, while every other query reason also fails the
        // load trace.
        if (!z2) {
            StoryViewerLoadTracker.failTrace(storyViewerLoadTracker, "data_fetch_failure", th2);
        }
        PrivacyLoggerHolder privacyLoggerHolder = (PrivacyLoggerHolder) ServiceLocator2.getInstance(3, 25022, bucketDataController.scopedProvider);
        StoryBucketLaunchConfig storyBucketLaunchConfig = bucketDataController.launchConfig;
        // Marker fields come from the controller's launch config; bucket id and launch source are
        // added only when non-null, and the target type is unboxed, so it must be non-null.
        EventBuilder markEventBuilder = ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, privacyLoggerHolder.injector)).markEventBuilder(13238323, "bucket_fetch");
        markEventBuilder.setLevel(3);
        String str6 = storyBucketLaunchConfig.bucketId;
        if (str6 != null) {
            markEventBuilder.annotate("bucket_id", str6);
        }
        markEventBuilder.annotate("bucket_index", storyBucketLaunchConfig.bucketIndex);
        String str7 = storyBucketLaunchConfig.launchSource;
        if (str7 != null) {
            markEventBuilder.annotate("launch_source", str7);
        }
        markEventBuilder.annotate("target_bucket_type", BucketTypeMapper.toTypeName(storyBucketLaunchConfig.targetBucketType.intValue()));
        markEventBuilder.annotate("error_message", str5);
        markEventBuilder.annotate("query_reason", str);
        markEventBuilder.annotate("error_cause", str2);
        markEventBuilder.report();
    }

    public BucketDataSubscriber(BucketDataController controller) {
        this.controller = controller;
    }
}
