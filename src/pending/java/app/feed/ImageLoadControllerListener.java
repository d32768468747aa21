/*
 * Handles the outcome of loading the transition animation. On success it records how long loading
 * took, measured from the plugin's animationStartTimeMs, into the state machine, then calls Bna on
 * the current frame. On failure it releases the plugin's animation assets.
 */
package app.feed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.Collection;
import java.util.Map;

import X.BitmapReference;
import X._2R7;
import X._36K;
import X._3Dc;

public final class ImageLoadControllerListener extends _3Dc {
    public final NonLiveAdBreakTransitionPlugin plugin;

    public ImageLoadControllerListener(NonLiveAdBreakTransitionPlugin nonLiveAdBreakTransitionPlugin) {
        this.plugin = nonLiveAdBreakTransitionPlugin;
    }

    @Override
    public final void BUk(String id, Object imageInfo, Animatable animatable) {
        // Nothing happens unless the animatable is a _2R7 whose current drawable is a _36K.
        if (animatable instanceof _2R7) {
            Drawable drawable = ((_2R7) animatable).getCurrent();
            if (drawable instanceof _36K) {
                AdBreakStateMachine adBreakStateMachine = this.plugin.adBreakStateMachine;
                if (adBreakStateMachine != null) {
                    // For example, a start of 1000 and a clock reading of 3500 give 2500. Without
                    // a state machine the time is dropped, but Bna still runs.
                    adBreakStateMachine.lastAdPlaybackMs = ((UptimeClock) ServiceLocator2.get(8, 27, this.plugin.scopedProvider)).now() - this.plugin.animationStartTimeMs;
                }
                ((_36K) drawable).Bna();
            }
        }
    }

    @Override
    public final void BTz(String id, Throwable throwable) {
        Map map = this.plugin.animationAssets;
        if (map != null) {
            // On failure, every stored asset is passed to BitmapReference.closeSafely before the map is cleared, so
            // no entry survives a failed load.
            for (BitmapReference reference : (Collection<BitmapReference>) map.values()) {
                BitmapReference.closeSafely(reference);
            }
            this.plugin.animationAssets.clear();
        }
    }
}
