/*
 * Exposes three dispatchers as static constants. The default one is chosen once, at class
 * initialization, from SchedulerFlags.schedulerEnabled, with FallbackDispatchers as the
 * alternative.
 */
package app.feed;

public final class DispatcherHolder {
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();
    public static final DispatcherElement defaultScheduler = SchedulerFlags.schedulerEnabled ? DispatcherSet.defaultDispatcher : FallbackDispatchers.fallbackDispatcher;
    public static final DispatcherElement mainScheduler = MainDispatchers.mainDispatcher;
    public static final DispatcherElement ioScheduler = DispatcherSet.ioDispatcher;
}
