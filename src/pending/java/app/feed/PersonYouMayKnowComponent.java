/*
 * Builds a suggested-person card whose friendship status and listener live in a
 * PersonYouMayKnowState, and handles its own UI events through integer handler ids. A12 fills the
 * state from the user model, and A13 copies it into each new state container, so the status
 * survives re-renders. A10 reads that status to decide whether to add a second action button, and
 * reuses one button-width measurement cached in a PymkLayoutState obtained from the service
 * locator. AYf receives dismiss, visibility, error, impression, long-press, friendship-update and
 * add-friend events and reaches its collaborators through scopeContext.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPaginatedPeopleYouMayKnowFeedUnit;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.inject.APAProvider;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.BitSet;
import java.util.Iterator;
import java.util.concurrent.Executor;

import X.E9e;
import X.LoadingSpinner;
import X._2Ds;
import X._2EN;
import X._2GP;
import X._2NZ;
import X._2PQ;
import X._2PY;
import X._2PZ;

/**
 * Builds one people-you-may-know card: avatar, info block and one or two action buttons. When the
 * user model carries nested model 5, a single button layout is built instead. Events come back
 * through AYf, keyed by the integer ids passed to ComponentEventDispatcher.newEventHandler.
 */
public final class PersonYouMayKnowComponent extends Component {
  /**
   * Read from tree props by A14, and used only in the single-button layout of A10, where it also
   * needs a gatekeeper check to pass.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ImageOverlayListener imageOverlayListener;
  /**
   * A10 casts this to MediaGalleryController for the avatar and passes it unchanged to each card
   * it creates.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PausedListener feedUnitRef;
  /**
   * Its value is cast to NameProvider, to GraphQLPaginatedPeopleYouMayKnowFeedUnit and to FeedUnit
   * in different places, so it must hold an object of all three types.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public StoryHolder feedUnitWrapper;
  /**
   * Optional: each use checks it for null first, so a missing logger only skips the extra logging.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PersonYouMayKnowLogger logger;
  /**
   * A12 accepts only models with one of two type tags and throws for any other, so this must be
   * set before state is created.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GQLTypeModelWTree userModel;
  /**
   * The same handler is passed to both the avatar and the info block, so tapping either one raises
   * the same action.
   */
  @com.facebook.litho.annotations.Comparable(type = 12)
  public EventHandler clickAction;
  /**
   * Goes to the secondary button, to the friendship listener built in A12 and to the long-press
   * menu.
   */
  @com.facebook.litho.annotations.Comparable(type = 12)
  public EventHandler friendshipAction;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public DataProps eventListener;
  /**
   * A null position makes A10 render only a loading spinner and makes a long press return false.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Integer position;
  /**
   * Shared lookup scope for ServiceLocator2.getInstance, which layout and every event case use to
   * fetch services by index and id.
   */
  public ScopedProvider2 scopeContext;
  /**
   * Supplies the Executor on which the add-friend request callback runs.
   */
  public LazyProvider2 executor;
  /**
   * Starts empty; friendshipStatus and listener are filled only by A12 or copied in by A13.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public PersonYouMayKnowState state;

  /**
   * Each instance builds its own providers from the locator for this context, and its state stays
   * empty until A12 runs.
   */
  public PersonYouMayKnowComponent(Context context) {
    super("PersonYouMayKnowComponent");
    InjectorContext serviceLocator = ServiceLocator2.get(context);
    this.scopeContext = new ScopedProvider2(14, serviceLocator);
    this.executor = InstanceProviders.create(8293, serviceLocator);
    this.state = new PersonYouMayKnowState();
  }

  /**
   * Builds one PymkCardComponent button; each required prop is assigned together with one bit in
   * builder.A00, and bits 0 to 5 are all set before _2PQ.A0a receives the count 6, the bit set and
   * builder.A01. dataProps is assigned without a bit.
   */
  public static Component createCardComponent(
      ComponentContext2 c,
      int position,
      StoryHolder feedProps,
      Object userModel,
      FriendshipStatusModel friendshipStatus,
      PausedListener pausedListener,
      boolean isSecondary,
      DataProps dataProps,
      EventHandler friendshipAction) {
    ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(295);
    ComponentBuilderCBuilderShape4_0S0400000.A4i(builder, c, new PymkCardComponent(c.androidContext));
    ((PymkCardComponent) builder.A03).position = position;
    ((BitSet) builder.A00).set(3);
    ((PymkCardComponent) builder.A03).feedProps = feedProps;
    ((BitSet) builder.A00).set(1);
    ((PymkCardComponent) builder.A03).userModel = userModel;
    ((BitSet) builder.A00).set(5);
    ((PymkCardComponent) builder.A03).friendshipStatus = friendshipStatus;
    ((BitSet) builder.A00).set(2);
    ((PymkCardComponent) builder.A03).pausedListener = pausedListener;
    ((BitSet) builder.A00).set(0);
    ((PymkCardComponent) builder.A03).isSecondary = isSecondary;
    ((BitSet) builder.A00).set(4);
    ((PymkCardComponent) builder.A03).dataProps = dataProps;
    // This handler's id is the friendship-update case in AYf, so a card can push a new status back
    // into this component's state.
    EventHandler friendshipUpdateHandler =
        ComponentEventDispatcher.newEventHandler(PersonYouMayKnowComponent.class, c, 1545397149, new Object[] {c});
    PymkCardComponent card = (PymkCardComponent) builder.A03;
    card.friendshipUpdateHandler = friendshipUpdateHandler;
    card.friendshipAction = friendshipAction;
    _2PQ.A0a(6, (BitSet) builder.A00, (String[]) builder.A01);
    return (PymkCardComponent) builder.A03;
  }

