/*
 * Builds a clickable video thumbnail for an ad story: the video's image, a thin progress bar whose
 * height grows with playback, and either a duration label (full bleed) or a centered play button.
 * onCreateLayout reads the story and flags, gets playback state, a click handler and an ad
 * component holder from the injector, and returns null when the story, image or preview is missing
 * or the thumbnail height is zero. initState builds a ComponentKey from the inherited storyModel
 * and keeps it in the state container. createChildProps hands that key to children, and
 * dispatchOnEvent passes it to the click handler on a thumbnail click.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;

/**
 * A thumbnail component for a longer ad experience, with a playback progress bar and
 * either a duration label (full bleed) or a play button overlay.
 */
public final class CollapsedCardProps extends UiComponent {
  /**
   * Read from inherited props; initState combines it with the component name into the thumbnail
   * key.
   */
  @Comparable(type = 13)
  public ComponentKey storyModel;

  /**
   * Source of the video, duration and click target; when null, onCreateLayout returns null.
   */
  @Comparable(type = 13)
  public StoryHolder story;

  /**
   * Becomes the container's click handler whenever the click handler reports the story as not
   * clickable.
   */
  @Comparable(type = 12)
  public UiEventHandler fallbackComponent;

  /**
   * Inherited card model; its details decide clickability, and the whole model goes to
   * handleClick.
   */
  @Comparable(type = 13)
  public CardModel storyProps;

  /**
   * Passed to the logger on each thumbnail click.
   */
  @Comparable(type = 13)
  public String tag;

  /**
   * True selects a fixed 100 by 100 box, full-bleed scaling and the duration label; false selects
   * a 102-wide inset image with a play button.
   */
  @Comparable(type = 3)
  public boolean isFullBleed;

  public ScopedProvider2 injector;

  /**
   * Holds the thumbnail key; transferState carries it to the next instance so re-renders keep it.
   */
  @Comparable(type = 14)
  public LongerAdThumbnailStateContainer stateContainer;

  /**
   * The injector is scoped over the context's service locator; the getService lookups in layout
   * and event code resolve through it.
   */
  public CollapsedCardProps(Context context) {
    super("AdBreakVideoThumbnailForLongerAdComponent");
    InjectorContext serviceLocator = ServiceLocator2.get(context);
    injector = new ScopedProvider2(5, serviceLocator);
    stateContainer = new LongerAdThumbnailStateContainer();
  }

