package X;

import app.feed.InjectorContext;
import app.feed.SessionIdProvider;

/** The analytics session that an ad card's impressions are logged under. */
public final class SessionHelper {
  private static final SessionHelper instance = new SessionHelper();

  public final String sessionId = SessionIdProvider.getSessionId();

  public static SessionHelper getInstance(InjectorContext injector) {
    return instance;
  }
}
