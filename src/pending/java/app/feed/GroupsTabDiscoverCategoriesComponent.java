/*
 * Builds a Groups-tab module from a GraphQL model: a see-all header, an optional button and a
 * carousel that ends in a see-all card. When the model lacks the needed fields, no layout is
 * built. The state container holds one AtomicBoolean. transferState passes that same instance to
 * each new container, so the visible handler logs an impression at most once across re-creations.
 * The header and the end card share one click id. A click logs the event, starts a perf marker for
 * the categories query the first time, then opens the categories screen keyed by the section's
 * report key.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** A unit on the Groups tab that shows a Browse Categories module. */
public final class GroupsTabDiscoverCategoriesComponent extends BaseComponent {
  /**
   * A 0×0 size spec handed to the carousel.
   */
  public static final Spec EMPTY_SIZE = new FixedSpec(0, 0);

  /**
   * Zero makes the header the first one (isFirst). The value is also the position given to the
   * section builder and to the impression and click logs.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int seeAllPosition;

  /**
   * Used only as a factory through newBuilder(), both for the card's loggingData and for the
   * section built on click.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Callback4 categoryNode;

  /**
   * Read only through GSTModelShape1S0000000 accessors. Its A3L(51) text is the categoryId in
   * layout, in the impression log and on click.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Object model;

  /**
   * Passed to the card as its source and to GroupInfoCardHandler for both impressions and clicks.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String loggingSource;

  /**
   * Optional card prop. It has no bit in requiredProps, so checkArgs never demands it.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean enableSeeAll;

  public ScopedProvider2 injector;

  /**
   * Filled by createInitialState or transferState. The visible handler calls getAndSet on
   * impressionSeen, so it needs one of them to have run first.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public GroupsTabImpressionState impressionState;

  public GroupsTabDiscoverCategoriesComponent(Context context) {
    super("GroupsTabDiscoverCategoriesUnit");
    InjectorContext scope = ServiceLocator2.get(context);
    injector = new ScopedProvider2(5, scope);
    // Each instance gets its own container, so two components never share one before state is set
    // or transferred.
    impressionState = new GroupsTabImpressionState();
  }

  @Override
  public final BaseComponent onCreateLayout(LayoutContext componentContext) {
    int seeAllPosition = this.seeAllPosition;
    Callback4 categoryNode = this.categoryNode;
    Object model = this.model;
    String loggingSource = this.loggingSource;
    boolean enableSeeAll = this.enableSeeAll;
    // Stays false whenever any part of the chain is missing, so a null model reaches the early
    // return without being cast.
    boolean hasCategories;
    // The unit is built only if the model is non-null, the A29(27) object exists with non-empty
    // A3L(48) text, and the A1b(2) list is non-empty. Otherwise layout returns null and nothing
    // renders.
    if (model != null
        && GSTModelShape1S0000000.A29((GraphQLObject) model, 27) != null
        && !StringUtil.isEmpty(
            GSTModelShape1S0000000.A3L(
                (GraphQLObject) GSTModelShape1S0000000.A29((GraphQLObject) model, 27), 48))) {
      hasCategories = !GSTModelShape1S0000000.A1b((GraphQLObject) model, 2).isEmpty();
    } else {
      hasCategories = false;
    }
    if (!hasCategories) {
      return null;
    }

    ContainerBuilder container = ContainerFactory.create(componentContext);
    ComponentBuilderCBuilderShape4_0S0400000 header =
        SeeAllHeaderComponent.create(componentContext);
    ((SeeAllHeaderComponent) header.A03).isFirst = seeAllPosition == 0;
    header.A1g(LayoutEdge.TOP, 0.0F);
    header.ADX(
        GSTModelShape1S0000000.A3L(
            (GraphQLObject) GSTModelShape1S0000000.A29((GraphQLObject) model, 27), 48),
        3);
    ((SeeAllHeaderComponent) header.A03).text =
        componentContext.getString(R.string.groups_generic_see_all);
    ((SeeAllHeaderComponent) header.A03).clickEventHandler =
        EventHelpers.newEventHandler(
            GroupsTabDiscoverCategoriesComponent.class,
            componentContext,
            1287642747,
            new Object[] {componentContext, "see_all_header"});
    ((SeeAllHeaderComponent) header.A03).topPadding =
        GSTModelShape1S0000000.A29((GraphQLObject) model, 25) != null
                && !StringUtil.isBlank(
                    GSTModelShape1S0000000.A3L(
                        (GraphQLObject) GSTModelShape1S0000000.A29((GraphQLObject) model, 25),
                        46))
            ? 8
            : 16;
    // topPadding uses the same test as the button below. With a button the header gets 8, and
    // without one it gets 16, so header and button spacing change together.
    container.child(header.ACs());

    BaseComponent seeAllButton = null;
    // The button is added only when the A29(25) object has non-blank A3L(46) text. Otherwise a
    // null child is passed.
    if (GSTModelShape1S0000000.A29((GraphQLObject) model, 25) != null
        && !StringUtil.isBlank(
            GSTModelShape1S0000000.A3L(
                (GraphQLObject) GSTModelShape1S0000000.A29((GraphQLObject) model, 25), 46))) {
      ComponentBuilderCBuilderShape4_0S0400000 button =
          SeeAllButtonComponent.create(componentContext);
      button.ADX(
          GSTModelShape1S0000000.A3L(
              (GraphQLObject) GSTModelShape1S0000000.A29((GraphQLObject) model, 25), 46),
          1);
      button.ADZ(false, 3);
      ((SeeAllButtonComponent) button.A03).padding = 16;
      seeAllButton = button.ACt();
    }
    container.child(seeAllButton);

    ComponentBuilderCBuilderShape0_0S0400000 carousel = CarouselComponent.create(componentContext);
    // The card is built in this section context, which wraps the layout context.
    ComponentContext2 sectionContext = new ComponentContext2(componentContext);
    SeeAllCardBuilder cardBuilder = new SeeAllCardBuilder();
    SeeAllCardBuilder.SeeAllCard$create(cardBuilder, sectionContext, new SeeAllCard());
    cardBuilder.handler.model = model;
    // Bits index into propNames: 0 clickEventHandler, 1 loggingData, 2 model, 3 source. checkArgs
    // then requires all four. enableSeeAll is optional.
    cardBuilder.requiredProps.set(2);
    cardBuilder.handler.source = loggingSource;
    cardBuilder.requiredProps.set(3);
    // categoryNode must be non-null here, since newBuilder is called on it without a check.
    SectionModelBuilder sectionModelBuilder = categoryNode.newBuilder();
    // The section for loggingData carries the category id and seeAllPosition. The click path
    // builds a second section with the click source instead of the position.
    sectionModelBuilder.categoryId = GSTModelShape1S0000000.A3L((GraphQLObject) model, 51);
    sectionModelBuilder.position = seeAllPosition;
    Callback4 section = sectionModelBuilder.build();
    cardBuilder.handler.loggingData = section;
    cardBuilder.requiredProps.set(1);
    cardBuilder.handler.enableSeeAll = enableSeeAll;
    // The header and the end card share one handler id. params[1] tells the click handler which of
    // the two was tapped.
    ComponentEventHandler endCardClickHandler =
        EventHelpers.newEventHandler(
            GroupsTabDiscoverCategoriesComponent.class,
            componentContext,
            1287642747,
            new Object[] {componentContext, "see_all_end_card"});
    cardBuilder.handler.clickEventHandler = endCardClickHandler;
    cardBuilder.requiredProps.set(0);
    // Passes because bits 2, 3, 1 and 0 are all set above. Removing any of those set calls makes
    // this check fail during layout.
    ComponentBuilder2.checkArgs(4, cardBuilder.requiredProps, cardBuilder.propNames);
    carousel.ACx(cardBuilder.handler);
    carousel.ACr(new CategoriesCarouselConfig());
    // The carousel gets the shared 0×0 spec, not a size derived from the content.
    carousel.ACy(EMPTY_SIZE);
    carousel.A1N(SeeAllAccessibility.INSTANCE);
    carousel.AD4(true, 0);
    carousel.A10(100.0F);
    // This 20 px bottom margin is the only spacing below the carousel.
    carousel.A1g(LayoutEdge.BOTTOM, 20.0F);
    container.child(carousel.ACZ());

    // Becoming visible triggers the impression logging in dispatchOnEvent.
    container.visibleHandler(
        EventHelpers.newEventHandler(
            GroupsTabDiscoverCategoriesComponent.class,
            componentContext,
            -315481926,
            new Object[] {componentContext}));
    // The surface background attribute is applied to the whole container, header and carousel
    // included.
    container.backgroundAttr(R.attr.fds_usage_surface_background);
    return container.component;
  }

  @Override
  public final void createInitialState(LayoutContext componentContext) {
    StateHolder impressionSeen = new StateHolderImpl();
    // An AtomicBoolean lets the visible handler mark the impression in place. transferState hands
    // the same instance on, so a re-created component does not log it again.
    impressionSeen.set(new AtomicBoolean(false));
    Object value = impressionSeen.value;
    // Here value is the AtomicBoolean set just above, so the field is always assigned.
    if (value != null) {
      impressionState.impressionSeen = (AtomicBoolean) value;
    }
  }

  @Override
  public final void transferState(StateContainerBase previous, StateContainerBase next) {
    // Copies the reference, not the flag value, so old and new containers see the same flag.
    GroupsTabImpressionState previousState = (GroupsTabImpressionState) previous;
    ((GroupsTabImpressionState) next).impressionSeen = previousState.impressionSeen;
  }

  @Override
  public final StateContainerBase getStateContainer() {
    // The one container this component exposes to the framework.
    return impressionState;
  }

  // Event ids match the handlers created in onCreateLayout.
  @Override
  public final Object dispatchOnEvent(ComponentEventHandler eventHandler, Object event) {
    switch (eventHandler.id) {
      // Error events go to the LayoutContext stored as params[0] when the handler was made.
      case -1048037474:
        EventHelpers.dispatchErrorEvent(
            (LayoutContext) eventHandler.params[0], (ComponentErrorEvent) event);
        return null;
      case -315481926:
        {
          GroupsTabDiscoverCategoriesComponent component =
              (GroupsTabDiscoverCategoriesComponent) eventHandler.target;
          // Props are read from the event's target component, while services are looked up through
          // this instance's injector.
          int position = component.seeAllPosition;
          Callback4 node = component.categoryNode;
          Object componentModel = component.model;
          String source = component.loggingSource;
          ScopedProvider2 injector = this.injector;
          GroupsDiscoverLogger groupsActionLogger =
              (GroupsDiscoverLogger) ServiceLocator2.getInstance(2, 41739, injector);
          GroupInfoCardHandler groupInfoCardHandler =
              (GroupInfoCardHandler) ServiceLocator2.getInstance(3, 41801, injector);
          // Log the impression only once per state
          if (!component.impressionState.impressionSeen.getAndSet(true)) {
            // getAndSet returns the old value. The first visible event sees false, sets true and
            // logs, and later events see true and skip. Because the swap is atomic, concurrent
            // events still log once.
            groupInfoCardHandler.handleImpression(source, "BROWSE_CATEGORIES");
            groupsActionLogger.logImpression(
                node,
                position,
                GSTModelShape1S0000000.A3L((GraphQLObject) componentModel, 51),
                "impression");
          }
          return null;
        }
      case 1287642747:
        {
          ViewClickEvent clickEvent = (ViewClickEvent) event;
          EventTarget target = eventHandler.target;
          Object[] params = eventHandler.params;
          View view = clickEvent.view;
          // Holds "see_all_header" or "see_all_end_card", as set in onCreateLayout, and becomes
          // the section's source.
          String clickSource = (String) params[1];
          GroupsTabDiscoverCategoriesComponent component =
              (GroupsTabDiscoverCategoriesComponent) target;
          int position = component.seeAllPosition;
          Callback4 node = component.categoryNode;
          Object componentModel = component.model;
          String source = component.loggingSource;
          ScopedProvider2 injector = this.injector;
          ActionLogger4 actionLogger =
              (ActionLogger4) ServiceLocator2.getInstance(4, 41758, injector);
          GroupsDiscoverLogger groupsActionLogger =
              (GroupsDiscoverLogger) ServiceLocator2.getInstance(0, 41739, injector);
          GroupInfoCardHandler groupInfoCardHandler =
              (GroupInfoCardHandler) ServiceLocator2.getInstance(3, 41801, injector);
          AnalyticsLogger4 analyticsLogger =
              (AnalyticsLogger4) ServiceLocator2.getInstance(1, 8752, injector);
          // GroupInfoCardHandler records the click under the same BROWSE_CATEGORIES tag that the
          // impression uses.
          groupInfoCardHandler.logEvent(source, "BROWSE_CATEGORIES");
          SectionModelBuilder sectionModelBuilder = node.newBuilder();
          sectionModelBuilder.categoryId =
              GSTModelShape1S0000000.A3L((GraphQLObject) componentModel, 51);
          sectionModelBuilder.source = clickSource;
          Callback4 section = sectionModelBuilder.build();

          // The same key is logged with the click and becomes the categoryKey of the opened
          // screen.
          String legacySectionKey = ReportKeys.getReportKey(section.sectionId);
          groupsActionLogger.logClick(
              section,
              position,
              legacySectionKey,
              GSTModelShape1S0000000.A3L((GraphQLObject) componentModel, 51));
          analyticsLogger.logEvent(
              AnalyticsEvent7.SEE_ALL_CATEGORIES, "discover_see_all_categories");
          // This view context is used both for routing and for starting the activity.
          Context viewContext = view.getContext();

          // Start tracking the categories query the first time it is requested
          DiscoverQueryTracker queryTracker =
              (DiscoverQueryTracker) ServiceLocator2.getInstance(3, 41683, actionLogger.injector);
          // Assigned inside the lock so the same id can be recorded later in the second block.
          Integer queryId;
          boolean alreadyStarted;
          // The tracked query id is always 1. Once it is recorded in startedQueries, later clicks
          // skip starting the perf marker.
          synchronized (queryTracker) {
            Set startedQueries = queryTracker.startedQueries;
            Integer[] queryIds = new Integer[1];
            queryId = queryIds[0] = 1;
            // Checks the one-element array {1}, so it is true once id 1 has been added.
            alreadyStarted = SetUtil.containsAll(startedQueries, queryIds);
          }
          if (!alreadyStarted) {
            ScopedProvider2 actionInjector = actionLogger.injector;
            DiscoverQueryTracker tracker =
                (DiscoverQueryTracker) ServiceLocator2.getInstance(3, 41683, actionInjector);
            // The marker's start time comes from the injected Clock, not the system time.
            long now = ((Clock) ServiceLocator2.getInstance(14, 27, actionInjector)).now();
            // 2592000 seconds is 30 days (2592000 / 86400 = 30).
            synchronized (tracker) {
              (tracker.queryMarker =
                      ((PerfMarkerFactory) ServiceLocator2.getInstance(0, 9168, tracker.injector))
                          .startMarker(7864357, now))
                  .addQuery("FetchGroupDiscoverCategoriesQuery", 2592000L, TimeUnit.SECONDS);
              // Recording id 1 here makes later clicks skip the marker block.
              SetUtil.add(tracker.startedQueries, queryId);
            }
          }

          // Opens the categories screen for this module.
          RoutingContext routingContext = new RoutingContext(viewContext);
          // Builds props for the categories screen on the view's context.
          CategoriesActivityBuilder builder = new CategoriesActivityBuilder();
          CategoriesActivityBuilder.init(
              builder, routingContext, new CategoriesActivityProps(routingContext.baseContext));
          builder.props.categoryKey = legacySectionKey;
          // categoryKey is the single required prop. checkArgs verifies it before the intent is
          // built.
          builder.requiredProps.set(0);
          // The count 1 matches the single prop set above. Without categoryKey, no intent is
          // created.
          RouteBuilderBase.checkArgs(1, builder.requiredProps, builder.propNames);
          // The intent is built from the view's context and started from it too.
          ActivityStarter.start(
              CategoriesIntentFactory.createIntent(viewContext, builder.props), viewContext);
          return null;
        }
      // Unknown ids are ignored and return null like every handled case.
      default:
        return null;
    }
  }

  /**
   * Returning true makes the framework treat impressionState as this component's state.
   */
  @Override
  public final boolean hasState() {
    return true;
  }
}