  @Override
  public final UiComponent onCreateLayout(RenderContext context) {
    StoryHolder story = this.story;
    boolean isFullBleed = this.isFullBleed;
    UiEventHandler fallbackComponent = this.fallbackComponent;
    ScopedProvider2 injector = this.injector;
    // Playback state drives the progress bar, the click handler decides clickability, and the
    // holder's config serves the gatekeeper lookup below.
    AdBreakPlaybackState playbackState =
        (AdBreakPlaybackState) ServiceLocator2.getService(0, 16885, injector);
    LongerAdClickHandler clickHandler =
        (LongerAdClickHandler) ServiceLocator2.getService(3, 34492, injector);
    AdComponentHolder adComponentHolder =
        (AdComponentHolder) ServiceLocator2.getService(4, 16850, injector);
    CardModel storyProps = this.storyProps;
    Container container = null;
    if (story != null) {
      // The duration text is formatted up front but shown only in full-bleed mode.
      String durationText = AdBreakTimeFormatter.format(AdBreakTimeFormatter.getDuration(story));
      GraphQLMedia media = MediaUtils.getStoryMedia((GraphQLStory) story.value);
      GraphQLVideo video = VideoResolver.getVideo(media);
      int emptyProgress = 0;
      Uri imageUri;
      Uri previewUri;
      int height;
      // A video with ADS thumbnail data is needed for any image; otherwise both URIs stay null and
      // null is returned.
      if (video != null && video.ADS() != null) {
        // The ADU image is used only when it is present and the gatekeeper flag is enabled;
        // otherwise the URI comes from ADS.
        if (video.ADU() != null
            && video.ADU().ADP() != null
            && ((GatekeeperStore2) ServiceLocator2.getService(0, 41690, adComponentHolder.config))
                .isEnabled(281874422235778L)) {
          imageUri = UriParser.parse(video.ADU().ADP());
        } else {
          imageUri = ImageUriUtil.getImageUri(video.ADS());
        }
        // The preview URI is never drawn, but a null one suppresses the whole layout.
        previewUri = ImageUriUtil.getImageUri(video.ADR());
        int videoThumbnailHeight = video.ADS().ADM();
        // A zero ADM would divide by zero in the height below, so null is returned, even in
        // full-bleed mode where that height is unused.
        if (videoThumbnailHeight == 0) {
          return container;
        }
        if (!isFullBleed) {
          // Scales the thumbnail to 102 wide while keeping its aspect ratio: ADM 200 and ADN 100
          // give 102 / 200 * 100 = 51.
          height = (int) (102.0F / videoThumbnailHeight * video.ADS().ADN());
        } else {
          height = 0;
        }
      } else {
        imageUri = null;
        previewUri = null;
        height = 0;
      }
      if (imageUri != null && previewUri != null) {
        int fullBleedWidth = 100;
        // Full bleed ignores the video's shape and forces a 100 by 100 box.
        if (isFullBleed) {
          height = 100;
        }
        // Width is 102 inset or 100 full bleed. progressHeight is the playback position divided by
        // the media ADU, scaled to the height: position 3000 of 12000 at height 51 gives 0.25 * 51
        // = 12.75, truncated to 12. A missing media or a zero ADU leaves it at 0.
        int width = !isFullBleed ? 102 : fullBleedWidth;
        // The progress bar grows with the played part of the media.
        int progressHeight = media != null && media.ADU() != 0
            ? (int) ((float) playbackState.getPlaybackPosition() / media.ADU() * height)
            : emptyProgress;
        int white = ThemeColors.resolve(context.androidContext, ThemeColor.WHITE_FIX_ME);
        int disabledIconColor = ThemeColors.resolve(context.androidContext, ThemeColor.DISABLED_ICON);
        // Children are added in order: image, then progress column, then overlay. All are
        // absolutely positioned, so later children draw over earlier ones.
        ContainerBuilder containerBuilder = Container.create(context);
        ComponentBuilderCBuilderShape2_0S0400000 image = ImageComponent.create(context);
        image.setFlexGrow(1.0F);
        image.AD0(imageUri);
        image.AD4(isFullBleed ? ImageScaling.FULL_BLEED : ImageScaling.INSET);
        image.AD3(CallerContext.A09("AdBreakVideoThumbnailForLongerAdComponentSpec"));
        float widthDip = width;
        image.setWidth(widthDip);
        float heightDip = height;
        image.setHeight(heightDip);
        image.setPositionType(PositionType.ABSOLUTE);
        containerBuilder.setChild(image);
        // The column matches the thumbnail box and aligns its children to the flex end. The 3-wide
        // translucent white track spans the full height, and the yellow bar over it spans only
        // progressHeight.
        ContainerBuilder progressColumn = ContainerFactory.create(context);
        progressColumn.setWidth(widthDip);
        progressColumn.setHeight(heightDip);
        progressColumn.alignItems(Alignment2.FLEX_END);
        progressColumn.setPositionType(PositionType.ABSOLUTE);
        ContainerBuilder progressTrack = ContainerFactory.create(context);
        progressTrack.setFlexGrow(1.0F);
        progressTrack.setHeight(heightDip);
        progressTrack.setBackgroundColor(
            ThemeColors.resolve(context.androidContext, ThemeColor.WHITE_ALPHA60_FIX_ME));
        progressTrack.setWidth(3.0F);
        progressTrack.setPositionType(PositionType.ABSOLUTE);
        progressColumn.setChild(progressTrack);
        ContainerBuilder progressBar = ContainerFactory.create(context);
        progressBar.setFlexGrow(1.0F);
        progressBar.setHeight(progressHeight);
        progressBar.setBackgroundColor(
            ThemeColors.resolve(context.androidContext, ThemeColor.YELLOW_55_FIX_ME));
        progressBar.setPositionType(PositionType.ABSOLUTE);
        progressBar.setWidth(3.0F);
        progressColumn.setChild(progressBar);
        containerBuilder.setChild(progressColumn);
        FlexContainerBuilder overlay;
        // Full bleed: a duration label with a black rounded border, inset 4 from the right and
        // bottom edges.
        if (isFullBleed) {
          ContainerBuilder labelContainer = Container.create(context);
          overlay = labelContainer;
          overlay.setPosition(Edge.RIGHT, 4.0F);
          overlay.setPosition(Edge.BOTTOM, 4.0F);
          overlay.setPositionType(PositionType.ABSOLUTE);
          ComponentBuilderCBuilderShape0_0S0400000 text = TextComponent.create(context);
          text.AD1(durationText);
          text.ACk(1, 20);
          text.setBackgroundColor(-16777216);
          text.ACj(12.0F, 10);
          text.ACk(R.attr.fds_usage_primary_text_on_media, 15);
          text.setPadding(Edge.HORIZONTAL, 2.0F);
          labelContainer.setChildComponent(text.ACd());
          BorderStyleBuilder border = BorderStyle.create(context);
          border.setWidth(Edge.ALL, 2.0F);
          border.setColor(Edge.ALL, ThemeColors.resolve(context.androidContext, ThemeColor.BLACK_FIX_ME));
          border.setRadius(4.0F);
          overlay.setBorder(border.build());
        } else {
          // Inset: a 30-wide circle with a 2 dip white stroke and a 15-wide white play icon, both
          // centered in the overlay.
          ContainerBuilder playButton = ContainerFactory.create(context);
          overlay = playButton;
          ComponentBuilderCBuilderShape1_0S0400000 circle = CircleComponent.create(context);
          circle.AD4(disabledIconColor, 5);
          circle.AD2(15.0F, 5);
          ((CircleComponent) circle.A02).strokeWidth =
              ((UiComponentBuilder) circle).resourceResolver.dipsToPixels(2.0F);
          ((CircleComponent) circle.A02).strokeColor = white;
          circle.setHeight(30.0F);
          circle.setWidth(30.0F);
          circle.setPositionType(PositionType.ABSOLUTE);
          playButton.setChild(circle);
          ComponentBuilderCBuilderShape1_0S0200000 icon = IconComponent.create(context);
          icon.ACb(white, 2);
          icon.ACb(R.drawable.fb_ic_play_filled_32, 9);
          icon.setHeight(15.0F);
          icon.setWidth(15.0F);
          PositionType absolute = PositionType.ABSOLUTE;
          icon.setPositionType(absolute);
          playButton.setChild(icon);
          overlay.setPositionType(absolute);
          playButton.alignItems(Alignment2.CENTER);
          Alignment2 center = Alignment2.CENTER;
          playButton.justifyContent(center);
          playButton.alignContent(center);
        }
        containerBuilder.setChild(overlay);
        containerBuilder.setWidth(widthDip);
        containerBuilder.setHeight(heightDip);
        containerBuilder.alignItems(Alignment2.CENTER);
        Alignment2 center = Alignment2.CENTER;
        containerBuilder.justifyContent(center);
        containerBuilder.alignContent(center);
        // When the story is clickable, handler id -432239994 routes the click back into
        // dispatchOnEvent with the context as its parameter; otherwise fallbackComponent takes the
        // click.
        containerBuilder.setClickHandler(clickHandler.isClickable(story, storyProps.details)
            ? EventHandlerFactory.create(
                CollapsedCardProps.class, context, -432239994, new Object[] {context})
            : fallbackComponent);
        // Only this path yields a non-null layout.
        container = containerBuilder.component;
      }
    }
    return container;
  }

