/*
 * Builds a full-screen end screen for a finished living room and handles every event it raises.
 * The layout is a column of three parts: a top row with a close button, a middle area, and a
 * bottom call-to-action row. The middle area shows one of three things: an "up next" block for a
 * chained living room, a header with an ended message, or that header followed by a video history
 * link and recap list. Three state values in ExpandedState drive the choice: chainedLivingRoom,
 * isChainAvailable and isCountdownPaused. createInitialState seeds them from the props,
 * transferState carries them across copies, and events change them through asynchronous
 * StateUpdate calls. Each handler is created with an integer id during layout, and dispatchOnEvent
 * switches on that id. The tap-to-join and auto-join paths both log, open the chained living room
 * and then post a ChainedLivingRoomEvent.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.widget.PausableCountDownRingContainer;

import java.util.BitSet;

/**
 * Full-screen end screen shown after a watch party living room, with an optional "up next"
 * chained living room, a video history link or recap, and a call to action.
 */
public final class LivingRoomWatchPartyConsumptionComponent extends LayoutComponent {
  /**
   * Shared static caller context, handed to every profile image built by buildProfileImage.
   */
  public static final CallerContext callerContext = CallerContext.of(
      "LivingRoomWatchPartyConsumptionFullScreenComponentSpec",
      "unknown");

  /**
   * When set, case 2058923046 of dispatchOnEvent stores a CountdownRingReference for the rendered
   * ring container in this callback's holder. When null, the rendered ring is not recorded
   * anywhere.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public CountdownRingCallback countdownRingCallback;
  /**
   * When set, its holder's countdownPaused flag mirrors the pause state written by cases 697315643
   * and 1413815059. Both cases skip it when it is null.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public CountdownPauseCallback countdownPauseCallback;
  /**
   * Read only in the video history branch of layout, where getPropSpecWithWidth turns an
   * EndScreenBackgroundSpec into the recap list builder.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PreComputedHolder countdownRingProvider;
  /**
   * Passed unchanged into the EndScreenBackgroundSpec that feeds the recap list.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PlayerOrigin playerStateSource;
  /**
   * Seeds state.chainedLivingRoom in createInitialState. A non-null value also forces
   * isChainAvailable to false there, so the gatekeeper is not consulted.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Object initialChainedLivingRoom;
  /**
   * The living room whose end screen this is. Its A3L value at key 17 gates the recap list, the
   * CTA row, the close event and all logging in dispatchOnEvent.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Object livingRoom;
  /**
   * Consulted only in createInitialState. When there is no initial chained room, a true value lets
   * the gatekeeper decide isChainAvailable.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean hasChainedFeature;
  /**
   * Only the starting value for state.isCountdownPaused. Layout reads the state copy, so later
   * pause changes come from events and not from this prop.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isCountdownPaused;
  /**
   * Picks the replay or the live "ended" string in both places that show it, and is passed on to
   * LivingRoomUpNextComponent.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isReplay;
  /**
   * Has an effect only when no chain is shown, because layout checks it in an else-if after the
   * chain branch.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean showVideoHistory;
  /**
   * Source for every ServiceLocator2.getService lookup in this class. Unlike the props it has no
   * Comparable annotation.
   */
  public ScopedProvider2 scopedProvider;
  /**
   * Holds the three state values. makeShallowCopy replaces it with a fresh instance, which
   * createInitialState or transferState then fills.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public ExpandedState state;

  /**
   * The name passed to super is also the prefix of every state update name used in
   * dispatchOnEvent. The service locator comes from the context, so the component must be
   * constructed with a context that has an injector.
   */
  public LivingRoomWatchPartyConsumptionComponent(Context context) {
    super("LivingRoomWatchPartyConsumptionFullScreenComponent");
    InjectorContext serviceLocator = ServiceLocator2.get(context);
    scopedProvider = new ScopedProvider2(8, serviceLocator);
    state = new ExpandedState();
  }

  /**
   * Returns null when owner is null or when neither image source is present, and callers add that
   * null as a child. The header in the no-chain branch passes showFullBorder false; the chained
   * poster passes true. The flag switches the two float sizes, relative versus absolute
   * positioning, and a left offset of 0 or 40.
   */
  public static ProfileImageComponent buildProfileImage(
      final RenderContext c,
      final GSTModelShape1S0000000 owner,
      final TileType tileType,
      final boolean showFullBorder) {
    if (owner != null) {

      String profileImageUriString = null;
      // A fallback source, used only when owner has no AHs(199) value.
      final GSTModelShape1S0000000 viewerContext = owner.AHd(1495);
      // Square target size in pixels, used as both width and height when resizing the primary
      // image.
      int tileSize =
          c.getResources()
              .getDimensionPixelSize(R.dimen.above_keyboard_scroll_view_fading_edge_length);
      Uri profileImageUri = null;
      // The primary source is resized through tileType to tileSize by tileSize. The fallback
      // viewerContext.AHs(500) string is parsed as-is, with no resize.
      if (owner.AHs(199) != null) {
        profileImageUri = tileType.resizeUri(owner.AHs(199), tileSize, tileSize);
        profileImageUriString = profileImageUri.toString();
      } else if (viewerContext != null && viewerContext.AHs(500) != null) {
        profileImageUri = Uri.parse(viewerContext.AHs(500));
        profileImageUriString = profileImageUri.toString();
      }

      // Stays null only when both sources are missing; in that case no builder is made and the
      // method returns null.
      if (profileImageUriString != null) {
        ComponentBuilderCBuilderShape1_0S0400000 image = ProfileImageComponent.create(c);
        image.ADB(callerContext);
        image.ADa(profileImageUriString);
        // The keyed values here and below shrink from 25/50 to 20/40 and switch to relative layout
        // when showFullBorder is true.
        image.AD2(showFullBorder ? 20.0F : 25.0F, 6);
        image.AD4(R.drawable.no_avatar_neutral, 29);
        image.AD2(showFullBorder ? 40.0F : 50.0F, 14);
        image.A1t(showFullBorder ? PositionType.RELATIVE : PositionType.ABSOLUTE);
        image.A1i(LayoutEdge.LEFT, showFullBorder ? 0.0F : 40.0F);
        return image.ACe();
      }
    }
    return null;
  }

