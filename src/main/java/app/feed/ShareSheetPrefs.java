package app.feed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Share sheet settings kept on the device, such as whether the Instagram Direct welcome dialog has
 * been shown.
 */
public final class ShareSheetPrefs {
    public final SharedPreferences prefs;

    public ShareSheetPrefs(Context context) {
        this.prefs = context.getSharedPreferences("lasso_share_sheet", Context.MODE_PRIVATE);
    }
}
