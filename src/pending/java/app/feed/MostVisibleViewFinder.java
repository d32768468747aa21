package app.feed;

import android.graphics.Rect;
import android.view.View;

import java.util.Set;

/**
 * MostVisibleViewFinder
 *
 * This class finds the most visible view in the set of views passed to it.
 * If all views are hidden, null is returned.
 */
public final class MostVisibleViewFinder implements ViewFinder3 {

  /**
   * Scratch rects are shared across calls, so calls must not run concurrently.
   */
  public final Rect mTempRect = new Rect(0, 0, 0, 0);
  public final Rect mBestRect = new Rect(0, 0, 0, 0);

  public final ViewVisibilityCalculator mVisibilityHelper;
  public ScopedProvider2 mInjector;
  public final VideoAdConfig mFeatureFlags;

  public MostVisibleViewFinder(final InjectorContext injector) {
    mInjector = new ScopedProvider2(1, injector);
    mVisibilityHelper = ViewVisibilityCalculator.create(injector);
    mFeatureFlags = FeatureFlags12.getInstance(injector);
  }

  @Override
  public View findMostVisible(final Set<View> viewsToCheck, final boolean needsFullVisibility) {
    View bestMatch = null;

    if (viewsToCheck.isEmpty()) {
      return bestMatch;
    }

    for (final View view : viewsToCheck) {
      final int visibilityLevel =
          mVisibilityHelper.computeVisibilityBucket(view, needsFullVisibility);
      // Views that are not fully in the visible bucket are skipped. If none qualify, null is
      // returned.
      if (visibilityLevel != Constants.VISIBLE) {
        continue;
      }

      // mBestRect can hold a value from an earlier call. The bestMatch null check keeps the first
      // visible view from being compared with it. On equal tops, the earlier view in iteration
      // order wins.
      view.getGlobalVisibleRect(mTempRect);

      // Keep the current best unless this view beats it: when area comparison is enabled and
      // the two overlap, the comparator decides; otherwise the view with the higher top edge wins.
      if (bestMatch != null
          && (mFeatureFlags.useAreaComparison() && Rect.intersects(mBestRect, mTempRect)
              ? ((ViewPositionComparator) ServiceLocator2.getService(0, 17289, mInjector)).compare(view, bestMatch) <= 0
              : mTempRect.top >= mBestRect.top)) {
        continue;
      }

      // Track current best
      bestMatch = view;
      mBestRect.set(mTempRect);
    }

    return bestMatch;
  }
}
