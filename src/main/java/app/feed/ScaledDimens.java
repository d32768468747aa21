/*
 * The constructor reads the image height and top margin from dimension resources, while padding
 * and text size stay 0 until their setters run. Each setter takes a dp value, multiplies it by the
 * display density, and stores the result of PixelConverter.toPixels. For example, 16 dp at density
 * 2.0 passes 32.0 to the converter.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.lasso.R;

/** Holder for dimension sizes in pixels, settable from density-independent values. */
public final class ScaledDimens {
  /**
   * Kept so that each setter reads the current display density at the time it is called.
   */
  public Resources resources;

  public int imageHeightPx;
  public int paddingPx;
  public int textSizePx;
  public int topMarginPx;

  public ScaledDimens(Context context) {
    this.resources = context.getResources();
    this.imageHeightPx =
        resources.getDimensionPixelSize(R.dimen.dd_contact_importer_image_height);
    this.topMarginPx =
        resources.getDimensionPixelSize(R.dimen.camera_text_overlay_edit_text_top_margin);
  }

  public void setImageHeightPx(int imageHeightDp) {
    imageHeightPx = PixelConverter.toPixels(imageHeightDp * resources.getDisplayMetrics().density);
  }

  public void setTextSizePx(int textSizeDp) {
    textSizePx = PixelConverter.toPixels(textSizeDp * resources.getDisplayMetrics().density);
  }

  public void setPaddingPx(int paddingDp) {
    paddingPx = PixelConverter.toPixels(paddingDp * resources.getDisplayMetrics().density);
  }

  public void setTopMarginPx(int topMarginDp) {
    topMarginPx = PixelConverter.toPixels(topMarginDp * resources.getDisplayMetrics().density);
  }
}
