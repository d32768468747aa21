/*
 * Clears the touch listener of the view carried in a 9999 message, so touches reach that view
 * again; the fragment is only stored.
 */
package X;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

/** Message 9999 releases the frozen view in its obj: touches reach it again. */
public final class TouchEnableCallback implements Handler.Callback {
    public final PaymentPinSettingsV3Fragment fragment;

    public TouchEnableCallback(PaymentPinSettingsV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 9999) {
            // False lets the Handler's own handleMessage take any other message code.
            return false;
        }
        ((View) message.obj).setOnTouchListener(null);
        return true;
    }
}
