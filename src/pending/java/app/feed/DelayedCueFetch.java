/*
 * Captures everything one cue fetch needs so that the fetch can run later as a Runnable. run()
 * passes the stored fetcher, sink, video id, listener and request to VideoCueFetcher.fetch, along
 * with the job's query.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class DelayedCueFetch implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.video.plugins.cue.store.VideoCueDelayedFetcher$1";
    public final VideoCueFetcher store;
    public final VideoCueSink sink;
    public final String videoId;
    public final VideoCueListener cueListener;
    public final GQLCallInputCInputShape1S0000000 request;
    public final CueFetchJob job;

    public DelayedCueFetch(
            VideoCueFetcher store,
            VideoCueSink sink,
            String videoId,
            VideoCueListener cueListener,
            GQLCallInputCInputShape1S0000000 request,
            CueFetchJob job) {

        this.store = store;
        this.sink = sink;
        this.videoId = videoId;
        this.cueListener = cueListener;
        this.request = request;
        this.job = job;
    }

    @Override
    public final void run() {
        // job.query is read when run() executes, not when this object is constructed.
        VideoCueFetcher.fetch(store, sink, videoId, cueListener, request, job.query);
    }
}
