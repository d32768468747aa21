/*
 * Holds the NUX dialog, its image URI and the flags that GodzillaNuxFetchCallback checks and sets
 * before showing the dialog once; GodzillaShowRunnable reads dialogView from it.
 */
package app.feed;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContextable;

public final class FacecastGodzillaNuxController implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.ui.godzilla.FacecastGodzillaNuxController";
    public GodzillaNuxState nuxState;
    public NuxDialogView dialogView;
    public ScopedProvider2 provider;
    public Uri imageUri;
    /**
     * Set right after the show runnable is posted, so a later fetch result cannot show the dialog
     * again.
     */
    public boolean isShown = false;
    public boolean isSuppressed = false;
    public boolean isReady = false;

    public FacecastGodzillaNuxController(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(2, injectorContext);
    }
}
