/*
 * Reads the kotlinx.coroutines.scheduler system property once, at class load, to set
 * schedulerEnabled. It also builds a new coroutine context from a receiver's context plus a given
 * one. When debug flags are on, that context gets a fresh CoroutineId. It gets the default
 * scheduler unless the combined context is that scheduler or already holds an entry under
 * CoroutineExceptionKey.Key.
 */
package app.feed;

public final class SchedulerConfig {
    public static final boolean schedulerEnabled;

    static {
        String val = null;
        try {
            // A SecurityException is treated like an unset property, which leaves the scheduler
            // enabled.
            val = System.getProperty("kotlinx.coroutines.scheduler");
        } catch (SecurityException ignored) {
        }

        boolean enabled = true;
        if (val != null) {
            // "on" and the empty string enable the scheduler, and "off" disables it; any other
            // value makes class initialization fail with IllegalStateException.
            switch (val) {
                case "on":
                case "":
                    enabled = true;
                    break;
                case "off":
                    enabled = false;
                    break;
                default:
                    throw new IllegalStateException(
                        "System property 'kotlinx.coroutines.scheduler' has unrecognized value '" + val + '\'');
            }
        }
        schedulerEnabled = enabled;
    }

    public static final CoroutineContext newCoroutineContext(ContextProvider3 receiver, CoroutineContext context) {
        CoroutineContext combined = receiver.getContext().plus(context);
        // Kept apart from combined so that the scheduler check below inspects the context without
        // the debug id, while the scheduler is added to the version that carries the id.
        CoroutineContext coroutineContext = combined;

        // add debug facilities
        if (DebugFlags3.enabled) {
            // Each call made while debug is on takes the next counter value, so successive
            // contexts get increasing ids.
            coroutineContext = combined.plus(
                new CoroutineId(DebugFlags3.idCounter.incrementAndGet())
            );
        }

        // add the default scheduler when the combined context has none
        return combined != Schedulers.defaultScheduler &&
            combined.get(CoroutineExceptionKey.Key) == null
                ? coroutineContext.plus(Schedulers.defaultScheduler)
                : coroutineContext;
    }
}
