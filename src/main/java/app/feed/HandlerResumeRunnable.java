/*
 * When run, queues the game handler's RESUME message for the handler to process, instead of
 * resuming on the caller's thread.
 */
package app.feed;

public final class HandlerResumeRunnable implements Runnable {
    public final GameHandler handler;

    public HandlerResumeRunnable(GameHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.sendEmptyMessage(GameHandler.RESUME);
    }
}
