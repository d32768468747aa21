package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;

/** Fetches the threads a share can be sent to from the back end (binding 32876), on its executor. */
public final class ThreadSummaryService {
    public final ListeningExecutorService executor;
    public final ContactsFetcher fetcher;
    public final ThreadListParser parser;

    public ThreadSummaryService(InjectorContext injector) {
        this.executor = ExecutorProvider.getInstance(injector);
        this.fetcher = new ContactsFetcher(injector);
        this.parser = new ThreadListParser(injector);
    }
}
