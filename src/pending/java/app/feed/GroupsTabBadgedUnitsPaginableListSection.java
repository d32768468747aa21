/*
 * Renders the badged units of a groups tab as a paginated Litho list. onCreateLayout wraps the
 * response connection in a ConnectionSection whose render, same-item and same-content callbacks
 * are event handlers that come back into dispatchEvent by id. Rendering turns each item into
 * either a badge unit component or a badged post header plus story, and records what it shows in
 * BadgeUnitRegistry and StoryIdRegistry. Each post story carries three more handlers holding the
 * story and a tracking index. These send visibility updates and first-visible logging to
 * TabScrollTracker and GroupsTabFeedUtil.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGroupsTabDiscoverTabUnitStyle;
import com.facebook.graphql.enums.GraphQLGroupsTabUnitType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class GroupsTabBadgedUnitsPaginableListSection extends Section {
  /**
   * Its callingClassName is passed as the caller tag of the connection section.
   */
  public static final CallerContext callerContext = CallerContext.A09(
      "GroupsTabBadgedUnitsPaginableListSectionSpec");

  @com.facebook.litho.annotations.Comparable(type = 13)
  public PluginEventListener2 feedEnvironment;

  /**
   * The connection whose pages feed the list. It is set by
   * GroupsTabBadgedUnitsSection.buildUnitsSection and compared in isEquivalentTo.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ConnectionData response;

  /**
   * Source of every service this section looks up through ServiceLocator2.getInstance; built from
   * the context given to the constructor.
   */
  public ScopedProvider2 injector;

  public GroupsTabBadgedUnitsPaginableListSection(Context context) {
    super("GroupsTabBadgedUnitsPaginableListSection");
    InjectorContext serviceLocator = ServiceLocator2.get(context);
    this.injector = new ScopedProvider2(6, serviceLocator);
  }

  @Override
  public final ComponentLayout2 onCreateLayout(final ComponentContext3 env) {
    final ConnectionData localConn = response;
    ComponentLayoutBuilder children = ComponentLayout2.create();
    ConnectionSectionBuilder sectionBuilder = ConnectionSection.create(env);
    sectionBuilder.section.initialLoadEnabled = true;
    sectionBuilder.setCallerTag(callerContext.callingClassName);
    sectionBuilder.setConnection(localConn);
    sectionBuilder.section.paginationEnabled = true;
    // Each handler carries env as params[0], and the render case reads it back as the
    // ComponentContext3 used to build units.
    sectionBuilder.setRenderHandler(ComponentHelper2.newEventHandler(env, 239257522, new Object[] {env}));
    sectionBuilder.setSameItemHandler(ComponentHelper2.newEventHandler(env, 947264300, new Object[] {env}));
    ComponentEvent sameContentHandler = ComponentHelper2.newEventHandler(env, 851046848, new Object[] {env});
    ConnectionSection section = sectionBuilder.section;
    section.sameContentHandler = sameContentHandler;
    section.cacheMode = 2;
    sectionBuilder.setLoadThreshold(5);
    section.retainItems = true;
    children.addBuilder(sectionBuilder);
    return children.result;
  }

  @Override
  public final void onBind(
      final ComponentContext3 env,
      final boolean isDataChanged,
      final boolean isMountedView,
      final long previousMountTime,
      int layoutVersion,
      final int componentCount,
      ChangesInfo callbacks,
      int processVisibilityOutputsFlags
  ) {
    // Acquires and releases the tab session state's lock.
    synchronized ((TabSessionState) ServiceLocator2.getInstance(0, 41480,
        ((TabSessionManager) ServiceLocator2.getInstance(3, 41483, injector)).injector)) {}
  }

  @Override
  public final boolean isEquivalentTo(Section _other) {
    if (this == _other) {
      return true;
    }
    if (_other == null || getClass() != _other.getClass()) {
      return false;
    }
    GroupsTabBadgedUnitsPaginableListSection _o = (GroupsTabBadgedUnitsPaginableListSection) _other;
    if (feedEnvironment != null ? !feedEnvironment.equals(_o.feedEnvironment) : _o.feedEnvironment != null) {
      return false;
    }
    if (response != null ? !response.equals(_o.response) : _o.response != null) {
      return false;
    }
    return true;
  }

  @Override
  public final Object dispatchEvent(ComponentEvent _event, Object _eventState) {
    switch (_event.id) {
      // Same-content check. When both items and both nested AHd(1066) models are present, it
      // compares their A56 stories through StoryComparator. Otherwise it falls back to reference
      // equality, so two null items match but a null and a non-null item never do.
      case 851046848: {
        SameContentEvent sameContentEvent = (SameContentEvent) _eventState;
        GSTModelShape1S0000000 previousItem = (GSTModelShape1S0000000) sameContentEvent.previousItem;
        GSTModelShape1S0000000 nextItem = (GSTModelShape1S0000000) sameContentEvent.nextItem;
        StoryComparator storyComparator = (StoryComparator) ServiceLocator2.getInstance(2, 16620, injector);
        if (previousItem != null && nextItem != null) {
          if (previousItem.AHd(1066) != null && nextItem.AHd(1066) != null) {
            return GroupsTabFeedUtil.isSameContent(previousItem.AHd(1066).A56(), nextItem.AHd(1066).A56(),
                storyComparator);
          }
          return previousItem.AHd(1066) == nextItem.AHd(1066);
        }
        return previousItem == nextItem;
      }
      // Same-item check. It uses the same null handling as the content check, but compares through
      // GroupsTabFeedUtil.isSameItem with no comparator.
      case 947264300: {
        SameItemEvent sameItemEvent = (SameItemEvent) _eventState;
        GSTModelShape1S0000000 previousItem = (GSTModelShape1S0000000) sameItemEvent.previousItem;
        GSTModelShape1S0000000 nextItem = (GSTModelShape1S0000000) sameItemEvent.nextItem;
        if (previousItem != null && nextItem != null) {
          if (previousItem.AHd(1066) != null && nextItem.AHd(1066) != null) {
            return GroupsTabFeedUtil.isSameItem(previousItem.AHd(1066).A56(), nextItem.AHd(1066).A56());
          }
          return previousItem.AHd(1066) == nextItem.AHd(1066);
        }
        return previousItem == nextItem;
      }
      // Render callback. It turns the item at the logical index into a component chosen by the
      // nested model's type name, then wraps that component in render info.
      case 239257522: {
        DiffEvent _eventState2 = (DiffEvent) _eventState;
        ComponentInstance c = _event.owner;
        ComponentContext3 componentContext = (ComponentContext3) _event.params[0];
        int logicalIndex = _eventState2.index;
        GSTModelShape1S0000000 item = (GSTModelShape1S0000000) _eventState2.model;
        // Read from the event owner, which is the section that registered the handler, rather than
        // from this instance.
        PluginEventListener2 feedEnvironment = ((GroupsTabBadgedUnitsPaginableListSection) c).feedEnvironment;

        StoryIdRegistry storyIdRegistry = ((StoryIdRegistry) ServiceLocator2.getInstance(0, 41456, injector));
        BadgeUnitRegistry badgeUnitRegistry = ((BadgeUnitRegistry) ServiceLocator2.getInstance(1, 41750, injector));
        TabSessionManager tabSessionManager = ((TabSessionManager) ServiceLocator2.getInstance(3, 41483, injector));
        GatekeeperStore gatekeeperStore = ((GatekeeperStoreImpl) ServiceLocator2.getInstance(5, 41690, injector));

        RenderInfoBuilder builder;
        // A missing item or nested model renders an empty TooltipAnchor instead of a unit.
        if (item != null && item.AHd(1066) != null) {
          // Tracking indices are negated and shifted, so the first unit maps to -1.
          int trackingIndex = -logicalIndex - 1;
          String typename = item.AHd(1066).getTypeName();
          Component unit;
          switch (typename) {
            // Badge unit. It registers the unit in BadgeUnitRegistry under the ENGAGE_TAB_BADGE
            // tab, then builds a BadgeUnitComponent at position 0 inside a container. Without
            // AHr(155) data, a TooltipAnchor is rendered instead.
            case "GroupsTabUnitBadgeContent": {
              String tabName = "ENGAGE_TAB_BADGE";
              item.AHd(1066).AHr(155);
              synchronized ((TabSessionState) ServiceLocator2.getInstance(0, 41480, tabSessionManager.injector)) {}
              if (item.AHd(1066).AHr(155) != null) {
                synchronized ((TabSessionState) ServiceLocator2.getInstance(0, 41480, tabSessionManager.injector)) {}
                Object rawContent = item.AHd(1066).AHr(155);
                // The ENGAGE_TAB_BADGE flag decides which registry map receives this unit:
                // primaryItems when enabled, secondaryItems otherwise.
                Map setOfStoryPlaceholders = ConfigFlags.isEnabled(tabName)
                    ? badgeUnitRegistry.primaryItems : badgeUnitRegistry.secondaryItems;
                if (rawContent != null && GSTModelShape1S0000000.A1G((ModelValue) rawContent) != null) {
                  BadgeUnitRegistry.register(badgeUnitRegistry, rawContent, setOfStoryPlaceholders);
                }
                GraphQLGroupsTabUnitType unitType = GSTModelShape1S0000000.A0U((ModelValue) item.AHd(1066).AHr(155));
                if (unitType != null) {
                  // Creates the tab set for a unit type the first time that type is seen. Because
                  // it is a set, repeat renders of the same unit add the tab name only once.
                  if (badgeUnitRegistry.tabsByUnitType.get(unitType) == null) {
                    badgeUnitRegistry.tabsByUnitType.put(unitType, new HashSet<>());
                  }
                  ((Set) badgeUnitRegistry.tabsByUnitType.get(unitType)).add(tabName);
                }
                GraphQLGroupsTabDiscoverTabUnitStyle style = GraphQLGroupsTabDiscoverTabUnitStyle.HSCROLL;
                // The gatekeeper switches the unit style from horizontal to vertical scroll.
                GraphQLGroupsTabDiscoverTabUnitStyle unitStyle = gatekeeperStore.getBoolean(282462823253312L)
                    ? GraphQLGroupsTabDiscoverTabUnitStyle.VSCROLL : style;
                ContainerBuilder containerBuilder = ContainerFactory.create(componentContext);
                // Each prop assignment on A03 is paired with setting its bit in A00.
                // checkRequiredProps then checks five bits against the names in A01, so any prop
                // added or removed here needs its bit kept in step.
                ComponentBuilderCBuilderShape4_0S0400000 headerBuilder = new ComponentBuilderCBuilderShape4_0S0400000(436);
                ComponentBuilderCBuilderShape4_0S0400000.A6y(headerBuilder, componentContext, new BadgeUnitComponent());
                headerBuilder.A1f(Edge.TOP, 8.0F);
                HeaderConfigBuilder headerConfigBuilder = new HeaderConfigBuilder();
                headerConfigBuilder.tag = "engage_tab_header";
                HeaderConfig headerConfig = headerConfigBuilder.build();
                ((BadgeUnitComponent) headerBuilder.A03).headerConfig = headerConfig;
                ((BitSet) headerBuilder.A00).set(2);
                ((BadgeUnitComponent) headerBuilder.A03).unitData = item.AHd(1066).AHr(155);
                ((BitSet) headerBuilder.A00).set(1);
                ((BadgeUnitComponent) headerBuilder.A03).position = 0;
                ((BitSet) headerBuilder.A00).set(3);
                ((BadgeUnitComponent) headerBuilder.A03).surface = "groups_tab_header";
                ((BitSet) headerBuilder.A00).set(0);
                ((BadgeUnitComponent) headerBuilder.A03).tabName = tabName;
                ((BadgeUnitComponent) headerBuilder.A03).unitData = item.AHd(1066).AHr(155);
                ((BitSet) headerBuilder.A00).set(1);
                BadgeUnitComponent badgeUnit = (BadgeUnitComponent) headerBuilder.A03;
                badgeUnit.unitStyle = unitStyle;
                badgeUnit.showDivider = false;
                ((BitSet) headerBuilder.A00).set(4);
                PropsChecker.checkRequiredProps(5, (BitSet) headerBuilder.A00, (String[]) headerBuilder.A01);
                containerBuilder.addChild((BadgeUnitComponent) headerBuilder.A03);
                unit = containerBuilder.component;
              } else {
                unit = (TooltipAnchor) TooltipAnchor.create(componentContext).component;
              }
              break;
            }
            // Post unit. It records the story id, then stacks a BadgedPostHeader above a
            // BadgedStoryComponent in one container. A missing story renders a TooltipAnchor
            // instead.
            case "GroupPostGroupsTabBadgeContent": {
              if (item.AHd(1066).A56() != null) {
                GraphQLStory story = (GraphQLStory) item.AHd(1066).A56();
                StoryHolder wrap = StoryHolder.of(story);
                String storyId = story.AFD();
                // Ids are added to StoryIdRegistry each time the post renders.
                storyIdRegistry.storyIds.add(storyId);
                ContainerBuilder containerBuilder = ContainerFactory.create(componentContext);
                ComponentBuilderCBuilderShape4_0S0400000 headerBuilder = new ComponentBuilderCBuilderShape4_0S0400000(465);
                ComponentBuilderCBuilderShape4_0S0400000.A7Q(headerBuilder, componentContext,
                    new BadgedPostHeader(componentContext.androidContext));
                headerBuilder.A1f(Edge.TOP, 12.0F);
                ((BadgedPostHeader) headerBuilder.A03).model = item;
                ((BitSet) headerBuilder.A00).set(1);
                ((BadgedPostHeader) headerBuilder.A03).storyHolder = wrap;
                ((BitSet) headerBuilder.A00).set(2);
                ((BadgedPostHeader) headerBuilder.A03).feedEnvironment = feedEnvironment;
                ((BitSet) headerBuilder.A00).set(0);
                // Three props, bits 0 to 2, must be set on the header before it is added to the
                // container.
                PropsChecker.checkRequiredProps(3, (BitSet) headerBuilder.A00, (String[]) headerBuilder.A01);
                containerBuilder.addChild((BadgedPostHeader) headerBuilder.A03);
                ComponentBuilderCBuilderShape4_0S0400000 storyBuilder = BadgedStoryComponent.create(componentContext);
                ((BadgedStoryComponent) storyBuilder.A03).isBadged = true;
                storyBuilder.ADC(wrap, 1);
                // Boxed once so the same Integer goes into all three handlers' parameter arrays;
                // each handler case unboxes it from params.
                Integer boxedIndex = trackingIndex;
                // Handler 1719081762 logs the first visible unit, -2007016900 starts scroll
                // tracking, and -1258690091 updates item visibility. Each one receives the story
                // and index in the parameter positions that its case in dispatchEvent reads.
                storyBuilder.ADO(ComponentHelper2.newEventHandler(componentContext, 1719081762,
                    new Object[] {componentContext, story, boxedIndex}), 4);
                storyBuilder.ADO(ComponentHelper2.newEventHandler(componentContext, -2007016900,
                    new Object[] {componentContext, story, boxedIndex}), 2);
                storyBuilder.ADO(ComponentHelper2.newEventHandler(componentContext, -1258690091,
                    new Object[] {componentContext, boxedIndex}), 3);
                storyBuilder.AD8(feedEnvironment);
                containerBuilder.addChildBuilder(storyBuilder);
                unit = containerBuilder.component;
              } else {
                unit = (TooltipAnchor) TooltipAnchor.create(componentContext).component;
              }
              break;
            }
            // Any other type name renders an empty container.
            default:
              unit = ContainerFactory.create(componentContext).component;
          }
          // Both branches return render info wrapping a single component.
          builder = ComponentFactory4.create();
          builder.component = unit;
        } else {
          builder = ComponentFactory4.create();
          builder.component = (TooltipAnchor) TooltipAnchor.create(componentContext).component;
        }
        return builder.build();
      }
      case -1258690091: {
        // This handler was built with only componentContext and the index, so params[1] holds the
        // index here.
        int i = ((Integer) _event.params[1]).intValue();
        TabScrollTracker tabScrollTracker = (TabScrollTracker) ServiceLocator2.getInstance(4, 41479, injector);
        GroupsTabFeedUtil.setItemVisibility(tabScrollTracker, i);
        return null;
      }
      case -2007016900: {
        GraphQLStory story = (GraphQLStory) _event.params[1];
        int i = ((Integer) _event.params[2]).intValue();
        TabScrollTracker tabScrollTracker = (TabScrollTracker) ServiceLocator2.getInstance(4, 41479, injector);
        // The index arrives as -logicalIndex - 1, so -1 is the first unit, which is not tracked.
        // Logical index 2 arrives as -3 and is tracked.
        if (i != -1) {
          tabScrollTracker.startTracking(story, i);
        }
        return null;
      }
      case 1719081762: {
        GraphQLStory fetchedStory = (GraphQLStory) _event.params[1];
        int i = ((Integer) _event.params[2]).intValue();
        ScopedProvider2 scopedInjector = injector;
        // Logs with the flags true and false and the BADGED_UNITS key, passing the same negative
        // tracking index.
        GroupsTabFeedUtil.logFirstVisibleUnit(true, false, ((TabSessionManager) ServiceLocator2.getInstance(3, 41483, scopedInjector)),
                                              ((TabScrollTracker) ServiceLocator2.getInstance(4, 41479, scopedInjector)), fetchedStory, i, SectionKey.BADGED_UNITS);
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public final boolean isEquivalent(Object other) {
    return isEquivalentTo((Section) other);
  }
}
