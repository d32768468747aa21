package app.feed;

import android.app.Dialog;
import android.content.Context;

/** The dialog the share sheet asks where to share in. */
public final class SharesheetDialog extends Dialog {
    public SharesheetDialog(Context context) {
        super(context);
    }
}
