/*
 * Callbacks for a PIN authentication UI: loading, keyboard, biometric prompt, lockout, title,
 * errors, success and cancel. Two default methods route calls onward: hideProgress goes to
 * hideLoading, and handleServiceError goes to showServiceError.
 */
package app.feed;

import android.view.View;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.BioPromptContent;

public interface PinAuthListener {
    void showServiceError(ServiceException serviceException, View view);

    void hideBioPrompt();

    void hideKeyboard();

    void hideLoading();

    default void hideProgress() {
        hideLoading();
    }

    /** Shows the error on view; true when it was shown. */
    default boolean handleServiceError(ServiceException serviceException, View view) {
        showServiceError(serviceException, view);
        return true;
    }

    boolean isRetryable(ServiceException serviceException);

    void onCancel();

    void onSuccess();

    void showBioPrompt(BioPromptContent bioPromptContent);

    void showLockout(int i, int i2, String str);

    void showLoading();

    void showTitle(String str);
}
