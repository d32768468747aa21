package X;

import app.feed.ServiceLocator2;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.stonehenge.StonehengeShowOffersActivity;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes the offers fetched for a stonehenge page: a package is kept for the page (PageDataProvider)
 * and the page becomes the current one (PageInfo); no package, or a failed fetch, ends the offers
 * flow, which closes the screen.
 */
public final class ShowOffersFetchCallback implements FutureCallback<Object> {
    private final StonehengeShowOffersActivity activity;
    private final String pageId;
    private final String entrypoint;

    public ShowOffersFetchCallback(StonehengeShowOffersActivity activity, String pageId, String entrypoint) {
        this.activity = activity;
        this.pageId = pageId;
        this.entrypoint = entrypoint;
    }

    @Override
    public void onSuccess(Object result) {
        Object subscriptionPackage = result instanceof GraphQLResult ? ((GraphQLResult) result).data : null;
        if (subscriptionPackage == null || pageId == null) {
            activity.listenerRegistry.notifyOffersFlowEnded(pageId);
            return;
        }
        activity.pageDataProvider.put(pageId, subscriptionPackage);
        PageInfo.getInstance(ServiceLocator2.get(activity)).pageId = pageId;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.listenerRegistry.notifyOffersFlowEnded(pageId);
    }
}
