/*
 * Counts module download events: each module start and each module end bump the same metrics
 * counter, so one finished module adds two.
 */
package app.feed;

public final class ModuleMetricsListener extends ModuleEventListener {
    public final MetricsRecorder metrics;

    public ModuleMetricsListener() {
        metrics = MetricsRecorder.create();
    }

    @Override
    public final void onModuleStart(int i, String str) {
        metrics.increment();
    }

    @Override
    public final void onModuleEnd(int i, String str, int i2) {
        metrics.increment();
    }
}
