package app.feed;

import android.os.Handler;
import android.os.Looper;

/** The cloud game's thread: start, pause and resume go to its callback there. */
public final class GameHandler extends Handler {
    public static final int START = 1;
    public static final int PAUSE = 2;
    public static final int RESUME = 3;

    public GameHandler(Looper looper, GameHandlerCallback callback) {
        super(looper, callback);
    }
}
