package app.feed;

import android.app.Activity;

/** Makes the fullscreen player that an activity shows. */
public final class PlayerFactory {
    public final InjectorContext injector;

    public PlayerFactory(InjectorContext injector) {
        this.injector = injector;
    }

    public FullscreenPlayer create(Activity activity, boolean is360) {
        return new RichVideoFullscreenPlayer(activity, is360);
    }
}
