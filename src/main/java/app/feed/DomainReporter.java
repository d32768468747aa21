package app.feed;

import com.facebook.graphql.executor.GraphQLResult;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Sends the domain of each page that the in-app browser opens to the back end, and keeps the
 * signals that the back end answers for it (autofill discovery, report eligibility).
 */
public final class DomainReporter {
    public final GatekeeperStore gatekeeper;
    public final GatekeeperStore3 mobileConfig;
    public final AutofillSettings autofillSettings;
    public final GraphQLService2 queryExecutor;
    public final Executor callbackExecutor;
    /** Domains that were reported, and the signals answered for each domain. */
    public final Set<String> reportedDomains = ConcurrentHashMap.newKeySet();
    public final Map<String, GraphQLResult> signalsByDomain = new ConcurrentHashMap<>();

    public DomainReporter(InjectorContext injector) {
        this.gatekeeper = GatekeeperProvider.getInstance(injector);
        this.mobileConfig = ContextHelperFactory.getMobileConfig(injector);
        this.autofillSettings = new AutofillSettings(injector);
        this.queryExecutor = GraphQLService2.getInstance(injector);
        this.callbackExecutor = ExecutorProvider.getBackgroundExecutor(injector);
    }
}
