/*
 * Re-applies the wager held by its WagerReloadCallback to that callback's component context
 * through WagerComponent.updateWagerState, reading both values when the task runs rather than when
 * it is built.
 */
package app.feed;

public final class WagerRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.interactive.wagers.component.WagerComponentSpec$3$1";
    public final WagerReloadCallback source;

    public WagerRefreshRunnable(WagerReloadCallback callback) {
        this.source = callback;
    }

    @Override
    public final void run() {
        WagerReloadCallback callback = this.source;
        WagerComponent.updateWagerState(callback.componentContext, callback.wager);
    }
}
