/*
 * When run, queues the game handler's PAUSE message for the handler to process, instead of pausing
 * on the caller's thread.
 */
package app.feed;

public final class HandlerPauseRunnable implements Runnable {
    public final GameHandler handler;

    public HandlerPauseRunnable(GameHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.sendEmptyMessage(GameHandler.PAUSE);
    }
}
