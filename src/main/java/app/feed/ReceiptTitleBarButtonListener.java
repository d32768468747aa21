/*
 * Handles taps on the receipt title bar's settings button by starting a VIEW intent for the
 * payments settings deep link. It reads the activity launcher and the context from the fragment at
 * click time, so the fragment's onFragmentCreate must already have run.
 */
package app.feed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.content.SecureContextHelper;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class ReceiptTitleBarButtonListener extends TitleBarButtonListener {
    public final PaymentsReceiptFragment fragment;


    public ReceiptTitleBarButtonListener(PaymentsReceiptFragment paymentsReceiptFragment) {
        this.fragment = paymentsReceiptFragment;
    }

    @Override
    public final void onButtonClicked(View view, TitleBarButtonSpec buttonSpec) {
        SecureContextHelper secureContextHelper = fragment.secureContextHelper;
        Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("fb-messenger://payments/settings"));
        secureContextHelper.startFacebookActivity(intent, fragment.getContext());
    }
}
