/*
 * Resolves the FreddieMessengerManager instance from the injector once at construction and exposes
 * it through this Feature.
 */
package app.feed;

public final class FreddieMessengerManagerHolder implements Feature {
    public final FreddieMessengerManager manager;

    public FreddieMessengerManagerHolder(InjectorContext injectorContext) {
        this.manager = FreddieMessengerManager.getInstance(injectorContext);
    }
}
