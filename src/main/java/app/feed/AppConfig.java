package app.feed;

/** One build flavour of the app: its Facebook app id, display name and client token. */
public final class AppConfig {

  public final String appId;

  public final String appName;

  /** The flavour's client token: with the app id, the access token of calls made signed out. */
  public final String clientToken;

  /**
   * The product FB Pay runs in: this app signs in with a Facebook account and uses its FB Pay
   * settings, as the Facebook app does (the other product, Messenger, shares them).
   */
  public final AccountType appType = AccountType.FB4A;

  public AppConfig(String appId, String appName, String clientToken) {
    this.appId = appId;
    this.appName = appName;
    this.clientToken = clientToken;
  }
}
