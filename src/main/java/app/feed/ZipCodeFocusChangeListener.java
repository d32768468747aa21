package app.feed;

import android.view.View;

import com.facebook.lasso.R;

/** The zip code field loses focus: its answer is checked against its country, and an error shows when it doesn't fit. */
public final class ZipCodeFocusChangeListener implements View.OnFocusChangeListener {
    public final ZipCodeInputView view;

    public ZipCodeFocusChangeListener(ZipCodeInputView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View field, boolean hasFocus) {
        if (!hasFocus) {
            check(this.view);
        }
    }

    public static void check(ZipCodeInputView view) {
        String zipCode = view.getInputValue();
        view.valid = ZipCodeRules.isValid(zipCode, view.getCountry());
        if (view.valid || zipCode.isEmpty()) {
            view.hideError();
        } else {
            view.showError(view.getContext().getString(R.string.leadgen_zip_code_invalid));
        }
    }
}
