package app.feed;

/**
 * Told by ServiceStarter when the upload service is up: the background work runs.
 */
public final class BackgroundWorkListener {
    public void onServiceStarted() {
        new BackgroundWorkerLauncher().run();
    }
}
