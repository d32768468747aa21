/*
 * Groups an avatar dialog helper, a progress dialog and an Android Context into one bundle of
 * final references.
 */
package app.feed;

import android.content.Context;

public final class FeedRenderParams {
    public final AvatarDialogHelper renderer;
    public final ProgressDialog2 logger;
    public final Context context;

    public FeedRenderParams(AvatarDialogHelper r, ProgressDialog2 p, Context c) {
        super();
        renderer = r;
        logger = p;
        context = c;
    }
}
