/*
 * Marks a ZipCodeInputView valid once its text is non-empty and differs, ignoring case, from the
 * view's prefill value.
 */
package app.feed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class QueryTextWatcher implements TextWatcher {
  public final ZipCodeInputView view;

  public QueryTextWatcher(final ZipCodeInputView view) {
    this.view = view;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    String message = editable.toString();
    // This only ever sets valid to true; clearing the field or typing the prefill value back
    // leaves it true.
    if (!TextUtils.isEmpty(message) && !message.equalsIgnoreCase(this.view.prefillValue)) {
      this.view.valid = true;
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }
}
