/*
 * Re-applies the wager held by its WagerRefreshCallback to that callback's component context
 * through WagerComponent.updateWagerState, reading both values when the task runs rather than when
 * it is built.
 */
package app.feed;

public final class WagerRefreshTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.interactive.wagers.component.WagerComponentSpec$4$1";
    public final WagerRefreshCallback source;

    public WagerRefreshTask(WagerRefreshCallback callback) {
        this.source = callback;
    }

    @Override
    public final void run() {
        WagerRefreshCallback callback = this.source;
        WagerComponent.updateWagerState(callback.componentContext, callback.wager);
    }
}
