/*
 * Fetches a GraphQL feed unit once the component is attached, and renders whatever the
 * fallbackComponent handler builds for the current fetch state and data. State lives in a
 * LivingRoomFetchStateContainer. initState sets INITIAL; attach moves INITIAL to FETCHING and
 * starts FetchController.fetch with a LivingRoomFetchCallback, which later sets IDLE with data or
 * ERROR. Later changes go through updateFetchState as type 0 updates. On detach an unfinished
 * fetch is disposed and cancelled, and the state drops back to INITIAL, so the next attach fetches
 * again.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.ExecutorService;

public final class LivingRoomGraphQLStatefulComponent extends UiComponent {
  /**
   * The request handed to FetchController.fetch on attach.
   */
  @Comparable(type = 13)
  public GraphQLRequest2 feedUnit;

  /**
   * Event handler that turns a FetchRecord into the child component; layout reads it from the
   * context's current component.
   */
  public UiEventHandler fallbackComponent;

  /**
   * Cache key passed along with the request to fetch.
   */
  @Comparable(type = 13)
  public String cacheKey;

  public ScopedProvider2 injector;

  /**
   * Each instance gets its own container; makeCopy replaces it, so a copy never shares fetch state
   * with the original.
   */
  @Comparable(type = 14)
  public LivingRoomFetchStateContainer stateContainer;

  public LivingRoomGraphQLStatefulComponent(Context context) {
    super("LivingRoomGraphQLStatefulComponent");
    final InjectorContext serviceLocator = ServiceLocator2.get(context);
    this.injector = new ScopedProvider2(1, serviceLocator);
    this.stateContainer = new LivingRoomFetchStateContainer();
  }

  /**
   * Wraps a new instance, built from the context's Android context, in a builder.
   */
  public static ComponentBuilderCBuilderShape3_0S0400000 createBuilder(RenderContext context) {
    final ComponentBuilderCBuilderShape3_0S0400000 componentBuilder = new ComponentBuilderCBuilderShape3_0S0400000(74);
    ComponentBuilderCBuilderShape3_0S0400000.A1F(
      componentBuilder, context, new LivingRoomGraphQLStatefulComponent(context.androidContext));
    return componentBuilder;
  }

  /**
   * Does nothing when the context has no current component. Otherwise it enqueues a type 0 update
   * whose params are state, data and disposable, in the order applyStateUpdate reads them.
   */
  public static void updateFetchState(RenderContext context, FetchState3 fetchState, Object fetchData, Disposable2 disposable) {
    if (context.currentComponent == null) {
      return;
    }

    context.updateState(new StateChange(SET_FETCH_RESULT,
      fetchState, fetchData, disposable),
      "updateState:LivingRoomGraphQLStatefulComponent.setFetchState");
  }

  @Override
  public final UiComponent onCreateLayout(RenderContext context) {
    final LivingRoomFetchStateContainer stateContainer = this.stateContainer;
    final FetchState3 fetchState = stateContainer.fetchState;
    final Object fetchData = stateContainer.fetchData;
    final ContainerBuilder componentBuilder = ContainerFactory.create(context);
    // The handler comes from the context's current component rather than this instance, so that
    // component must be a LivingRoomGraphQLStatefulComponent with a non-null fallbackComponent.
    final UiComponent currentComponent = context.currentComponent;
    UiEventHandler fallbackComponent = null;
    if (currentComponent != null) {
      fallbackComponent = ((LivingRoomGraphQLStatefulComponent) currentComponent).fallbackComponent;
    }
    // The child depends only on fetch state and data; the disposable is not passed on.
    final FetchRecord fetchRecord = new FetchRecord();
    fetchRecord.fetchState = fetchState;
    fetchRecord.fetchData = fetchData;
    componentBuilder.setChildComponent((UiComponent) fallbackComponent.component
      .getEventDispatcher()
      .dispatchOnEvent(fallbackComponent, fetchRecord));
    // The attach and detach handlers carry the context in params[0], which dispatchOnEvent uses to
    // post state updates.
    componentBuilder.setOnAttach(EventHandlerFactory.create(
      LivingRoomGraphQLStatefulComponent.class,
      context,
      1803022739,
      new Object[] {context}));
    componentBuilder.setOnDetach(EventHandlerFactory.create(
      LivingRoomGraphQLStatefulComponent.class,
      context,
      -1932591986,
      new Object[] {context}));
    return componentBuilder.component;
  }

  @Override
  public final void initState(RenderContext context) {
    // Starts at INITIAL with no data or disposable, which is what lets the first attach start a
    // fetch.
    final StateHolder fetchState = new StateHolderImpl();
    final StateHolder fetchData = new StateHolderImpl();
    final StateHolder disposable = new StateHolderImpl();

    fetchState.set(FetchState3.INITIAL);
    fetchData.set(null);
    disposable.set(null);

    final LivingRoomFetchStateContainer stateContainer = this.stateContainer;
    stateContainer.fetchState = (FetchState3) fetchState.value;
    stateContainer.fetchData = fetchData.value;
    stateContainer.disposable = (Disposable2) disposable.value;
  }

  /**
   * All three fields move over, so an in-flight fetch and its disposable survive re-renders.
   */
  @Override
  public final void transferState(ComponentState source, ComponentState destination) {
    final LivingRoomFetchStateContainer srcStateContainer = (LivingRoomFetchStateContainer) source;
    final LivingRoomFetchStateContainer destStateContainer = (LivingRoomFetchStateContainer) destination;
    destStateContainer.disposable = srcStateContainer.disposable;
    destStateContainer.fetchData = srcStateContainer.fetchData;
    destStateContainer.fetchState = srcStateContainer.fetchState;
  }

  @Override
  public final UiComponent makeCopy() {
    final LivingRoomGraphQLStatefulComponent clone =
        (LivingRoomGraphQLStatefulComponent) super.makeCopy();
    clone.stateContainer = new LivingRoomFetchStateContainer();
    return clone;
  }

  @Override
  public final ComponentState getStateContainer() {
    return stateContainer;
  }

  @Override
  public final Object dispatchOnEvent(UiEventHandler eventHandler, Object event) {
    final int id = eventHandler.id;
    // Id 1803022739 is attach and -1932591986 is detach; -1048037474 is forwarded with the context
    // in params[0], and other ids return null.
    if (id != -1932591986) {
      if (id == -1048037474) {
        EventHandlerFactory.dispatchEvent(
          (RenderContext) eventHandler.params[0], (ComponentEvent) event);
        return null;
      }
      if (id == 1803022739) {
        // Attached: start fetching if nothing was fetched yet.
        final ComponentInstance component = eventHandler.component;
        final RenderContext context = (RenderContext) eventHandler.params[0];
        final LivingRoomGraphQLStatefulComponent livingRoomComponent =
            (LivingRoomGraphQLStatefulComponent) component;
        final String cacheKey = livingRoomComponent.cacheKey;
        final GraphQLRequest2 feedUnit = livingRoomComponent.feedUnit;
        final LivingRoomDependencies dependencies =
            (LivingRoomDependencies) ServiceLocator2.getService(0, 34495, injector);
        // Only INITIAL starts a fetch, so a re-attach in FETCHING, IDLE or ERROR does nothing. The
        // callback is stored as the disposable before fetch is called.
        if (livingRoomComponent.stateContainer.fetchState == FetchState3.INITIAL) {
          final LivingRoomFetchCallback callback = new LivingRoomFetchCallback(context);
          updateFetchState(context, FetchState3.FETCHING, null, callback);
          // FetchController and the executor come from the dependencies' own provider, not this
          // component's.
          final ScopedProvider2 dependencyInjector = dependencies.injector;
          ((FetchController) ServiceLocator2.getService(0, 8770, dependencyInjector))
            .fetch(cacheKey, feedUnit, callback,
              (ExecutorService) ServiceLocator2.getService(1, 8261, dependencyInjector));
        }
      }
    } else {
      // Detached: cancel a running fetch and reset the state.
      final ComponentInstance component = eventHandler.component;
      final RenderContext context = (RenderContext) eventHandler.params[0];
      final LivingRoomGraphQLStatefulComponent livingRoomComponent =
          (LivingRoomGraphQLStatefulComponent) component;
      final LivingRoomDependencies dependencies =
          (LivingRoomDependencies) ServiceLocator2.getService(0, 34495, injector);
      final LivingRoomFetchStateContainer stateContainer = livingRoomComponent.stateContainer;
      final FetchState3 fetchState = stateContainer.fetchState;
      final Disposable2 disposable = stateContainer.disposable;
      // Trace: FETCHING with the callback as disposable is disposed, cancelled and reset to
      // INITIAL. After success the state is IDLE, and after ERROR the disposable is null, so both
      // are left alone, and an ERROR component does not refetch on re-attach.
      if (fetchState != FetchState3.IDLE && disposable != null) {
        disposable.dispose();
        ((FetchController) ServiceLocator2.getService(0, 8770, dependencies.injector)).cancel();
        updateFetchState(context, FetchState3.INITIAL, null, null);
        return null;
      }
    }
    return null;
  }

  @Override
  public final boolean isCacheable() {
    return true;
  }

  /**
   * Must equal the case handled in LivingRoomFetchStateContainer.applyStateUpdate.
   */
  private static final int SET_FETCH_RESULT = 0;
}
