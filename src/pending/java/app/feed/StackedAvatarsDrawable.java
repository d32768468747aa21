/*
 * Draws up to three avatar drawables in a row, in collapsed or expanded mode, mirrored for
 * right-to-left layouts. setDrawables fills the list from a key-based cache, sizes each drawable
 * to one item square and computes the total width. setExpanded picks the mode and builds the clip
 * circle on the first expansion, and draw uses both. Item size and ring width come from dimension
 * resources, and the ring colour comes from the theme with a surface-background fallback.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

/**
 * This Drawable lays out up to three drawables in a row. In collapsed mode each one is drawn on a
 * filled ring; in expanded mode each one clips out the circle it covers from the ones drawn after it.
 */
public final class StackedAvatarsDrawable extends Drawable {
  public final LayoutDirectionHelper mRTLHelper;
  /**
   * The extra radius beyond half the item size. It is used for the filled ring in collapsed mode
   * and for the clip circle in expanded mode.
   */
  public final int mRingWidth;
  /**
   * Caches the drawables by key so they are reused.
   */
  public final DrawableCache mCache;
  public final List<Drawable> mDrawables;
  public int mItemSize;
  public Path mClipPath;
  public boolean mExpanded;
  public int mTotalWidth;
  public Paint mRingPaint;
  public Resources mResources;

  public StackedAvatarsDrawable(InjectorContext context, Context themedContext) {
    super();
    mRTLHelper = LayoutDirectionHelper.getInstance(context);
    mResources = themedContext.getResources();
    mItemSize = mResources.getDimensionPixelSize(R.dimen.abc_floating_window_z);
    mRingWidth = mResources.getDimensionPixelSize(R.dimen.abc_control_corner_material);
    mCache = new DrawableCache();

    mDrawables = new ArrayList<>();
    mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int defaultRingColor = ColorResolver.resolveColor(themedContext, ColorUsage.SURFACE_BACKGROUND);
    // Only styled attribute index 0 is honoured, and it overrides the default ring colour. The
    // TypedArray is recycled after the loop.
    TypedArray array = themedContext.getTheme().obtainStyledAttributes(StyleIds.STACKED_AVATARS_ATTRS);
    final int N = array.getIndexCount();
    for (int i = 0; i < N; ++i) {
      int index = array.getIndex(i);
      switch (index) {
      case 0:
        defaultRingColor = array.getInteger(index, defaultRingColor);
        break;
      }
    }
    array.recycle();

    mRingPaint.setColor(defaultRingColor);
    mRingPaint.setStyle(Paint.Style.FILL);
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.save();
    Rect bounds = getBounds();
    // Drawing works in local coordinates from the top-left corner of the bounds. The restore at
    // the end removes every translation and clip.
    canvas.translate(bounds.left, bounds.top);

    if (mExpanded) {
      int N = Math.min(mDrawables.size(), 3);
      // In expanded RTL, drawing starts at the right edge and each item moves left by one item
      // size before it draws, so the first drawable ends up rightmost.
      if (mRTLHelper.isRtl()) {
        canvas.translate(mTotalWidth, 0);
        for (int i = 0; i < N; i++) {
          canvas.translate(-mItemSize, 0);
          Drawable next = mDrawables.get(i);
          next.draw(canvas);
          canvas.clipPath(mClipPath, Region.Op.DIFFERENCE);
        }
      } else {
        // Clipping happens before the translate, so the excluded circle sits over the item just
        // drawn and only later items lose pixels under it. With size 40 and ring 4 the circle
        // spans x −4 to 44, which cuts 4px off the next item's left edge.
        for (int i = 0; i < N; i++) {
          Drawable next = mDrawables.get(i);
          next.draw(canvas);
          canvas.clipPath(mClipPath, Region.Op.DIFFERENCE);
          canvas.translate(mItemSize, 0);
        }
      }
    } else {
      int N = Math.min(mDrawables.size(), 3);
      // In both directions the loops run from the last drawable to the first, so each earlier
      // drawable and its ring paint over the edge of the one after it.
      if (mRTLHelper.isRtl()) {
        // We reversed the shifting in RTL.
        for (int i = N - 1; i > -1; i--) {
          Drawable next = mDrawables.get(i);
          float cx = mItemSize / 2f;
          float cy = cx;
          // The ring is a filled circle ringWidth larger in radius than the item and drawn beneath
          // it. It shows wherever the item leaves its own edge uncovered.
          canvas.drawCircle(cx, cy, cx + mRingWidth, mRingPaint);
          next.draw(canvas);
          canvas.translate(mItemSize, 0);
        }
      } else {
        // LTR collapsed starts from the right edge and steps left, which puts the last
        // drawn-from-list item rightmost and the first drawable at x 0.
        canvas.translate(mTotalWidth, 0);
        for (int i = N - 1; i >= 0; i--) {
          canvas.translate(-mItemSize, 0);
          Drawable next = mDrawables.get(i);
          float cx = mItemSize / 2f;
          float cy = cx;
          canvas.drawCircle(cx, cy, cx + mRingWidth, mRingPaint);
          next.draw(canvas);
        }
      }
    }
    canvas.restore();
  }

  @Override
  public void setAlpha(int i) {
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSPARENT;
  }

  @Override
  public int getIntrinsicHeight() {
    return mItemSize;
  }

  @Override
  public int getIntrinsicWidth() {
    return mTotalWidth;
  }

  /**
   * Rebuilds the list from scratch. On a cache miss the drawable is created and stored under its
   * key, so that key later reuses the same instance. Every drawable, cached or new, is resized to
   * one item square. All items are kept, but the width counts at most three: five items of size 40
   * give 120.
   */
  public void setDrawables(List<? extends DownloadPriority> downloadPriorityItems) {
    Drawable cachedDrawable;
    mDrawables.clear();
    for (DownloadPriority cachableItem : downloadPriorityItems) {
      cachedDrawable = (Drawable) mCache.get(cachableItem.cacheKey);
      if (cachedDrawable == null) {
        cachedDrawable = cachableItem.createDrawable();
        mCache.put(cachableItem.cacheKey, cachedDrawable);
      }
      cachedDrawable.setBounds(0, 0, mItemSize, mItemSize);
      mDrawables.add(cachedDrawable);
    }
    // At most three drawables are drawn.
    mTotalWidth = Math.min(mDrawables.size(), 3) * mItemSize;
  }

  /**
   * This method decides if the drawable shows the items in a expanded or collapsed mode.
   */
  public void setExpanded(boolean expand) {
    mExpanded = expand;
    // The clip circle is built the first time expansion is turned on, from the item size at that
    // moment. Nothing in the shown code rebuilds it later.
    if (mExpanded && mClipPath == null) {
      float cx = (float) mItemSize / 2f;
      float cy = cx;
      mClipPath = new Path();
      mClipPath.addCircle(cx, cy, cx + mRingWidth, Path.Direction.CW);
    }
  }
}
