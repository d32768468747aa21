package app.feed;

/** Listens to a perf logger (PerfLogger2.setListener). */
public interface PerfListener {
}
