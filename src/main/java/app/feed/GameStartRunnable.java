/*
 * Posts a START message carrying the launch parameters to the game handler. The launch itself
 * happens only when that handler processes the message, not inside run().
 */
package app.feed;

/** Sends the launch to the cloud game's thread. */
public final class GameStartRunnable implements Runnable {
    public final GameHandler handler;
    public final GameLaunchParams params;

    public GameStartRunnable(GameHandler handler, GameLaunchParams params) {
        this.handler = handler;
        this.params = params;
    }

    @Override
    public void run() {
        handler.sendMessage(handler.obtainMessage(GameHandler.START, params));
    }
}
