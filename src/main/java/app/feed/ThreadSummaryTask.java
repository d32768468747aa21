package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Callable;

/** Fetches up to limit share targets from the back end and gives them as list entries. */
public final class ThreadSummaryTask implements Callable<ImmutableList> {
    /** The size of a thread's picture in a row, in dp. */
    private static final int IMAGE_DP = 40;

    public final ThreadSummaryService service;
    public final int limit;
    public final boolean requireHeader;

    public ThreadSummaryTask(ThreadSummaryService service, int limit, boolean requireHeader) {
        this.service = service;
        this.limit = limit;
        this.requireHeader = requireHeader;
    }

    @Override
    public ImmutableList call() throws Exception {
        GraphQLResult result = (GraphQLResult) service.fetcher.fetchSizedContacts(null, limit, IMAGE_DP).get();
        return service.parser.parseThreadSummaries(result, requireHeader);
    }
}
