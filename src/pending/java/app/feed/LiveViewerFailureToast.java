/*
 * Runnable that LiveViewerPresenceCallback posts on failure. It shows a fixed long toast using a
 * Context resolved from the parent state's provider.
 */
package app.feed;

import android.content.Context;
import android.widget.Toast;

public final class LiveViewerFailureToast implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.videoplayer.entitypresence.LiveViewerEntityPresenceManger$1$2";
    public final LiveViewerPresenceCallback parent;

    public LiveViewerFailureToast(LiveViewerPresenceCallback liveViewerPresenceCallback) {
        this.parent = liveViewerPresenceCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Toast.makeText((Context) ServiceLocator2.resolve(3, 8223, this.parent.parentState.provider), "live video viewers connection failure", 1).show();
    }
}
