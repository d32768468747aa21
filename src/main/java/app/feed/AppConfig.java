package app.feed;

/** One build flavour of the app: its Facebook app id and display name. */
public final class AppConfig {

  public final String appId;

  public final String appName;

  public AppConfig(String appId, String appName) {
    this.appId = appId;
    this.appName = appName;
  }
}
