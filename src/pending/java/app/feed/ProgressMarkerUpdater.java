/*
 * Runnable that adds, replaces or removes one marker layer of dots in a seek bar's layered
 * progress drawable. It builds a colored oval per fractional position, wraps them in a marker
 * drawable chosen by the type, and compares that with the layer already found for the type. The
 * edited layer list becomes a new LayerDrawable on the seek bar, after which the plugin resets its
 * progress bar and the old bounds are reapplied. Nothing happens unless the progress drawable is a
 * LayerDrawable.
 */
package app.feed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

public final class ProgressMarkerUpdater implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.video.plugins.SeekBarBasePlugin$1";

  /**
   * Fractions of the bar's width as Double values; null removes any existing marker layer of this
   * type.
   */
  public final List markerPositions;
  public final BaseSeekBarPlugin seekBarPlugin;
  public final Integer markerType;

  public ProgressMarkerUpdater(BaseSeekBarPlugin seekBarPlugin, List list, Integer num) {
    this.seekBarPlugin = seekBarPlugin;
    this.markerPositions = list;
    this.markerType = num;
  }

  @Override
  public final void run() {
    MarkerDrawable markerDrawable;
    MarkerDrawable existing;
    Drawable baseDrawable = this.seekBarPlugin.seekBar.getProgressDrawable();
    if (baseDrawable instanceof LayerDrawable) {
      LayerDrawable progressLayerDrawable = (LayerDrawable) baseDrawable;
      Rect rect = progressLayerDrawable.copyBounds();
      markerDrawable = null;
      if (markerPositions != null) {
        Integer markerType = this.markerType;
        Context context = seekBarPlugin.getContext();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Unit 1 is dip, so the end margin is 8dp and the vertical overhang 2dp, converted to
        // pixels.
        float endMargin = TypedValue.applyDimension(1, 8.0f, displayMetrics);
        float verticalInset = TypedValue.applyDimension(1, 2.0f, displayMetrics);

        final int type = markerType == Constants.AD_BREAK ? R.color.video_progress_ad_break_indicator_yellow : R.color.heatmap_seekbar_accent_blue;

        int color = ColorResolver.getColor(context, type);
        int oval_size = 0;

        Drawable[] dots = new Drawable[markerPositions.size()];
        for (int i = 0; i < dots.length; i++) {
          ShapeDrawable oval = new ShapeDrawable(new OvalShape());
          Paint paint = oval.getPaint();
          paint.setColor(color);
          dots[i] = oval;
        }

        if(markerType == Constants.AD_BREAK) {
            markerDrawable = new AdBreakMarkerDrawable(dots);
        }else if(markerType == Constants.HEATMAP) {
            markerDrawable = new HeatmapMarkerDrawable(dots);
        }

        // Place each dot at its relative position along the progress bar
        while (oval_size < markerPositions.size()) {
          // Example: rect.left 0, width 1000, fraction 0.25 gives position 250; with an end margin
          // of 16px, rightMargin is 734, so the dot is 1000 - 250 - 734 = 16px wide. Every dot is
          // thus about endMargin wide, and the negative top and bottom insets let it reach
          // verticalInset past the bar.
          int position = rect.left + ((int) (((double) rect.width()) * (((Double) markerPositions.get(oval_size)).doubleValue())));
          int rightMargin = (int) (rect.width() - position - endMargin);
          if (markerDrawable != null) {
            markerDrawable.setLayerInset(oval_size, position, (int) (-verticalInset), rightMargin, (int) (-verticalInset));
          }
          oval_size++;
        }
      }

      existing = BaseSeekBarPlugin.findLayer(progressLayerDrawable, markerType);

      // No marker before and none now, so the drawable stays unchanged.
      if (existing == null && markerDrawable == null) {
        markerType.intValue();
        return;
      }

      int numberOfLayers = progressLayerDrawable.getNumberOfLayers();
      List ll = new ArrayList();
      for (int i2 = 0; i2 < numberOfLayers; i2++) {
        ll.add(progressLayerDrawable.getDrawable(i2));
      }

      Drawable[] arr$array = null;
      if (existing != null && markerDrawable == null) {
        // Remove the old marker layer and shift the indices of the layers after it
        ll.remove((int) existing.layerIndex);
        // Later MarkerDrawables get their stored index lowered to their new slot; removing slot 2
        // of 5 moves slots 3 and 4 to 2 and 3.
        for(int i3 = existing.layerIndex; i3 < numberOfLayers - 1; i3++){
          Drawable layer = (Drawable) ll.get(i3);
          if(layer instanceof MarkerDrawable) {
            ((MarkerDrawable) layer).layerIndex = i3;
          }
        }
      } else if (existing != null && markerDrawable != null) {
        // Replacing in place keeps every other layer's stored index valid.
        markerDrawable.layerIndex = existing.layerIndex;
        ll.set(existing.layerIndex, markerDrawable);
      } else if(markerDrawable != null){
        arr$array = BaseSeekBarPlugin.insertLayer(markerDrawable, progressLayerDrawable, numberOfLayers);
      } else {
        return;
      }
      if (arr$array == null) {
        arr$array = (Drawable[]) ll.toArray(new Drawable[ll.size()]);
      }
      if (arr$array != null) {
        // The bounds copied at the start are set last, so the new layers cover the same area.
        LayerDrawable lD = new LayerDrawable(arr$array);
        this.seekBarPlugin.seekBar.setProgressDrawable(lD);
        BaseSeekBarPlugin.resetProgressBar(this.seekBarPlugin);
        lD.setBounds(rect);
      }
    }
  }

}
