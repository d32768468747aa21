/*
 * Runnable that LiveViewerCapabilityCallback posts on failure. It shows a fixed long toast using a
 * Context resolved from the parent state's provider.
 */
package app.feed;

import android.content.Context;
import android.widget.Toast;

public final class CapabilityFailureToast implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.videoplayer.entitypresence.LiveViewerEntityPresenceManger$2$2";
    public final LiveViewerCapabilityCallback parent;

    public CapabilityFailureToast(LiveViewerCapabilityCallback liveViewerCapabilityCallback) {
        this.parent = liveViewerCapabilityCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Toast.makeText((Context) ServiceLocator2.resolve(3, 8223, this.parent.parentState.provider), "live video viewers capability update failure", 1).show();
    }
}
