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
import app.PasswordCredentialsControl;
import app.feed.AuthFragmentHost;
import app.feed.IntentLauncher;

/**
 * The login screen: hosts the login flow's fragments, starting with the password form. A fragment
 * moves the flow on by an intent naming the next fragment; the flow's end opens the main screen.
 */
public class LoginActivity extends FragmentActivity implements AuthFragmentHost {
    public static final String MAIN_ACTIVITY = "com.facebook.lasso.main.KototoroMainAppActivity";
    private final AuthFragmentConfig config = new AuthFragmentConfig()
            .put(PasswordCredentialsControl.class, KototoroFBPasswordCredentialsViewGroup.class)
            .put(AuthControl.class, KototoroFBLoginApprovalViewGroup.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lasso_login_activity);
        if (savedInstanceState == null) {
            showFragment(new KototoroFBPasswordCredentialsFragment(), false);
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
    public void onIntentResult(Intent intent) {
        String fragmentClass = intent.getStringExtra(FragmentIntentBuilder.EXTRA_FRAGMENT_CLASS);
        if (fragmentClass != null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), fragmentClass);
            fragment.setArguments(intent.getExtras());
            showFragment(fragment, true);
            return;
        }
        if (AuthMonitor.AUTH_COMPLETE.equals(intent.getAction())) {
            Intent main = new Intent().setClassName(this, MAIN_ACTIVITY);
            main.putExtra("is_from_login", true);
            IntentLauncher.launch(main, this);
            finish();
        }
    }
}
