package app.feed;

import android.content.Context;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Screen size of the device (binding 8988), read from the app's display metrics on each call; and the
 * delights' frequency: how many have been shown, against how many may be.
 */
public final class DelightsFrequencyLimiter {
    /** How many delights may be shown in all. */
    public static final int LIMIT = 3;
    public final Context context;
    public final InjectorContext injector;

    public DelightsFrequencyLimiter(InjectorContext injector) {
        this.context = AppContextProvider.getContext(injector);
        this.injector = injector;
    }

    public static DelightsFrequencyLimiter getInstance(InjectorContext injector) {
        return new DelightsFrequencyLimiter(injector);
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The screen's density (pixels per dp). */
    public float getScale() {
        return context.getResources().getDisplayMetrics().density;
    }

    /** The width of the panel screens lay out in: the whole screen's. */
    public int getPanelWidth() {
        return getScreenWidth();
    }

    public int getWidth() {
        return getScreenWidth();
    }

    public int getHeight() {
        return getScreenHeight();
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The height of the status bar over the app's screens. */
    public int getTopOffset() {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The screen's height below the status bar. */
    public int getMaxHeight() {
        return getScreenHeight() - getTopOffset();
    }

    /** The whole screen's height. */
    public int getFullHeight() {
        return getScreenHeight();
    }

    /** The screen's height below its chrome (status and action bars). */
    public int getUsableHeight() {
        return getScreenHeight() - ChromeDimens.getHeight(context);
    }

    /** How many delights have been shown (DelightsPrefKeys.SHOWN_COUNT). */
    public int getCount() {
        return ((FbSharedPreferences) ServiceLocator2.get(0, 8194, injector)).getInt(DelightsPrefKeys.SHOWN_COUNT, 0);
    }

    public int getLimit() {
        return LIMIT;
    }
}
