package app.feed;

/**
 * The app's event bus under the name its screens' controllers use: one per application, posting each
 * event to the subscribers registered for its class.
 */
public class EventDispatcher extends EventDispatcher4 {
    private static volatile EventDispatcher instance;
    /** The shown page's document bus, whose configuration and low-memory events this dispatcher hears. */
    public EventDispatcher4 eventBus;
    public final EventSubscriber primarySubscriber = new EventSubscriber<ConfigurationChangedEvent>() {
        @Override
        public Class<ConfigurationChangedEvent> getEventClass() {
            return ConfigurationChangedEvent.class;
        }

        @Override
        public void handleEvent(ConfigurationChangedEvent event) {
            post(event);
        }
    };
    public final EventSubscriber secondarySubscriber = new EventSubscriber<LowMemoryEvent>() {
        @Override
        public Class<LowMemoryEvent> getEventClass() {
            return LowMemoryEvent.class;
        }

        @Override
        public void handleEvent(LowMemoryEvent event) {
            post(event);
        }
    };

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
