/*
 * Runnable that LiveViewerCapabilityCallback posts on success. It shows a long toast ending in the
 * callback's eligibility flag, such as "... is eligible true", using a Context resolved from the
 * parent state's provider.
 */
package app.feed;

import android.content.Context;
import android.widget.Toast;

public final class CapabilityEligibleToast implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.videoplayer.entitypresence.LiveViewerEntityPresenceManger$2$1";
    public final LiveViewerCapabilityCallback parent;

    public CapabilityEligibleToast(LiveViewerCapabilityCallback liveViewerCapabilityCallback) {
        this.parent = liveViewerCapabilityCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LiveViewerCapabilityCallback liveViewerCapabilityCallback = this.parent;
        // A duration of 1 is Toast.LENGTH_LONG.
        Toast.makeText((Context) ServiceLocator2.resolve(3, 8223, liveViewerCapabilityCallback.parentState.provider), new StringBuilder("live video viewers capability update success is eligible ").append(liveViewerCapabilityCallback.isEligible).toString(), 1).show();
    }
}
