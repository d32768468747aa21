/*
 * Analytics module that counts events in memory. It registers itself with the registry as soon as
 * it is built, and then adds one to a counter named by each event's string form.
 */
package app.feed;

public final class MemoryAnalyticCounters extends AnalyticsModule
    implements AnalyticsListener2
{

    public static volatile MemoryAnalyticCounters instance;

    public MemoryAnalyticCounters(ModuleContext modulecontext, AnalyticsRegistry analyticsregistry)
    {
        super(modulecontext);
        // Registering here publishes this before construction finishes, so events may arrive as
        // soon as the registry holds it.
        analyticsregistry.registerListener(this);
    }

    @Override
    public final String getCounterName()
    {
        return "memory_analytic_counters";
    }

    @Override
    public final void onEvent(AnalyticsEvent8 analyticsevent8)
    {
        // The event's toString is the counter key, so events with equal strings share one counter.
        incrementCounter(analyticsevent8.toString(), 1L);
    }
}
