/*
 * Offers a dialog for another phone number on the prefilled phone card. A confirmed entry that is
 * not blank after trimming joins the card's radio group as a new choice, checked at once, and the
 * card's listener is told.
 */
package app.feed;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.facebook.lasso.R;
import com.facebook.leadgen.view.LeadGenPrefilledPhoneNumberView;

/** "Edit" (or "Add phone number") on the prefilled phone card: the user types another number, which joins the card's choices, chosen. */
public final class EditPhoneClickListener implements View.OnClickListener {
    public final LeadGenPrefilledPhoneNumberView view;
    public final BoundedInfoField question;

    public EditPhoneClickListener(LeadGenPrefilledPhoneNumberView view, BoundedInfoField question) {
        this.view = view;
        this.question = question;
    }

    @Override
    public void onClick(View button) {
        EditText input = new EditText(this.view.getContext());
        // Only a phone keypad is requested; the number is taken as typed, with no format check.
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        new AlertDialog.Builder(this.view.getContext())
                .setTitle(R.string.leadgen_prefilled_phone_number_card_simplified_title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String phoneNumber = input.getText().toString().trim();
                    if (!phoneNumber.isEmpty()) {
                        // Each added number gets a newly generated view id, so checking it selects
                        // this button and not an older choice.
                        RadioButton choice = LeadGenPrefilledPhoneNumberView.createPhoneRadioButton(this.view, View.generateViewId(), phoneNumber);
                        this.view.phoneRadioGroup.addView(choice);
                        choice.setChecked(true);
                        // The listener is optional; when it is null the new choice is still added
                        // and checked.
                        if (this.view.phoneDataChangeListener != null) {
                            this.view.phoneDataChangeListener.onPhoneFieldInteracted();
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
