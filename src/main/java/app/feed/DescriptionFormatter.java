package app.feed;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.facebook.confirmation.model.AccountConfirmationData;

/**
 * Writes the confirmation screens' texts about the contact point being confirmed (the account's
 * confirmation data of the injector's scope): the contact point takes the text's first argument,
 * in bold. Also tells whether a typed confirmation code has a code's form (digits only).
 */
public class DescriptionFormatter {
    public final InjectorContext injector;

    public DescriptionFormatter(InjectorContext injector) {
        this.injector = injector;
    }

    public SpannableString format(Resources resources, int textRes) {
        com.facebook.growth.model.Contactpoint contactpoint = AccountConfirmationData.getInstance(injector).contactpoint;
        String value = contactpoint == null || contactpoint.normalized == null ? "" : contactpoint.normalized;
        String text = resources.getString(textRes, value);
        SpannableString formatted = new SpannableString(text);
        int start = value.isEmpty() ? -1 : text.indexOf(value);
        if (start >= 0) {
            formatted.setSpan(new StyleSpan(Typeface.BOLD), start, start + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return formatted;
    }

    /** The formatter reads the contact point anew on each call: there is nothing kept to reset. */
    public void reset() {
    }

    public boolean isValidCode(String code) {
        if (code == null || code.isEmpty()) {
            return false;
        }
        for (int i = 0; i < code.length(); i++) {
            if (code.charAt(i) < '0' || code.charAt(i) > '9') {
                return false;
            }
        }
        return true;
    }
}
