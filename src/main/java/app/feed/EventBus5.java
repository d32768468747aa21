package app.feed;

/**
 * The live video surfaces' event bus (binding 16932, one per application): the comment composer,
 * feedback and replay plugins subscribe to it by event class.
 */
public class EventBus5 extends EventDispatcher4 {
    public static EventBus5 get(InjectorContext injector) {
        return ServiceLocator2.getService(0, 16932, injector);
    }
}
