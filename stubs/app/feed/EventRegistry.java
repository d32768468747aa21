// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: finds the UI manager of a
// React context.
package app.feed;

import com.facebook.react.bridge.NativeModule;

public final class EventRegistry {
    private EventRegistry() {}

    /** The context's UI manager that counts its timings, or null (always null without an active instance when asked so). */
    public static PerfCounterUiManager findUiManager(ReactAppContext context, int uiManagerType, boolean nullIfInactive) {
        if (nullIfInactive && !context.hasActiveInstance()) {
            return null;
        }
        for (NativeModule module : context.nativeModules()) {
            if (module instanceof PerfCounterUiManager) {
                return (PerfCounterUiManager) module;
            }
        }
        return null;
    }
}
