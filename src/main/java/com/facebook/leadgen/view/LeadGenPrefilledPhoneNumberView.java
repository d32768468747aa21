/*
 * Shows a lead-form card that offers up to two prefilled phone numbers as radio buttons, with one
 * button to add or edit a number. Each number is first normalized by PhoneNumberFormatter and then
 * formatted for display by PhoneNumberUtils, using the country of the locale from LocaleProvider.
 * Each displayed string is mapped to the number as the form gave it, so getInfoFieldUserData
 * returns the received value, not the display text. Unlike the email card, the service provider
 * and the formatter are created in setUpView rather than in the constructor, so setInputValue,
 * getInfoFieldUserData and the listener setup all depend on setUpView having run first.
 */
package com.facebook.leadgen.view;

import app.feed.InjectorContext;
import app.feed.BoundedInfoField;
import app.feed.FeatureGate;
import app.feed.FormSection;
import app.feed.LeadGenFieldFlattener;
import app.feed.LeadGenLogger;
import app.feed.LeadGenViewUtil;
import app.feed.LocaleProvider;
import app.feed.NamedLink;
import app.feed.EditPhoneClickListener;
import app.feed.PhoneFieldInteractionListener;
import app.feed.PhoneCheckedListener;
import app.feed.PhoneNumberFormatter;
import app.feed.PrefilledRadioButton;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.StoryActionLinkSource;
import app.feed.ViewFinder;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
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
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LeadGenPrefilledPhoneNumberView extends CustomRelativeLayout {
    public RadioGroup phoneRadioGroup;
    public FbButton editPhoneNumberButton;
    public PhoneFieldInteractionListener phoneDataChangeListener;
    /**
     * Created in setUpView; it is used both when building buttons and in setInputValue, so both
     * produce the same display string for the same number.
     */
    public PhoneNumberFormatter phoneNumberFormatter;
    // Maps each displayed, formatted number to the number as given by the form.
    public Map<String, String> originalAndTrimmedPhoneNumber = new HashMap();
    public BoundedInfoField question;
    /**
     * Stays null until setUpView; the locale, logger and feature gate are read through it.
     */
    public ScopedProvider2 serviceLocator;
    public TextView questionNumberIndicator;

    public LeadGenPrefilledPhoneNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.lead_gen_prefilled_phone_number_layout);
    }

    /**
     * Same construction as the email card; the parameter named emailButtonId is this phone
     * button's view id.
     */
    public static RadioButton createPhoneRadioButton(LeadGenPrefilledPhoneNumberView journeyCustomView, int emailButtonId, String phoneNumber) {
        Context context = journeyCustomView.getContext();
        RadioButton phoneRadioButton = new PrefilledRadioButton(context);
        phoneRadioButton.setId(emailButtonId);
        phoneRadioButton.setText(phoneNumber);
        RadioGroup.LayoutParams phoneButtonLayoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int radioButtonVerticalInset = (int) context.getResources().getDimension(R.dimen.abc_button_inset_vertical_material);
        phoneButtonLayoutParams.setMargins(0, radioButtonVerticalInset, 0, radioButtonVerticalInset);
        phoneRadioButton.setLayoutParams(phoneButtonLayoutParams);
        return phoneRadioButton;
    }

    /**
     * Null while nothing is checked, or when the checked text has no entry in the map.
     */
    public LeadGenFieldFlattener getInfoFieldUserData() {
        if (getInputValue() == null) {
            return null;
        }
        return new LeadGenFieldFlattener(getInputValue(), this.question, true);
    }

    private String getInputValue() {
        RadioButton radioButton = (RadioButton) this.phoneRadioGroup.findViewById(this.phoneRadioGroup.getCheckedRadioButtonId());
        if (!(radioButton == null || this.originalAndTrimmedPhoneNumber == null)) {
            // Returns the form's original number for the displayed text. Two options that format
            // to the same display string share one key, and the later put replaces the earlier
            // one.
            return this.originalAndTrimmedPhoneNumber.get(radioButton.getText().toString());
        }
        return null;
    }

    private void setEditPhoneNumberButton(BoundedInfoField question) {
        this.editPhoneNumberButton = (FbButton) ViewFinder.findView(this, R.id.edit_phone_number);
        // With no prefilled buttons, the button becomes an add action with the item background;
        // the listener is attached either way.
        if (this.phoneRadioGroup == null || this.phoneRadioGroup.getChildCount() == 0) {
            this.editPhoneNumberButton.setText(getContext().getString(R.string.leadgen_no_prefilled_phone_number_add_button));
            this.editPhoneNumberButton.setBackgroundResource(R.drawable.lead_gen_prefilled_contact_info_item_background);
        }
        this.editPhoneNumberButton.setOnClickListener(new EditPhoneClickListener(this, question));
    }

    public void setInputValue(String value) {
        if (value != null) {
            // value goes through the same two formatting steps as the buttons, so a raw number can
            // match a button's display text. If the formatter returns null, nothing is checked and
            // the current selection stays as it is.
            String formattedNumber = this.phoneNumberFormatter.formatNumber(value);
            String trimmedPhoneNumber = formattedNumber == null ? null : PhoneNumberUtils.formatNumber(formattedNumber, ((LocaleProvider) ServiceLocator2.getScoped(0, 8410, this.serviceLocator)).getLocale().getCountry());
            for (int i = 0; i < this.phoneRadioGroup.getChildCount(); i++) {
                RadioButton child = (RadioButton) this.phoneRadioGroup.getChildAt(i);
                if (trimmedPhoneNumber != null && trimmedPhoneNumber.equals(child.getText().toString())) {
                    child.setChecked(true);
                }
            }
        }
    }

    public void setPhoneDataChangeListener(PhoneFieldInteractionListener listener) {
        this.phoneDataChangeListener = listener;
    }

    private void setPrefilledPhoneNumbers(StoryActionLinkSource data) {
        BoundedInfoField phoneFieldDataFromFB = null;
        // Only the first PHONE-domain item in the navigator section is used.
        FormSection formSection = data.navigator;
        if (formSection != null) {
            Iterator<BoundedInfoField> it = formSection.items.iterator();
            while (it.hasNext()) {
                BoundedInfoField phoneFieldDataFromFB2 = it.next();
                if (phoneFieldDataFromFB2.domain == GraphQLLeadGenInfoFieldInputDomain.PHONE) {
                    phoneFieldDataFromFB = phoneFieldDataFromFB2;
                    break;
                }
            }
        }
        ImmutableList<String> phoneNumbers = null;
        if (phoneFieldDataFromFB != null) {
            phoneNumbers = phoneFieldDataFromFB.options;
        }
        List<String> trimmedPhoneNumbers = new ArrayList();
        if (!(phoneNumbers == null || phoneNumbers.isEmpty())) {
            // Index i of the formatted list is paired with phoneNumbers.get(i) below, so this code
            // needs formatAll to keep input order and return one entry per input.
            trimmedPhoneNumbers = this.phoneNumberFormatter.formatAll(phoneNumbers);
        }
        if (trimmedPhoneNumbers != null && !trimmedPhoneNumbers.isEmpty()) {
            // At most two prefilled numbers are offered.
            for (int i = 0; i < trimmedPhoneNumbers.size() && i < 2; i++) {
                String trimmedPhoneNumber = trimmedPhoneNumbers.get(i);
                // A null formatted entry adds no button, but i still advances, so ids and map
                // pairs stay tied to their original positions. Example: if the first entry is
                // null, only a button with id 1 is added, mapped to the second option.
                if (trimmedPhoneNumber != null) {
                    String phoneNumber = PhoneNumberUtils.formatNumber(trimmedPhoneNumber, ((LocaleProvider) ServiceLocator2.getScoped(0, 8410, this.serviceLocator)).getLocale().getCountry());
                    this.phoneRadioGroup.addView(createPhoneRadioButton(this, i, phoneNumber));
                    // Key is the display text, value is the option exactly as received.
                    this.originalAndTrimmedPhoneNumber.put(phoneNumber, phoneNumbers.get(i));
                }
            }
            // The logged count is the number of buttons actually added, which is below two when
            // entries were null.
            if (this.phoneRadioGroup != null) {
                ((LeadGenLogger) ServiceLocator2.getScoped(2, 33294, this.serviceLocator)).logMessage("mcq_style_pii_prefilled_phone_number_count:" + this.phoneRadioGroup.getChildCount());
            }
            this.phoneRadioGroup.setVisibility(View.VISIBLE);
        }
    }

    private void setUpTitleAndSubtitle(StoryActionLinkSource gatekeeperData) {
        TextView cardTitle = (TextView) ViewFinder.findView(this, R.id.title);
        // Same gate as the email card: a simplified fixed title, or a title with the NamedLink
        // name.
        if (((FeatureGate) ServiceLocator2.getScoped(1, 33279, this.serviceLocator)).gatekeepers.isEnabled(288888090403088L)) {
            cardTitle.setText(getContext().getString(R.string.leadgen_prefilled_phone_number_card_simplified_title));
        } else {
            cardTitle.setText(getContext().getString(R.string.leadgen_prefilled_phone_number_card_title, new Object[]{((NamedLink) gatekeeperData.actionLinkBase).getName()}));
        }
    }

    public void setUpView(StoryActionLinkSource gatekeeperData, BoundedInfoField question, String questionNumberIndicatorText) {
        Context appContext = getContext();
        InjectorContext serviceLocator = ServiceLocator2.get(appContext);
        // The same injector also builds the formatter on the next line, so both are ready before
        // the buttons are built.
        this.serviceLocator = new ScopedProvider2(4, serviceLocator);
        this.phoneNumberFormatter = new PhoneNumberFormatter(serviceLocator);
        this.question = question;
        this.phoneRadioGroup = (RadioGroup) ViewFinder.findView(this, R.id.prefilled_phone_number_group);
        // The listener is attached before any button is added; the buttons are created unchecked.
        this.phoneRadioGroup.setOnCheckedChangeListener(new PhoneCheckedListener(this));
        setupQuestionNumberIndicator(questionNumberIndicatorText);
        setUpTitleAndSubtitle(gatekeeperData);
        setPrefilledPhoneNumbers(gatekeeperData);
        // Runs after setPrefilledPhoneNumbers so the child count it checks is final.
        setEditPhoneNumberButton(question);
        LeadGenViewUtil.applyCardStyle(this, appContext);
    }

    private void setupQuestionNumberIndicator(String questionNumberIndicatorText) {
        this.questionNumberIndicator = (TextView) ViewFinder.findView(this, R.id.question_number_indicator);
        if (questionNumberIndicatorText == null) {
            // No space is kept for a missing indicator.
            this.questionNumberIndicator.setVisibility(View.GONE);
            return;
        }
        this.questionNumberIndicator.setText(questionNumberIndicatorText);
    }
}
