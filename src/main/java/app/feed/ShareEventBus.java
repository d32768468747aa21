package app.feed;

/** The UI event bus the share sheets post their opened and closed events on (EventBus3's, binding 16581). */
public final class ShareEventBus {
    private ShareEventBus() {
    }

    public static EventBus3 getInstance(InjectorContext injector) {
        return EventBus3.getInstance(injector);
    }
}
