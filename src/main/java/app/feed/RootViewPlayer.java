package app.feed;

import android.app.Activity;
import android.view.ViewGroup;

/** A fullscreen player laid over the activity's root view, kept by RootViewPlayerHolder (41209). */
public final class RootViewPlayer extends OverlayFullscreenPlayer {
    public ViewGroup rootView;

    public RootViewPlayer(Activity activity) {
        super(activity);
    }

    @Override
    public void setPlayerConfig(PlayerConfig3 config) {
        setParentView(rootView);
        super.setPlayerConfig(config);
    }
}
