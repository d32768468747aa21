/*
 * Updates the automatic translation menu item after its state changes and confirms the change with
 * a toast. The title comes from CommentTranslationAnnouncer.getToggleTitle, the subtitle is set
 * only on ActionItem menus, and the message goes through the Toaster2 wrapped as an ErrorMessage.
 * True produces the disable title and subtitle with the enabled toast.
 */
package app.feed;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.lasso.R;

public final class TranslationMenuUpdater implements Runnable {
    public final MenuItem menuItem;
    public final Context context;
    public final boolean enabled;
    public final Toaster2 callback;

    public TranslationMenuUpdater(MenuItem menuItem, Context context, boolean z, Toaster2 toaster2) {
        this.menuItem = menuItem;
        this.context = context;
        this.enabled = z;
        this.callback = toaster2;
    }

    @Override
    public final void run() {
        this.menuItem.setTitle(CommentTranslationAnnouncer.getToggleTitle(this.context, this.enabled));
        // Same subtitle choice as CommentTranslationAnnouncer.setToggleSubtitle, applied only to
        // ActionItem menus.
        if (this.menuItem instanceof ActionItem) {
            ((ActionItem) this.menuItem).setSubtitle(this.enabled ? this.context.getString(R.string.video_menu_live_disable_automatic_translation_subtitle) : this.context.getString(R.string.video_menu_live_enable_automatic_translation_subtitle));
        }
        // The toast text follows the new state: enabled gives the enabled text, otherwise the
        // disabled text.
        String string = this.enabled ? this.context.getString(R.string.video_menu_live_automatic_translation_enabled_toast_text) : this.context.getString(R.string.video_menu_live_automatic_translation_disabled_toast_text);
        this.callback.showMessage(new ErrorMessage(string));
    }
}
