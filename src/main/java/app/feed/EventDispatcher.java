package app.feed;

/**
 * The app's event bus under the name its screens' controllers use: one per application, posting each
 * event to the subscribers registered for its class.
 */
public class EventDispatcher extends EventDispatcher4 {
    private static volatile EventDispatcher instance;

    public static EventDispatcher getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }

    public static EventDispatcher create(InjectorContext injector) { return getInstance(injector); }
}
