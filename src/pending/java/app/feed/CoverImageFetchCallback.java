/*
 * Stores a fetched cover image as the transition's "circle.png" animation asset; success and
 * failure both end by calling onCoverImageLoaded on the plugin.
 */
package app.feed;

import X._0Qp;
import X.BitmapReference;

public final class CoverImageFetchCallback extends ImageDataSubscriber {
    public final NonLiveAdBreakTransitionPlugin plugin;

    public CoverImageFetchCallback(NonLiveAdBreakTransitionPlugin nonLiveAdBreakTransitionPlugin) {
        this.plugin = nonLiveAdBreakTransitionPlugin;
    }

    @Override
    public final void onFetchFailure(_0Qp dataSource) {
        NonLiveAdBreakTransitionPlugin.onCoverImageLoaded(this.plugin);
    }

    @Override
    public final void onFetchResult(BitmapReference closeableReference) {
        if (closeableReference != null) {
            // The bitmap is resized with 600 as the size argument and its A08_2 value stored; the
            // resized reference is then closed. A null result skips storing but still notifies the
            // plugin.
            BitmapReference resized = ImageResizer.resize(closeableReference, 600);
            this.plugin.animationAssets.put("circle.png", resized.A08_2());
            BitmapReference.closeSafely(resized);
        }
        NonLiveAdBreakTransitionPlugin.onCoverImageLoaded(this.plugin);
    }
}
