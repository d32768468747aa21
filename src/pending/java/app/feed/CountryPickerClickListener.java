/*
 * Opens the country picker for a phone input: on click it reports a field click, hides the soft
 * keyboard, creates the picker on first use and shows it anchored at the clicked view with a fresh
 * selection listener.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class CountryPickerClickListener implements View.OnClickListener {
  public final PhoneNumberInputView phoneInput;
  public CountryPickerClickListener(PhoneNumberInputView involvedPhoneInput) {
    phoneInput = involvedPhoneInput;
  }

  @Override
  public void onClick(View view) {
    phoneInput.eventDispatcher.dispatch(new FieldClickEvent(phoneInput.question.fieldKey));
    ((InputMethodManager) phoneInput.getContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE))
        .hideSoftInputFromWindow(phoneInput.getRootView().getWindowToken(), 0);
    // The picker is created once and cached on the phone input, so later clicks reuse it.
    if (phoneInput.countryPicker == null) {
      phoneInput.countryPicker =
          phoneInput.countryPickerFactory.createCountryPicker(phoneInput.getContext(), true, null);
    }
    final CountryPickerDialog countryPickerDialog = phoneInput.countryPicker;
    final CountryPickerSelectionListener countryPickerSelectionListener =
        new CountryPickerSelectionListener(this);
    countryPickerDialog.selectionListener = countryPickerSelectionListener;
    countryPickerDialog.showAtAnchor(view);
  }
}
