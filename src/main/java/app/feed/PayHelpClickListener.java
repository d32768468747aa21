/*
 * Opens a help page when a view is clicked, starting a VIEW intent for a fixed help link through
 * the app navigator from the dialog fragment's activity.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

public final class PayHelpClickListener implements View.OnClickListener {
    public final CvvDialogFragment cvvDialogFragment;

    public PayHelpClickListener(CvvDialogFragment cvvDialogFragment) {
        this.cvvDialogFragment = cvvDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW").setData(UriUtil.parse("https://help.example/pay?ref=learn_more"));
        ActivityHost.get().getNavigator().startActivity(intent, this.cvvDialogFragment.getActivity());
    }
}