  /**
   * Reads every prop and state value into a local once, then builds root children in a fixed
   * order: top row, endscreenLayout, then the CTA container. The width from widthSpec sizes the
   * up-next block and the recap list, which is why canMeasure returns true. Each
   * EventHandlerFactory id created here must match a case in dispatchOnEvent, or the event falls
   * to the default case and is ignored.
   */
  @Override
  public final LayoutComponent onCreateLayoutWithSizeSpec(
      final RenderContext c,
      final int widthSpec,
      final int heightSpec) {
    final PlayerOrigin playerStateSource = this.playerStateSource;
    final PreComputedHolder countdownRingProvider = this.countdownRingProvider;
    final boolean showVideoHistory = this.showVideoHistory;
    final Object livingRoom = this.livingRoom;
    final boolean isReplay = this.isReplay;
    final ScopedProvider2 scopedProvider = this.scopedProvider;
    // Services are looked up on every layout pass by fixed index and key pairs through
    // scopedProvider.
    final TileType tileType =
        (TileType) ServiceLocator2.getService(7, 16829, scopedProvider);
    final PrivacyIconResolver privacyIconResolver =
        (PrivacyIconResolver)
            ServiceLocator2.getService(5, 34494, scopedProvider);
    final TimeFormatter timeFormatter =
        (DefaultTimeFormatter) ServiceLocator2.getService(6, 8594, scopedProvider);
    final ExperimentConfig5 experimentConfig =
        (ExperimentConfig5) ServiceLocator2.getService(1, 16582, scopedProvider);
    // State Value
    final ExpandedState expandedState = state;
    // Unboxed below into chainAvailable, so this Boolean must already hold a value by the time
    // layout runs.
    final Boolean isChainAvailable = expandedState.isChainAvailable;
    final Object chainedLivingRoom = expandedState.chainedLivingRoom;
    final Boolean isCountdownPaused = expandedState.isCountdownPaused;
    // Used only in the video history branch, for the link text color, the recap list configuration
    // and its item decoration.
    EndScreenStyle endScreenStyle = EndScreenStyle.WATCH_PARTY_CONSUMPTION;
    EndScreenConfig endScreenConfig = new EndScreenConfig(endScreenStyle);

    // Example: a 1080 px spec gives an up-next width of 1080 minus twice gutterWidth, and a recap
    // width of 918.
    int deviceWidth = View.MeasureSpec.getSize(widthSpec);
    // isHost drives CTA autoplay, the choice of CTA strings and experimentConfig.shouldShowStart.
    boolean isHost = GSTModelShape1S0000000.A3h((ModelValue) livingRoom, 2);

    final ContainerBuilder root = ContainerFactory.create(c);
    root.backgroundAttr(R.attr.fds_usage_surface_background);
    // Root taps are routed to case -1336101728, which does nothing but return true.
    root.clickHandler(EventHandlerFactory.create(
        LivingRoomWatchPartyConsumptionComponent.class, c, -1336101728, new Object[]{c}));

    RowLayoutBuilder text = RowLayout.create(c);
    text.marginDip(LayoutEdge.ALL, 16.0F);

    // The icon is wrapped in a TouchableButton with a rectangular background. Its taps go to case
    // -1921141603, which posts a ChainedLivingRoomEvent only when livingRoom has an A3L value at
    // key 17.
    ComponentBuilderCBuilderShape1_0S0200000 closeIcon = AdminIconComponent.create(c);
    closeIcon.A1w("android.widget.Button");
    closeIcon.ACb(R.drawable.fb_ic_cross_outline_24, 9);
    closeIcon.A1k(LayoutEdge.ALL, 4.0F);
    closeIcon.ACb(R.attr.fds_usage_primary_icon, 4);
    closeIcon.enabled(true);
    ComponentBuilderCBuilderShape0_0S0200000 closeButton = WrapperComponent.create(c);
    ButtonBuilder closeButtonContent = (ButtonBuilderImpl) TouchableButton.create(c)
        .contentBuilder(closeIcon)
        .clickHandler(EventHandlerFactory.create(
            LivingRoomWatchPartyConsumptionComponent.class, c, -1921141603, new Object[]{c}))
        .contentDescription(c.getString(R.string.facecast_living_room_dismiss_text))
        .background(ButtonBackground.createDefault(c).shape(BackgroundShape.RECTANGLE));
    closeButtonContent.ripple(RippleConfig.newBuilder().build());
    closeButton.ACj(closeButtonContent.build());

    // With no chained room, the row holds only the close button at the start. With one, the ended
    // text is centered and the close button is pulled out of the flow at the start edge so the
    // text stays centered on the screen.
    if (chainedLivingRoom == null) {
      text.justifyContent(LayoutJustify.FLEX_START);
      text.childBuilder(closeButton);
    } else {
      text.alignItems(LayoutAlign.CENTER);
      text.justifyContent(LayoutJustify.CENTER);
      ComponentBuilderCBuilderShape1_0S0400000 endedText = StyledText.create(c);
      endedText.AD4(isReplay
          ? R.string.facecast_living_room_replay_consumption_ended_text
          : R.string.facecast_living_room_consumption_ended_text, 38);
      // Same keyed value as the header's ended text, so both render the same way.
      endedText.AD4(124, 45);
      text.childBuilder(endedText);
      closeButton.A1t(PositionType.ABSOLUTE);
      closeButton.A1i(LayoutEdge.START, 0.0F);
      text.childBuilder(closeButton);
    }

    root.child(text.component);
    // Unboxing: a null isChainAvailable would throw here.
    boolean chainAvailable = isChainAvailable;
    final ContainerBuilder endscreenLayout = ContainerFactory.create(c);
    endscreenLayout.flexGrow(1.0F);
    endscreenLayout.alignItems(LayoutAlign.CENTER);
    endscreenLayout.justifyContent(LayoutJustify.CENTER);

    // Also re-read in the history branch and in the CTA gate. A null value blocks the
    // pending-chain case, the recap list and the CTA row.
    String livingRoomId = GSTModelShape1S0000000.A3L((ModelValue) livingRoom, 17);
    // A chain is shown when a chained living room is known, or may still arrive for this one.
    boolean hasChain = chainedLivingRoom != null || (chainAvailable && livingRoomId != null);

    // No chain: a purple 50 by 50 watch party icon card next to the room's profile image, with the
    // ended text below.
    if (!hasChain) {
      ProfileImageComponent profileImage = buildProfileImage(
          c, GSTModelShape1S0000000.A1O((ModelValue) livingRoom, 10), tileType, false);
      RowLayoutBuilder headerLayout = RowLayout.create(c);
      ComponentBuilderCBuilderShape1_0S0400000 internalCard = CardComponent.create(c);

      RowLayoutBuilder countdownSymbolWrapper = RowLayout.create(c);
      countdownSymbolWrapper.heightDip(50.0F);
      countdownSymbolWrapper.widthDip(50.0F);
      countdownSymbolWrapper.alignItems(LayoutAlign.CENTER);
      countdownSymbolWrapper.justifyContent(LayoutJustify.CENTER);
      countdownSymbolWrapper.backgroundRes(R.color.facecast_living_room_purple);
      ComponentBuilderCBuilderShape1_0S0200000 countdownSymbol = AdminIconComponent.create(c);
      countdownSymbol.ACb(R.drawable.fb_ic_watch_party_outline_32, 9);
      countdownSymbol.ACb(R.attr.fds_usage_primary_icon_on_media, 4);
      countdownSymbolWrapper.child((AdminIconComponent) countdownSymbol.A01);

      // The icon box becomes the card's content; the keyed floats and attributes set the card's
      // corner, background and border.
      internalCard.ADK(countdownSymbolWrapper.component, 1);
      internalCard.AD2(25.0F, 7);
      internalCard.AD4(R.attr.fds_usage_surface_background, 12);
      internalCard.AD2(1.0F, 2);
      ((CardComponent) internalCard.A00).cardBackgroundColor =
          ((ComponentBuilder) internalCard).resourceResolver
              .resolveColorRes(R.color.facecast_living_room_purple);
      internalCard.AD4(15, 30);
      headerLayout.child(internalCard.ACf());
      // 90 dip leaves room for the profile image; without one, the row only needs the icon box's
      // 50 dip.
      headerLayout.heightDip(profileImage == null ? 50.0F : 90.0F);
      headerLayout.child(profileImage);
      endscreenLayout.child(headerLayout.component);

      ComponentBuilderCBuilderShape1_0S0400000 textWhenNoVideoInformationAvailable =
          StyledText.create(c);
      textWhenNoVideoInformationAvailable.AD4(isReplay
          ? R.string.facecast_living_room_replay_consumption_ended_text
          : R.string.facecast_living_room_consumption_ended_text, 38);
      textWhenNoVideoInformationAvailable.AD4(124, 45);
      textWhenNoVideoInformationAvailable.A1f(LayoutEdge.TOP, 12.0F);
      endscreenLayout.childBuilder(textWhenNoVideoInformationAvailable);
    }

    // Example: chainedLivingRoom null, chainAvailable true and livingRoomId present still enter
    // this branch. Only the bare up-next component is added then, with no countdown, poster or
    // join button.
    if (hasChain) {

      // A known chained room adds the countdown ring with "up next", then a poster row with title,
      // date and privacy icon.
      if (chainedLivingRoom != null) {
        RowLayoutBuilder chainedIntroLayout = RowLayout.create(c);
        LayoutAlign center = LayoutAlign.CENTER;
        chainedIntroLayout.alignItems(center);
        chainedIntroLayout.alignSelf(center);
        chainedIntroLayout.marginDip(LayoutEdge.TOP, 12.0F);

        // isPaused comes from state, so a pause event re-renders the ring paused. Bit 0 marks
        // isPaused as supplied for the checkArgs call below, which is given a count of 1.
        ComponentBuilderCBuilderShape4_0S0400000 countdown =
            new ComponentBuilderCBuilderShape4_0S0400000(59);
        ComponentBuilderCBuilderShape4_0S0400000.A0z(countdown, c, new Countdown(c.androidContext));
        boolean countdownPaused = isCountdownPaused;
        ((Countdown) countdown.A03).isPaused = countdownPaused;
        ((BitSet) countdown.A00).set(0);
        countdown.A0z(32.0F);
        countdown.A0l(32.0F);
        countdown.A1f(LayoutEdge.RIGHT, 4.0F);
        // When the timer runs out, case 1719146191 auto-joins the chained room.
        EventCallback timerFinishedHandler = EventHandlerFactory.create(
            LivingRoomWatchPartyConsumptionComponent.class, c, 1719146191, new Object[]{c});
        ((Countdown) countdown.A03).timerFinishedHandler = timerFinishedHandler;
        // Pause and resume go to case 697315643, which updates state, the pause callback and the
        // logs.
        EventCallback pausedHandler = EventHandlerFactory.create(
            LivingRoomWatchPartyConsumptionComponent.class, c, 697315643, new Object[]{c});
        ((Countdown) countdown.A03).pausedHandler = pausedHandler;
        // When the ring renders, case 2058923046 hands its container to countdownRingCallback.
        EventCallback ringRenderedHandler = EventHandlerFactory.create(
            LivingRoomWatchPartyConsumptionComponent.class, c, 2058923046, new Object[]{c});
        ((Countdown) countdown.A03).ringRenderedHandler = ringRenderedHandler;
        countdown.A15(R.string.facecast_living_room_countdown_ring_description);
        ComponentBuilder.checkArgs(1, (BitSet) countdown.A00, (String[]) countdown.A01);
        chainedIntroLayout.child((Countdown) countdown.A03);

        ComponentBuilderCBuilderShape1_0S0400000 upNextText = StyledText.create(c);
        upNextText.AD4(R.string.facecast_living_watch_party_consumption_up_next, 38);
        upNextText.AD4(174, 45);
        chainedIntroLayout.child(upNextText.ACn());
        endscreenLayout.child(chainedIntroLayout.component);

        // The poster uses the full-border variant: relative position and the smaller sizes.
        ProfileImageComponent chainedPoster = buildProfileImage(
            c,
            GSTModelShape1S0000000.A1O((ModelValue) chainedLivingRoom, 10),
            tileType,
            true);

        RowLayoutBuilder chainedLivingRoomWrapperLayout = RowLayout.create(c);
        chainedLivingRoomWrapperLayout.justifyContent(LayoutJustify.FLEX_START);
        chainedLivingRoomWrapperLayout.alignContent(LayoutAlign.STRETCH);
        chainedLivingRoomWrapperLayout.marginDip(LayoutEdge.HORIZONTAL, 16.0F);
        chainedLivingRoomWrapperLayout.marginDip(LayoutEdge.TOP, 16.0F);
        chainedLivingRoomWrapperLayout.child(chainedPoster);

        String title = LivingRoomTextUtils.getTitle(chainedLivingRoom);
        Drawable privacyIcon =
            privacyIconResolver.resolvePrivacyIcon(c.androidContext, chainedLivingRoom);

        // If the video info has a nested AHd(131) value, the date comes from that value's field
        // 21; otherwise it comes from field 3 of the outer value. The result is scaled by 1000L
        // into a long before formatting. Example: a field value of 0 gives creationTime 0, so date
        // stays null and no date text is shown.
        GSTModelShape1S0000000 endScreenVideoInfo =
            GSTModelShape1S0000000.A1O((ModelValue) chainedLivingRoom, 8);
        String date = null;
        if (endScreenVideoInfo != null) {
          int timeField;
          if (endScreenVideoInfo.AHd(131) != null) {
            endScreenVideoInfo = endScreenVideoInfo.AHd(131);
            timeField = 21;
          } else {
            timeField = 3;
          }
          long creationTime = endScreenVideoInfo.A3l(timeField) * 1000L;
          if (creationTime > 0L) {
            date = timeFormatter.formatRelative(TimeFormat.STREAM_RELATIVE_STYLE, creationTime);
          }
        }

        ContainerBuilder info = ContainerFactory.create(c);
        info.justifyContent(LayoutJustify.SPACE_AROUND);
        info.paddingDip(LayoutEdge.ALL, 4.0F);
        info.alignContent(LayoutAlign.STRETCH);

        ComponentBuilderCBuilderShape0_0S0400000 privacyIconImage = null;
        ComponentBuilderCBuilderShape1_0S0400000 titleText;
        // A null or empty title yields a null builder, and childBuilder receives that null.
        if (TextUtils.isEmpty(title)) {
          titleText = null;
        } else {
          titleText = StyledText.createStyled(c, R.style.watch_party_title);
          titleText.ADX(title, 5);
          titleText.AD4(142, 45);
          titleText.AD7(Layout.Alignment.ALIGN_NORMAL);
          titleText.A1g(LayoutEdge.VERTICAL, 3.0F);
        }
        info.childBuilder(titleText);

        RowLayoutBuilder metaLayout = RowLayout.create(c);
        metaLayout.paddingDip(LayoutEdge.VERTICAL, 3.0F);

        ComponentBuilderCBuilderShape1_0S0400000 dateText;
        if (TextUtils.isEmpty(date)) {
          dateText = null;
        } else {
          dateText = StyledText.createStyled(c, R.style.watch_party_title);
          // The date text is followed by a space and a middle dot, which separates it from the
          // privacy icon beside it.
          dateText.ADX(date + " " + '\u00b7', 5);
          dateText.AD4(198, 45);
          dateText.AD7(Layout.Alignment.ALIGN_NORMAL);
          dateText.A1d(LayoutAlign.CENTER);
        }
        metaLayout.childBuilder(dateText);

        // The icon image is built only when the resolver returns a drawable.
        if (privacyIcon != null) {
          privacyIconImage = DrawableImage.create(c);
          privacyIconImage.ACn(privacyIcon);
          privacyIconImage.A1f(LayoutEdge.HORIZONTAL, 4.0F);
        }
        metaLayout.childBuilder(privacyIconImage);

        info.child(metaLayout.component);
        chainedLivingRoomWrapperLayout.child(info.component);
        endscreenLayout.child(chainedLivingRoomWrapperLayout.component);
      }
      // gutterWidth sets both the up-next width (deviceWidth minus two gutters) and the join
      // button wrapper's horizontal margin, so the wrapped block spans the screen width.
      Resources resources = c.getResources();
      float gutterWidth =
          resources.getDimension(R.dimen.abc_floating_window_z);

      // Built in both chain cases. Bits 2, 0, 1 and 3 mark livingRoomId, livingRoom, isReplay and
      // width as set before checkArgs with a count of 4. livingRoom here is the chained room and
      // is null in the pending case.
      ComponentBuilderCBuilderShape4_0S0400000 upNext =
          new ComponentBuilderCBuilderShape4_0S0400000(53);
      ComponentBuilderCBuilderShape4_0S0400000.A0t(
          upNext, c, new LivingRoomUpNextComponent(c.androidContext));
      ((LivingRoomUpNextComponent) upNext.A03).livingRoomId = livingRoomId;
      ((BitSet) upNext.A00).set(2);
      ((LivingRoomUpNextComponent) upNext.A03).livingRoom = chainedLivingRoom;
      ((BitSet) upNext.A00).set(0);
      ((LivingRoomUpNextComponent) upNext.A03).isReplay = isReplay;
      ((BitSet) upNext.A00).set(1);
      ((LivingRoomUpNextComponent) upNext.A03).width = (int) (deviceWidth - 2.0F * gutterWidth);
      ((BitSet) upNext.A00).set(3);
      // This handler is stored as the up-next clickHandler, and dispatch treats its event as a
      // ChainedLivingRoomUpdateEvent. A null room there queues updateDoesntHaveChainedLivingRoom;
      // any other room queues updateChainedLivingRoom.
      EventCallback upNextClickHandler = EventHandlerFactory.create(
          LivingRoomWatchPartyConsumptionComponent.class, c, -985546549, new Object[]{c});
      ((LivingRoomUpNextComponent) upNext.A03).clickHandler = upNextClickHandler;
      ComponentBuilder.checkArgs(4, (BitSet) upNext.A00, (String[]) upNext.A01);
      // In the pending case this bare component is what gets added; below, a known chained room
      // wraps it in a button instead.
      LayoutComponent headerComponent = (LivingRoomUpNextComponent) upNext.A03;

      // The description falls back in order. First choice: A0J().B4S() of the first backing video,
      // when non-empty. Next: AHs(461) of A04 of that video, when non-empty. Otherwise the
      // no-video string, which is also used when any step of the A1O(51), AHd(284), AHg(0) chain
      // is null.
      if (chainedLivingRoom != null) {
        String joinChainedDescription;
        if (GSTModelShape1S0000000.A1O((ModelValue) chainedLivingRoom, 51) != null
            && GSTModelShape1S0000000.A1O((ModelValue) chainedLivingRoom, 51).AHd(284) != null
            && GSTModelShape1S0000000.A1O((ModelValue) chainedLivingRoom, 51)
                .AHd(284)
                .AHg(0) != null) {
          final GSTModelShape3S0000000 backingVideos =
              GSTModelShape1S0000000.A1O((ModelValue) chainedLivingRoom, 51)
                  .AHd(284).AHg(0);
          if (backingVideos.A0J() != null
              && !TextUtils.isEmpty(backingVideos.A0J().B4S())) {
            joinChainedDescription = c.formatString(
                R.string.facecast_living_room_chained_button_description,
                new Object[]{backingVideos.A0J().B4S()});
          } else if (GSTModelShape3S0000000.A04(backingVideos) == null
              || TextUtils.isEmpty(GSTModelShape3S0000000.A04(backingVideos).AHs(461))) {
            joinChainedDescription = c.getString(
                R.string.facecast_living_room_chained_button_description_no_video);
          } else {
            joinChainedDescription = c.formatString(
                R.string.facecast_living_room_chained_button_description,
                new Object[]{GSTModelShape3S0000000.A04(backingVideos).AHs(461)});
          }
        } else {
          joinChainedDescription = c.getString(
              R.string.facecast_living_room_chained_button_description_no_video);
        }

        // The dimension is truncated to whole pixels for the corner radius.
        int borderRadius = (int) resources.getDimension(
            R.dimen.abc_action_bar_elevation_material);
        // Tapping the whole up-next block goes to case -383533688, the tap-to-join path.
        ButtonBuilder chainedButtonBuilder = TouchableButton.create(c)
            .content(headerComponent)
            .clickHandler(EventHandlerFactory.create(
                LivingRoomWatchPartyConsumptionComponent.class, c, -383533688, new Object[]{c}))
            .contentDescription(joinChainedDescription);
        ButtonBackgroundBuilder buttonBackground =
            ButtonBackground.create(c).shape(BackgroundShape.RECTANGLE);
        buttonBackground.cornerRadiusPx(borderRadius);
        ButtonBuilder chainedButton = (ButtonBuilderImpl) chainedButtonBuilder.background(buttonBackground);
        chainedButton.ripple(RippleConfig.newBuilder().build());
        LayoutComponent chainedButtonComponent = chainedButton.build();

        ComponentBuilderCBuilderShape0_0S0200000 chainedButtonWrapper = WrapperComponent.create(c);
        chainedButtonWrapper.A1w("android.widget.Button");
        // Horizontal margins of gutterWidth on each side match the up-next width computed above.
        chainedButtonWrapper.A1f(LayoutEdge.HORIZONTAL, gutterWidth);
        chainedButtonWrapper.A1m(LayoutEdge.TOP, R.dimen.abc_edit_text_inset_top_material);
        chainedButtonWrapper.ACj(chainedButtonComponent);
        headerComponent = chainedButtonWrapper.ACZ();
      }
      endscreenLayout.child(headerComponent);
    } else if (showVideoHistory) {
      Resources resources = c.getResources();

      String historyText = resources.getString(R.string.facecast_living_room_video_history_text);
      // One VideoHistoryClickableSpan covers the whole text, from 0 to the length given by
      // ConnectivityUtils.getLength.
      final SpannableString spannableHistoryLink = new SpannableString(historyText);
      int spannableHistoryLinkLength = ConnectivityUtils.getLength(historyText);
      spannableHistoryLink.setSpan(new VideoHistoryClickableSpan(), 0,
          spannableHistoryLinkLength,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      ComponentBuilderCBuilderShape0_0S0400000 historyLinkWithNoListeners = TextComponent.create(c);
      historyLinkWithNoListeners.AD1(spannableHistoryLink);
      // The text color is resolved from the WATCH_PARTY_CONSUMPTION style in endScreenConfig.
      historyLinkWithNoListeners.ACk(
          ColorResolver3.resolve(c.androidContext, endScreenConfig.style.textColor), 16);
      historyLinkWithNoListeners.ACk(R.dimen.abc_text_size_menu_header_material, 19);
      historyLinkWithNoListeners.AD4(false, 4);
      historyLinkWithNoListeners.A1m(LayoutEdge.TOP, R.dimen.action_button_optional_padding_right);
      historyLinkWithNoListeners.ACm(
          FontLoader.load(c.androidContext, FontFamily.ROBOTO, FontStyle.BOLD, null));

      endscreenLayout.child(historyLinkWithNoListeners.ACd());

      RecapListComponent recapVideo;
      // Without an A3L value at key 17 there is no recap list, and a null child is added in its
      // place.
      if (GSTModelShape1S0000000.A3L((ModelValue) livingRoom, 17) == null) {
        recapVideo = null;
      } else {
        int recapWidth = (int) (deviceWidth * 0.85F); // the recap card will take up 85% of the screen
        // The height is the aspect-ratio height for recapWidth plus three fixed dimensions plus
        // twice the floating-window dimension (the << 1). The list therefore gets a fixed height
        // rather than wrapping its content.
        int recapHeight =
            AspectRatioUtil2.computeHeight(recapWidth, 1.6666666269302368)
                + resources.getDimensionPixelSize(R.dimen.ad_interfaces_radio_button_height)
                + resources.getDimensionPixelSize(R.dimen.audience_bottomsheet_divider_height)
                + resources.getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material)
                + (resources.getDimensionPixelSize(R.dimen.abc_floating_window_z) << 1);
        // The recap list builder comes from countdownRingProvider. A loading spinner is set as its
        // loading component, and it is given clipping flags and a fixed height.
        ComponentBuilderCBuilderShape0_0S0400000 recapBuilder =
            countdownRingProvider.getPropSpecWithWidth(new EndScreenBackgroundSpec(
                endScreenConfig,
                livingRoom,
                recapWidth,
                playerStateSource));
        recapBuilder.ACy(endScreenConfig.listConfiguration);
        recapBuilder.ACr(new EndScreenItemDecoration(endScreenConfig, recapWidth));
        ComponentBuilder loadingSpinner = LoadingSpinnerFactory.create(c);
        ((RecapListComponent) recapBuilder.A03).loadingComponent = loadingSpinner.build();
        recapBuilder.A1F(recapHeight);
        recapBuilder.AD4(true, 0);
        RecapListComponent recapList = (RecapListComponent) recapBuilder.A03;
        recapList.clipChildren = true;
        recapList.clipToPadding = true;
        recapBuilder.AD4(true, 2);
        recapVideo = recapBuilder.ACZ();
      }

      endscreenLayout.child(recapVideo);
      // The visible handler sits on the whole middle area, not on the recap. It is attached even
      // when the recap is null, and case 947629618 logs "render_recap" with livingRoom's key-17
      // value.
      endscreenLayout.visibleHandler(EventHandlerFactory.create(
          LivingRoomWatchPartyConsumptionComponent.class, c, 947629618, new Object[]{c}));
    }

    root.child(endscreenLayout.component);

    // Computed for every layout but used only when the CTA row is built.
    boolean shouldShowStart = experimentConfig.shouldShowStart(isHost);

    final ContainerBuilder endscreenCTALayout = ContainerFactory.create(c);

    RowLayout endscreenCTA = null;
    // The CTA row needs livingRoom to be non-null and to have an A3L value at key 17. Otherwise
    // endscreenCTA stays null and an empty container is added.
    if (livingRoom != null && GSTModelShape1S0000000.A3L((ModelValue) livingRoom, 17) != null) {
      GSTModelShape1S0000000 thumbnailOwner =
          GSTModelShape1S0000000.A1O((ModelValue) livingRoom, 27);
      // Without a thumbnail for the original living room the CTA bar is not shown
      if (thumbnailOwner != null && thumbnailOwner.AHs(199) != null) {
        RowLayoutBuilder ctaRow = RowLayout.create(c);
        ctaRow.marginDip(LayoutEdge.ALL, 16.0F);
        ctaRow.alignItems(LayoutAlign.CENTER);

        // Bits 0 to 4 are set for defaultButtonText, subtitle, the prop at bit 2, shouldAutoplay
        // and model before checkArgs with a count of 5. Removing a set call would fail that check.
        ComponentBuilderCBuilderShape4_0S0400000 cta =
            new ComponentBuilderCBuilderShape4_0S0400000(55);
        ComponentBuilderCBuilderShape4_0S0400000.A0v(
            cta, c, new LivingRoomEndScreenCtaComponent(c.androidContext));
        cta.A0j(1.0F);
        ((LivingRoomEndScreenCtaComponent) cta.A03).shouldAutoplay = isHost;
        ((BitSet) cta.A00).set(3);
        int subtitleRes;
        // When shouldShowStart is true, the start and browse strings are used whether or not the
        // viewer is host. Example: shouldShowStart false and isHost true give the host description
        // and the host button text.
        if (shouldShowStart) {
          subtitleRes = R.string.facecast_living_room_start_watch_party_cta_description_text;
        } else {
          subtitleRes = R.string.facecast_living_room_create_watch_party_cta_title_text;
          if (isHost) {
            subtitleRes = R.string.facecast_living_room_consumption_cta_description_host;
          }
        }
        ((LivingRoomEndScreenCtaComponent) cta.A03).subtitle =
            ((ComponentBuilder) cta).resourceResolver.resolveStringRes(subtitleRes);
        ((BitSet) cta.A00).set(1);
        int buttonTextRes;
        if (shouldShowStart) {
          buttonTextRes = R.string.facecast_living_room_browse_watch_party_cta_title_text;
        } else {
          buttonTextRes = R.string.facecast_living_room_create_watch_party_cta_button_text;
          if (isHost) {
            buttonTextRes = R.string.facecast_living_room_consumption_cta_button_host;
          }
        }
        ((LivingRoomEndScreenCtaComponent) cta.A03).defaultButtonText =
            ((ComponentBuilder) cta).resourceResolver.resolveStringRes(buttonTextRes);
        ((BitSet) cta.A00).set(0);
        ((LivingRoomEndScreenCtaComponent) cta.A03).model = livingRoom;
        ((BitSet) cta.A00).set(4);
        ((BitSet) cta.A00).set(2);
        // Any CTA callback goes to case 1413815059, which forces the countdown into the paused
        // state.
        EventCallback ctaCallback = EventHandlerFactory.create(
            LivingRoomWatchPartyConsumptionComponent.class, c, 1413815059, new Object[]{c});
        ((LivingRoomEndScreenCtaComponent) cta.A03).callback = ctaCallback;
        ComponentBuilder.checkArgs(5, (BitSet) cta.A00, (String[]) cta.A01);
        ctaRow.child((LivingRoomEndScreenCtaComponent) cta.A03);
        endscreenCTA = ctaRow.component;
      }
    }
    // endscreenCTA may be null; the container is still added so the root always has three
    // children.
    endscreenCTALayout.child(endscreenCTA);

    root.child(endscreenCTALayout.component);
    return root.component;
  }

