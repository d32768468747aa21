/*
 * Shows a string-resource message for a share session as an ErrorMessage toast; it differs from
 * ShareStatusMessageRunnable only in taking a resource id rather than resolved text.
 */
package app.feed;

public final class ShareStatusResIdRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.sharedialog.utils.FacecastShareUtils$8";
    public final int messageRes;
    public final ShareSession share;

    public ShareStatusResIdRunnable(ShareSession share, int i) {
        this.share = share;
        this.messageRes = i;
    }

    @Override
    public final void run() {
        ((Toaster2) ServiceLocator2.get(17, 8977, this.share.injector)).show(new ErrorMessage(this.messageRes));
    }
}
