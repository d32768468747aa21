package app.feed;

import android.os.Bundle;

public final class BundleWrapper implements ParamsStore, PreferenceSource {
    public final Bundle A00;

    @Override
    public final Object getBundle() {
        return this.A00;
    }

    /**
     * Bundle returns the default when the key is missing or holds a value of another type.
     */
    @Override
    public final int getInt(String str, int i) {
        return this.A00.getInt(str, i);
    }

    @Override
    public final String getString(String str, String str2) {
        // The default is used only when the lookup gives null, meaning the key is absent or was
        // stored as null.
        String string = this.A00.getString(str);
        return (string == null ? str2 : string);
    }

    @Override
    public final void putInt(String str, int i) {
        this.A00.putInt(str, i);
    }

    @Override
    public final void putString(String str, String str2) {
        this.A00.putString(str, str2);
    }

    public BundleWrapper(Bundle bundle) {
        this.A00 = bundle;
    }
}
