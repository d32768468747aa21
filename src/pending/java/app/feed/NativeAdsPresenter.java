/*
 * Binds a related-articles ad element to a recirculation view holder. It copies the ad key and
 * index onto the holder, derives a cache key, and registers and then starts a video metrics
 * session under it. It then gets a future of ads from one of two shared fetchers chosen by a
 * rollout gate. Each fetcher starts its request at most once and hands the stored future to later
 * binds, and a presenter-specific callback runs when the future completes, on an executor from the
 * service provider. handleEmptyAd asks for a new ad for the same key and index, releases the
 * holder's ad and logs the event.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import android.content.Context;
import android.os.Handler;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphql.querybuilder.common.ScaleInputPixelRatio;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class NativeAdsPresenter extends BaseBlockPresenter implements BlockPresenter {
    public RecirculationAdViewHolder viewHolder;
    public int adIndex;
    public Handler handler;
    public Thread creationThread;
    public String adKey;
    public ScopedProvider2 serviceProvider;

    /**
     * A new request is dispatched before the holder's current ad is released, and both use the key
     * and index from the last bind.
     */
    public static void handleEmptyAd(NativeAdsPresenter presenter) {
        AdsRequest adsRequest = new AdsRequest(presenter.adKey, presenter.adIndex);
        ((AdsRequestDispatcher) ServiceLocator2.get(2, 33661, presenter.serviceProvider)).dispatch(adsRequest);
        presenter.viewHolder.releaseAd();
        ((AdsLogger) ServiceLocator2.get(1, 33633, presenter.serviceProvider)).logEvent("empty_recirculation_ad", null, presenter.adKey, Constants.CTA_BLOCK);
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final boolean isRecyclable() {
        return true;
    }

    @Override
    public final void bindElement(BaseListener baseListener) {
        RelatedArticlesAd relatedArticlesAd = (RelatedArticlesAd) baseListener;
        this.viewHolder = (RecirculationAdViewHolder) super.blockView;
        // The holder's callback is cleared on each bind before the new key, index and content are
        // written.
        this.viewHolder.setCallback(null);
        this.adKey = relatedArticlesAd.adKey;
        this.adIndex = relatedArticlesAd.adIndex;
        RecirculationAdViewHolder recirculationAdViewHolder = this.viewHolder;
        recirculationAdViewHolder.adIndex = this.adIndex;
        recirculationAdViewHolder.adKey = this.adKey;
        // The cache key joins key and index; adKey "rel" with index 2 gives "rel_2". Both metrics
        // calls below use this exact key.
        recirculationAdViewHolder.cacheKey = new StringBuilder().append(this.adKey).append("_").append(this.adIndex).toString();
        recirculationAdViewHolder.backgroundColor = ColorResolver3.resolveColor(super.blockView.getContext(), ThemeColor.WASH);
        this.viewHolder.bindContent(relatedArticlesAd.getBlockContent());
        RecirculationAdViewHolder recirculationAdViewHolder2 = this.viewHolder;
        ((VideoMetricsTracker) ServiceLocator2.get(3, 33752, recirculationAdViewHolder2.serviceProvider)).registerSession(recirculationAdViewHolder2.cacheKey);
        RecirculationAdViewHolder recirculationAdViewHolder3 = this.viewHolder;
        ((VideoMetricsTracker) ServiceLocator2.get(3, 33752, recirculationAdViewHolder3.serviceProvider)).startSession(recirculationAdViewHolder3.cacheKey);
        // The gate chooses the AdFetcher path, which returns early, or the FetchCoordinator path
        // below.
        if (((AdsRolloutGate) ServiceLocator2.get(6, 25833, this.serviceProvider)).config.getBoolean(282613143045601L)) {
            ScopedProvider2 scopedProvider2 = this.serviceProvider;
            String str = ((AdEventTracker) ServiceLocator2.get(7, 33769, scopedProvider2)).sessionId;
            AdFetcher adFetcher = (AdFetcher) ServiceLocator2.get(4, 33728, scopedProvider2);
            super.blockView.getContext();
            RecirculationAdViewHolder recirculationAdViewHolder4 = this.viewHolder;
            int i = recirculationAdViewHolder4.adWidth;
            int i2 = recirculationAdViewHolder4.adHeight;
            int i3 = relatedArticlesAd.numOfAdsRequested;
            String str2 = relatedArticlesAd.adKey;
            ListenableFuture future;
            // Only the first bind starts the request; later binds reuse the pending future.
            synchronized (adFetcher) {
                // The flag check, the flag set and the storing of the future all happen under the
                // fetcher's monitor, so a bind that enters after the first one sees the flag and
                // takes the stored future.
                if (adFetcher.requestStarted.get()) {
                    future = adFetcher.pendingFuture;
                } else {
                    adFetcher.requestStarted.set(true);
                    ScopedProvider2 scopedProvider22 = adFetcher.serviceProvider;
                    // The request carries the session id, the holder's ad size, the requested ad
                    // count and the ad key; its result is mapped by NativeAdRequesterCallback.
                    future = Futures.transform(AdFetcher.buildRequest(str, i, i2, null, true, null, true, (GraphQLService2) ServiceLocator2.get(3, 8766, scopedProvider22), (AdsConfig) ServiceLocator2.get(2, 25838, scopedProvider22), (MillisClock) ServiceLocator2.get(0, 26049, scopedProvider22), i3, str2), new NativeAdRequesterCallback(adFetcher), new NoOpCallback2());
                    adFetcher.pendingFuture = future;
                }
            }
            if (future != null) {
                // The AdFetcher path attaches RecirculationSingleCallback, while the coordinator
                // path attaches RecirculationListCallback.
                FutureCallbacks.addCallback(future, new RecirculationSingleCallback(this), (Executor) ServiceLocator2.get(0, 8280, this.serviceProvider));
                return;
            }
            return;
        }
        FetchCoordinator fetchCoordinator = (FetchCoordinator) ServiceLocator2.get(3, 33713, this.serviceProvider);
        Context context2 = super.blockView.getContext();
        String str3 = relatedArticlesAd.adKey;
        RecirculationAdViewHolder recirculationAdViewHolder5 = this.viewHolder;
        int i4 = recirculationAdViewHolder5.adWidth;
        int i5 = recirculationAdViewHolder5.adHeight;
        int i6 = relatedArticlesAd.numOfAdsRequested;
        ListenableFuture future;
        // Same start-once pattern as above, locked on the coordinator instead.
        synchronized (fetchCoordinator) {
            if (fetchCoordinator.requestStarted.get()) {
                future = fetchCoordinator.pendingFuture;
            } else {
                fetchCoordinator.requestStarted.set(true);
                GraphQLService2 graphQLService2 = fetchCoordinator.graphQLService;
                // The holder width is written into three query slots and the height into two. The
                // two 8 dp values are converted through dpToPx, and the ad count is set by name.
                GQSQStringShape0S0000000 gQSQStringShape0S0000000 = new GQSQStringShape0S0000000(521);
                gQSQStringShape0S0000000.A0F(str3, 54);
                gQSQStringShape0S0000000.A0C(i4, 47);
                gQSQStringShape0S0000000.A0C(i5, 40);
                gQSQStringShape0S0000000.A0C(DimensionUtil.dpToPx(context2, 8.0f), 37);
                gQSQStringShape0S0000000.A0C(DimensionUtil.dpToPx(context2, 8.0f), 38);
                gQSQStringShape0S0000000.A0B(ScaleInputPixelRatio.NUMBER_1.toDouble(), 3);
                gQSQStringShape0S0000000.A0F(RequestDefaults.DEFAULT.toString(), 73);
                gQSQStringShape0S0000000.A0C(i5, 17);
                gQSQStringShape0S0000000.A0C(i4, 18);
                gQSQStringShape0S0000000.A0C(i4, 50);
                gQSQStringShape0S0000000.A04("numOfAdsRequested", i6);
                gQSQStringShape0S0000000.A0H(false, 24);
                // The query is stamped with the coordinator clock's current time, encoded by its
                // timestamp encoder.
                gQSQStringShape0S0000000.A0G(fetchCoordinator.timestampEncoder.encode(fetchCoordinator.clock.now()), 16);
                // The GraphQL result is mapped to a model by ResultToModelFunction before any
                // callback sees it.
                future = Futures.transform(graphQLService2.execute(GraphQLRequest2.of(gQSQStringShape0S0000000)), new ResultToModelFunction(fetchCoordinator), new NoOpCallback2());
                fetchCoordinator.pendingFuture = future;
            }
        }
        if (future != null) {
            FutureCallbacks.addCallback(future, new RecirculationListCallback(this), (Executor) ServiceLocator2.get(0, 8280, this.serviceProvider));
        }
    }

    public NativeAdsPresenter(InjectorContext injector, RecirculationAdViewHolder recirculationAdViewHolder) {
        super(recirculationAdViewHolder);
        this.serviceProvider = new ScopedProvider2(8, injector);
        this.creationThread = Thread.currentThread();
        // Handler() binds to the current thread's Looper, so the presenter must be built on a
        // thread that has one.
        this.handler = new Handler();
    }
}
