/*
 * Runs a query through the plugin list of a PluginInput in three ways: stopping at the first
 * non-null result, passing one value through every matching plugin, or gathering every non-null
 * result. Each method opens a request with PluginMetrics, then for each plugin first asks whether
 * it matches and, only on a match, fetches or chains a value, sampling and timing the two steps
 * separately under fresh random ids. Counters in the RequestStats returned by startRequest track
 * attempts, matches, hits and failure, and finishRequest closes the request before each normal
 * return. An exception from a plugin is recorded and rethrown, so finishRequest is not reached on
 * that path.
 */
package app.feed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class ComponentResolver {

    /**
     * Shared by all calls to draw request ids; nextInt(Integer.MAX_VALUE) yields values from 0 to
     * Integer.MAX_VALUE - 1, so ids are never negative.
     */
    public static final Random random = new Random();
    /**
     * Scoped provider built from the context's locator; the static methods below build a throwaway
     * resolver only to reach it when looking up PluginMetrics.
     */
    public ScopedProvider2 tracker;

    public ComponentResolver(Context context) {
        InjectorContext locator = ServiceLocator2.get(context);
        tracker = new ScopedProvider2(1, locator);
    }

    // Returns the first non-null result of a matching plugin.
    public static Object firstResult(PluginInput input, Object query) {
        Object result = null;
        Context context = input.getContext();
        PluginMetrics metrics = (PluginMetrics) ServiceLocator2.getInstance(0, 40970,
                new ComponentResolver(context).tracker);
        String sessionId = input.getSessionId();
        int requestId = random.nextInt(Integer.MAX_VALUE);
        String name = input.getName();
        // startRequest may return null, which is why every counter update below is guarded; the
        // request id ties this call to the finishRequest at the end.
        RequestStats stats = metrics.startRequest(name, sessionId, requestId);
        for (PluginEntry plugin : (Iterable<PluginEntry>) input.getPlugins()) {
            // Each plugin must also be a PluginList, since its id is read through that cast; any
            // other type fails with ClassCastException before it is counted.
            int pluginId = ((PluginList) plugin).currentPluginId;
            if (stats != null) {
                stats.attempts++;
            }
            // A separate id per plugin lets the match check be sampled independently of the
            // request and of the later get.
            int pluginRequestId = random.nextInt(Integer.MAX_VALUE);
            boolean sampled = metrics.shouldSampleStart(pluginId, pluginRequestId, name, sessionId);
            // The clock is read only when sampled, so unsampled plugins pay no timing cost and the
            // 0 placeholder never ends up in a duration.
            long startTime = sampled ? System.nanoTime() : 0L;
            boolean matched;
            try {
                matched = plugin.matches(query);
            } catch (Throwable t) {
                // A failing predicate is recorded as a non-match with its throwable, marks the
                // request failed and propagates, so later plugins are not tried.
                if (sampled) {
                    metrics.recordPredicate(pluginRequestId, false, t, System.nanoTime() - startTime);
                }
                if (stats != null) {
                    stats.failed = true;
                }
                throw t;
            }
            if (sampled) {
                metrics.recordPredicate(pluginRequestId, matched, null, System.nanoTime() - startTime);
            }
            if (matched) {
                if (stats != null) {
                    stats.passes++;
                }
                // The get step draws its own id and sampling decision, so a plugin can be sampled
                // for matching but not for getting, or the reverse.
                int getRequestId = random.nextInt(Integer.MAX_VALUE);
                boolean getSampled = metrics.shouldSampleGet(pluginId, getRequestId, name, sessionId);
                long getStart = getSampled ? System.nanoTime() : 0L;
                try {
                    result = plugin.get(query);
                } catch (Throwable t) {
                    if (getSampled) {
                        metrics.recordGet(getRequestId, true, t, System.nanoTime() - getStart);
                    }
                    if (stats != null) {
                        stats.failed = true;
                    }
                    throw t;
                }
                // Only a non-null value ends the search; for example, with plugins A (matches,
                // returns null) and B (matches, returns "x"), A counts a pass without a hit, B
                // counts a pass and a hit, and "x" is returned.
                if (result != null) {
                    if (getSampled) {
                        metrics.recordGet(getRequestId, false, null, System.nanoTime() - getStart);
                    }
                    if (stats != null) {
                        stats.hits++;
                    }
                    break;
                }
                // A matching plugin that returned null is recorded with the second flag set to
                // true and the loop moves on to the next plugin.
                if (getSampled) {
                    metrics.recordGet(getRequestId, true, null, System.nanoTime() - getStart);
                }
            }
        }
        // The second argument tells whether nothing was found; when no plugin matched it is true
        // and null is returned.
        metrics.finishRequest(requestId, result == null, stats);
        return result;
    }

    // Passes the value through every matching plugin in turn; a plugin must not return null.
    public static Object chainResults(PluginInput input, Object query, Object initial) {
        // Starts from the caller's value, so with no matching plugin the initial value itself is
        // returned unchanged.
        Object result = initial;
        Context context = input.getContext();
        PluginMetrics metrics = (PluginMetrics) ServiceLocator2.getInstance(0, 40970,
                new ComponentResolver(context).tracker);
        String sessionId = input.getSessionId();
        int requestId = random.nextInt(Integer.MAX_VALUE);
        String name = input.getName();
        RequestStats stats = metrics.startRequest(name, sessionId, requestId);
        // Same per-plugin match, sampling and timing steps as firstResult, but plugins are read as
        // PluginStep and every match is applied rather than stopping at the first.
        for (PluginStep plugin : (Iterable<PluginStep>) input.getPlugins()) {
            int pluginId = ((PluginList) plugin).currentPluginId;
            if (stats != null) {
                stats.attempts++;
            }
            int pluginRequestId = random.nextInt(Integer.MAX_VALUE);
            boolean sampled = metrics.shouldSampleStart(pluginId, pluginRequestId, name, sessionId);
            long startTime = sampled ? System.nanoTime() : 0L;
            boolean matched;
            try {
                matched = plugin.matches(query);
            } catch (Throwable t) {
                if (sampled) {
                    metrics.recordPredicate(pluginRequestId, false, t, System.nanoTime() - startTime);
                }
                if (stats != null) {
                    stats.failed = true;
                }
                throw t;
            }
            if (sampled) {
                metrics.recordPredicate(pluginRequestId, matched, null, System.nanoTime() - startTime);
            }
            if (matched) {
                if (stats != null) {
                    stats.passes++;
                }
                int chainRequestId = random.nextInt(Integer.MAX_VALUE);
                boolean chainSampled = metrics.shouldSampleGet(pluginId, chainRequestId, name, sessionId);
                long chainStart = chainSampled ? System.nanoTime() : 0L;
                try {
                    // Each matching plugin receives the previous plugin's output; for example, an
                    // initial 1 passed through two matching steps that each add 1 comes out as 3.
                    result = plugin.chain(query, result);
                    // A null is turned into IllegalStateException inside the try so it takes the
                    // same record-and-rethrow path as an exception from the plugin.
                    if (result == null) {
                        throw new IllegalStateException("Result of a wrapped Plugin Component cannot return null.");
                    }
                } catch (Throwable t) {
                    if (chainSampled) {
                        // Here result is null only when the plugin returned null; if chain itself
                        // threw, result still holds the previous value, which is then also counted
                        // as a hit below.
                        metrics.recordGet(chainRequestId, result == null, t, System.nanoTime() - chainStart);
                    }
                    if (stats != null) {
                        if (result != null) {
                            stats.hits++;
                        }
                        stats.failed = true;
                    }
                    throw t;
                }
                if (chainSampled) {
                    metrics.recordGet(chainRequestId, false, null, System.nanoTime() - chainStart);
                }
                if (stats != null) {
                    stats.hits++;
                }
            }
        }
        // Because a null from any step is thrown, result is null here only when initial was null
        // and no plugin matched.
        metrics.finishRequest(requestId, result == null, stats);
        return result;
    }

    // Collects the non-null results of all matching plugins.
    public static List collectResults(PluginInput input, Object query) {
        // Created on the first non-null result, so a call with no hits allocates no list.
        List collected = null;
        Context context = input.getContext();
        PluginMetrics metrics = (PluginMetrics) ServiceLocator2.getInstance(0, 40970,
                new ComponentResolver(context).tracker);
        String sessionId = input.getSessionId();
        int requestId = random.nextInt(Integer.MAX_VALUE);
        String name = input.getName();
        RequestStats stats = metrics.startRequest(name, sessionId, requestId);
        for (PluginEntry plugin : (Iterable<PluginEntry>) input.getPlugins()) {
            int pluginId = ((PluginList) plugin).currentPluginId;
            if (stats != null) {
                stats.attempts++;
            }
            int pluginRequestId = random.nextInt(Integer.MAX_VALUE);
            boolean sampled = metrics.shouldSampleStart(pluginId, pluginRequestId, name, sessionId);
            long startTime = sampled ? System.nanoTime() : 0L;
            boolean matched;
            try {
                matched = plugin.matches(query);
            } catch (Throwable t) {
                if (sampled) {
                    metrics.recordPredicate(pluginRequestId, false, t, System.nanoTime() - startTime);
                }
                if (stats != null) {
                    stats.failed = true;
                }
                throw t;
            }
            if (sampled) {
                metrics.recordPredicate(pluginRequestId, matched, null, System.nanoTime() - startTime);
            }
            // Non-matching plugins are skipped after their predicate timing is recorded; only
            // matches go on to get.
            if (!matched) {
                continue;
            }
            if (stats != null) {
                stats.passes++;
            }
            int getRequestId = random.nextInt(Integer.MAX_VALUE);
            boolean getSampled = metrics.shouldSampleGet(pluginId, getRequestId, name, sessionId);
            long getStart = getSampled ? System.nanoTime() : 0L;
            // Declared outside the try so the catch can tell whether get had already returned a
            // value before the failure.
            Object getResult = null;
            try {
                getResult = plugin.get(query);
                // Null results are dropped; equal values from different plugins are each kept, in
                // plugin order.
                if (getResult != null) {
                    if (collected == null) {
                        collected = new ArrayList();
                    }
                    collected.add(getResult);
                }
            } catch (Throwable t) {
                if (getSampled) {
                    // getResult is non-null here only when the exception came after get returned,
                    // for instance from adding to the list, and that value is then counted as a
                    // hit.
                    metrics.recordGet(getRequestId, getResult == null, t, System.nanoTime() - getStart);
                }
                if (stats != null) {
                    if (getResult != null) {
                        stats.hits++;
                    }
                    stats.failed = true;
                }
                throw t;
            }
            if (getSampled) {
                // Unlike firstResult, a null or non-null get ends neither the loop nor the
                // request; every matching plugin is still asked.
                metrics.recordGet(getRequestId, getResult == null, null, System.nanoTime() - getStart);
            }
            if (stats != null && getResult != null) {
                stats.hits++;
            }
        }
        // With no hits the caller gets Collections.emptyList(), which is immutable, instead of
        // null; otherwise it receives the mutable list built above.
        metrics.finishRequest(requestId, collected == null, stats);
        return collected == null ? Collections.emptyList() : collected;
    }
}
