package app.feed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Logs funnels: a funnel is started, collects its steps in order, and is ended. Steps of a funnel
 * that was not started start it.
 */
public final class FunnelLogger {
    private static final FunnelLogger INSTANCE = new FunnelLogger();
    private final Map<String, List<String>> openFunnels = new HashMap<>();

    /** The application's funnel logger (binding 8752). */
    public static FunnelLogger getInstance() {
        return INSTANCE;
    }

    public static FunnelLogger getInstance(InjectorContext injector) {
        return INSTANCE;
    }

    public static FunnelLogger A01(InjectorContext injector) {
        return INSTANCE;
    }

    public synchronized void startFunnel(FunnelEvent funnel) {
        openFunnels.put(funnel.name, new ArrayList<>());
    }

    public synchronized void endFunnel(FunnelEvent funnel) {
        List<String> steps = openFunnels.remove(funnel.name);
        Log.i("FunnelLogger", funnel.name + " ended: " + steps);
    }

    public synchronized void logEvent(FunnelEvent funnel, String step) {
        List<String> steps = openFunnels.get(funnel.name);
        if (steps == null) {
            steps = new ArrayList<>();
            openFunnels.put(funnel.name, steps);
        }
        steps.add(step);
    }

    public synchronized void appendAction(FunnelEvent funnel, String action) {
        logEvent(funnel, action);
    }

    public synchronized void logEventWithValue(FunnelEvent funnel, String step, String value) {
        logEvent(funnel, step + ":" + value);
    }

    public synchronized List<String> getSteps(FunnelEvent funnel) {
        List<String> steps = openFunnels.get(funnel.name);
        return steps == null ? new ArrayList<>() : new ArrayList<>(steps);
    }
}
