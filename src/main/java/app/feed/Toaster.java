package app.feed;

import android.content.Context;
import android.widget.Toast;

/** Shows a short message as a toast. */
public final class Toaster {
  private Toaster() {
  }

  public static void show(Context context, int messageId) {
    Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
  }
}
