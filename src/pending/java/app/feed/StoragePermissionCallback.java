/*
 * Completes a future from a storage permission prompt: a grant sets it to null, and a denial shows
 * a toast and fails it with a SecurityException.
 */
package app.feed;

import com.facebook.composer.shareintent.util.AbstractShareIntentHandler;
import com.facebook.lasso.R;
import com.google.common.util.concurrent.SettableFuture;

public final class StoragePermissionCallback extends DrawerCallback {
    public final SettableFuture future;
    public final AbstractShareIntentHandler handler;

    public StoragePermissionCallback(AbstractShareIntentHandler abstractShareIntentHandler, SettableFuture settableFuture) {
        handler = abstractShareIntentHandler;
        future = settableFuture;
    }

    @Override
    public final void onGranted() {
        future.set(null);
    }

    @Override
    public final void onDenied(String[] strArr, String[] strArr2) {
        AbstractShareIntentHandler abstractShareIntentHandler = handler;
        String string = abstractShareIntentHandler.getResources().getString(R.string.composer_denied_storage_permission_toast);
        ErrorMessage errorMessage = new ErrorMessage(string);
        abstractShareIntentHandler.toaster.show(errorMessage);
        // A SettableFuture completes only once, so any result that arrives after the first one is
        // dropped.
        future.setException(new SecurityException("Permission denied"));
    }
}
