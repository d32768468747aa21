/*
 * Every start goes through launch, which adds FLAG_ACTIVITY_NEW_TASK unless unwrapActivity finds
 * an Activity in the context's wrapper chain. The many public names funnel into launch,
 * launchForResult or launchWithStack. Result launches need an Activity or a Fragment, and the
 * Context form unwraps to an Activity or throws.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Starts activities for the app. A context that is no Activity gets FLAG_ACTIVITY_NEW_TASK. The
 * internal form keeps an intent that names no component inside this app's package; the external
 * form starts the intent as given, for other apps.
 */
public final class IntentLauncher {

  /**
   * The class has static methods only.
   */
  private IntentLauncher() {}

  public static void launch(Intent intent, Context context) {
    // A context with no Activity in its chain, such as the application context, needs NEW_TASK.
    // Starting an activity from it otherwise fails at runtime.
    if (unwrapActivity(context) == null) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  public static void startActivity(Intent intent, Context context) {
    launch(intent, context);
  }

  public static void launchActivity(Intent intent, Context context) {
    launch(intent, context);
  }

  public static void startActivityDirect(Intent intent, Context context) {
    launch(intent, context);
  }

  public static void launchExternal(Intent intent, Context context) {
    launch(intent, context);
  }

  public static void launchInternal(Intent intent, Context context) {
    // An intent that names a component or a package keeps it. For example, an intent already aimed
    // at another app's package is still started there.
    if (intent.getComponent() == null && intent.getPackage() == null) {
      intent.setPackage(context.getPackageName());
    }
    launch(intent, context);
  }

  public static void launchForResult(Intent intent, int requestCode, Activity activity) {
    activity.startActivityForResult(intent, requestCode);
  }

  public static void launchForResult(Intent intent, int requestCode, Fragment fragment) {
    fragment.startActivityForResult(intent, requestCode);
  }

  /** The context must be an Activity or wrap one: only an Activity receives results. */
  public static void launchForResult(Intent intent, int requestCode, Context context) {
    Activity activity = unwrapActivity(context);
    // An application context runs the wrapper chain to its end without meeting an Activity. The
    // method then throws before anything starts.
    if (activity == null) {
      throw new IllegalArgumentException("Launching for a result needs an Activity, got " + context);
    }
    launchForResult(intent, requestCode, activity);
  }

  public static void startActivityForResult(Intent intent, int requestCode, Activity activity) {
    launchForResult(intent, requestCode, activity);
  }

  public static void startActivityForResult(Intent intent, int requestCode, Fragment fragment) {
    launchForResult(intent, requestCode, fragment);
  }

  public static void startActivityForResult(Intent intent, int requestCode, Context context) {
    launchForResult(intent, requestCode, context);
  }

  public static void startForResult(Intent intent, int requestCode, Activity activity) {
    launchForResult(intent, requestCode, activity);
  }

  public static void start(Intent intent, int requestCode, Fragment fragment) {
    launchForResult(intent, requestCode, fragment);
  }

  public static void launchWithStack(TaskStackBuilder stack, Context context) {
    // The stack's intents are passed as built. launch's NEW_TASK step is not applied here.
    context.startActivities(stack.getIntents());
  }

  public static void startTaskStack(TaskStackBuilder stack, Context context) {
    launchWithStack(stack, context);
  }

  public static void startActivities(TaskStackBuilder stack, Context context) {
    launchWithStack(stack, context);
  }

  private static Activity unwrapActivity(Context context) {
    // Activity is itself a ContextWrapper, so each step checks for it before moving to the base
    // context. A base that is no wrapper ends the loop with null.
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
