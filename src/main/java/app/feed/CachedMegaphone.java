/*
 * Pairs a fetched megaphone model with its expiry time in milliseconds. MegaphoneFetchCallback
 * stores one per location and sets the expiry one hour ahead.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape7S0100000;

public final class CachedMegaphone {
    public final GQLTypeModelWTreeShape7S0100000 model;
    public final long expiresAtMillis;

    public CachedMegaphone(GQLTypeModelWTreeShape7S0100000 model, long expiresAtMillis) {
        this.model = model;
        this.expiresAtMillis = expiresAtMillis;
    }
}
