/*
 * Application-scoped holder whose only state is a ScopedProvider2 built from the injector passed
 * in; TAG refers to the class itself.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class DialSessionHolder {
    public static volatile DialSessionHolder sInstance;
    public static final Class TAG = DialSessionHolder.class;
    public ScopedProvider2 mProvider;

    public DialSessionHolder(InjectorContext injectorContext) {
        this.mProvider = new ScopedProvider2(2, injectorContext);
    }
}
