package app.feed;

/**
 * The app's event bus under the name its screens' controllers use: one per application, posting each
 * event to the subscribers registered for its class.
 */
public class EventDispatcher extends EventDispatcher4 {
    private static volatile EventDispatcher instance;
    /** The shown page's document bus, whose configuration and low-memory events this dispatcher hears. */
    public EventDispatcher4 eventBus;
    /**
     * The funnel of the watch-and-more screen that is open (started by the root view for its
     * placement), and the viewer's interactions already logged in it: each is logged once.
     */
    public FunnelEvent currentEvent;
    public java.util.Set<PlayerInteraction> pendingSet;
    public final FunnelLogger eventSink = FunnelLogger.getInstance();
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

    /** Posts the viewer's interaction, and logs it once in the open watch-and-more funnel. */
    public void dispatch(PlayerInteraction interaction) {
        post(interaction);
        if (currentEvent != null && pendingSet != null && pendingSet.add(interaction)) {
            eventSink.appendAction(currentEvent, interaction.name().toLowerCase(java.util.Locale.US));
        }
    }

    public static EventDispatcher create(InjectorContext injector) { return getInstance(injector); }
}
