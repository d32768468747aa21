/*
 * Click handler for a ZipCodeInputView: posts a field click event for the bound field, hides the
 * soft keyboard, then shows a country picker dialog that is created on the first click and reused
 * afterwards.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SearchClickListener implements View.OnClickListener {
  public final ZipCodeInputView view;

  public SearchClickListener(final ZipCodeInputView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View view) {
    this.view.eventBus.post(new FieldClickEvent(this.view.boundedInfoField.fieldKey));
    ((InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.view.getRootView().getWindowToken(), 0);
    if (this.view.countryPickerDialog == null) {
      this.view.countryPickerDialog = this.view.countryPickerProvider.createCountryPicker(this.view.getContext(), false, null);
    }
    this.view.countryPickerDialog.listener = new ZipCountrySelectedListener(this.view);
    // The listener is replaced on every click. The clicked View parameter shadows the field of the
    // same name and is what show receives.
    this.view.countryPickerDialog.show(view);
  }
}
