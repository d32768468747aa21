package app.feed;

/** One build flavour of the app: its Facebook app id, display name and client token. */
public final class AppConfig {

  public final String appId;

  public final String appName;

  /** The flavour's client token: with the app id, the access token of calls made signed out. */
  public final String clientToken;

  /** The app product of the flavour: this app (binding 8239 answers the same). */
  public final AccountType appType = AccountType.USER;

  public AppConfig(String appId, String appName, String clientToken) {
    this.appId = appId;
    this.appName = appName;
    this.clientToken = clientToken;
  }
}
