/*
 * Draws crop marks over the live camera preview: an absolutely positioned column 110 down from the
 * top, holding one image loaded from a res: Uri built from a drawable resource id. The FIT_CENTER
 * options are built once in the static block and shared by every instance, and the caller context
 * set by the parent is passed to the image.
 */
package app.feed;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

public final class AutogenCameraOverlayComponent extends Component {

 public static final ImageOptions overlayConfig;

 @com.facebook.litho.annotations.Comparable(type = 13)
 public CallerContext callerContext;

 static {
  ImageOptionsBuilder builder = ImageOptions.newBuilder();
  builder.scaleType(ScaleType.FIT_CENTER);
  overlayConfig = builder.build();
 }

 public AutogenCameraOverlayComponent() {
  super("AutogenCameraOverlayComponent");
 }

 @Override
 public final Component onCreateLayout(ComponentContext2 c) {
  CallerContext callerContext = this.callerContext;
  ContainerBuilder column = Column.create(c);
  column.positionType(PositionType.ABSOLUTE);
  column.position(Edge.TOP, 110.0F);
  column.justifyContent(JustifyContent.CENTER);
  ComponentBuilderCBuilderShape1_0S0200000 image = UriImageComponent.create(c);
  image.ACh(callerContext);
  image.ACj(overlayConfig);
  image.ACe(new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.airbender_nux_assets_camera_crop_marks))
    .build());
  column.child(image);
  return column.component;
 }
}
