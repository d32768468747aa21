/*
 * Keeps the phone input's error state in step with focus. On losing focus it rebuilds the full
 * number (calling code plus input without whitespace and ( ) - .), clears a shown error if the
 * number is now valid or shows one if it is invalid, and reports the value. On gaining focus it
 * reports a field click, moves the cursor to the end and, when the question has an input domain,
 * logs a focus event.
 */
package app.feed;

import android.view.View;

import com.facebook.widget.countryspinner.CountryCode;
import com.google.common.base.CharMatcher;

public final class PhoneInputFocusChangeListener implements View.OnFocusChangeListener {
  public final PhoneNumberInputView phoneInput;

  public PhoneInputFocusChangeListener(PhoneNumberInputView involvedPhoneInput) {
    phoneInput = involvedPhoneInput;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    if (!hasFocus) {
      String inputText = phoneInput.phoneEditText.getText().toString();
      String inputTextStripped = CharMatcher.whitespace()
          .or(CharMatcher.anyOf("()-."))
          .removeFrom(inputText);
      String fullPhoneText = new StringBuilder().append(((CountryCode)phoneInput.countryCode).callingCode).append(inputTextStripped).toString();
      // Visibility 0 is VISIBLE and 8 is GONE; a shown error with a still invalid number, or a
      // hidden error with a valid one, is left as is.
      if (phoneInput.errorView.getVisibility() == 0 && phoneInput.phoneValidator.isValid(fullPhoneText, phoneInput.question.getValidationRule())) {
        phoneInput.errorView.setVisibility(8);
        // Helper text comes back only when it should be shown and text exists.
        if (StoryAttachmentHelper.shouldShowHelperText(phoneInput.fieldInfo) &&
            phoneInput.fieldInfo != null &&
            phoneInput.fieldInfo.helperText != null) {
          phoneInput.helperTextView.setText(phoneInput.fieldInfo.helperText);
          phoneInput.helperTextView.setVisibility(0);
        }
      } else if (phoneInput.errorView.getVisibility() != 0
          && !phoneInput.phoneValidator.isValid(fullPhoneText, phoneInput.question.getValidationRule())) {
        LeadGenValidationError validationError = LeadGenValidationError.fromFieldType(phoneInput.question.fieldType);
        String errorMsg = phoneInput.question.errorMessageProvider.getErrorMessage(validationError);
        phoneInput.showValidationError(errorMsg);
      }
      phoneInput.eventDispatcher.dispatch(new StringPairHolder(phoneInput.question.fieldKey, phoneInput.getInputValue()));
    } else {
      phoneInput.eventDispatcher.dispatch(new FieldClickEvent(phoneInput.question.fieldKey));
      phoneInput.phoneEditText.setSelection(phoneInput.phoneEditText.getText().length());
      if (phoneInput.question.inputDomain != null) {
        phoneInput.logger.logEventWithParams("personal_info_field_focused", LeadGenEventParams.create("questions", "personal_info_field_focused", "manual", null, null, phoneInput.question.inputDomain.toString(), null));
      }
    }
  }
}
