/*
 * Holds the request service, executor, task runner and dispatcher that fetch tasks reach through
 * their fetcher field, each resolved from the injector in the constructor.
 */
package app.feed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class DataFetcher {
	public static volatile DataFetcher instance;
	public final GraphQLService2 graphQlService;
	public final ExecutorService executor;
	public final TaskRunner3 fetchProvider;
	/**
	 * Keys of fetches in flight. The fetch callbacks remove keys while synchronized on this
	 * fetcher, because a HashSet is not thread-safe.
	 */
	public final Set pendingTasks;
	public final ActionDispatcher3 logger;

	public DataFetcher(InjectorContext injector) {
		this.pendingTasks = new HashSet();
		this.executor = ExecutorProvider.get(injector);
		this.graphQlService = GraphQLService2.get(injector);
		this.fetchProvider = TaskRunner3.get(injector);
		this.logger = GlobalServices.get(injector);
	}
}
