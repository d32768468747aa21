package com.facebook.workshared.integrations.oauth.activity;

import android.app.Activity;

public class WorkAppIntegrationOAuthActivity extends WorkIntegrationOAuthActivity {
    @Override
    public final void onOAuthComplete() {
        // RESULT_OK is returned once the OAuth flow has come back.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
