package app.feed;

import android.content.Context;
import android.content.res.Configuration;

/** Whether the app shows in dark mode: the system's night mode (binding 8941). */
public final class DarkModeHelper {
    private final Context context;

    public DarkModeHelper(InjectorContext injector) {
        this.context = injector.getContext();
    }

    public boolean isEnabled() {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
