package app.feed;

/** The feed's event bus (binding 24761, one per application): story updates, saves, hides... */
public class EventBus6 extends EventDispatcher4 {
    public static EventBus6 get(InjectorContext injector) {
        return ServiceLocator2.getService(0, 24761, injector);
    }
}
