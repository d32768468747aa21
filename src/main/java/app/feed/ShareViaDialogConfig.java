/*
 * Text settings for a share dialog, whose title resource defaults to the groups share-via title.
 */
package app.feed;

import com.facebook.lasso.R;

public final class ShareViaDialogConfig {
    public String primaryText;
    public String secondaryText;
    public int titleResId = R.string.groups_share_via_dialog_title;
}
