package app.feed;

/** The ranking fetch's counters (start, finish, parse by score type), kept by name for the session. */
public final class RankingCounters {
    public final NamedCounter counter = new NamedCounter();

    /** Counts by name. */
    public static final class NamedCounter {
        private final java.util.Map<String, Long> counts = new java.util.HashMap<>();

        public synchronized void increment(String name) {
            counts.merge(name, 1L, Long::sum);
        }

        public synchronized long get(String name) {
            Long count = counts.get(name);
            return count == null ? 0 : count;
        }
    }
}
