/*
 * Receives the result of a query started by TofuQueryTask and completes the caller's future either
 * with a model extracted from the result or with the failure. Both paths first log timing points
 * and a metrics event through the fetcher's provider. The id captured when the query was sent is
 * compared with the id current at response time, and a stale response completes the future with
 * null.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.SettableFuture;

public final class TofuQueryCallback implements ResultCallback {
    public final TofuFetcher fetcher;
    public final SettableFuture future;
    public final String queryId;

    public TofuQueryCallback(TofuFetcher tofuFetcher, SettableFuture settableFuture, String str) {
        this.fetcher = tofuFetcher;
        this.future = settableFuture;
        this.queryId = str;
    }

    @Override
    public final void onSuccess(Object obj) {
        Summary summary;
        GraphQLResultHolder graphQLResultHolder = (GraphQLResult) obj;
        if (!(graphQLResultHolder == null || (summary = graphQLResultHolder.summary) == null)) {
            ((PerfLogger) ServiceLocator2.getInstance(5, 17431, this.fetcher.executor)).logSummary("tofu", summary);
        }
        ((PerfLogger) ServiceLocator2.getInstance(5, 17431, this.fetcher.executor)).logPoint("tofu_fetch_response_success");
        ((MetricsLogger) ServiceLocator2.getInstance(6, 24755, this.fetcher.executor)).logEvent(64, 0);
        SettableFuture settableFuture = this.future;
        GSTModelShape1S0000000 model = null;
        // A null result, null data or a null AHd(2110) leaves model null, and the future is still
        // completed with that null.
        if (!(graphQLResultHolder == null || graphQLResultHolder.data == null || ((GSTModelShape1S0000000) graphQLResultHolder.data).AHd(2110) == null)) {
            // For example, a query id a against a current id b soft-reports "query id: a, current
            // id: b" and yields null; Strings.nullToEmpty prints a null id as empty.
            String str = (String) this.fetcher.eventBus.get();
            // drop the result if the id changed while the query was running
            if (!StringUtil.equal(this.queryId, str)) {
                ((ErrorReporter2) ServiceLocator2.getInstance(7, 41602, this.fetcher.executor)).softReport("tofu_fetcher_mismatched_ids", new StringBuilder("query id: ").append(Strings.nullToEmpty(this.queryId)).append(", current id: ").append(Strings.nullToEmpty(str)).toString());
            } else {
                model = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) graphQLResultHolder.data).AHd(2110).A01(278977850, GSTModelShape1S0000000.class, 369377121);
            }
        }
        // On success the future is completed whatever happened above, possibly with null, so
        // waiters get a value even when nothing usable came back.
        settableFuture.set(model);
    }

    @Override
    public final void onFailure(Throwable th) {
        ((PerfLogger) ServiceLocator2.getInstance(5, 17431, this.fetcher.executor)).logPoint("tofu_fetch_response_failure");
        ((MetricsLogger) ServiceLocator2.getInstance(6, 24755, this.fetcher.executor)).logEvent(64, 1);
        // The throwable is handed to the future as received.
        this.future.setException(th);
    }
}
