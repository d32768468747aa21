/*
 * Wraps a view that shows a recirculation ad block. The constructor inflates the ad layout into
 * its container, sizes the card from the screen width, finds the sponsor and placeholder views,
 * computes a content size and reads the ads-enabled flag once. bindData sends an ad model to the
 * lifecycle delegate and to an attachment listener when one is set. The save and restore hooks
 * unregister and register visibility tracking and record metrics against placementId. Services are
 * fetched from the scoped injector on each call rather than kept in fields.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbFrameLayout;
import com.facebook.richdocument.view.widget.RichTextView;

/**
 * View holder for a recirculation ad block.
 */
public final class RecirculationAdViewHolder extends BaseViewWrapper implements VisibilityAware, AttachmentBinderReceiver {

    public final APAProviderShape0S0000000 recirculationProvider;
    public final APAProviderShape0S0000000 displayDataProvider;
    public final View adBlockView;
    public final RichTextView sponsorTextView;
    public final View adPlaceholderView;
    public final int contentWidth;
    public final int contentHeight;
    /**
     * Made once per holder and passed to the visibility tracker on each registration.
     */
    public final ViewVisibilityListener visibilityListener = new AdBlockVisibilityListener(this);
    public Bundle savedState;
    public BaseViewImpl lifecycleDelegate;
    public StoryAttachmentBinder adListener;
    public int position;
    public int storyIndex;
    public String trackingUrl;
    public String placementId;
    public String adId;
    public String articleId;
    public String storyToken;
    public String adType;

    public boolean adsEnabled;
    public boolean adShown = false;
    public boolean visibilityTracked = false;

    public ScopedProvider2 injector;

    public RecirculationAdViewHolder(InjectorContext injectorContext, View view) {
        super(view);
        this.injector = new ScopedProvider2(8, injectorContext);
        this.displayDataProvider = new APAProviderShape0S0000000(injectorContext, 765);
        this.recirculationProvider = new APAProviderShape0S0000000(injectorContext, 764);

        // The cast needs the container view to be an FbFrameLayout; the ad layout is inflated into
        // it right after.
        FbFrameLayout adContainer = (FbFrameLayout) view.findViewById(R.id.richdocument_recirculation_ad_block_container);

        LayoutInflater.from(getContext()).inflate(R.layout.ia_redesigned_recirculation_ad_block, adContainer);

        View adCard = view.findViewById(R.id.richdocument_recirculation_ad_block_card);
        if (adCard != null) {
            // The card spans 92% of the screen width
            int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
            double fixedWidth = screenWidth * 0.92;
            ViewGroup.LayoutParams layoutParams = adCard.getLayoutParams();
            Preconditions6.checkNotNull(layoutParams);
            // For a 1080-pixel-wide screen this gives 993.6, which the int cast truncates to 993.
            layoutParams.width = (int) fixedWidth;
        }

        Preconditions6.checkNotNull(adContainer);
        // The block view is looked up inside the container, so the inflated layout has to contain
        // it.
        this.adBlockView = adContainer.findViewById(R.id.richdocument_recirculation_ad_block);
        Preconditions6.checkNotNull(adBlockView);

        this.sponsorTextView = (RichTextView) adBlockView.findViewById(R.id.richdocument_native_ad_sponsor_placeholder);
        Preconditions6.checkNotNull(adBlockView);
        this.adPlaceholderView = adBlockView.findViewById(R.id.richdocument_native_ad_placeholder);

        BlockViewModel viewModel = new BlockViewModel((DimensionHelper) ServiceLocator2.getService(0, 33667, injector));
        this.bindingHandler = new BlockConfig(viewModel, null, null, null);

        RichTextView sponsor = this.sponsorTextView;
        if (sponsor != null) {
            GridLayoutHelper gridHelper = (GridLayoutHelper) ServiceLocator2.getService(1, 33639, injector);
            // The same extra-small grid unit is applied to all four sides.
            gridHelper.setGridUnit(sponsor,
                    R.id.richdocument_ham_xs_grid_unit,
                    R.id.richdocument_ham_xs_grid_unit,
                    R.id.richdocument_ham_xs_grid_unit,
                    R.id.richdocument_ham_xs_grid_unit);
        }

        DimensionHelper dimHelper = (DimensionHelper) ServiceLocator2.getService(0, 33667, injector);
        int paddingTotal = dimHelper.getPixelSize(R.id.richdocument_ham_margin_left) + dimHelper.getPixelSize(R.id.richdocument_ham_margin_right);
        // Screen width minus the left and right margins; a 1080 screen with two 24-pixel margins
        // gives 1032.
        this.contentWidth = getContext().getResources().getDisplayMetrics().widthPixels - paddingTotal;
        // The height keeps a 1.91:1 ratio and is truncated, so 1032 / 1.91 = 540.3 gives 540.
        this.contentHeight = (int) (this.contentWidth / 1.91f);

        // Read only at construction, so a later config change does not affect this holder.
        this.adsEnabled = ((AdsConfig) ServiceLocator2.getService(4, 25833, injector)).isEnabled();
    }

