/*
 * Handles the result of the identity badge fetch. A non-null result with data logs a load success,
 * lets the container and Litho view wrap their content, renders an item component built from the
 * data asynchronously, and then calls hide on the container. A null result or missing data shows
 * the load error, as does a failure, which is also soft-reported with the throwable.
 */
package app.feed;

import android.view.ViewGroup;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.identitybadges.nux.IdentityBadgeNuxFetcher;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.LithoView;

public final class IdentityBadgeNuxCallback extends AbstractFutureCallback {
    public final IdentityBadgeNuxFetcher fetcher;

    public IdentityBadgeNuxCallback(IdentityBadgeNuxFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // onSuccess uses errorHandler without a null check, so it must be set before a result
        // arrives.
        if (graphQLResult == null || graphQLResult.data == null) {
            this.fetcher.errorHandler.showLoadError();
            return;
        }
        IdentityBadgesErrorHandler identityBadgesErrorHandler = this.fetcher.errorHandler;
        Object obj2 = graphQLResult.data;
        IdentityBadgesPresenter identityBadgesPresenter = identityBadgesErrorHandler.presenter;
        identityBadgesPresenter.logger.log(IdentityBadgesLogEvent.IDENTITY_BADGES_INFO_LOAD_SUCCEEDED, identityBadgesPresenter.loggingContext);
        ViewGroup.LayoutParams layoutParams = identityBadgesPresenter.container.getLayoutParams();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT; each view's params are updated in place and
        // set back so the new height takes effect.
        layoutParams.height = -2;
        identityBadgesPresenter.container.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = identityBadgesPresenter.lithoView.getLayoutParams();
        layoutParams2.height = -2;
        identityBadgesPresenter.lithoView.setLayoutParams(layoutParams2);
        LithoView lithoView = identityBadgesPresenter.lithoView;
        // The builder receives the result data, and the component it builds replaces the view's
        // content without reconciliation.
        ComponentBuilderCBuilderShape1_0S0400000 create = ItemComponentFactory.create(new ComponentContext2(identityBadgesPresenter.context));
        create.ADY(obj2);
        lithoView.setComponentAsyncWithoutReconciliation(create.ACv());
        identityBadgesPresenter.container.hide();
    }

    @Override
    public final void onFailure(Throwable th) {
        // Unlike onSuccess, the error handler is optional here, but the soft report is made either
        // way.
        if (this.fetcher.errorHandler != null) {
            this.fetcher.errorHandler.showLoadError();
        }
        this.fetcher.errorReporter.softReport("com.facebook.identitybadges.nux.IdentityBadgeNuxFetcher_graphFailure", "Failed to fetch backfill state", th);
    }
}
