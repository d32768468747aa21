package app.feed;

/** Told when the avatar editor's prompt is done: the editor opens then. */
public final class PromptCallback {
    public final ConfigSession session;
    public final EditorLaunchCallback launchCallback;

    public PromptCallback(ConfigSession session, EditorLaunchCallback launchCallback) {
        this.session = session;
        this.launchCallback = launchCallback;
    }

    public void onPromptDone() {
        launchCallback.run();
    }
}
