/*
 * Second step of the deferred status path: it reaches the session and message resource through its
 * outer ShareAsyncRunnable and shows them as an ErrorMessage toast.
 */
package app.feed;

public final class ShareDelayedStatusRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.sharedialog.utils.FacecastShareUtils$9$1";
    public final ShareAsyncRunnable outer;

    public ShareDelayedStatusRunnable(ShareAsyncRunnable outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        ((Toaster2) ServiceLocator2.get(17, 8977, this.outer.share.injector)).show(new ErrorMessage(this.outer.messageRes));
    }
}
