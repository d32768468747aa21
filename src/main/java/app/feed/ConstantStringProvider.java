/*
 * Supplies one fixed string, captured at construction, whatever format arguments callers pass.
 */
package app.feed;

import com.facebook.confirmation.activity.PnuQpAddPhoneNumberActivity;

public final class ConstantStringProvider implements StringSupplier {
    public final PnuQpAddPhoneNumberActivity activity;
    public final String value;

    public ConstantStringProvider(PnuQpAddPhoneNumberActivity pnuQpAddPhoneNumberActivity, String str) {
        this.activity = pnuQpAddPhoneNumberActivity;
        this.value = str;
    }

    @Override
    public final String getString(String... strArr) {
        return this.value;
    }

    @Override
    public final String get(String... strArr) {
        // get delegates to getString, so both entry points return the same stored value, which is
        // null if null was passed to the constructor.
        return getString(strArr);
    }
}
