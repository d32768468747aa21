/*
 * Registers with an ActionDispatcher3 a SettingsEventHandler that points back at this subscriber;
 * the dispatcher comes from a provider built with argument 2.
 */
package app.feed;

public final class SettingsSubscriber {

    public ScopedProvider2 holder;

    public SettingsSubscriber(InjectorContext injector) {
        this.holder = new ScopedProvider2(2, injector);
    }

    public final void subscribe() {
        ((ActionDispatcher3) ServiceLocator2.getService(1, 8229, this.holder)).register(new SettingsEventHandler(this));
    }
}
