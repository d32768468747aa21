package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.facebook.quicklog.QuickPerformanceLogger;

/** Notes on the viewer's open marker when the viewer's window has slid in. */
public final class WindowAnimationListener extends AnimatorListenerAdapter {
    public final ShortFormVideoViewerFragment fragment;

    public WindowAnimationListener(ShortFormVideoViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((QuickPerformanceLogger) ServiceLocator2.getService(8690, fragment.injector.injectorContext))
                .markerPoint(ViewerTriggerListener.VIEWER_OPEN_MARKER, "slide_in_end");
    }
}
