/*
 * Shows a fixed badge-permissions title and explanation text from string resources in the shared
 * simple-screen layout, with one button that closes the screen.
 */
package com.facebook.lasso.profile;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;

/**
 * Sheet explaining the profile badges and what they allow, opened from a badge_permissions link.
 */
public class ProfileBadgeBottomSheetActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lasso_simple_screen);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        ((TextView) findViewById(R.id.simple_screen_title)).setText(R.string.lasso_badge_permissions_title);
        ((TextView) findViewById(R.id.simple_screen_text)).setText(getString(R.string.lasso_badge_permissions_text));
        // The layout's single button gets a new label and is wired to finish the activity,
        // returning to whatever launched it.
        TextView close = findViewById(R.id.simple_screen_button);
        close.setText(R.string.login_dialog_cta);
        close.setOnClickListener(view -> finish());
    }
}
