package app.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows a short message as a toast; an instance posts its toasts to the main thread. */
public final class Toaster {
  public final Context context;
  public final Handler handler = new Handler(Looper.getMainLooper());

  public Toaster(Context context) {
    this.context = context;
  }

  public static void show(Context context, int messageId) {
    Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
  }
}
