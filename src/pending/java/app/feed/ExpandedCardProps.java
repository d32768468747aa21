/*
 * Renders only the thumbnail image of a story's video, with no progress bar, overlay or click
 * handling. onCreateLayout picks the image URI, sizes the box and returns a centered container
 * holding the image. It returns null when the story or image is missing or the thumbnail height is
 * zero.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;

public final class ExpandedCardProps extends UiComponent {
  @Comparable(type = 13)
  public StoryHolder story;

  /**
   * Full bleed forces a 100 by 100 box with full-bleed scaling; otherwise the image is 102 wide
   * and scaled by its aspect ratio.
   */
  @Comparable(type = 3)
  public boolean isFullBleed;

  public ScopedProvider2 injector;

  public ExpandedCardProps(Context context) {
    super("AdBreakVideoThumbnailComponent");
    final InjectorContext serviceLocator = ServiceLocator2.get(context);
    injector = new ScopedProvider2(1, serviceLocator);
  }

  @Override
  public final UiComponent onCreateLayout(final RenderContext context) {
    final StoryHolder story = this.story;
    final boolean isFullBleed = this.isFullBleed;
    // Only the holder's config is needed, for the gatekeeper check below.
    final AdComponentHolder adComponentHolder =
        (AdComponentHolder) ServiceLocator2.getService(0, 16850, injector);
    Container container = null;
    if (story != null) {
      final GraphQLVideo video = VideoResolver.getVideo(
          MediaUtils.getStoryMedia((GraphQLStory) story.value));
      int height = 0;
      Uri imageUri;
      if (video != null && video.ADS() != null) {
        // Uses the ADU image when it is present and the gatekeeper flag is on, else the ADS image.
        if (video.ADU() != null
              && video.ADU().ADP() != null
              && ((GatekeeperStore2) ServiceLocator2.getService(
                0, 41690, adComponentHolder.config))
              .isEnabled(281874422235778L)) {
          imageUri = UriParser.parse(video.ADU().ADP());
        } else {
          imageUri = ImageUriUtil.getImageUri(video.ADS());
        }

        final int videoThumbnailHeight = video.ADS().ADM();
        // Guards the division below, and returns null even in full-bleed mode, where the height is
        // not used.
        if (videoThumbnailHeight == 0) {
          return container;
        }

        // Example: ADM 300 and ADN 150 give 102 / 300 * 150 = 51; full bleed leaves height 0 and
        // uses 100 instead.
        if (!isFullBleed) {
          height = (int) (102.0F / videoThumbnailHeight * video.ADS().ADN());
        }
      } else {
        imageUri = null;
      }

      // Unlike the collapsed thumbnail, no preview URI is required here.
      if (imageUri != null) {
        final int adImagePlaceholderHeight = isFullBleed ? 100 : height;
        final int adImagePlaceholderWidth = !isFullBleed ? 102 : 100;
        final ContainerBuilder containerBuilder = Container.create(context);
        final ComponentBuilderCBuilderShape2_0S0400000 image = ImageComponent.create(context);
        image.setFlexGrow(1.0F);
        image.AD0(imageUri);
        image.AD4(isFullBleed ? ImageScaling.FULL_BLEED : ImageScaling.INSET);
        image.AD3(CallerContext.A09("AdBreakVideoThumbnailComponentSpec"));
        final float width = adImagePlaceholderWidth;
        image.setWidth(width);
        final float imageHeight = adImagePlaceholderHeight;
        image.setHeight(imageHeight);
        image.setPositionType(PositionType.ABSOLUTE);
        containerBuilder.setChild(image);
        containerBuilder.setWidth(width);
        containerBuilder.setHeight(imageHeight);
        containerBuilder.alignItems(Alignment2.CENTER);
        final Alignment2 center = Alignment2.CENTER;
        containerBuilder.justifyContent(center);
        containerBuilder.alignContent(center);
        container = containerBuilder.component;
      }
    }
    return container;
  }
}
