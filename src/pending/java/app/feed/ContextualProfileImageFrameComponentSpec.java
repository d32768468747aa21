/*
 * Builds a circular profile picture for a feed header. The picture is either a profile video
 * button or a fetched image clipped to a circle. When an active story is detected, onCreateLayout
 * nests it inside colored circular layers that form a story ring; otherwise it sits in a plain
 * circle. Optional overlays (shield gradient and icon, affordance animation, badge) are then
 * stacked over the picture in a root container. createBackground and createBackgroundContainer
 * supply the colored circles. Selection state lives in a BooleanStateHolder that
 * onCreateInitialState seeds, transferState carries over and onEvent reads when touch and
 * long-click events add or remove its ToggleMode in a registry.
 */
package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class ContextualProfileImageFrameComponentSpec extends Component {

  /**
   * Combined with the current contextChain at the start of the image branch of onCreateLayout to
   * tag the image request.
   */
  public static final CallerContext CALLER_CONTEXT =
      CallerContext.A09("ContextualProfileImageFrameComponentSpec");
  /**
   * White at alpha 55 of 255, used as a MULTIPLY color filter over the image when the user media
   * is detected as video.
   */
  public static final int SHIELD_OVERLAY_COLOR = Color.argb(55, 255, 255, 255);

  /**
   * Returns an oval drawable of dimen by dimen pixels whose single fill color is chosen by
   * precedence. Seen-state wins when known, then the dark-mode flag, then a surface-background
   * check. For example, hasSeenAll true with a non-null status other than SEEN gives ACCENT,
   * whatever isDarkMode is.
   */
  public static GradientDrawable createBackground(
      ComponentContext c,
      int dimen,
      boolean isDarkMode,
      boolean hasSeenAll,
      Integer status,
      ColorResolver3 colorScheme,
      GatekeeperStore gatekeepers) {
    final GradientDrawable gradientDrawable = new GradientDrawable();
    gradientDrawable.setSize(dimen, dimen);
    gradientDrawable.setShape(GradientDrawable.OVAL);
    DefaultColors colorUse;
    // Status only matters when hasSeenAll is set; a null status falls through to the dark-mode and
    // surface checks.
    if (hasSeenAll && status != null) {
      if (status == Constants.SEEN) {
        colorUse = DefaultColors.DISABLED_ICON;
      } else {
        colorUse = DefaultColors.ACCENT;
      }
    } else if (isDarkMode) {
      colorUse = DefaultColors.ALWAYS_WHITE;
    } else {
      final boolean backgroundChanged =
          SurfaceBackgroundChecker.isSurfaceBackgroundChanged(c.androidContext, colorScheme);
      final boolean forceSurfaceBackground =
          gatekeepers.getBoolean(2306128688964506473L, ExperimentOption.DEFAULT);
      // SURFACE_BACKGROUND is used unless the surface background has changed and the gatekeeper
      // does not force it, in which case ALWAYS_WHITE is used.
      if (!backgroundChanged || forceSurfaceBackground) {
        colorUse = DefaultColors.SURFACE_BACKGROUND;
      } else {
        colorUse = DefaultColors.ALWAYS_WHITE;
      }
    }
    gradientDrawable.setColor(colorScheme.getColor(colorUse));
    return gradientDrawable;
  }

  /**
   * Wraps createBackground in a dimen-square container that centers its children on both axes and
   * centers itself in its parent. Its argument order differs from createBackground's, so
   * hasSeenStories is passed on as hasSeenAll.
   */
  public static ContainerBuilder createBackgroundContainer(
      ComponentContext c,
      int dimen,
      ColorResolver3 colorScheme,
      boolean isDarkMode,
      boolean hasSeenStories,
      Integer status,
      GatekeeperStore gatekeepers) {
    final ContainerBuilder cb = ContainerFactory.create(c);
    cb.setBackground(createBackground(c, dimen, isDarkMode, hasSeenStories, status, colorScheme, gatekeepers));
    cb.setWidth(dimen);
    cb.setHeight(dimen);
    final Alignment2 center = Alignment2.CENTER;
    cb.setAlignItems(center);
    cb.setAlignSelf(center);
    cb.setJustifyContent(JustifyContent.CENTER);
    return cb;
  }

  /**
   * Returns null when there is no user. Otherwise it starts from the generic profile-picture
   * string, swaps in the seen or unseen story variant for those two statuses, and appends the
   * profile name when one can be read.
   */
  public static String getAccessibilityLabel(
      ComponentContext c, StoryModel2 user, Integer status) {
    if (user == null) {
      return null;
    }
    String accessibilityText = c.androidContext.getString(R.string.standard_header_accessibility_profile_picture);
    if (status == Constants.SEEN) {
      accessibilityText = c.androidContext.getString(R.string.standard_header_accessibility_profile_picture_seen_story);
    } else if (status == Constants.UNSEEN) {
      accessibilityText = c.androidContext.getString(R.string.standard_header_accessibility_profile_picture_unseen_story);
    }
    // The name stays null when the profile node is missing or the nested lookup yields nothing; in
    // that case the label is returned alone.
    String name = user.getProfileNode() == null ? null : user.getProfileNode().A10(4).A08(-363605003);
    if (name == null) {
      return accessibilityText;
    }
    // With a name present, label and name are passed to StringUtil.concat together with the ". "
    // separator.
    return StringUtil.concat(". ", accessibilityText, name);
  }

  @Comparable(type = 3)
  public boolean isLoading = false;

  @Comparable(type = 3)
  public int size;

  @Comparable(type = 13)
  public StoryModel2 user;

  @Comparable(type = 12)
  public ComponentEvent profileMedia;

  @Comparable(type = 12)
  public ComponentEvent layoutInfoHandler;

  @Comparable(type = 12)
  public ComponentEvent touchHandler;

  @Comparable(type = 12)
  public ComponentEvent accessibilityHandler;

  @Comparable(type = 13)
  public ColorResolver3 colorScheme;

  @Comparable(type = 3)
  public boolean shouldShowShield;

  @Comparable(type = 12)
  public ComponentEvent clickHandler;

  @Comparable(type = 13)
  public ContextChain contextChain;

  @Comparable(type = 13)
  public String profilePictureUri;

  @Comparable(type = 13)
  public ContextChain secondaryContextChain;

  /**
   * Holds isVisible, isEnabled, isSelected and mode. makeShallowCopy replaces it with a new
   * holder, so copies do not write into each other's state.
   */
  @Comparable(type = 14)
  public BooleanStateHolder state;

  @Comparable(type = 12)
  public ComponentEvent imageClickHandler;

  public ComponentEvent longClickHandler;

  /**
   * Scoped provider through which onCreateLayout and onEvent resolve their helpers with
   * ServiceLocator2.getInstance.
   */
  public ScopedProvider2 injector;

  /**
   * Supplies the DraweeControllerBuilder that onCreateLayout configures for the image request.
   */
  public LazyProvider2 mediaFetcher;

  /**
   * Read in onCreateLayout as eligibilityProvider and cast to ActorEligibility for the video
   * check.
   */
  public LazyProvider2 imageRequestFactory;

  /**
   * Resolves the service locator from the Android context once, and builds all three providers
   * from it. A fresh state holder is created here so layout can read state before
   * onCreateInitialState runs.
   */
  public ContextualProfileImageFrameComponentSpec(Context c) {
    super("ContextualProfileImageFrameComponent");
    final InjectorContext serviceLocator = ServiceLocator2.get(c);
    injector = new ScopedProvider2(10, serviceLocator);
    mediaFetcher = DraweeControllerBuilder.create(serviceLocator);
    imageRequestFactory = ProviderFactory.getProvider(25846, serviceLocator);
    state = new BooleanStateHolder();
  }

  /**
   * Copies the props into locals and resolves helpers. It then derives story status and ring and
   * overlay flags, builds the user media, and wraps it in either a story ring or a plain circle.
   * Overlays are added last, in drawing order.
   */
  @Override
  public final Component onCreateLayout(ComponentContext c) {
    final StoryModel2 user = this.user;
    final int size = this.size;
    final String profilePictureUri = this.profilePictureUri;
    ColorResolver3 colorScheme = this.colorScheme;
    final ComponentEvent touchHandler = this.touchHandler;
    final ComponentEvent layoutInfoHandler = this.layoutInfoHandler;
    final ComponentEvent clickHandler = this.clickHandler;
    final ComponentEvent imageClickHandler = this.imageClickHandler;
    final boolean isLoading = this.isLoading;
    final boolean shouldShowShield = this.shouldShowShield;
    final LazyProvider2 fetch = this.mediaFetcher;
    final ScopedProvider2 injector = this.injector;
    // Each helper is fetched by an index and id pair through the scoped injector; the casts must
    // match what those ids resolve to.
    final ImpressionCounter impressionCounter = (ImpressionCounter) ServiceLocator2.getInstance(1, 41834, injector);
    final StagingGroundNuxStatus composerState = (StagingGroundNuxStatus) ServiceLocator2.getInstance(9, 42126, injector);
    final ColumnWidthHelper columnWidthHelper = (ColumnWidthHelper) ServiceLocator2.getInstance(0, 42009, injector);
    final ImageLoadListenerFactory listenerFactory = (ImageLoadListenerFactory) ServiceLocator2.getInstance(2, 41981, injector);
    final GatekeeperStore gatekeepers = (GatekeeperStore) ServiceLocator2.getInstance(4, 41690, injector);
    final Boolean stagingGroundNux = (Boolean) ServiceLocator2.getInstance(3, 8240, injector);
    final LazyProvider2 eligibilityProvider = this.imageRequestFactory;
    final FlagHolder3 featureFlagHelper = (FlagHolder3) ServiceLocator2.getInstance(5, 42072, injector);
    final ExperimentConfig experimentConfig = (ExperimentConfig) ServiceLocator2.getInstance(6, 41843, injector);
    final BooleanStateHolder state = this.state;
    final boolean isEnabled = state.isEnabled;
    final boolean isSelected = state.isSelected;
    final ContextChain contextChain = this.contextChain;
    // Falls back to a resolver built from the Android context when no colorScheme prop was set, so
    // every later getColor call has a resolver.
    if (colorScheme == null) {
      colorScheme = ColorResolver3.from(c.androidContext);
    }

    // May be null; later code compares it with SEEN, UNSEEN, ANIMATED and NONE to pick ring style,
    // labels and badge offsets.
    final Integer status = composerState.getStatus(user);
    ColumnWidthHelper.hasColumnWidthConfig(user);
    final GSTModelShape0S0100000 shape0Node = user != null ? user.getShape0Node() : null;
    final GSTModelShape1S0000000 affordanceNode = shape0Node != null ? shape0Node.A10(27) : null;
    // The affordance animation is shown only when the user has an affordance node whose numeric
    // field is non-zero.
    final boolean showAffordance = user != null && affordanceNode != null && affordanceNode.A3l(16) != 0L;
    // The badge requires no shield, the selected state and the gatekeeper that also guards the
    // toggle events in onEvent.
    final boolean showBadge = !shouldShowShield && isSelected && gatekeepers.getBoolean(281960308015933L);
    boolean shouldShowRing = false;
    // shouldShowRing stays false for a null user or when the first boolean field is true. It also
    // stays false when the nested node and its child are present. Only otherwise is it taken from
    // the second boolean field.
    if (user != null && !user.getBooleanValue(-2143630922)) {
      final boolean hasNestedNode =
          (GSTModelShape1S0000000) user.getModelField(-712155547, GSTModelShape1S0000000.class, 240877382) != null
              && ((GSTModelShape1S0000000) user.getModelField(-712155547, GSTModelShape1S0000000.class, 240877382))
                  .AHd(99) != null;
      if (!hasNestedNode) {
        shouldShowRing = user.getBooleanValue(550936896);
      }
    }
    // Unboxing means the injected Boolean must be non-null here.
    final boolean nuxEnabled = stagingGroundNux;
    final boolean hasActiveStory;
    // Any known status other than NONE counts as an active story, unless the staging-ground NUX is
    // on; in that case the column helper decides.
    if (nuxEnabled || status == null || status == Constants.NONE) {
      hasActiveStory = columnWidthHelper.shouldShowColumns(nuxEnabled, user, status, isEnabled);
    } else {
      hasActiveStory = true;
    }
    // Inset on both sides by the column count. For example, size 40 with a count of 2 gives 36.
    final int userMediaSize = size - (ColumnWidthHelper.getColumnCount(hasActiveStory, isLoading) << 1);
    boolean isUserMediaVideo = false;
    // Video media is only detected with the NUX on and a user present. It also needs the
    // eligibility gatekeeper, a video node, and A3b returning false for it.
    if (user != null && nuxEnabled) {
      final ActorEligibility eligibility = (ActorEligibility) eligibilityProvider.get();
      final GSTModelShape1S0000000 videoNode =
          (GSTModelShape1S0000000) user.getModelField(1090197788, GSTModelShape1S0000000.class, -765969170);
      isUserMediaVideo = eligibility.config.getBoolean(284060547026233L)
          && videoNode != null
          && !GSTModelShape1S0000000.A3b(videoNode);
    }

    final ComponentUtils2 userMedia;
    // A profile video button replaces the image when the user has a column-width config and no
    // explicit picture URI was given.
    if (ColumnWidthHelper.hasColumnWidthConfig(user) && profilePictureUri == null) {
      final ComponentBuilderCBuilderShape4_0S0400000 videoBuilder = new ComponentBuilderCBuilderShape4_0S0400000(625);
      userMedia = videoBuilder;
      ComponentBuilderCBuilderShape4_0S0400000.A9w(videoBuilder, c, new ProfileVideoButton(c.androidContext));
      final ProfileVideoButton videoButton = (ProfileVideoButton) videoBuilder.A03;
      videoButton.isVideo = true;
      // The video button gets the same layout-info and click handlers as the component, plus a
      // button role and a video description.
      videoButton.user = user;
      ((BitSet) videoBuilder.A00).set(0);
      userMedia.setLayoutInfoHandler(layoutInfoHandler);
      userMedia.setClickHandler(clickHandler);
      userMedia.setContentDescriptionRes(R.string.standard_header_accessibility_profile_video);
      userMedia.setAccessibilityRole("android.widget.Button");
    } else {
      final CallerContext chain = CallerContext.withContextChain(CALLER_CONTEXT, contextChain);
      String uri;
      String lowResUri;
      boolean displayAnim;
      // Three cases pick the URIs. With no explicit URI, the resolved media URI is used and
      // animation allowed. With an explicit URI that differs from the one stored on the profile
      // node, it is used alone, non-progressively. With a matching URI, the resolved URI loads as
      // high-res with the explicit URI as low-res placeholder.
      if (profilePictureUri == null) {
        final Object profileMedia = MediaResolver.resolve(user, experimentConfig, gatekeepers);
        uri = profileMedia == null ? null
            : GSTModelShape1S0000000.A3L((ModelValue) profileMedia, 56);
        lowResUri = null;
        displayAnim = true;
      } else if (user == null || user.getProfileNode() == null || user.getProfileNode().A10(4).AHs(199) == null
          || !user.getProfileNode().A10(4).AHs(199).equals(profilePictureUri)) {
        lowResUri = null;
        uri = profilePictureUri;
        displayAnim = false;
      } else {
        final Object profileMedia = MediaResolver.resolve(user, experimentConfig, gatekeepers);
        uri = profileMedia == null ? null
            : GSTModelShape1S0000000.A3L((ModelValue) profileMedia, 56);
        // Counted only in the matching-URI case, where a low-res placeholder is shown.
        impressionCounter.counter.count++;
        lowResUri = profilePictureUri;
        displayAnim = true;
      }
      // With neither URI available, a static round placeholder drawable stands in and no image
      // request is built.
      if (uri == null && lowResUri == null) {
        final ComponentBuilderCBuilderShape0_0S0400000 placeholder = ImageBuilder.create(c);
        userMedia = placeholder;
        placeholder.ACk(R.drawable.profile_picture_round_placeholder, 4);
      } else {
        final DraweeControllerBuilder ds = (DraweeControllerBuilder) fetch.get();
        ds.setCallerContext(chain);
        final FrescoProfileImageListener imageListener = new FrescoProfileImageListener(c, listenerFactory, user);
        ((ControllerBuilderBase) ds).controllerListener = new ImageLoadListenerAdapter(imageListener);
        // Under this gatekeeper, the URI goes straight onto the controller builder and the image
        // fades in with the ANIMATED duration. Otherwise an explicit request is built and fade
        // duration is 0.
        if (gatekeepers.getBoolean(283386237225256L)) {
          ds.setUri(uri);
        } else {
          ImageSource imageRequest;
          // uri can be null here only in the matching-URI case when media resolution failed,
          // leaving just the low-res request.
          if (uri == null) {
            imageRequest = null;
          } else {
            final ImageSourceBuilder requestBuilder = ImageSourceBuilder.fromUri(Uri.parse(uri));
            if (!displayAnim) {
              requestBuilder.progressive = false;
            }
            imageRequest = requestBuilder.build();
          }
          ((ControllerBuilderBase) ds).imageRequest = imageRequest;
        }
        if (lowResUri != null) {
          final ImageSourceBuilder lowResBuilder = ImageSourceBuilder.fromUri(Uri.parse(lowResUri));
          // The low-res placeholder is always requested non-progressively.
          lowResBuilder.progressive = false;
          ((ControllerBuilderBase) ds).lowResImageRequest = lowResBuilder.build();
        }
        final ComponentBuilderCBuilderShape1_0S0400000 image = ImageComponent.create(c);
        // A button-background color shows while loading, and the retry icon shows on load failure.
        image.AD6(new ColorDrawable(colorScheme.getColor(DefaultColors.SECONDARY_BUTTON_BACKGROUND)), 2);
        ((ImageComponent) image.A03).errorDrawable =
            ((ComponentUtils2) image).context.getDrawable(R.drawable.no_connection_retry_icon);
        image.ADF(ds.build());
        image.ADD(CornerRadii.create());
        image.ACV(getAccessibilityLabel(c, user, status));
        image.setClickHandler(imageClickHandler);
        ((ImageComponent) image.A03).fadeDuration = gatekeepers.getBoolean(283386237225256L)
            ? AnimationDurations.getDuration(Constants.ANIMATED)
            : 0;
        if (isUserMediaVideo) {
          ((ImageComponent) image.A03).colorFilter =
              new PorterDuffColorFilter(SHIELD_OVERLAY_COLOR, PorterDuff.Mode.MULTIPLY);
        }
        // The radius is derived from the full size converted from pixels to dp and is applied
        // equally on both axes.
        final float cornerRadius = DimensionUtil.pxToDp(c.androidContext, size);
        final WrapperBuilder wrapper = WrapperFactory.create(c);
        userMedia = wrapper;
        final RoundedBuilder clippedImage = (ClippedImageBuilder) ClippedImageComponent.create(c)
            .image(image)
            .touchHandler(touchHandler)
            .contentDescription(getAccessibilityLabel(c, user, status))
            .shape(ShapeComponent.create(c).shapeType(ShapeType.CIRCULAR));
        final BorderRadiusBuilder radii = new BorderRadiusBuilder(Constants.UNSEEN);
        radii.horizontalRadius = cornerRadius;
        radii.verticalRadius = cornerRadius;
        radii.unit = Constants.NONE;
        clippedImage.setCornerRadius(radii.build());
        wrapper.setChild(clippedImage.build());
        // Clipping the wrapper to a circular outline rounds the view itself, not only the clipped
        // image inside it.
        userMedia.setClipToOutline(true);
        userMedia.setOutlineProvider(new CircularOutlineProvider());
      }
    }
    // Both gesture handlers are attached to whichever media variant was built. Their ids match the
    // cases in onEvent that add (touch) or remove (long click) the state's ToggleMode.
    userMedia.setOnTouchHandler(EventHandlerFactory.createEventHandler(
        ContextualProfileImageFrameComponentSpec.class,
        c,
        -1499771636,
        new Object[] {
            c
        }));
    userMedia.setOnLongClickHandler(EventHandlerFactory.createEventHandler(
        ContextualProfileImageFrameComponentSpec.class,
        c,
        -1937154617,
        new Object[] {
            c
        }));
    final ContainerBuilder container;
    // The layers nest as container(size) > ring(primaryMediaSize) >
    // decoration(decorationMediaSize) > media. At density 2 with size 100: stroke 10, margin 8,
    // primary 80, decoration 64, media 44, offset (64-44)>>1 = 10.
    if (hasActiveStory) {
      final int decorationStroke = DensityUtil.dpToPx(5.0f);
      final int decorationMargin = DensityUtil.dpToPx(4.0f);
      final int doubleStroke = decorationStroke << 1;
      final int primaryMediaSize = size - doubleStroke;
      final int decorationMediaSize = size - ((decorationStroke + decorationMargin) << 1);
      final int userMediaSizeForDecoration = size - ((doubleStroke + decorationMargin) << 1);
      // shouldShowRing fills the isDarkMode slot, so a ring user gets an ALWAYS_WHITE fill.
      final ContainerBuilder decorationContainer =
          createBackgroundContainer(c, decorationMediaSize, colorScheme, shouldShowRing, false, null, gatekeepers);
      decorationContainer.setPositionType(PositionType.ABSOLUTE);
      userMedia.setPositionType(PositionType.ABSOLUTE);
      final int offset = (decorationMediaSize - userMediaSizeForDecoration) >> 1;
      userMedia.setPosition(Edge.TOP, offset);
      userMedia.setPosition(Edge.LEFT, offset);
      userMedia.setHeight(userMediaSizeForDecoration);
      userMedia.setWidth(userMediaSizeForDecoration);
      decorationContainer.addChild(userMedia);
      container = createBackgroundContainer(c, size, colorScheme, shouldShowRing, false, null, gatekeepers);
      final ContainerBuilder ring;
      // The ring is a video ring when the column helper agrees, an uploading animation for
      // ANIMATED status, and otherwise a seen/unseen colored circle.
      if (columnWidthHelper.shouldShowColumns(nuxEnabled, user, status, isEnabled)) {
        ring = ContainerFactory.create(c);
        ring.setAlignItems(Alignment2.CENTER);
        ring.setAlignSelf(Alignment2.CENTER);
        ring.setJustifyContent(JustifyContent.CENTER);
        final ComponentBuilderCBuilderShape4_0S0400000 videoRing = new ComponentBuilderCBuilderShape4_0S0400000(627);
        ComponentBuilderCBuilderShape4_0S0400000.A9y(videoRing, c, new VideoRingComponent(c.androidContext));
        ((BitSet) videoRing.A03).set(1);
        videoRing.setWidth(primaryMediaSize);
        videoRing.setHeight(primaryMediaSize);
        videoRing.setAlignSelf(Alignment2.CENTER);
        ((VideoRingComponent) videoRing.A00).clickHandler = new VideoRingClickHandler(featureFlagHelper, user, c);
        ((BitSet) videoRing.A03).set(0);
        ring.addChild(videoRing);
      } else if (status == Constants.ANIMATED) {
        ring = ContainerFactory.create(c);
        ring.setAlignItems(Alignment2.CENTER);
        ring.setAlignSelf(Alignment2.CENTER);
        ring.setJustifyContent(JustifyContent.CENTER);
        final ComponentBuilderCBuilderShape4_0S0200000 uploadingRing = new ComponentBuilderCBuilderShape4_0S0200000(61);
        ComponentBuilderCBuilderShape4_0S0200000.A10(
            uploadingRing, c, new StoryRingUploadingAnimationComponent(c.androidContext));
        uploadingRing.setWidth(primaryMediaSize);
        uploadingRing.setHeight(primaryMediaSize);
        uploadingRing.setAlignSelf(Alignment2.CENTER);
        ring.addChild(uploadingRing);
      } else {
        // hasSeenAll is true here, so a non-null status gives DISABLED_ICON for SEEN and ACCENT
        // for any other value.
        ring = createBackgroundContainer(c, primaryMediaSize, colorScheme,
            shouldShowRing, true, status, gatekeepers);
        // Any status other than UNSEEN, null included, gets the seen test key.
        ring.setTestKey(status == Constants.UNSEEN ? "stories_unseen_ring_test_key" : "stories_seen_ring_test_key");
      }
      ring.addChild(decorationContainer);
      container.addChild(ring);
    } else {
      // Without a story, the media is inset on all edges by the non-story column count inside a
      // plain size-square circle.
      container = ContainerFactory.create(c);
      container.setWidth(size);
      container.setHeight(size);
      container.setBackground(createBackground(c, size, shouldShowRing, false, null, colorScheme, gatekeepers));
      userMedia.setPositionType(PositionType.ABSOLUTE);
      userMedia.setPosition(Edge.ALL, ColumnWidthHelper.getColumnCount(false, isLoading));
      container.addChild(userMedia);
    }

    // Children are added in drawing order: picture first, then shield gradient, shield icon,
    // affordance and badge on top. Each overlay variable is null when its condition is false.
    final ContainerBuilder root = ContainerFactory.create(c);
    root.addChildComponent(container.component);
    final ComponentBuilderCBuilderShape0_0S0400000 shieldOverlay;
    // The gradient covers the same inset area as the user media, using the story-aware column
    // count.
    if (shouldShowRing) {
      shieldOverlay = ImageBuilder.create(c);
      shieldOverlay.ACk(R.drawable.profile_picture_shield_gradient_overlay, 4);
      shieldOverlay.setWidth(userMediaSize);
      shieldOverlay.setHeight(userMediaSize);
      shieldOverlay.setPositionType(PositionType.ABSOLUTE);
      shieldOverlay.setPosition(Edge.ALL, ColumnWidthHelper.getColumnCount(hasActiveStory, isLoading));
    } else {
      shieldOverlay = null;
    }
    root.addChild(shieldOverlay);
    final ComponentBuilderCBuilderShape0_0S0400000 shieldIcon;
    if (shouldShowRing) {
      shieldIcon = ImageBuilder.create(c);
      shieldIcon.ACn(ResourceResolver.resolveDrawable(
          c.getResources(),
          R.drawable.fb_ic_shield_filled_20,
          R.color.cardview_light_background));
      shieldIcon.setPositionType(PositionType.ABSOLUTE);
      // The icon sits 11dp above the bottom inset, centered horizontally.
      shieldIcon.setPosition(Edge.BOTTOM,
          ColumnWidthHelper.getColumnCount(hasActiveStory, isLoading) + DensityUtil.dpToPx(11.0f));
      shieldIcon.setContentDescriptionRes(R.string.shield_image_content_description);
      shieldIcon.setFocusable(true);
      shieldIcon.setAlignSelf(Alignment2.CENTER);
    } else {
      shieldIcon = null;
    }
    root.addChild(shieldIcon);
    final ComponentBuilderCBuilderShape4_0S0400000 affordance;
    // The affordance gets the story node and full size. Its click handler uses the event id that
    // onEvent handles with an async state update.
    if (showAffordance) {
      affordance = new ComponentBuilderCBuilderShape4_0S0400000(628);
      ComponentBuilderCBuilderShape4_0S0400000.A9z(affordance, c, new AffordanceAnimatorComponent(c.androidContext));
      ((AffordanceAnimatorComponent) affordance.A00).storyModel = shape0Node;
      ((BitSet) affordance.A03).set(0);
      ((AffordanceAnimatorComponent) affordance.A00).size = size;
      ((BitSet) affordance.A03).set(1);
      ((AffordanceAnimatorComponent) affordance.A00).shouldAnimate = true;
      ((AffordanceAnimatorComponent) affordance.A00).clickHandler = EventHandlerFactory.createEventHandler(
          ContextualProfileImageFrameComponentSpec.class,
          c,
          1442373013,
          new Object[] {
              c
          });
    } else {
      affordance = null;
    }
    root.addChild(affordance);
    final boolean hasStatus = status != Constants.NONE;
    ColumnWidthHelper.hasColumnWidthConfig(user);
    final int defaultSize = c.getResources().getDimensionPixelSize(R.dimen.circular_profile_picture_default_size);
    // Pictures narrower than the default circular profile size use the smaller badge offsets.
    final boolean isSmall = size < defaultSize;
    final ComponentBuilderCBuilderShape1_0S0400000 badge;
    if (showBadge) {
      // Badge offsets depend on the picture size and on whether a story status is known
      int bottomOffset = 11;
      int endOffset;
      // Small pictures: end 18dp, bottom 11dp, or 6dp without a status. Large pictures: end 34dp
      // and bottom 11dp, or end 38dp and bottom 15dp with a status.
      if (isSmall) {
        endOffset = 18;
        if (!hasStatus) {
          bottomOffset = 6;
        }
      } else {
        endOffset = 34;
        if (hasStatus) {
          bottomOffset = 15;
          endOffset = 38;
        }
      }
      badge = BadgeComponent.create(c);
      ((BadgeComponent) badge.A03).backgroundColor = colorScheme.getColor(DefaultColors.SURFACE_BACKGROUND);
      badge.AD2(4.0f, 0);
      badge.AD4(R.color.fds_green_50, 13);
      badge.AD2(24.0f, 9);
      badge.setPositionType(PositionType.ABSOLUTE);
      badge.setPositionDip(Edge.BOTTOM, bottomOffset);
      badge.setPositionDip(Edge.END, endOffset);
    } else {
      badge = null;
    }
    root.addChild(badge);
    root.addChild(null);
    return root.component;
  }

  /**
   * Works on the result of StateContainer.copy rather than the argument. It stores a new
   * "profile_media" ContextChain, parented on secondaryContextChain, under the ContextChain.class
   * key.
   */
  @Override
  public final StateContainer onCreateTransitionContext(ComponentContext c,
      StateContainer stateContainer) {
    stateContainer = StateContainer.copy(stateContainer);
    stateContainer.put(
        ContextChain.class,
        new ContextChain("p", "profile_media", secondaryContextChain));
    return stateContainer;
  }

  /**
   * All three flags start false and mode gets a new ToggleMode. The values pass through
   * StateHolderImpl instances before being copied into this.state.
   */
  @Override
  public final void onCreateInitialState(ComponentContext c) {
    final StateHolder2 isVisible = new StateHolderImpl();
    final StateHolder2 isEnabled = new StateHolderImpl();
    final StateHolder2 isSelected = new StateHolderImpl();
    final StateHolder2 mode = new StateHolderImpl();
    isSelected.setValue(Boolean.valueOf(false));
    mode.setValue(new ToggleMode(c));
    isVisible.setValue(Boolean.valueOf(false));
    isEnabled.setValue(Boolean.valueOf(false));
    final BooleanStateHolder state = this.state;
    state.isVisible = (Boolean) isVisible.value;
    state.isEnabled = (Boolean) isEnabled.value;
    state.isSelected = (Boolean) isSelected.value;
    state.mode = (ToggleMode) mode.value;
  }

  /**
   * Carries all four state fields from the old holder to the new one; both arguments must be
   * BooleanStateHolder instances or the casts throw.
   */
  @Override
  public final void transferState(StateContainer2 from, StateContainer2 to) {
    BooleanStateHolder to2 = (BooleanStateHolder)to;
    BooleanStateHolder from2 = (BooleanStateHolder)from;
    to2.isEnabled = from2.isEnabled;
    to2.isVisible = from2.isVisible;
    to2.isSelected = from2.isSelected;
    to2.mode = from2.mode;
  }

  /**
   * A null container leaves both chains unchanged. Otherwise both fields take the value stored
   * under the ContextChain.class key.
   */
  @Override
  public final void onBindTransitionContext(StateContainer stateContainer) {
    if (stateContainer == null) return;
    contextChain = (ContextChain) stateContainer.get(ContextChain.class);
    secondaryContextChain = (ContextChain) stateContainer.get(ContextChain.class);
  }

  /**
   * Gives the copy its own empty holder; the shared superclass copy would otherwise leave both
   * instances pointing at one state object.
   */
  @Override
  public final Component makeShallowCopy() {
    final ContextualProfileImageFrameComponentSpec c = (ContextualProfileImageFrameComponentSpec)super.makeShallowCopy();
    c.state = new BooleanStateHolder();
    return c;
  }

  @Override
  public final StateContainer2 getStateContainer() {
    return this.state;
  }

  /**
   * Dispatches on the event id given when the handler was created in onCreateLayout; unknown ids
   * return null.
   */
  @Override
  public final Object onEvent(ComponentEvent event, Object casedEventHandler) {
    switch(event.type) {
      case -1048037474:
        EventHandlerFactory.handleEvent((ComponentContext) event.args[0], (ComponentEvent2) casedEventHandler);
        return null;
      case 1442373013:
        final ComponentInstance c1 = event.component;
        final ComponentContext c = (ComponentContext) event.args[0];

        // The async update is queued only while the state is not visible and the context has a
        // state handler. The string built below names the update.
        if (!((ContextualProfileImageFrameComponentSpec)c1).state.isVisible
            && c.stateHandler != null) {
          c.updateStateAsync(
              new StateUpdate(
                  0,
                  true),
              ""
              + ""
              + "updateState"
              + ":"
              + "ContextualProfileImageFrameComponent"
              + "."
              + "updateDidFinishTemporaryAffordanceAnimation");
        }
        return null;
      case -1499771636:
        ContextualProfileImageFrameComponentSpec spec = (ContextualProfileImageFrameComponentSpec) event.component;
        // Helpers come from this instance's injector, while the toggle mode comes from the event's
        // component.
        final ToggleRegistry toggleRegistry = (ToggleRegistry) ServiceLocator2.getInstance(7, 41974, injector);
        final GatekeeperStore config = (GatekeeperStore) ServiceLocator2.getInstance(4, 41690, injector);
        final ToggleMode toggleMode = spec.state.mode;
        // Touch adds the mode to the registry, and long click below removes it again, both behind
        // the same gatekeeper as the badge.
        if (config.getBoolean(281960308015933L)) {
          toggleRegistry.toggles.add(toggleMode);
        }
        return null;
      case -1937154617:
        spec = (ContextualProfileImageFrameComponentSpec) event.component;
        final ToggleRegistry toggleRegistry2 = (ToggleRegistry) ServiceLocator2.getInstance(7, 41974, injector);
        final GatekeeperStore config2 = (GatekeeperStore) ServiceLocator2.getInstance(4, 41690, injector);
        final ToggleMode toggleMode2 = spec.state.mode;
        if (config2.getBoolean(281960308015933L)) {
          toggleRegistry2.toggles.remove(toggleMode2);
        }
        return null;
      default:
        return null;
    }
  }

  /**
   * Reports the component as stateful, consistent with getStateContainer returning the holder.
   */
  @Override
  public final boolean hasState() {
    return true;
  }
}
