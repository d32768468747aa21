/*
 * Dialog button listener that opens a fixed help page by firing an ACTION_VIEW intent through the
 * owner's context helper. It uses the context captured at construction, not the dialog.
 */
package app.feed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class OpenHelpPageOnClickListener implements DialogInterface.OnClickListener {
    public final SetCoverPhotoActionsGenerator owner;
    public final Context context;

    public OpenHelpPageOnClickListener(SetCoverPhotoActionsGenerator setCoverPhotoActionsGenerator, Context context2) {
        this.owner = setCoverPhotoActionsGenerator;
        this.context = context2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.contextHelper.launchActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://www.facebook.com/help/462476073850410/")), this.context);
    }
}