  @Override
  public final InheritedProps createChildProps(RenderContext context, InheritedProps parentProps) {
    // Children get a copy of the parent's props plus a ComponentKey made from the thumbnail key,
    // so descendants find it under ComponentKey.class.
    InheritedProps childProps = InheritedProps.copyOf(parentProps);
    childProps.put(ComponentKey.class, ComponentKeyFactory.create(stateContainer.thumbnailModel, 12));
    return childProps;
  }

  @Override
  public final void initState(RenderContext context) {
    // Keys the thumbnail by the inherited storyModel and the component name; a null result leaves
    // the previous thumbnail key in place.
    StateHolder thumbnailModel = new StateHolderImpl();
    thumbnailModel.set(ComponentKey.create(storyModel, "AdBreakVideoThumbnailForLongerAdComponent"));
    Object value = thumbnailModel.value;
    if (value != null) {
      stateContainer.thumbnailModel = (ComponentKey) value;
    }
  }

  @Override
  public final void transferState(ComponentState source, ComponentState destination) {
    LongerAdThumbnailStateContainer srcStateContainer = (LongerAdThumbnailStateContainer) source;
    ((LongerAdThumbnailStateContainer) destination).thumbnailModel = srcStateContainer.thumbnailModel;
  }

  @Override
  public final void readInheritedProps(InheritedProps props) {
    // With no inherited props, storyProps and storyModel keep their current values.
    if (props == null) {
      return;
    }
    props.get(AdBreakSessionProps.class);
    storyProps = (CardModel) props.get(CardModel.class);
    storyModel = (ComponentKey) props.get(ComponentKey.class);
  }

  @Override
  public final ComponentState getStateContainer() {
    return stateContainer;
  }

  @Override
  public final Object dispatchOnEvent(UiEventHandler eventHandler, Object event) {
    // Two ids are handled. The thumbnail click logs and calls handleClick, and -1048037474 is
    // forwarded with the RenderContext stored in params[0]. Any other id returns null.
    int id = eventHandler.id;
    if (id != -1048037474) {
      if (id != -432239994) {
        return null;
      }
      // Values come from the component attached to the handler, while services come from this
      // instance's injector.
      CollapsedCardProps component = (CollapsedCardProps) eventHandler.component;
      StoryHolder story = component.story;
      String tag = component.tag;
      ScopedProvider2 injector = this.injector;
      LongerAdClickHandler clickHandler =
          (LongerAdClickHandler) ServiceLocator2.getService(3, 34492, injector);
      AdBreakLogger logger = (AdBreakLogger) ServiceLocator2.getService(2, 34116, injector);
      CardModel storyProps = component.storyProps;
      ComponentKey thumbnailModel = component.stateContainer.thumbnailModel;
      // The click is logged before it is handled, using the thumbnail key from state.
      logger.logThumbnailClick(tag);
      clickHandler.handleClick(story, storyProps, thumbnailModel, 1);
      return null;
    }
    EventHandlerFactory.dispatchEvent((RenderContext) eventHandler.params[0], (ComponentEvent) event);
    return null;
  }

  @Override
  public final boolean isCacheable() {
    return true;
  }
}
