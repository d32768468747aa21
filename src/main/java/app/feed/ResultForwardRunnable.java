/*
 * Runnable that relaunches the camera from a Fragment with the media just created. It takes the
 * composer media and video segments out of the result intent and passes them, with the entry
 * point, to the launcher found through the handler's injector.
 * ShortsCreationResultHandler.onActivityResult hands it to handleShareSheetResult, which runs it
 * only when the share sheet is cancelled.
 */
package app.feed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class ResultForwardRunnable implements Runnable {
    @Override
    public final void run() {
        ShortsCreationResultHandler shortsCreationResultHandler = this.handler;
        Fragment fragment = this.fragment;
        Intent intent = this.intent;
        ScopedProvider2 scopedProvider2 = shortsCreationResultHandler.injector;
        ((IMContextualProfileLauncher) ServiceLocator2.getService(1, 41831,
                scopedProvider2)).launchCameraFromFragment(fragment, ((ShortsMediaExtractor) ServiceLocator2.getService(2, 25280, scopedProvider2)).extractComposerMedia(intent), ShortsMediaExtractor.extractVideoSegments(intent), false, this.entryPoint);
    }

    public ResultForwardRunnable(ShortsCreationResultHandler handler, Fragment mFragment, Intent mIntent, String mEntryPoint) {
        this.handler = handler;
        this.fragment = mFragment;
        this.intent = mIntent;
        this.entryPoint = mEntryPoint;
    }

    public final ShortsCreationResultHandler handler;
    public final Fragment fragment;
    public final Intent intent;
    public final String entryPoint;

    public static final String __redex_internal_original_name = "com.facebook.shortformvideo.creationhandler.FbShortsVideoCreationResultHandler$3";
}
