package app.feed;

import android.widget.RadioGroup;

import com.facebook.leadgen.view.LeadGenPrefilledPhoneNumberView;

/** The user picked one of the prefilled phones: the card's listener (the contact page) hears of it. */
public final class PhoneCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final LeadGenPrefilledPhoneNumberView view;

    public PhoneCheckedListener(LeadGenPrefilledPhoneNumberView view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (this.view.phoneDataChangeListener != null) {
            this.view.phoneDataChangeListener.onPhoneFieldInteracted();
        }
    }
}
