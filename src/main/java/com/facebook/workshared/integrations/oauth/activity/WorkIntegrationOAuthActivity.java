/*
 * Runs an external OAuth flow and reacts when the user comes back from it. The first onStart opens
 * the URL from the "oauth_url" extra, and any later onStart calls the subclass's onOAuthComplete
 * instead. The oauthStarted flag carries that choice through the saved-instance bundle, so a
 * recreated activity does not relaunch the flow. The start and resume counters live only in
 * memory.
 */
package com.facebook.workshared.integrations.oauth.activity;

import app.feed.OAuthLauncher;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

public abstract class WorkIntegrationOAuthActivity extends FbFragmentActivity {
    public int resumeCount;
    public int startCount;
    public boolean oauthStarted;
    public String oauthUrl;

    public abstract void onOAuthComplete();

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        if (bundle != null) {
            // Restores the flag so a recreated activity goes straight to onOAuthComplete on its
            // next start.
            this.oauthStarted = bundle.getBoolean("oauth_started");
        }
        this.oauthUrl = getIntent().getStringExtra("oauth_url");
    }

    public final void onStart() {
        super.onStart();
        this.startCount++;
        if (this.oauthStarted) {
            onOAuthComplete();
            return;
        }
        new OAuthLauncher().launch(Uri.parse(this.oauthUrl), this);
        this.oauthStarted = true;
    }

    public final void onResume() {
        super.onResume();
        this.resumeCount++;
        // A resume without a matching start finishes the activity
        if (this.resumeCount > this.startCount) {
            // Example: start 1 and resume 1, then a pause and resume with no stop between them,
            // gives resume 2 against start 1, so the activity closes.
            finish();
        }
    }

    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("oauth_started", this.oauthStarted);
    }
}
