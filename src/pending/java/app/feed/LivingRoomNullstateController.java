/*
 * Controller that shows a null-state component in a LithoView taken from its DonationEntry.
 * showNullstate renders a cached model at once, or fetches one by nullstateId and pageId;
 * NullstateFetchCallback then stores the model and calls renderNullstate. isPaused and isDisabled
 * decide visibility. pause hides the view and detaches its component tree, and onBind and
 * onDetached cancel any pending fetch.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.query.QueryString;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.LithoView;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;


public final class LivingRoomNullstateController extends BaseBonusButtonController {
    public ScopedProvider2 $ul_mInjectionContext;
    /**
     * When true, renderNullstate keeps the view hidden regardless of isPaused.
     */
    public boolean isDisabled;
    public boolean isPaused;
    public Object model;
    public String nullstateId;
    public String pageId;
    public ListenableFuture pendingFetch;
    public LithoView rootView;
    public DonationEntry entry;

    public LivingRoomNullstateController(InjectorContext injectorLike, ControllerHost controllerHost) {
        super(controllerHost);
        this.$ul_mInjectionContext = new ScopedProvider2(2, injectorLike);
    }

    @Override
    public final String getTag() {
        return "LivingRoomNullstateController";
    }

    @Override
    public final void onBind(Object obj, Object obj2, Object obj3) {
        DonationEntry donationEntry = (DonationEntry) obj;
        ListenableFuture listenableFuture = this.pendingFetch;
        if (listenableFuture != null) {
            // cancel(false) does not interrupt; NullstateFetchCallback checks isCancelled and
            // drops the result.
            listenableFuture.cancel(false);
        }
        View view = this.rootView;
        // Re-showing happens only when a root view was already taken. If rootView is null, the
        // bind only cancels the fetch and does not store the new entry.
        if (view != null) {
            // 8 is View.GONE. The old view is hidden and forgotten, so showNullstate takes a fresh
            // one from the new entry.
            view.setVisibility(8);
            this.rootView = null;
            this.entry = donationEntry;
            // While paused, the new entry is kept but nothing is shown.
            if (this.isPaused) {
                return;
            }
            showNullstate();
        }
    }

    @Override
    public final void setRenderer(Object obj) {
        this.entry = (DonationEntry) obj;
    }

    @Override
    public final void onDetached() {
        // Detaching clears the pause.
        this.isPaused = false;
        ListenableFuture listenableFuture = this.pendingFetch;
        if (listenableFuture != null) {
            listenableFuture.cancel(false);
        }
    }

    public final void pause() {
        this.isPaused = true;
        View view = this.rootView;
        // Nothing to do when there is no view or it is already GONE.
        if (view == null || view.getVisibility() == 8) {
            return;
        }
        // The component tree is detached before hiding the view.
        this.rootView.setComponentTree(null);
        this.rootView.setVisibility(8);
    }

    public final void showNullstate() {
        // The view is taken lazily from entry, which must already be set by setRenderer or onBind.
        if (this.rootView == null) {
            DonationEntry donationEntry = this.entry;
            Preconditions6.checkNotNull(donationEntry);
            this.rootView = (LithoView) donationEntry.getView();
        }
        // With no cached model and no nullstateId, nothing is fetched or rendered.
        if (this.model == null) {
            if (this.nullstateId != null) {
                QueryString query = new QueryString(177);
                query.addStringVariable(this.nullstateId, 69);
                query.addStringVariable(this.pageId, 132);
                GraphQLRequest2 request = GraphQLRequest2.of(query);
                this.pendingFetch = ((GraphQLService2) ServiceLocator2.getInstance(0, 8766, this.$ul_mInjectionContext)).submit(request);
                FutureCallbacks.addCallback(this.pendingFetch, new NullstateFetchCallback(this), (ExecutorService) ServiceLocator2.getInstance(1, 8293, this.$ul_mInjectionContext));
            }
        } else {
            // A cached model is rendered without a new request.
            renderNullstate(this);
        }
    }

    public static void renderNullstate(LivingRoomNullstateController livingRoomNullstateController) {
        // Reads the base class's boundEntry, not the entry field, and renders nothing when it is
        // null.
        DonationEntry donationEntry = (DonationEntry) ((BaseViewController) livingRoomNullstateController).boundEntry;
        if (donationEntry != null) {
            ComponentBuilderCBuilderShape1_0S0400000 componentBuilder = ItemComponentFactory.create(new ComponentContext2(donationEntry.getView().getContext()));
            componentBuilder.ADY(livingRoomNullstateController.model);
            ItemComponentFactory component = componentBuilder.ACv();
            LithoView lithoView = livingRoomNullstateController.rootView;
            if (lithoView != null) {
                // Sets the component without reconciliation.
                lithoView.setComponentWithoutReconciliation(component);
                View view = livingRoomNullstateController.rootView;
                if (view != null) {
                    // Disabled gives GONE. Otherwise, paused gives GONE and not paused gives
                    // VISIBLE. For example, isDisabled false and isPaused true gives 8.
                    view.setVisibility(livingRoomNullstateController.isDisabled ? 8 : !livingRoomNullstateController.isPaused ? 0 : 8);
                }
            }
        }
    }
}
