/*
 * First step of a two-step status message: running it posts a ShareDelayedStatusRunnable through
 * an action dispatcher taken from the share's injector, and that runnable later shows the stored
 * resource message.
 */
package app.feed;

public final class ShareAsyncRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.sharedialog.utils.FacecastShareUtils$9";
    public final int messageRes;
    public final ShareSession share;

    public ShareAsyncRunnable(ShareSession share, int i) {
        this.share = share;
        this.messageRes = i;
    }

    @Override
    public final void run() {
        ((ActionDispatcher3) ServiceLocator2.get(7, 17025, this.share.injector)).post(new ShareDelayedStatusRunnable(this));
    }
}
