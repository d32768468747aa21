/*
 * Player host whose only real slot is a fullscreen overlay, built by PlayerFactory from the
 * Activity stored in the public activity field. Visibility queries read that overlay. Banner,
 * header and footer return null.
 */
package app.feed;

import android.app.Activity;

public final class ActivityOverlayController implements PlayerHost {
    public Activity activity;
    public FullscreenPlayer overlay;
    public final PlayerFactory playerFactory;

    public ActivityOverlayController(InjectorContext injectorLike) {
        this.playerFactory = new PlayerFactory(injectorLike);
    }

    @Override // app.feed.PlayerHost
    public final FullscreenPlayer createBanner(boolean z, boolean z2) {
        return null;
    }

    @Override // app.feed.PlayerHost
    public final FullscreenPlayer createOverlay(boolean showOptionMenu) {
        FullscreenPlayer fullscreenPlayer = null;
        Activity activity = this.activity;
        if (activity != null) {
            // A player is created only when an Activity has been assigned beforehand.
            fullscreenPlayer = this.playerFactory.create(activity, showOptionMenu);
        }
        // Assigned even when null, so calling this without an Activity drops the previous overlay
        // and both visibility checks then return false.
        this.overlay = fullscreenPlayer;
        return fullscreenPlayer;
    }

    @Override // app.feed.PlayerHost
    public final FullscreenPlayer getBanner() {
        return null;
    }

    @Override // app.feed.PlayerHost
    public final FullscreenPlayer getFooter() {
        return null;
    }

    @Override // app.feed.PlayerHost
    public final FullscreenPlayer getHeader() {
        return null;
    }

    @Override // app.feed.PlayerHost
    public final boolean isFullyVisible() {
        // isOverlayVisible runs first and rules out a null overlay before isFullyShown is called.
        return isOverlayVisible() && this.overlay.isFullyShown();
    }

    @Override // app.feed.PlayerHost
    public final boolean isOverlayVisible() {
        FullscreenPlayer fullscreenPlayer = this.overlay;
        return fullscreenPlayer != null && fullscreenPlayer.isVisible();
    }
}
