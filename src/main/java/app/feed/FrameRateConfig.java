/*
 * Creates one shared config from the injector's application context, then on the first
 * ensureLoaded call reads the default display's refresh rate and turns it into a whole-millisecond
 * frame interval. If the rate can't be read, the interval stays at 16.
 */
package app.feed;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

/** The display's frame interval, read from its refresh rate on first use (16 ms at 60 Hz). */
public final class FrameRateConfig {
    private static volatile FrameRateConfig instance;
    public final Context context;
    public boolean loaded;
    public int frameIntervalMs = 16;

    public FrameRateConfig(Context context) {
        this.context = context;
    }

    public static FrameRateConfig get(InjectorContext injector) {
        if (instance == null) {
            synchronized (FrameRateConfig.class) {
                if (instance == null) {
                    instance = new FrameRateConfig(injector.getApplicationInjector().getContext());
                }
            }
        }
        return instance;
    }

    public static FrameRateConfig getInstance(InjectorContext injector) {
        return get(injector);
    }

    public static void ensureLoaded(FrameRateConfig config) {
        if (config.loaded) {
            return;
        }
        synchronized (config) {
            WindowManager windowManager = config.context == null ? null
                    : (WindowManager) config.context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager == null ? null : windowManager.getDefaultDisplay();
            float refreshRate = display == null ? 0 : display.getRefreshRate();
            // Rates below 1 Hz leave the default interval. That includes the 0 used when the
            // context, window manager or display is missing.
            if (refreshRate >= 1.0f) {
                // At 90 Hz, 1000/90 = 11.1 rounds to 11. At 60 Hz, 16.67 rounds to 17, which
                // replaces the default 16. The max keeps the interval at 1 ms or more.
                config.frameIntervalMs = Math.max(1, Math.round(1000.0f / refreshRate));
            }
            // Set even when the default was kept, so later calls return before touching the
            // display.
            config.loaded = true;
        }
    }
}
