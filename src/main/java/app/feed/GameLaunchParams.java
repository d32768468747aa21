package app.feed;

/** Which cloud game to stream: the game's app, the server instance and this launch. */
public final class GameLaunchParams {
    public final String appId;
    public final String instanceId;
    public final String launchId;

    public GameLaunchParams(String appId, String instanceId, String launchId) {
        this.appId = appId;
        this.instanceId = instanceId;
        this.launchId = launchId;
    }
}
