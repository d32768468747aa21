package app.feed;

import android.content.Context;

/**
 * Default tooltip callback.
 */
public final class WatchTabNuxClickListener implements CarouselStateCallback {
    public final Context context;
    public final BrowserLauncher navigator;
    public final WatchTabNuxTooltip tooltip;

    public WatchTabNuxClickListener(WatchTabNuxTooltip tooltip, BrowserLauncher browserLauncher, Context context) {
        this.tooltip = tooltip;
        this.navigator = browserLauncher;
        this.context = context;
    }

    @Override
    public final void onTooltipClick(CarouselEvent carouselEvent) {
        // The tooltip is dismissed before navigation, so it does not stay over the opened screen.
        carouselEvent.dismiss();
        this.navigator.openUri(this.context, "fb://watch");
    }
}
