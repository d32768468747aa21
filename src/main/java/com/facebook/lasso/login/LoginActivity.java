/*
 * Hosts the login fragments in one container. The first fragment is chosen by isSsoAvailable:
 * "continue as" when a stored session is found, else the password form. Fragments move the flow on
 * through onIntentResult. An intent naming a fragment class replaces the current fragment and adds
 * it to the back stack. An AUTH_COMPLETE intent opens the main activity and closes this one. The
 * fragment config maps the flow's control interfaces to the view classes that render them.
 */
package com.facebook.lasso.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.login.ui.AuthFragmentConfig;
import com.facebook.lasso.R;

import app.AuthControl;
import app.AuthMonitor;
import app.FragmentIntentBuilder;
import app.InstagramSessionLoader;
import app.PasswordCredentialsControl;
import app.SessionInfoReader;
import app.SsoConfig;
import app.SsoFragmentListener;
import app.SsoHostActivity;
import app.SsoView;
import app.feed.AuthFragmentHost;
import app.feed.IntentLauncher;
import app.feed.ServiceLocator2;
import com.facebook.fblibraries.fblogin.SsoSource;

/**
 * The login screen: hosts the login flow's fragments, starting with "continue as" when another app
 * of the maker (or Instagram) shares a signed-in account, else with the password form. A fragment
 * moves the flow on by an intent naming the next fragment; the flow's end opens the main screen.
 */
public class LoginActivity extends FragmentActivity implements AuthFragmentHost, SsoHostActivity {
    /**
     * The main activity is named by a string and launched with setClassName, so this class does
     * not reference it at compile time.
     */
    public static final String MAIN_ACTIVITY = "com.facebook.lasso.main.KototoroMainAppActivity";
    private final AuthFragmentConfig config = new AuthFragmentConfig()
            .put(PasswordCredentialsControl.class, KototoroFBPasswordCredentialsViewGroup.class)
            .put(AuthControl.class, KototoroFBLoginApprovalViewGroup.class)
            .put(SsoFragmentListener.class, SsoView.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lasso_login_activity);
        if (savedInstanceState == null) {
            // Runs only on a fresh start, since the fragment manager restores fragments after
            // recreation. The first fragment is not put on the back stack, so Back from it leaves
            // the activity.
            showFragment(isSsoAvailable() ? new KototoroFirstPartySsoFragment() : new KototoroFBPasswordCredentialsFragment(), false);
        }
    }

    private void showFragment(Fragment fragment, boolean addToBackStack) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.login_fragment_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public AuthFragmentConfig getFragmentConfig() {
        return config;
    }

    @Override
    public boolean isAuthEnabled() {
        return true;
    }

    @Override
    public boolean isSsoAvailable() {
        // Looks up the services on each call, so the answer reflects sessions present right now.
        SsoConfig ssoConfig = ServiceLocator2.getService(9015, this);
        for (String source : ssoConfig.sources) {
            // Returns true on the first configured source that yields any session.
            if (!SessionInfoReader.read(this, ssoConfig.appId, new SsoSource(0, source)).isEmpty()) {
                return true;
            }
        }
        // With no session from any source, it falls back to an Instagram session. A non-null load
        // also counts as available.
        return ((InstagramSessionLoader) ServiceLocator2.getService(9016, this)).load(this) != null;
    }

    @Override
    public void startSso() {
        // Pushed on the back stack, so Back returns to the screen that offered sign-on.
        showFragment(new KototoroFirstPartySsoFragment(), true);
    }

    @Override
    public void onIntentResult(Intent intent) {
        String fragmentClass = intent.getStringExtra(FragmentIntentBuilder.EXTRA_FRAGMENT_CLASS);
        if (fragmentClass != null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), fragmentClass);
            // Passes all of the intent's extras on as arguments, including the class name extra
            // itself, so a fragment reads its inputs (for example "sso_found") from there.
            fragment.setArguments(intent.getExtras());
            showFragment(fragment, true);
            return;
        }
        // An intent with neither a fragment class nor this action is ignored.
        if (AuthMonitor.AUTH_COMPLETE.equals(intent.getAction())) {
            Intent main = new Intent().setClassName(this, MAIN_ACTIVITY);
            main.putExtra("is_from_login", true);
            IntentLauncher.launch(main, this);
            // Finishing after the launch keeps Back on the main screen from returning to login.
            finish();
        }
    }
}
