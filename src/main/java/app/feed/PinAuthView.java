/*
 * View contract that also handles back presses: it clears the PIN, shows progress or messages,
 * handles service errors and accepts a TextResultListener.
 */
package app.feed;

import android.view.View;

import com.facebook.fbservice.service.ServiceException;

public interface PinAuthView extends BackPressHandler2 {
    void clearPin();

    boolean handleServiceError(ServiceException serviceException, View view);

    void hideProgress();

    void setResultListener(TextResultListener textResultListener);

    void showMessage(String str);

    void showProgress();
}
