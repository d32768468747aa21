/*
 * Shows already-resolved text for a share session as an ErrorMessage toast; publish listeners post
 * it to a Handler with text they computed first, such as the in-progress string or a formatted
 * service error.
 */
package app.feed;

public final class ShareStatusMessageRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.sharedialog.utils.FacecastShareUtils$7";
    public final String message;
    public final ShareSession share;

    public ShareStatusMessageRunnable(ShareSession share, String str) {
        this.share = share;
        this.message = str;
    }

    @Override
    public final void run() {
        ((Toaster2) ServiceLocator2.get(17, 8977, this.share.injector)).show(new ErrorMessage(this.message));
    }
}
