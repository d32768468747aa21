package app.feed;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Patterns;

import com.facebook.common.locale.Country;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;

/** Checks a lead form's answers: a required question has one, and an email, phone or postal code reads as one. */
public final class LeadGenFieldValidator {
    public static LeadGenFieldValidator getInstance(InjectorContext injector) {
        return new LeadGenFieldValidator();
    }

    public boolean isValidAnswer(String value, BoundedInfoField field) {
        return field == null || !field.required || !TextUtils.isEmpty(value == null ? null : value.trim());
    }

    /** An empty answer is left to isValidAnswer; a filled one must fit its field's kind. */
    public boolean isValidField(LeadGenFieldFlattener answer, Country country) {
        String value = answer.inputValue;
        if (TextUtils.isEmpty(value) || answer.fieldData == null || answer.fieldData.domain == null) {
            return true;
        }
        GraphQLLeadGenInfoFieldInputDomain domain = answer.fieldData.domain;
        if (domain == GraphQLLeadGenInfoFieldInputDomain.EMAIL) {
            return Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches();
        }
        if (domain == GraphQLLeadGenInfoFieldInputDomain.PHONE) {
            return PhoneNumberUtils.isGlobalPhoneNumber(value.replaceAll("[ ()-]", ""));
        }
        if (domain == GraphQLLeadGenInfoFieldInputDomain.ZIPCODE) {
            return ZipCodeRules.isValid(value, country);
        }
        return true;
    }
}
