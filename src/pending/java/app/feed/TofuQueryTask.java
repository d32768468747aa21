/*
 * Runs on a worker to start a query. It builds the request from the load source, the device
 * time-zone offset and feature flags, then sends it at interactive priority. It records the
 * request's future on the fetcher under the fetcher's lock and attaches a TofuQueryCallback, which
 * later completes the caller's future. The id read just before sending travels with the callback
 * so that stale responses can be spotted.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.http.interfaces.RequestPriority;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.TimeZone;

public final class TofuQueryTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.tofu.TofuFetcher$1";
    public final TofuFetcher fetcher;
    public final String loadSource;
    public final SettableFuture future;

    public TofuQueryTask(TofuFetcher tofuFetcher, String str, SettableFuture settableFuture) {
        this.fetcher = tofuFetcher;
        this.loadSource = str;
        this.future = settableFuture;
    }

    @Override
    public final void run() {
        long offset;
        boolean z;
        TofuFetcher tofuFetcher = this.fetcher;
        String str = this.loadSource;
        SettableFuture settableFuture = this.future;
        Tracer.A02("TofuFetcher.startTofuQuery");
        try {
            ((PerfLogger) ServiceLocator2.getInstance(5, 17431, tofuFetcher.executor)).logPoint("tofu_fetch_begin");
            Tracer.A02("TofuFetcher.getTofuQuery");
            GQSQStringShape0S0000000 query;
            // The inner finally runs Tracer.A01 even when building the query throws. The offset
            // below divides the millisecond offset at the clock's current time by 60,000:
            // 19,800,000 ms gives 330, and minus eight hours gives -480.
            try {
                // timezone offset in minutes
                offset = ((long) TimeZone.getDefault().getOffset(((Clock) ServiceLocator2.getInstance(8, 26049, tofuFetcher.executor)).now())) / 60000;
                // z ends up true when ExternalActivityHelper reports available or, failing that,
                // when the FeatureToggle is enabled.
                if (!((ExternalActivityHelper) ServiceLocator2.getInstance(3, 24600, tofuFetcher.executor)).isAvailable()) {
                    z = false;
                    if (((FeatureToggle) ServiceLocator2.getInstance(4, 24601, tofuFetcher.executor)).isEnabled()) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                query = new GQSQStringShape0S0000000(592);
                query.A0H(z, 39);
                query.A07("load_source", str);
                query.A04("timezone_offset", offset);
                query.A0E(((SessionCache2) ServiceLocator2.getInstance(9, 16797, tofuFetcher.executor)).getParam(), 8);
                // messenger_version is added only when the helper is available, so the parameter
                // is absent otherwise.
                if (((ExternalActivityHelper) ServiceLocator2.getInstance(3, 24600, tofuFetcher.executor)).isAvailable()) {
                    query.A07("messenger_version", ((ExternalActivityHelper) ServiceLocator2.getInstance(3, 24600, tofuFetcher.executor)).getVersion());
                }
            } finally {
                Tracer.A01();
            }
            // The id is read before the request is sent; TofuQueryCallback compares it with the id
            // at response time.
            String str2 = (String) tofuFetcher.eventBus.get();
            GraphQLRequest2 request = GraphQLRequest2.of(query);
            request.setPriority(RequestPriority.INTERACTIVE);
            ((PerfLogger) ServiceLocator2.getInstance(5, 17431, tofuFetcher.executor)).logPoint("tofu_fetch_request_sent");
            ListenableFuture resultFuture = GraphQLExecutor2.execute((GraphQLExecutor2) ServiceLocator2.getInstance(2, 8771, tofuFetcher.executor), request, 2, (ListeningExecutorService) ServiceLocator2.getInstance(1, 8279, tofuFetcher.executor));
            // Writes to the shared future field are made while holding the fetcher's lock.
            synchronized (tofuFetcher.lock) {
                tofuFetcher.future = resultFuture;
            }
            FutureCallbacks.addCallback(resultFuture, new TofuQueryCallback(tofuFetcher, settableFuture, str2), (ListeningExecutorService) ServiceLocator2.getInstance(1, 8279, tofuFetcher.executor));
        } finally {
            Tracer.A01();
        }
    }
}
