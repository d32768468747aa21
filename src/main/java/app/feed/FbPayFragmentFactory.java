package app.feed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Makes FB Pay's shared fragments by name ("AUTH_WEB_VIEW": the auth method's web page). */
public final class FbPayFragmentFactory {
    public Fragment createFragment(String name, Bundle arguments) {
        if ("AUTH_WEB_VIEW".equals(name)) {
            Fragment fragment = new AuthWebViewFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
        throw new IllegalArgumentException("No FB Pay fragment " + name);
    }
}
