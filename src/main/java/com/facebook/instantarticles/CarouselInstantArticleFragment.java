/*
 * Presents one article as a page inside a swipeable carousel, using a StoryPresenter as its
 * document controller. Page callbacks drive tracking: selection and resume restart the horizontal
 * and vertical viewability trackers and the controller, while deselection and stop pause them,
 * each gated on the controller's state. setDelegate has to run before onPageSelected for the
 * carousel's shared collapsing header and share bar to be bound to this page, because it is what
 * fills those fields from a CarouselPagerBridge. As a TouchGuard, the page decides whether a touch
 * belongs to it, using the recycler view captured in onViewCreated and cleared in A0t.
 */
package com.facebook.instantarticles;

import app.feed.InjectorContext;
import app.feed.ActivityEvent;
import app.feed.AdEventTracker;
import app.feed.AdsRequestDispatcher;
import app.feed.BaseBottomSheetFragment;
import app.feed.BaseFragment;
import app.feed.CameraCapabilities;
import app.CarouselFooterItem;
import app.feed.CarouselPagerBridge;
import app.CarouselPreviewItem;
import app.CollapsingHeaderView;
import app.ComponentFactory;
import app.feed.Constants;
import app.feed.EventDispatcher;
import app.HeaderController;
import app.feed.InstantArticlesDelegateImpl;
import app.feed.Logger;
import app.feed.PagerSource;
import app.feed.RichDocumentController;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.StoryAttachmentBinder;
import app.StoryPresenter;
import X.TouchGuard;
import app.feed.ViewReferenceHolder;
import app.ViewabilityListener;
import app.ViewabilitySession;
import app.ViewabilityTracker;
import app.ViewabilityTrackers;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.analytics.viewpoint.managers.FBDialogFragmentViewpointLifecycleController;
import com.facebook.analytics.viewpoint.managers.FBFragmentViewpointLifecycleController;
import com.facebook.instantarticles.view.InstantArticlesCollapsingHeader;
import com.facebook.instantarticles.view.ShareBar;
import com.facebook.lasso.R;
import com.facebook.richdocument.PageableRichDocumentPresenter;
import com.facebook.richdocument.view.widget.InstantArticlesDocumentLoadingProgressIndicator;
import com.facebook.richdocument.view.widget.RichDocumentRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarouselInstantArticleFragment extends PageableRichDocumentPresenter implements TouchGuard {
    /**
     * Set true in onPageSelected; nothing in this class sets it back to false.
     */
    public boolean activated;
    /**
     * Header owned by the carousel's dialog fragment and shared by its pages; it stays null until
     * setDelegate receives a CarouselPagerBridge.
     */
    public CollapsingHeaderView collapsingHeader;
    public EventDispatcher eventDispatcher;
    public ScopedProvider2 scopedProvider;
    /**
     * Held only between onViewCreated and A0t; shouldIntercept returns false while it is null.
     */
    public RecyclerView recyclerView;
    public PagerSource pagerSource;
    public ShareBar shareBar;
    /**
     * The same object that createPresenter returns; A0x and onPageSelected cast it to
     * RichDocumentController and HeaderController to set its listener and header.
     */
    public StoryPresenter storyPresenter;

    // Stops the controller and both viewability trackers while the document is in state 2.
    private void pauseTracking() {
        if (this.presenter != null && this.presenter.state == 2) {
            if (this.presenter != null) {
                this.presenter.onPauseTracking();
            }
            // Both active flags are cleared first, so the checks below always pass and each
            // tracker's session is stopped; resumeTracking reads the same flags.
            ViewabilityTrackers trackers = (ViewabilityTrackers) ServiceLocator2.getInstance(6, 33624, this.scopedProvider);
            trackers.getVerticalTracker().active = false;
            trackers.getHorizontalTracker().active = false;
            ViewabilityTrackers currentTrackers = (ViewabilityTrackers) ServiceLocator2.getInstance(6, 33624, this.scopedProvider);
            ViewabilityTracker verticalTracker = currentTrackers.getVerticalTracker();
            if (!verticalTracker.active) {
                verticalTracker.session.stop();
            }
            ViewabilityTracker horizontalTracker = currentTrackers.getHorizontalTracker();
            if (!horizontalTracker.active) {
                horizontalTracker.session.stop();
            }
        }
    }

    // Restarts both viewability trackers and the controller while the document is in state 1 or 3.
    private void resumeTracking() {
        if (this.presenter != null && (this.presenter.state == 1 || this.presenter.state == 3)) {
            // The flags are set before the checks, so both sessions restart from their own
            // savedState. Only then is the controller resumed, the reverse of the order in
            // pauseTracking.
            ViewabilityTrackers trackers = (ViewabilityTrackers) ServiceLocator2.getInstance(6, 33624, this.scopedProvider);
            trackers.getVerticalTracker().active = true;
            trackers.getHorizontalTracker().active = true;
            ViewabilityTrackers currentTrackers = (ViewabilityTrackers) ServiceLocator2.getInstance(6, 33624, this.scopedProvider);
            ViewabilityTracker verticalTracker = currentTrackers.getVerticalTracker();
            if (verticalTracker.active) {
                ViewabilitySession session = verticalTracker.session;
                session.start(session.savedState);
            }
            ViewabilityTracker horizontalTracker = currentTrackers.getHorizontalTracker();
            if (horizontalTracker.active) {
                ViewabilitySession session = horizontalTracker.session;
                session.start(session.savedState);
            }
            if (this.presenter != null) {
                this.presenter.onResumeTracking();
            }
        }
    }

    @Override
    public final void A0x(Bundle bundle) {
        super.A0x(bundle);
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        // Every ServiceLocator2 lookup in this class reads this provider, so the page callbacks
        // and tracking helpers rely on A0x having run first.
        this.scopedProvider = new ScopedProvider2(7, serviceLocator);
        this.eventDispatcher = EventDispatcher.getInstance(serviceLocator);
        ViewabilityTracker horizontalTracker = ((ViewabilityTrackers) ServiceLocator2.getInstance(6, 33624, this.scopedProvider)).getHorizontalTracker();
        // Each tracker is added as a document listener twice: once through its own listener and
        // once wrapped in a ViewabilityListener.
        addDocumentListener(horizontalTracker.listener);
        addDocumentListener(new ViewabilityListener(horizontalTracker));
        ViewabilityTracker verticalTracker = ((ViewabilityTrackers) ServiceLocator2.getInstance(6, 33624, this.scopedProvider)).getVerticalTracker();
        addDocumentListener(verticalTracker.listener);
        addDocumentListener(new ViewabilityListener(verticalTracker));
        // Only while CameraCapabilities reports previewing is a StoryAttachmentBinder tied to a
        // viewpoint lifecycle controller and set as the controller's listener.
        if (((CameraCapabilities) ServiceLocator2.getInstance(5, 16495, this.scopedProvider)).isPreviewing()) {
            StoryAttachmentBinder storyAttachmentBinder = (StoryAttachmentBinder) ServiceLocator2.getInstance(4, 33559, this.scopedProvider);
            if (this != null) {
                ActivityEvent activityEvent = null;
                // The kind of viewpoint controller follows the fragment type, plain fragment or
                // bottom sheet; for any other type the binder gets no lifecycle controller.
                if ((Object) this instanceof BaseFragment) {
                    activityEvent = new FBFragmentViewpointLifecycleController((BaseFragment) (Object) this);
                } else if ((Object) this instanceof BaseBottomSheetFragment) {
                    activityEvent = new FBDialogFragmentViewpointLifecycleController((BaseBottomSheetFragment) (Object) this);
                }
                if (activityEvent != null) {
                    activityEvent.listener = storyAttachmentBinder;
                }
            }
            ((RichDocumentController) this.storyPresenter).listener = (StoryAttachmentBinder) ServiceLocator2.getInstance(4, 33559, this.scopedProvider);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Kept for the hit test in shouldIntercept; findViewById yields null if the layout has no
        // view with this id.
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
    }

    @Override
    public final RichDocumentController createPresenter() {
        // The controller is stored as well as returned, so page callbacks can reach its header and
        // listener fields.
        this.storyPresenter = new StoryPresenter();
        return this.storyPresenter;
    }

    @Override
    public final Map getAnalyticsExtras() {
        // The article id comes from A0A through the delegate helper, the same value getArticleId
        // returns.
        String globalIaShareActorId = InstantArticlesDelegateImpl.getGlobalIaShareActorId(this.A0A);
        Map hashMap = new HashMap();
        hashMap.put("instant_article_id", globalIaShareActorId);
        return hashMap;
    }

    public final int getPopoverContainerId() {
        return R.id.embedded_popover_fragment_container;
    }

    @Override
    public final List getExtraItems() {
        // Two extra items in fixed order, preview then carousel footer; InstantArticleFragment
        // returns the same list with a different footer.
        List arrayList = new ArrayList();
        arrayList.add(new CarouselPreviewItem());
        arrayList.add(new CarouselFooterItem());
        return arrayList;
    }

    @Override
    public final String getArticleId() {
        return InstantArticlesDelegateImpl.getGlobalIaShareActorId(this.A0A);
    }

    @Override
    public final boolean onBackPressed() {
        // The base handling runs unless all three hold: the fragment is added, its child back
        // stack is non-empty, and the upsell meter popover is present.
        if (!isAdded() || getChildFragmentManager().getBackStackEntryCount() <= 0 || getChildFragmentManager().findFragmentByTag("popover_upsell_meter_fragment") == null) {
            return super.onBackPressed();
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The inclusive pop removes the upsell entry and any entries above it. The close is then
        // logged and the press reported as handled.
        childFragmentManager.popBackStack("popover_upsell_meter_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ((Logger) ServiceLocator2.getInstance(3, 33598, this.scopedProvider)).log(ComponentFactory.createEvent(Constants.POPOVER_TYPE));
        return true;
    }

    @Override
    public final void onPageSelected() {
        super.onPageSelected();
        // resumeTracking does nothing unless the controller is in state 1 or 3, so selecting a
        // page before its document reaches those states leaves tracking off.
        resumeTracking();
        // A header can only be bound when setDelegate received a CarouselPagerBridge and a
        // controller exists.
        if (!(this.collapsingHeader == null || this.presenter == null)) {
            // shareBar was found inside the same header by setDelegate, so it is set whenever
            // collapsingHeader is.
            this.shareBar.setRichDocumentInfo((AdEventTracker) ServiceLocator2.getInstance(1, 33769, this.scopedProvider));
            InstantArticlesDocumentLoadingProgressIndicator progressIndicator = this.collapsingHeader.progressIndicator;
            if (progressIndicator != null) {
                progressIndicator.hide();
            }
            ((HeaderController) this.storyPresenter).header = this.collapsingHeader;
            if (this.collapsingHeader instanceof InstantArticlesCollapsingHeader) {
                ((InstantArticlesCollapsingHeader) this.collapsingHeader).setRecyclerView(((RichDocumentController) this.storyPresenter).recyclerView);
                EventDispatcher eventDispatcher = this.eventDispatcher;
                AdsRequestDispatcher adsRequestDispatcher = (AdsRequestDispatcher) ServiceLocator2.getInstance(2, 33661, this.scopedProvider);
                // The dispatcher's two subscribers are unregistered from their previous bus, if
                // there is one, before joining the AdsRequestDispatcher, so repeated selections do
                // not leave them on an old bus.
                if (eventDispatcher.eventBus != null) {
                    eventDispatcher.eventBus.unregister(eventDispatcher.primarySubscriber);
                    eventDispatcher.eventBus.unregister(eventDispatcher.secondarySubscriber);
                }
                eventDispatcher.eventBus = adsRequestDispatcher;
                adsRequestDispatcher.register(eventDispatcher.primarySubscriber);
                eventDispatcher.eventBus.register(eventDispatcher.secondarySubscriber);
            }
        }
        this.activated = true;
    }

    @Override
    public final void onPageDeselected() {
        // Tracking pauses before the base deselection runs, mirroring onPageSelected, where it
        // resumes after the base call.
        pauseTracking();
        super.onPageDeselected();
        // Dropping the header reference lets the next selected page take over the shared header.
        if (this.presenter != null) {
            ((HeaderController) (StoryPresenter) this.presenter).header = null;
        }
    }

    @Override
    public final void onPageStop() {
        // Stop and resume follow the same order as deselect and select: pause before the base
        // call, resume after it.
        pauseTracking();
        super.onPageStop();
    }

    @Override
    public final void onPageResume() {
        super.onPageResume();
        resumeTracking();
    }

    // Touches are taken while a referenced view is shown or when they land on the recycler view's content.
    @Override
    public final boolean shouldIntercept(MotionEvent motionEvent) {
        boolean intercept = true;
        // With recyclerView null, or with no referenced view and the touch outside every child,
        // the result is false. Touch coordinates are truncated to int for the hit test.
        if (this.recyclerView != null && (((ViewReferenceHolder) ServiceLocator2.getInstance(0, 33657, this.scopedProvider)).getView() != null || RichDocumentRecyclerView.isPointOverChild(this.recyclerView, (int) motionEvent.getX(), (int) motionEvent.getY()))) {
            return intercept;
        }
        intercept = false;
        return intercept;
    }

    @Override
    public final String getAnalyticsName() {
        return "native_article_story";
    }

    @Override
    public final void A0t() {
        // Clearing the reference before base teardown makes shouldIntercept return false from here
        // on.
        this.recyclerView = null;
        super.A0t();
    }

    @Override
    public final void setDelegate(PagerSource pagerSource) {
        // Only a CarouselPagerBridge supplies the header; any other non-null source is ignored and
        // the fields keep their values.
        if (pagerSource instanceof CarouselPagerBridge) {
            this.pagerSource = pagerSource;
            this.collapsingHeader = (CollapsingHeaderView) ((CarouselPagerBridge) pagerSource).dialogFragment.header;
            this.shareBar = (ShareBar) this.collapsingHeader.findViewById(R.id.share_bar);
        } else if (pagerSource == null && this.presenter != null) {
            ((HeaderController) (StoryPresenter) this.presenter).header = null;
        }
    }
}
