/*
 * Shows a fixed profile-viewers title with the raw list_view_type extra as body text in the
 * simple-screen layout, plus a button that closes the screen.
 */
package com.facebook.lasso.users;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;

/**
 * A list of users of the kind named by list_view_type (profile_viewers: who viewed the profile).
 */
public class ListViewActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lasso_simple_screen);
        // A missing extras bundle is replaced with an empty one, so the list_view_type lookup
        // falls back to an empty string. The title stays the same whatever the type is.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        ((TextView) findViewById(R.id.simple_screen_title)).setText(R.string.lasso_profile_viewers_title);
        ((TextView) findViewById(R.id.simple_screen_text)).setText(extras.getString("list_view_type", ""));
        TextView close = findViewById(R.id.simple_screen_button);
        close.setText(R.string.login_dialog_cta);
        close.setOnClickListener(view -> finish());
    }
}
