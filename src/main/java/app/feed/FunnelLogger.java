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

    /** Logs that the user was exposed to an experiment (by its id). */
    public void logExposure(long experimentId) {
        Log.i("FunnelLogger", "exposure " + experimentId);
    }

    public synchronized void startFunnel(FunnelEvent funnel) {
        openFunnels.put(funnel.name, new ArrayList<>());
    }

    /** Starts the funnel with the payload of its start (recorded as its first step). */
    public synchronized void startFunnel(FunnelEvent funnel, Object payload) {
        startFunnel(funnel);
        logEvent(funnel, "start", null, payload);
    }

    /** A step with a tag and a payload (as logEvent). */
    public void appendAction(FunnelEvent funnel, String action, String tag, Object payload) {
        logEvent(funnel, action, tag, payload);
    }

    public void startPoint(FunnelEvent funnel) {
        startFunnel(funnel);
    }

    public void markPoint(FunnelEvent funnel, String step) {
        appendAction(funnel, step);
    }

    public void endPoint(FunnelEvent funnel) {
        endFunnel(funnel);
    }

    public void logEventWithParams(FunnelEvent funnel, AnalyticsParams params) {
        appendParams(funnel, params);
    }

    public synchronized void endFunnel(FunnelEvent funnel) {
        List<String> steps = openFunnels.remove(funnel.name);
        Log.i("FunnelLogger", funnel.name + " ended: " + steps);
    }

    /** The funnel is dropped unfinished (its screen went away). */
    public synchronized void cancel(FunnelEvent funnel) {
        List<String> steps = openFunnels.remove(funnel.name);
        Log.i("FunnelLogger", funnel.name + " cancelled: " + steps);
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

    /** A step with a tag and a payload, recorded as "action[tag] payload". */
    public synchronized void logEvent(FunnelEvent funnel, String action, String tag, Object payload) {
        logEvent(funnel, action + (tag == null ? "" : "[" + tag + "]") + (payload == null ? "" : " " + payload));
    }

    public void logEvent(FunnelEvent funnel, String action, String tag) {
        logEvent(funnel, action, tag, null);
    }

    public void appendActionWithTag(FunnelEvent funnel, String action, String tag) {
        logEvent(funnel, action, tag, null);
    }

    /** A step that carries only a payload. */
    public void appendActionWithPayload(FunnelEvent funnel, PayloadBundle payload) {
        logEvent(funnel, "payload", null, payload);
    }

    public void logAction(FunnelEvent funnel, String action) {
        logEvent(funnel, action);
    }

    public void logAction(FunnelEvent funnel, String action, String tag, Object payload) {
        logEvent(funnel, action, tag, payload);
    }

    public void log(FunnelEvent funnel, String action, String tag, Object payload) {
        logEvent(funnel, action, tag, payload);
    }

    public void addFunnelTag(FunnelEvent funnel, String tag) {
        addTag(funnel, tag);
    }

    public void addTag(FunnelEvent funnel, String tag) {
        logEvent(funnel, "tag:" + tag);
    }

    public void appendParams(FunnelEvent funnel, AnalyticsParams params) {
        logEvent(funnel, "params:" + params);
    }

    /** A step of one instance of a funnel (one per story, map...), kept apart from the others. */
    public void appendAction(FunnelEvent funnel, long instanceId, String action) {
        logEvent(new FunnelEvent(funnel.name + ":" + instanceId), action);
    }

    public void logAction(FunnelEvent funnel, long instanceId, String action) {
        appendAction(funnel, instanceId, action);
    }

    public void appendActionWithTagAndPayload(FunnelEvent funnel, long instanceId, String action, String tag,
            Object payload) {
        logEvent(new FunnelEvent(funnel.name + ":" + instanceId), action, tag, payload);
    }

    /** Starts one instance of a funnel. */
    public void startFunnel(FunnelEvent funnel, long instanceId) {
        startFunnel(new FunnelEvent(funnel.name + ":" + instanceId));
    }

    public void log(FunnelEvent funnel, long instanceId) {
        startFunnel(funnel, instanceId);
    }

    public void log(FunnelEvent funnel, long instanceId, String action, String tag, AnalyticsParams params) {
        logActionWithParams(funnel, instanceId, action, tag, params);
    }

    public void addParams(FunnelEvent funnel, long instanceId, AnalyticsParams params) {
        appendAction(funnel, instanceId, "params:" + params);
    }

    public void logActionWithParams(FunnelEvent funnel, long instanceId, String action, String tag, AnalyticsParams params) {
        appendActionWithTagAndPayload(funnel, instanceId, action, tag, params);
    }

    public synchronized List<String> getSteps(FunnelEvent funnel) {
        List<String> steps = openFunnels.get(funnel.name);
        return steps == null ? new ArrayList<>() : new ArrayList<>(steps);
    }

    /** An action of the funnel instance instanceId (a story's long-text expand or collapse). */
    public void logAction(FunnelEvent funnel, String instanceId, String action) {
        logEvent(funnel, action, instanceId, null);
    }
}
