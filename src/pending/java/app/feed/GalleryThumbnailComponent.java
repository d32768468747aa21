/*
 * Builds a container that holds a thumbnail image for a gallery media item and, when the item's
 * A00 is non-zero, a badge drawn over it. onCreateLayout reads the two props, fills an image
 * builder with callerContext and the item's A01 uri, resolves spacing and size from dimension
 * resources, and validates the required bits before adding the image. The badge is then built the
 * same way from A00.
 */
package app.feed;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;

import java.util.BitSet;

/**
 * Thumbnail image with a badge overlaid when mediaItem.A00 is non-zero.
 */
public final class GalleryThumbnailComponent extends Component {

  /**
   * Must be non-null when layout runs, because onCreateLayout reads A01 and A00 from it without a
   * check.
   */
  @Comparable(type = 13)
  public GalleryMediaItem mediaItem;

  /**
   * Passed unchanged to the thumbnail image, which requires it (bit 0).
   */
  @Comparable(type = 13)
  public CallerContext callerContext;

  @Override
  public final Component onCreateLayout(ComponentContext c) {
    GalleryMediaItem mediaItem = this.mediaItem;
    CallerContext callerContext = this.callerContext;

    ContainerBuilder containerBuilder = ContainerFactory.create(c);
    ThumbnailBadgeComponent badge = null;
    ComponentBuilderCBuilderShape4_0S0400000 imageBuilder = new ComponentBuilderCBuilderShape4_0S0400000(766);
    ComponentBuilderCBuilderShape4_0S0400000.ACD(imageBuilder, c, new ThumbnailImageComponent(c.androidContext));
    ((ThumbnailImageComponent) imageBuilder.A03).callerContext = callerContext;
    ((BitSet) imageBuilder.A00).set(0);
    Uri uri = mediaItem.A01;
    ((ThumbnailImageComponent) imageBuilder.A03).uri = uri;
    ((BitSet) imageBuilder.A00).set(1);
    // size is set to 0 here and then overwritten two lines down with the album_thumbnail_size
    // dimension, so only the resolved size takes effect.
    ThumbnailImageComponent layout = (ThumbnailImageComponent) imageBuilder.A03;
    layout.size = 0;
    // resolveDimenSizeRes turns the dimension resource into a pixel size using the builder's
    // resource resolver.
    layout.spacing = ((BaseComponentBuilder) imageBuilder).resourceResolver.resolveDimenSizeRes(R.dimen.action_text_margin_top);
    ((ThumbnailImageComponent) imageBuilder.A03).size = ((BaseComponentBuilder) imageBuilder).resourceResolver.resolveDimenSizeRes(R.dimen.album_thumbnail_size);
    // Fails unless bits 0 (callerContext) and 1 (uri) were set above.
    BaseComponentBuilder.checkArgs(2, (BitSet) imageBuilder.A00, (String[]) imageBuilder.A01);
    // The image is added before the badge, so the badge, added later, is drawn on top of it.
    containerBuilder.addChild((ThumbnailImageComponent) imageBuilder.A03);
    // When A00 is zero, badge stays null and null is what addChild receives.
    if (mediaItem.A00 != 0L) {
      ComponentBuilderCBuilderShape4_0S0400000 badgeBuilder = new ComponentBuilderCBuilderShape4_0S0400000(751);
      ComponentBuilderCBuilderShape4_0S0400000.ABy(badgeBuilder, c, new ThumbnailBadgeComponent());
      ((ThumbnailBadgeComponent) badgeBuilder.A03).id = mediaItem.A00;
      ((BitSet) badgeBuilder.A00).set(0);
      // No position offsets are set, so this margin is what insets the absolutely positioned badge
      // from the container's edges.
      badgeBuilder.setMarginRes(Edge.ALL, R.dimen.bubble_comment_composer_extra_padding_horizontal);
      // Absolute positioning overlays the badge on the image instead of giving it its own slot
      // after it.
      badgeBuilder.setPositionType(PositionType.ABSOLUTE);
      // Right and bottom padding use the same dimension, giving the badge equal inset on those two
      // sides.
      badgeBuilder.setPaddingRes(Edge.RIGHT, R.dimen.abc_edit_text_inset_top_material);
      badgeBuilder.setPaddingRes(Edge.BOTTOM, R.dimen.abc_edit_text_inset_top_material);
      // Requires bit 0, set with the id above.
      BaseComponentBuilder.checkArgs(1, (BitSet) badgeBuilder.A00, (String[]) badgeBuilder.A01);
      badge = (ThumbnailBadgeComponent) badgeBuilder.A03;
    }
    // With no badge, the returned container holds only the image.
    containerBuilder.addChild(badge);
    return containerBuilder.container;
  }

  public GalleryThumbnailComponent() {
    super("GalleryThumbnailComponent");
  }
}
