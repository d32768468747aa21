/*
 * Starts account linking for a publisher and closes once the user comes back to this activity.
 * onActivityCreate reads the publisher_id, account_linking_token, url and entrypoint extras into
 * an AccountLinkingRequest and dispatches it as an AccountLinkingAction. onPause sets paused, so
 * the next onResume can tell a return from the first resume after creation. That later resume
 * posts a LinkingFlowFinishedEvent when the shared linking state's status is 2, then finishes the
 * activity.
 */
package com.facebook.instantarticles.paywall;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.AccountLinkingAction;
import X.AccountLinkingRequest;
import X.AccountLinkingState;
import X.ActionDispatcher;
import app.feed.ApplicationScopedHolder;
import app.feed.Constants;
import X.LinkingFlowFinishedEvent;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

public final class StonehengeCarouselFirstArticleWebRedirectAccountLinkingHelperActivity extends FbFragmentActivity {
    public ScopedProvider2 injector;
    public AccountLinkingState linkingState;
    public ApplicationScopedHolder linkingController;
    /**
     * Set by onPause and never cleared. The first onResume after creation sees false and leaves
     * the activity open.
     */
    public boolean paused;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        Intent intent = getIntent();
        // Needs injector, which injectDependencies sets from this activity's locator.
        ActionDispatcher dispatcher = (ActionDispatcher) ServiceLocator2.getService(0, 33562, this.injector);
        // Missing extras reach the request as null, because getStringExtra returns null for an
        // absent key.
        AccountLinkingRequest request = new AccountLinkingRequest(this, intent.getStringExtra("publisher_id"), intent.getStringExtra("account_linking_token"));
        request.url = intent.getStringExtra("url");
        request.entryPoint = intent.getStringExtra("entrypoint");
        request.linkingMode = Constants.DEFAULT;
        dispatcher.dispatch(new AccountLinkingAction(request));
    }

    @Override
    public final void injectDependencies(Bundle inBundle) {
        super.injectDependencies(inBundle);
        InjectorContext locator = ServiceLocator2.get(this);
        this.injector = new ScopedProvider2(1, locator);
        this.linkingState = AccountLinkingState.getInstance(locator);
        this.linkingController = ApplicationScopedHolder.getInstance(locator);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Returning from the browser: report a finished linking flow, then close.
        if (this.paused) {
            // Only status 2 posts the finished event. Any other status just closes the activity.
            if (this.linkingState.status == 2) {
                this.linkingController.post(new LinkingFlowFinishedEvent(this));
            }
            finish();
        }
    }
}
