/*
 * On submit, hides the keyboard, hides any previous error and sends the pin text to the submit
 * listener when that text is not empty.
 */
package app.feed;

import android.view.View;

public final class SubmitButtonClickListener implements View.OnClickListener {
    public final PaymentFragment fragment;

    public SubmitButtonClickListener(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public final void onClick(View view) {
        FocusUtil.hideKeyboard(fragment.A1K());
        // The error view is hidden before the empty check, so even an empty submit clears an old
        // error.
        this.fragment.errorView.setVisibility(View.GONE);
        String substring = this.fragment.pinInput.getText().toString();
        if (!substring.isEmpty()) {
            this.fragment.submitListener.onSubmit(substring);
        }

    }
}
