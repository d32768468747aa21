package app.feed;

import android.content.Context;
import android.content.Intent;
import android.os.UserManager;

/** Whether the article's share can leave the app (binding 24600): an app takes shared text, unless the user may not share. */
public final class ExternalActivityHelper {
  private final Context context;

  public ExternalActivityHelper(InjectorContext injector) {
    this.context = injector.getContext();
  }

  public static ExternalActivityHelper getInstance(InjectorContext injector) {
    return new ExternalActivityHelper(injector);
  }

  /** Sharing may leave the app: the user is not restricted from it. */
  public boolean isEnabled() {
    return !isRestricted();
  }

  public boolean isAvailable() {
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
    return !context.getPackageManager().queryIntentActivities(send, 0).isEmpty();
  }

  public boolean isRestricted() {
    UserManager users = (UserManager) context.getSystemService(Context.USER_SERVICE);
    return users != null && users.hasUserRestriction(UserManager.DISALLOW_SHARE_INTO_MANAGED_PROFILE);
  }
}
