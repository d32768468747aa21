package X;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;

/** Set on a switch while it is frozen: it takes every touch, so the switch can't be toggled. */
public final class FreezeTouchListener implements View.OnTouchListener {
    public final PaymentPinSettingsV3Fragment fragment;

    public FreezeTouchListener(PaymentPinSettingsV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
