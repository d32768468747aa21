/*
 * Holds what the contact list load needs: a cache-backed fetcher, a thread list parser, an
 * executor, and the controller whose fragment ContactsListCallback renders into. The constructor
 * always sets enabled to true, and pendingFuture is the only field meant to change after
 * construction.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ContactsListLoader {
    public final ContactsFetcher cacheFetcher;
    public final ContactsController controller;
    public final boolean enabled;
    public final Executor executor;
    public ListenableFuture pendingFuture;
    public ScopedProvider2 serviceHolder;
    public final ThreadListParser threadListParser;

    public ContactsListLoader(InjectorContext injector, ContactsController controller) {
        this.serviceHolder = new ScopedProvider2(1, injector);
        this.threadListParser = new ThreadListParser(injector);
        this.cacheFetcher = new ContactsFetcher(injector);
        this.executor = ExecutorProvider.getExecutor(injector);
        this.controller = controller;
        this.enabled = true;
    }
}
