package app.feed;

import java.util.List;

/** Helpers over a video's poll schedule (its polls in start-time order). */
public final class SchedulingConfig {
    private SchedulingConfig() {
    }

    /** The poll that starts last; null for an empty schedule. */
    public static PillPluginModel getLast(List<PillPluginModel> polls) {
        return polls.isEmpty() ? null : polls.get(polls.size() - 1);
    }
}
