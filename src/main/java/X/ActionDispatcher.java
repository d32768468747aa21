package X;

import android.content.Intent;
import android.net.Uri;

import app.feed.InjectorContext;
import app.feed.IntentLauncher;

/**
 * Runs the subscription account-linking actions (binding 33562): a linking action opens the
 * publisher's linking page, with the linking token, and marks the flow started.
 */
public final class ActionDispatcher {
    private final InjectorContext injector;

    public ActionDispatcher(InjectorContext injector) {
        this.injector = injector;
    }

    /** A request with no page to open starts nothing. */
    public void dispatch(AccountLinkingAction action) {
        AccountLinkingRequest request = action.request;
        if (request.url == null) {
            return;
        }
        Uri.Builder page = Uri.parse(request.url).buildUpon();
        if (request.accountLinkingToken != null) {
            page.appendQueryParameter("account_linking_token", request.accountLinkingToken);
        }
        if (request.entryPoint != null) {
            page.appendQueryParameter("entrypoint", request.entryPoint);
        }
        AccountLinkingState.getInstance(injector).start(request);
        IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, page.build()), request.context);
    }
}
