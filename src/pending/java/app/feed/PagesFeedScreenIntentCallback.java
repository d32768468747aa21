/*
 * Receives the result of a screen intent query, stores the returned intent on the feed screen
 * fragment and calls onScreenIntentLoaded. A failure is reported as an error through the
 * fragment's injection scope. A null result or a missing nested field is reported as a warning
 * through the provider holder and leaves the fragment unchanged.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.pages.common.adminconsumption.feed.PagesFeedScreenFragment;

public final class PagesFeedScreenIntentCallback implements ResultCallback {
    public final ExpirationProviderHolder providerHolder;
    public final FragmentHolder fragmentHolder;

    public PagesFeedScreenIntentCallback(ExpirationProviderHolder providerHolder, FragmentHolder fragmentHolder) {
        this.providerHolder = providerHolder;
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public final void onFailure(Throwable t) {
        ((ErrorReporter2) ServiceLocator2.get(1, 41602, this.fragmentHolder.fragment.injectionScope)).reportError("pages_feed_screen_fragment", "Pages Feed fails to fetch screen intent", t);
    }

    @Override
    public final void onSuccess(Object input) {
        GraphQLResult graphQLResult = (GraphQLResult) input;
        // Each level of the nested result is checked before use, so a partial response produces a
        // warning rather than an exception.
        if (graphQLResult == null || graphQLResult.data == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(1241) == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(1241).AHr(110) == null) {
            ((ErrorReporter2) ServiceLocator2.get(1, 41602, this.providerHolder.provider)).reportWarning("pages_feed_screen_intent_fetcher", "Pages Feed receives null screen intent");
            return;
        }
        FragmentHolder fragmentHolder = this.fragmentHolder;
        GSTModelShape1S0000000 screenIntentModel = ((GSTModelShape1S0000000) graphQLResult.data).AHd(1241);
        PagesFeedScreenFragment pagesFeedScreenFragment = fragmentHolder.fragment;
        // The intent is stored on the fragment before onScreenIntentLoaded is called with it.
        pagesFeedScreenFragment.screenIntent = screenIntentModel.AHr(110);
        PagesFeedScreenFragment.onScreenIntentLoaded(pagesFeedScreenFragment);
    }
}
