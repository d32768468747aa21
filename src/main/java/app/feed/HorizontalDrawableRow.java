/*
 * Draws a list of drawables side by side in a single row. Each one is shifted right by the item
 * size plus the spacing from the one before it, and both sizes are read from dimension resources
 * once, in the constructor.
 */
package app.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

public final class HorizontalDrawableRow extends Drawable {

  public int mIntrinsicWidth;
  public int mItemSize;
  public int mSpacing;
  public List<Drawable> mItems;
  public ScopedProvider2 mHelper;

  public HorizontalDrawableRow(InjectorContext context, Context themedContext) {
    mHelper = new ScopedProvider2(1, context);

    mItemSize = themedContext.getResources()
        .getDimensionPixelSize(R.dimen.abc_floating_window_z);
    mSpacing = themedContext.getResources()
        .getDimensionPixelSize(R.dimen.abc_control_corner_material);

    mItems = new ArrayList<>();
  }

  @Override
  public void draw(Canvas canvas) {
    if (mItems.isEmpty()) {
      return;
    }
    // save and restore undo the shifts built up by the loop, so the caller's canvas ends as it
    // began. With size 40 and spacing 8, the second item draws at x 48 and the third at x 96.
    canvas.save();
    for (Drawable cachable : mItems) {
      cachable.draw(canvas);
      canvas.translate(mItemSize + mSpacing, 0);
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
    return mIntrinsicWidth;
  }
}
