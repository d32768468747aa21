/*
 * Fetches the badged units with a query section and builds the paginated list of them once loading
 * finishes. onCreateLayout runs the FetchBadgedUnits query seeded with fetchResult. Its
 * load-complete handler re-enters dispatchEvent, which builds the list through buildUnitsSection.
 * onBind inspects fetchResult and, when the fetched data calls for it, calls
 * GroupsTabDataMutations.A01, guarded by an AtomicBoolean kept in
 * GroupsTabBadgedUnitsSectionState. initState creates that flag and copyInto hands the same object
 * to each new state, so the guard holds across re-created sections.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.targetedtab.data.GroupsTabDataMutations;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GroupsTabBadgedUnitsSection extends Section {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public PluginEventListener2 feedEnvironment;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComposerCallbackArg fetchResult;

  public ScopedProvider2 injector;

  /**
   * Holds the mutation guard; getState returns it to the framework.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public GroupsTabBadgedUnitsSectionState state;

  public GroupsTabBadgedUnitsSection(Context context) {
    super("GroupsTabBadgedUnitsSection");
    InjectorContext serviceLocator = ServiceLocator2.get(context);
    this.injector = new ScopedProvider2(2, serviceLocator);
    this.state = new GroupsTabBadgedUnitsSectionState();
  }

  /**
   * Returns null when the data yields no units to show. Otherwise it returns a
   * GroupsTabBadgedUnitsPaginableListSection over the A5F(5) connection, with both required props,
   * response and feedEnvironment, marked as set.
   */
  public static Section buildUnitsSection(final ComponentContext3 env, final PluginEventListener2 feedEnvironment, final GSTModelShape1S0000000 data) {
    // Only the else-if branch can set keepSection to true. A non-zero A3k(15) with at least one
    // item keeps the section, while a zero count, any null link in the chain, or an empty item
    // list returns null.
    boolean keepSection = false;
    if (data == null || data.AHd(2108) == null || data.AHd(2108).AHd(667) == null
        || data.AHd(2108).AHd(667).AHd(136) == null || data.AHd(2108).AHd(667).AHd(136).A3k(15) == 0) {
        keepSection = false;
    } else if (!ListUtils.isNullOrEmpty(data.AHd(2108).AHd(667).A5F(5).items)) {
      keepSection = true;
    }
    if (!keepSection) {
      return null;
    }
    ConnectionData localConn = data.AHd(2108).AHd(667).A5F(5);
    GroupsTabBadgedUnitsPaginableListSectionBuilder listBuilder = new GroupsTabBadgedUnitsPaginableListSectionBuilder();
    GroupsTabBadgedUnitsPaginableListSectionBuilder.init(listBuilder, env,
        new GroupsTabBadgedUnitsPaginableListSection(env.androidContext));
    listBuilder.section.response = localConn;
    listBuilder.requiredProps.set(1);
    listBuilder.section.feedEnvironment = feedEnvironment;
    listBuilder.requiredProps.set(0);
    // Checks that bits 0 and 1, set just above, cover both required props.
    ComponentBuilder2.checkArgs(2, listBuilder.requiredProps, listBuilder.requiredPropNames);
    return listBuilder.section;
  }

  @Override
  public final TreeProps getTreePropsForChildren(final ComponentContext3 env, TreeProps parentProps) {
    // Children receive a copy of the parent props in which PerfMarker is put as null.
    TreeProps treeProps = TreeProps.copy(parentProps);
    treeProps.put(PerfMarker.class, null);
    return treeProps;
  }

  @Override
  public final ComponentLayout2 onCreateLayout(final ComponentContext3 env) {
    final GroupsTabBadgedUnitsSection _this = this;
    ComposerCallbackArg initialFetchResult = _this.fetchResult;
    ComponentLayoutBuilder children = ComponentLayout2.create();
    QuerySectionBuilder queryBuilder = ComponentFactory6.create(env);
    queryBuilder.setFetchResult(initialFetchResult);
    QueryKey queryKey = new QueryKey("FetchBadgedUnits");
    queryBuilder.section.queryKey = queryKey;
    queryBuilder.setLoadEventHandler(ComponentHelper2.newEventHandler(env, 239392008, new Object[] {env}));
    children.addSection(queryBuilder.build());
    return children.result;
  }

  @Override
  public final void copyInto(StateContainer prevState, StateContainer _nextState) {
    final GroupsTabBadgedUnitsSectionState prevStateContainer = (GroupsTabBadgedUnitsSectionState) prevState;
    GroupsTabBadgedUnitsSectionState _nextStateContainer = (GroupsTabBadgedUnitsSectionState) _nextState;
    _nextStateContainer.mutationTriggered = prevStateContainer.mutationTriggered;
  }

  @Override
  public final void initState(final ComponentContext3 env) {
    final GroupsTabBadgedUnitsSectionState _stateContainer = this.state;
    StateHolder2 mutationTriggered = new StateHolderImpl();
    mutationTriggered.set(new AtomicBoolean(false));
    AtomicBoolean finalMutationTriggered = (AtomicBoolean) mutationTriggered.value;
    if (finalMutationTriggered != null) {
      _stateContainer.mutationTriggered = finalMutationTriggered;
    }
  }

  /**
   * Runs the mutation only while the flag is still false, then sets the flag. badgeIdIsEmpty turns
   * false only when the full result chain is present and either A3k(15) is 1 or the A5F(5)
   * connection has no next page. For example, a count of 1 with more pages triggers the mutation;
   * a count of 2 with more pages does not.
   */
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
    final GroupsTabBadgedUnitsSection _this = this;
    ComposerCallbackArg initialFetchResult = _this.fetchResult;
    final GroupsTabDataMutations groupsTabDataMutations = (GroupsTabDataMutations) ServiceLocator2.getInstance(0, 41806, injector);
    // Requires initState or copyInto to have filled this flag; a null here would throw on get.
    AtomicBoolean initialMutationTriggered = _this.state.mutationTriggered;
    boolean badgeIdIsEmpty = true;
    if (initialFetchResult != null
        && initialFetchResult.resultHolder != null
        && ((GSTModelShape1S0000000) initialFetchResult.resultHolder.result) != null
        && ((GSTModelShape1S0000000) initialFetchResult.resultHolder.result).AHd(2108) != null
        && ((GSTModelShape1S0000000) initialFetchResult.resultHolder.result).AHd(2108).AHd(667) != null
        && ((GSTModelShape1S0000000) initialFetchResult.resultHolder.result).AHd(2108).AHd(667).AHd(136) != null) {
      if (((GSTModelShape1S0000000) initialFetchResult.resultHolder.result).AHd(2108).AHd(667).AHd(136).A3k(15) == 1 || !((GSTModelShape1S0000000) initialFetchResult.resultHolder.result).AHd(2108).AHd(667).A5F(5).hasNextPage) {
        badgeIdIsEmpty = false;
      }
    }
    if (!badgeIdIsEmpty && !initialMutationTriggered.get()) {
      groupsTabDataMutations.A01();
      initialMutationTriggered.set(true);
    }
  }

  @Override
  public final StateContainer getState() {
    return this.state;
  }

  @Override
  public final boolean isEquivalentTo(Section _other) {
    if (this == _other) {
      return true;
    }
    if (_other == null || getClass() != _other.getClass()) {
      return false;
    }
    GroupsTabBadgedUnitsSection _o = (GroupsTabBadgedUnitsSection) _other;
    if (feedEnvironment != null ? !feedEnvironment.equals(_o.feedEnvironment) : _o.feedEnvironment != null) {
      return false;
    }
    if (fetchResult != null ? !fetchResult.equals(_o.fetchResult) : _o.fetchResult != null) {
      return false;
    }
    if (state.mutationTriggered != null ? !state.mutationTriggered.equals(_o.state.mutationTriggered) : _o.state.mutationTriggered != null) {
      return false;
    }
    return true;
  }

  @Override
  public final Object dispatchEvent(ComponentEvent _event, Object _eventState) {
    switch (_event.id) {
      case 239392008:
        LoadCompleteEvent _eventState3 = (LoadCompleteEvent) _eventState;
        ComponentInstance c = _event.owner;
        ComponentContext3 componentContext = (ComponentContext3) _event.params[0];
        LoadingState loadingState = _eventState3.state;
        GSTModelShape1S0000000 fetchedConnection = (GSTModelShape1S0000000) _eventState3.data;
        Throwable exception = _eventState3.error;
        // Taken from the event owner, which is the section that registered the handler.
        PluginEventListener2 feedEnvironment = ((GroupsTabBadgedUnitsSection) c).feedEnvironment;
        ComponentHelper2.notifyLoadingState(componentContext, false, DataState.SUCCEEDED, exception);
        ComponentLayoutBuilder builder = ComponentLayout2.create();
        // Ordinal 1 adds the units section, then the section from buildSectionComponent. Ordinal 2
        // adds the units section once; other states add nothing. buildUnitsSection can return null
        // when there is no data.
        switch (loadingState.ordinal()) {
          case 1:
            builder.addSection(buildUnitsSection(componentContext, feedEnvironment, fetchedConnection));
            builder.addSection(GroupsTabFeedUtil.buildSectionComponent(componentContext, false));
            break;
          case 2:
            builder.addSection(buildUnitsSection(componentContext, feedEnvironment, fetchedConnection));
            break;
          default:
            break;
        }
        return builder.result;
    }
    return null;
  }

  @Override
  public final boolean isEquivalent(Object other) {
    return isEquivalentTo((Section) other);
  }
}
