/*
 * Dialog button listener that, on any click, gets the backend controller from the helper's scoped
 * provider and calls dismiss on it.
 */
package app.feed;

import android.content.DialogInterface;

public final class AvatarDismissClickListener implements DialogInterface.OnClickListener{
    public final AvatarDialogHelper helper;

    public AvatarDismissClickListener(AvatarDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        ((AvatarBackendController) ServiceLocator2
                .getScopedObject(2, 25395, helper.serviceProvider))
                .dismiss();
    }
}
