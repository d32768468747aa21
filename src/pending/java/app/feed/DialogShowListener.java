/*
 * Starts a new DismissTimer on each showing, so every time the dialog appears it gets its own
 * five-second auto-dismiss.
 */
package app.feed;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final DialogHost dialogHost;
    
    public DialogShowListener(DialogHost dialogHost) {
        this.dialogHost = dialogHost;
    }
    
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        new DismissTimer(this).start();
    }
    
}
