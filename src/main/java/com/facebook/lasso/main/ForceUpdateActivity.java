package com.facebook.lasso.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;

/**
 * Shown while this build may no longer be used: says so, and its button opens the app's store
 * page. Back leaves the app.
 */
public class ForceUpdateActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lasso_simple_screen);
        ((TextView) findViewById(R.id.simple_screen_text)).setText(R.string.lasso_force_update_message);
        TextView button = findViewById(R.id.simple_screen_button);
        button.setText(R.string.lasso_force_update_button);
        button.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getPackageName()))));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }
}
