/*
 * Builds an AlertDialog that lists each choice's title in list order. build must run before show,
 * because show uses the dialog that build creates. title and dismissListener take effect only if
 * set before build.
 */
package app.feed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.common.collect.ImmutableList;

/** A sheet of choices over the screen: a tap on a choice closes it and runs the choice. */
public final class PickerConfig {
    public final Context context;
    public final ImmutableList<ChoiceItemBuilder> items;
    public String title;
    public DialogInterface.OnDismissListener dismissListener;
    public AlertDialog dialog;

    public PickerConfig(Context context, ImmutableList<ChoiceItemBuilder> items) {
        this.context = context;
        this.items = items;
    }

    public PickerConfig build() {
        String[] titles = new String[this.items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = this.items.get(i).title;
        }
        this.dialog = new AlertDialog.Builder(this.context).setTitle(this.title).setItems(titles, (sheet, which) -> {
            sheet.dismiss();
            // which is the tapped index, in the same order as titles, so it selects the matching
            // item. That item's listener receives the dialog's list view.
            this.items.get(which).listener.onClick(this.dialog.getListView());
        }).create();
        this.dialog.setOnDismissListener(this.dismissListener);
        return this;
    }

    public void show(boolean animate) {
        this.dialog.show();
    }
}
