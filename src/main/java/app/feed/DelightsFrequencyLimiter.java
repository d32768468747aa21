package app.feed;

import android.content.Context;

/** Screen size of the device (binding 8988), read from the app's display metrics on each call. */
public final class DelightsFrequencyLimiter {
    public final Context context;

    public DelightsFrequencyLimiter(InjectorContext injector) {
        this.context = AppContextProvider.A02(injector);
    }

    public static DelightsFrequencyLimiter getInstance(InjectorContext injector) {
        return new DelightsFrequencyLimiter(injector);
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
