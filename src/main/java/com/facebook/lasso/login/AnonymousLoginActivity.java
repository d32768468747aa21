package com.facebook.lasso.login;

import android.os.Bundle;

import app.feed.AnonymousLoginFragment;
import com.facebook.base.activity.FbFragmentActivity;

/**
 * The launch screen while logged out with anonymous login switched on: the logged-out feed
 * (AnonymousLoginFragment), whose tabs and login page lead to LoginActivity.
 */
public class AnonymousLoginActivity extends FbFragmentActivity {
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new AnonymousLoginFragment()).commit();
        }
    }
}
