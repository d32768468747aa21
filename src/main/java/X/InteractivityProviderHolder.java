/*
 * Holds one public ScopedProvider2, built in the constructor from the given injector context, for
 * other code to resolve services through.
 */
package X;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;

public final class InteractivityProviderHolder {
    public ScopedProvider2 $ul_mEnvironmentProvider;

    public InteractivityProviderHolder(InjectorContext injectorContext) {
        this.$ul_mEnvironmentProvider = new ScopedProvider2(2, injectorContext);
    }
}
