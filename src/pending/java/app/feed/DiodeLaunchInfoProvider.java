/*
 * A debug info source named "LaunchFromDiodeInfo". Its getDebugInfo returns a one-entry map under
 * that same name, holding a fixed multi-line report. It declares itself not memory intensive, and
 * its constructor takes preferences and a counter store from the injector.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableMap;

public final class DiodeLaunchInfoProvider implements DebugInfoSource {
    public static volatile DiodeLaunchInfoProvider instance;
    public final FbSharedPreferences sharedPreferences;
    public final CounterStore momentsCounterStore;
    public final MillisClock systemClock;

    @Override
    public final ImmutableMap getDebugInfo() {
        // The value is built as "\n  launchFromDiodeTimestamp: -1\n  trigger: no_trigger\n
        // inboxCountFromDiode: -1\n", with every line indented by two spaces. These are literal
        // values, and no field is read here.
        return ImmutableMap.of("LaunchFromDiodeInfo", new StringBuilder("\n").append("  ").append("launchFromDiodeTimestamp: ").append(-1L).append('\n').append("  ").append("trigger: ").append("no_trigger").append('\n').append("  ").append("inboxCountFromDiode: ").append(-1).append('\n').toString());
    }

    @Override
    public final ImmutableMap getDebugInfoMap() {
        // Always null, so callers of getDebugInfoMap must handle a null map.
        return null;
    }

    @Override
    public final String getName() {
        return "LaunchFromDiodeInfo";
    }

    @Override
    public final boolean isMemoryIntensive() {
        return false;
    }

    public DiodeLaunchInfoProvider(InjectorContext injector) {
        this.sharedPreferences = SharedPrefsProvider.get(injector);
        this.momentsCounterStore = CounterStore.get(injector);
        // The clock is the shared SystemClockHolder instance, not one taken from the injector.
        this.systemClock = SystemClockHolder.INSTANCE;
    }
}
