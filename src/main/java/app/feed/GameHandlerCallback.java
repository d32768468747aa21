package app.feed;

import android.os.Handler;
import android.os.Message;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Runs the cloud game's commands on its thread. The game's stream comes from a game server, which
 * this build has none of: a start is accepted once the launch names its game and instance.
 */
public final class GameHandlerCallback implements Handler.Callback {
    public final APAProviderShape0S0000000 provider;
    public final CloudGameView view;
    public final GameEventListener listener;
    public GameLaunchParams launchParams;
    public boolean paused;

    public GameHandlerCallback(APAProviderShape0S0000000 provider, CloudGameView view, GameEventListener listener) {
        this.provider = provider;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case GameHandler.START:
                launchParams = (GameLaunchParams) msg.obj;
                if (launchParams.appId.isEmpty() || launchParams.instanceId.isEmpty()) {
                    listener.onGameError();
                } else {
                    view.gameStarted = true;
                    listener.onGameStarted();
                }
                return true;
            case GameHandler.PAUSE:
                paused = true;
                return true;
            case GameHandler.RESUME:
                paused = false;
                return true;
            default:
                return false;
        }
    }
}
