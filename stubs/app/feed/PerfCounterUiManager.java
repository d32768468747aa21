// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: a UI manager that counts the
// timings of its last batch (commit, layout, view updates), by name.
package app.feed;

import java.util.Map;

public interface PerfCounterUiManager {
    Map getPerformanceCounters();
}
