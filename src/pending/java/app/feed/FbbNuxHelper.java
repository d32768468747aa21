package app.feed;

import android.os.Handler;
import android.view.View;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Helper class with methods to display bonus button NUX.
 */
public final class FbbNuxHelper {
  /** Delay in ms before the next NUX may show; grows by 10 s per shown NUX, shrinks on dismiss. */
  public static int suppressionMs = 0;

  public static final PrefKey2 nuxPrefKey = (PrefKey2) PrefKeys.ROOT.extend("fbb_nux");

  public int iconResId;
  public CarouselEvent tooltip;
  public boolean dismissed;
  public ScopedProvider2 injector;
  public final PrefKey2 prefKey;
  public final int maxShowCount;
  public final int titleResId;

  /**
   * The injector is scoped to the given context. maxShowCount caps how many shows are stored under
   * prefKey.
   */
  public FbbNuxHelper(InjectorContext context,
      PrefKey2 prefKey,
      int maxShowCount,
      int titleResId) {
    this.injector = new ScopedProvider2(2, context);
    this.prefKey = prefKey;
    this.maxShowCount = maxShowCount;
    this.titleResId = titleResId;
  }

  /**
   * Does nothing once this helper has shown, or once the stored count reaches maxShowCount.
   */
  public final void showIfNeeded(View anchorv) {
    if (this.dismissed
        || ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, this.injector))
            .getInt(this.prefKey, 0) >= this.maxShowCount) {
      return;
    }

    // With no suppression left, the tooltip is posted at once. Otherwise it waits suppressionMs,
    // e.g. 20000 ms after two shows with no dismissal.
    if (suppressionMs <= 0) {
      ((ActionDispatcher3) ServiceLocator2.getInstance(1, 17025, this.injector))
          .post(new NuxShowRunnable(this, anchorv));
    } else {
      // A Handler built this way binds to the calling thread's Looper, so this must run on a
      // looper thread.
      new Handler().postDelayed(new NuxDelayedShowRunnable(this, anchorv),
          suppressionMs);
    }
  }
}