  /**
   * Logs an attach event named after the logger's componentId; does nothing when there is no
   * logger.
   */
  @Override
  public final void A0a(ComponentContext2 c) {
    PersonYouMayKnowLogger personLogger = logger;
    if (personLogger != null) {
      personLogger.eventLogger.log(
          new StringBuilder("person_component_attached_").append(personLogger.componentId).toString());
    }
  }

  /**
   * Chooses one of three layouts: a single button when nested model 5 is present, a loading
   * spinner when position is null, and otherwise the full card with avatar, info and one or two
   * buttons.
   */
  @Override
  public final Component A10(ComponentContext2 c) {
    Number position = this.position;
    StoryHolder feedUnitWrapper = this.feedUnitWrapper;
    GQLTypeModelWTree userModel = this.userModel;
    PausedListener feedUnitRef = this.feedUnitRef;
    EventHandler clickAction = this.clickAction;
    DataProps eventListener = this.eventListener;
    EventHandler friendshipAction = this.friendshipAction;
    PersonYouMayKnowLogger logger = this.logger;
    ScopedProvider2 scopeContext = this.scopeContext;
    PymkLayoutState pymkLayoutState = (PymkLayoutState) ServiceLocator2.getInstance(11, 41656, scopeContext);
    APAProvider apaProvider = (APAProvider) ServiceLocator2.getInstance(10, 42214, scopeContext);
    GatekeeperStore gatekeeperStore =
        (GatekeeperStoreImpl) ServiceLocator2.getInstance(6, 41690, scopeContext);
    ImageOverlayListener dtdProp = imageOverlayListener;
    FriendshipStatusModel friendshipModel = state.friendshipStatus;
    // This branch returns before position is checked, so it renders even while position is still
    // null.
    if (userModel.getNestedModel(5) != null) {
      if (logger != null) {
        logger.addExtra("layout_with_nt", "true");
      }
      Object story = StoryModelHelper.extractStory(userModel.getNestedModel(5));
      ArrayNode nodes = JsonNameArrays.buildNameArray(userModel, (NameProvider) feedUnitWrapper.value);
      ComponentBuilderCBuilderShape1_0S0400000 builder = ButtonSpec.create(c);
      builder.ADY(story);
      builder.A1g(Edge.HORIZONTAL, 4.0F);
      PymkTrackingData trackingData = new PymkTrackingData(eventListener);
      PymkNavigationAction action =
          new PymkNavigationAction(apaProvider, TrackingHelper.fromProvider(apaProvider), trackingData, nodes);
      ((ButtonSpec) builder.A03).action = action;
      // The overlay is attached only when a tree-prop listener exists and the gatekeeper check
      // passes; otherwise the field is set to null.
      PymkImageOverlay imageOverlay =
          dtdProp != null && gatekeeperStore.isEnabled(285726994469774L) ? new PymkImageOverlay(dtdProp) : null;
      ((ButtonSpec) builder.A03).imageOverlay = imageOverlay;
      // The same four handler ids are registered on the full card's root further down, so both
      // layouts share impression, add-friend, dismiss and visibility handling in AYf.
      builder.A1U(ComponentEventDispatcher.newEventHandler(PersonYouMayKnowComponent.class, c, -315481926, new Object[] {c}));
      builder.A1b(ComponentEventDispatcher.newEventHandler(PersonYouMayKnowComponent.class, c, 1803022739, new Object[] {c}));
      builder.A1W(ComponentEventDispatcher.newEventHandler(PersonYouMayKnowComponent.class, c, -1932591986, new Object[] {c}));
      builder.A1a(ComponentEventDispatcher.newEventHandler(PersonYouMayKnowComponent.class, c, -1823397085, new Object[] {c}));
      return builder.ACv();
    }
    // The spinner stands in for the whole card, and none of the profile lookups below run.
    if (position == null) {
      return (LoadingSpinner) LoadingSpinner.create(c).component;
    }
    // A missing profile leaves both name and imageUrl null; a null imageUrl later produces an
    // empty avatar slot.
    GraphQLProfile profile = FeedUnitItemProfileHelper.getProfileFromFeedUnitItem(userModel);
    String name;
    if (profile == null) {
      name = null;
    } else {
      name = profile.getName();
    }
    GraphQLProfile profile2 = FeedUnitItemProfileHelper.getProfileFromFeedUnitItem(userModel);
    String imageUrl = null;
    if (profile2 != null) {
      GraphQLImage image = profile2.getProfilePicture();
      if (image != null) {
        imageUrl = image.getUri();
      }
    }
    GQLTypeModelWTree.isTypeTag(userModel, -1904141351);
    GraphQLTextWithEntities subtitle = userModel.getTextWithEntities(4);
    // A missing subtitle becomes an empty string, so the info block always gets a non-null
    // subtitle.
    String subtitleStr = subtitle == null ? "" : subtitle.getText();
    ImmutableList items = userModel.getModelList(6);
    int intPosition = position.intValue();
    ImmutableList.Builder buttonsBuilder = new ImmutableList.Builder();
    // The primary button is always added, and the secondary one only when the status is
    // CAN_REQUEST, so buttons always holds one or two entries.
    buttonsBuilder.add(
        createCardComponent(
            c, intPosition, feedUnitWrapper, userModel, friendshipModel, feedUnitRef, false, eventListener, null));
    if (friendshipModel.status == GraphQLFriendshipStatus.CAN_REQUEST) {
      buttonsBuilder.add(
          createCardComponent(
              c,
              intPosition,
              feedUnitWrapper,
              userModel,
              friendshipModel,
              feedUnitRef,
              true,
              eventListener,
              friendshipAction));
    }
    ImmutableList buttons = buttonsBuilder.build();
    Resources resources = c.getResources();
    int cardWidth = resources.getDimensionPixelOffset(R.dimen.feed_pymk_tetra_card_width);
    // measured is set once on the shared layout state, so the first full card to render decides
    // overflow for every later card that uses the same instance.
    if (pymkLayoutState.measureEnabled && !pymkLayoutState.measured) {
      // Measure both buttons once, using placeholder cards when only one button is shown
      ImmutableList measuredButtons = buttons;
      // With only one real button, two placeholder cards with CAN_REQUEST status and null props
      // are measured instead, so the overflow decision always reflects the width of two buttons.
      if (measuredButtons.size() < 2) {
        ImmutableList.Builder placeholderBuilder = new ImmutableList.Builder();
        ComponentBuilderCBuilderShape4_0S0400000 primaryBuilder = new ComponentBuilderCBuilderShape4_0S0400000(295);
        ComponentBuilderCBuilderShape4_0S0400000.A4i(primaryBuilder, c, new PymkCardComponent(c.androidContext));
        ((PymkCardComponent) primaryBuilder.A03).position = 0;
        ((BitSet) primaryBuilder.A00).set(3);
        ((PymkCardComponent) primaryBuilder.A03).feedProps = null;
        ((BitSet) primaryBuilder.A00).set(1);
        ((PymkCardComponent) primaryBuilder.A03).userModel = null;
        ((BitSet) primaryBuilder.A00).set(5);
        FriendshipStatusModel primaryStatus = new FriendshipStatusModel(GraphQLFriendshipStatus.CAN_REQUEST);
        ((PymkCardComponent) primaryBuilder.A03).friendshipStatus = primaryStatus;
        ((BitSet) primaryBuilder.A00).set(2);
        ((PymkCardComponent) primaryBuilder.A03).pausedListener = null;
        ((BitSet) primaryBuilder.A00).set(0);
        ((PymkCardComponent) primaryBuilder.A03).isSecondary = false;
        ((BitSet) primaryBuilder.A00).set(4);
        PymkCardComponent primaryCard = (PymkCardComponent) primaryBuilder.A03;
        primaryCard.dataProps = null;
        primaryCard.friendshipUpdateHandler = null;
        primaryCard.friendshipAction = null;
        _2PQ.A0a(6, (BitSet) primaryBuilder.A00, (String[]) primaryBuilder.A01);
        placeholderBuilder.add((PymkCardComponent) primaryBuilder.A03);
        ComponentBuilderCBuilderShape4_0S0400000 secondaryBuilder = new ComponentBuilderCBuilderShape4_0S0400000(295);
        ComponentBuilderCBuilderShape4_0S0400000.A4i(secondaryBuilder, c, new PymkCardComponent(c.androidContext));
        ((PymkCardComponent) secondaryBuilder.A03).position = 0;
        ((BitSet) secondaryBuilder.A00).set(3);
        ((PymkCardComponent) secondaryBuilder.A03).feedProps = null;
        ((BitSet) secondaryBuilder.A00).set(1);
        ((PymkCardComponent) secondaryBuilder.A03).userModel = null;
        ((BitSet) secondaryBuilder.A00).set(5);
        FriendshipStatusModel secondaryStatus = new FriendshipStatusModel(GraphQLFriendshipStatus.CAN_REQUEST);
        ((PymkCardComponent) secondaryBuilder.A03).friendshipStatus = secondaryStatus;
        ((BitSet) secondaryBuilder.A00).set(2);
        ((PymkCardComponent) secondaryBuilder.A03).pausedListener = null;
        ((BitSet) secondaryBuilder.A00).set(0);
        ((PymkCardComponent) secondaryBuilder.A03).isSecondary = true;
        ((BitSet) secondaryBuilder.A00).set(4);
        PymkCardComponent secondaryCard = (PymkCardComponent) secondaryBuilder.A03;
        secondaryCard.dataProps = null;
        secondaryCard.friendshipUpdateHandler = null;
        secondaryCard.friendshipAction = null;
        _2PQ.A0a(6, (BitSet) secondaryBuilder.A00, (String[]) secondaryBuilder.A01);
        placeholderBuilder.add((PymkCardComponent) secondaryBuilder.A03);
        measuredButtons = placeholderBuilder.build();
      }
      Iterator iterator = measuredButtons.iterator();
      boolean overflows = false;
      int totalWidth = 0;
      while (iterator.hasNext()) {
        Component button = (Component) iterator.next();
        _2GP size = new _2GP();
        // A MeasureSpec built from size 0 and mode 0 is UNSPECIFIED, so each button reports its
        // natural width in size.A01.
        button.A1I(c, View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0), size);
        totalWidth += size.A01;
      }
      // Example: button widths 120 and 130 px plus 40 dp (80 px at density 2) give 330 px; against
      // a card width of 300 px this sets overflow to true.
      boolean buttonsOverflow =
          totalWidth + DisplayUtil.dpToPx(c.androidContext, 40.0F) > cardWidth ? true : overflows;
      pymkLayoutState.measured = true;
      pymkLayoutState.buttonsOverflow = buttonsOverflow;
    }
    int cardHeightRes;
    // The taller height is used only when the buttons overflow and stacking is enabled; overflow
    // without stacking keeps the normal height.
    if (pymkLayoutState.buttonsOverflow) {
      boolean stackEnabled = pymkLayoutState.stackButtonEnabled;
      cardHeightRes = R.dimen.feed_pymk_tetra_card_height_with_stack_button;
      if (!stackEnabled) {
        cardHeightRes = R.dimen.feed_pymk_tetra_card_height;
      }
    } else {
      cardHeightRes = R.dimen.feed_pymk_tetra_card_height;
    }
    int cardHeight = resources.getDimensionPixelOffset(cardHeightRes);
    ContainerBuilder root = ContainerFactory.create(c);
    root.A0k(0.0F);
    root.ACi(Alignment2.CENTER);
    root.A1g(Edge.HORIZONTAL, 4.0F);
    ContainerBuilder card = ContainerFactory.create(c);
    card.A0k(0.0F);
    card.ACi(Alignment2.FLEX_START);
    card.widthPx(cardWidth);
    card.A1F(cardHeight);
    _2PZ border = _2PY.A02(c);
    Edge allEdges = Edge.ALL;
    border.A06(allEdges, 1.0F);
    border.A07(allEdges, ColorResolver.resolve(c.androidContext, ColorUsage.BORDER_UI_EMPHASIS));
    border.A02(8.0F);
    card.A1P(border.A01());
    ArrayNode nodes = JsonNameArrays.buildNameArray(userModel, (NameProvider) feedUnitWrapper.value);
    // The gatekeeper decides whether the avatar and info block get a long-press handler; when it
    // fails, both receive null.
    boolean longPressEnabled = gatekeeperStore.isEnabled(284979670028524L);
    EventHandler longPressHandler = null;
    if (longPressEnabled) {
      longPressHandler = ComponentEventDispatcher.newEventHandler(PersonYouMayKnowComponent.class, c, 71235917, new Object[] {c});
    }
    String avatarText = GQLTypeModelWTree.getTextOf(userModel);
    MediaGalleryController controller = (MediaGalleryController) feedUnitRef;
    ContainerBuilder avatarContainer;
    // Without an image, a 0x0 container takes the avatar's place, so content's first child is
    // always avatarContainer.
    if (imageUrl == null) {
      avatarContainer = ContainerFactory.create(c);
      avatarContainer.A0k(0.0F);
      avatarContainer.ACi(Alignment2.FLEX_START);
      avatarContainer.heightPx(0);
      avatarContainer.widthPx(0);
    } else {
      avatarContainer = ContainerFactory.create(c);
      avatarContainer.A0k(0.0F);
      avatarContainer.ACi(Alignment2.FLEX_START);
      ComponentBuilderCBuilderShape4_0S0400000 avatarBuilder = new ComponentBuilderCBuilderShape4_0S0400000(294);
      ComponentBuilderCBuilderShape4_0S0400000.A4h(avatarBuilder, c, new PymkAvatarComponent(c.androidContext));
      ((PymkAvatarComponent) avatarBuilder.A03).imageUrl = imageUrl;
      ((BitSet) avatarBuilder.A00).set(4);
      ((PymkAvatarComponent) avatarBuilder.A03).controller = controller;
      ((BitSet) avatarBuilder.A00).set(0);
      ((PymkAvatarComponent) avatarBuilder.A03).nodes = nodes;
      ((BitSet) avatarBuilder.A00).set(5);
      ((PymkAvatarComponent) avatarBuilder.A03).text = avatarText;
      ((BitSet) avatarBuilder.A00).set(6);
      ((PymkAvatarComponent) avatarBuilder.A03).name = name;
      ((BitSet) avatarBuilder.A00).set(2);
      ((PymkAvatarComponent) avatarBuilder.A03).clickHandler = clickAction;
      ((BitSet) avatarBuilder.A00).set(3);
      ((BitSet) avatarBuilder.A00).set(1);
      avatarBuilder.longClickHandler(longPressHandler);
      avatarContainer.ACf(avatarBuilder);
    }
    ContainerBuilder content = ContainerFactory.create(c);
    content.A0k(0.0F);
    content.ACi(Alignment2.FLEX_START);
    content.A0g(1.0F);
    content.A0h(0.0F);
    content.A12(R.attr.fds_usage_surface_background);
    content.ACf(avatarContainer);
    int stackButtons;
    // The same condition as the height choice, so a stacked layout always comes with the taller
    // card height.
    if (pymkLayoutState.buttonsOverflow) {
      boolean stackEnabled = pymkLayoutState.stackButtonEnabled;
      stackButtons = 1;
      if (!stackEnabled) {
        stackButtons = 0;
      }
    } else {
      stackButtons = 0;
    }
    Component secondButton = null;
    // Gap placed after the first side-by-side button, applied only when a second button follows
    // it.
    float buttonSpacing = 8.0F;
    E9e buttonContainer;
    // Both branches give the button container the same paddings, width and handler id 71235917;
    // they differ only in direction and in how the buttons are wrapped.
    if (stackButtons != 0) {
      // Buttons stacked vertically
      ContainerBuilder stackedColumn = ContainerFactory.create(c);
      buttonContainer = stackedColumn;
      buttonContainer.A1g(Edge.HORIZONTAL, 16.0F);
      buttonContainer.A1g(Edge.TOP, 12.0F);
      buttonContainer.A1g(Edge.BOTTOM, 16.0F);
      buttonContainer.ACT(cardWidth);
      buttonContainer.AAm(ComponentEventDispatcher.newEventHandler(PersonYouMayKnowComponent.class, c, 71235917, new Object[] {c}));
      buttonContainer.A0j(1.0F);
      Component firstButton;
      // A lone stacked button is aligned to the end of a row; with two buttons, the first gets an
      // 8 bottom margin to separate it from the second.
      if (buttons.size() < 2) {
        RowBuilder row = RowComponent.create(c);
        row.A0j(1.0F);
        row.ACj(Alignment2.FLEX_END);
        ContainerBuilder wrapper = ContainerFactory.create(c);
        wrapper.A0j(1.0F);
        wrapper.ACg((Component) buttons.get(0));
        row.ACf(wrapper);
        firstButton = row.component;
      } else {
        ContainerBuilder wrapper = ContainerFactory.create(c);
        wrapper.A1f(Edge.BOTTOM, 8.0F);
        wrapper.ACg((Component) buttons.get(0));
        firstButton = wrapper.component;
      }
      stackedColumn.ACg(firstButton);
      // With a single button, secondButton is still null here, and that null is what gets added.
      stackedColumn.ACg(buttons.size() >= 2 ? (Component) buttons.get(1) : secondButton);
    } else {
      // Buttons side by side
      RowBuilder buttonRow = RowComponent.create(c);
      buttonContainer = buttonRow;
      buttonContainer.A1g(Edge.HORIZONTAL, 16.0F);
      buttonContainer.A1g(Edge.TOP, 12.0F);
      buttonContainer.A1g(Edge.BOTTOM, 16.0F);
      buttonContainer.ACT(cardWidth);
      buttonContainer.AAm(ComponentEventDispatcher.newEventHandler(PersonYouMayKnowComponent.class, c, 71235917, new Object[] {c}));
      ContainerBuilder firstWrapper = ContainerFactory.create(c);
      // End margin is 0 for a lone button, so it can fill the row without a trailing gap.
      firstWrapper.A1f(Edge.END, buttons.size() < 2 ? 0.0F : buttonSpacing);
      firstWrapper.A0k(1.0F);
      firstWrapper.A0j(1.0F);
      firstWrapper.ACg((Component) buttons.get(0));
      buttonRow.ACg(firstWrapper.component);
      if (buttons.size() >= 2) {
        ContainerBuilder secondWrapper = ContainerFactory.create(c);
        secondWrapper.A0k(1.0F);
        secondWrapper.A0j(1.0F);
        secondWrapper.ACg((Component) buttons.get(1));
        secondButton = secondWrapper.component;
      }
      // Stays null when there is only one button.
      buttonRow.ACg(secondButton);
    }
    // The info block gets the same name, imageUrl, nodes and click handler as the avatar, plus the
    // subtitle, the model list from slot 6 and the current friendship status.
    ComponentBuilderCBuilderShape4_0S0400000 infoBuilder = new ComponentBuilderCBuilderShape4_0S0400000(296);
    ComponentBuilderCBuilderShape4_0S0400000.A4j(infoBuilder, c, new PymkInfoComponent(c.androidContext));
    ((PymkInfoComponent) infoBuilder.A03).name = name;
    ((BitSet) infoBuilder.A00).set(1);
    ((PymkInfoComponent) infoBuilder.A03).subtitle = subtitleStr;
    ((BitSet) infoBuilder.A00).set(4);
    ((PymkInfoComponent) infoBuilder.A03).items = items;
    ((BitSet) infoBuilder.A00).set(5);
    ((PymkInfoComponent) infoBuilder.A03).friendship = friendshipModel;
    ((BitSet) infoBuilder.A00).set(0);
    String infoText = GQLTypeModelWTree.getTextOf(userModel);
    ((PymkInfoComponent) infoBuilder.A03).text = infoText;
    ((BitSet) infoBuilder.A00).set(7);
    ((PymkInfoComponent) infoBuilder.A03).imageUrl = imageUrl;
    ((BitSet) infoBuilder.A00).set(3);
    ((PymkInfoComponent) infoBuilder.A03).nodes = nodes;
    ((BitSet) infoBuilder.A00).set(6);
    ((PymkInfoComponent) infoBuilder.A03).clickHandler = clickAction;
    ((BitSet) infoBuilder.A00).set(2);
    infoBuilder.A0k(0.0F);
    // Uses the card-width dimension resource, so the info block matches the width set on the card
    // above.
    infoBuilder.A1J(R.dimen.feed_pymk_tetra_card_width);
    infoBuilder.longClickHandler(longPressHandler);
    infoBuilder.A1g(Edge.TOP, 12.0F);
    content.ACf(infoBuilder);
    content.ACf(buttonContainer);
    card.ACf(content);
    card.ACV(name);
    root.ACg(card.component);
    root.A1U(ComponentEventDispatcher.newEventHandler(PersonYouMayKnowComponent.class, c, -315481926, new Object[] {c}));
    root.A1b(ComponentEventDispatcher.newEventHandler(PersonYouMayKnowComponent.class, c, 1803022739, new Object[] {c}));
    root.A1W(ComponentEventDispatcher.newEventHandler(PersonYouMayKnowComponent.class, c, -1932591986, new Object[] {c}));
    root.A1a(ComponentEventDispatcher.newEventHandler(PersonYouMayKnowComponent.class, c, -1823397085, new Object[] {c}));
    return root.component;
  }

  /**
   * Creates the initial state; the user is read from slot 2 or slot 0 depending on the model's
   * type tag.
   */
  @Override
  public final void A12(ComponentContext2 c) {
    StateValue friendshipStatus = new SimpleStateValue();
    StateValue listener = new SimpleStateValue();
    GQLTypeModelWTree userModel = this.userModel;
    EventHandler friendshipAction = this.friendshipAction;
    int userIndex;
    if (GQLTypeModelWTree.isTypeTag(userModel, -952029307)) {
      userIndex = 2;
    } else {
      if (!GQLTypeModelWTree.isTypeTag(userModel, -1904141351)) {
        // The class name is appended directly after the text, with no separator.
        String message = new StringBuilder("Calling getFriendshipStatus with wrong type")
            .append(userModel.getClass().getSimpleName()).toString();
        throw new RuntimeException(message);
      }
      userIndex = 0;
    }
    GraphQLUser user = userModel.getUser(userIndex);
    // With no user, the status comes from GraphQLFriendshipStatus.fromString rather than from a
    // user record.
    GraphQLFriendshipStatus status =
        user == null ? GraphQLFriendshipStatus.fromString("") : user.getFriendshipStatus();
    friendshipStatus.set(new FriendshipStatusModel(status));
    // The listener keeps the model and friendshipAction as they were at creation; later prop
    // changes do not rebuild it.
    listener.set(new FriendshipListenerImpl(userModel, friendshipAction));
    PersonYouMayKnowState componentState = state;
    componentState.friendshipStatus = (FriendshipStatusModel) friendshipStatus.value;
    componentState.listener = (FriendshipListener) listener.value;
  }

  /**
   * Both the status and the listener are carried over by reference, so a new component instance
   * keeps the status set by earlier friendship updates.
   */
  @Override
  public final void A13(StateContainer2 previous, StateContainer2 next) {
    PersonYouMayKnowState previousState = (PersonYouMayKnowState) previous;
    PersonYouMayKnowState nextState = (PersonYouMayKnowState) next;
    nextState.friendshipStatus = previousState.friendshipStatus;
    nextState.listener = previousState.listener;
  }

  @Override
  public final void A14(_2EN treeProps) {
    if (treeProps == null) {
      return;
    }
    imageOverlayListener = (ImageOverlayListener) treeProps.A01(ImageOverlayListener.class);
  }

  /**
   * The copy gets its own new state container, so it never shares state with the component it was
   * made from.
   */
  @Override
  public final Component A18() {
    PersonYouMayKnowComponent component = (PersonYouMayKnowComponent) super.A18();
    component.state = new PersonYouMayKnowState();
    return component;
  }

  @Override
  public final StateContainer2 A1B() {
    return state;
  }

  /**
   * Selects the case by eventHandler.A01, the id given to newEventHandler; A00 holds the owning
   * component and A02[0] holds the context. Every case that breaks returns null, so only the
   * long-press case can return anything other than null.
   */
  @Override
  public final Object AYf(EventHandler eventHandler, Object event) {
    switch (eventHandler.A01) {
      case -1932591986:
        {
          // Dismiss
          PersonYouMayKnowComponent component = (PersonYouMayKnowComponent) eventHandler.A00;
          GQLTypeModelWTree userModel = component.userModel;
          FriendshipListener listener = component.state.listener;
          ScopedProvider2 scopeContext = this.scopeContext;
          GraphQLFetcher fetcher = (GraphQLFetcher) ServiceLocator2.getInstance(13, 8782, scopeContext);
          EventPublisher publisher = (MediaStoreEventBus) ServiceLocator2.getInstance(5, 25487, scopeContext);
          // The dismiss case calls fetch with slot 5 of the model and then publishes the listener
          // through the event bus.
          fetcher.fetch(userModel.getText(5));
          publisher.publish(listener);
          return null;
        }
      case -1823397085:
        {
          // Visibility changed
          _2Ds visibilityEvent = (_2Ds) event;
          ComponentContext2 c = (ComponentContext2) eventHandler.A02[0];
          int visibleHeight = visibilityEvent.A01;
          float visiblePercent = visibilityEvent.A00;
          PymkImpressionLogger impressionLogger =
              (PymkImpressionLogger) ServiceLocator2.getInstance(9, 41652, scopeContext);
          // visibilityLogged is set once per impression-logger instance, so only the first visible
          // event for that instance is logged.
          if (visibleHeight > 0 && !impressionLogger.visibilityLogged) {
            // Example: 200 px visible at 50 percent gives fullHeight 400; at density 2,
            // bottomPadding is 24 and ctaTop is 400 - (72 + 24) = 304.
            int fullHeight = (int) (visibleHeight / visiblePercent * 100.0F);
            int bottomPadding =
                (int) TypedValue.applyDimension(1, 12, c.getResources().getDisplayMetrics());
            int ctaTop =
                fullHeight
                    - ((int) TypedValue.applyDimension(1, 36, c.getResources().getDisplayMetrics()) + bottomPadding);
            boolean isCtaVisible = false;
            boolean isCtaFullyVisible;
            // Continuing the example: 350 px visible is above 304, so the button is visible, but
            // 350 <= 376 (400 - 24), so it is not fully visible.
            if (visibleHeight > ctaTop) {
              isCtaVisible = true;
              isCtaFullyVisible = true;
              if (visibleHeight <= fullHeight - bottomPadding) {
                isCtaFullyVisible = false;
              }
            } else {
              isCtaFullyVisible = false;
            }
            int screenWidth = impressionLogger.screenUtil.getScreenWidth();
            int screenHeight = impressionLogger.screenUtil.getScreenHeight();
            // The percentage is truncated toward zero, so 49.9 is logged as 49.
            int visiblePercentInt = (int) visiblePercent;
            AnalyticsEvent2 analyticsEvent = impressionLogger.analyticsLogger.createEvent("nux_pymk_unit_visible");
            USLEBaseEvent loggerEvent = new USLEBaseEvent(analyticsEvent);
            if (loggerEvent.isSampled()) {
              EventBuilder eventBuilder = loggerEvent.withString("pymk_unit_visible", 1);
              eventBuilder.putBoolean("is_cta_fully_visible", isCtaFullyVisible);
              eventBuilder.putBoolean("is_cta_visible", isCtaVisible);
              eventBuilder.putInt("screen_width", screenWidth);
              eventBuilder.putInt("visible_percent", visiblePercentInt);
              eventBuilder.putInt("screen_height", screenHeight);
              eventBuilder.log();
            }
            // Set even when sampling skipped the log, so a card that was not sampled is not
            // retried.
            impressionLogger.visibilityLogged = true;
            return null;
          }
          break;
        }
      case -1048037474:
        {
          // Error
          Exception exception = ((ErrorEvent) event).A00;
          // Uses this component's logger rather than the handler's component; the error is
          // recorded as an extra on the logger, when there is one, and soft-reported in every
          // case.
          PersonYouMayKnowLogger personLogger = logger;
          ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getInstance(1, 41602, scopeContext);
          if (personLogger != null) {
            personLogger.addExtra("error", exception.toString());
          }
          errorReporter.softReport("PersonYouMayKnowComponentError", exception);
          return null;
        }
      case -315481926:
        {
          // Impression
          PersonYouMayKnowComponent component = (PersonYouMayKnowComponent) eventHandler.A00;
          StoryHolder feedUnitWrapper = component.feedUnitWrapper;
          GQLTypeModelWTree userModel = component.userModel;
          Number position = component.position;
          ScopedProvider2 scopeContext = this.scopeContext;
          TrackingHelper trackingHelper = (TrackingHelper) ServiceLocator2.getInstance(0, 24701, scopeContext);
          NuxTracker nuxTracker = (NuxTracker) ServiceLocator2.getInstance(7, 25480, scopeContext);
          PymkConfig pymkConfig = (PymkConfig) ServiceLocator2.getInstance(4, 24816, scopeContext);
          // A null model skips all impression work and returns null.
          if (userModel != null) {
            if (GQLTypeModelWTree.isTypeTag(userModel, -1904141351)
                || GQLTypeModelWTree.isTypeTag(userModel, -952029307)) {
              // An impression already marked on this model is not logged or counted again.
              if (StoryValidator.of(userModel).impressionLogged) {
                break;
              }
              if (pymkConfig.sessionTrackingEnabled
                  && userModel.getUser(0) != null
                  && userModel.getUser(0).getId() != null) {
                // Long.parseLong throws NumberFormatException if the id is not a decimal number.
                long profileId = Long.parseLong(userModel.getUser(0).getId());
                AbstractMap counts = pymkConfig.sessionProfileImpressionCounts;
                Long key = profileId;
                Number count = (Integer) counts.get(key);
                // Counts per profile across the session: the first sighting stores 1 and each
                // later one adds 1.
                pymkConfig.sessionProfileImpressionCounts.put(key, count != null ? 1 + count.intValue() : 1);
              }
              ArrayNode nodes = JsonNameArrays.buildNameArray(userModel, (NameProvider) feedUnitWrapper.value);
              int storyKey = ((GraphQLPaginatedPeopleYouMayKnowFeedUnit) feedUnitWrapper.value).getStoryKeyHash();
              // Logged as 1 when the feed unit was loaded from cache and as 0 otherwise.
              int cacheState = StoryValidator.of((FeedUnit) feedUnitWrapper.value).fromCache ? 1 : 0;
              if (!TrackingHelper.isEmpty(nodes)) {
                AnalyticsEvent2 analyticsEvent = trackingHelper.mLogger.newEvent("pymk_imp", EventLogConfig.DEFAULT);
                USLEBaseEvent loggerEvent = new USLEBaseEvent(analyticsEvent);
                if (loggerEvent.isSampled()) {
                  if (position != null) {
                    // Logged as 1-based, so position 0 is reported as 1.
                    loggerEvent.withInt("impression_position", position.intValue() + 1);
                  }
                  loggerEvent.withList(TrackingHelper.getItems(nodes), 8);
                  loggerEvent.withString("native_newsfeed", 289);
                  loggerEvent.withInt("feed_story_key_crc32", storyKey);
                  loggerEvent.withInt("load_from_cache_state", cacheState);
                  loggerEvent.log();
                }
              }
              if (GQLTypeModelWTree.isTypeTag(userModel, -1904141351)
                  || GQLTypeModelWTree.isTypeTag(userModel, -952029307)) {
                StoryValidator.of(userModel).markImpressionLogged();
                // The NUX event is sent only once per NuxTracker instance; later impressions just
                // mark the model.
                if (!nuxTracker.impressionLogged) {
                  nuxTracker.markShown(NuxEventFactory.create(ComponentTypes.PERSON_YOU_MAY_KNOW));
                  nuxTracker.impressionLogged = true;
                  return null;
                }
                break;
              }
            }
            // Reached only when the model is non-null and has neither of the two accepted type
            // tags.
            throw new RuntimeException(new StringBuilder("Type doesn't have isImpressionLogged property:")
                .append(userModel.getClass().getSimpleName()).toString());
          }
          break;
        }
      case 71235917:
        {
          // Long press
          _2NZ dispatcher = eventHandler.A00;
          ComponentContext2 c = (ComponentContext2) eventHandler.A02[0];
          PersonYouMayKnowComponent component = (PersonYouMayKnowComponent) dispatcher;
          Number position = component.position;
          StoryHolder feedUnitWrapper = component.feedUnitWrapper;
          GQLTypeModelWTree userModel = component.userModel;
          EventHandler friendshipAction = component.friendshipAction;
          ScopedProvider2 scopeContext = this.scopeContext;
          PymkLongPressHandler longPressHandler =
              (PymkLongPressHandler) ServiceLocator2.getInstance(12, 41651, scopeContext);
          PymkFrxLogger frxLogger = (PymkFrxLogger) ServiceLocator2.getInstance(3, 41643, scopeContext);
          boolean handled;
          // A null position returns false without logging or showing a menu.
          if (position == null) {
            handled = false;
          } else {
            // Slot 5 of the model must parse as a long, or parseLong throws before anything is
            // logged.
            long profileId = Long.parseLong(userModel.getText(5));
            int intPosition = position.intValue();
            long longPosition = intPosition;
            AnalyticsEvent2 analyticsEvent =
                ((AnalyticsLogger) ServiceLocator2.getInstance(0, 8610, frxLogger.scopeContext))
                    .createEvent("pymk_frx_longpress");
            USLEBaseEvent loggerEvent = new USLEBaseEvent(analyticsEvent);
            if (loggerEvent.isSampled()) {
              loggerEvent.withLong(profileId, 6).withLong(longPosition, 7).log();
            }
            // Shows the menu with the same position, feed unit, model and friendshipAction this
            // component holds.
            longPressHandler.showMenu(c, intPosition, feedUnitWrapper, userModel, friendshipAction);
            handled = true;
          }
          return handled;
        }
      case 1545397149:
        {
          // Friendship status update
          FriendshipUpdateEvent updateEvent = (FriendshipUpdateEvent) event;
          ComponentContext2 c = (ComponentContext2) eventHandler.A02[0];
          FriendshipStatusModel friendshipStatus = updateEvent.friendshipStatus;
          // The state update is queued only when c.componentScope is non-null. Otherwise the event is dropped
          // and null is returned.
          if (c.componentScope != null) {
            // Applied synchronously, so the next layout pass reads the updated friendship status.
            c.updateStateSync(new StateUpdate(0, friendshipStatus), "updateState:PersonYouMayKnowComponent.updateFriendshipStatus");
            return null;
          }
          break;
        }
      case 1803022739:
        {
          // Add friend
          _2NZ dispatcher = eventHandler.A00;
          ComponentContext2 c = (ComponentContext2) eventHandler.A02[0];
          PersonYouMayKnowComponent component = (PersonYouMayKnowComponent) dispatcher;
          GQLTypeModelWTree userModel = component.userModel;
          ScopedProvider2 scopeContext = this.scopeContext;
          GraphQLFetcher fetcher = (GraphQLFetcher) ServiceLocator2.getInstance(13, 8782, scopeContext);
          LazyProvider2 executorProvider = component.executor;
          EventPublisher publisher = (MediaStoreEventBus) ServiceLocator2.getInstance(5, 25487, scopeContext);
          PersonYouMayKnowState componentState = component.state;
          FriendshipStatusModel friendshipStatus = componentState.friendshipStatus;
          FriendshipListener listener = componentState.listener;
          // The callback receives the status as it was before the request, along with the context,
          // and runs on the executor taken from this component's provider.
          fetcher.sendRequest(
              userModel.getText(5),
              userModel,
              new FriendRequestCallback(friendshipStatus, c),
              (Executor) executorProvider.get());
          // The listener is subscribed to the event bus after the request is sent.
          publisher.subscribe(listener);
          return null;
        }
      default:
        break;
    }
    return null;
  }

  @Override
  public final boolean A0v() {
    return true;
  }

  @Override
  public final boolean A15() {
    return true;
  }
}
