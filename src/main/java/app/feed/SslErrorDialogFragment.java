/*
 * Builds the alert shown for an SSL error from string resources: title, message and one positive
 * button handled by SslErrorClickListener. browserFragment has to be set before the click, or the
 * listener just cancels.
 */
package app.feed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.lasso.R;

public final class SslErrorDialogFragment extends DialogFragment {
    public BrowserLiteFragment browserFragment;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.__external__browser_ssl_error_title).setMessage(R.string.__external__browser_ssl_error_message).setPositiveButton(R.string.__external__browser_ssl_error_positive_button_text, new SslErrorClickListener(this)).create();
    }
}
