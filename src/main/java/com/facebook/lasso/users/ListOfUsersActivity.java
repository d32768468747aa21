/*
 * Shows a followers or following title, picked from the follow_direction extra, and the profile_id
 * extra as body text in the simple-screen layout, plus a button that closes the screen.
 */
package com.facebook.lasso.users;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;

/**
 * The followers of a profile, or the accounts it follows (follow_direction "following"), for profile_id.
 */
public class ListOfUsersActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lasso_simple_screen);
        // A missing extras bundle becomes an empty one, so the lookups read defaults. Only the
        // exact value "following" picks the following title, and anything else, including no
        // value, gives followers. No profile_id shows an empty string.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        ((TextView) findViewById(R.id.simple_screen_title)).setText("following".equals(extras.getString("follow_direction")) ? R.string.lasso_following_title : R.string.lasso_followers_title);
        ((TextView) findViewById(R.id.simple_screen_text)).setText(extras.getString("profile_id", ""));
        TextView close = findViewById(R.id.simple_screen_button);
        close.setText(R.string.login_dialog_cta);
        close.setOnClickListener(view -> finish());
    }
}
