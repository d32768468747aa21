/*
 * Handles account-link results for the in-page primary button placement. On each link it
 * dispatches an account-linked action when the status is UNLOCKED, then logs the action and
 * launches the subscription flow whatever the status was; errors are ignored.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableSet;

public final class AccountLinkActionHandler implements PlacementActionHandler {
    public static final ImmutableSet PRIMARY_BUTTON_PLACEMENTS = ImmutableSet.of("primary_button_in_page");
    public ScopedProvider2 injector;
    
    public AccountLinkActionHandler(InjectorContext injectorContext) {
        super();
        this.injector = new ScopedProvider2(3, injectorContext);
    }
    
    @Override
    public final ImmutableSet getSupportedPlacements() {
        return AccountLinkActionHandler.PRIMARY_BUTTON_PLACEMENTS;
    }

    @Override
    public final void onAccountLinked(Context context, String entityId, String sourceId, String status, String referenceId, Integer index, GSTModelShape1S0000000 model, String sessionId) {
        // The match ignores case, so unlocked also triggers the dispatch; status must not be null,
        // since equalsIgnoreCase is called on it.
        if(status.equalsIgnoreCase("UNLOCKED")) {
            ((IntentSink)ServiceLocator2.getInstance(0, 8411, this.injector)).dispatchAction("com.facebook.stonehenge.actions.ACCOUNT_LINKED_FROM_PAGE");
        }

        ((Logger)ServiceLocator2.getInstance(1, 33598, this.injector)).logAction(sessionId, sourceId, entityId);
        ((SubscriptionFlowLauncher)ServiceLocator2.getInstance(2, 33625, this.injector)).launch(context, null, referenceId, model, sessionId);
    }

    @Override
    public final void onError(String message, Throwable error) {
    }
}
