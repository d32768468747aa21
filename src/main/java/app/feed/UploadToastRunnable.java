/*
 * When run, shows a short toast of a string resource using the manager's context. Toast.makeText
 * needs a thread with a Looper, such as the manager's main-looper handler.
 */
package app.feed;

import android.widget.Toast;

/** Shows the upload notification manager's "uploading" toast. */
public final class UploadToastRunnable implements Runnable {
    public final UploadNotificationManager manager;
    public final int messageRes;

    public UploadToastRunnable(UploadNotificationManager manager, int messageRes) {
        this.manager = manager;
        this.messageRes = messageRes;
    }

    @Override
    public void run() {
        Toast.makeText(manager.context, messageRes, Toast.LENGTH_SHORT).show();
    }
}