  /**
   * Each holder is set before its value is copied into state, and only non-null values are copied.
   * chainAvailable is true only when there is no initial chained room, hasChainedFeature is true
   * and the gatekeeper value read from experimentConfig's provider is true. Example: a non-null
   * initial chained room gives false, because hasChain is already true through chainedLivingRoom.
   */
  @Override
  public final void createInitialState(final RenderContext c) {
    StateHolder stateChainedLivingRoom = new SimpleStateHolder();
    StateHolder stateIsChainAvailable = new SimpleStateHolder();
    StateHolder stateIsCountdownPaused = new SimpleStateHolder();
    boolean isCountdownPausedBoolean = isCountdownPaused;
    boolean hasEnabledFeature = hasChainedFeature;
    Object livingRoomObject = initialChainedLivingRoom;
    final ExperimentConfig5 experimentConfig =
        (ExperimentConfig5) ServiceLocator2.getService(1, 16582, scopedProvider);
    stateChainedLivingRoom.set(livingRoomObject);
    boolean chainAvailable;
    if (livingRoomObject == null && hasEnabledFeature) {
      chainAvailable = ((GatekeeperStore) ServiceLocator2.getService(
          1, 41690, experimentConfig.scopedProvider)).getBoolean(282071977165675L);
    } else {
      chainAvailable = false;
    }
    stateIsChainAvailable.set(chainAvailable);
    stateIsCountdownPaused.set(isCountdownPausedBoolean);

    Object chainedValue;
    if ((chainedValue = stateChainedLivingRoom.value) != null) {
      state.chainedLivingRoom = chainedValue;
    }
    Object chainAvailableValue;
    if ((chainAvailableValue = stateIsChainAvailable.value) != null) {
      state.isChainAvailable = (Boolean) chainAvailableValue;
    }
    Object countdownPausedValue;
    if ((countdownPausedValue = stateIsCountdownPaused.value) != null) {
      state.isCountdownPaused = (Boolean) countdownPausedValue;
    }
  }

