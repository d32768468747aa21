/*
 * Builds a scoped provider, with scope 1, over the service locator for the given context, and
 * exposes it as a field.
 */
package app.feed;

import android.content.Context;

public final class ProviderHolder11 {
    public ScopedProvider2 provider;

    public ProviderHolder11(Context context) {
        this.provider = new ScopedProvider2(1, ServiceLocator2.get(context));
    }
}
