package app.feed;

/** The application's UI event bus (binding 16581): sticker keyboard, share sheet, popovers. */
public class EventBus3 extends EventBus4 {
    /** The application's bus (binding 16581). */
    public static EventBus3 getInstance(InjectorContext injector) {
        return (EventBus3) ServiceLocator2.getService(16581, injector);
    }

}
