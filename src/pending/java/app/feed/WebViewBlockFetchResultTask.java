/*
 * Handles a fetched ad model on the main thread. It marks the debug state as native fetch
 * finished, notifies the native ad controller and validates the wrapped model. On error it logs
 * the reason and reports the ad unavailable. Otherwise it may cache the raw model under the
 * callback's key and hands the wrapped model to the presenter.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class WebViewBlockFetchResultTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.ads.view.WebViewBlockViewImpl$16$1";
    public final WebViewBlockFetchCallback callback;
    public final GSTModelShape1S0000000 model;

    public WebViewBlockFetchResultTask(WebViewBlockFetchCallback webViewBlockFetchCallback, GSTModelShape1S0000000 gSTModelShape1S0000000) {
        callback = webViewBlockFetchCallback;
        model = gSTModelShape1S0000000;
    }

    @Override
    public final void run() {
        AdLoadingDebugState debugState = (AdLoadingDebugState) ServiceLocator2.get(7, 33567, callback.presenter.injector);
        debugState.loadState = LoadState2.NATIVE_FETCH_FINISHED;
        AdLoadingDebugState.updateStatusView(debugState);
        callback.presenter.nativeAdController.onFetchFinished();
        GSTModelShape1S0000000 gSTModelShape1S0000000 = model;
        // A null model yields a null wrapper, which is still passed to the validator below.
        SponsoredStoryModel sponsoredStoryModel = gSTModelShape1S0000000 != null ? new SponsoredStoryModel(gSTModelShape1S0000000, 42, 42) : null;
        // This task passes false to the validator, whereas WebViewBlockFetchTask passes true for
        // its own wrapper.
        String errorReason = AdResponseValidator.getErrorReason(sponsoredStoryModel, false, callback.presenter.adsRolloutGate);
        if (errorReason != null) {
            WebViewBlockViewImpl webViewBlockViewImpl = callback.presenter;
            // The target URL is logged only when a wrapper exists; a null model logs null for it.
            WebViewBlockViewImpl.logAdFetch(webViewBlockViewImpl, sponsoredStoryModel != null ? sponsoredStoryModel.targetUrl : null, webViewBlockViewImpl.contentId, webViewBlockViewImpl.adSessionId, errorReason, Constants.ORDINAL_1);
            // onFetchFailed depends on a mobile config boolean, while onAdUnavailable runs on
            // every error before returning.
            if (callback.presenter.adsRolloutGate.mobileConfig.getBoolean(282617438733813L)) {
                callback.presenter.nativeAdController.onFetchFailed();
            }
            callback.presenter.adComponentHost.onAdUnavailable();
            return;
        }
        if (callback.presenter.adsRolloutGate.isCacheEnabled()) {
            WebViewBlockFetchCallback webViewBlockFetchCallback = callback;
            AdDataCache adDataCache = webViewBlockFetchCallback.presenter.adDataCache;
            String key = webViewBlockFetchCallback.cacheKey;
            GSTModelShape1S0000000 cachedModel = model;
            // The put holds the cache object's monitor, so it serializes with any other code that
            // locks the same cache.
            synchronized (adDataCache) {
                adDataCache.models.put(key, cachedModel);
            }
        }
        // Reached only when validation returned no error, after any caching has been done.
        WebViewBlockViewImpl.setAdModel(callback.presenter, sponsoredStoryModel);
    }
}
