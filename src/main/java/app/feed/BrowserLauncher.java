package app.feed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

/**
 * Opens a link (binding 9058): the app's own fb:// and fbinternal:// links stay in the app's
 * package; web links go to whichever app views them. Returns whether an activity took the link.
 */
public class BrowserLauncher {

  private static final String TAG = "BrowserLauncher";

  public static BrowserLauncher getInstance(InjectorContext injector) {
    return new BrowserLauncher();
  }

  public static BrowserLauncher get(InjectorContext injector) {
    return getInstance(injector);
  }

  public boolean launch(Context context, String uri) {
    return openUriWithFlags(context, uri, null, null, 0);
  }

  public boolean openUrl(Context context, String uri) {
    return launch(context, uri);
  }

  public boolean launchUri(Context context, String uri) {
    return launch(context, uri);
  }

  public boolean open(Context context, String uri) {
    return launch(context, uri);
  }

  public boolean openUrl(Context context, String uri, Bundle extras) {
    return openUriWithFlags(context, uri, extras, null, 0);
  }

  /** Extras go on the intent; params are added to the link as query parameters. */
  public boolean openUriWithFlags(Context context, String uri, Bundle extras, Map<String, ?> params, int flags) {
    Uri.Builder link = Uri.parse(uri).buildUpon();
    if (params != null) {
      for (Map.Entry<String, ?> param : params.entrySet()) {
        link.appendQueryParameter(param.getKey(), String.valueOf(param.getValue()));
      }
    }
    Uri target = link.build();
    Intent intent = new Intent(Intent.ACTION_VIEW, target).addFlags(flags);
    if (extras != null) {
      intent.putExtras(extras);
    }
    try {
      String scheme = target.getScheme();
      if ("fb".equals(scheme) || "fbinternal".equals(scheme)) {
        IntentLauncher.launchInternal(intent, context);
      } else {
        IntentLauncher.launchExternal(intent, context);
      }
      return true;
    } catch (ActivityNotFoundException e) {
      Log.w(TAG, "No activity opens " + target);
      return false;
    }
  }
}
