package app;

import android.content.Intent;

/**
 * An intent that names the next fragment of a login flow; the host shows that fragment.
 */
public final class FragmentIntentBuilder {
    public static final String EXTRA_FRAGMENT_CLASS = "com.facebook.fragment.FRAGMENT_CLASS";
    public final Class<?> fragmentClass;
    public Intent intent;

    public FragmentIntentBuilder(Class<?> fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    public void initIntent() {
        intent = new Intent();
        intent.putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.getName());
    }
}
