/*
 * Sizes ad images to the screen width minus the left and right margins, with a 1.91:1 height. It
 * then asks one of two fetchers, chosen by feature gates, for the ad at that size. One shared
 * instance comes from getInstance, and the static helpers take it explicitly to reach injected
 * services through its provider.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

public final class AdImageSizer {
    public int loadCount;
    public static SingletonHolder instancePool;
    public ScopedProvider2 injectorProvider;

    public AdImageSizer(InjectorContext injectorContext) {
        this.loadCount = 0;
        this.injectorProvider = new ScopedProvider2(11, injectorContext);
    }

    public static final int getAdWidth(AdImageSizer adImageSizer, Context context) {
        // Display width minus both margin dimensions. For example, a 1080 px display with 16 px
        // margins on each side gives 1048.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels -
                (((DimensionHelper) ServiceLocator2.get(9, 33667, adImageSizer.injectorProvider))
                        .getDimensionPixels(R.id.richdocument_ham_margin_left) +
                ((DimensionHelper) ServiceLocator2.get(9, 33667, adImageSizer.injectorProvider))
                        .getDimensionPixels(R.id.richdocument_ham_margin_right));

        return screenWidth;
    }

    public static final int getAdHeight(AdImageSizer adImageSizer, Context context) {
        int adWidth = getAdWidth(adImageSizer, context);

        // A width of -1 is returned as -1 instead of being divided.
        if (adWidth == -1) {
            return -1;
        }

        // The height keeps the 1.91 ratio and is truncated. For example, a width of 1048 gives
        // 548.69, which becomes 548.
        return (int) (adWidth / 1.91f);
    }

    public static final AdImageSizer getInstance(InjectorContext injectorContext) {
        AdImageSizer adImageSizer;
        synchronized (AdImageSizer.class) {
            // The holder is acquired under the class lock and is built only when shouldInit
            // accepts this injector. It is released on both the normal path and the exception
            // path.
            instancePool = SingletonHolder.acquire(instancePool);

            SingletonHolder singletonHolder;
            try {
                if (instancePool.shouldInit(injectorContext)) {
                    instancePool.A00 = new AdImageSizer(
                            (InjectorContext) instancePool.get());
                }

                singletonHolder = instancePool;
                adImageSizer = (AdImageSizer) singletonHolder.A00;
            } catch (Throwable e) {
                instancePool.release();
                throw e;
            }

            singletonHolder.release();
            return adImageSizer;
        }
    }

    public static void reportAdEvent(AdImageSizer adImageSizer, Context context, String rooterUrl, String adEventString, String adPosition) {
        // Nothing is fetched unless this first gate is open. The rollout flag then picks a
        // fetcher: the image-query fetcher, which also takes the context, or the plain ad fetcher.
        if (((AdsFeatureFlags) ServiceLocator2.get(5,
                33370, adImageSizer.injectorProvider)).gatekeeper.isGateOpen(282613143897573L)) {
            if (!((AdsRolloutGate) ServiceLocator2.get(10, 25833, adImageSizer.injectorProvider)).isEnabled()) {
                ((ImageQueryFetcher) ServiceLocator2.get(7, 33737, adImageSizer.injectorProvider))
                        .fetchScaledImage(context, rooterUrl, adEventString, getAdWidth(adImageSizer, context),
                        getAdHeight(adImageSizer, context), adPosition);
                return;
            }

            ((AdFetcher) ServiceLocator2.get(8, 33728, adImageSizer.injectorProvider))
                    .fetchAd(rooterUrl, adEventString, getAdWidth(adImageSizer, context),
                    getAdHeight(adImageSizer, context), adPosition);
        }
    }
}
