/*
 * Lets the user add an email to the prefilled email card. A click opens a dialog with a text box,
 * and a confirmed entry that is not blank becomes a new radio choice in the card's group. That
 * choice is checked at once and the card's listener is told.
 */
package app.feed;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.facebook.lasso.R;
import com.facebook.leadgen.view.LeadGenPrefilledEmailView;

/** "Edit" (or "Add email") on the prefilled email card: the user types another address, which joins the card's choices, chosen. */
public final class EditEmailClickListener implements View.OnClickListener {
    public final LeadGenPrefilledEmailView view;
    public final BoundedInfoField question;

    public EditEmailClickListener(LeadGenPrefilledEmailView view, BoundedInfoField question) {
        this.view = view;
        this.question = question;
    }

    @Override
    public void onClick(View button) {
        EditText input = new EditText(this.view.getContext());
        // The email variation asks for an email-style keyboard; the code never checks that the
        // text looks like an address.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        new AlertDialog.Builder(this.view.getContext())
                .setTitle(R.string.leadgen_prefilled_email_card_simplified_title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String email = input.getText().toString().trim();
                    if (!email.isEmpty()) {
                        // A freshly generated id keeps the new button apart from the choices
                        // already in the group.
                        RadioButton choice = LeadGenPrefilledEmailView.createEmailRadioButton(this.view, View.generateViewId(), email);
                        this.view.emailRadioGroup.addView(choice);
                        choice.setChecked(true);
                        if (this.view.emailDataChangeListener != null) {
                            this.view.emailDataChangeListener.onEmailFieldInteracted();
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
