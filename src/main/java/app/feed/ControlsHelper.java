package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Keeps the watch-and-more player's controls fitted to the screen: when the screen's size changes
 * (a rotation, a split screen) it has the controller size its player container again. isSponsored
 * is the bound story's, set on each bind.
 */
public final class ControlsHelper {
    public final APAProviderShape0S0000000 provider;
    public final ContainerCallback callback;
    public boolean isSponsored;

    public ControlsHelper(APAProviderShape0S0000000 provider, ContainerCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    public void onScreenSizeChanged() {
        this.callback.onScreenSizeChanged();
    }
}
