/*
 * Shows a simple screen whose title and body text come from the launching intent's extras, with a
 * close button that finishes the activity.
 */
package com.facebook.lasso.inspiration;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;

/**
 * An inspiration tutorial: its title and category come from the link that opened it.
 */
public class InspirationActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lasso_simple_screen);
        // Uses an empty Bundle when the intent has no extras, so the getString defaults apply: the
        // resource title and an empty category.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        ((TextView) findViewById(R.id.simple_screen_title)).setText(extras.getString("tutorial_title", getString(R.string.lasso_inspiration_title)));
        ((TextView) findViewById(R.id.simple_screen_text)).setText(extras.getString("tutorial_category", ""));
        TextView close = findViewById(R.id.simple_screen_button);
        close.setText(R.string.login_dialog_cta);
        // Finishing returns to whatever screen launched this one.
        close.setOnClickListener(view -> finish());
    }
}
