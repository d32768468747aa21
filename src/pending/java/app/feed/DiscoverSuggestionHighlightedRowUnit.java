/*
 * Renders one suggested group as a content-grid card with a join button, an optional view button,
 * a dismiss option and click and long-press handlers. It also logs an impression once per
 * component state. onCreateLayout registers each handler with a numeric id, and handleEvent
 * switches on those same ids. Each handler reads props from event.target and resolves its services
 * from the injector. The impression flag is an AtomicBoolean: createInitialState creates it and
 * transferState carries it over, so repeated visibility events log only once.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DiscoverSuggestionHighlightedRowUnit extends UiComponent {
  /**
   * The same caller context is used for the card's image loading and as the calling class name in
   * click logging.
   */
  public static final CallerContext CALLER_CONTEXT =
      CallerContext.A09("GroupsTabDiscoverSuggestionHighlightedRowUnitSpec");

  /**
   * Filled from the parent props in onPopulateProps, and combined with CALLER_CONTEXT when the
   * card is built.
   */
  @Comparable(type = 13)
  public ContextChain contextChain;

  @Comparable(type = 13)
  public CardClickHandler dismissAction;

  /**
   * Defaults to EMPTY_ITEMS in the constructor; it is passed along when a group page is opened.
   */
  @Comparable(type = 5)
  public ImmutableList items;

  @Comparable(type = 13)
  public Object model;

  @Comparable(type = 13)
  public Callback4 storyProps;

  @Comparable(type = 3)
  public int rank;

  @Comparable(type = 13)
  public String sourceTag;

  @Comparable(type = 13)
  public String trackingTag;

  @Comparable(type = 13)
  public String trackingId;

  @Comparable(type = 13)
  public String sourceLabel;

  @Comparable(type = 13)
  public GSTModelShape1S0000000 highlightModel;

  /**
   * One shared empty list, so a unit with no items never holds null.
   */
  public static final ImmutableList EMPTY_ITEMS = ImmutableList.of();

  public ScopedProvider2 injector;

  /**
   * Type 14 marks this as the state container returned by getStateContainer, unlike the type 13
   * props above.
   */
  @Comparable(type = 14)
  public DiscoverSuggestionImpressionState impressionState;

  public DiscoverSuggestionHighlightedRowUnit(final Context context) {
    super("GroupsTabDiscoverSuggestionHighlightedRowUnit");
    items = EMPTY_ITEMS;

    final InjectorContext serviceLocator = ServiceLocator2.get(context);
    // Every service this component uses is resolved lazily from this provider, at layout or event
    // time.
    injector = new ScopedProvider2(12, serviceLocator);
    impressionState = new DiscoverSuggestionImpressionState();
  }

  /**
   * Reports the layout as a pure function of props and state, so equal comparable fields let the
   * framework reuse an earlier layout.
   */
  @Override
  public boolean isPureRender() {
    return true;
  }

  @Override
  public UiComponent onCreateLayout(ComponentContext2 c) {
    final Object model = this.model;
    final GSTModelShape1S0000000 highlightModel = this.highlightModel;
    final ScopedProvider2 scopedprovider = injector;
    final HighlightSettings oxygenHelper = (HighlightSettings) ServiceLocator2.resolve(8, 16620, scopedprovider);
    final GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator2.resolve(4, 41501, scopedprovider);
    final ContextChain contextChain = this.contextChain;

    // Nothing is rendered (null) when the model is missing or its boolean flag at slot 25 is set.
    if (model != null && !GSTModelShape0S0100000.getBooleanAt25((ModelValue) model)) {
      final CardSectionBuilder cardBuilder = new CardSectionBuilder(c);
      cardBuilder.callerContext = (CallerContext) cardBuilder.withProp(CallerContext.withContextChain(CALLER_CONTEXT, contextChain));
      cardBuilder.layoutType = (LayoutType) cardBuilder.withProp(LayoutType.CONTENT_GRID);
      cardBuilder.background = (BackgroundSpec) cardBuilder.withProp(
          BackgroundSpec.create(ImageSource.fromModel(model), ResourceDrawable.fromResource(R.drawable.groups_card_placeholder_bg)));
      cardBuilder.cardSize = (CardSize) cardBuilder.withProp(CardSize.SIZE_1);
      cardBuilder.setTitle(GSTModelShape0S0100000.getStringAt6Alt((ModelValue) model));
      String groupInfoText = GroupInfoPredicate.getDescription(model, false);
      Preconditions6.assertNotNull(groupInfoText);
      // If the description is null the subtitle falls back to an empty string, so it is never
      // null.
      cardBuilder.subtitle = groupInfoText != null ? groupInfoText : "";
      cardBuilder.secondaryInfo = Constants.DEFAULT_VALUE;

      // set join button
      final GraphQLGroupJoinState joinState = ((GSTModelShape0S0100000) model).getGroupJoinState();
      // Stays null unless the join state is known and joinable; passing null to setPrimaryButton
      // leaves the card without a join button.
      ButtonBuilder joinButtonBuilder = null;
      if (joinState != null && joinState != GraphQLGroupJoinState.CANNOT_JOIN_OR_REQUEST && joinState != GraphQLGroupJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
        // The same gatekeeper flag that picks the coherent join labels also decides, below,
        // whether the view button is added.
        boolean isCoherentTreatment = gatekeeperStore.config.getBoolean(285151469769098L);

        joinButtonBuilder = ButtonBuilders.create(c);
        joinButtonBuilder.setText(
            c.getResources().getString(
                isCoherentTreatment ? JoinStateMapper.getCoherentLabelRes(joinState) : JoinStateMapper.getLabelRes(joinState)));
        // Each handler id given to newEventHandler must match a case in handleEvent; if one side
        // is changed alone, the event falls through to the default branch and does nothing.
        joinButtonBuilder.setClickHandler(ComponentEventDispatcher.newEventHandler(DiscoverSuggestionHighlightedRowUnit.class,c, -550969505, new Object[] { c }));
        joinButtonBuilder.setStyle(SuggestionActionHandler.getJoinButtonStyle(gatekeeperStore));
      }
      cardBuilder.setPrimaryButton(joinButtonBuilder);

      // set view button
      ButtonBuilder optionalButtonBuilder = null;
      if (gatekeeperStore.config.getBoolean(285151469769098L)) {
        optionalButtonBuilder = ButtonBuilders.create(c);
        optionalButtonBuilder.setText(c.getResources().getString(R.string.groups_tab_gysj_view));
        optionalButtonBuilder.setClickHandler(
            ComponentEventDispatcher.newEventHandler(
                DiscoverSuggestionHighlightedRowUnit.class,c, 1615098290, new Object[] { c }));
        optionalButtonBuilder.setStyle(ButtonStyle.SECONDARY);
      }
      // Non-null only when the flag above was true; then the view button gets flexible width and
      // medium size.
      if (optionalButtonBuilder != null) {
        optionalButtonBuilder.setWidth(ButtonWidth.FLEXIBLE);
        optionalButtonBuilder.setSize(ButtonSize.MEDIUM);
      }
      cardBuilder.secondaryButton = optionalButtonBuilder;

      cardBuilder.coherentStyle = true;
      cardBuilder.tertiaryInfo = Constants.DEFAULT_VALUE;
      cardBuilder.longClickHandler =
          ComponentEventDispatcher.newEventHandler(DiscoverSuggestionHighlightedRowUnit.class,
          c, 71235917, new Object[] { c });

      cardBuilder.clickHandler =
          ComponentEventDispatcher.newEventHandler(DiscoverSuggestionHighlightedRowUnit.class,
          c, -1351902487, new Object[] { c });
      cardBuilder.setMargin(Edge.TOP, 8.0f);
      // The dismiss option carries the localized label and the xout event handler (618860028).
      cardBuilder.dismissOption = new NamedKey(c.getResources().getString(R.string.groups_tab_gysj_dismiss),
          ComponentEventDispatcher.newEventHandler(
              DiscoverSuggestionHighlightedRowUnit.class, c, 618860028, new Object[] { c }));

      // A context menu is attached only when highlighting is enabled and the factory actually
      // returns a menu.
      if (oxygenHelper.isHighlightEnabled()) {
        final ContextMenu contextMenuUtil = ContextMenuFactory.create(c, highlightModel);
        if (contextMenuUtil != null) {
          cardBuilder.setContextMenu(contextMenuUtil);
        }
      }

      final ContainerBuilder containerBuilder = ContainerFactory.create(c);
      containerBuilder.alignItems(Alignment2.CENTER);
      containerBuilder.child(cardBuilder.build(CALLER_CONTEXT));
      containerBuilder.setMargin(Edge.BOTTOM, 16.0f);
      containerBuilder.backgroundAttr(R.attr.fds_usage_surface_background);
      // The visible event drives impression logging, which the state flag guards to run once.
      containerBuilder.visibleHandler(
          ComponentEventDispatcher.newEventHandler(
              DiscoverSuggestionHighlightedRowUnit.class, c, -315481926, new Object[] { c }));
      // The invisible event carries the group id as a second parameter.
      containerBuilder.invisibleHandler(
          ComponentEventDispatcher.newEventHandler(
              DiscoverSuggestionHighlightedRowUnit.class,
          c, -1132621385, new Object[] { c, GSTModelShape0S0100000.getStringAt2Fourth((ModelValue) model) }));

      return containerBuilder.component;
    } else {
      return null;
    }
  }

  /**
   * Starts every new component with impressionLogged false, wrapped through a state holder.
   */
  @Override
  public void createInitialState(ComponentContext2 c) {
    final DiscoverSuggestionImpressionState discoverSuggestionImpressionState = impressionState;
    final StateHolder2 stateHolder = new StateHolderImpl();
    stateHolder.set(new AtomicBoolean(false));

    discoverSuggestionImpressionState.impressionLogged = (AtomicBoolean) stateHolder.value;
  }

  /**
   * Passes the same AtomicBoolean instance on, not a copy, so a flag already set to true stays
   * true and the impression is not logged again when the component is rebuilt.
   */
  @Override
  public void transferState(StateContainer2 previousState,
      StateContainer2 nextState) {
    ((DiscoverSuggestionImpressionState) nextState).impressionLogged = ((DiscoverSuggestionImpressionState) previousState).impressionLogged;
  }

  @Override
  public void onPopulateProps(ParentProps parentProps) {
    // With null parent props, contextChain keeps its existing value.
    if (parentProps != null) {
      contextChain = (ContextChain) parentProps.get(ContextChain.class);
    }
  }

  @Override
  public StateContainer2 getStateContainer() {
    return impressionState;
  }

  @Override
  public Object handleEvent(ComponentEvent event, Object result) {
    switch (event.id) {
    case -1351902487: {
      // card click
      final ComponentContext2 c1 = (ComponentContext2) event.params[0];
      final DiscoverSuggestionHighlightedRowUnit section_this1 = (DiscoverSuggestionHighlightedRowUnit) event.target;
      final Callback4 storyProps = section_this1.storyProps;
      final int rank = section_this1.rank;
      final String sourceTag = section_this1.sourceTag;
      final Object model = section_this1.model;
      final String trackingId = section_this1.trackingId;
      final ImmutableList items2 = section_this1.items;

      final CardClickHandler dismissAction = section_this1.dismissAction;
      final String trackingTag = section_this1.trackingTag;
      final String sourceLabel = section_this1.sourceLabel;

      final ScopedProvider2 _sc = injector;
      final ClickLogger clickLogger = (ClickLogger) ServiceLocator2.resolve(2, 41261, _sc);
      final GroupsDiscoverLogger groupsDiscoverLogger = (GroupsDiscoverLogger) ServiceLocator2.resolve(3, 41739, _sc);
      final FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator2.resolve(0, 8752, _sc);
      final GroupInfoCardHandler groupInfoCardHandler = (GroupInfoCardHandler) ServiceLocator2.resolve(6, 41801, _sc);
      final GatekeeperStore gatekeeperStore3 = (GatekeeperStore) ServiceLocator2.resolve(4, 41501, _sc);
      final SuggestionSaveHandler suggestionSaveHandler = (SuggestionSaveHandler) ServiceLocator2.resolve(9, 41789, _sc);

      // The optional dismiss action runs before logging and navigation, in the card click, xout
      // and join cases alike.
      if (dismissAction != null) {
        dismissAction.onCardClicked();
      }

      groupInfoCardHandler.logInteraction(trackingTag, sourceLabel);

      // With this flag on, the card click opens the group page with rank, items and session id,
      // and this method logs no click event. With it off, the method only logs the group event, a
      // funnel action and the click.
      if (gatekeeperStore3.config.getBoolean(285151469834635L)) {
        final String groupId = GSTModelShape0S0100000.getStringAt2Fourth((ModelValue) model);
        suggestionSaveHandler.openGroupPage(c1.baseContext, groupId, sourceTag,
            GSTModelShape0S0100000.getStringAt6Alt((ModelValue) model),
            GroupInfoPredicate.getDescription(model, false), 0, storyProps,
            items2, storyProps.sessionId, rank);
      } else {

        groupsDiscoverLogger.logEvent(storyProps, GSTModelShape0S0100000.getStringAt2Fourth((ModelValue) model),
            sourceTag, 0, "click", "group", null);
        funnelLogger.appendAction(AnalyticsEvent7.DISCOVER_FUNNEL, "discover_click_to_mall");

        clickLogger.logClick(GSTModelShape0S0100000.getStringAt2Fourth((ModelValue) model), trackingId,
            CALLER_CONTEXT.callingClassName);

      }
      return null;
    }
    case 618860028: {
      // xout
      final ComponentContext2 c2 = (ComponentContext2) event.params[0];
      final DiscoverSuggestionHighlightedRowUnit section_this2 = (DiscoverSuggestionHighlightedRowUnit) event.target;
      final String sourceTag2 = section_this2.sourceTag;
      final Callback4 storyProps2 = section_this2.storyProps;
      final Object model2 = section_this2.model;
      final String trackingTag2 = section_this2.trackingTag;
      final String sourceLabel2 = section_this2.sourceLabel;
      final CardClickHandler dismissAction2 = section_this2.dismissAction;
      final ScopedProvider2 _sc2 = injector;

      final SuggestionShareHandler suggestionShareHandler = (SuggestionShareHandler) ServiceLocator2.resolve(7, 41802, _sc2);
      final GroupsDiscoverLogger groupsDiscoverLogger2 = (GroupsDiscoverLogger) ServiceLocator2.resolve(3, 41739, _sc2);
      final GroupInfoCardHandler groupInfoHandler2 = (GroupInfoCardHandler) ServiceLocator2.resolve(6, 41801, _sc2);

      if (dismissAction2 != null) {
        dismissAction2.onCardClicked();
      }

      groupInfoHandler2.logInteraction(trackingTag2, sourceLabel2);

      // The group id string from the model serves as the story id for both the dismiss request and
      // its callback.
      final String storyId = GSTModelShape0S0100000.getStringAt2Fourth((ModelValue) model2);

      // The source tag fills the callback's title slot. The "xout" log and the dismissal happen
      // only if requestDismiss later reports success.
      final ResultCallback8 dismissConfirmCallback = new DismissConfirmCallback(
          groupsDiscoverLogger2, storyProps2, storyId, sourceTag2, suggestionShareHandler);

      suggestionShareHandler.requestDismiss(c2, storyId, dismissConfirmCallback);

      return null;
    }
    case 1615098290: {
      // view button
      final ComponentContext2 c3 = (ComponentContext2) event.params[0];
      final DiscoverSuggestionHighlightedRowUnit section_this3 = (DiscoverSuggestionHighlightedRowUnit) event.target;
      final Object model3 = section_this3.model;

      final Callback4 storyProps3 = section_this3.storyProps;
      final int rank3 = section_this3.rank;
      final String sourceTag3 = section_this3.sourceTag;
      final ImmutableList items3 = section_this3.items;

      final ScopedProvider2 _sc3 = injector;
      final GatekeeperStore gatekeeperStore4 = (GatekeeperStore) ServiceLocator2.resolve(4, 41501, _sc3);
      final SuggestionSaveHandler suggestionSaveHandler2 = (SuggestionSaveHandler) ServiceLocator2.resolve(9, 41789, _sc3);

      // A view click with no model does nothing beyond returning null.
      if(model3 != null) {
        final String groupId = GSTModelShape0S0100000.getStringAt2Fourth((ModelValue) model3);
        suggestionSaveHandler2.openGroupPage(c3.baseContext, groupId, sourceTag3,
            GSTModelShape0S0100000.getStringAt6Alt((ModelValue) model3),
            GroupInfoPredicate.getDescription(model3,
                gatekeeperStore4.config.getBoolean(285151468917117L)),
            0, storyProps3, items3,
            storyProps3.sessionId, rank3);
      }
      return null;
    }
    case -1048037474:
      // Here the result argument is forwarded as the event to the default dispatch with the first
      // parameter's context.
      ComponentEventDispatcher.dispatchDefault((ComponentContext2)event.params[0], (ComponentEvent2)result);
      return null;
    case -315481926: {
      // log impression once
      final DiscoverSuggestionHighlightedRowUnit section_this4 = (DiscoverSuggestionHighlightedRowUnit) event.target;
      final Callback4 storyProps4 = section_this4.storyProps;
      final Object model4 = section_this4.model;
      final String sourceTag4 = section_this4.sourceTag;
      final String trackingTag4 = section_this4.trackingTag;
      final String sourceLabel4 = section_this4.sourceLabel;

      final ScopedProvider2 _sc4 = injector;
      final GroupsDiscoverLogger groupsDiscoverLogger3 = (GroupsDiscoverLogger) ServiceLocator2.resolve(3, 41739, _sc4);
      final GroupInfoCardHandler groupInfoHandler3 = (GroupInfoCardHandler) ServiceLocator2.resolve(6, 41801, _sc4);

      // getAndSet returns the old value. On the first visible event it returns false and logs, and
      // the flag becomes true; later visible events get true and skip logging.
      if(!section_this4.impressionState.impressionLogged.getAndSet(true)) {
        groupInfoHandler3.logImpression(trackingTag4, sourceLabel4);

        groupsDiscoverLogger3.logEvent(storyProps4, GSTModelShape0S0100000.getStringAt2Fourth((ModelValue) model4),
            sourceTag4, 0, "impression", "group", null);
      }
      return null;
    }
    case -550969505: {
      // join button
      final ViewEvent v = (ViewEvent) result;
      final ComponentContext2 c4 = (ComponentContext2) event.params[0];
      final View view = v.view;
      final DiscoverSuggestionHighlightedRowUnit section_this6 = (DiscoverSuggestionHighlightedRowUnit) event.target;

      final Callback4 storyProps5 = section_this6.storyProps;
      final Object model5 = section_this6.model;
      final String sourceTag5 = section_this6.sourceTag;
      final String trackingId2 = section_this6.trackingId;

      final String trackingTag5 = section_this6.trackingTag;
      final String sourceLabel5 = section_this6.sourceLabel;
      final CardClickHandler dismissAction5 = section_this6.dismissAction;
      final ScopedProvider2 _sc5 = injector;
      final SuggestionSeeMoreHandler suggestionSeeMoreHandler = (SuggestionSeeMoreHandler) ServiceLocator2.resolve(10, 41770, _sc5);
      final GltfFeatureGate gltfFeatureGate = (GltfFeatureGate) ServiceLocator2
          .resolve(11, 25162, _sc5);
      final GroupInfoCardHandler groupInfoHandler4 = (GroupInfoCardHandler) ServiceLocator2.resolve(6, 41801, _sc5);
      final SuggestionActionHandler suggestionActionHandler = (SuggestionActionHandler) ServiceLocator2.resolve(5, 41771, _sc5);

      if (dismissAction5 != null) {
        dismissAction5.onCardClicked();
      }

      groupInfoHandler4.logInteraction(trackingTag5, sourceLabel5);

      // When the feature gate is on, a join tap opens the group instead of performing the join
      // action.
      if (gltfFeatureGate.isEnabled()) {
        suggestionSeeMoreHandler.openGroup(c4, storyProps5, 0, sourceTag5, model5);
      } else {
        suggestionActionHandler.onJoinClicked(c4, view, storyProps5, 0, sourceTag5, trackingId2, model5);
      }
      return null;
    }
    case -1132621385:
      return null;
    case 71235917: {
      // long press
      final ComponentContext2 c6 = (ComponentContext2) event.params[0];
      final DiscoverSuggestionHighlightedRowUnit section_this7 = (DiscoverSuggestionHighlightedRowUnit) event.target;

      final Callback4 storyProps7 = section_this7.storyProps;
      final Object model7 = section_this7.model;
      final String sourceTag7 = section_this7.sourceTag;
      final String trackingTag7 = section_this7.trackingTag;
      final String sourceLabel7 = section_this7.sourceLabel;

      final ScopedProvider2 _sc6 = injector;
      final SuggestionShareHandler suggestionShareHandler2 = (SuggestionShareHandler) ServiceLocator2.resolve(7, 41802, _sc6);
      final GroupsDiscoverLogger groupsDiscoverLogger7 = (GroupsDiscoverLogger) ServiceLocator2.resolve(3, 41739, _sc6);
      ((GroupInfoCardHandler) ServiceLocator2.resolve(6, 41801, _sc6)).logInteraction(trackingTag7, sourceLabel7);

      final String groupId2 = GSTModelShape0S0100000.getStringAt2Fourth((ModelValue) model7);
      // The long-press event is logged before the options are shown, using the same group id.
      groupsDiscoverLogger7.logEvent(storyProps7, groupId2, sourceTag7, 0, "long_press", "group", null);
      SuggestionDetailLauncher.showOptions(c6, suggestionShareHandler2, groupsDiscoverLogger7, groupId2,
          0, storyProps7, sourceTag7);
      // This case returns true rather than null, so the long press is reported back to the
      // dispatcher as handled.
      return true;
    }
    // Ids that do not match any registered handler return null without side effects.
    default:
      return null;
    }
  }

}
