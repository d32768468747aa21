/*
 * Renders the non-interruptive card shown during an ad break and reacts to its clicks, collapse
 * toggles and visibility events. populateTreeProps supplies the impression story, card model,
 * state machine and log context, and onCreateLayout then picks a compact thumbnail-and-text card,
 * the fuller card from createStoryCard, the header from createActorHeader, or nothing. Interactive
 * views carry numeric event handler ids, and dispatchOnEvent routes them to collapse toggling, the
 * menu, handleClick, logImpression and auto-collapse scheduling. CardState keeps the collapsed
 * flag, timer flag, log context, Handler and auto-collapse Runnable; createInitialState fills it
 * once and transferState carries it forward.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.feed.PermalinkStoryIdParams;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Litho component for the non-interruptive card shown during an ad break. onCreateLayout picks
 * the compact card, the story card or the actor header. CardState holds collapse state, the
 * auto-collapse handler and runnable, and the log context across re-renders.
 */
public final class AdBreakNonInterruptiveCardComponent extends BaseComponent {
  /**
   * This caller context is passed to every image load in this class.
   */
  public static final CallerContext CALLER_CONTEXT = CallerContext.A09("AdBreakNonInterruptiveCardComponentSpec");
  /**
   * Arrives through populateTreeProps. createInitialState uses it as the parent of the log context
   * kept in CardState. That child, not this field, is what children and click handling receive.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public LogContext logContext;
  /**
   * The host given to each AdBreakMediaComponent and to click handling. The menu click case casts
   * it to ActionHostImpl to reach its menu handler.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ActionHost model;
  /**
   * Read in the collapse case from the component scope, not from the event target. When set, it
   * receives a CollapseStateChangedEvent carrying the new collapsed value. When null, no event is
   * sent.
   */
  public EventHandlerRef collapseStateChangedHandler;
  /**
   * Filled from tree props and may be null. It supplies lastAdStartMs, visibleHeight and
   * percentVisible for click logging, the collapseAtUptimeMs deadline for auto-collapse, and the
   * pending visible values stored by the visibility-changed case.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public AdBreakStateMachine cardState;
  /**
   * Filled from tree props. Its hostVideoId serves as the ad id for AdCache lookups and logging,
   * and as the cache key handed to createStoryCard. Its feedUnit anchors the menu, and its
   * playerType reaches handleClick.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public CardModel adState;
  /**
   * Filled from tree props. Its story is the ad that is rendered and logged. onCreateLayout
   * returns null, and content clicks fall through, when it or its story is null.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public AdBreakData impressionState;
  /**
   * Used only for landscape clicks with a drawer listener, and only when deferLandscapeClicks is
   * on. It then receives the LandscapeClickRunnable instead of that runnable being run at once.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public DeferredRunner deferredRunner;
  /**
   * Told of each collapse toggle with the new value, and handed to the AutoCollapseRunnable built
   * in createInitialState. When it is present and the device is in landscape, content clicks go
   * through LandscapeClickRunnable.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public CollapseListener drawerListener;
  /**
   * Read only by createInitialState to seed CardState.collapsed. After that the collapsed value
   * lives in state, and transferState copies the previous value rather than this prop.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean initiallyCollapsed;
  /**
   * Forwarded to each AdBreakMediaComponent. In the portrait non-compact path it also picks the
   * layout: false wraps both collapsed and expanded forms with a divider, and true returns them
   * bare.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean showCard;
  /**
   * Checked only on the landscape path. When true, the header from createActorHeader is shown even
   * while the card is expanded.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean hideExpandedCard;
  /**
   * A prop, separate from the device orientation that several methods read from the live
   * configuration. Together with enableLandscapeCard it gates the landscape card. It also picks
   * which auto-collapse flag and delay apply, and it blocks the card panel on click.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean landscapeMode;
  /**
   * Shared by the render and event code of this instance. createInitialState, onCreateLayout and
   * dispatchOnEvent all resolve their services from it by slot and id.
   */
  public ScopedProvider2 injectionContext;
  /**
   * Values reach it through createInitialState and then through transferState on later instances.
   * Render code reads collapsed from it, and event code reads the handler, runnable and log
   * context.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public CardState state;

  /**
   * Each instance gets its own injector-backed provider and an empty CardState. The CardState
   * fields stay at their defaults until createInitialState or transferState fills them.
   */
  public AdBreakNonInterruptiveCardComponent(Context context) {
    super("AdBreakNonInterruptiveCardComponent");
    InjectorContext injector = ServiceLocator2.get(context);
    // 28 matches the slot indices 0 through 27 used in the Injector.getInstance calls in this
    // class.
    injectionContext = new ScopedProvider2(28, injector);
    state = new CardState();
  }

  /**
   * Returns ADN() divided by ADM() of ADo(). For example, 1920 and 1080 give about 1.78. Returns 0
   * when the media, ADo() or either value is null or zero, and callers treat 0 as unknown.
   */
  public static float getAspectRatio(GraphQLMedia graphQLMedia) {
    // The division is done in float, so a zero ADM() would yield Infinity, or NaN for 0 over 0,
    // instead of throwing. These checks make 0 the only fallback value.
    if (graphQLMedia != null && graphQLMedia.ADo() != null &&
        graphQLMedia.ADo().ADN() != 0 &&
        graphQLMedia.ADo().ADM() != 0) {
      // Multiplying by 1.0F forces float division. With int division, 3/2 would give 1.
      return graphQLMedia.ADo().ADN() * 1.0F / graphQLMedia.ADo().ADM();
    }
    return 0.0F;
  }

  /**
   * Returns null when model is null, or when there is no video or no image URI. Callers add the
   * result as a possibly null child. The flag gives a 126dp square when true and 100dp when false.
   */
  public static BaseComponent createVideoThumbnail(
      RenderContext c,
      StoryHolder model,
      boolean shouldRenderPlayIcon,
      String uiVariant,
      boolean isLandscapeMode) {
    ContainerBuilder overlay = null;
    if (model != null) {
      // The duration text is computed for every non-null model, but only the badge branch below
      // displays it.
      String duration = InstreamVideoAdBreakStoryUtil.formatTime(
          InstreamVideoAdBreakStoryUtil.getMediaDuration(model));
      // The model's value is cast to GraphQLStory, so a holder whose value is not a story would
      // fail the cast. Without a video or a thumbnail URI, control drops to the final return null.
      GraphQLVideo video = VideoResolver.getVideo(MediaUtils.getMedia((GraphQLStory) model.value));
      if (video != null) {
        Uri uri = ImageUriUtil.getImageUri(video.ADS());
        if (uri != null) {
          int imageHeight = isLandscapeMode ? 126 : 100;
          int imageWidth = isLandscapeMode ? 126 : 100;

          // fontColor tints the play icons and colors the border of the square button.
          // backgroundColor fills that button.
          int fontColor = ColorResolver.resolve(
              c.androidContext,
              ColorUsage.WHITE_FIX_ME);
          int backgroundColor = ColorResolver.resolve(
              c.androidContext,
              ColorUsage.GRAY_80_FIX_ME);

          if (shouldRenderPlayIcon) {
            boolean isCircleView = "play_circle_filled".equals(uiVariant);
            ColumnBuilder playIconColumn;
            // Any variant other than the two named ones, including null, gets the bordered square
            // button. equals is called on the literal, so a null variant is handled.
            if (!isCircleView && !"play_filled".equals(uiVariant)) {
              // Square play button drawn over a bordered background
              playIconColumn = ColumnComponent.create(c);
              overlay = playIconColumn;
              ComponentBuilderCBuilderShape1_0S0400000 playButtonContainer = BorderedBox.create(c);
              // borderWidthPx is in pixels, so the 2dp width below is converted with the builder's
              // resource resolver before it is stored.
              playButtonContainer.AD4(backgroundColor, 5);
              playButtonContainer.AD2(15.0F, 5);
              ((BorderedBox) playButtonContainer.A02).borderWidthPx =
                  ((BaseComponentBuilder) playButtonContainer).resourceResolver.dipsToPixels(2.0F);
              ((BorderedBox) playButtonContainer.A02).borderColor = fontColor;
              playButtonContainer.widthDip(30.0F);
              playButtonContainer.heightDip(30.0F);
              PositionType absolute = PositionType.ABSOLUTE;
              playButtonContainer.positionType(absolute);
              playIconColumn.childBuilder(playButtonContainer);
              ComponentBuilderCBuilderShape1_0S0200000 playButton = IconComponent.create(c);
              playButton.ACb(fontColor, 2);
              playButton.ACb(R.drawable.fb_ic_play_filled_32, 9);
              playButton.widthDip(15.0F);
              playButton.heightDip(15.0F);
              playButton.positionType(absolute);
              playIconColumn.childBuilder(playButton);
              // Making the whole column absolute lets it overlap the image inside the thumbnail
              // row instead of sitting beside it.
              overlay.positionType(absolute);
            } else {
              // Only the two named variants reach this branch. The circle variant uses the 24
              // circle icon and the plain one the 32 filled icon, both drawn at 25dp without a
              // box.
              int iconId = isCircleView ? R.drawable.fb_ic_play_circle_filled_24 : R.drawable.fb_ic_play_filled_32;
              playIconColumn = ColumnComponent.create(c);
              overlay = playIconColumn;
              ComponentBuilderCBuilderShape1_0S0200000 playButton = IconComponent.create(c);
              playButton.ACb(fontColor, 2);
              playButton.ACb(iconId, 9);
              playButton.widthDip(25.0F);
              playButton.heightDip(25.0F);
              PositionType absolute = PositionType.ABSOLUTE;
              playButton.positionType(absolute);
              playIconColumn.childBuilder(playButton);
              overlay.positionType(absolute);
            }
            // These centering calls follow the if-else, so they apply to whichever column was
            // built.
            playIconColumn.justifyContent(JustifyMode.CENTER);
            Align center = Align.CENTER;
            playIconColumn.alignContent(center);
            playIconColumn.alignItems(center);
          }

          // The row has the same size as the image and does not shrink in its parent, so the
          // thumbnail keeps its square even when the card is narrow.
          RowBuilder imageContainer = RowComponent.create(c);
          imageContainer.flexShrink(0.0F);
          ComponentBuilderCBuilderShape2_0S0400000 imageComponent = FrescoImageComponent.create(c);
          imageComponent.flexGrow(1.0F);
          imageComponent.AD0(uri);
          imageComponent.AD4(ScaleType.CENTER_CROP);
          imageComponent.AD3(CALLER_CONTEXT);
          // The int sizes are widened to float once and reused for both the image and its
          // container row.
          float height = imageHeight;
          imageComponent.heightDip(height);
          float width = imageWidth;
          imageComponent.widthDip(width);
          // The image is absolute too, so it and the overlay share the same box. CENTER_CROP fills
          // the square whatever the video's ratio.
          PositionType absolute = PositionType.ABSOLUTE;
          imageComponent.positionType(absolute);
          imageContainer.childBuilder(imageComponent);
          // The overlay is the duration badge when no play icon is shown and the icon column
          // otherwise. Either way it is non-null when added below.
          if (!shouldRenderPlayIcon) {
            RowBuilder durationContainer = RowComponent.create(c);
            overlay = durationContainer;
            // The badge is pinned 4dp in from the right and bottom edges of the thumbnail.
            overlay.positionDip(Edge.RIGHT, 4.0F);
            overlay.positionDip(Edge.BOTTOM, 4.0F);
            overlay.positionType(absolute);
            ComponentBuilderCBuilderShape0_0S0400000 durationText = TextComponent.create(c);
            durationText.AD1(duration);
            durationText.ACk(1, 20);
            // -16777216 is 0xFF000000, opaque black.
            durationText.backgroundColor(-16777216);
            durationText.ACj(12.0F, 10);
            durationText.ACk(R.attr.fds_usage_primary_text_on_media, 15);
            durationText.paddingDip(Edge.HORIZONTAL, 2.0F);
            durationContainer.child(durationText.ACd());
            // A 2dp border with a 4dp corner radius is put on the badge row, around the text with
            // its black background.
            BorderSpecBuilder border = BorderSpec.create(c);
            Edge all = Edge.ALL;
            border.widthDip(all, 2.0F);
            border.color(all, ColorResolver.resolve(c.androidContext, ColorUsage.BLACK_FIX_ME));
            border.radiusDip(4.0F);
            overlay.border(border.build());
          }
          // The overlay is added after the image, which places it above the image in drawing
          // order.
          imageContainer.childBuilder(overlay);
          imageContainer.heightDip(height);
          imageContainer.widthDip(width);
          imageContainer.justifyContent(JustifyMode.CENTER);
          Align center = Align.CENTER;
          imageContainer.alignContent(center);
          imageContainer.alignItems(center);
          // A tap on the thumbnail goes through createTrackingAction with the image source. The
          // click case and handleClick use that source to tell image taps from text taps.
          imageContainer.clickHandler(createTrackingAction(c, CommercialBreakClickSource.NON_INTERRUPTING_IMAGE));
          return imageContainer.row;
        }
      }
    }
    return null;
  }

  /**
   * Builds the collapsed header. The orientation read from the live configuration picks between
   * two forms. The landscape pill has an optional actor image, a label and an up triangle, with
   * optional dimming. The portrait bar has a label and a down chevron. In both forms the whole
   * header row toggles collapse through createCollapseAction, and actor may be null.
   */
  public static BaseComponent createActorHeader(
      RenderContext c,
      VideoAdConfig config,
      GraphQLActor actor) {
    // backgroundColor fills the header row. iconColor tints the expand triangle or chevron.
    int backgroundColor = ColorResolver.resolve(
        c.androidContext,
        ColorUsage.CARD_BACKGROUND);

    int iconColor = ColorResolver.resolve(
        c.androidContext,
        ColorUsage.SECONDARY_ICON);

    Uri actorImageUri = ActorImageUtil.getActorImageUri(actor);
    // The actor image is shown only when both the actor and its URI are present. Without it, the
    // header uses the other horizontal padding resource.
    boolean hasActorImageUri = actor != null && actorImageUri != null;

    // The circular, center-cropped display options are built up front, but only the landscape
    // actor image uses them.
    ImageDisplayOptionsBuilder optionsBuilder = ImageDisplayOptions.builder();
    optionsBuilder.rounding(CornerRounding.CIRCLE);
    optionsBuilder.scaleType(ScaleType.CENTER_CROP);
    ImageDisplayOptions imageOptions = optionsBuilder.build();

    // Orientation comes from the live resource configuration, not from the landscapeMode prop. A
    // portrait device therefore gets the portrait bar even when onCreateLayout took the landscape
    // path.
    int orientation = c.getContext().getResources().getConfiguration().orientation;
    float alpha = 1.0F;
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      // The outer row only centers the header pill horizontally. The pill itself carries the
      // background, padding and click handler.
      RowBuilder outerRow = RowComponent.create(c);
      outerRow.justifyContent(JustifyMode.CENTER);
      RowBuilder header = RowComponent.create(c);
      header.backgroundColor(backgroundColor);
      header.paddingRes(Edge.HORIZONTAL,
          hasActorImageUri
              ? R.dimen.abc_action_bar_elevation_material
              : R.dimen.abc_edit_text_inset_top_material);
      header.paddingRes(Edge.VERTICAL, R.dimen.abc_action_bar_elevation_material);
      OptionsImageComponent actorImage;
      // The actor image is a fixed-size circle that does not shrink, with a right margin before
      // the label.
      if (hasActorImageUri) {
        ComponentBuilderCBuilderShape1_0S0200000 imageBuilder = OptionsImageComponent.create(c);
        imageBuilder.ACj(imageOptions);
        imageBuilder.alignSelf(Align.CENTER);
        imageBuilder.ACe(actorImageUri);
        imageBuilder.contentDescriptionRes(R.string.accessibility_menu_button_advertiser_image);
        imageBuilder.ACh(CALLER_CONTEXT);
        // This handler is registered against AdBreakContextCardComponent, so the tap is dispatched
        // to that class's event code, not to this class's dispatchOnEvent.
        imageBuilder.clickHandler(EventHandlers.newEventHandler(
            AdBreakContextCardComponent.class, c, -1351902487, new Object[]{c}));
        imageBuilder.flexShrink(0.0F);
        imageBuilder.widthRes(R.dimen.abc_floating_window_z);
        imageBuilder.heightRes(R.dimen.abc_floating_window_z);
        imageBuilder.marginRes(Edge.RIGHT, R.dimen.abc_button_inset_vertical_material);
        actorImage = (OptionsImageComponent) imageBuilder.A01;
      } else {
        actorImage = null;
      }
      header.child(actorImage);
      // The landscape label is centered vertically and does not shrink. Its text comes from a
      // string resource, not from the story.
      ComponentBuilderCBuilderShape0_0S0400000 label = TextComponent.create(c);
      label.flexShrink(0.0F);
      label.alignSelf(Align.CENTER);
      label.AD4(false, 1);
      label.AD4(true, 3);
      label.ACk(R.string.ad_break_live_collapsed_ni_landscape_ad_text, 17);
      label.ACk(R.attr.fds_usage_primary_text, 15);
      label.ACk(1, 20);
      label.ACk(R.dimen.action_button_optional_padding_right, 19);
      header.child(label.ACd());
      // The up triangle is drawn at 75% opacity and has no click handler of its own. The header's
      // collapse handler covers the whole pill.
      ComponentBuilderCBuilderShape1_0S0200000 expandIcon = IconComponent.create(c);
      expandIcon.flexShrink(0.0F);
      expandIcon.ACb(iconColor, 2);
      expandIcon.contentDescriptionRes(R.string.expand_ad_break_live_ni_landscape_ad);
      expandIcon.ACb(R.drawable.fb_ic_triangle_up_filled_16, 9);
      expandIcon.opacity(0.75F);
      expandIcon.alignSelf(Align.CENTER);
      expandIcon.paddingRes(Edge.LEFT, R.dimen.bubble_comment_composer_extra_padding_horizontal);
      header.childBuilder(expandIcon);
      header.clickHandler(createCollapseAction(c));
      header.backgroundRes(R.drawable.ad_breaks_landscape_ni_ad_rounded_corners);
      // Dimming lowers the landscape header's alpha from 1.0 to 0.65.
      header.alpha(config.dimLandscapeHeader() ? 0.65F : alpha);
      outerRow.child(header.row);
      return outerRow.row;
    }

