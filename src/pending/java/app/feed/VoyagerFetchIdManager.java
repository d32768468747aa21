/*
 * Holds fetch id strings in a SparseArray keyed by an int endpoint type and returns the one for
 * the current endpointType. getInstance builds a single user-scoped instance under a class lock.
 * getFetchId is synchronized and logs a warning when the entry is missing or empty. It maps a
 * missing entry to an empty string, so callers such as the comment-posted handler never receive
 * null.
 */
package app.feed;

import android.util.SparseArray;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphql.enums.GraphQLVoyagerEndpointType;

@UserScoped
public final class VoyagerFetchIdManager {
    public static SingletonHolder instanceHolder;
    public final SparseArray fetchIds = new SparseArray();
    public ScopedProvider2 injector;
    /**
     * The key getFetchId reads; it starts at LOAD_SURFACE's ordinal minus one.
     */
    public int endpointType = GraphQLVoyagerEndpointType.LOAD_SURFACE.ordinal() - 1;

    public static final VoyagerFetchIdManager getInstance(InjectorContext injectorContext) {
        synchronized (VoyagerFetchIdManager.class) {
            instanceHolder = SingletonHolder.ensure(instanceHolder);
            try {
                if (instanceHolder.needsInit(injectorContext)) {
                    InjectorContext injector = (InjectorContext) instanceHolder.getInjector();
                    instanceHolder.A00 = new VoyagerFetchIdManager(injector);
                }
                return (VoyagerFetchIdManager) instanceHolder.A00;
            } finally {
                // Runs before the instance is returned, so the holder is released on every path.
                instanceHolder.release();
            }
        }
    }

    public VoyagerFetchIdManager(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    public final synchronized String getFetchId() {
        String fetchId = (String)this.fetchIds.get(this.endpointType);
        if (fetchId == null) {
            Logger2.warn("VoyagerFetchIdManager", "Getting null fetch id for endpoint type %s", new Object[]{Integer.valueOf(this.endpointType)});
        } else if (fetchId.isEmpty()) {
            Logger2.warn("VoyagerFetchIdManager", "Getting empty fetch id for endpoint type %s", new Object[]{Integer.valueOf(this.endpointType)});
        }
        return fetchId == null ? "" : fetchId;
    }
}
