package app.feed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.facebook.common.util.TriState;

/** Whether this is an internal (debuggable) build: debug menus, reasons and overlays show only there. */
public final class TriStateProviderFactory {
    private TriStateProviderFactory() {}

    public static TriStateProvider create(InjectorContext injector) {
        Context context = injector.getContext();
        return () -> TriState.valueOf((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }
}
