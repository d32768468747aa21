/*
 * Shows a snackbar after a link-save result arrives in an intent. It reads the optional collection
 * name and a success flag from the extras, chooses the confirmation text and action label, and
 * attaches a SaveLinkClickListener as the action. It does nothing unless the controller has both a
 * context and a view.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SaveLinkSnackbarRunnable implements Runnable {
    public final SaveLinkController controller;
    public final Intent intent;

    public SaveLinkSnackbarRunnable(SaveLinkController controller, Intent intent) {
        this.controller = controller;
        this.intent = intent;
    }

    @Override
    public void run() {
        SaveLinkController controller = this.controller;
        Intent intent = this.intent;

        /* Setup params. */
        Context context = controller.context;
        View view = controller.view;

        if (context == null || view == null) return;

        /* Pick strings based on whether a collection name was passed. */
        String collection = intent.getStringExtra("EXTRA_SAVE_COLLECTION_NAME");
        // When the success extra is missing it defaults to false, so no snackbar is shown.
        boolean succeed = intent.getBooleanExtra("EXTRA_SAVE_LINK_SUCCEED", false);
        SaveLinkClickListener clickListener = new SaveLinkClickListener(controller);
        Resources resources = context.getResources();
        String confirmation;
        String buttonLabel;
        // With no collection, a generic confirmation and an add-to-collection label are used; with
        // a collection, its name is formatted into the confirmation and a change-collection label
        // is used instead.
        if (collection == null) {
            confirmation = resources.getString(R.string.__external__browser_save_confirmation);
            buttonLabel = resources.getString(R.string.__external__browser_add_to_collection_hint);
        } else {
            Integer num = R.string.__external__browser_change_collection_hint;
            confirmation = resources.getString(R.string.__external__browser_add_to_collection_confirmation, collection);
            buttonLabel = resources.getString(num.intValue());
        }

        if (succeed) {
            // The third argument is passed as 0 to the builder's duration parameter.
            SnackbarBuilder builder = SnackbarBuilder.make(view, confirmation, 0);
            View layout = builder.layout.getChildAt(0);
            ((SnackbarContentLayout) layout).A00.setTextColor(-1);

            // Pressing the action runs SaveLinkClickListener, which sends the current page URL.
            builder.setAction(buttonLabel, clickListener);
            ((TextView) builder.layout.findViewById(R.id.snackbar_text)).setMaxLines(1);
            builder.show();
        }
        return;
    }
}
