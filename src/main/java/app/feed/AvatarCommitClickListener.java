/*
 * Dialog button listener that, on any click, gets the backend controller from the helper's scoped
 * provider and calls commit on it, whatever the dialog or button index.
 */
package app.feed;

import android.content.DialogInterface;

public final class AvatarCommitClickListener implements DialogInterface.OnClickListener {
    public final AvatarDialogHelper helper;

    public AvatarCommitClickListener(AvatarDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        ((AvatarBackendController) ServiceLocator2
                .getScopedObject(2, 25395, helper.serviceProvider))
                .commit();
    }
}
