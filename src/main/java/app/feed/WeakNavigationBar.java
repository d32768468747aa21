package app.feed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ui.legacynavbar.LegacyNavigationBar;

import java.lang.ref.WeakReference;

/**
 * Finds the navigation bar of the screen a scope belongs to (held weakly, so the screen can go),
 * if that screen shows one.
 */
public final class WeakNavigationBar {
    public final WeakReference<Context> screen;

    public WeakNavigationBar(Context screen) {
        this.screen = new WeakReference<>(screen);
    }

    public static WeakNavigationBar getInstance(InjectorContext injector) {
        return new WeakNavigationBar(injector.getContext());
    }

    /** The bar of activity, or else of the scope's screen; null when it shows none. */
    public static LegacyNavigationBar getNavigationBar(WeakNavigationBar helper, Activity activity) {
        Context shown = activity != null ? activity : helper.screen.get();
        return shown instanceof Activity && ((Activity) shown).getWindow() != null
                ? find(((Activity) shown).getWindow().getDecorView()) : null;
    }

    public static LegacyNavigationBar resolve(WeakNavigationBar helper, Activity activity) {
        return getNavigationBar(helper, activity);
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
