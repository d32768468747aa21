package app.feed;

import internal.UploadEventSink;

/**
 * Binding factory of range 3 (ids 24576..32767), written in ServiceFactory2's style: a case builds
 * per call (new), keeps one application-wide instance (static field under InitGuard) or one
 * instance per scope (SingletonHolder). Ids with no case reach the default branch and throw.
 */
public class ServiceFactoryRange3 {
    private static final EventBus6 FEED_EVENT_BUS = new EventBus6();

    public static Object provide(int id, InjectorContext injector) {
        switch (id & 0x1fff) {
            // The feed's event bus (24761): one application-wide instance.
            case 185:
                return FEED_EVENT_BUS;
            // Where the upload SDK logs its events; built per call (the application asks once).
            case 653:
                return new UploadEventSink();
            default:
                throw new RuntimeException("Binding Exception");
        }
    }
}
