/*
 * Handles a tap on one of the dialog's extra buttons. It asks the fragment for a log event tagged
 * "other_button", adds the button's Uri string to it and logs it, then opens the parsed Uri
 * through the fragment's shared view action.
 */
package X;

import android.net.Uri;
import android.view.View;

import app.feed.AnalyticsEvent5;

import com.facebook.feedintegrity.dialogs.ComposerConfirmationDialogFragment;

/** One of the composer confirmation dialog's extra buttons: logs the tap and opens its link. */
public final class OtherButtonListener implements View.OnClickListener {
    public final ComposerConfirmationDialogFragment fragment;
    public final String uri;

    public OtherButtonListener(ComposerConfirmationDialogFragment fragment, String uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        AnalyticsEvent5 event = ComposerConfirmationDialogFragment.buildLogEvent(fragment, "other_button");
        // buildLogEvent may return null. In that case the tap is not logged, but the link below
        // still opens.
        if (event != null) {
            event.addParameter("uri", uri);
            event.log();
        }
        ComposerConfirmationDialogFragment.viewAction.launch(view.getContext(), Uri.parse(uri));
    }
}
