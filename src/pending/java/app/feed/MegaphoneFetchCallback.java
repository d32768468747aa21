/*
 * Completes a megaphone fetch for one location in MegaphoneStore. Either outcome removes the
 * location from pendingFetches. A non-null model is cached with an expiry one hour after the store
 * clock's current time. Each listener registered for the location then gets a
 * MegaphoneStoreNotifyRunnable posted to the main looper.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape7S0100000;

import java.util.Collection;

public final class MegaphoneFetchCallback implements ResultCallback8 {
    public final MegaphoneStore store;
    public final GraphQLMegaphoneLocation location;

    public MegaphoneFetchCallback(MegaphoneStore megaphoneStore, GraphQLMegaphoneLocation graphQLMegaphoneLocation) {
        this.store = megaphoneStore;
        this.location = graphQLMegaphoneLocation;
    }

    @Override
    public final void onSuccess(Object obj) {
        GQLTypeModelWTreeShape7S0100000 gQLTypeModelWTreeShape7S0100000 = (GQLTypeModelWTreeShape7S0100000) obj;
        this.store.pendingFetches.remove(this.location);
        MegaphoneStore megaphoneStore = this.store;
        GraphQLMegaphoneLocation graphQLMegaphoneLocation = this.location;
        // Cached megaphones expire after one hour.
        long now = megaphoneStore.clock.now() + 3600000L;
        // A null model leaves any existing cache entry in place and notifies nobody.
        if (gQLTypeModelWTreeShape7S0100000 != null) {
            megaphoneStore.cache.put(graphQLMegaphoneLocation, new CachedMegaphone(gQLTypeModelWTreeShape7S0100000, now));
            for (MegaphoneListener megaphoneListener : (Collection<MegaphoneListener>) megaphoneStore.listeners.getListenersFor(graphQLMegaphoneLocation)) {
                // The main-looper Handler is created on first use and kept on the store for later
                // posts.
                if (megaphoneStore.handler == null) {
                    megaphoneStore.handler = new Handler(Looper.getMainLooper());
                }
                megaphoneStore.handler.post(new MegaphoneStoreNotifyRunnable(megaphoneStore, megaphoneListener));
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        this.store.pendingFetches.remove(this.location);
    }
}
