/*
 * Completion callback for a follow-up feed unit fetch. A failure is only logged under
 * FollowUpFetcher's tag. On success the held story's AFA is called first, and then the fetched
 * unit may be presented with the request's attachment.
 */
package app.feed;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape6S0100000;

public final class FetchFollowUpCallback extends BaseOperationCallback {
    public final FollowUpFetcher parent;
    public final StoryHolder callback;
    public final AttachmentPair2 request;

    @Override
    public final void onFailure(ServiceException exception) {
        Logger2.error(FollowUpFetcher.TAG, "Exception during fetch follow up feed unit", exception);
    }

    @Override
    public final void onSuccess(Object object) {
        OperationResult result = (OperationResult) object;
        FollowUpFetcher ref = this.parent;
        ((GraphQLStory) this.callback.value).AFA();
        FeedUnit unit = (FeedUnit) result.getResultData();
        // Present the fetched unit unless it carries the type tag while the monitor reports busy.
        boolean shouldPresent;
        // A null result skips presentation entirely.
        if (unit == null) {
            shouldPresent = false;
        } else if (!GQLTypeModelWTreeShape6S0100000.A09(unit, -1863276104) || !((BusyStateMonitor) ServiceLocator2.getInstance(0, 8458, ref.injector)).isBusy()) {
            shouldPresent = true;
        } else {
            shouldPresent = false;
        }

        if (shouldPresent) {
            AttachmentPair2 pending = this.request;
            // The presenter is looked up through the pending request's store injector, not the
            // fetcher's, and receives the original attachment together with the new unit.
            UnitPresenter.present((UnitPresenter) ServiceLocator2.getInstance(6, 17255, pending.store.injector), pending.attachment, unit, null, true);
        }

    }

    public FetchFollowUpCallback(FollowUpFetcher ref, StoryHolder callback, AttachmentPair2 request) {
        this.parent = ref;
        this.callback = callback;
        this.request = request;
    }
}
