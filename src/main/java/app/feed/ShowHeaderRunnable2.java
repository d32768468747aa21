/*
 * Reveals the browser's web container and fades out the header loading screen once both a browser
 * session and that screen exist, then tells the launcher so its container can reappear. The fade's
 * end is handled by HeaderHideAnimatorListener, which takes the whole screen out of layout. If
 * either the session or the screen is null, the run does nothing.
 */
package app.feed;

import android.view.View;

import com.facebook.browser.lite.extensions.watchandbrowse.BrowserLiteHeaderLoadingScreen;

public final class ShowHeaderRunnable2 implements Runnable {

    public final WatchAndBrowseController controller;

    public ShowHeaderRunnable2(WatchAndBrowseController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        WatchAndBrowseController controller = this.controller;
        // The session is read through the BaseBrowserPlugin view of the controller.
        BrowserSession browserSession = ((BaseBrowserPlugin) controller).session;
        if (browserSession != null) {
            BrowserLiteHeaderLoadingScreen screen = controller.headerLoadingScreen;
            if (screen != null) {
                // The web container is shown before the header starts fading.
                browserSession.getWebViewHolder().setVisibility(View.VISIBLE);

                /* Hide the header views. */

                BrowserLiteHeaderLoadingScreen screen2 = controller.headerLoadingScreen;

                // INVISIBLE: the header parts keep their space and the layout does not shift during
                // the fade.
                screen2.titleView.setVisibility(View.INVISIBLE);
                screen2.subtitleView.setVisibility(View.INVISIBLE);
                screen2.logoView.setVisibility(View.INVISIBLE);
                screen2.ctaView.setVisibility(View.INVISIBLE);
                screen2.installView.setVisibility(View.INVISIBLE);
                screen2.backView.setVisibility(View.INVISIBLE);
                screen2.closeView.setVisibility(View.INVISIBLE);
                screen2.menuView.setVisibility(View.INVISIBLE);

                // After the 225 ms alpha fade to 0, this listener sets the whole screen to GONE.
                HeaderHideAnimatorListener listener = new HeaderHideAnimatorListener(screen2);
                /* Run animation to make header loading screen invisible. */
                screen2.animate().alpha(0.0f).setDuration(225L).setListener(listener).start();

                // The launcher is reached only when a hide listener has been set; otherwise the
                // header is hidden without notifying anyone.
                HideCallback callback = controller.hideListener;
                if (callback != null) {
                    WatchAndBrowseLauncher launcher = callback.owner.player;
                    // The pending flag is cleared even when the container is left as it is.
                    launcher.pendingFlag = false;
                    // The container becomes visible only when the launcher is neither hidden nor
                    // in landscape; in any other case its visibility is left unchanged.
                    if (!launcher.isHidden) {
                        if (!launcher.isLandscape) {
                            WatchAndBrowseLauncher.setContainerVisibility(launcher, View.VISIBLE);
                        }
                    }
                }
            }
        }
    }
}
