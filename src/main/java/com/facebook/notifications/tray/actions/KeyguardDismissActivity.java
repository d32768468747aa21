package com.facebook.notifications.tray.actions;

import android.app.Activity;
import android.app.KeyguardManager;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Shown over the lock screen to ask for it to be dismissed; when it is, tells the ResultReceiver
 * under "KEY_RECEIVER" (the push action waiting to run) and finishes. If the user cancels, the
 * action does not run.
 */
public class KeyguardDismissActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowWhenLocked(true);
        final ResultReceiver receiver = getIntent().getParcelableExtra("KEY_RECEIVER");
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        keyguardManager.requestDismissKeyguard(this, new KeyguardManager.KeyguardDismissCallback() {
            @Override
            public void onDismissSucceeded() {
                if (receiver != null) {
                    receiver.send(RESULT_OK, null);
                }
                finish();
            }

            @Override
            public void onDismissCancelled() {
                finish();
            }

            @Override
            public void onDismissError() {
                finish();
            }
        });
    }
}
