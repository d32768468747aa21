/*
 * Receives hit-test results for a gesture and reposts each one, wrapped in a runnable, onto the
 * touch service's handler so it is handled on that handler's thread.
 */
package app.feed;

import com.facebook.cameracore.mediapipeline.services.touch.implementation.TouchServiceImpl$HitTestCallback;

public final class TouchHitTestListener implements TouchServiceImpl$HitTestCallback {
    public final TouchService touchService;

    public TouchHitTestListener(TouchService touchService) {
        this.touchService = touchService;
    }

    @Override
    public final void hitTestResult(long gestureId, boolean hit) {
        this.touchService.handler.post(new HitTestResultRunnable(this, gestureId, hit));
    }
}
