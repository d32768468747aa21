/*
 * Follows the same steps as WebViewBlockFetchResultTask for results that arrive through
 * AdFetchCallback. It updates the debug state, notifies the native controller, validates with the
 * flag set to true, then either logs the error or caches the model in the injected AdCacheLookup.
 * It then sets the model on the presenter. On success it also records the wrapper's target URL as
 * the ad id in the debug state.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class WebViewBlockFetchTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.view.WebViewBlockViewImpl$17$1";
    public final AdFetchCallback owner;
    public final GSTModelShape1S0000000 model;

    public WebViewBlockFetchTask(AdFetchCallback adFetchCallback, GSTModelShape1S0000000 gSTModelShape1S0000000) {
        owner = adFetchCallback;
        model = gSTModelShape1S0000000;
    }

    @Override
    public final void run() {
        AdLoadingDebugState debugState = (AdLoadingDebugState) ServiceLocator2.get(7, 33567, owner.presenter.injector);
        debugState.loadState = LoadState2.NATIVE_FETCH_FINISHED;
        AdLoadingDebugState.updateStatusView(debugState);
        owner.presenter.nativeAdController.onFetchFinished();
        GSTModelShape1S0000000 gSTModelShape1S0000000 = model;
        // The wrapper is built here with its one-argument constructor, unlike the fetch-result
        // task.
        SponsoredStoryModel sponsoredStoryModel = gSTModelShape1S0000000 != null ? new SponsoredStoryModel(gSTModelShape1S0000000) : null;
        // A null error reason means success; any non-null string takes the error branch and
        // returns early.
        final String errorReason = AdResponseValidator.getErrorReason(sponsoredStoryModel, true, owner.presenter.adsRolloutGate);
        if (errorReason != null) {
            WebViewBlockViewImpl webViewBlockViewImpl = owner.presenter;
            WebViewBlockViewImpl.logAdFetch(webViewBlockViewImpl, sponsoredStoryModel != null ? sponsoredStoryModel.targetUrl : null, webViewBlockViewImpl.contentId, webViewBlockViewImpl.adSessionId, errorReason, Constants.ORDINAL_1);
            if (owner.presenter.adsRolloutGate.mobileConfig.getBoolean(282617438733813L)) {
                owner.presenter.nativeAdController.onFetchFailed();
            }
            owner.presenter.adComponentHost.onAdUnavailable();
            return;
        }
        if (owner.presenter.adsRolloutGate.isCacheEnabled()) {
            AdFetchCallback adFetchCallback = owner;
            // The cache comes from the injector rather than from a presenter field, and the put
            // below holds that cache's monitor.
            final AdCacheLookup adCacheLookup = (AdCacheLookup) ServiceLocator2.get(6, 33735, adFetchCallback.presenter.injector);
            final String str = adFetchCallback.cacheKey;
            final GSTModelShape1S0000000 gSTModelShape1S00000002 = model;
            synchronized (adCacheLookup) {
                adCacheLookup.models.put(str, gSTModelShape1S00000002);
            }
        }
        WebViewBlockViewImpl.setAdModel(owner.presenter, sponsoredStoryModel);
        // The debug state is fetched again, its ad id is set to the target URL, and the status
        // view is refreshed a second time.
        AdLoadingDebugState finishedState = (AdLoadingDebugState) ServiceLocator2.get(7, 33567, owner.presenter.injector);
        finishedState.adId = sponsoredStoryModel.targetUrl;
        AdLoadingDebugState.updateStatusView(finishedState);
    }
}
