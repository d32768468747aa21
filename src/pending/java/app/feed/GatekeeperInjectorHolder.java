/*
 * Gives out one GatekeeperHelper holder per context scope, tracked through a shared
 * SingletonHolder, with each lookup made under the class lock.
 */
package app.feed;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class GatekeeperInjectorHolder {
    public static SingletonHolder sInjectorHolder;
    public final GatekeeperHelper helper;
    public GatekeeperInjectorHolder(InjectorContext injector) {
        super();
        helper = GatekeeperHelper.get(injector);
    }
    public static final GatekeeperInjectorHolder getInstance(InjectorContext injectorContext) {
        synchronized (GatekeeperInjectorHolder.class) {
            // The holder is fetched or reused on every call. When shouldCreate agrees, a new
            // instance is built with the holder's injector and stored in A00, and release runs in
            // finally even if construction throws.
            sInjectorHolder = SingletonHolder.get(sInjectorHolder);
            try {
                if (sInjectorHolder.shouldCreate(injectorContext)) {
                    InjectorContext injector = (InjectorContext) sInjectorHolder.getInjector();
                    sInjectorHolder.A00 = new GatekeeperInjectorHolder(injector);
                }
                return (GatekeeperInjectorHolder) sInjectorHolder.A00;
            } finally {
                sInjectorHolder.release();
            }
        }
    }
}
