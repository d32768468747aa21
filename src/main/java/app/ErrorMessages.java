/*
 * Maps an error code to a message string, checking codes in order and falling back to a generic
 * login error.
 */
package app;

import android.content.Context;

import app.feed.AttachmentUploadErrorCode;
import com.facebook.lasso.R;

/**
 * The text shown for a failed operation's error code.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String getMessage(Context context, boolean isLogin, int errorCode) {
        if (errorCode == AttachmentUploadErrorCode.CONNECTION_FAILURE.getAsInt()) {
            return context.getString(R.string.login_error_connection);
        }
        // An API error means wrong credentials only during login; elsewhere it falls through to
        // the generic text.
        if (isLogin && errorCode == AttachmentUploadErrorCode.API_ERROR.getAsInt()) {
            return context.getString(R.string.login_error_wrong_credentials);
        }
        if (errorCode == AttachmentUploadErrorCode.LASSO_LOGIN_UNAVAILABLE_IN_COUNTRY.getAsInt()) {
            return context.getString(R.string.lasso_unavailable_in_country);
        }
        // Any other code, such as the -1 that SsoView passes when no code is known, gets this
        // text.
        return context.getString(R.string.login_error_generic);
    }
}
