package app.feed;

/** Tells the cloud game's listener that the game could not start. */
public final class GameErrorRunnable implements Runnable {
    public final CloudGameView view;

    public GameErrorRunnable(CloudGameView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.callback != null) {
            view.callback.onGameError();
        }
    }
}
