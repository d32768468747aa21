package app.feed;

import android.view.MotionEvent;
import android.view.View;

/** While the cloud game has focus, touches go to the game (its input counts as consumed). */
public final class GameTouchListener implements View.OnTouchListener {
    public final CloudGameView view;

    public GameTouchListener(CloudGameView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        view.lastTouchTime = event.getEventTime();
        return view.gameStarted;
    }
}
