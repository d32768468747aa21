package X;

import app.feed.IntentExtras;
import app.feed.ServiceLocator2;
import app.feed.StonehengeOfferSheetFragment;

import android.os.Bundle;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.stonehenge.StonehengeShowOffersActivity;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes the offers fetched for a stonehenge page: a package is kept for the page (PageDataProvider)
 * and the page becomes the current one (PageInfo), and the screen shows the package's offer sheet
 * (StonehengeOfferSheetFragment, the page as publisher); no package, or a failed fetch, ends the
 * offers flow, which closes the screen.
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
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Bundle arguments = new Bundle();
        IntentExtras.putModel(arguments, "subscription_package", subscriptionPackage);
        arguments.putString("publisher_id", pageId);
        arguments.putString("entrypoint", entrypoint);
        StonehengeOfferSheetFragment sheet = new StonehengeOfferSheetFragment();
        sheet.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, sheet, "StonehengeOfferSheetFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void onFailure(Throwable t) {
        activity.listenerRegistry.notifyOffersFlowEnded(pageId);
    }
}
