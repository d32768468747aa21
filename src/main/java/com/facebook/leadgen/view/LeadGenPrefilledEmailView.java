/*
 * Shows a lead-form card that offers up to two prefilled email addresses as radio buttons, with
 * one button to add or edit an address, and reports the chosen address as form data. setUpView
 * must run before getInfoFieldUserData or setInputValue, because it stores the question and looks
 * up the radio group both of them read. Inside setUpView the group is found and given its checked
 * listener before setPrefilledEmails fills it. setEditEmailButton runs after that, because it
 * decides its label from how many buttons were added. The selection lives only in the group's
 * checked button, whose text is the address.
 */
package com.facebook.leadgen.view;

import app.feed.BoundedInfoField;
import app.feed.EditEmailClickListener;
import app.feed.EmailFieldInteractionListener;
import app.feed.EmailCheckedListener;
import app.feed.FeatureGate;
import app.feed.FormSection;
import app.feed.LeadGenFieldFlattener;
import app.feed.LeadGenLogger;
import app.feed.LeadGenViewUtil;
import app.feed.NamedLink;
import app.feed.PrefilledRadioButton;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.StoryActionLinkSource;
import app.feed.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbButton;
import com.facebook.widget.CustomRelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LeadGenPrefilledEmailView extends CustomRelativeLayout {
    public RadioGroup emailRadioGroup;
    /**
     * Built in the constructor from the context's injector, so it is ready before setUpView; the
     * logger and the feature gate are fetched through it.
     */
    public ScopedProvider2 serviceLocator;
    /**
     * Set through setEmailDataChangeListener; no method of this class reads it.
     */
    public EmailFieldInteractionListener emailDataChangeListener;
    public FbButton editEmailButton;
    public TextView questionNumberIndicator;
    public BoundedInfoField question;

    public LeadGenPrefilledEmailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.serviceLocator = new ScopedProvider2(3, ServiceLocator2.get(getContext()));
        setContentView(R.layout.lead_gen_prefilled_email_layout);
    }

    /**
     * The given id becomes the button's view id, which getCheckedRadioButtonId later returns, so
     * getInputValue can find the checked button with findViewById. The button spans the group's
     * width, and the material vertical button inset is used as its top and bottom margin.
     */
    public static RadioButton createEmailRadioButton(LeadGenPrefilledEmailView journeyCustomView, int emailButtonId, String email) {
        Context context = journeyCustomView.getContext();
        RadioButton emailRadioButton = new PrefilledRadioButton(context);
        emailRadioButton.setId(emailButtonId);
        emailRadioButton.setText(email);
        RadioGroup.LayoutParams emailButtonLayoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int radioButtonVerticalInset = (int) context.getResources().getDimension(R.dimen.abc_button_inset_vertical_material);
        emailButtonLayoutParams.setMargins(0, radioButtonVerticalInset, 0, radioButtonVerticalInset);
        emailRadioButton.setLayoutParams(emailButtonLayoutParams);
        return emailRadioButton;
    }

    /**
     * Returns null while no button is checked, so callers can tell an unanswered question;
     * otherwise it wraps the checked address together with the question stored by setUpView.
     */
    public LeadGenFieldFlattener getInfoFieldUserData() {
        if (getInputValue() == null) {
            return null;
        }
        return new LeadGenFieldFlattener(getInputValue(), this.question, true);
    }

    private String getInputValue() {
        // With nothing checked the id is -1 (View.NO_ID), findViewById returns null, and the
        // method yields null.
        RadioButton radioButton = (RadioButton) this.emailRadioGroup.findViewById(this.emailRadioGroup.getCheckedRadioButtonId());
        if (radioButton != null) {
            return radioButton.getText().toString();
        }
        return null;
    }

    private void setEditEmailButton(BoundedInfoField question) {
        this.editEmailButton = (FbButton) ViewFinder.findView(this, R.id.eidt_email);
        // With no prefilled buttons, the same button is relabelled as an add action and given the
        // item background, so the card still offers a way to enter an address; the click listener
        // is attached in both cases.
        if (this.emailRadioGroup == null || this.emailRadioGroup.getChildCount() == 0) {
            this.editEmailButton.setText(getContext().getString(R.string.leadgen_no_prefilled_email_add_button));
            this.editEmailButton.setBackgroundResource(R.drawable.lead_gen_prefilled_contact_info_item_background);
        }
        this.editEmailButton.setOnClickListener(new EditEmailClickListener(this, question));
    }

    public void setEmailDataChangeListener(EmailFieldInteractionListener listener) {
        this.emailDataChangeListener = listener;
    }

    /**
     * Checks the button whose text equals value exactly; a null value, or one that matches no
     * button, leaves the current selection unchanged. The group allows one checked button, so if
     * two buttons carried the same text, the later one would end up checked.
     */
    public void setInputValue(String value) {
        if (value != null) {
            for (int i = 0; i < this.emailRadioGroup.getChildCount(); i++) {
                RadioButton child = (RadioButton) this.emailRadioGroup.getChildAt(i);
                if (value.equals(child.getText().toString())) {
                    child.setChecked(true);
                }
            }
        }
    }

    private void setPrefilledEmails(StoryActionLinkSource data) {
        List<String> emailsFromFB = new ArrayList();
        // Only the first EMAIL-domain item in the navigator section supplies options; later EMAIL
        // items are ignored.
        FormSection formSection = data.navigator;
        BoundedInfoField emailDataFromFB = null;
        if (formSection != null) {
            Iterator<BoundedInfoField> it = formSection.items.iterator();
            while (it.hasNext()) {
                BoundedInfoField emailFieldDataFromFB = it.next();
                if (emailFieldDataFromFB.domain == GraphQLLeadGenInfoFieldInputDomain.EMAIL) {
                    emailDataFromFB = emailFieldDataFromFB;
                    break;
                }
            }
        }
        // A missing field, null options or empty options leave the empty list, so no button is
        // added and the group keeps its layout visibility.
        if (!(emailDataFromFB == null || emailDataFromFB.options == null || emailDataFromFB.options.isEmpty())) {
            emailsFromFB = emailDataFromFB.options;
        }
        if (emailsFromFB != null && !emailsFromFB.isEmpty()) {
            // At most two prefilled addresses are offered.
            for (int i = 0; i < emailsFromFB.size() && i < 2; i++) {
                // The loop index doubles as the view id. Example: three options give buttons with
                // ids 0 and 1 for the first two addresses, and the third is dropped.
                this.emailRadioGroup.addView(createEmailRadioButton(this, i, emailsFromFB.get(i)));
            }
            // Logs the number of buttons actually added, e.g.
            // "mcq_style_pii_prefilled_email_count:2".
            if (this.emailRadioGroup != null) {
                ((LeadGenLogger) ServiceLocator2.getScoped(1, 33294, this.serviceLocator)).logMessage("mcq_style_pii_prefilled_email_count:" + this.emailRadioGroup.getChildCount());
            }
            this.emailRadioGroup.setVisibility(View.VISIBLE);
        }
    }

    private void setUpTitleAndSubtitle(StoryActionLinkSource gatekeeperData) {
        TextView cardTitle = (TextView) ViewFinder.findView(this, R.id.title);
        // With the gate on, the title is a fixed simplified string; otherwise the name from
        // actionLinkBase is formatted into it, which requires that link to be a NamedLink or the
        // cast throws.
        if (((FeatureGate) ServiceLocator2.getScoped(0, 33279, this.serviceLocator)).gatekeepers.isEnabled(288888090403088L)) {
            cardTitle.setText(getContext().getString(R.string.leadgen_prefilled_email_card_simplified_title));
        } else {
            cardTitle.setText(getContext().getString(R.string.leadgen_prefilled_email_card_title, new Object[]{((NamedLink) gatekeeperData.actionLinkBase).getName()}));
        }
    }

    public void setUpView(StoryActionLinkSource gatekeeperData, BoundedInfoField question, String questionNumberIndicatorText) {
        this.question = question;
        setupQuestionNumberIndicator(questionNumberIndicatorText);
        setUpTitleAndSubtitle(gatekeeperData);
        this.emailRadioGroup = (RadioGroup) ViewFinder.findView(this, R.id.prefilled_email_group);
        this.emailRadioGroup.setOnCheckedChangeListener(new EmailCheckedListener(this));
        setPrefilledEmails(gatekeeperData);
        // Must follow setPrefilledEmails, since the button's label depends on the group's child
        // count.
        setEditEmailButton(question);
        LeadGenViewUtil.applyCardStyle(this, getContext());
    }

    private void setupQuestionNumberIndicator(String questionNumberIndicatorText) {
        this.questionNumberIndicator = (TextView) ViewFinder.findView(this, R.id.question_number_indicator);
        // No space is kept for a missing indicator.
        if (questionNumberIndicatorText == null) {
            this.questionNumberIndicator.setVisibility(View.GONE);
        } else {
            this.questionNumberIndicator.setText(questionNumberIndicatorText);
        }
    }
}
