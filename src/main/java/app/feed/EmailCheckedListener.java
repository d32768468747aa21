package app.feed;

import android.widget.RadioGroup;

import com.facebook.leadgen.view.LeadGenPrefilledEmailView;

/** The user picked one of the prefilled emails: the card's listener (the contact page) hears of it. */
public final class EmailCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final LeadGenPrefilledEmailView view;

    public EmailCheckedListener(LeadGenPrefilledEmailView view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (this.view.emailDataChangeListener != null) {
            this.view.emailDataChangeListener.onEmailFieldInteracted();
        }
    }
}
