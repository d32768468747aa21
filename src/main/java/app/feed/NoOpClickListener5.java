/*
 * Click listener bound to the phone-number activity whose handler does nothing, so clicks on its
 * view have no effect.
 */
package app.feed;

import android.view.View;

import com.facebook.confirmation.activity.PnuQpAddPhoneNumberActivity;

public final class NoOpClickListener5 implements View.OnClickListener {
    public final PnuQpAddPhoneNumberActivity activity;

    public NoOpClickListener5(PnuQpAddPhoneNumberActivity pnuQpAddPhoneNumberActivity) {
        this.activity = pnuQpAddPhoneNumberActivity;
    }

    @Override
    public final void onClick(View view) {
    }
}