  /**
   * Copies all three fields, so a new instance keeps the chained room, pause flag and availability
   * across re-creation.
   */
  @Override
  public final void transferState(ComponentState source, ComponentState target) {
    ExpandedState sourceState = (ExpandedState) source;
    ExpandedState targetState = (ExpandedState) target;
    targetState.chainedLivingRoom = sourceState.chainedLivingRoom;
    targetState.isCountdownPaused = sourceState.isCountdownPaused;
    targetState.isChainAvailable = sourceState.isChainAvailable;
  }

  /**
   * A fresh ExpandedState stops the copy from sharing one mutable state object with the original.
   */
  @Override
  public final LayoutComponent makeShallowCopy() {
    LivingRoomWatchPartyConsumptionComponent component =
        (LivingRoomWatchPartyConsumptionComponent) super.makeShallowCopy();
    component.state = new ExpandedState();
    return component;
  }

  @Override
  public final ComponentState getStateContainer() {
    return state;
  }

  /**
   * Switches on the handler id set during layout. Most cases return directly. The two join cases
   * leave the switch with a plain break, so the shared log code runs and then the navigation after
   * the labeled block. When logging is disabled, they break out of logChainJoin instead and skip
   * straight to navigation. If either room lacks its key-17 value, they return null with no
   * navigation.
   */
  @Override
  public final Object dispatchOnEvent(EventCallback eventHandler, Object event) {
    Object livingRoom;
    LivingRoomNavigationPlugin livingRoomNavigationPlugin;
    ScopedEventBus scopedEventBus;
    Object chainedLivingRoom;
    boolean isThisLivingRoomBroadcasting;
    // Both chain join handlers log here before opening the chained living room below.
    logChainJoin: {
      RenderContext c;
      StateUpdate stateUpdate;
      String updateName;
      String tapToJoinVideoId;
      String autoJoinedVideoId;
      USLEBaseShape0S0000000 logEvent;
      String action;
      switch (eventHandler.id) {
        // Close: the event is posted only when the dismissed room has an A3L value at key 17;
        // nothing happens otherwise.
        case -1921141603: {
          Object dismissedLivingRoom =
              ((LivingRoomWatchPartyConsumptionComponent) eventHandler.owner).livingRoom;
          ScopedEventBus dismissEventBus =
              (EventBus5) ServiceLocator2.getService(0, 16932, scopedProvider);
          if (GSTModelShape1S0000000.A3L((ModelValue) dismissedLivingRoom, 17) != null) {
            dismissEventBus.post(new ChainedLivingRoomEvent(
                GSTModelShape1S0000000.A3L((ModelValue) dismissedLivingRoom, 17)));
            return null;
          }
          return null;
        }
        case -1336101728:
          return true;
        // Error events are forwarded with the context stored as the handler's first parameter.
        case -1048037474:
          EventHandlerFactory.dispatchErrorEvent((RenderContext) eventHandler.params[0], (ErrorEvent) event);
          return null;
        // State updates are queued only when the context has a component scope; otherwise the
        // event is dropped. StateUpdate 0 clears the chain and StateUpdate 1 carries the new room.
        case -985546549: {
          ChainedLivingRoomUpdateEvent updateEvent = (ChainedLivingRoomUpdateEvent) event;
          c = (RenderContext) eventHandler.params[0];
          Object updatedLivingRoom = updateEvent.livingRoom;
          if (updatedLivingRoom == null) {
            if (c.componentScope != null) {
              stateUpdate = new StateUpdate(0);
              updateName =
                  "updateState:LivingRoomWatchPartyConsumptionFullScreenComponent.updateDoesntHaveChainedLivingRoom";
              c.updateStateAsync(stateUpdate, updateName);
              return null;
            }
            return null;
          }
          if (c.componentScope != null) {
            stateUpdate = new StateUpdate(1, updatedLivingRoom);
            updateName =
                "updateState:LivingRoomWatchPartyConsumptionFullScreenComponent.updateChainedLivingRoom";
            c.updateStateAsync(stateUpdate, updateName);
            return null;
          }
          return null;
        }
        // Tap-to-join reads the chained room from the owner's state, so it uses the value set by
        // the latest state update.
        case -383533688: {
          LivingRoomWatchPartyConsumptionComponent component =
              (LivingRoomWatchPartyConsumptionComponent) eventHandler.owner;
          livingRoom = component.livingRoom;
          ScopedProvider2 provider = scopedProvider;
          livingRoomNavigationPlugin =
              (LivingRoomNavigationPlugin) ServiceLocator2.getService(3, 33125, provider);
          scopedEventBus = (EventBus5) ServiceLocator2.getService(0, 16932, provider);
          ImpressionLogger impressionLogger =
              (ImpressionLogger) ServiceLocator2.getService(4, 16980, provider);
          ExperimentConfig5 experimentConfig =
              (ExperimentConfig5) ServiceLocator2.getService(1, 16582, provider);
          chainedLivingRoom = component.state.chainedLivingRoom;
          // All three checks must pass before anything is logged or opened; a missing value
          // returns null.
          if (GSTModelShape1S0000000.A3L((ModelValue) livingRoom, 17) != null && chainedLivingRoom != null
              && GSTModelShape1S0000000.A3L((ModelValue) chainedLivingRoom, 17) != null) {
            isThisLivingRoomBroadcasting = experimentConfig.isLiveStreamDisplayed(livingRoom);
            tapToJoinVideoId = GSTModelShape1S0000000.A3L((ModelValue) livingRoom, 17);
            autoJoinedVideoId = GSTModelShape1S0000000.A3L((ModelValue) chainedLivingRoom, 17);
            logEvent = USLEBaseShape0S0000000.A03(
                (AnalyticsLogger) ServiceLocator2.getService(3, 8610, impressionLogger.scopedProvider), 45);
            if (logEvent.A0B()) {
              action = "end_screen_chain_tap_to_join";
              break;
            }
            break logChainJoin;
          }
          return null;
        }
        // Pause or resume: the callback holder is updated even without a component scope.
        // StateUpdate 2 carries the new flag, and the log uses a pause or resume action with a
        // null next room when no chained room exists.
        case 697315643: {
          PauseStateUpdateEvent pauseEvent = (PauseStateUpdateEvent) event;
          ComponentInstance owner = eventHandler.owner;
          RenderContext eventContext = (RenderContext) eventHandler.params[0];
          boolean paused = pauseEvent.isPaused;
          LivingRoomWatchPartyConsumptionComponent component =
              (LivingRoomWatchPartyConsumptionComponent) owner;
          Object currentLivingRoom = component.livingRoom;
          CountdownPauseCallback pauseCallback = component.countdownPauseCallback;
          ScopedProvider2 provider = scopedProvider;
          ImpressionLogger impressionLogger =
              (ImpressionLogger) ServiceLocator2.getService(4, 16980, provider);
          ExperimentConfig5 experimentConfig =
              (ExperimentConfig5) ServiceLocator2.getService(1, 16582, provider);
          Object nextLivingRoom = component.state.chainedLivingRoom;
          if (pauseCallback != null) {
            pauseCallback.holder.countdownPaused = paused;
          }
          Boolean pausedValue = paused;
          if (eventContext.componentScope != null) {
            eventContext.updateStateAsync(new StateUpdate(2, pausedValue),
                "updateState:LivingRoomWatchPartyConsumptionFullScreenComponent.updateCountdownPaused");
          }
          if (GSTModelShape1S0000000.A3L((ModelValue) currentLivingRoom, 17) != null) {
            String nextLivingRoomId = nextLivingRoom == null
                ? null
                : GSTModelShape1S0000000.A3L((ModelValue) nextLivingRoom, 17);
            String currentLivingRoomId = GSTModelShape1S0000000.A3L((ModelValue) currentLivingRoom, 17);
            boolean broadcasting = experimentConfig.isLiveStreamDisplayed(currentLivingRoom);
            USLEBaseShape0S0000000 pauseLog = USLEBaseShape0S0000000.A03(
                (AnalyticsLogger) ServiceLocator2.getService(3, 8610, impressionLogger.scopedProvider), 45);
            if (pauseLog.A0B()) {
              USLEBaseShape0S0000000 pauseLogAction = pauseLog.A0G(paused
                  ? "end_screen_chain_timer_pause"
                  : "end_screen_chain_timer_resume", 215);
              pauseLogAction.A0G(currentLivingRoomId, 217);
              pauseLogAction.A0G(nextLivingRoomId, 59);
              pauseLogAction.A0C(broadcasting, 36);
              pauseLogAction.A00();
              return null;
            }
          }
          return null;
        }
        // Logs "render_recap" whenever the middle area becomes visible and logging is enabled.
        case 947629618: {
          Object recapLivingRoom =
              ((LivingRoomWatchPartyConsumptionComponent) eventHandler.owner).livingRoom;
          ImpressionLogger impressionLogger =
              (ImpressionLogger) ServiceLocator2.getService(4, 16980, scopedProvider);
          String itemName = GSTModelShape1S0000000.A3L((ModelValue) recapLivingRoom, 17);
          USLEBaseShape0S0000000 recapLog = USLEBaseShape0S0000000.A03(
              (AnalyticsLogger) ServiceLocator2.getService(3, 8610, impressionLogger.scopedProvider), 45);
          if (recapLog.A0B()) {
            USLEBaseShape0S0000000 recapLogAction = recapLog.A0G("render_recap", 215);
            recapLogAction.A0G(itemName, 217);
            recapLogAction.A00();
            return null;
          }
          return null;
        }
        // The CTA callback sets paused to true in both the callback holder and state, the same way
        // a pause event does.
        case 1413815059: {
          ComponentInstance owner = eventHandler.owner;
          c = (RenderContext) eventHandler.params[0];
          CountdownPauseCallback pauseCallback =
              ((LivingRoomWatchPartyConsumptionComponent) owner).countdownPauseCallback;
          if (pauseCallback != null) {
            pauseCallback.holder.countdownPaused = true;
          }
          Boolean pausedValue = true;
          if (c.componentScope != null) {
            stateUpdate = new StateUpdate(2, pausedValue);
            updateName =
                "updateState:LivingRoomWatchPartyConsumptionFullScreenComponent.updateCountdownPaused";
            c.updateStateAsync(stateUpdate, updateName);
            return null;
          }
          return null;
        }
        // Auto-join differs from tap-to-join only in the logged action string; it reaches the same
        // navigation code.
        case 1719146191: {
          LivingRoomWatchPartyConsumptionComponent component =
              (LivingRoomWatchPartyConsumptionComponent) eventHandler.owner;
          livingRoom = component.livingRoom;
          ScopedProvider2 provider = scopedProvider;
          livingRoomNavigationPlugin =
              (LivingRoomNavigationPlugin) ServiceLocator2.getService(3, 33125, provider);
          scopedEventBus = (EventBus5) ServiceLocator2.getService(0, 16932, provider);
          ImpressionLogger impressionLogger =
              (ImpressionLogger) ServiceLocator2.getService(4, 16980, provider);
          ExperimentConfig5 experimentConfig =
              (ExperimentConfig5) ServiceLocator2.getService(1, 16582, provider);
          chainedLivingRoom = component.state.chainedLivingRoom;
          if (GSTModelShape1S0000000.A3L((ModelValue) livingRoom, 17) != null && chainedLivingRoom != null
              && GSTModelShape1S0000000.A3L((ModelValue) chainedLivingRoom, 17) != null) {
            isThisLivingRoomBroadcasting = experimentConfig.isLiveStreamDisplayed(livingRoom);
            tapToJoinVideoId = GSTModelShape1S0000000.A3L((ModelValue) livingRoom, 17);
            autoJoinedVideoId = GSTModelShape1S0000000.A3L((ModelValue) chainedLivingRoom, 17);
            logEvent = USLEBaseShape0S0000000.A03(
                (AnalyticsLogger) ServiceLocator2.getService(3, 8610, impressionLogger.scopedProvider), 45);
            if (logEvent.A0B()) {
              action = "end_screen_chain_auto_join";
              break;
            }
            break logChainJoin;
          }
          return null;
        }
        // Stores a new reference to the rendered container on each render event; nothing happens
        // when countdownRingCallback is null.
        case 2058923046: {
          CountdownRingRenderedEvent renderedEvent = (CountdownRingRenderedEvent) event;
          ComponentInstance owner = eventHandler.owner;
          PausableCountDownRingContainer container = renderedEvent.container;
          CountdownRingCallback ringCallback =
              ((LivingRoomWatchPartyConsumptionComponent) owner).countdownRingCallback;
          if (ringCallback != null) {
            ringCallback.holder.countdownRing = new CountdownRingReference(container);
            return null;
          }
          return null;
        }
        default:
          return null;
      }
      // Reached only from the two join cases, after each one has set action, both values and the
      // broadcasting flag.
      USLEBaseShape0S0000000 joinLog = logEvent.A0G(action, 215);
      joinLog.A0G(tapToJoinVideoId, 217);
      joinLog.A0G(autoJoinedVideoId, 59);
      joinLog.A0C(isThisLivingRoomBroadcasting, 36);
      joinLog.A00();
    }
    // Opens the chained room with END_SCREEN_CHAINING as both the source string and the player
    // origin. It then posts the same event type as the close button, carrying the current room's
    // value.
    String currentLivingRoomId = GSTModelShape1S0000000.A3L((ModelValue) livingRoom, 17);
    livingRoomNavigationPlugin.openLivingRoom(
        GSTModelShape1S0000000.A3L((ModelValue) chainedLivingRoom, 17),
        "END_SCREEN_CHAINING",
        PlayerOrigin.END_SCREEN_CHAINING,
        isThisLivingRoomBroadcasting);
    scopedEventBus.post(new ChainedLivingRoomEvent(currentLivingRoomId));
    return null;
  }

  /**
   * True so layout receives the width and height specs that size the up-next and recap blocks.
   */
  @Override
  public final boolean canMeasure() {
    return true;
  }

  /**
   * True so the framework calls createInitialState, transferState and getStateContainer for this
   * component.
   */
  @Override
  public final boolean hasState() {
    return true;
  }
}
