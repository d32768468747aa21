package app.feed;

import android.os.Handler;
import android.os.Looper;

/** The onboarding step's delayed work on the main thread; a step that pauses cancels what is still waiting. */
public final class LifecycleTracker {
  public final Handler handler = new Handler(Looper.getMainLooper());

  public static LifecycleTracker getInstance(InjectorContext injector) {
    return new LifecycleTracker();
  }

  public void cancel() {
    this.handler.removeCallbacksAndMessages(null);
  }
}
