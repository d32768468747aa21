package app.feed;

import com.facebook.user.model.UserKey;

/** Decides whether a user key matches under the given options. */
public abstract class UserKeyFilter {
  /**
   * Returns true when userKey passes this filter under presenceOptions.
   */
  public abstract boolean matches(UserKey userKey, PresenceOptions presenceOptions);
}
