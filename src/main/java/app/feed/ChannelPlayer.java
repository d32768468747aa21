package app.feed;

import android.app.Activity;
import android.view.ViewGroup;

/** The social player's channel player (SOCIAL_PLAYER launches), laid over the activity's content. */
public final class ChannelPlayer extends OverlayFullscreenPlayer {
    public final InjectorContext playerProvider;

    public ChannelPlayer(InjectorContext playerProvider, Activity activity) {
        super(activity);
        this.playerProvider = playerProvider;
        setParentView((ViewGroup) PopoverWindowHelper.getRootView(activity));
    }
}
