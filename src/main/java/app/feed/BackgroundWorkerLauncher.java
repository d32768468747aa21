package app.feed;

/**
 * Runs the background upload work when the system starts it (through ServiceStarter).
 */
public final class BackgroundWorkerLauncher implements Runnable {
    @Override
    public void run() {
        BackgroundWorkManager.runQueued();
    }
}
