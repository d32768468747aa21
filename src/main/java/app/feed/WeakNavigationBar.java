package app.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ui.legacynavbar.LegacyNavigationBar;

/** Finds the navigation bar of the activity in the foreground, if it shows one. */
public final class WeakNavigationBar {
    public final AppStateManager appState;

    public WeakNavigationBar(AppStateManager appState) {
        this.appState = appState;
    }

    public static WeakNavigationBar getInstance(InjectorContext injector) {
        return new WeakNavigationBar((AppStateManager) ServiceLocator2.getService(8201, injector));
    }

    /** The bar of the foreground activity (or of activity when one is given); null when none. */
    public static LegacyNavigationBar getNavigationBar(WeakNavigationBar helper, Activity activity) {
        Activity shown = activity != null ? activity : helper.appState.getCurrentActivity();
        return shown == null ? null : find(shown.getWindow().getDecorView());
    }

    private static LegacyNavigationBar find(View view) {
        if (view instanceof LegacyNavigationBar) {
            return (LegacyNavigationBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                LegacyNavigationBar bar = find(group.getChildAt(i));
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }
}
