/*
 * Wraps the share-success message for a share session in a Runnable; running it calls
 * ShareSession.showMessage with that string resource.
 */
package app.feed;

import com.facebook.lasso.R;

public final class ShareSuccessToast implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.sharedialog.utils.FacecastShareUtils$5";
    public final ShareSession share;

    public ShareSuccessToast(ShareSession share) {
        this.share = share;
    }

    @Override
    public final void run() {
        ShareSession.showMessage(this.share, R.string.composer_share_success_msg);
    }
}