    public final void releaseAd() {
        VideoMetricsTracker tracker = (VideoMetricsTracker) ServiceLocator2.getService(3, 33752, injector);
        // Uses whatever placementId holds at the time; the field is only read in this code.
        tracker.markFinished(placementId);
    }

    public final void trackAdView() {
        AdsRequestDispatcher dispatcher = (AdsRequestDispatcher) ServiceLocator2.getService(6, 33661, injector);
        // Sends the request for adId before logging the impression. articleId and storyToken come
        // from the last bindData and may be null if it never ran.
        dispatcher.dispatch(new AdRequest(adId));
        AdImpressionTracker impressionTracker = (AdImpressionTracker) ServiceLocator2.getService(7, 33753, injector);
        getContext();
        impressionTracker.logImpression(trackingUrl, adId, placementId, articleId, storyToken);
    }

    public final void startVisibilityTracking() {
        // Returns early when ads are disabled, tracking is already registered, the block view is
        // missing or no delegate is set; the flag prevents the view from being registered twice.
        if (!adsEnabled || visibilityTracked || adBlockView == null || lifecycleDelegate == null) {
            return;
        }
        ViewVisibilityTracker tracker = (ViewVisibilityTracker) ServiceLocator2.getService(5, 33568, injector);
        BottomSheetOptions trackingOptions = new BottomSheetOptions(Constants.DEFAULT, 1);
        tracker.registerView(adBlockView, trackingOptions, visibilityListener, 0.0F, false);
        visibilityTracked = true;
    }

    public final void bindData(AdBlockBuilder data) {
        // Without a lifecycle delegate the whole bind is skipped, including the listener render.
        if (lifecycleDelegate == null) {
            return;
        }

        Bundle currentSavedState = savedState;
        // State kept by onRestoreState is handed on only when the incoming data has none of its
        // own.
        if (currentSavedState != null && data.savedState == null) {
            data.savedState = currentSavedState;
        }

        NativeAdModel adModel = new NativeAdModel(data);
        GraphQLStory story = adModel.story;
        storyToken = (story == null) ? null : story.AFA();

        AdsConfig adsConfig = (AdsConfig) ServiceLocator2.getService(4, 25833, injector);
        // When ads are disabled, articleId keeps its previous value instead of taking this
        // model's.
        if (!adsConfig.isDisabled()) {
            articleId = adModel.articleId;
        }

        StoryAttachmentRenderer listener = adListener;
        // The listener renders only when a listener, a story and an articleId are all present.
        if (listener != null && adModel.story != null && articleId != null) {
            listener.render(getView(), new AdRenderRequest(adModel.story, articleId, adModel.storyToken));
        }

        StoryBindCallback callback = new StoryBindCallback(this, adModel);
        // The callback is installed before bind, so it is in place while the delegate binds the
        // model.
        lifecycleDelegate.setCallback(callback);
        lifecycleDelegate.bind(adModel);
    }

    @Override
    public final int getPosition() {
        return position;
    }

    @Override
    public final void onRestoreState(Bundle state) {
        super.onRestoreState(state);
        // Kept so that the next bindData can pass it on to the data.
        savedState = state;
        VideoMetricsTracker tracker = (VideoMetricsTracker) ServiceLocator2.getService(3, 33752, injector);
        tracker.recordRendered(placementId);
        // Called after the rendered metric, re-registering the block if onSaveState unregistered
        // it.
        startVisibilityTracking();
        BaseViewImpl delegate = lifecycleDelegate;
        if (delegate != null) {
            delegate.restoreState(state);
        }
    }

    @Override
    public final void onSaveState(Bundle state) {
        super.onSaveState(state);
        VideoMetricsTracker tracker = (VideoMetricsTracker) ServiceLocator2.getService(3, 33752, injector);
        tracker.recordReady(placementId);
        if (adsEnabled && adBlockView != null) {
            ViewVisibilityTracker vvTracker = (ViewVisibilityTracker) ServiceLocator2.getService(5, 33568, injector);
            vvTracker.unregisterView(adBlockView);
            // Clearing the flag lets startVisibilityTracking register the view again on restore.
            visibilityTracked = false;
        }
        BaseViewImpl delegate = lifecycleDelegate;
        if (delegate != null) {
            delegate.saveState(state);
        }
    }

    @Override
    public final void onStateSaved(Bundle state) {
        // Resets the shown and tracked flags and makes the sponsor and placeholder views visible
        // again for the next use.
        adShown = false;
        visibilityTracked = false;

        BaseViewImpl delegate = lifecycleDelegate;
        if (delegate != null) {
            delegate.stateSaved();
        }

        View sponsorView = sponsorTextView;
        if (sponsorView != null) {
            sponsorView.setVisibility(View.VISIBLE);
        }
        View placeholder = adPlaceholderView;
        if (placeholder != null) {
            placeholder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAttachmentBound(StoryAttachmentBinder attachmentBinder) {
        // Stored for bindData, which renders through it once a story and an articleId are
        // available.
        this.adListener = attachmentBinder;
    }
}
