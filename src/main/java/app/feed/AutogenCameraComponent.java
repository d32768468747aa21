/*
 * Builds the camera screen as a centered column whose contents depend on whether a captured image
 * Uri is set. With no Uri it stacks a live camera surface bound to the camera controller, a camera
 * layout component, a crop-mark overlay and a capture button. Once a Uri is set it shows the
 * captured image, the camera layout and a sliding stickers panel instead. The context chain comes
 * from tree props and is wrapped into the caller context handed to the image children. The
 * stickers panel carries the transition key defined in buildTransition, so the slide animation
 * applies to it.
 */
package app.feed;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class AutogenCameraComponent extends Component {

 /**
  * Handed only to the capture button, which reads it when clicked; unused once a Uri is set.
  */
 @com.facebook.litho.annotations.Comparable(type = 13)
 public CaptureState captureState;

 /**
  * Passed only to the stickers panel, so it has an effect only once a Uri is set.
  */
 @com.facebook.litho.annotations.Comparable(type = 13)
 public PreviewState previewState;

 @com.facebook.litho.annotations.Comparable(type = 13)
 public BackClickListener7 cameraLayout;

 /**
  * Forwarded as the stickers panel's overlayState prop; the live-camera branch does not read it.
  */
 @com.facebook.litho.annotations.Comparable(type = 13)
 public PageAdvanceListener overlayState;

 /**
  * Filled from tree props in applyTreeProps, replacing any earlier value.
  */
 @com.facebook.litho.annotations.Comparable(type = 13)
 public ContextChain contextChain;

 @com.facebook.litho.annotations.Comparable(type = 5)
 public ImmutableList stickers;

 @com.facebook.litho.annotations.Comparable(type = 3)
 public boolean stickersEnabled;

 @com.facebook.litho.annotations.Comparable(type = 3)
 public int selectedIndex;

 /**
  * Null selects the live camera branch and non-null the captured-image branch, in every
  * conditional of onCreateLayout.
  */
 @com.facebook.litho.annotations.Comparable(type = 13)
 public Uri uri;

 /**
  * Reaches only the surface component, so it has no effect when uri is set.
  */
 @com.facebook.litho.annotations.Comparable(type = 13)
 public CameraController3 cameraController;

 public AutogenCameraComponent() {
  super("AutogenCameraComponent");
 }

 @Override
 public final void applyTreeProps(TreeProps2 stateContainer) {
  // With no tree props the previous contextChain is kept.
  if (stateContainer == null) {
    return;
  }
  contextChain = stateContainer.get(ContextChain.class);
 }

 @Override
 public final TransitionSpec buildTransition(ComponentContext2 c) {
  // The stickers builder sets this same key, which is what ties the slide transition to the
  // stickers panel.
  TransitionBuilder builder = TransitionSpec.create("transition_post_capture_component_ slide_in");
  builder.animate(AnimationMode.SLIDE);
  builder.appearFrom(DimensionHelper.offset(200.0F));
  builder.disappearTo(DimensionHelper.offset(100.0F));
  builder.animator = TransitionSpec.timing(400);
  return builder;
 }

 @Override
 public final Component onCreateLayout(ComponentContext2 c) {
  CameraController3 cameraController = this.cameraController;
  CaptureState captureState = this.captureState;
  BackClickListener7 cameraLayout = this.cameraLayout;
  PageAdvanceListener overlayState = this.overlayState;
  PreviewState previewState = this.previewState;
  boolean stickersEnabled = this.stickersEnabled;
  Uri uri = this.uri;
  ImmutableList stickers = this.stickers;
  int selectedIndex = this.selectedIndex;
  ContextChain contextChain = this.contextChain;
  // Adds an "autogen_camera_component" link on top of the inherited chain; contextChain may still
  // be null if no tree props supplied one.
  CallerContext callerContext = CallerContext.fromContextChain(new ContextChain("p", "autogen_camera_component", contextChain));
  ContainerBuilder root = Column.create(c);
  root.alignItems(Alignment2.CENTER);
  ContainerBuilder preview = Column.create(c);
  preview.heightPercent(100.0F);
  ComponentUtils2 previewBuilder;
  // Both branches then apply the same full-size flex settings to whichever preview builder was
  // chosen.
  if (uri == null) {
   // Live camera preview.
   ComponentBuilderCBuilderShape2_0S0400000 surfaceBuilder = new ComponentBuilderCBuilderShape2_0S0400000(32);
   previewBuilder = surfaceBuilder;
   // The surface component takes the Android context because its constructor resolves its
   // dependency holder from it.
   ComponentBuilderCBuilderShape2_0S0400000.A0X(surfaceBuilder, c, new AutogenCameraSurfaceComponent(c.androidContext));
   ((AutogenCameraSurfaceComponent) surfaceBuilder.A02).cameraController = cameraController;
   ((BitSet) surfaceBuilder.A00).set(0);
   previewBuilder.flexGrow(1.0F);
   previewBuilder.heightPercent(100.0F);
   previewBuilder.widthPercent(100.0F);
  } else {
   // Captured image.
   ComponentBuilderCBuilderShape1_0S0200000 imageBuilder = UriImageComponent.create(c);
   previewBuilder = imageBuilder;
   imageBuilder.ACe(uri);
   imageBuilder.ACh(callerContext);
   previewBuilder.flexGrow(1.0F);
   previewBuilder.heightPercent(100.0F);
   previewBuilder.widthPercent(100.0F);
  }
  preview.child(previewBuilder);
  root.child(preview);
  ComponentBuilderCBuilderShape2_0S0400000 layoutBuilder = CameraLayoutComponent.create(c);
  layoutBuilder.AD5(cameraLayout);
  layoutBuilder.A1t(PositionType.ABSOLUTE);
  layoutBuilder.A1i(Edge.START, 0.0F);
  // Passes 0 when an image has been captured and 1 during live preview.
  layoutBuilder.ACy(uri != null ? 0 : 1, 13);
  root.child(layoutBuilder);
  // Stays null unless a Uri is set.
  ComponentBuilderCBuilderShape2_0S0400000 stickersBuilder = null;
  ComponentBuilderCBuilderShape2_0S0400000 overlayBuilder;
  // overlayBuilder is null whenever a Uri is set, so crop marks are built only over the live
  // preview.
  if (uri == null) {
   overlayBuilder = new ComponentBuilderCBuilderShape2_0S0400000(31);
   ComponentBuilderCBuilderShape2_0S0400000.A0W(overlayBuilder, c, new AutogenCameraOverlayComponent());
   ((AutogenCameraOverlayComponent) overlayBuilder.A02).callerContext = callerContext;
   ((BitSet) overlayBuilder.A00).set(0);
  } else {
   overlayBuilder = null;
  }
  root.child(overlayBuilder);
  ComponentBuilderCBuilderShape2_0S0200000 buttonBuilder;
  // The capture button exists only during live preview and sits 36 above the bottom edge.
  if (uri == null) {
   buttonBuilder = new ComponentBuilderCBuilderShape2_0S0200000(8);
   ComponentBuilderCBuilderShape2_0S0200000.A08(buttonBuilder, c, new AutogenCaptureButtonComponent());
   ((AutogenCaptureButtonComponent) buttonBuilder.A00).captureState = captureState;
   buttonBuilder.A1t(PositionType.ABSOLUTE);
   buttonBuilder.A1i(Edge.BOTTOM, 36.0F);
  } else {
   buttonBuilder = null;
  }
  root.child(buttonBuilder);
  if (uri != null) {
   stickersBuilder = new ComponentBuilderCBuilderShape2_0S0400000(34);
   ComponentBuilderCBuilderShape2_0S0400000.A0Z(stickersBuilder, c, new AutogenCameraStickersComponent());
   // Same key as buildTransition, so this panel slides in and out.
   stickersBuilder.A1z("transition_post_capture_component_ slide_in");
   stickersBuilder.A1t(PositionType.ABSOLUTE);
   stickersBuilder.A1i(Edge.BOTTOM, 0.0F);
   ((AutogenCameraStickersComponent) stickersBuilder.A02).stickers = stickers;
   ((BitSet) stickersBuilder.A00).set(0);
   ((AutogenCameraStickersComponent) stickersBuilder.A02).stickersEnabled = stickersEnabled;
   ((BitSet) stickersBuilder.A00).set(2);
   ((AutogenCameraStickersComponent) stickersBuilder.A02).overlayState = overlayState;
   ((BitSet) stickersBuilder.A00).set(3);
   ((AutogenCameraStickersComponent) stickersBuilder.A02).selectedIndex = selectedIndex;
   ((BitSet) stickersBuilder.A00).set(4);
   ((AutogenCameraStickersComponent) stickersBuilder.A02).previewState = previewState;
   ((BitSet) stickersBuilder.A00).set(1);
  }
  // stickersBuilder is still null here when no Uri is set.
  root.child(stickersBuilder);
  return root.component;
 }
}
