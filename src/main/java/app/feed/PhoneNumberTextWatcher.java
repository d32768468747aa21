package app.feed;

import android.content.Context;
import android.telephony.PhoneNumberFormattingTextWatcher;

/** Formats a phone number as it is typed, the way numbers of one country (its ISO region code) are written. */
public final class PhoneNumberTextWatcher extends PhoneNumberFormattingTextWatcher {
    public final Context context;

    public PhoneNumberTextWatcher(String regionCode, Context context) {
        super(regionCode);
        this.context = context;
    }
}
