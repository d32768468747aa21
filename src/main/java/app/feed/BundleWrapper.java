/*
 * Adapts an Android Bundle to the two key-value interfaces it implements. Reads and writes go
 * straight to the one wrapped bundle, so changes made through either interface show up in
 * getBundle.
 */
package app.feed;

import android.os.Bundle;

public final class BundleWrapper implements ParamsStore, PreferenceSource {
    public final Bundle bundle;

    @Override
    public final Object getBundle() {
        return this.bundle;
    }

    @Override
    public final int getInt(String str, int i) {
        return this.bundle.getInt(str, i);
    }

    @Override
    public final String getString(String str, String str2) {
        // A missing key and a stored null both fall back to str2.
        String string = this.bundle.getString(str);
        return (string == null ? str2 : string);
    }

    @Override
    public final void putInt(String str, int i) {
        this.bundle.putInt(str, i);
    }

    @Override
    public final void putString(String str, String str2) {
        this.bundle.putString(str, str2);
    }

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }
}