    // Portrait bar: a row with the label on the left and the chevron pushed to the right by
    // SPACE_BETWEEN, padded 12dp sideways and 9dp above and below.
    RowBuilder header = RowComponent.create(c);
    header.backgroundColor(backgroundColor);
    header.flexShrink(0.0F);
    header.alignItems(Align.FLEX_START);
    header.alignContent(Align.CENTER);
    header.justifyContent(JustifyMode.SPACE_BETWEEN);
    header.paddingDip(Edge.HORIZONTAL, 12.0F);
    header.paddingDip(Edge.TOP, 9.0F);
    header.paddingDip(Edge.BOTTOM, 9.0F);
    ComponentBuilderCBuilderShape0_0S0400000 label = TextComponent.create(c);
    label.AD4(false, 1);
    label.AD4(true, 3);
    label.ACk(R.string.instream_ad_ads_in_video, 17);
    label.ACk(R.attr.fds_usage_secondary_text, 15);
    label.ACk(1, 20);
    label.ACj(12.0F, 10);
    // The label may shrink while the chevron may not, so on a narrow bar the label gives up space
    // first.
    label.flexShrink(1.0F);
    header.child(label.ACd());
    ComponentBuilderCBuilderShape1_0S0200000 expandIcon = IconComponent.create(c);
    expandIcon.flexShrink(0.0F);
    expandIcon.ACb(iconColor, 2);
    expandIcon.contentDescriptionRes(R.string.expand_ad_break_deferred_cta);
    expandIcon.ACb(R.drawable.fb_ic_chevron_down_circle_20, 9);
    expandIcon.paddingRes(Edge.START, R.dimen.browser_error_view_proceed_button_top_margin);
    expandIcon.clickHandler(createCollapseAction(c));
    header.childBuilder(expandIcon);
    // The chevron and the whole header row both toggle collapse.
    header.clickHandler(createCollapseAction(c));
    return header.row;
  }

  /**
   * Returns null when there is no translation. Callers add it as an optional child.
   */
  public static BaseComponent createTranslationNotice(
      RenderContext c,
      boolean isTranslationAvailable) {
    if (isTranslationAvailable == false) {
      return null;
    }

    // The notice is 12 size secondary text that may shrink, with top padding that separates it
    // from the content above.
    ComponentBuilderCBuilderShape0_0S0400000 notice = TextComponent.create(c);
    notice.AD4(false, 1);
    notice.ACk(R.string.feed_automatically_translated, 17);
    notice.ACk(R.attr.fds_usage_secondary_text, 15);
    notice.ACj(12.0F, 10);
    notice.flexShrink(1.0F);
    notice.paddingRes(Edge.TOP, R.dimen.abc_button_inset_vertical_material);
    return notice.ACd();
  }

  /**
   * Returns null, hiding the whole card, when cacheKey is null, when the story is neither an
   * enabled video nor has a media URI, when there is no tracking tag, or when a multi-share story
   * is gated off or has no carousel attachment. isLandscapeMode only chooses the wide image
   * layout. The landscape or portrait wrapper is chosen separately from the live resource
   * configuration.
   */
  public static BaseComponent createStoryCard(
      RenderContext c,
      boolean showCard,
      ActionHost actionHost,
      StoryHolder storyHolder,
      String cacheKey,
      AdAttachmentConfig videoConfig,
      boolean isLandscapeMode,
      JsonNodeProvider jsonNodeProvider,
      AdComponentHolder adComponentHolder,
      VideoAdConfig videoAdConfig) {
    // rootComponent is the content placed inside the wrapper. Each layout branch below assigns it,
    // and the portrait wrapper adds it under the header row.
    BaseComponent rootComponent = null;
    // onCreateLayout passes adState.hostVideoId here, and the portrait wrapper forwards it to the
    // context card as storyCacheKey.
    if (cacheKey != null) {
      int bg = ColorResolver.resolve(
          c.androidContext,
          ColorUsage.CARD_BACKGROUND);

      int iconBg = ColorResolver.resolve(
          c.androidContext,
          ColorUsage.SECONDARY_ICON);

      // A video card needs both a video story and the video card config. An image story only needs
      // a media URI.
      boolean isVideo = AdBreakHelper.isVideoStory(storyHolder) && videoConfig.isVideoCardEnabled();

      Uri renderAttachmentUri = AdBreakHelper.getMediaUri(storyHolder);

      if (isVideo || renderAttachmentUri != null) {
        // The tag is attached to the TrackedComponent wrapper at the end. Without it, the whole
        // card is skipped.
        JsonNode tag = jsonNodeProvider.get(storyHolder);

        if (tag != null) {
          boolean isMultiShare = AdBreakHelper.isMultiShare(storyHolder);
          // Every branch inside this block sets rootComponent and leaves it. break buildContent is
          // used to skip the wide layout that follows the wideLayout block.
          buildContent: {
            // Multi-share is tested first, so a multi-share story takes the carousel path even
            // when it is also a video story.
            if (isMultiShare) {
              // When the multi-share gate is off, the entire card is dropped, not just the
              // carousel.
              if (!((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, adComponentHolder.config))
                  .isEnabled(281874411946512L, ExperimentOption.DEFAULT_ON)) {
                return null;
              }
              Object storyObject;
              GQLTypeModelWTreeShape1S0000000 carouselData;
              // storyHolder, its value and AEM() are each checked before AEM() is read a second
              // time.
              if (storyHolder != null && (storyObject = storyHolder.value) != null
                  && ((GraphQLStory) storyObject).AEM() != null) {
                carouselData = ((GraphQLStory) storyHolder.value).AEM();
              } else {
                carouselData = null;
              }
              GQLTypeModelWTreeShape1S0000000 attachment;
              if (carouselData != null) {
                // The argument passed to AFK depends only on whether the current theme is light.
                attachment = carouselData.AFK(ColorResolver.isLightTheme(c.androidContext) ? 304 : 305);
              } else {
                attachment = null;
              }
              if (attachment == null) {
                return null;
              }
              ComponentBuilderCBuilderShape1_0S0400000 carouselBuilder = CarouselComponent.create(c);
              // The attachment is converted to carousel items, which the carousel component
              // renders inside a row.
              carouselBuilder.ADY(GraphQLMediaHelper.toCarouselItems(attachment));
              CarouselComponent carousel = carouselBuilder.ACv();
              RowBuilder row = RowComponent.create(c);
              row.flexShrink(0.0F);
              row.alignItems(Align.FLEX_START);
              row.alignContent(Align.CENTER);
              row.justifyContent(JustifyMode.SPACE_BETWEEN);
              row.paddingDip(Edge.TOP, 10.0F);
              row.paddingDip(Edge.BOTTOM, 6.0F);
              // The -12dp horizontal margin cancels the 12dp horizontal padding of the portrait
              // column, so the carousel runs edge to edge.
              row.marginDip(Edge.HORIZONTAL, -12.0F);
              row.child(carousel);
              rootComponent = row.row;
            } else if (isVideo) {
              isMultiShare = false;
              boolean hasAction = AdBreakHelper.hasNonCallNowAction(storyHolder);
              // The video card is a CardWrapper holding one row. The row holds the video thumbnail
              // on the left, then the media component, which grows into the remaining width.
              ComponentBuilderCBuilderShape1_0S0400000 main = CardWrapper.create(c);
              RowBuilder row = RowComponent.create(c);
              row.flexShrink(0.0F);
              row.alignContent(Align.CENTER);
              // createVideoThumbnail can return null, and then the row holds only the media
              // component.
              row.child(createVideoThumbnail(
                  c, storyHolder,
                  videoConfig.shouldRenderPlayIcon(),
                  videoConfig.getPlayIconStyle(),
                  videoConfig.useLargeThumbnail()));
              // Each field write on the builder is paired with setting one bit of its BitSet. Keep
              // the pairs together when adding or removing a prop.
              ComponentBuilderCBuilderShape3_0S0400000 media = AdBreakMediaComponent.create(c);
              ((AdBreakMediaComponent) media.A02).showCard = showCard;
              ((BitSet) media.A00).set(2);
              ((AdBreakMediaComponent) media.A02).model = actionHost;
              ((BitSet) media.A00).set(0);
              ((AdBreakMediaComponent) media.A02).isInline = true;
              ((BitSet) media.A00).set(3);
              ((AdBreakMediaComponent) media.A02).maxHeightDp = 126;
              ((BitSet) media.A00).set(1);
              boolean autoplayInline;
              // This flag is read from mobile config once and then cached on the config object
              // with a loaded marker. The same pattern is used for each cached flag in this class.
              if (!videoConfig.autoplayInlineLoaded) {
                autoplayInline = videoConfig.mobileConfig.isEnabled(281874430624494L, ExperimentOption.DEFAULT);
                videoConfig.autoplayInline = autoplayInline;
                videoConfig.autoplayInlineLoaded = true;
              } else {
                autoplayInline = videoConfig.autoplayInline;
              }
              // Inline video is muted only when inline autoplay is on and the story has a
              // non-call-now action.
              boolean isMuted = autoplayInline && hasAction;
              ((AdBreakMediaComponent) media.A02).isMuted = isMuted;
              ((BitSet) media.A00).set(4);
              media.flexGrow(1.0F);
              row.child(media.ACz());
              // The CardWrapper margins, 10dp above and 6dp below, match those of the square and
              // tall image cards.
              main.ADK(row.row, 1);
              main.marginDip(Edge.TOP, 10.0F);
              main.marginDip(Edge.BOTTOM, 6.0F);
              main.AD4(15, 30);
              main.AD4(R.attr.fds_usage_card_background, 12);
              main.AD4(R.dimen.abc_button_padding_horizontal_material, 15);
              rootComponent = main.ACf();
            } else {
              isMultiShare = false;
              // Square and tall images get their own layouts; everything else uses the wide layout below
              wideLayout: {
                // A landscape card skips the square and tall checks and falls straight through to
                // the wide layout. In portrait, only a ratio above 1.05 reaches it.
                if (isLandscapeMode == false) {
                  GraphQLMedia media = StoryAttachments.getMedia((GraphQLStory) storyHolder.value);
                  // If the media or ADo() is null, rootComponent stays null. The break below still
                  // skips the wide layout, so the wrapper is built with a null content child.
                  if (media != null && media.ADo() != null) {
                    // maxMediaHeight is the raw ADM() value, the denominator of the aspect ratio.
                    // It is passed unchanged to the media component as maxHeightDp in both the
                    // square and the tall cards.
                    int maxMediaHeight = media.ADo().ADM();
                    float aspectRatio = getAspectRatio(media);
                    double ratio = aspectRatio;
                    ComponentBuilderCBuilderShape1_0S0400000 card;
                    RowComponent content;
                    // Floats are compared with a tolerance rather than ==. For example, 1080/1080
                    // gives exactly 1.0, and 1081/1080 (about 1.0009) is not treated as square.
                    if (Math.abs(ratio - 1.0) <= 0.0001) {
                      // Square: a fixed 126dp image fitted inside its box, followed by the media
                      // component, which grows beside it.
                      card = CardWrapper.create(c);
                      RowBuilder thumbnail = RowComponent.create(c);
                      thumbnail.flexShrink(0.0F);
                      thumbnail.alignContent(Align.CENTER);
                      ComponentBuilderCBuilderShape2_0S0400000 image = FrescoImageComponent.create(c);
                      image.AD0(renderAttachmentUri);
                      CornerRadii radii = CornerRadii.of(3.0F);
                      ((FrescoImageComponent) image.A03).cornerRadii = radii;
                      image.contentDescriptionRes(R.string.accessibility_sponsored_non_interruptive_ad);
                      image.AD4(ScaleType.FIT_CENTER);
                      image.AD3(CALLER_CONTEXT);
                      image.clickHandler(createTrackingAction(c, CommercialBreakClickSource.NON_INTERRUPTING_IMAGE));
                      image.widthDip(126.0F);
                      image.heightDip(126.0F);
                      image.flexGrow(0.0F);
                      thumbnail.childBuilder(image);
                      ComponentBuilderCBuilderShape3_0S0400000 mediaComponent = AdBreakMediaComponent.create(c);
                      ((AdBreakMediaComponent) mediaComponent.A02).showCard = showCard;
                      ((BitSet) mediaComponent.A00).set(2);
                      ((AdBreakMediaComponent) mediaComponent.A02).model = actionHost;
                      ((BitSet) mediaComponent.A00).set(0);
                      ((AdBreakMediaComponent) mediaComponent.A02).isInline = true;
                      ((BitSet) mediaComponent.A00).set(3);
                      ((AdBreakMediaComponent) mediaComponent.A02).maxHeightDp = maxMediaHeight;
                      ((BitSet) mediaComponent.A00).set(1);
                      ((AdBreakMediaComponent) mediaComponent.A02).isMuted = false;
                      ((BitSet) mediaComponent.A00).set(4);
                      mediaComponent.flexGrow(1.0F);
                      thumbnail.child(mediaComponent.ACz());
                      content = thumbnail.row;
                    } else {
                      // Ratios above 1.05 go to the wide layout. For example, 0.9 stays here and
                      // 1.5 leaves.
                      if (!(ratio <= 1.05)) {
                        break wideLayout;
                      }
                      // The image height keeps the aspect ratio at a fixed 126dp width. For
                      // example, ratio 1.05 gives 120dp.
                      float thumbnailHeight = 126.0F / aspectRatio;
                      // The story background drawable fills the 126dp box, so any area the fitted
                      // image leaves uncovered shows that background.
                      Drawable drawable = StoryBackgrounds.getBackground((GraphQLStory) storyHolder.value);
                      boolean isFullScreen = StoryBackgrounds.hasSolidBackground((GraphQLStory) storyHolder.value);
                      card = CardWrapper.create(c);
                      RowBuilder imageRow = RowComponent.create(c);
                      imageRow.flexShrink(0.0F);
                      imageRow.alignContent(Align.CENTER);
                      // The 126dp square container centers its content vertically and does not
                      // shrink. Both images inside it are absolute, so they overlap.
                      ColumnBuilder portraitContainer = ColumnComponent.create(c);
                      portraitContainer.justifyContent(JustifyMode.CENTER);
                      portraitContainer.heightDip(126.0F);
                      portraitContainer.widthDip(126.0F);
                      portraitContainer.background(drawable);
                      portraitContainer.flexShrink(0.0F);
                      FrescoImageComponent blurredImage;
                      // With a solid story background the blurred layer is omitted. Otherwise it
                      // is added first, so it sits under the sharp image, since both are
                      // absolutely positioned in the same 126dp box.
                      if (isFullScreen) {
                        blurredImage = null;
                      } else {
                        ComponentBuilderCBuilderShape2_0S0400000 blurBuilder = FrescoImageComponent.create(c);
                        blurBuilder.AD0(renderAttachmentUri);
                        CornerRadii radii = CornerRadii.of(3.0F);
                        ((FrescoImageComponent) blurBuilder.A03).cornerRadii = radii;
                        blurBuilder.contentDescriptionRes(R.string.accessibility_sponsored_non_interruptive_ad);
                        blurBuilder.AD3(CALLER_CONTEXT);
                        blurBuilder.clickHandler(createTrackingAction(c, CommercialBreakClickSource.NON_INTERRUPTING_IMAGE));
                        blurBuilder.positionType(PositionType.ABSOLUTE);
                        blurBuilder.paddingPx(Edge.ALL, 0);
                        blurBuilder.heightDip(126.0F);
                        blurBuilder.widthDip(126.0F);
                        blurBuilder.AD4(ScaleType.FIT_XY);
                        BlurEffect blur = new BlurEffect(20, 4.0F, 1291845632);
                        ((FrescoImageComponent) blurBuilder.A03).imageEffect = blur;
                        // The blur layer stretches the image with FIT_XY to fill the whole square.
                        // The sharp image keeps its ratio with FIT_CENTER.
                        blurredImage = blurBuilder.ACb();
                      }
                      portraitContainer.child(blurredImage);
                      ComponentBuilderCBuilderShape2_0S0400000 image = FrescoImageComponent.create(c);
                      image.AD0(renderAttachmentUri);
                      CornerRadii radii = CornerRadii.of(3.0F);
                      ((FrescoImageComponent) image.A03).cornerRadii = radii;
                      image.contentDescriptionRes(R.string.accessibility_sponsored_non_interruptive_ad);
                      image.AD3(CALLER_CONTEXT);
                      image.clickHandler(createTrackingAction(c, CommercialBreakClickSource.NON_INTERRUPTING_IMAGE));
                      image.AD4(ScaleType.FIT_CENTER);
                      // The sharp image keeps its ratio: its height comes from thumbnailHeight
                      // while its width stays 126dp.
                      image.heightDip(thumbnailHeight);
                      image.widthDip(126.0F);
                      image.positionType(PositionType.ABSOLUTE);
                      portraitContainer.child(image.ACb());
                      imageRow.childBuilder(portraitContainer);
                      ComponentBuilderCBuilderShape3_0S0400000 mediaComponent = AdBreakMediaComponent.create(c);
                      ((AdBreakMediaComponent) mediaComponent.A02).showCard = showCard;
                      ((BitSet) mediaComponent.A00).set(2);
                      ((AdBreakMediaComponent) mediaComponent.A02).model = actionHost;
                      ((BitSet) mediaComponent.A00).set(0);
                      ((AdBreakMediaComponent) mediaComponent.A02).isInline = true;
                      ((BitSet) mediaComponent.A00).set(3);
                      ((AdBreakMediaComponent) mediaComponent.A02).maxHeightDp = maxMediaHeight;
                      ((BitSet) mediaComponent.A00).set(1);
                      ((AdBreakMediaComponent) mediaComponent.A02).isMuted = false;
                      ((BitSet) mediaComponent.A00).set(4);
                      mediaComponent.flexGrow(1.0F);
                      imageRow.child(mediaComponent.ACz());
                      content = imageRow.row;
                    }
                    // Square and tall content share the same card wrapper settings; only the inner
                    // row differs.
                    card.ADK(content, 1);
                    card.marginDip(Edge.TOP, 10.0F);
                    card.marginDip(Edge.BOTTOM, 6.0F);
                    card.AD4(15, 30);
                    card.AD4(R.attr.fds_usage_card_background, 12);
                    card.AD4(R.dimen.abc_button_padding_horizontal_material, 15);
                    rootComponent = card.ACf();
                  }
                  break buildContent;
                }
              }
              // The wide layout sizes the image from a 102dp height. For example, ratio 0.75 gives
              // width 76 and ratio 1.91 gives 194, which maxWidthDip then caps at 100. An unknown
              // ratio of 0 gives width 0.
              float ratio = getAspectRatio(StoryAttachments.getMedia((GraphQLStory) storyHolder.value));
              // 102 matches the maxHeightDp given to the media component in this branch.
              float maxMediaHeight = 102;
              // The cast truncates toward zero, which is how 76.5 becomes 76.
              int width = (int) (ratio * maxMediaHeight);
              RowBuilder row = RowComponent.create(c);
              row.flexShrink(0.0F);
              row.alignItems(Align.FLEX_START);
              row.alignContent(Align.CENTER);
              row.justifyContent(JustifyMode.SPACE_BETWEEN);
              row.paddingDip(Edge.TOP, 10.0F);
              row.paddingDip(Edge.BOTTOM, 6.0F);
              ComponentBuilderCBuilderShape2_0S0400000 image = FrescoImageComponent.create(c);
              image.AD0(renderAttachmentUri);
              CornerRadii radii = CornerRadii.of(3.0F);
              ((FrescoImageComponent) image.A03).cornerRadii = radii;
              image.contentDescriptionRes(R.string.accessibility_sponsored_non_interruptive_ad);
              image.AD4(ScaleType.FIT_CENTER);
              image.AD3(CALLER_CONTEXT);
              image.clickHandler(createTrackingAction(c, CommercialBreakClickSource.NON_INTERRUPTING_IMAGE));
              image.heightDip(maxMediaHeight);
              image.widthDip(width);
              // maxWidthDip caps wide images at 100dp while the height stays 102dp, so FIT_CENTER
              // fits a very wide image inside that smaller box.
              image.maxWidthDip(100.0F);
              row.childBuilder(image);
              // isInline is set false only in this wide layout. The square, tall and video cards
              // set it true.
              ComponentBuilderCBuilderShape3_0S0400000 mediaComponent = AdBreakMediaComponent.create(c);
              ((AdBreakMediaComponent) mediaComponent.A02).showCard = showCard;
              ((BitSet) mediaComponent.A00).set(2);
              ((AdBreakMediaComponent) mediaComponent.A02).isInline = false;
              ((BitSet) mediaComponent.A00).set(3);
              ((AdBreakMediaComponent) mediaComponent.A02).maxHeightDp = 102;
              ((BitSet) mediaComponent.A00).set(1);
              ((AdBreakMediaComponent) mediaComponent.A02).model = actionHost;
              ((BitSet) mediaComponent.A00).set(0);
              ((AdBreakMediaComponent) mediaComponent.A02).isMuted = false;
              ((BitSet) mediaComponent.A00).set(4);
              mediaComponent.flexGrow(1.0F);
              row.child(mediaComponent.ACz());
              rootComponent = row.row;
            }
          }

          // main is the TrackedComponent wrapper. Both orientations create it, and the code after
          // the if-else finishes it.
          ComponentBuilderCBuilderShape1_0S0400000 main;

          // The wrapper follows the device orientation, not the isLandscapeMode argument.
          int configuration = c.getContext().getResources().getConfiguration().orientation;
          if (configuration == Configuration.ORIENTATION_LANDSCAPE) {
            main = TrackedComponent.create(c);
            main.backgroundColor(bg);
            // The actor comes from the story, and its ADk() text becomes the bold first line of
            // the landscape card.
            GraphQLActor actor = ActorResolver.getActor((GraphQLStory) storyHolder.value);
            BaseComponent content;
            // A landscape card needs an actor with a non-null ADk(). Otherwise an empty
            // placeholder is still wrapped and tagged below.
            if (actor != null && actor.ADk() != null) {
              String bodyText = AdBreakHelper.getAttachmentText(storyHolder);
              float aspectRatio = getAspectRatio(StoryAttachments.getMedia((GraphQLStory) storyHolder.value));
              Resources resources = c.getResources();
              // The dimension is converted from pixels to dp. For example, 240px at density 2.0
              // gives 120dp, and with ratio 1.5 the width is 180dp. An unknown ratio gives width
              // 0.
              float height = resources.getDimension(R.dimen.ad_break_live_ni_landscape_ad_height) /
                  resources.getDisplayMetrics().density;
              float width = aspectRatio != 0.0F ? aspectRatio * height : 0.0F;

              // getDimension returns pixels, and this value is used unconverted as the corner
              // radius of the image.
              float radius = resources.getDimension(R.dimen.abc_action_bar_elevation_material);
              boolean overlayModeEnabled = videoAdConfig.isOverlayModeEnabled();
              RowBuilder landscapeRow = RowComponent.create(c);
              ComponentBuilderCBuilderShape1_0S0200000 image = OptionsImageComponent.create(c);
              image.flexShrink(0.0F);
              image.ACe(renderAttachmentUri);
              image.heightDip(height);
              image.widthDip(width);
              image.contentDescriptionRes(R.string.accessibility_sponsored_non_interruptive_ad);
              image.ACh(CALLER_CONTEXT);
              ImageDisplayOptionsBuilder optionsBuilder = ImageDisplayOptions.builder();
              // In overlay mode the second and third corner radii are zero, and the other two
              // corners stay rounded.
              optionsBuilder.rounding(CornerRounding.fromCorners(radius,
                  overlayModeEnabled ? 0.0F : radius,
                  overlayModeEnabled ? 0.0F : radius,
                  radius));
              image.ACj(optionsBuilder.build());
              image.clickHandler(createTrackingAction(c, CommercialBreakClickSource.NON_INTERRUPTING_IMAGE));
              landscapeRow.childBuilder(image);
              ColumnBuilder textColumn = ColumnComponent.create(c);
              textColumn.flexGrow(1.0F);
              RowBuilder titleRow = RowComponent.create(c);
              // The actor name is bold and truncated at the end. Its taps count as text-content
              // clicks, like those on the sponsored label, the title row and the body.
              ComponentBuilderCBuilderShape1_0S0400000 actorName = RichTextComponent.create(c);
              actorName.AD4(1, 21);
              actorName.marginRes(Edge.TOP, R.dimen.abc_button_padding_horizontal_material);
              actorName.marginRes(Edge.LEFT, R.dimen.action_button_optional_padding_right);
              actorName.marginRes(Edge.BOTTOM, R.dimen.abc_control_corner_material);
              actorName.ADX(actor.ADk(), 2);
              actorName.AD4(R.attr.fds_usage_primary_text_on_media, 34);
              ((RichTextComponent) actorName.A03).textStyle = 1;
              actorName.AD4(R.dimen.action_button_optional_padding_right, 40);
              actorName.AD8(TextUtils.TruncateAt.END);
              actorName.clickHandler(createTrackingAction(c, CommercialBreakClickSource.NON_INTERRUPTING_TEXT_CONTENT));
              titleRow.child(actorName.ACg());
              ComponentBuilderCBuilderShape1_0S0400000 sponsoredText = RichTextComponent.create(c);
              sponsoredText.flexShrink(0.0F);
              sponsoredText.AD4(1, 21);
              sponsoredText.marginRes(Edge.TOP, R.dimen.abc_button_padding_horizontal_material);
              sponsoredText.marginRes(Edge.BOTTOM, R.dimen.abc_control_corner_material);
              // The sponsored label is the resource string prefixed with a spaced bullet, colored
              // with the WHITE_ALPHA60_FIX_ME usage.
              sponsoredText.ADX(" \u2022 " + c.getContext().getResources().getString(R.string.instream_ad_sponsored_text), 2);
              sponsoredText.AD4(ColorResolver.resolve(c.androidContext, ColorUsage.WHITE_ALPHA60_FIX_ME), 31);
              sponsoredText.AD4(R.dimen.action_button_optional_padding_right, 40);
              titleRow.child(sponsoredText.ACg());
              titleRow.clickHandler(createTrackingAction(c, CommercialBreakClickSource.NON_INTERRUPTING_TEXT_CONTENT));
              textColumn.child(titleRow.row);
              ComponentBuilderCBuilderShape1_0S0400000 body = RichTextComponent.create(c);
              body.ADb(false, 1);
              body.AD4(1, 21);
              body.paddingRes(Edge.START, R.dimen.action_button_optional_padding_right);
              body.paddingRes(Edge.END, R.dimen.action_button_optional_padding_right);
              body.AD8(TextUtils.TruncateAt.END);
              // A null body becomes an empty string, so the text component always receives a
              // value.
              body.ADX(bodyText == null ? "" : bodyText, 2);
              body.AD4(R.attr.fds_usage_primary_text, 34);
              body.AD2(12.0F, 15);
              body.flexShrink(1.0F);
              body.clickHandler(createTrackingAction(c, CommercialBreakClickSource.NON_INTERRUPTING_TEXT_CONTENT));
              textColumn.child(body.ACg());
              // The translation notice sits in its own row with a left margin. When the story is
              // not translated, createTranslationNotice returns null and the row gets a null
              // child.
              RowBuilder translationRow = RowComponent.create(c);
              translationRow.marginRes(Edge.LEFT, R.dimen.action_button_optional_padding_right);
              translationRow.child(createTranslationNotice(c, AdBreakHelper.isTranslated(storyHolder)));
              textColumn.childBuilder(translationRow);
              landscapeRow.child(textColumn.column);
              // The actions column stacks the close icon, a growing spacer and the menu icon, so
              // the menu icon sits at the bottom of the card's height.
              ColumnBuilder actionsColumn = ColumnComponent.create(c);
              actionsColumn.flexShrink(0.0F);
              ComponentBuilderCBuilderShape1_0S0200000 closeIcon = IconComponent.create(c);
              closeIcon.flexShrink(0.0F);
              closeIcon.ACb(ColorResolver.resolve(c.androidContext, ColorUsage.DISABLED_ICON), 2);
              closeIcon.contentDescriptionRes(R.string.close_ad_break_live_ni_landscape_ad);
              // The close icon calls the collapse toggle rather than removing the card.
              closeIcon.clickHandler(createCollapseAction(c));
              closeIcon.ACb(R.drawable.fb_ic_nav_cross_outline_24, 9);
              closeIcon.marginRes(Edge.RIGHT, R.dimen.abc_button_inset_vertical_material);
              // Touch expansion enlarges the tap target beyond the drawn icon, vertically and
              // horizontally.
              closeIcon.touchExpansionRes(Edge.VERTICAL, R.dimen.abc_button_padding_horizontal_material);
              closeIcon.touchExpansionRes(Edge.HORIZONTAL, R.dimen.abc_button_padding_horizontal_material);
              closeIcon.opacity(0.5F);
              actionsColumn.childBuilder(closeIcon);
              RowBuilder spacer = RowComponent.create(c);
              spacer.flexGrow(1.0F);
              actionsColumn.child(spacer.row);
              ComponentBuilderCBuilderShape1_0S0200000 menuIcon = IconComponent.create(c);
              menuIcon.flexShrink(0.0F);
              menuIcon.ACb(ColorResolver.resolve(c.androidContext, ColorUsage.DISABLED_ICON), 2);
              menuIcon.contentDescriptionRes(R.string.accessibility_menu_button);
              menuIcon.clickHandler(EventHandlers.newEventHandler(
                  AdBreakNonInterruptiveCardComponent.class, c, -1583644598, new Object[]{c}));
              menuIcon.ACb(R.drawable.fb_ic_dots_3_horizontal_filled_12, 9);
              menuIcon.marginRes(Edge.RIGHT, R.dimen.abc_button_inset_vertical_material);
              menuIcon.touchExpansionRes(Edge.VERTICAL, R.dimen.branding_page_logo_description_top_margin);
              menuIcon.touchExpansionRes(Edge.HORIZONTAL, R.dimen.branding_page_logo_description_top_margin);
              actionsColumn.childBuilder(menuIcon);
              landscapeRow.childBuilder(actionsColumn);
              // The row height uses the same dimension resource that the image height was derived
              // from, so the image fills the row's height.
              landscapeRow.heightRes(R.dimen.ad_break_live_ni_landscape_ad_height);
              // The landscape card takes 60% of the screen width in dp. For example, an 800dp-wide
              // screen gives 480dp.
              landscapeRow.widthDip(c.getContext().getResources().getConfiguration().screenWidthDp * 0.6F);
              landscapeRow.flexBasisDip(0.0F);
              // Both layouts register the same three visibility handlers. Their ids must match the
              // cases in dispatchOnEvent.
              landscapeRow.visibilityChangedHandler(EventHandlers.newEventHandler(
                  AdBreakNonInterruptiveCardComponent.class, c, 2003752247, new Object[]{c}));
              landscapeRow.visibleHandler(EventHandlers.newEventHandler(
                  AdBreakNonInterruptiveCardComponent.class, c, 1803022739, new Object[]{c}));
              landscapeRow.invisibleHandler(EventHandlers.newEventHandler(
                  AdBreakNonInterruptiveCardComponent.class, c, -1932591986, new Object[]{c}));
              // Only overlay mode gives the row its own background drawable.
              if (overlayModeEnabled) {
                landscapeRow.backgroundRes(R.drawable.ad_breaks_landscape_ni_ad_rounded_corners_overlay_mode);
              }
              RowBuilder centeringRow = RowComponent.create(c);
              centeringRow.justifyContent(JustifyMode.CENTER);
              centeringRow.child(landscapeRow.row);
              content = centeringRow.row;
            } else {
              // Without an actor name, the wrapper still receives an EmptyPlaceholder, so the card
              // is wrapped and tagged but shows no content.
              content = (EmptyPlaceholder) EmptyPlaceholder.create(c).A01;
            }
            main.ADK(content, 0);
          } else {
            main = TrackedComponent.create(c);
            // Portrait: a padded column holding a header row (context card, menu icon, collapse
            // chevron), then rootComponent, then the translation notice.
            ColumnBuilder column = ColumnComponent.create(c);
            column.backgroundColor(bg);
            column.flexBasisDip(0.0F);
            column.visibleHandler(EventHandlers.newEventHandler(
                AdBreakNonInterruptiveCardComponent.class, c, 1803022739, new Object[]{c}));
            column.invisibleHandler(EventHandlers.newEventHandler(
                AdBreakNonInterruptiveCardComponent.class, c, -1932591986, new Object[]{c}));
            column.visibilityChangedHandler(EventHandlers.newEventHandler(
                AdBreakNonInterruptiveCardComponent.class, c, 2003752247, new Object[]{c}));
            column.paddingDip(Edge.HORIZONTAL, 12.0F);
            column.paddingDip(Edge.VERTICAL, 10.0F);
            RowBuilder headerRow = RowComponent.create(c);
            headerRow.flexShrink(0.0F);
            headerRow.alignItems(Align.FLEX_START);
            headerRow.alignContent(Align.CENTER);
            headerRow.justifyContent(JustifyMode.SPACE_BETWEEN);
            // The context card grows to fill the header row, which leaves the two fixed icons at
            // its end.
            ComponentBuilderCBuilderShape3_0S0400000 contextCard = AdBreakContextCardComponent.create(c);
            contextCard.flexGrow(1.0F);
            ((AdBreakContextCardComponent) contextCard.A02).story = storyHolder;
            ((BitSet) contextCard.A00).set(1);
            AdBreakContextCardComponent contextCardComponent = (AdBreakContextCardComponent) contextCard.A02;
            // The cache key from onCreateLayout, adState.hostVideoId, reaches the context card
            // here.
            contextCardComponent.storyCacheKey = cacheKey;
            contextCardComponent.primaryTextColor = R.attr.fds_usage_primary_text;
            contextCardComponent.horizontalPadding = 32;
            ((BitSet) contextCard.A00).set(0);
            ((AdBreakContextCardComponent) contextCard.A02).showBackground = true;
            headerRow.childBuilder(contextCard);
            ComponentBuilderCBuilderShape1_0S0200000 menuIcon = IconComponent.create(c);
            menuIcon.flexShrink(0.0F);
            menuIcon.ACb(iconBg, 2);
            menuIcon.contentDescriptionRes(R.string.accessibility_menu_button);
            menuIcon.clickHandler(EventHandlers.newEventHandler(
                AdBreakNonInterruptiveCardComponent.class, c, -1583644598, new Object[]{c}));
            menuIcon.ACb(R.drawable.fb_ic_dots_3_horizontal_20, 9);
            menuIcon.paddingRes(Edge.START, R.dimen.browser_error_view_proceed_button_top_margin);
            menuIcon.paddingRes(Edge.BOTTOM, R.dimen.abc_edit_text_inset_bottom_material);
            headerRow.childBuilder(menuIcon);
            ComponentBuilderCBuilderShape1_0S0200000 collapseIcon = IconComponent.create(c);
            collapseIcon.flexShrink(0.0F);
            collapseIcon.ACb(iconBg, 2);
            collapseIcon.contentDescriptionRes(R.string.collapse_ad_break_deferred_cta);
            // The up chevron collapses the card. The down chevron in createActorHeader expands it
            // again, and both use the same toggle handler.
            collapseIcon.clickHandler(createCollapseAction(c));
            collapseIcon.ACb(R.drawable.fb_ic_chevron_up_circle_20, 9);
            collapseIcon.paddingRes(Edge.START, R.dimen.browser_error_view_proceed_button_top_margin);
            collapseIcon.paddingRes(Edge.BOTTOM, R.dimen.abc_edit_text_inset_bottom_material);
            headerRow.childBuilder(collapseIcon);
            column.child(headerRow.row);
            column.child(rootComponent);
            column.child(createTranslationNotice(
                c,
                AdBreakHelper.isTranslated(storyHolder)));
            main.ADK(column.column, 0);
          }

          // The tag and the multi-share flag are set on the tracking wrapper after its child is
          // attached. The result is wrapped once more in a plain column.
          main.ADU(tag);
          TrackedComponent tracked = (TrackedComponent) main.A03;
          tracked.trackingEnabled = true;
          tracked.isMultiShare = isMultiShare;
          // ACZ() builds the TrackedComponent from the builder after all its props are set.
          TrackedComponent wrapperComponent = main.ACZ();

          ColumnBuilder container = ColumnComponent.create(c);
          container.child(wrapperComponent);
          return container.column;
        }
      }
    }

    // Reached when cacheKey is null, when the story is neither an enabled video nor has a media
    // URI, or when no tag was found.
    return null;
  }

  /**
   * Each call builds a new component, which resolves its own Injector from the Android context.
   */
  public static ComponentBuilderCBuilderShape3_0S0400000 create(RenderContext c) {
    ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(542);
    // The builder is bound to the render context and to a fresh instance built from the Android
    // context.
    ComponentBuilderCBuilderShape3_0S0400000.A8l(builder, c, new AdBreakNonInterruptiveCardComponent(c.androidContext));
    return builder;
  }

  /**
   * The id here and the single param c must match the collapse case in dispatchOnEvent.
   */
  public static EventHandlerRef createCollapseAction(RenderContext c) {
    return EventHandlers.newEventHandler(AdBreakNonInterruptiveCardComponent.class, c, -748384229, new Object[]{c});
  }

  /**
   * Params are read back as params[0] for c and params[1] for source, so their order must not
   * change.
   */
  public static EventHandlerRef createTrackingAction(RenderContext c, CommercialBreakClickSource source) {
    return EventHandlers.newEventHandler(AdBreakNonInterruptiveCardComponent.class, c, 137589816, new Object[]{c, source});
  }

  /**
   * Logs a content click, then sends it down the first route that applies. The routes are the
   * watch-and-more player for video stories, a permalink for stories whose AEg().AFO(354) holds,
   * an AdClickListener for stories with action link data, the action navigator for interceptable
   * links that are not CALL_NOW, and finally the link navigator. Each route ends with return, so
   * one call triggers at most one route.
   */
  public static void handleClick(
      RenderContext c,
      View view,
      StoryHolder story,
      AdBreakStateMachine cardState,
      ActionHost model,
      String adId,
      PlayerType playerType,
      CommercialBreakClickSource source,
      LinkNavigator linkNavigator,
      ActionNavigator actionNavigator,
      APAProviderShape0S0000000 actionLinkProvider,
      APAProviderShape0S0000000 clickListenerProvider,
      WatchAndMoreLauncher edp,
      APAProviderShape0S0000000 autoplayManagerProvider,
      ActionLogger actionLogger,
      AdCache adCache,
      ClickLogger clickLogger,
      AdAttachmentConfig attachmentConfig,
      Clock clock,
      LogContext logContext,
      IntentFactory intentFactory,
      ActivityLauncher launcher,
      LoggingHelper loggingHelper) {
    // Nothing happens unless adId is set and the cache holds an AdState for it. The click is
    // logged before any navigation, whichever route is taken.
    if (adId != null) {
      // The cached AdState both gates the whole method and supplies the index and break type to
      // logCardEvent.
      AdState actionLogEntry = adCache.getAdState(adId);
      if (actionLogEntry != null) {
        logCardEvent(
            adId,
            story,
            cardState,
            actionLogEntry,
            clickLogger,
            source,
            clock);
        // Navigation works on the unwrapped story. A null unwrap ends the method after the click
        // is logged.
        StoryHolder unwrapped = FeedUnitUnwrapper.unwrap(story);
        if (unwrapped != null) {
          // Without a state machine, the default origin is used for the watch-and-more checks and
          // for the plugin.
          PlayerOrigin playerOrigin = PlayerOrigin.DEFAULT_ORIGIN;
          if (cardState != null) {
            playerOrigin = cardState.getPlayerOrigin();
          }
          // The watch-and-more path is tried only for video stories and only when a launcher was
          // injected. With its flag on, it also requires canOpen to return true. Otherwise the
          // click continues to link handling.
          if (edp != null && AdBreakHelper.isVideoStory(story)) {
            boolean watchAndMoreEnabled;
            if (!attachmentConfig.watchAndMoreEnabledLoaded) {
              watchAndMoreEnabled = attachmentConfig.mobileConfig.isEnabled(281874428592852L, ExperimentOption.DEFAULT);
              attachmentConfig.watchAndMoreEnabled = watchAndMoreEnabled;
              attachmentConfig.watchAndMoreEnabledLoaded = true;
            } else {
              watchAndMoreEnabled = attachmentConfig.watchAndMoreEnabled;
            }
            WatchAndMoreHelper helper;
            // When the flag is off, the condition short-circuits to true and the helper is never
            // fetched. When it is on, canOpen decides.
            if (!watchAndMoreEnabled
                || (helper = (WatchAndMoreHelper) ServiceLocator2.getInstance(0, 41203, edp.injectionContext))
                    .canOpen(unwrapped, unwrapped.parent, playerOrigin, helper.getPlayerParams(unwrapped))) {
              boolean imageClicksOnly;
              if (!attachmentConfig.watchAndMoreImageOnlyLoaded) {
                imageClicksOnly = attachmentConfig.mobileConfig.isEnabled(281874426757819L, ExperimentOption.DEFAULT);
                attachmentConfig.watchAndMoreImageOnly = imageClicksOnly;
                attachmentConfig.watchAndMoreImageOnlyLoaded = true;
              } else {
                imageClicksOnly = attachmentConfig.watchAndMoreImageOnly;
              }
              // When image-only is on, text clicks skip watch-and-more and reach link handling.
              if (!imageClicksOnly || source == CommercialBreakClickSource.NON_INTERRUPTING_IMAGE) {
                // Media is read from story.value, while the plugin and the player params use the
                // unwrapped story.
                GraphQLMedia media = MediaUtils.getMedia((GraphQLStory) story.value);
                // Once this point is reached, the click never reaches link handling. A null media
                // object or a null plugin still returns without navigating.
                if (media != null) {
                  AutoplayStateManager autoplayStateManager =
                      autoplayManagerProvider.A09(StoryHolder.of(story.value), media, -1);
                  PlaybackStateHolder psh = new InstreamPlaybackStateHolder();
                  // Playback in the opened player starts from position 0.
                  psh.setPlayerPosition(0);
                  WatchAndMoreAdListener edo = new WatchAndMoreAdListener(
                      autoplayStateManager,
                      actionLogger,
                      (AdAttachmentConfig) ServiceLocator2.getInstance(1, 16883, edp.injectionContext),
                      model,
                      AdBreakHelper.isChannelPlayer(playerType));
                  // The listener is wrapped in an AtomicReference, the form that createPlugin
                  // takes.
                  AtomicReference videoAdListener = new AtomicReference<>(edo);
                  WatchAndMoreHelper watchAndMoreHelper =
                      (WatchAndMoreHelper) ServiceLocator2.getInstance(0, 41203, edp.injectionContext);
                  WatchAndMorePlugin videoAdsPlugin = watchAndMoreHelper.createPlugin(
                      model,
                      unwrapped,
                      videoAdListener,
                      playerOrigin,
                      psh,
                      autoplayStateManager,
                      watchAndMoreHelper.getPlayerParams(unwrapped),
                      null,
                      Constants.WATCH_AND_MORE_ENTRY);
                  if (videoAdsPlugin != null) {
                    // The log context is set on the plugin before open is called.
                    videoAdsPlugin.logContext = logContext;
                    videoAdsPlugin.open();
                    return;
                  }
                }
                return;
              }
            }
          }

          // The click URI is taken from the first action link. Failing that, it comes from the
          // first entity of the first message range. Failing that, it comes from the unwrapped
          // story value.
          GraphQLStoryActionLink actionLink = AdBreakHelper.getFirstActionLink(story);
          String clickUri = null;

          if (story != null && story.value != null) {
            GraphQLStoryActionLink link = AdBreakHelper.getFirstActionLink(story);

            if (link != null) {
              clickUri = link.AFf();
            } else {
              GraphQLTextWithEntities message = ((GraphQLStory) story.value).ADo();
              ImmutableList ranges;
              GQLTypeModelWTreeShape1S0000000 linkDef;
              GraphQLEntity entity;
              // Only the first range and its entity at index 0 are considered. An empty range list
              // skips to the attachment fallback.
              if (message != null && !(ranges = message.ADQ()).isEmpty()
                  && (linkDef = (GQLTypeModelWTreeShape1S0000000) ranges.get(0)) != null
                  && (entity = linkDef.AEw(0)) != null) {
                clickUri = entity.ADU();
              } else {
                // The fallback unwraps the story again and reads ADc() from the unwrapped value,
                // cast to GraphQLStoryAttachment.
                StoryHolder unwrapped2 = FeedUnitUnwrapper.unwrap(story);
                if (unwrapped2 != null) {
                  Object attachment = unwrapped2.value;
                  if (attachment != null) {
                    clickUri = ((GraphQLStoryAttachment) attachment).ADc();
                  }
                }
              }
            }
          }

          // Without a URI, nothing happens beyond the click that was already logged.
          if (clickUri != null) {
            boolean instantExperiencesEnabled;
            if (!attachmentConfig.permalinkForAppLinksLoaded) {
              instantExperiencesEnabled = attachmentConfig.mobileConfig.isEnabled(281874426823356L, ExperimentOption.DEFAULT);
              attachmentConfig.permalinkForAppLinks = instantExperiencesEnabled;
              attachmentConfig.permalinkForAppLinksLoaded = true;
            } else {
              instantExperiencesEnabled = attachmentConfig.permalinkForAppLinks;
            }

            // The permalink route applies only when the cached flag is on and AEg().AFO(354)
            // holds. Without an AFA() id, the click is dropped entirely.
            if (instantExperiencesEnabled &&
                ((GraphQLStory) story.value).AEg() != null &&
                ((GraphQLStory) story.value).AEg().AFO(354)) {
              if (((GraphQLStory) story.value).AFA() == null) {
                return;
              }

              // The permalink is built from the story id AFA(), which was checked non-null above.
              PermalinkBuilder permalinkBuilder = new PermalinkBuilder();
              permalinkBuilder.storyId = ((GraphQLStory) story.value).AFA();
              Intent intent = intentFactory.createPermalinkIntent(new PermalinkStoryIdParams(permalinkBuilder));

              // A null intent falls through to the remaining routes below.
              if (intent != null) {
                Object storyObject = story.value;
                // The click is logged with tracking params built from the story before the
                // permalink activity is started. A null AFB() is passed as an empty string.
                loggingHelper.logClick(logContext,
                    TrackingHelper.createTrackingParams(
                        storyObject != null && ((GraphQLStory) storyObject).BFL(),
                        Strings.nullToEmpty(((GraphQLStory) story.value).AFB()),
                        ((GraphQLStory) story.value).AFA(),
                        JsonNodeHelper.getTrackingCodes(story)),
                    clickUri);
                // The activity starts from the render context's Android context, and then the
                // method returns.
                launcher.activityStarter.start(intent, c.androidContext);
                return;
              }
            }

            // Stories with action link data are handed to an AdClickListener. isNiPlacement must
            // be set before onClick so the listener sees it.
            if (AdBreakHelper.hasActionLinkData(story)) {
              // The listener is built for the unwrapped story with the Android context, the host
              // and the log context.
              AdClickListener listener = clickListenerProvider.A0O(
                  unwrapped,
                  c.androidContext,
                  model,
                  logContext);

              listener.isNiPlacement = true;
              listener.onClick(view);
              return;
            }
            if (actionLink != null) {
              boolean isInterceptable = AdPropertyUtil.isInterceptableLink(clickUri);
              // Interceptable CALL_NOW links skip the action navigator and fall to the generic
              // link navigator below.
              boolean isCallNow = isInterceptable
                  && actionLink.ADO() == GraphQLCallToActionType.CALL_NOW;
              if (isInterceptable && !isCallNow) {
                actionNavigator.handleClick(
                    view,
                    logContext,
                    unwrapped,
                    clickUri,
                    null,
                    model);
                return;
              }
            }
            // This is the final route: the generic link navigator opens the URI, using an action
            // link provider for the attachment source.
            linkNavigator.open(
                logContext,
                view,
                unwrapped,
                actionLinkProvider.A0G(ActionSourceType.ATTACHMENT),
                clickUri,
                model,
                false, null);
            return;
          }
        }
      }
    }
  }

  /**
   * Builds one AdLogEntry that describes a click on the card and sends it as a CLICK event with
   * the AdState's break type. handleClick passes content clicks, and the collapse case passes
   * NI_DRAWER_OPEN or NI_DRAWER_CLOSE.
   */
  public static void logCardEvent(
      String adId,
      StoryHolder story,
      AdBreakStateMachine cardState,
      AdState actionLogEntry,
      ClickLogger clickLogger,
      CommercialBreakClickSource source,
      Clock clock) {
    // msSinceImpression is the current time minus lastAdStartMs. For example, 10500 minus 10000
    // gives 500. With no state machine, the fields are -1, -1 and 0 instead.
    if (adId != null) {
      long msSinceImpression;
      int visibleHeight;
      float percentVisible;

      if (cardState != null) {
        // clock.now() and lastAdStartMs share one time base, because logImpression sets
        // lastAdStartMs from clock.now().
        msSinceImpression = clock.now() - cardState.lastAdStartMs;
        visibleHeight = cardState.visibleHeight;
        percentVisible = cardState.percentVisible;
      } else {
        msSinceImpression = -1L;
        visibleHeight = -1;
        percentVisible = 0.0F;
      }

      AdLogEntry ieEntry = new AdLogEntry();
      if (actionLogEntry != null) {
        // adIndex is copied only when an AdState is given. Otherwise the entry keeps the value it
        // was created with.
        ieEntry.adIndex = actionLogEntry.index;
      }

      if (story != null) {
        Object storyObject = story.value;
        if (storyObject != null &&
            ((GraphQLStory) storyObject).AEg() != null) {
          // adTrackingValue is read from AEg().AFN(181) only when the story, its value and AEg()
          // are all present.
          ieEntry.adTrackingValue = ((GraphQLStory) story.value)
              .AEg()
              .AFN(181);
        }
      }

      ieEntry.clickSource = source;
      ieEntry.msSinceImpression = msSinceImpression;
      ieEntry.visibleHeight = visibleHeight;
      ieEntry.percentVisible = percentVisible;
      // isMultiShare describes the story the click came from, and it is written whatever the
      // source.
      ieEntry.isMultiShare = AdBreakHelper.isMultiShare(story);

      // The entry is always built, but it is only sent when an AdState exists.
      if (actionLogEntry != null) {
        clickLogger.logger.log(
            adId,
            Constants.CLICK,
            ieEntry,
            actionLogEntry.breakType);
      }
    }
  }

  /**
   * Logs the card's impression once per cached AdState. It records a visibility event, an optional
   * story impression, the IMPRESSION and NON_INTERRUPTIVE_IMPRESSION entries and watch time, and
   * it resets the state machine's reference time. With the delayed check flag on, it also posts a
   * DelayedImpressionCheck. It is called from the visible case and, when configured, from the
   * visibility-changed case.
   */
  public static void logImpression(
      String adId,
      AdCache adCache,
      CommercialBreakInfoTracker breakInfoTracker,
      AdBreakData impressionState,
      AdBreakStateMachine cardState,
      AdBreakAnalytics breakAnalytics,
      ErrorReporter2 analyticsLogger,
      Clock clock,
      VisibilityEvent visibilityEvent,
      CommercialBreakLogger adBreakLogger,
      WatchTimeTracker watchTimeTracker,
      AdAttachmentConfig attachmentConfig,
      Handler handler,
      boolean isLandscapeImpression,
      ImpressionLogger impressionLogger) {
    AdState actionLogEntry = adCache.getAdState(adId);

    // isSkipped doubles as the already-logged marker. The first call that gets past this check
    // sets it to true further down, so later visible or visibility-changed events log nothing. If
    // there is no cached AdState, nothing is logged and nothing is reported here.
    if (actionLogEntry != null && !actionLogEntry.isSkipped) {
      ImpressionEvent logEntry = null;
      if (impressionState != null) {
        StoryHolder story = impressionState.story;
        if (story != null) {
          // The impression event is built from the story, so without a story there is nothing to
          // log.
          logEntry = new NonInterruptiveImpression(story);
        }
      }

      // This exits before isSkipped is set, so a later event can still log the impression once
      // impressionState carries a story.
      if (logEntry == null) {
        analyticsLogger.softReport(
            "AdBreakNonInterruptiveCardComponentSpec",
            new IllegalStateException("Impression not logged due to null impression"));
        return;
      }

      // The break tracker records when this impression happened, before any other logging.
      breakInfoTracker.lastAdBreakTimeMs = clock.now();
      // Each logged impression gets a fresh random UUID as its id.
      logEntry.impressionId = UuidGenerator.randomUuid().toString();
      // The visibility event logs the impression object before the story impression and the break
      // entries.
      visibilityEvent.log(logEntry);

      if (isLandscapeImpression) {
        // impressionState and its story are non-null here, because logEntry could only be built
        // from them.
        Object storyObject = impressionState.story.value;
        if (storyObject != null) {
          GraphQLStory story = (GraphQLStory) storyObject;
          // The story impression uses the story's AFA() and B5U() values together with the fixed
          // string and flag shown.
          impressionLogger.logImpression(
              story.AFA(),
              story.B5U(),
              "instream",
              true);
        }
      }

      // A new entry is built here, separate from any click entry. It has the NON_INTERRUPTIVE
      // placement and no click source or visibility fields.
      AdLogEntry ieEntry = new AdLogEntry();
      ieEntry.adIndex = actionLogEntry.index;
      ieEntry.isMultiShare = AdBreakHelper.isMultiShare(impressionState.story);

      ieEntry.placement = GraphQLInstreamPlacement.NON_INTERRUPTIVE.toString();
      Object storyObject = impressionState.story.value;
      if (storyObject != null &&
          ((GraphQLStory) storyObject).AEg() != null) {
        ieEntry.adTrackingValue = ((GraphQLStory) impressionState.story.value)
            .AEg()
            .AFN(181);
      }

      // The same entry is sent twice under two event names, the generic impression first.
      adBreakLogger.log(
          adId,
          Constants.IMPRESSION,
          ieEntry,
          actionLogEntry.breakType);

      adBreakLogger.log(
          adId,
          Constants.NON_INTERRUPTIVE_IMPRESSION,
          ieEntry,
          actionLogEntry.breakType);

      // This is set only after both logger calls. A failure earlier in this method leaves the
      // impression eligible to be logged again.
      actionLogEntry.isSkipped = true;

      // When max watch time is enabled, the current value of the recorder's source is stored under
      // the non-interruptive key.
      if (watchTimeTracker.config.isMaxWatchTimeEnabled()) {
        WatchTimeRecorder maxWatchTimeResult = watchTimeTracker.maxWatchTimes;
        maxWatchTimeResult.values.put("non-interruptive", maxWatchTimeResult.source.current());
      }

      if (cardState != null) {
        // This resets the reference time that logCardEvent subtracts from to get
        // msSinceImpression.
        cardState.lastAdStartMs = clock.now();

        boolean delayedCheck;
        if (!attachmentConfig.delayedImpressionCheckLoaded) {
          delayedCheck = attachmentConfig.mobileConfig.isEnabled(281874419417696L, ExperimentOption.DEFAULT);
          attachmentConfig.delayedImpressionCheck = delayedCheck;
          attachmentConfig.delayedImpressionCheckLoaded = true;
        } else {
          delayedCheck = attachmentConfig.delayedImpressionCheck;
        }
        // The delayed check runs 500 ms later on the caller's handler. Invisible events clear that
        // handler, so a card that scrolls away within 500 ms never runs the check.
        if (delayedCheck) {
          handler.postDelayed(
              new DelayedImpressionCheck(
                  cardState,
                  breakAnalytics,
                  actionLogEntry,
                  impressionState,
                  adId), 500L);
          return;
        }
      }
    }
  }

  /**
   * Chooses what to render from the impression story, config flags and state.collapsed. It returns
   * null without a story or when both card types are disabled. The landscape path shows the full
   * story card while expanded. The compact path builds an image or video card inline. The
   * remaining portrait path uses createStoryCard, wrapped with a divider when showCard is false.
   * Collapsed landscape and non-compact cards use createActorHeader. A collapsed compact card
   * shows an empty row or nothing.
   */
  @Override
  public final BaseComponent onCreateLayout(RenderContext c) {
    ActionHost model = this.model;
    boolean showCard = this.showCard;
    boolean landscapeMode = this.landscapeMode;
    boolean hideExpandedCard = this.hideExpandedCard;
    ScopedProvider2 injection = injectionContext;
    // Services are resolved on each render from the injection provider. The first argument of each
    // call is the slot index.
    AdComponentHolder adComponentHolder = (AdComponentHolder) ServiceLocator2.getInstance(20, 16850, injection);
    AdAttachmentConfig attachmentConfig = (AdAttachmentConfig) ServiceLocator2.getInstance(19, 16883, injection);
    VideoAdConfig videoAdConfig = (VideoAdConfig) ServiceLocator2.getInstance(1, 16885, injection);
    JsonNodeProvider jsonNodeProvider = (JsonNodeProvider) ServiceLocator2.getInstance(24, 17543, injection);
    // collapsed comes from CardState, which createInitialState seeded from initiallyCollapsed and
    // the collapse case updates.
    boolean collapsed = state.collapsed;
    CardModel adState = this.adState;
    AdBreakData impressionState = this.impressionState;
    if (impressionState != null && impressionState.story != null) {
      GraphQLActor actor;
      // The actor is looked up only when showAdvertiserInHeader is on. Otherwise createActorHeader
      // gets null and shows no actor image.
      if (videoAdConfig.showAdvertiserInHeader()) {
        actor = ActorResolver.getActor((GraphQLStory) impressionState.story.value);
      } else {
        actor = null;
      }
      boolean useLandscapeCard = landscapeMode && videoAdConfig.enableLandscapeCard();
      // These flags only choose between the portrait layouts below; the landscape path does not
      // read them.
      boolean isVideoCard = AdBreakHelper.isVideoStory(impressionState.story) && attachmentConfig.isVideoCardEnabled();
      boolean imageCardEnabled;
      if (!attachmentConfig.imageCardEnabledLoaded) {
        imageCardEnabled = attachmentConfig.mobileConfig.isEnabled(281874425250473L, ExperimentOption.DEFAULT);
        attachmentConfig.imageCardEnabled = imageCardEnabled;
        attachmentConfig.imageCardEnabledLoaded = true;
      } else {
        imageCardEnabled = attachmentConfig.imageCardEnabled;
      }
      // An image card needs the cached image flag and a media URI for the story.
      boolean isImageCard = imageCardEnabled && AdBreakHelper.getMediaUri(impressionState.story) != null;
      boolean isMultiShare = AdBreakHelper.isMultiShare(impressionState.story);
      boolean useLargeThumbnail = attachmentConfig.useLargeThumbnail();
      // The landscape card is used only when it is enabled and landscapeMode is set. When neither
      // it nor the regular card is enabled, nothing is rendered.
      if (attachmentConfig.isCardEnabled() || useLandscapeCard) {
        if (useLandscapeCard) {
          // When the landscape card is collapsed or the expanded card is hidden, control falls
          // through to the actor header below.
          if (!collapsed && !hideExpandedCard) {
            // The true argument makes createStoryCard use its wide image layout, and
            // adState.hostVideoId becomes the cache key.
            return createStoryCard(c, showCard, model, impressionState.story, adState.hostVideoId,
                attachmentConfig, true, jsonNodeProvider, adComponentHolder, videoAdConfig);
          }
        } else {
          // && binds tighter than ||. The compact card is used for a video card without the large
          // thumbnail, or for an image card that is not a multi-share.
          if (isVideoCard && !useLargeThumbnail || isImageCard && !isMultiShare) {
            if (collapsed) {
              boolean emptyRowWhenCollapsed;
              if (!attachmentConfig.emptyRowWhenCollapsedLoaded) {
                emptyRowWhenCollapsed = attachmentConfig.mobileConfig.isEnabled(2306124883639534255L, ExperimentOption.DEFAULT);
                attachmentConfig.emptyRowWhenCollapsed = emptyRowWhenCollapsed;
                attachmentConfig.emptyRowWhenCollapsedLoaded = true;
              } else {
                emptyRowWhenCollapsed = attachmentConfig.emptyRowWhenCollapsed;
              }
              // A collapsed compact card renders either an empty row or nothing at all, depending
              // on a cached flag.
              if (emptyRowWhenCollapsed) {
                return RowComponent.create(c).row;
              }
              return null;
            }
            StoryHolder story = impressionState.story;
            int cardBackground = ColorResolver.resolve(c.androidContext, ColorUsage.CARD_BACKGROUND);
            int borderColor = ColorResolver.resolve(c.androidContext, ColorUsage.BORDER_UI_EMPHASIS);
            int deemphasizedBackground = ColorResolver.resolve(c.androidContext, ColorUsage.BACKGROUND_DEEMPHASIZED);
            RowBuilder contentRow;
            BaseComponent thumbnail;
            // Video compact card: a 100dp content row, with the thumbnail from
            // createVideoThumbnail sized by the large-thumbnail flag.
            if (isVideoCard) {
              contentRow = RowComponent.create(c);
              contentRow.flexGrow(1.0F);
              contentRow.heightDip(100.0F);
              thumbnail = createVideoThumbnail(c, story, attachmentConfig.shouldRenderPlayIcon(),
                  attachmentConfig.getPlayIconStyle(), attachmentConfig.useLargeThumbnail());
            } else {
              // Image compact card: the thumbnail is built from the story media. It stays null
              // when the story has no media, no ADo() or no URI.
              boolean compactLayout = attachmentConfig.useCompactLayout();
              // The compact layout makes the content row 114dp tall instead of 100dp.
              int rowHeight = compactLayout ? 114 : 100;
              contentRow = RowComponent.create(c);
              contentRow.flexGrow(1.0F);
              contentRow.heightDip(rowHeight);
              thumbnail = null;
              if (story != null) {
                GraphQLMedia media = StoryAttachments.getMedia((GraphQLStory) story.value);
                Uri uri;
                if (media != null && media.ADo() != null) {
                  // ADP() of ADo() is parsed as the image URI.
                  uri = Uri.parse(media.ADo().ADP());
                } else {
                  uri = null;
                }
                if (uri != null) {
                  float aspectRatio = getAspectRatio(media);
                  Drawable drawable = StoryBackgrounds.getBackground((GraphQLStory) story.value);
                  if (compactLayout) {
                    // In the compact layout, height is 90 divided by the ratio at a fixed 90dp
                    // width. For example, ratio 1.5 gives 60dp.
                    float imageHeight = 90.0F / aspectRatio;
                    RowBuilder thumbnailRow = RowComponent.create(c);
                    ComponentBuilderCBuilderShape1_0S0400000 thumbnailCard = CardWrapper.create(c);
                    RowBuilder imageFrame = RowComponent.create(c);
                    // The compact frame is a 90dp square with the story background drawable behind
                    // the absolutely positioned image.
                    imageFrame.heightDip(90.0F);
                    imageFrame.widthDip(90.0F);
                    imageFrame.alignContent(Align.CENTER);
                    imageFrame.background(drawable);
                    ComponentBuilderCBuilderShape2_0S0400000 image = FrescoImageComponent.create(c);
                    image.flexGrow(1.0F);
                    image.AD0(uri);
                    image.AD4(ScaleType.FIT_CENTER);
                    image.AD3(CALLER_CONTEXT);
                    image.heightDip(imageHeight);
                    image.widthDip(90.0F);
                    image.positionType(PositionType.ABSOLUTE);
                    imageFrame.childBuilder(image);
                    // The frame goes into a small CardWrapper on the de-emphasized background.
                    // That card sits in a 102dp-wide row with a 100dp minimum height.
                    thumbnailCard.ADJ(imageFrame, 2);
                    thumbnailCard.AD4(deemphasizedBackground, 8);
                    thumbnailCard.AD4(15, 30);
                    thumbnailCard.AD2(4.0F, 7);
                    thumbnailRow.childBuilder(thumbnailCard);
                    thumbnailRow.flexShrink(0.0F);
                    thumbnailRow.minHeightDip(100.0F);
                    thumbnailRow.widthDip(102.0F);
                    thumbnailRow.paddingRes(Edge.LEFT, R.dimen.action_button_optional_padding_right);
                    thumbnailRow.backgroundColor(deemphasizedBackground);
                    thumbnailRow.justifyContent(JustifyMode.CENTER);
                    Align center = Align.CENTER;
                    thumbnailRow.alignContent(center);
                    thumbnailRow.alignItems(center);
                    thumbnailRow.clickHandler(createTrackingAction(c, CommercialBreakClickSource.NON_INTERRUPTING_IMAGE));
                    thumbnail = thumbnailRow.row;
                  } else {
                    // For example, ratio 2.0 gives a 177 x 88.5dp image, and ratio 1.5 gives 150 x
                    // 100dp. The row width uses the same cap: min(1.77, ratio) times 100.
                    float imageWidth;
                    float imageHeight;
                    // Wider than 16:9 is capped at 177dp wide
                    if (aspectRatio > 1.77F && aspectRatio > 0.0F) {
                      imageWidth = 177.0F;
                      imageHeight = 177.0F / aspectRatio;
                    } else {
                      imageWidth = aspectRatio * 100.0F;
                      imageHeight = 100.0F;
                    }
                    RowBuilder thumbnailRow = RowComponent.create(c);
                    ComponentBuilderCBuilderShape2_0S0400000 image = FrescoImageComponent.create(c);
                    image.flexGrow(1.0F);
                    image.AD0(uri);
                    image.AD4(ScaleType.FIT_CENTER);
                    image.AD3(CALLER_CONTEXT);
                    image.heightDip(imageHeight);
                    image.widthDip(imageWidth);
                    image.positionType(PositionType.ABSOLUTE);
                    thumbnailRow.childBuilder(image);
                    thumbnailRow.flexShrink(0.0F);
                    thumbnailRow.heightDip(100.0F);
                    // For example, ratio 1.0 gives a 100dp row and ratio 2.0 gives a 177dp row,
                    // matching the image width chosen above.
                    thumbnailRow.widthDip(Math.min(1.77F, aspectRatio) * 100.0F);
                    thumbnailRow.background(drawable);
                    thumbnailRow.justifyContent(JustifyMode.CENTER);
                    Align center = Align.CENTER;
                    thumbnailRow.alignContent(center);
                    thumbnailRow.alignItems(center);
                    thumbnailRow.clickHandler(createTrackingAction(c, CommercialBreakClickSource.NON_INTERRUPTING_IMAGE));
                    thumbnail = thumbnailRow.row;
                  }
                }
              }
            }
            // thumbnail may be null here, and then the text column starts the row.
            contentRow.child(thumbnail);
            boolean compactLayout = attachmentConfig.useCompactLayout();
            // Compact text applies only to image cards in the compact layout. Video cards keep the
            // regular sizes.
            boolean compactText = !isVideoCard && compactLayout;
            GraphQLStoryActionLink actionLink = AdBreakHelper.getFirstActionLink(story);
            String linkDescription;
            if (actionLink != null) {
              // The link description becomes the second half of the subtitle line.
              linkDescription = actionLink.AFL();
            } else {
              linkDescription = null;
            }
            String title;
            // The title comes from the action link. Failing that, it comes from the story title,
            // then from the actor's ADk(). If all are null, there is no title line.
            if (actionLink != null) {
              title = actionLink.AFM();
            } else {
              title = AdBreakHelper.getTitle(story);
            }
            if (title == null) {
              GraphQLActor storyActor = ActorResolver.getActor((GraphQLStory) story.value);
              title = storyActor != null ? storyActor.ADk() : null;
            }
            String bodyText = AdBreakHelper.getAttachmentText(story);
            // The text column grows into the space between the thumbnail and the actions, with at
            // least 100dp of height. Any tap on it counts as a text-content click.
            ColumnBuilder textColumn = ColumnComponent.create(c);
            textColumn.flexGrow(1.0F);
            textColumn.alignContent(Align.FLEX_START);
            textColumn.backgroundColor(deemphasizedBackground);
            textColumn.minHeightDip(100.0F);
            textColumn.paddingDip(Edge.VERTICAL, 12.0F);
            textColumn.clickHandler(createTrackingAction(c, CommercialBreakClickSource.NON_INTERRUPTING_TEXT_CONTENT));
            RichTextComponent titleText;
            if (title == null) {
              titleText = null;
            } else {
              // Compact text shrinks the title from 16 to 14 and its line height from 20 to 18.
              // The title is bold and truncated at the end.
              int titleSize = compactText ? 14 : 16;
              int titleLineHeight = compactText ? 18 : 20;
              ComponentBuilderCBuilderShape1_0S0400000 titleBuilder = RichTextComponent.create(c);
              titleBuilder.ADb(false, 1);
              titleBuilder.AD4(1, 21);
              titleBuilder.ADX(title, 2);
              titleBuilder.AD4(R.attr.fds_usage_primary_text, 34);
              ((RichTextComponent) titleBuilder.A03).textStyle = 1;
              titleBuilder.AD2(titleSize, 15);
              titleBuilder.AD2(titleLineHeight, 12);
              titleBuilder.paddingRes(Edge.START, R.dimen.action_button_optional_padding_right);
              titleBuilder.paddingRes(Edge.END, R.dimen.action_button_optional_padding_right);
              titleBuilder.AD8(TextUtils.TruncateAt.END);
              titleBuilder.flexShrink(1.0F);
              titleBuilder.clickHandler(createTrackingAction(c, CommercialBreakClickSource.NON_INTERRUPTING_TEXT_CONTENT));
              titleText = titleBuilder.ACg();
            }
            textColumn.child(titleText);
            // The link description and the " · " separator after the sponsored label appear only
            // outside compact text.
            boolean showLinkDescription = !compactText && linkDescription != null;
            // Subtitle sizes follow the same rule: 12 over 16 in compact text, and 14 over 18
            // otherwise.
            int subtitleSize = compactText ? 12 : 14;
            int subtitleLineHeight = compactText ? 16 : 18;
            String sponsored = c.getResources().getString(R.string.instream_ad_sponsored_text);
            String sponsoredLabel = showLinkDescription ? sponsored + " \u00b7 " : sponsored;
            // The sponsored label and the link description sit side by side in one row, and each
            // may shrink and truncate at the end.
            RowBuilder subtitleRow = RowComponent.create(c);
            ComponentBuilderCBuilderShape1_0S0400000 sponsoredText = RichTextComponent.create(c);
            sponsoredText.ADb(false, 1);
            ((RichTextComponent) sponsoredText.A03).compactSpacing = true;
            sponsoredText.ADX(sponsoredLabel, 2);
            sponsoredText.AD4(R.attr.fds_usage_secondary_text, 34);
            float subtitleSizeDip = subtitleSize;
            sponsoredText.AD2(subtitleSizeDip, 15);
            float subtitleLineHeightDip = subtitleLineHeight;
            sponsoredText.AD2(subtitleLineHeightDip, 12);
            sponsoredText.flexShrink(1.0F);
            sponsoredText.AD8(TextUtils.TruncateAt.END);
            sponsoredText.paddingRes(Edge.START, R.dimen.action_button_optional_padding_right);
            subtitleRow.child(sponsoredText.ACg());
            RichTextComponent descriptionText;
            if (showLinkDescription) {
              ComponentBuilderCBuilderShape1_0S0400000 descriptionBuilder = RichTextComponent.create(c);
              descriptionBuilder.ADb(false, 1);
              ((RichTextComponent) descriptionBuilder.A03).compactSpacing = true;
              descriptionBuilder.ADX(linkDescription, 2);
              descriptionBuilder.AD4(R.attr.fds_usage_secondary_text, 34);
              descriptionBuilder.AD2(subtitleSizeDip, 15);
              descriptionBuilder.AD2(subtitleLineHeightDip, 12);
              descriptionBuilder.flexShrink(1.0F);
              descriptionBuilder.AD8(TextUtils.TruncateAt.END);
              descriptionBuilder.paddingRes(Edge.END, R.dimen.action_button_optional_padding_right);
              descriptionText = descriptionBuilder.ACg();
            } else {
              descriptionText = null;
            }
            subtitleRow.child(descriptionText);
            textColumn.child(subtitleRow.row);
            RichTextComponent bodyComponent;
            // A null body text leaves the column with only the title and the subtitle.
            if (bodyText == null) {
              bodyComponent = null;
            } else {
              // Body text gets 3 lines only for compact image cards, and 2 otherwise.
              int maxLines = !isVideoCard && compactText ? 3 : 2;
              ComponentBuilderCBuilderShape1_0S0400000 bodyBuilder = RichTextComponent.create(c);
              bodyBuilder.ADb(false, 1);
              bodyBuilder.AD4(maxLines, 21);
              bodyBuilder.paddingRes(Edge.START, R.dimen.action_button_optional_padding_right);
              bodyBuilder.paddingRes(Edge.END, R.dimen.action_button_optional_padding_right);
              bodyBuilder.AD8(TextUtils.TruncateAt.END);
              bodyBuilder.ADX(bodyText, 2);
              bodyBuilder.AD4(R.attr.fds_usage_primary_text, 34);
              bodyBuilder.AD2(14.0F, 15);
              bodyBuilder.AD2(18.0F, 12);
              bodyBuilder.flexShrink(1.0F);
              bodyBuilder.clickHandler(createTrackingAction(c, CommercialBreakClickSource.NON_INTERRUPTING_TEXT_CONTENT));
              bodyComponent = bodyBuilder.ACg();
            }
            textColumn.child(bodyComponent);
            contentRow.child(textColumn.column);
            int iconColor = ColorResolver.resolve(c.androidContext, ColorUsage.SECONDARY_ICON);
            // The actions column sits at the end of the row, with the close icon at the top and
            // the menu icon at the bottom, spread apart by SPACE_BETWEEN.
            ColumnBuilder actionsColumn = ColumnComponent.create(c);
            actionsColumn.backgroundColor(deemphasizedBackground);
            actionsColumn.minHeightDip(100.0F);
            actionsColumn.paddingDip(Edge.VERTICAL, 12.0F);
            actionsColumn.paddingDip(Edge.HORIZONTAL, 12.0F);
            actionsColumn.positionDip(Edge.END, 0.0F);
            actionsColumn.justifyContent(JustifyMode.SPACE_BETWEEN);
            actionsColumn.flexShrink(0.0F);
            ComponentBuilderCBuilderShape1_0S0200000 closeIcon = IconComponent.create(c);
            closeIcon.flexShrink(0.0F);
            closeIcon.ACb(iconColor, 2);
            closeIcon.contentDescriptionRes(R.string.collapse_ad_break_deferred_cta);
            // The cross icon uses the collapse toggle. In this path, collapsing turns the card
            // into the empty row or nothing, as chosen above.
            closeIcon.clickHandler(createCollapseAction(c));
            closeIcon.ACb(R.drawable.fb_ic_cross_20, 9);
            closeIcon.alignSelf(Align.CENTER);
            closeIcon.widthDip(20.0F);
            closeIcon.heightDip(20.0F);
            actionsColumn.child((IconComponent) closeIcon.A01);
            ComponentBuilderCBuilderShape1_0S0200000 menuIcon = IconComponent.create(c);
            menuIcon.flexShrink(0.0F);
            menuIcon.ACb(iconColor, 2);
            menuIcon.contentDescriptionRes(R.string.accessibility_menu_button);
            menuIcon.clickHandler(EventHandlers.newEventHandler(
                AdBreakNonInterruptiveCardComponent.class, c, -1583644598, new Object[]{c}));
            menuIcon.ACb(R.drawable.fb_ic_dots_3_horizontal_20, 9);
            menuIcon.alignSelf(Align.CENTER);
            menuIcon.widthDip(20.0F);
            menuIcon.heightDip(20.0F);
            actionsColumn.child((IconComponent) menuIcon.A01);
            contentRow.childBuilder(actionsColumn);
            RowBuilder cardRow = RowComponent.create(c);
            cardRow.alignItems(Align.FLEX_START);
            cardRow.justifyContent(JustifyMode.FLEX_START);
            cardRow.paddingDip(Edge.TOP, 0.0F);
            // The content row is wrapped in a CardWrapper that gets the border color and the card
            // background resolved above.
            ComponentBuilderCBuilderShape1_0S0400000 card = CardWrapper.create(c);
            card.ADJ(contentRow, 2);
            card.AD2(0.5F, 2);
            card.AD4(borderColor, 1);
            card.AD4(15, 30);
            card.AD4(cardBackground, 8);
            card.AD2(8.0F, 7);
            cardRow.childBuilder(card);
            // The outer column carries the same three visibility handlers as the story card
            // wrappers, so impressions and auto-collapse behave the same for the compact card.
            ColumnBuilder outerColumn = ColumnComponent.create(c);
            outerColumn.flexBasisDip(0.0F);
            outerColumn.backgroundColor(cardBackground);
            outerColumn.visibleHandler(EventHandlers.newEventHandler(
                AdBreakNonInterruptiveCardComponent.class, c, 1803022739, new Object[]{c}));
            outerColumn.invisibleHandler(EventHandlers.newEventHandler(
                AdBreakNonInterruptiveCardComponent.class, c, -1932591986, new Object[]{c}));
            outerColumn.visibilityChangedHandler(EventHandlers.newEventHandler(
                AdBreakNonInterruptiveCardComponent.class, c, 2003752247, new Object[]{c}));
            outerColumn.paddingDip(Edge.HORIZONTAL, 12.0F);
            outerColumn.paddingDip(Edge.TOP, 12.0F);
            outerColumn.paddingDip(Edge.BOTTOM, 2.0F);
            outerColumn.childBuilder(cardRow);
            RichTextComponent translationNotice;
            // The compact card builds its own translation notice as rich text rather than calling
            // createTranslationNotice.
            if (!AdBreakHelper.isTranslated(story)) {
              translationNotice = null;
            } else {
              ComponentBuilderCBuilderShape1_0S0400000 noticeBuilder = RichTextComponent.create(c);
              noticeBuilder.ADb(false, 1);
              ((RichTextComponent) noticeBuilder.A03).compactSpacing = true;
              noticeBuilder.AD4(R.string.feed_automatically_translated, 36);
              noticeBuilder.AD4(R.attr.fds_usage_secondary_text, 34);
              noticeBuilder.AD2(12.0F, 15);
              noticeBuilder.flexShrink(1.0F);
              noticeBuilder.AD8(TextUtils.TruncateAt.END);
              noticeBuilder.paddingRes(Edge.TOP, R.dimen.action_button_optional_padding_right);
              noticeBuilder.paddingRes(Edge.BOTTOM, 0);
              noticeBuilder.clickHandler(createTrackingAction(c, CommercialBreakClickSource.NON_INTERRUPTING_TEXT_CONTENT));
              translationNotice = noticeBuilder.ACg();
            }
            outerColumn.child(translationNotice);
            ColumnComponent cardColumn = outerColumn.column;
            JsonNode tag = jsonNodeProvider.get(story);
            // Without a tracking tag the compact card is not rendered at all. The same rule
            // applies in createStoryCard.
            if (tag != null) {
              ColumnBuilder wrapper = ColumnComponent.create(c);
              ComponentBuilderCBuilderShape1_0S0400000 tracked = TrackedComponent.create(c);
              tracked.ADK(cardColumn, 0);
              tracked.ADU(tag);
              wrapper.child(tracked.ACZ());
              return wrapper.column;
            }
            return null;
          }
          // Decision for the non-compact portrait path. With showCard false, both collapsed and
          // expanded forms get a 0.5dp divider underneath. With showCard true, the expanded form
          // is the bare story card and the collapsed form is the bare header.
          if (!showCard) {
            if (collapsed) {
              ColumnBuilder column = ColumnComponent.create(c);
              // A collapsed card with showCard false is the actor header followed by a 0.5dp
              // divider.
              column.child(createActorHeader(c, videoAdConfig, actor));
              ComponentBuilderCBuilderShape0_0S0400000 divider = DividerComponent.create(c);
              divider.ACk(R.color.fbui_grey_20, 3);
              divider.flexShrink(0.0F);
              divider.heightDip(0.5F);
              column.child(divider.ACc());
              return column.column;
            }
            ColumnBuilder column = ColumnComponent.create(c);
            // showCard is passed as the literal false, which matches the branch condition.
            column.child(createStoryCard(c, false, model, impressionState.story, adState.hostVideoId,
                attachmentConfig, false, jsonNodeProvider, adComponentHolder, videoAdConfig));
            ComponentBuilderCBuilderShape0_0S0400000 divider = DividerComponent.create(c);
            divider.ACk(R.color.fbui_grey_20, 3);
            divider.flexShrink(0.0F);
            divider.heightDip(0.5F);
            column.child(divider.ACc());
            return column.column;
          }
          if (!collapsed) {
            return createStoryCard(c, showCard, model, impressionState.story, adState.hostVideoId,
                attachmentConfig, false, jsonNodeProvider, adComponentHolder, videoAdConfig);
          }
        }
        // This is the collapsed form for both the landscape card and the regular card.
        return createActorHeader(c, videoAdConfig, actor);
      }
    }
    return null;
  }

  /**
   * The parent's props are copied before the tracked log context is added, so the parent's props
   * are not modified.
   */
  @Override
  public final ComponentTreeProps getTreePropsForChildren(RenderContext c, ComponentTreeProps parentTreeProps) {
    ComponentTreeProps treeProps = ComponentTreeProps.copy(parentTreeProps);
    // Children receive the CardState log context, not the logContext prop, with a tracking node
    // added.
    treeProps.put(LogContext.class, LogContexts.withTrackingNode(state.logContext, 263));
    return treeProps;
  }

  /**
   * Fills CardState once per component lifetime. collapsed comes from initiallyCollapsed and the
   * timer flag starts false. It also stores a Handler, the AutoCollapseRunnable and a child log
   * context. Each value passes through a SimpleStateSlot before it is copied in.
   */
  @Override
  public final void createInitialState(RenderContext c) {
    StateSlot collapsedSlot = new SimpleStateSlot();
    StateSlot timerStartedSlot = new SimpleStateSlot();
    StateSlot logContextSlot = new SimpleStateSlot();
    StateSlot handlerSlot = new SimpleStateSlot();
    StateSlot runnableSlot = new SimpleStateSlot();
    boolean initiallyCollapsed = this.initiallyCollapsed;
    CollapseListener drawerListener = this.drawerListener;
    // The video config is resolved here only for the AutoCollapseRunnable.
    VideoAdConfig videoAdConfig = (VideoAdConfig) ServiceLocator2.getInstance(1, 16885, injectionContext);
    LogContext parentLogContext = logContext;
    collapsedSlot.set(initiallyCollapsed);
    timerStartedSlot.set(false);
    // A thread without a Looper falls back to the main Looper, so the handler can always be built.
    handlerSlot.set(new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper()));
    // The runnable captures the render context, the video config and the drawer listener current
    // at creation. transferState keeps this same runnable for later instances.
    runnableSlot.set(new AutoCollapseRunnable(c, videoAdConfig, drawerListener));
    // The log context is named after this component and parented on the logContext prop.
    logContextSlot.set(LogContext.create(parentLogContext, "AdBreakNonInterruptiveCardComponent"));
    Object collapsedValue;
    // Each slot is copied into state only when it holds a value. A slot that was never set leaves
    // the field at its CardState default.
    if ((collapsedValue = collapsedSlot.value) != null) {
      state.collapsed = (Boolean) collapsedValue;
    }
    Object timerStartedValue;
    if ((timerStartedValue = timerStartedSlot.value) != null) {
      state.collapseTimerStarted = (Boolean) timerStartedValue;
    }
    Object logContextValue;
    if ((logContextValue = logContextSlot.value) != null) {
      state.logContext = (LogContext) logContextValue;
    }
    Object handlerValue;
    if ((handlerValue = handlerSlot.value) != null) {
      state.handler = (Handler) handlerValue;
    }
    Object runnableValue;
    if ((runnableValue = runnableSlot.value) != null) {
      state.collapseRunnable = (Runnable) runnableValue;
    }
  }

  /**
   * Every CardState field must be copied here. A field that is dropped resets on each new
   * component instance, and a lost handler or runnable means pending callbacks can no longer be
   * removed.
   */
  @Override
  public final void transferState(ComponentStateContainer previous, ComponentStateContainer next) {
    CardState previousState = (CardState) previous;
    CardState nextState = (CardState) next;
    nextState.collapseRunnable = previousState.collapseRunnable;
    nextState.handler = previousState.handler;
    nextState.collapsed = previousState.collapsed;
    nextState.logContext = previousState.logContext;
    nextState.collapseTimerStarted = previousState.collapseTimerStarted;
  }

  /**
   * A null treeProps leaves the previous values in place.
   */
  @Override
  public final void populateTreeProps(ComponentTreeProps treeProps) {
    if (treeProps == null) {
      return;
    }
    cardState = (AdBreakStateMachine) treeProps.get(AdBreakStateMachine.class);
    adState = (CardModel) treeProps.get(CardModel.class);
    impressionState = (AdBreakData) treeProps.get(AdBreakData.class);
    logContext = (LogContext) treeProps.get(LogContext.class);
  }

  /**
   * The copy gets its own empty container so it never shares mutable state with the original.
   * Values arrive later through transferState.
   */
  @Override
  public final BaseComponent makeShallowCopy() {
    AdBreakNonInterruptiveCardComponent copy = (AdBreakNonInterruptiveCardComponent) super.makeShallowCopy();
    copy.state = new CardState();
    return copy;
  }

  /**
   * Returns the live container. The visible case copies it with transferState rather than reading
   * it directly.
   */
  @Override
  public final ComponentStateContainer getStateContainer() {
    return state;
  }

  /**
   * Each case label is the id passed to EventHandlers.newEventHandler elsewhere in this class.
   * Changing an id in one place without the other silently stops that event from arriving: the
   * call falls to the default branch and returns null.
   */
  @Override
  public final Object dispatchOnEvent(EventHandlerRef eventHandler, Object event) {
    // The menu, collapse and click cases end with break when their conditions fail, which reaches
    // the final return null, as the default does.
    switch (eventHandler.id) {
      // The handler cleared here is state.handler, and that same handler is passed into
      // logImpression. Passing null removes every pending callback and message on it, so this
      // cancels both the auto-collapse runnable and a posted DelayedImpressionCheck.
      case -1932591986:
        // Invisible: cancel any pending auto-collapse
        ((AdBreakNonInterruptiveCardComponent) eventHandler.target).state.handler.removeCallbacksAndMessages(null);
        return null;
      case -1583644598:
        {
          // Menu click
          ClickEvent clickEvent = (ClickEvent) event;
          EventHandlerTarget target = eventHandler.target;
          View view = clickEvent.view;
          AdBreakNonInterruptiveCardComponent component = (AdBreakNonInterruptiveCardComponent) target;
          ActionHost model = component.model;
          CardModel adState = component.adState;
          View parent = (View) view.getParent();
          // The host must be an ActionHostImpl; the cast is what gives access to getMenuHandler.
          ActionHostImpl host = (ActionHostImpl) model;
          // The menu opens only when a menu handler and a feed unit exist. It is anchored to the
          // clicked view's parent. Otherwise the event returns null.
          if (host.getMenuHandler() != null && adState.feedUnit != null) {
            host.getMenuHandler().showMenu(adState.feedUnit, parent);
            return null;
          }
          break;
        }
      // Error events are forwarded with the render context from params[0].
      case -1048037474:
        EventHandlers.dispatchErrorEvent((RenderContext) eventHandler.params[0], (ErrorEvent) event);
        return null;
      case -748384229:
        {
          // Collapse / expand toggle
          EventHandlerTarget target = eventHandler.target;
          RenderContext c = (RenderContext) eventHandler.params[0];
          AdBreakNonInterruptiveCardComponent component = (AdBreakNonInterruptiveCardComponent) target;
          boolean landscapeMode = component.landscapeMode;
          CollapseListener drawerListener = component.drawerListener;
          ScopedProvider2 injection = injectionContext;
          VideoAdConfig videoAdConfig = (VideoAdConfig) ServiceLocator2.getInstance(1, 16885, injection);
          AdAttachmentConfig attachmentConfig = (AdAttachmentConfig) ServiceLocator2.getInstance(19, 16883, injection);
          AdCache adCache = (AdCache) ServiceLocator2.getInstance(2, 16852, injection);
          ClickLogger clickLogger = (ClickLogger) ServiceLocator2.getInstance(0, 33771, injection);
          Clock clock = (Clock) ServiceLocator2.getInstance(16, 27, injection);
          CardState cardStateContainer = component.state;
          boolean collapsed = cardStateContainer.collapsed;
          Handler handler = cardStateContainer.handler;
          Runnable collapseRunnable = cardStateContainer.collapseRunnable;
          CardModel adState = component.adState;
          AdBreakData impressionState = component.impressionState;
          AdBreakStateMachine cardState = component.cardState;
          // nowCollapsed is derived from the collapsed value read before the update is queued.
          // With async updates the state may not have flipped yet, so listeners rely on
          // nowCollapsed, not on state.collapsed.
          if (videoAdConfig.useAsyncStateUpdates) {
            if (c.componentScope != null) {
              // StateUpdate(0) is the update labelled updateCollapsedState. Without a component
              // scope no update is queued, but the listener and logging below still run.
              c.updateStateAsync(new StateUpdate(0), "updateState:AdBreakNonInterruptiveCardComponent.updateCollapsedState");
            }
          } else if (c.componentScope != null) {
            c.updateStateSync(new StateUpdate(0), "updateState:AdBreakNonInterruptiveCardComponent.updateCollapsedState");
          }
          boolean nowCollapsed = !collapsed;
          // && binds tighter than ||, so portrait uses isAutoCollapseEnabled and landscape uses
          // autoCollapseInLandscape. The visible case uses the same expression.
          boolean autoCollapse = attachmentConfig.isAutoCollapseEnabled() && !landscapeMode
              || videoAdConfig.autoCollapseInLandscape() && landscapeMode;
          // A manual toggle cancels the pending auto-collapse, but only when auto-collapse applies
          // to the current orientation.
          if (autoCollapse && collapseRunnable != null) {
            handler.removeCallbacks(collapseRunnable);
          }
          if (drawerListener != null) {
            // The drawer listener hears the toggle before the parent event is dispatched and
            // before any logging.
            drawerListener.onCollapseChanged(nowCollapsed);
          }
          // The parent handler is read from the component scope, not from the event target. It is
          // skipped when there is no scope.
          BaseComponent scope = c.componentScope;
          EventHandlerRef parentHandler;
          if (scope == null) {
            parentHandler = null;
          } else {
            parentHandler = ((AdBreakNonInterruptiveCardComponent) scope).collapseStateChangedHandler;
          }
          if (parentHandler != null) {
            CollapseStateChangedEvent changedEvent = new CollapseStateChangedEvent();
            changedEvent.collapsed = nowCollapsed;
            // The event is sent straight through the dispatcher of the parent handler's target.
            parentHandler.target.getEventDispatcher().dispatchOnEvent(parentHandler, changedEvent);
          }
          String hostVideoId = adState.hostVideoId;
          if (hostVideoId != null) {
            AdState actionLogEntry = adCache.getAdState(hostVideoId);
            if (actionLogEntry != null && impressionState != null) {
              StoryHolder story = impressionState.story;
              if (story != null) {
                // Drawer open or close is logged only when the host id, the cached AdState and the
                // impression story are all present.
                logCardEvent(adState.hostVideoId, story, cardState, actionLogEntry, clickLogger,
                    nowCollapsed ? CommercialBreakClickSource.NI_DRAWER_CLOSE : CommercialBreakClickSource.NI_DRAWER_OPEN,
                    clock);
                return null;
              }
            }
          }
          break;
        }
      case 137589816:
        {
          // Content click
          ClickEvent clickEvent = (ClickEvent) event;
          EventHandlerTarget target = eventHandler.target;
          Object[] params = eventHandler.params;
          RenderContext c = (RenderContext) params[0];
          CommercialBreakClickSource source = (CommercialBreakClickSource) params[1];
          View view = clickEvent.view;
          AdBreakNonInterruptiveCardComponent component = (AdBreakNonInterruptiveCardComponent) target;
          ActionHost model = component.model;
          CollapseListener drawerListener = component.drawerListener;
          boolean landscapeMode = component.landscapeMode;
          DeferredRunner deferredRunner = component.deferredRunner;
          ScopedProvider2 injection = injectionContext;
          WatchAndMoreLauncher edp = (WatchAndMoreLauncher) ServiceLocator2.getInstance(18, 34482, injection);
          LinkNavigator linkNavigator = (LinkNavigator) ServiceLocator2.getInstance(15, 33883, injection);
          ActionNavigator actionNavigator = (ActionNavigator) ServiceLocator2.getInstance(23, 33880, injection);
          APAProviderShape0S0000000 actionLinkProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(4, 42196, injection);
          APAProviderShape0S0000000 clickListenerProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(14, 42278, injection);
          AdCache adCache = (AdCache) ServiceLocator2.getInstance(2, 16852, injection);
          ClickLogger clickLogger = (ClickLogger) ServiceLocator2.getInstance(0, 33771, injection);
          Clock clock = (Clock) ServiceLocator2.getInstance(16, 27, injection);
          VideoAdConfig videoAdConfig = (VideoAdConfig) ServiceLocator2.getInstance(1, 16885, injection);
          AdAttachmentConfig attachmentConfig = (AdAttachmentConfig) ServiceLocator2.getInstance(19, 16883, injection);
          APAProviderShape0S0000000 autoplayManagerProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(6, 42178, injection);
          ActionLogger actionLogger = (ActionLogger) ServiceLocator2.getInstance(21, 17088, injection);
          IntentFactory intentFactory = (IntentFactory) ServiceLocator2.getInstance(25, 24946, injection);
          ActivityLauncher launcher = (ActivityLauncher) ServiceLocator2.getInstance(22, 8439, injection);
          TrackingHelper trackingHelper = (TrackingHelper) ServiceLocator2.getInstance(17, 24701, injection);
          LoggingHelper loggingHelper = (LoggingHelper) ServiceLocator2.getInstance(5, 16656, injection);
          LogContext logContext = component.state.logContext;
          CardModel adState = component.adState;
          AdBreakData impressionState = component.impressionState;
          AdBreakStateMachine cardState = component.cardState;
          if (impressionState != null && impressionState.story != null) {
            boolean openCardPanel;
            if (!attachmentConfig.openCardPanelLoaded) {
              // The card panel flag is cached from local config instead of mobile config, with the
              // same loaded-marker pattern.
              openCardPanel = attachmentConfig.localConfig.getFlag(5, false);
              attachmentConfig.openCardPanel = openCardPanel;
              attachmentConfig.openCardPanelLoaded = true;
            } else {
              openCardPanel = attachmentConfig.openCardPanel;
            }
            // The card panel opens only in portrait, only for stories without a non-call-now
            // action, and only with a host video id. In every other case the click falls through.
            if (openCardPanel && !landscapeMode && !AdBreakHelper.hasNonCallNowAction(impressionState.story)) {
              String hostVideoId = adState.hostVideoId;
              if (hostVideoId != null) {
                // Opening the card panel ends the click. It is neither logged here nor passed to
                // handleClick.
                CardPanelOpener.open(impressionState.story, c, hostVideoId, view);
                return null;
              }
            }
            // Landscape clicks with a drawer listener go through LandscapeClickRunnable. That
            // runnable is either deferred through deferredRunner or run immediately. All other
            // clicks call handleClick directly.
            if (drawerListener != null
                && c.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
              // The runnable receives every dependency that handleClick takes, plus the whole
              // impressionState and adState.
              LandscapeClickRunnable clickRunnable = new LandscapeClickRunnable(c, view, impressionState, cardState,
                  model, adState, source, linkNavigator, actionNavigator, actionLinkProvider, clickListenerProvider,
                  edp, autoplayManagerProvider, actionLogger, adCache, clickLogger, attachmentConfig, clock,
                  logContext, intentFactory, launcher, trackingHelper, loggingHelper);
              if (videoAdConfig.deferLandscapeClicks()) {
                deferredRunner.post(clickRunnable);
                return null;
              }
              clickRunnable.run();
              return null;
            }
            handleClick(c, view, impressionState.story, cardState, model, adState.hostVideoId, adState.playerType,
                source, linkNavigator, actionNavigator, actionLinkProvider, clickListenerProvider, edp,
                autoplayManagerProvider, actionLogger, adCache, clickLogger, attachmentConfig, clock, logContext,
                intentFactory, launcher, loggingHelper);
            return null;
          }
          break;
        }
      case 1803022739:
        {
          // Visible: schedule auto-collapse and log the impression
          EventHandlerTarget target = eventHandler.target;
          RenderContext c = (RenderContext) eventHandler.params[0];
          AdBreakNonInterruptiveCardComponent component = (AdBreakNonInterruptiveCardComponent) target;
          // State is copied into a fresh container and the pending lazy updates are applied before
          // any value is read. Without this, the collapsed and collapseTimerStarted values below
          // could be out of date by one event.
          CardState updatedState = new CardState();
          transferState(component.state, updatedState);
          c.applyLazyStateUpdates(updatedState);
          boolean landscapeMode = component.landscapeMode;
          ScopedProvider2 injection = injectionContext;
          AdAttachmentConfig attachmentConfig = (AdAttachmentConfig) ServiceLocator2.getInstance(19, 16883, injection);
          VideoAdConfig videoAdConfig = (VideoAdConfig) ServiceLocator2.getInstance(1, 16885, injection);
          VisibilityEvent visibilityEvent = (VisibilityEvent) ServiceLocator2.getInstance(12, 24893, injection);
          AdCache adCache = (AdCache) ServiceLocator2.getInstance(2, 16852, injection);
          CommercialBreakLogger adBreakLogger = (CommercialBreakLogger) ServiceLocator2.getInstance(9, 33772, injection);
          ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getInstance(11, 41602, injection);
          CommercialBreakInfoTracker breakInfoTracker = (CommercialBreakInfoTracker) ServiceLocator2.getInstance(8, 34116, injection);
          Clock clock = (Clock) ServiceLocator2.getInstance(16, 27, injection);
          AdWatchTimeTracker watchTimeTracker = (AdWatchTimeTracker) ServiceLocator2.getInstance(27, 16856, injection);
          VideoViewabilityConfig viewabilityConfig = (VideoViewabilityConfig) ServiceLocator2.getInstance(13, 16497, injection);
          ImpressionLogger impressionLogger = (ImpressionLogger) ServiceLocator2.getInstance(26, 24638, injection);
          PrefetchTrigger prefetchTrigger = (PrefetchTrigger) ServiceLocator2.getInstance(7, 17147, injection);
          AdBreakAnalytics breakAnalytics = (AdBreakAnalytics) ServiceLocator2.getInstance(3, 34124, injection);
          // collapsed, collapseTimerStarted, handler and runnable all come from the updated copy,
          // not from component.state.
          boolean collapsed = updatedState.collapsed;
          boolean collapseTimerStarted = updatedState.collapseTimerStarted;
          Handler handler = updatedState.handler;
          Runnable collapseRunnable = updatedState.collapseRunnable;
          CardModel adState = component.adState;
          AdBreakData impressionState = component.impressionState;
          AdBreakStateMachine cardState = component.cardState;
          String hostVideoId = adState.hostVideoId;
          // A missing host id or a missing AdState stops this case before auto-collapse, prefetch
          // and logging, with a soft report naming the cause.
          if (hostVideoId == null) {
            errorReporter.softReport("AdBreakNonInterruptiveCardComponentSpec",
                new IllegalStateException("Impression not logged due to host video id"));
            return null;
          }
          if (adCache.getAdState(hostVideoId) == null) {
            errorReporter.softReport("AdBreakNonInterruptiveCardComponentSpec",
                new IllegalStateException("Impression not logged due to null state machine"));
            return null;
          }
          boolean autoCollapse = attachmentConfig.isAutoCollapseEnabled() && !landscapeMode
              || videoAdConfig.autoCollapseInLandscape() && landscapeMode;
          // The timer is armed only when auto-collapse applies to the current orientation, a state
          // machine exists, the timer has not already been started, and createInitialState stored
          // a runnable.
          if (autoCollapse && cardState != null && !collapseTimerStarted && collapseRunnable != null) {
            // A negative collapseAtUptimeMs means no deadline has been set, so the delay is read
            // once per state machine. Later visible events reuse the stored deadline. For example,
            // 8 seconds at uptime 100000 gives a deadline of 108000.
            if (cardState.collapseAtUptimeMs < 0L) {
              int collapseDelaySeconds;
              if (!landscapeMode) {
                if (!attachmentConfig.autoCollapseSecondsLoaded) {
                  // The long config value is narrowed to int seconds and cached like the boolean
                  // flags.
                  collapseDelaySeconds = (int) attachmentConfig.mobileConfig.getLong(563349385642287L, ExperimentOption.DEFAULT);
                  attachmentConfig.autoCollapseSeconds = collapseDelaySeconds;
                  attachmentConfig.autoCollapseSecondsLoaded = true;
                } else {
                  collapseDelaySeconds = attachmentConfig.autoCollapseSeconds;
                }
              } else {
                // Landscape takes its delay from the video config, without caching here.
                collapseDelaySeconds = videoAdConfig.getLandscapeAutoCollapseSeconds();
              }
              // The deadline is on the SystemClock.uptimeMillis base because Handler.postAtTime
              // expects that base. Wall-clock time would drift across device sleep.
              cardState.collapseAtUptimeMs = SystemClock.uptimeMillis() + collapseDelaySeconds * 1000;
            }
            // Keep the card open for at least five more seconds
            if (cardState.collapseAtUptimeMs - SystemClock.uptimeMillis() < 5000L) {
              // For example, a deadline of 108000 at uptime 105000 leaves 3000 ms, so the deadline
              // moves to 110000.
              cardState.collapseAtUptimeMs = SystemClock.uptimeMillis() + 5000L;
            }
            // Any earlier posting is removed first, so repeated visible events leave at most one
            // pending collapse. While the card is collapsed, nothing is reposted.
            handler.removeCallbacks(collapseRunnable);
            if (!collapsed) {
              handler.postAtTime(collapseRunnable, cardState.collapseAtUptimeMs);
            }
            if (c.componentScope != null) {
              // The lazy update is queued only inside this block, after a timer was armed or
              // refreshed. applyLazyStateUpdates folds it in on a later visible event.
              c.updateStateLazy(new StateUpdate(Integer.MIN_VALUE, true));
            }
          }
          boolean prefetchOnVisible;
          if (!attachmentConfig.prefetchOnVisibleLoaded) {
            prefetchOnVisible = attachmentConfig.mobileConfig.isEnabled(281874430427883L, ExperimentOption.DEFAULT);
            attachmentConfig.prefetchOnVisible = prefetchOnVisible;
            attachmentConfig.prefetchOnVisibleLoaded = true;
          } else {
            prefetchOnVisible = attachmentConfig.prefetchOnVisible;
          }
          if (prefetchOnVisible) {
            // When the cached flag is on, each visible event triggers a prefetch, even after the
            // impression was already logged.
            prefetchTrigger.trigger();
          }
          // logImpression returns early once the impression has been logged, so repeated visible
          // events only repeat the auto-collapse and prefetch steps.
          logImpression(hostVideoId, adCache, breakInfoTracker, impressionState, cardState, breakAnalytics,
              errorReporter, clock, visibilityEvent, adBreakLogger, watchTimeTracker, attachmentConfig, handler,
              viewabilityConfig.shouldLogStoryImpression(), impressionLogger);
          return null;
        }
      case 2003752247:
        {
          // Visibility changed
          VisibilityChange visibilityChange = (VisibilityChange) event;
          EventHandlerTarget target = eventHandler.target;
          int visibleHeight = visibilityChange.visibleHeight;
          float percentVisible = visibilityChange.percentVisibleHeight;
          AdBreakNonInterruptiveCardComponent component = (AdBreakNonInterruptiveCardComponent) target;
          ScopedProvider2 injection = injectionContext;
          CommercialBreakInfoTracker breakInfoTracker = (CommercialBreakInfoTracker) ServiceLocator2.getInstance(8, 34116, injection);
          VideoAdConfig videoAdConfig = (VideoAdConfig) ServiceLocator2.getInstance(1, 16885, injection);
          AdCache adCache = (AdCache) ServiceLocator2.getInstance(2, 16852, injection);
          AdBreakAnalytics breakAnalytics = (AdBreakAnalytics) ServiceLocator2.getInstance(3, 34124, injection);
          ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getInstance(11, 41602, injection);
          Clock clock = (Clock) ServiceLocator2.getInstance(16, 27, injection);
          VisibilityEvent visibilityEvent = (VisibilityEvent) ServiceLocator2.getInstance(12, 24893, injection);
          CommercialBreakLogger adBreakLogger = (CommercialBreakLogger) ServiceLocator2.getInstance(9, 33772, injection);
          AdWatchTimeTracker watchTimeTracker = (AdWatchTimeTracker) ServiceLocator2.getInstance(27, 16856, injection);
          AdAttachmentConfig attachmentConfig = (AdAttachmentConfig) ServiceLocator2.getInstance(19, 16883, injection);
          VideoViewabilityConfig viewabilityConfig = (VideoViewabilityConfig) ServiceLocator2.getInstance(13, 16497, injection);
          ImpressionLogger impressionLogger = (ImpressionLogger) ServiceLocator2.getInstance(26, 24638, injection);
          // This case reads the handler straight from component.state, without applying lazy
          // updates as the visible case does.
          Handler handler = component.state.handler;
          CardModel adState = component.adState;
          AdBreakData impressionState = component.impressionState;
          AdBreakStateMachine cardState = component.cardState;
          String hostVideoId = adState.hostVideoId;
          // This ignores events with no host id and those reporting zero visible height.
          if (hostVideoId != null && visibleHeight != 0) {
            // Logging on visibility change is optional. When it is off, this case only records
            // pending visibility values.
            if (videoAdConfig.logImpressionOnVisibilityChange()) {
              logImpression(hostVideoId, adCache, breakInfoTracker, impressionState, cardState, breakAnalytics,
                  errorReporter, clock, visibilityEvent, adBreakLogger, watchTimeTracker, attachmentConfig, handler,
                  viewabilityConfig.shouldLogStoryImpression(), impressionLogger);
            }
            // This AdState is fetched through the tracker's own adCacheProvider, not through the
            // adCache resolved above.
            AdState actionLogEntry = ((AdCache) breakInfoTracker.adCacheProvider.get()).getAdState(hostVideoId);
            // After the impression is logged, if the state machine has not yet recorded a visible
            // height, the values are stored as pending instead of overwriting visibleHeight and
            // percentVisible.
            if (actionLogEntry != null && actionLogEntry.isSkipped && cardState != null && cardState.visibleHeight == 0) {
              cardState.pendingVisibleHeight = visibleHeight;
              cardState.pendingPercentVisible = percentVisible;
              return null;
            }
          }
          break;
        }
      default:
        break;
    }
    return null;
  }

  /**
   * This always reports state, so createInitialState and transferState run for every instance.
   */
  @Override
  public final boolean hasState() {
    return true;
  }
}
