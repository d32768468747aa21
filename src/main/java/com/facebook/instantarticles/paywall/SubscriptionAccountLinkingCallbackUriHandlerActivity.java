/*
 * Receives the account-linking callback, maps its result extra to a status, posts a
 * LinkingResultEvent and finishes. Before finishing, onPreFinish checks the shared
 * AccountLinkingState. In DEFAULT state it asks the CloseHandler to close this activity. In
 * PENDING state it resolves the linking browser's close URI through the IntentFactory and launches
 * the resulting intent. injectDependencies fills every field that both methods read.
 */
package com.facebook.instantarticles.paywall;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.AccountLinkingState;
import app.feed.ApplicationScopedHolder;
import X.CloseHandler;
import app.feed.Constants;
import app.feed.IntentFactory;
import app.feed.IntentLauncher;
import X.LinkingResultEvent;
import app.feed.StringUtil;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

public final class SubscriptionAccountLinkingCallbackUriHandlerActivity extends FbFragmentActivity {
    public CloseHandler closeHandler;
    public ScopedProvider2 injector;
    public AccountLinkingState linkingState;
    public ApplicationScopedHolder resultLogger;

    @Override
    public final void onPreFinish() {
        // Any state other than DEFAULT or PENDING skips both actions and only runs the base
        // pre-finish.
        if (this.linkingState.state == Constants.DEFAULT) {
            this.closeHandler.close(this);
        } else if (this.linkingState.state == Constants.PENDING) {
            // The IntentFactory comes from the scoped provider, and this activity is the launch
            // context.
            IntentLauncher.launch(((IntentFactory) ServiceLocator2.getService(0, 41987, this.injector)).getIntentForUri(this, "fb://stonehenge_account_linking_browser/close"), this);
        }
        super.onPreFinish();
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        String result = getIntent().getStringExtra("result");
        // Stays null for a missing or empty result, and for any word outside the five below, so
        // the posted event can carry null.
        String status = null;
        if (!StringUtil.isEmpty(result)) {
            // Matching ignores case, but the stored status is always the upper-case constant. For
            // example, "locked" becomes "LOCKED".
            if (result.equalsIgnoreCase("ABANDONED")) {
                status = "ABANDONED";
            } else if (result.equalsIgnoreCase("CANCELLED")) {
                status = "CANCELLED";
            } else if (result.equalsIgnoreCase("FAILED")) {
                status = "FAILED";
            } else if (result.equalsIgnoreCase("LOCKED")) {
                status = "LOCKED";
            } else if (result.equalsIgnoreCase("UNLOCKED")) {
                status = "UNLOCKED";
            }
        }
        // The event is posted before finish, so onPreFinish runs after the result has been
        // reported.
        this.resultLogger.post(new LinkingResultEvent(status));
        finish();
    }

    @Override
    public final void injectDependencies(Bundle inBundle) {
        super.injectDependencies(inBundle);
        InjectorContext locator = ServiceLocator2.get(this);
        this.injector = new ScopedProvider2(1, locator);
        this.resultLogger = ApplicationScopedHolder.getInstance(locator);
        this.linkingState = AccountLinkingState.getInstance(locator);
        this.closeHandler = CloseHandler.getInstance(locator);
    }
}
