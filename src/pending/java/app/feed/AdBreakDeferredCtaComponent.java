/*
 * Builds a feed card shown around in-video ad breaks that offers a deferred call to action for an
 * ad story. createLayout resolves its helpers through injectionScope, checks that an ad break
 * exists for cardModel.adId and passes the gating checks, and then picks one of three layouts: a
 * compact card, a collapsed header row, or the full expanded card. Each clickable part is bound
 * with newEventHandler and an integer id, and handleEvent dispatches on that id to the menu,
 * thumbnail, collapse, card-click and visibility cases. The collapsed flag and the log context
 * live in CollapseState: initState seeds them, transferState carries them across updates, and the
 * collapse case posts the update. cardModel is filled in bindTreeProps and is dereferenced without
 * a null check in createLayout and in the handlers.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Preconditions;

import java.util.BitSet;

public final class AdBreakDeferredCtaComponent extends Component {

  /**
   * Built in the constructor from the context's locator. Every ServiceLocator2.resolve call in
   * layout and event handling reads through it, keyed by the two integers passed to resolve.
   */
  public ScopedProvider2 injectionScope;

  /**
   * Has no Comparable annotation, so it takes no part in prop comparison. When it is set, the
   * collapse case forwards a CollapseEvent to it.
   */
  public ComponentEvent clickHandler;
  /**
   * Parent log context read from tree props. initState derives this component's own log context
   * from it.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public LogContext3 sourceKey;

  /**
   * Only seeds the collapsed state in initState. transferState copies the previous state forward,
   * so later changes to this prop do not reset a mounted card.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean initialCollapsed;
  /**
   * Receives the new collapsed value on each toggle. It may be null, and the collapse case checks
   * for that.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public CollapseListener collapseListener;

  /**
   * Story the card is built for. It is passed to the helper gates, the text lookups and the
   * navigation and logging calls.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public StoryHolder feedUnit;

  /**
   * Suppresses the divider in the collapsed layout and in the expanded non-deferred layout. It
   * also chooses 16386 or 8194 for the CTA button's AD8 call.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean hideDivider;

  /**
   * Passed as the playback listener to both navigators. The menu case casts it to CtaProvider, so
   * it must implement that interface whenever cardModel.adStory is non-null.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PlaybackListener4 actionHost;

  /**
   * Read from tree props. It supplies adId, playerType, playerOrigin and adStory; layout and every
   * click case dereference it directly.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public AdBreakTransitionProps cardModel;

  /**
   * Read from tree props. The visibility case calls markCtaRendered on it only when it is
   * non-null.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public AdBreakStateMachine collapseController;

  /**
   * Per-instance state holding the collapsed flag and the log context. makeCopy replaces it, so
   * copies never share it.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public CollapseState collapseState;

  /**
   * Builds a 20 by 20 three-dot icon whose click goes to the menu case, id -1583644598, with c as
   * the only param. The component comes out of builder.A01, cast to IconBuilder5.
   */
  public static Component createMenuButton(ComponentContext2 c, int iconColor) {
    ComponentBuilderCBuilderShape1_0S0200000 builder = IconBuilder5.create(c);
    builder.A0k(0.0f);
    builder.ACb(iconColor, 2);
    builder.A15(R.string.accessibility_menu_button);
    builder.ACU(ComponentEventDispatcher.newEventHandler(AdBreakDeferredCtaComponent.class, c, -1583644598,
        new Object[]{
            c
        }));
    builder.ACb(R.drawable.fb_ic_dots_3_horizontal_20, 9);
    builder.A1d(Alignment2.CENTER);
    builder.A0z(20.0f);
    builder.A0l(20.0f);
    return (IconBuilder5) builder.A01;
  }

  /**
   * Returns null for a null string, and callers hand that null straight to ACg. Size 14 is used
   * when large and 12 otherwise, and large also makes a second AD2 call with 18 and index 12.
   * Clicks route to the card-click case.
   */
  public static Component createTextComponent(ComponentContext2 c, String str, boolean large) {
    if (str == null) {
      return null;
    }
    ComponentBuilderCBuilderShape1_0S0400000 builder = DefaultLayoutBuilder.create(c);
    builder.ADb(false, 1);
    ((DefaultLayoutBuilder) builder.A03).isSecondaryText = true;
    builder.ADX(str, 2);
    builder.AD4(R.attr.fds_usage_secondary_text, 34);
    builder.AD2(large ? 14.0f : 12.0f, 15);
    builder.A0k(1.0f);
    builder.AD8(TextUtils.TruncateAt.END);
    builder.A1o(Edge.START, R.dimen.action_button_optional_padding_right);
    builder.A1o(Edge.END, R.dimen.action_button_optional_padding_right);
    builder.ACU(createClickHandler(c));
    if (large) {
      builder.AD2(18.0f, 12);
    }
    return builder.ACg();
  }

  /**
   * Wraps a fresh instance, built from the context's Android context, in a builder created with
   * 534.
   */
  public static ComponentBuilderCBuilderShape3_0S0400000 createComponentBuilder(ComponentContext2 c) {
    ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(534);
    ComponentBuilderCBuilderShape3_0S0400000.A8d(builder, c, new AdBreakDeferredCtaComponent(c.androidContext));
    return builder;
  }

  /**
   * Id 388497410 lands in the card-click case of handleEvent. The card, thumbnail, text and CTA
   * views all share this handler.
   */
  public static ComponentEvent createClickHandler(ComponentContext2 c) {
    return ComponentEventDispatcher.newEventHandler(AdBreakDeferredCtaComponent.class, c,
        388497410, new Object[]{
            c
        });
  }

  /**
   * Id -748384229 lands in the collapse toggle case. It is bound to the expand, collapse and close
   * icons and to the collapsed header row.
   */
  public static ComponentEvent createCollapseHandler(ComponentContext2 c) {
    return ComponentEventDispatcher.newEventHandler(AdBreakDeferredCtaComponent.class, c,
        -748384229, new Object[]{
            c
        });
  }

  /**
   * The name passed to super matches the name used to derive the log context and to tag state
   * updates. Scope slot count 12 and a fresh CollapseState are set up before any layout runs.
   */
  public AdBreakDeferredCtaComponent(Context context) {
    super("AdBreakDeferredCTACardComponent");
    InjectorContext locator = ServiceLocator2.get(context);
    this.injectionScope = new ScopedProvider2(12, locator);
    this.collapseState = new CollapseState();
  }

  /**
   * Navigates using the story's first action link, and does nothing unless the link, its URL and
   * the attachment story all exist. The attachment story, not storyHolder, is what gets navigated.
   */
  public static void handleActionLinkClick(StoryHolder storyHolder, View view, PlaybackListener4 playbackListener,
                                           LinkNavigator linkNavigator, ActionNavigator actionNavigator,
                                           APAProviderShape0S0000000 paramsProvider, LogContext3 logContext) {
    StoryHolder targetStory = AttachmentUtils2.getAttachmentStory(storyHolder);
    GraphQLStoryActionLink firstActionLink = AdBreakHelper.getFirstActionLink(storyHolder);
    if (firstActionLink != null && firstActionLink.getUrl() != null && targetStory != null) {
      boolean handledUrl = LinkUtils.isHandledUrl(firstActionLink.getUrl());
      boolean isCallNow;
      // isCallNow matters only for handled URLs. An unhandled URL reaches linkNavigator either
      // way.
      if (handledUrl) {
        GraphQLCallToActionType callToActionType = firstActionLink.getCallToActionType();
        GraphQLCallToActionType callNowType = GraphQLCallToActionType.CALL_NOW;
        isCallNow = callToActionType == callNowType;
      } else {
        isCallNow = false;
      }
      // Routing example: a handled URL with CALL_NOW gives isCallNow true and falls through to
      // linkNavigator. A handled URL with any other type goes to actionNavigator and returns.
      if (handledUrl && !isCallNow) {
        actionNavigator.navigate(view, logContext, targetStory, firstActionLink.getUrl(), null, playbackListener);
        return;
      }
      // Reached for unhandled URLs and for call-now links. The params are built by paramsProvider
      // for the ATTACHMENT source.
      linkNavigator.navigate(logContext, view, targetStory, paramsProvider.A0G(ActionSourceType.ATTACHMENT),
          firstActionLink.getUrl(), playbackListener, false, null);
    }
  }

  /**
   * Returns true when any one of four pairs holds: not flag436 and not above the minimum duration
   * with isDeferredCtaEnabled; flag436 and not above minimum with isDeferredCtaEnabledForFlagged;
   * pre-roll eligible with its gate; mid-roll eligible with its gate.
   */
  public static boolean shouldShowDeferredCta(StoryHolder storyHolder, VideoAdConfig experimentGate,
                                              AdBreakHelper videoAdHelper) {
    boolean isUnflaggedShortAd = !AdBreakHelper.hasFlag436(storyHolder)
        && !videoAdHelper.isDurationAboveMinimum(storyHolder);
    // && binds tighter than ||, so the trailing mid-roll pair forms its own alternative. Example:
    // flag436 set on a short ad with the flagged gate off and neither roll eligible yields false.
    if ((isUnflaggedShortAd && experimentGate.isDeferredCtaEnabled())
        || ((AdBreakHelper.hasFlag436(storyHolder) && !videoAdHelper.isDurationAboveMinimum(storyHolder)
        && experimentGate.isDeferredCtaEnabledForFlagged())
        || (videoAdHelper.isPreRollEligible(storyHolder) && experimentGate.isPreRollDeferredCtaEnabled())
        || videoAdHelper.isMidRollEligible(storyHolder)
        && experimentGate.isMidRollDeferredCtaEnabled())) {
      return true;
    }
    return false;
  }

  /**
   * Checks the compact branch before the collapsed flag, so a compact card ignores collapse state.
   * Returns null when the card should not render at all.
   */
  @Override
  public final Component createLayout(ComponentContext2 c) {
    StoryHolder storyHolder = this.feedUnit;
    boolean noDivider = this.hideDivider;
    ScopedProvider2 scopedProvider = this.injectionScope;
    AdBreakHelper videoAdHelper = (AdBreakHelper) ServiceLocator2.resolve(3, 16854, scopedProvider);
    VideoAdConfig videoAdConfig = (VideoAdConfig) ServiceLocator2.resolve(9, 16850, scopedProvider);
    VideoAdConfig experimentGate = (VideoAdConfig) ServiceLocator2.resolve(1, 16885, scopedProvider);
    CacheProvider cacheProvider = (CacheProvider) ServiceLocator2.resolve(11, 17543, scopedProvider);
    CommercialBreakInfoTracker commercialBreakInfoTracker =
        (CommercialBreakInfoTracker) ServiceLocator2.resolve(5, 34116, scopedProvider);
    boolean collapsed = this.collapseState.collapsed;
    AdBreakTransitionProps cardModel = this.cardModel;
    // findAdBreak can return null, which makes shouldRender false.
    AdBreakStateMachine adBreak = commercialBreakInfoTracker.findAdBreak(cardModel.adId);
    PlayerType playerType = cardModel.playerType;
    PlayerOrigin playerOrigin = cardModel.playerOrigin;
    // Requires an ad break and a player type, and requires shouldSkipAd to be false. Beyond that,
    // either the deferred CTA applies, or the ad is enabled by config and the GatekeeperStore flag
    // is on; && groups the last two before the ||.
    boolean shouldRender = adBreak != null && playerType != null
        && !videoAdHelper.shouldSkipAd(storyHolder, adBreak.getPlacement(),
            adBreak.isSurfaceUsingGroot(playerType, playerOrigin), playerType)
        && (shouldShowDeferredCta(storyHolder, experimentGate, videoAdHelper)
            || videoAdHelper.isAdEnabledByConfig(storyHolder)
            && ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, videoAdConfig.config))
                .getBooleanWithOption(281874409193966L, ExperimentOption.DEFAULT));
    // Stays null unless a divider is built, and is then handed to root.ACg as null, as the other
    // optional children are.
    DividerBuilder divider = null;
    if (!shouldRender) {
      return null;
    }

    // Compact card: CTA button and menu inside a single rounded card
    if (experimentGate.isCompactCardEnabled() && AdBreakHelper.hasNonCallNowAction(storyHolder)) {
      ContainerBuilder root = ContainerFactory.create(c);
      int cardBackground = ColorResolver3.getColor(c.androidContext, ColorUsage.CARD_BACKGROUND);
      int borderColor = ColorResolver3.getColor(c.androidContext, ColorUsage.BORDER_UI_EMPHASIS);
      int iconColor = ColorResolver3.getColor(c.androidContext, ColorUsage.SECONDARY_ICON);
      ColumnBuilder outerRow = RowComponent.create(c);
      outerRow.ACi(Alignment2.FLEX_START);
      outerRow.ACk(JustifyContent.SPACE_BETWEEN);
      ComponentBuilderCBuilderShape1_0S0400000 card = CardBuilder.create(c);
      ColumnBuilder innerRow = RowComponent.create(c);
      innerRow.A0j(1.0f);
      innerRow.ACi(Alignment2.FLEX_START);
      innerRow.ACk(JustifyContent.SPACE_BETWEEN);
      innerRow.A1g(Edge.END, 12.0f);
      innerRow.A13(ColorResolver3.getColor(c.androidContext, ColorUsage.BACKGROUND_DEEMPHASIZED));
      // Each prop assignment below is paired with a bit in the builder's BitSet A00: cardModel
      // sets bit 2, story bit 1 and clickSource bit 0. isCompact sets no bit.
      ComponentBuilderCBuilderShape3_0S0400000 ctaButton = new ComponentBuilderCBuilderShape3_0S0400000(539);
      ComponentBuilderCBuilderShape3_0S0400000.A8i(ctaButton, c, new CtaButtonBuilder(c.androidContext));
      ((CtaButtonBuilder) ctaButton.A02).cardModel = cardModel;
      ((BitSet) ctaButton.A00).set(2);
      ((CtaButtonBuilder) ctaButton.A02).story = storyHolder;
      ((BitSet) ctaButton.A00).set(1);
      CommercialBreakClickSource clickSource = CommercialBreakClickSource.DEFERRED_CTA_CTA_BUTTON;
      ((CtaButtonBuilder) ctaButton.A02).clickSource = clickSource;
      ((BitSet) ctaButton.A00).set(0);
      ((CtaButtonBuilder) ctaButton.A02).isCompact = true;
      // CTA clicks in the compact card also go to the card-click case.
      ctaButton.ACU(createClickHandler(c));
      innerRow.ACf(ctaButton);
      innerRow.ACg(createMenuButton(c, iconColor));
      card.ADJ(innerRow, 2);
      card.AD2(0.5f, 2);
      card.AD4(borderColor, 1);
      card.AD4(15, 30);
      card.AD4(cardBackground, 8);
      card.AD2(16.0f, 7);
      outerRow.ACf(card);
      ContainerBuilder content = ContainerFactory.create(c);
      content.A1g(Edge.HORIZONTAL, 12.0f);
      content.A1g(Edge.TOP, 12.0f);
      content.A1g(Edge.BOTTOM, 12.0f);
      content.A13(cardBackground);
      // Id 2032563062 lands in the case that calls markCtaRendered on collapseController.
      content.A1V(ComponentEventDispatcher.newEventHandler(AdBreakDeferredCtaComponent.class, c, 2032563062, new Object[]{c}));
      content.ACf(outerRow);
      ContainerFactory contentComponent = content.column;
      // Content reaches root only through the LoggingComponent. Without tracking data, root gets a
      // null child and the compact card is returned empty.
      JsonNode trackingData = cacheProvider.getTrackingData(storyHolder);
      LoggingComponent loggingComponent;
      if (trackingData == null) {
        loggingComponent = null;
      } else {
        ComponentBuilderCBuilderShape1_0S0400000 loggingBuilder = LoggingComponent.createBuilder(c);
        loggingBuilder.ADK(contentComponent, 0);
        loggingBuilder.ADU(trackingData);
        loggingComponent = loggingBuilder.ACZ();
      }
      root.ACg(loggingComponent);
      return root.column;
    }

    // Recomputed here for the collapsed and expanded layouts. dismissible adds a second
    // GatekeeperStore flag on top of it.
    boolean showDeferredCta = shouldShowDeferredCta(storyHolder, experimentGate, videoAdHelper);
    boolean dismissible = showDeferredCta
        || ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, videoAdConfig.config))
            .getBooleanWithOption(281874409128429L, ExperimentOption.DEFAULT);

    // When collapsed, a dismissible card shows either an empty row or nothing, according to
    // showEmptyCollapsedRow. Otherwise it shows a label row with a chevron-down expand icon.
    if (collapsed) {
      ContainerBuilder root = ContainerFactory.create(c);
      RowComponent header;
      if (dismissible) {
        header = experimentGate.showEmptyCollapsedRow() ? RowComponent.create(c).row : null;
      } else {
        int iconColor = ColorResolver3.getColor(c.androidContext, ColorUsage.SECONDARY_ICON);
        ColumnBuilder headerRow = RowComponent.create(c);
        headerRow.A0k(0.0f);
        headerRow.ACi(Alignment2.FLEX_START);
        headerRow.ACj(Alignment2.CENTER);
        headerRow.ACk(JustifyContent.SPACE_BETWEEN);
        headerRow.A1g(Edge.HORIZONTAL, 12.0f);
        headerRow.A1g(Edge.TOP, 9.0f);
        headerRow.A1g(Edge.BOTTOM, 9.0f);
        ComponentBuilderCBuilderShape0_0S0400000 label = TextComponentBuilder.create(c);
        label.AD4(false, 1);
        label.AD4(true, 3);
        label.ACk(R.string.instream_ad_ads_in_video, 17);
        label.ACk(R.attr.fds_usage_secondary_text, 15);
        label.ACk(1, 20);
        label.ACj(12.0f, 10);
        label.A0k(1.0f);
        headerRow.ACg(label.ACd());
        ComponentBuilderCBuilderShape1_0S0200000 expandButton = IconBuilder5.create(c);
        expandButton.A0k(0.0f);
        expandButton.ACb(iconColor, 2);
        expandButton.A15(R.string.expand_ad_break_deferred_cta);
        expandButton.ACb(R.drawable.fb_ic_chevron_down_circle_20, 9);
        expandButton.A1o(Edge.START, R.dimen.browser_error_view_proceed_button_top_margin);
        // Both the icon and the whole row route to the collapse case, so a tap anywhere on the
        // header expands the card.
        expandButton.ACU(createCollapseHandler(c));
        headerRow.ACf(expandButton);
        headerRow.ACU(createCollapseHandler(c));
        header = headerRow.row;
      }
      root.ACg(header);
      // The collapsed divider is skipped only when hideDivider is set; dismissible has no effect
      // on it.
      if (!noDivider) {
        ComponentBuilderCBuilderShape0_0S0400000 dividerBuilder = DividerBuilder.create(c);
        dividerBuilder.ACk(R.color.fbui_grey_20, 3);
        dividerBuilder.A0k(0.0f);
        dividerBuilder.A0l(0.5f);
        divider = dividerBuilder.ACc();
      }
      root.ACg(divider);
      return root.column;
    }

    // Expanded layout. The deferred mode, showDeferredCta, switches padding, sizes, line limits,
    // the subtitle, the action column and the header.
    ContainerBuilder root = ContainerFactory.create(c);
    String adId = cardModel.adId;
    // Throws NullPointerException for a missing adId. adId then becomes the thumbnail tag, the
    // context card cache key and the CTA button's adId.
    Preconditions.checkNotNull(adId);
    int cardBackground = ColorResolver3.getColor(c.androidContext, ColorUsage.CARD_BACKGROUND);
    int borderColor = ColorResolver3.getColor(c.androidContext, ColorUsage.BORDER_UI_EMPHASIS);
    // Color int 0 is fully transparent, so non-deferred cards get no fill.
    int cardFillColor = 0;
    if (showDeferredCta) {
      cardFillColor = cardBackground;
    }
    int iconColor = ColorResolver3.getColor(c.androidContext, ColorUsage.SECONDARY_ICON);
    ColumnBuilder cardRow = RowComponent.create(c);
    cardRow.ACi(Alignment2.FLEX_START);
    cardRow.ACk(JustifyContent.FLEX_START);
    // Top padding is 0 in deferred mode and 10 otherwise.
    cardRow.A1g(Edge.TOP, showDeferredCta ? 0.0f : 10.0f);
    ComponentBuilderCBuilderShape1_0S0400000 card = CardBuilder.create(c);
    ColumnBuilder cardContent = RowComponent.create(c);
    cardContent.A0j(1.0f);
    ComponentBuilderCBuilderShape3_0S0400000 thumbnail;
    // Longer ads use the longer-ad thumbnail, whose click handler id -1147631508 is stored as
    // fallbackComponent. Shorter ads use the plain thumbnail wired to the card-click case;
    // isFullBleed follows the deferred mode in both.
    if (videoAdHelper.isDurationAboveMinimum(storyHolder)) {
      thumbnail = new ComponentBuilderCBuilderShape3_0S0400000(536);
      ComponentBuilderCBuilderShape3_0S0400000.A8f(thumbnail, c, new AdBreakVideoThumbnailForLongerAdComponent(c.androidContext));
      ((AdBreakVideoThumbnailForLongerAdComponent) thumbnail.A02).isFullBleed = showDeferredCta;
      ((BitSet) thumbnail.A00).set(3);
      ((AdBreakVideoThumbnailForLongerAdComponent) thumbnail.A02).story = storyHolder;
      ((BitSet) thumbnail.A00).set(0);
      thumbnail.A0k(0.0f);
      ((AdBreakVideoThumbnailForLongerAdComponent) thumbnail.A02).tag = adId;
      ((BitSet) thumbnail.A00).set(2);
      ComponentEvent thumbnailClickHandler = ComponentEventDispatcher.newEventHandler(AdBreakDeferredCtaComponent.class, c, -1147631508, new Object[]{c});
      ((AdBreakVideoThumbnailForLongerAdComponent) thumbnail.A02).fallbackComponent = thumbnailClickHandler;
      ((BitSet) thumbnail.A00).set(1);
    } else {
      thumbnail = new ComponentBuilderCBuilderShape3_0S0400000(535);
      ComponentBuilderCBuilderShape3_0S0400000.A8e(thumbnail, c, new AdBreakVideoThumbnailComponent(c.androidContext));
      ((AdBreakVideoThumbnailComponent) thumbnail.A02).story = storyHolder;
      ((BitSet) thumbnail.A00).set(0);
      thumbnail.A0k(0.0f);
      ((AdBreakVideoThumbnailComponent) thumbnail.A02).isFullBleed = showDeferredCta;
      ((BitSet) thumbnail.A00).set(1);
      thumbnail.ACU(createClickHandler(c));
    }
    cardContent.ACf(thumbnail);
    // description and title come from the first action link. Without a link, title falls back to
    // the attachment text, and in deferred mode a still-null title falls back to the actor's name.
    GraphQLStoryActionLink firstActionLink = AdBreakHelper.getFirstActionLink(storyHolder);
    String description = firstActionLink != null ? firstActionLink.getLinkDescription() : null;
    String title = firstActionLink != null ? firstActionLink.getTitle() : AdBreakHelper.getAttachmentText(storyHolder);
    if (title == null && showDeferredCta) {
      GraphQLActor actor = ActorResolver.getActor((GraphQLStory) storyHolder.story);
      title = actor != null ? actor.getName() : null;
    }
    String bodyText = AdBreakHelper.getRootStoryText(storyHolder);
    // Body text is shown by default only when there is no non-call-now CTA. The flagged gated
    // layouts below can override that.
    boolean hasCtaButton = AdBreakHelper.hasNonCallNowAction(storyHolder);
    boolean showDescriptionInSubtitle;
    // The description joins the subtitle only in deferred mode, using the CTA gate when a button
    // exists and the plain subtitle gate otherwise.
    if (showDeferredCta) {
      showDescriptionInSubtitle = hasCtaButton ? experimentGate.showCtaSubtitle() : experimentGate.showSubtitle();
    } else {
      showDescriptionInSubtitle = false;
    }
    boolean showBody = !hasCtaButton;
    // Line limits: deferred mode gives title 1 and body 2, otherwise title 2 and body 3. A flagged
    // short ad under a gated layout overrides both values below.
    int bodyMaxLines = 2;
    int titleMaxLines = 2;
    if (showDeferredCta) {
      titleMaxLines = 1;
    }
    if (!showDeferredCta) {
      bodyMaxLines = 3;
    }
    // Outside deferred mode, flagged short ads can take a gated CTA layout or a gated body layout.
    // Every other case shows the title and hides the description.
    boolean showDescription = false;
    boolean showTitle;
    if (!showDeferredCta) {
      boolean isFlaggedShortAd = AdBreakHelper.hasFlag436(storyHolder)
          && !videoAdHelper.isDurationAboveMinimum(storyHolder);
      if (isFlaggedShortAd) {
        boolean useCtaLayout = hasCtaButton
            && ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, videoAdConfig.config)).getBoolean(281874409914873L);
        boolean useBodyLayout = !hasCtaButton
            && ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, videoAdConfig.config)).getBoolean(281874409849336L);
        // CTA layout: description is shown, title and body follow their flags, title lines come
        // from a long gate value, and the body is limited to 1 line.
        if (useCtaLayout) {
          showDescription = true;
          showTitle = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, videoAdConfig.config)).getBoolean(281874416599619L);
          showBody = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, videoAdConfig.config)).getBoolean(281874416730693L);
          titleMaxLines = (int) ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, videoAdConfig.config)).getLong(563349390885175L);
          bodyMaxLines = 1;
          hasCtaButton = true;
        } else if (useBodyLayout) {
          showDescription = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, videoAdConfig.config)).getBoolean(281874416468545L);
          showTitle = ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, videoAdConfig.config)).getBoolean(281874416534082L);
          showBody = true;
          titleMaxLines = (int) ((GatekeeperStore) ServiceLocator2.resolve(0, 41690, videoAdConfig.config)).getLong(563349390819638L);
          bodyMaxLines = 2;
        } else {
          showTitle = true;
        }
      } else {
        showTitle = true;
      }
    } else {
      showTitle = true;
    }
    // Vertical padding is 12 in deferred mode and 10 otherwise.
    float verticalPadding = showDeferredCta ? 12.0f : 10.0f;
    ContainerBuilder textColumn = ContainerFactory.create(c);
    textColumn.A0j(1.0f);
    textColumn.ACj(Alignment2.FLEX_START);
    textColumn.A13(ColorResolver3.getColor(c.androidContext, ColorUsage.BACKGROUND_DEEMPHASIZED));
    textColumn.A0m(100.0f);
    textColumn.A1g(Edge.VERTICAL, verticalPadding);
    textColumn.ACU(createClickHandler(c));
    // A null description yields a null child through createTextComponent.
    textColumn.ACg(showDescription ? createTextComponent(c, description, showDeferredCta) : null);
    DefaultLayoutBuilder titleText;
    // The title is built only when it is shown and non-null. It uses size 16 in deferred mode and
    // 14 otherwise, and deferred mode adds a second AD2 call with 20 and index 12.
    if (showTitle && title != null) {
      ComponentBuilderCBuilderShape1_0S0400000 titleBuilder = DefaultLayoutBuilder.create(c);
      titleBuilder.ADb(false, 1);
      titleBuilder.AD4(titleMaxLines, 21);
      titleBuilder.ADX(title, 2);
      titleBuilder.AD4(R.attr.fds_usage_primary_text, 34);
      ((DefaultLayoutBuilder) titleBuilder.A03).textStyleVariant = 1;
      titleBuilder.AD2(showDeferredCta ? 16.0f : 14.0f, 15);
      titleBuilder.A1o(Edge.START, R.dimen.action_button_optional_padding_right);
      titleBuilder.A1o(Edge.END, R.dimen.action_button_optional_padding_right);
      titleBuilder.AD8(TextUtils.TruncateAt.END);
      titleBuilder.A0k(1.0f);
      titleBuilder.ACU(createClickHandler(c));
      if (showDeferredCta) {
        titleBuilder.AD2(20.0f, 12);
      }
      titleText = titleBuilder.ACg();
    } else {
      titleText = null;
    }
    textColumn.ACg(titleText);
    Component subtitle;
    // The subtitle exists only in deferred mode. Clearing description leaves only the sponsored
    // text; otherwise the text is sponsored, then " · ", then description. Example: "S" and "D"
    // give "S · D".
    if (showDeferredCta) {
      if (!showDescriptionInSubtitle) {
        description = null;
      }
      String sponsoredText = c.getResources().getString(R.string.instream_ad_sponsored_text);
      subtitle = createTextComponent(c,
          description != null ? new StringBuilder().append(sponsoredText).append(" \u00b7 ").append(description).toString()
          : sponsoredText, showDeferredCta);
    } else {
      subtitle = null;
    }
    textColumn.ACg(subtitle);
    DefaultLayoutBuilder bodyTextComponent;
    // The body needs showBody and non-null root story text. Size is 14 in deferred mode and 12
    // otherwise, plus the extra 18 call in deferred mode.
    if (showBody && bodyText != null) {
      ComponentBuilderCBuilderShape1_0S0400000 bodyBuilder = DefaultLayoutBuilder.create(c);
      bodyBuilder.ADb(false, 1);
      bodyBuilder.AD4(bodyMaxLines, 21);
      bodyBuilder.A1o(Edge.START, R.dimen.action_button_optional_padding_right);
      bodyBuilder.A1o(Edge.END, R.dimen.action_button_optional_padding_right);
      bodyBuilder.AD8(TextUtils.TruncateAt.END);
      bodyBuilder.ADX(bodyText, 2);
      bodyBuilder.AD4(R.attr.fds_usage_primary_text, 34);
      bodyBuilder.AD2(showDeferredCta ? 14.0f : 12.0f, 15);
      bodyBuilder.A0k(1.0f);
      bodyBuilder.ACU(createClickHandler(c));
      if (showDeferredCta) {
        bodyBuilder.AD2(18.0f, 12);
      }
      bodyTextComponent = bodyBuilder.ACg();
    } else {
      bodyTextComponent = null;
    }
    textColumn.ACg(bodyTextComponent);
    ComponentBuilderCBuilderShape3_0S0400000 ctaButton;
    // The CTA button's top margin is 9 in deferred mode and 12 otherwise. It is tagged with the
    // DEFERRED_CTA_CTA_BUTTON click source and with adId.
    if (hasCtaButton) {
      ctaButton = AdBreakCallToActionButtonComponent.createBuilder(c);
      ctaButton.A1f(Edge.TOP, showDeferredCta ? 9.0f : 12.0f);
      ctaButton.A1m(Edge.START, R.dimen.action_button_optional_padding_right);
      ctaButton.A0j(0.0f);
      ctaButton.ADF(storyHolder, 0);
      ctaButton.ADS(CommercialBreakClickSource.DEFERRED_CTA_CTA_BUTTON);
      ctaButton.AD8(noDivider ? 16386 : 8194, 6);
      ((AdBreakCallToActionButtonComponent) ctaButton.A02).adId = adId;
    } else {
      ctaButton = null;
    }
    textColumn.ACf(ctaButton);
    cardContent.ACg(textColumn.column);
    LoggingComponent loggingComponent = null;
    ContainerBuilder actionColumn;
    // Only deferred mode gets the side column. It holds a cross icon routed to the collapse case,
    // followed by the shared menu button.
    if (showDeferredCta) {
      int actionIconColor = ColorResolver3.getColor(c.androidContext, ColorUsage.SECONDARY_ICON);
      actionColumn = ContainerFactory.create(c);
      actionColumn.A13(ColorResolver3.getColor(c.androidContext, ColorUsage.BACKGROUND_DEEMPHASIZED));
      actionColumn.A0m(100.0f);
      actionColumn.A1g(Edge.VERTICAL, 12.0f);
      actionColumn.A1g(Edge.HORIZONTAL, 12.0f);
      actionColumn.A1i(Edge.END, 0.0f);
      actionColumn.ACk(JustifyContent.SPACE_BETWEEN);
      actionColumn.A0k(0.0f);
      ComponentBuilderCBuilderShape1_0S0200000 closeButton = IconBuilder5.create(c);
      closeButton.A0k(0.0f);
      closeButton.ACb(actionIconColor, 2);
      closeButton.A15(R.string.collapse_ad_break_deferred_cta);
      closeButton.ACU(createCollapseHandler(c));
      closeButton.ACb(R.drawable.fb_ic_cross_20, 9);
      closeButton.A1d(Alignment2.CENTER);
      closeButton.A0z(20.0f);
      closeButton.A0l(20.0f);
      actionColumn.ACg((IconBuilder5) closeButton.A01);
      actionColumn.ACg(createMenuButton(c, actionIconColor));
    } else {
      actionColumn = null;
    }
    cardContent.ACf(actionColumn);
    // In deferred mode the two AD2 calls pass 0.5 and 8; otherwise both pass 0.
    card.ADJ(cardContent, 2);
    card.AD2(showDeferredCta ? 0.5f : 0.0f, 2);
    card.AD4(borderColor, 1);
    card.AD4(15, 30);
    card.AD4(cardFillColor, 8);
    card.AD2(showDeferredCta ? 8.0f : 0.0f, 7);
    cardRow.ACf(card);
    // cardRow gets A0l(100) only in deferred mode.
    if (showDeferredCta) {
      cardRow.A0l(100.0f);
    }
    ContainerBuilder content = ContainerFactory.create(c);
    content.A13(cardBackground);
    content.A1g(Edge.HORIZONTAL, 12.0f);
    content.A1g(Edge.TOP, 12.0f);
    content.A1g(Edge.BOTTOM, 12.0f);
    content.A1V(ComponentEventDispatcher.newEventHandler(AdBreakDeferredCtaComponent.class, c, 2032563062, new Object[]{c}));
    RowComponent header;
    // Only non-deferred mode gets the header row: a context card keyed by adId, the menu icon, and
    // a collapse icon. That icon is a cross when dismissible and a chevron-up otherwise.
    if (showDeferredCta) {
      header = null;
    } else {
      ColumnBuilder headerRow = RowComponent.create(c);
      headerRow.A13(cardBackground);
      headerRow.A0k(0.0f);
      headerRow.ACi(Alignment2.FLEX_START);
      headerRow.ACj(Alignment2.CENTER);
      headerRow.ACk(JustifyContent.SPACE_BETWEEN);
      ComponentBuilderCBuilderShape3_0S0400000 contextCard = AdBreakContextCardComponent.createComponentBuilder(c);
      contextCard.A0j(1.0f);
      ((AdBreakContextCardComponent) contextCard.A02).story = storyHolder;
      ((BitSet) contextCard.A00).set(1);
      AdBreakContextCardComponent contextCardComponent = (AdBreakContextCardComponent) contextCard.A02;
      contextCardComponent.storyCacheKey = adId;
      contextCardComponent.primaryTextColor = R.attr.fds_usage_primary_text;
      contextCardComponent.horizontalPadding = 32;
      ((BitSet) contextCard.A00).set(0);
      // Longer ads are the ones that get dimImage.
      boolean dimImage = videoAdHelper.isDurationAboveMinimum(storyHolder);
      AdBreakContextCardComponent contextCardComponent2 = (AdBreakContextCardComponent) contextCard.A02;
      contextCardComponent2.dimImage = dimImage;
      contextCardComponent2.showBackground = true;
      headerRow.ACf(contextCard);
      ComponentBuilderCBuilderShape1_0S0200000 menuButton = IconBuilder5.create(c);
      menuButton.A0k(0.0f);
      menuButton.ACb(iconColor, 2);
      menuButton.A15(R.string.accessibility_menu_button);
      menuButton.ACU(ComponentEventDispatcher.newEventHandler(AdBreakDeferredCtaComponent.class, c, -1583644598, new Object[]{c}));
      menuButton.ACb(R.drawable.fb_ic_dots_3_horizontal_20, 9);
      menuButton.A1o(Edge.START, R.dimen.browser_error_view_proceed_button_top_margin);
      menuButton.A1o(Edge.BOTTOM, R.dimen.abc_edit_text_inset_bottom_material);
      headerRow.ACg((IconBuilder5) menuButton.A01);
      ComponentBuilderCBuilderShape1_0S0200000 collapseButton = IconBuilder5.create(c);
      collapseButton.A0k(0.0f);
      collapseButton.ACb(iconColor, 2);
      collapseButton.A15(R.string.collapse_ad_break_deferred_cta);
      collapseButton.ACU(createCollapseHandler(c));
      collapseButton.ACb(dismissible ? R.drawable.fb_ic_cross_20 : R.drawable.fb_ic_chevron_up_circle_20, 9);
      collapseButton.A1o(Edge.START, R.dimen.browser_error_view_proceed_button_top_margin);
      collapseButton.A1o(Edge.BOTTOM, R.dimen.abc_edit_text_inset_bottom_material);
      headerRow.ACg((IconBuilder5) collapseButton.A01);
      header = headerRow.row;
    }
    content.ACg(header);
    content.ACf(cardRow);
    DefaultLayoutBuilder translatedLabel;
    // The automatically-translated label is added only when isRootStoryFlagged holds for the
    // story.
    if (!AdBreakHelper.isRootStoryFlagged(storyHolder)) {
      translatedLabel = null;
    } else {
      ComponentBuilderCBuilderShape1_0S0400000 labelBuilder = DefaultLayoutBuilder.create(c);
      labelBuilder.ADb(false, 1);
      ((DefaultLayoutBuilder) labelBuilder.A03).isSecondaryText = true;
      labelBuilder.AD4(R.string.feed_automatically_translated, 36);
      labelBuilder.AD4(R.attr.fds_usage_secondary_text, 34);
      labelBuilder.AD2(12.0f, 15);
      labelBuilder.A0k(1.0f);
      labelBuilder.AD8(TextUtils.TruncateAt.END);
      labelBuilder.A1o(Edge.TOP, R.dimen.action_button_optional_padding_right);
      labelBuilder.A1o(Edge.BOTTOM, 0);
      labelBuilder.ACU(createClickHandler(c));
      translatedLabel = labelBuilder.ACg();
    }
    content.ACg(translatedLabel);
    ContainerFactory contentComponent = content.column;
    // As in the compact branch, content is attached only through the LoggingComponent. Without
    // tracking data, root holds at most the divider.
    JsonNode trackingData = cacheProvider.getTrackingData(storyHolder);
    if (trackingData != null) {
      ComponentBuilderCBuilderShape1_0S0400000 loggingBuilder = LoggingComponent.createBuilder(c);
      loggingBuilder.ADK(contentComponent, 0);
      loggingBuilder.ADU(trackingData);
      loggingComponent = loggingBuilder.ACZ();
    }
    root.ACg(loggingComponent);
    // The expanded divider appears only in non-deferred mode and only when hideDivider is unset.
    if (!showDeferredCta && !noDivider) {
      ComponentBuilderCBuilderShape0_0S0400000 dividerBuilder = DividerBuilder.create(c);
      dividerBuilder.ACk(R.color.fbui_grey_20, 3);
      dividerBuilder.A0k(0.0f);
      dividerBuilder.A0l(0.5f);
      divider = dividerBuilder.ACc();
    }
    root.ACg(divider);
    return root.column;
  }

  /**
   * Copies the incoming container and replaces its LogContext3 entry with this card's log context
   * tagged with 15, so descendants read the tagged context.
   */
  @Override
  public final StateContainer getChildTreeProps(ComponentContext2 c, StateContainer stateContainer) {
    StateContainer childProps = StateContainer.copyOf(stateContainer);
    childProps.put(LogContext3.class, ExperienceTags.addTag(this.collapseState.logContext,
        15));
    return childProps;
  }

  /**
   * Seeds collapsed from initialCollapsed and derives the log context from sourceKey under the
   * component's name. A null holder value leaves the CollapseState default in place.
   */
  @Override
  public final void initState(ComponentContext2 c) {
    StateHolder2 collapsedHolder = new StateHolderImpl();
    StateHolder2 logContextHolder = new StateHolderImpl();
    collapsedHolder.set(initialCollapsed);
    logContextHolder
        .set(LogContext3.derive(sourceKey, "AdBreakDeferredCTACardComponent"));
    Object collapsedValue = collapsedHolder.value;
    if (collapsedValue != null) {
      this.collapseState.collapsed = (Boolean) collapsedValue;
    }
    Object logContextValue = logContextHolder.value;
    if (logContextValue != null) {
      this.collapseState.logContext = (LogContext3) logContextValue;
    }
  }

  /**
   * Carries both the collapsed flag and the log context to the new state, so a prop change keeps
   * the user's toggle.
   */
  @Override
  public final void transferState(StateContainer2 previousState, StateContainer2 nextState) {
    CollapseState previous = (CollapseState) previousState;
    CollapseState next = (CollapseState) nextState;
    next.collapsed = previous.collapsed;
    next.logContext = previous.logContext;
  }

  /**
   * Reads the tree props that layout and the handlers depend on. A null container leaves the
   * fields as they were.
   */
  @Override
  public final void bindTreeProps(StateContainer stateContainer) {
    if (stateContainer == null) {
      return;
    }
    this.collapseController = (AdBreakStateMachine) stateContainer.get(AdBreakStateMachine.class);
    stateContainer.get(StoryStateKey.class);
    this.cardModel = (AdBreakTransitionProps) stateContainer.get(AdBreakTransitionProps.class);
    this.sourceKey = (LogContext3) stateContainer.get(LogContext3.class);
  }

  /**
   * Gives the copy a fresh CollapseState, so the original and the copy never write to the same
   * state object.
   */
  @Override
  public final Component makeCopy() {
    AdBreakDeferredCtaComponent copy = (AdBreakDeferredCtaComponent) super.makeCopy();
    copy.collapseState = new CollapseState();
    return copy;
  }

  @Override
  public final StateContainer2 getStateContainer() {
    return this.collapseState;
  }

  /**
   * Dispatches on the handler id given to newEventHandler. Props are read from the dispatching
   * component, target, and every path returns null.
   */
  @Override
  public final Object handleEvent(ComponentEvent eventHandler, Object obj) {
    switch (eventHandler.id) {
      // Menu button click
      case -1583644598: {
        ViewEvent viewEvent = (ViewEvent) obj;
        AdBreakDeferredCtaComponent target = (AdBreakDeferredCtaComponent) eventHandler.dispatcher;
        View view = viewEvent.view;
        PlaybackListener4 playbackListener = target.actionHost;
        AdBreakTransitionProps cardModel = target.cardModel;
        // Needs adStory and a menu controller from actionHost. The menu is anchored to the parent
        // of the tapped view.
        if (cardModel.adStory != null) {
          View parent = (View) view.getParent();
          CtaProvider ctaProvider = (CtaProvider) playbackListener;
          if (ctaProvider.getMenuController() != null) {
            ctaProvider.getMenuController().showMenu(cardModel.adStory, parent);
            return null;
          }
        }
        break;
      }
      // Thumbnail click on longer ads
      case -1147631508: {
        ViewEvent viewEvent = (ViewEvent) obj;
        AdBreakDeferredCtaComponent target = (AdBreakDeferredCtaComponent) eventHandler.dispatcher;
        View view = viewEvent.view;
        StoryHolder storyHolder = target.feedUnit;
        PlaybackListener4 playbackListener = target.actionHost;
        ScopedProvider2 scopedProvider = this.injectionScope;
        handleActionLinkClick(storyHolder, view, playbackListener,
            (LinkNavigator) ServiceLocator2.resolve(7, 33883, scopedProvider),
            (ActionNavigator) ServiceLocator2.resolve(10, 33880, scopedProvider),
            (APAProviderShape0S0000000) ServiceLocator2.resolve(4, 42196, scopedProvider),
            target.collapseState.logContext);
        return null;
      }
      case -1048037474:
        // Forwards the event to the shared error handler with the context stored as param 0.
        ComponentEventDispatcher.handleError((ComponentContext2) eventHandler.params[0],
            (ComponentEvent2) obj);
        return null;
      // Collapse / expand toggle
      case -748384229: {
        // The update is posted asynchronously or synchronously per useAsyncStateUpdates, and only
        // when the context still holds a component.
        ComponentContext2 c = (ComponentContext2) eventHandler.params[0];
        AdBreakDeferredCtaComponent target = (AdBreakDeferredCtaComponent) eventHandler.dispatcher;
        StoryHolder storyHolder = target.feedUnit;
        CollapseListener collapseListener = target.collapseListener;
        ScopedProvider2 scopedProvider = this.injectionScope;
        VideoAdConfig experimentGate = (VideoAdConfig) ServiceLocator2.resolve(1, 16885, scopedProvider);
        AdStateRegistry adStateRegistry = (AdStateRegistry) ServiceLocator2.resolve(2, 16852, scopedProvider);
        ClickLogger2 clickLogger = (ClickLogger2) ServiceLocator2.resolve(0, 33771, scopedProvider);
        boolean collapsed = target.collapseState.collapsed;
        AdBreakTransitionProps cardModel = target.cardModel;
        if (experimentGate.useAsyncStateUpdates) {
          if (c.component != null) {
            c.updateStateAsync(new StateUpdate(0), "updateState:AdBreakDeferredCTACardComponent.updateCollapsedState");
          }
        } else if (c.component != null) {
          c.updateStateSync(new StateUpdate(0), "updateState:AdBreakDeferredCTACardComponent.updateCollapsedState");
        }
        // nowCollapsed comes from the value read before the update was posted. Example: false
        // gives true, so the listener gets true, the CollapseEvent carries true, and DRAWER_CLOSE
        // is logged.
        boolean nowCollapsed = !collapsed;
        if (collapseListener != null) {
          collapseListener.onCollapseChanged(nowCollapsed);
        }
        // clickHandler is read from the context's component rather than from target, so it is
        // absent whenever that component is null.
        Component component = c.component;
        ComponentEvent componentEvent;
        ComponentEvent componentEvent2;
        if (component == null) {
          componentEvent = null;
          componentEvent2 = null;
        } else {
          componentEvent = ((AdBreakDeferredCtaComponent) component).clickHandler;
          componentEvent2 = componentEvent;
        }
        if (componentEvent != null) {
          CollapseEvent collapseEvent = new CollapseEvent();
          collapseEvent.collapsed = nowCollapsed;
          componentEvent2.dispatcher.getEventDispatcher().handleEvent(componentEvent2, collapseEvent);
        }
        String adId = cardModel.adId;
        // The toggle is logged only when an adId exists. The registry's ad state is passed along
        // even when it is null.
        if (adId != null) {
          AdStateMachine adState = adStateRegistry.getAdState(adId);
          clickLogger.logClick(cardModel.adId, storyHolder, adState,
              nowCollapsed ? CommercialBreakClickSource.DEFERRED_CTA_DRAWER_CLOSE : CommercialBreakClickSource.DEFERRED_CTA_DRAWER_OPEN);
          return null;
        }
        break;
      }
      // Card click
      case 388497410: {
        // Needs adId and adStory, and does nothing without them. A DEFERRED_CTA click is logged
        // before any navigation.
        ViewEvent viewEvent = (ViewEvent) obj;
        AdBreakDeferredCtaComponent target = (AdBreakDeferredCtaComponent) eventHandler.dispatcher;
        View view = viewEvent.view;
        StoryHolder storyHolder = target.feedUnit;
        PlaybackListener4 playbackListener = target.actionHost;
        ScopedProvider2 scopedProvider = this.injectionScope;
        StoryRenderer storyRenderer = (StoryRenderer) ServiceLocator2.resolve(8, 34492, scopedProvider);
        LinkNavigator linkNavigator = (LinkNavigator) ServiceLocator2.resolve(7, 33883, scopedProvider);
        ActionNavigator actionNavigator = (ActionNavigator) ServiceLocator2.resolve(10, 33880, scopedProvider);
        APAProviderShape0S0000000 paramsProvider = (APAProviderShape0S0000000)
            ServiceLocator2.resolve(4, 42196, scopedProvider);
        AdStateRegistry adStateRegistry = (AdStateRegistry) ServiceLocator2.resolve(2, 16852, scopedProvider);
        ClickLogger2 clickLogger = (ClickLogger2) ServiceLocator2.resolve(0, 33771, scopedProvider);
        AdBreakHelper videoAdHelper = (AdBreakHelper) ServiceLocator2.resolve(3, 16854, scopedProvider);
        LogContext3 logContext = target.collapseState.logContext;
        AdBreakTransitionProps cardModel = target.cardModel;
        String adId = cardModel.adId;
        if (adId != null && cardModel.adStory != null) {
          AdStateMachine adState = adStateRegistry.getAdState(adId);
          clickLogger.logClick(cardModel.adId, storyHolder, adState, CommercialBreakClickSource.DEFERRED_CTA);
          if (adState != null) {
            GraphQLStoryAttachment attachment = MediaHelper.getFirstAttachment((GraphQLStory) cardModel.adStory.story);
            GraphQLMedia media;
            boolean playable;
            if (attachment != null && (media = attachment.getMedia()) != null) {
              playable = media.isPlayable();
            } else {
              playable = false;
            }
            // When the ad's first attachment has no playable media, the ad state moves to
            // POST_CLICK_TO_EXPERIENCE before navigation.
            if (!playable) {
              adState.transitionTo(AdState.POST_CLICK_TO_EXPERIENCE);
            }
          }
          // Pre-roll eligible stories that the renderer can open go to the story renderer. All
          // others fall back to the action link.
          if (videoAdHelper.isPreRollEligible(storyHolder) && storyRenderer.canOpen(storyHolder, cardModel.playerOrigin)) {
            storyRenderer.open(storyHolder, cardModel, logContext, 0);
            return null;
          }
          handleActionLinkClick(storyHolder, view, playbackListener, linkNavigator, actionNavigator, paramsProvider, logContext);
          return null;
        }
        break;
      }
      // Card became visible
      case 2032563062: {
        // collapseController comes from tree props and may be absent. The rendered mark is set
        // only when it exists.
        AdBreakDeferredCtaComponent target = (AdBreakDeferredCtaComponent) eventHandler.dispatcher;
        StoryHolder storyHolder = target.feedUnit;
        AdBreakStateMachine adBreakStateMachine = target.collapseController;
        if (adBreakStateMachine != null) {
          adBreakStateMachine.markCtaRendered(storyHolder, true);
          return null;
        }
        break;
      }
      default:
        break;
    }
    return null;
  }

  @Override
  public final boolean isPureRender() {
    return true;
  }
}
