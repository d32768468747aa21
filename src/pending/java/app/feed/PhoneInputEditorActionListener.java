/*
 * Validates the phone number when the keyboard's done action fires, showing an error and returning
 * true to consume the action when validation fails.
 */
package app.feed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.facebook.widget.countryspinner.CountryCode;
import com.google.common.base.CharMatcher;

public final class PhoneInputEditorActionListener implements TextView.OnEditorActionListener {
  public final PhoneNumberInputView phoneInput;

  public PhoneInputEditorActionListener(PhoneNumberInputView involvedPhoneInput) {
    phoneInput = involvedPhoneInput;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
    // 6 is the IME done action; any other action returns false and is left to default handling.
    if (actionId == 6) {
      view.clearFocus();
      String inputText = phoneInput.phoneEditText.getText().toString();
      // Whitespace and the characters ( ) - . are removed before the calling code is prepended;
      // e.g. code 1 with (555) 123-4567 gives 15551234567.
      String inputTextStripped = CharMatcher.whitespace()
          .or(CharMatcher.anyOf("()-."))
          .removeFrom(inputText);
      String fullPhoneText = new StringBuilder().append(((CountryCode)phoneInput.countryCode).callingCode).append(inputTextStripped).toString();
      // Equality with the bare calling code means the stripped input was empty; this is logged,
      // and validation still runs.
      if (fullPhoneText.equals(((CountryCode)phoneInput.countryCode).callingCode)) {
        phoneInput.logger.logEventWithDetail("phone_number_validation_error",
                           new StringBuilder().append("empty:").append(((CountryCode)phoneInput.countryCode).callingCode).toString());
      }
      if (!phoneInput.phoneValidator.isValid(fullPhoneText, phoneInput.question.getValidationRule())) {
        LeadGenValidationError validationError = LeadGenValidationError.fromFieldType(phoneInput.question.fieldType);
        String errorMsg = phoneInput.question.errorMessageProvider.getErrorMessage(validationError);
        phoneInput.showValidationError(errorMsg);
        phoneInput.notifyInputError();
        return true;
      }
    }
    return false;
  }
}
