/*
 * Keeps a scoped provider over the given injector and answers one boolean gatekeeper lookup
 * through it.
 */
package app.feed;

public final class SwipeableInjectorHolder {
    public ScopedProvider2 injector;

    public SwipeableInjectorHolder(InjectorContext injectorLike) {
        this.injector = new ScopedProvider2(3, injectorLike);
    }

    public final boolean applyConfig() {
        return ((GatekeeperStore2) ServiceLocator2.getInstance(0, 41690, this.injector)).getBoolean(844510829477895L);
    }
}
