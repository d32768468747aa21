/*
 * Supplies the upload dialog texts, each read from the gatekeeper store with a local string
 * resource as the fallback.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

public final class UploadDialogStrings {
    public final GatekeeperStore mGatekeeperStore;

    public UploadDialogStrings(InjectorContext injectorLike) {
        this.mGatekeeperStore = GatekeeperProvider.get(injectorLike);
    }

    public final String getCancelButtonText(Context context) {
        return this.mGatekeeperStore.getString(848573868540476L, context.getString(R.string.upload_dialog_cancel_upload_button));
    }

    public final String getDialogTitle(Context context) {
        // The local title is formatted with the application name resource as its argument.
        return this.mGatekeeperStore.getString(848573868737087L, context.getString(R.string.upload_dialog_title, context.getString(R.string.upload_application_name)));
    }
}
