/*
 * Forwards a click on any view to the phone-number activity's onBackPressed, so the tapped view
 * behaves like the system back key.
 */
package app.feed;

import android.view.View;

import com.facebook.confirmation.activity.PnuQpAddPhoneNumberActivity;

public final class BackPressClickListener5 implements View.OnClickListener {
    /**
     * Activity whose back handling runs on every click.
     */
    public final PnuQpAddPhoneNumberActivity activity;

    public BackPressClickListener5(PnuQpAddPhoneNumberActivity pnuQpAddPhoneNumberActivity) {
        this.activity = pnuQpAddPhoneNumberActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
