/*
 * Shared factory, one instance per holder, built with the same SingletonHolder pattern as
 * SingletonHolderProvider, that creates overlay models for resharing a post or story.
 * createOverlayModel reads screen metrics through the factory's injector, derives a height and a
 * width in pixels from them, and passes both to InspirationOverlayModel along with the caller's
 * inputs.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.movableoverlay.InspirationPostAndStoryReshareInfo;

import java.util.List;

public final class InspirationOverlayFactory {

    public ScopedProvider2 injector;
    public static SingletonHolder sInstanceHolder;

    public InspirationOverlayFactory(InjectorContext injector) {
        this.injector = new ScopedProvider2(13, injector);
    }

    public static final InspirationOverlayFactory getInstance(InjectorContext injector) {
        synchronized (InspirationOverlayFactory.class) {
            sInstanceHolder = SingletonHolder.getHolder(sInstanceHolder);
            try {
                if (sInstanceHolder.shouldCreate(injector)) {
                    InjectorContext newInjector = (InjectorContext) sInstanceHolder.getInjector();
                    sInstanceHolder.A00 = new InspirationOverlayFactory(newInjector);
                }
                return (InspirationOverlayFactory) sInstanceHolder.A00;
            } finally {
                sInstanceHolder.release();
            }
        }
    }

    public static InspirationModel createOverlayModel(InspirationOverlayFactory model,
            InspirationPostAndStoryReshareInfo reshareInfo,
            Integer overlayHeight,
            BitmapReference bitmapRef,
            List overlayItems) {
        APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.getService(
                3, 42290, model.injector);
        // The available height is the screen height minus the larger of MIN_TOP_OFFSET and 20% of
        // the height, rounded by adding 0.5 before truncating. A 2000-pixel screen, with
        // MIN_TOP_OFFSET below 400, gives 2000 - 400 + 0.5, stored as 1600.
        int availableHeight = (int) (
                ((ScreenMetrics) ServiceLocator2.getService(
                        0, 25303, model.injector)).getHeightPixels()
                        - Math.max(
                        LayoutConstants.MIN_TOP_OFFSET,
                        ((ScreenMetrics) ServiceLocator2.getService(
                                0, 25303, model.injector)).getHeightPixels() * 0.2f)
                        + 0.5f);
        // The width is 80% of the screen width, rounded the same way: 1080 pixels gives 864.5,
        // stored as 864.
        int width = (int) (((ScreenMetrics) ServiceLocator2.getService(
                0, 25303, model.injector)).getWidthPixels() * 0.8f + 0.5f);

        return new InspirationOverlayModel(provider, reshareInfo, availableHeight, width,
                overlayHeight, bitmapRef, overlayItems);
    }
}
