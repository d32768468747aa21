/*
 * Immutable bundle of a launcher, its metrics map, an image source, an index, a view and a drawee
 * view, passed around as one value; it has no behavior of its own.
 */
package app.feed;

import android.view.View;

import com.facebook.drawee.fbpipeline.FbDraweeView;

import java.util.Map;

public final class DelightsViewHolder {
   public final DelightsFloatingLauncher launcher;
   public final Map metricsMap;
   public final ImageSource imageSource;
   public final int index;
   public final View view;
   public final FbDraweeView drawee;

   public DelightsViewHolder(DelightsFloatingLauncher launcher, Map metricsMap, ImageSource imageSource, int index, View view, FbDraweeView drawee) {
      this.launcher = launcher;
      this.metricsMap = metricsMap;
      this.imageSource = imageSource;
      this.index = index;
      this.view = view;
      this.drawee = drawee;
   }
}
