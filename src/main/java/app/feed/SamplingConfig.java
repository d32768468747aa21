package app.feed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Keyframes logging sample rates (binding 17038, one per application): a project with a rate N
 * is logged for one session in N; a project with no rate is logged for every session.
 */
public final class SamplingConfig {
    public final Map<String, Integer> rates = new ConcurrentHashMap<>();
}
