/*
 * Shows an ErrorMessage's text as a short toast, always built and shown on the main looper.
 * getInstance makes a toaster from the application injector's context; get, create and provide all
 * return what it makes. showError and showToast both go through show.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows short messages to the user as toasts, on the main thread whatever thread asks (binding 8977). */
public class Toaster2 {

  public final Context context;

  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public Toaster2(Context context) {
    // Prefers the application context and falls back to the given context only when that is null.
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  /** The toaster of the app, for an injection scope. */
  public static Toaster2 getInstance(InjectorContext injector) {
    return new Toaster2(injector.getApplicationInjector().getContext());
  }

  public static Toaster2 get(InjectorContext injector) {
    return getInstance(injector);
  }

  public static Toaster2 create(InjectorContext injector) {
    return getInstance(injector);
  }

  public static Toaster2 provide(InjectorContext injector) {
    return getInstance(injector);
  }

  public void show(ErrorMessage message) {
    // Text and gravity are read on the calling thread before any post. A gravity of 0 keeps the
    // toast's default placement.
    CharSequence text = message.getText(context);
    int gravity = message.gravity;
    Runnable show = () -> {
      Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
      if (gravity != 0) {
        toast.setGravity(gravity, 0, 0);
      }
      toast.show();
    };
    // When the caller is already on the main thread, the toast shows at once. Otherwise it is
    // queued on the main handler and shows later.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      show.run();
    } else {
      mainHandler.post(show);
    }
  }

  public void showError(ErrorMessage message) {
    show(message);
  }

  public void showToast(ErrorMessage message) {
    show(message);
  }
}
