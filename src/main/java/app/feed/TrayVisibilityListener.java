package app.feed;

/** Cancels the launcher's pending launch when the stories tray goes off screen. */
public final class TrayVisibilityListener {
    public final StoryViewerLauncher launcher;

    public TrayVisibilityListener(StoryViewerLauncher launcher) {
        this.launcher = launcher;
    }

    public void onTrayHidden() {
        StoryViewerLauncher.cancelPendingLaunch(launcher);
    }
}
