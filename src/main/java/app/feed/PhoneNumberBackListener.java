/*
 * Title-bar back button for phone-number acquisition. It logs a back step to the funnel and then
 * closes the activity.
 */
package app.feed;

import android.view.View;

import com.facebook.confirmation.activity.PhoneNumberAcquisitionActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class PhoneNumberBackListener extends TitleBarButtonListener {
    public final PhoneNumberAcquisitionActivity activity;

    public PhoneNumberBackListener(PhoneNumberAcquisitionActivity phoneNumberAcquisitionActivity) {
        this.activity = phoneNumberAcquisitionActivity;
    }

    @Override
    public final void onTitleBarButtonClick(View view, TitleBarButtonSpec titleBarButtonSpec) {
        // The event is logged before finish, so the funnel records the exit before the screen goes
        // away.
        this.activity.eventLogger.funnelLogger.logEvent(AnalyticsEvent7.PHONE_NUMBER_ACQUISITION, "phone_number_back");
        this.activity.finish();
    }
}
