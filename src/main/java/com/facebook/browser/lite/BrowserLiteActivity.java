/*
 * Hosts one BrowserLiteFragment in a FrameLayout built in code, and finishes itself when the close
 * broadcast arrives. onCreate makes the fragment only on a fresh start; after a restore the
 * framework has already re-added it, so it is looked up by the container id. The receiver is
 * registered in onCreate and unregistered in onDestroy, so each create pairs with one destroy.
 * Back goes to the fragment first and reaches the default handling only when the fragment
 * declines.
 */
package com.facebook.browser.lite;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import X.CloseHandler;

/**
 * The in-app browser: a screen that shows the intent's link in a BrowserLiteFragment. Back walks
 * the page's history; the browser closes on back past its first page or on X.CloseHandler's
 * close broadcast.
 */
public class BrowserLiteActivity extends Activity {
    public BrowserLiteFragment browserFragment;
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // After recreation, findFragmentById finds the restored fragment only because the
        // container gets this same id again.
        container.setId(com.facebook.lasso.R.id.browser_lite_fragment_container);
        setContentView(container);
        if (savedInstanceState == null) {
            browserFragment = new BrowserLiteFragment();
            getFragmentManager().beginTransaction().add(container.getId(), browserFragment).commit();
            getFragmentManager().executePendingTransactions();
        } else {
            browserFragment = (BrowserLiteFragment) getFragmentManager().findFragmentById(container.getId());
        }
        IntentFilter filter = new IntentFilter(CloseHandler.ACTION_CLOSE_BROWSER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 a receiver registered in code must state whether it is exported; not
            // exported means other apps cannot send it the close broadcast.
            registerReceiver(closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(closeReceiver, filter);
        }
    }

    @Override
    public void onBackPressed() {
        if (browserFragment == null || !browserFragment.handleBackPress(false)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }
}
