package app.feed;

/** Hands the cloud game's start and failure to the screen, on the main thread. */
public final class CloudGameViewCallback implements GameEventListener {
    public final CloudGameView view;
    public final GameLoadCallback loadCallback;

    public CloudGameViewCallback(CloudGameView view, GameLoadCallback loadCallback) {
        this.view = view;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onGameStarted() {
        view.touchEnabled = true;
        view.post(loadCallback::onLoaded);
    }

    @Override
    public void onGameError() {
        view.post(loadCallback::onError);
    }
}
