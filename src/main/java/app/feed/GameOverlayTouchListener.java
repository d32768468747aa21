package app.feed;

import android.view.MotionEvent;
import android.view.View;

/** While something covers the cloud game, touches on it are swallowed. */
public final class GameOverlayTouchListener implements View.OnTouchListener {
    public final CloudGameView view;

    public GameOverlayTouchListener(CloudGameView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
