package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.facebook.browser.lite.extensions.watchandbrowse.BrowserLiteHeaderLoadingScreen;

public final class HeaderHideAnimatorListener extends AnimatorListenerAdapter {

    public final BrowserLiteHeaderLoadingScreen screen;

    public HeaderHideAnimatorListener(BrowserLiteHeaderLoadingScreen screen) {
        this.screen = screen;
    }

    /**
     * GONE: once the fade ends the screen stops taking layout space.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        /* Hide screen once animation completes. */

        screen.setVisibility(View.GONE);
    }
}
