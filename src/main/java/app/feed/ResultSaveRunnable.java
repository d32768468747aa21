/*
 * Runnable that relaunches the camera from a plain Context rather than a Fragment. It passes the
 * launcher the composer media and video segments extracted from the result intent, an empty
 * string, false and the stored entry point. The two extraction services and the launcher are all
 * looked up through the handler's injector at run time.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

public final class ResultSaveRunnable implements Runnable {
    @Override
    public final void run() {
        ShortsCreationResultHandler shortsCreationResultHandler = this.handler;
        Context context = this.context;
        Intent intent = this.intent;
        ScopedProvider2 scopedProvider2 = shortsCreationResultHandler.injector;
        ((IMContextualProfileLauncher) ServiceLocator2.getService(1, 41831,
                scopedProvider2)).launchCamera(context, ((ShortsMediaExtractor) ServiceLocator2.getService(2, 25280, scopedProvider2)).extractComposerMedia(intent), ShortsMediaExtractor.extractVideoSegments(intent), "", false, this.entryPoint);
    }

    public ResultSaveRunnable(ShortsCreationResultHandler handler, Context mContext, Intent mIntent, String mEntryPoint) {
        this.handler = handler;
        this.context = mContext;
        this.intent = mIntent;
        this.entryPoint = mEntryPoint;
    }

    public final ShortsCreationResultHandler handler;
    public final Context context;
    public final Intent intent;
    public final String entryPoint;

    public static final String __redex_internal_original_name = "com.facebook.shortformvideo.creationhandler.FbShortsVideoCreationResultHandler$4";
}
