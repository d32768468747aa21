package app.feed;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Hosts a surface: props that fetch their data, shown in a LithoView by a ComponentFactory7. The
 * view shows the factory's empty component first and its component for the data once the props'
 * fetch is in. The fetch stops with its owner (a fragment's or activity's lifecycle).
 */
public class ComponentBuilderProvider {
    public final InjectorContext injector;
    public Context context;
    public Component3 props;
    public LoggingConfiguration loggingConfiguration;
    public LithoView lithoView;
    /** Shows the surface's sections (attach). */
    public DeferredRunnableHolder listController;
    private final TaskRunner3 runner;

    /** Its own scope: slot 0 the sections helper (16670) through which the surface is refreshed. */
    public final ScopedProvider2 scopedProvider;
    /** The states of a surface made by createView: its props' fetch and each query submitted, by key. */
    private final java.util.LinkedHashMap<String, ResultState> states = new java.util.LinkedHashMap<>();
    private final java.util.LinkedHashMap<String, GraphQLRequest2> requests = new java.util.LinkedHashMap<>();
    private ComponentFactory7 statesFactory;

    public ComponentBuilderProvider(InjectorContext injector) {
        this.injector = injector;
        this.runner = TaskRunner3.getInstance(injector);
        this.scopedProvider = new ScopedProvider2(2, injector);
    }

    /** Takes the surface's props for owner (a lifecycle owner stops the fetch when destroyed). */
    public void initialize(Object owner, Component3 props, LoggingConfiguration configuration) {
        this.props = props;
        this.loggingConfiguration = configuration;
        if (owner instanceof Context) {
            context = (Context) owner;
        } else if (owner instanceof androidx.fragment.app.Fragment) {
            context = ((androidx.fragment.app.Fragment) owner).getContext();
        }
        if (owner instanceof LifecycleOwner) {
            ((LifecycleOwner) owner).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner lifecycleOwner) {
                    cancelFetches();
                }
            });
        }
    }

    public void bind(Object owner, Component3 props, LoggingConfiguration configuration) {
        initialize(owner, props, configuration);
    }

    /**
     * A LithoView showing the surface through factory: its component for a fetch not yet answered,
     * then for the fetch's state once the props' fetch is in (its result, or its failure).
     */
    public LithoView build(SectionComponentFactory factory) {
        RenderContext c = new RenderContext(context);
        lithoView = LithoView.create(c, factory.getComponent(c));
        DataFetch fetch = props.createDataFetch(new ComponentContext5(context, props));
        if (fetch instanceof QueryDataFetch) {
            runner.execute(props.name, ((QueryDataFetch) fetch).run(injector), new AbstractFutureCallback() {
                @Override
                public void onSuccess(Object data) {
                    lithoView.setComponent(factory.getComponent(c,
                            new ComposerCallbackArg(ComposerCallbackArg.SUCCESS, (GraphQLResultHolder) data, props)));
                }

                @Override
                public void onFailure(Throwable t) {
                    lithoView.setComponent(factory.getComponent(c, new ComposerCallbackArg(ComposerCallbackArg.FAILURE, null, props)));
                }
            });
        }
        return lithoView;
    }

    /** A builder of a list row (shape 151) showing the text resource textRes; a tap runs clickHandler. */
    public ComponentBuilderCBuilderShape1_0S0400000 createItemBuilder(ComponentContext2 c, ComponentInstance clickHandler, int textRes) {
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(151);
        ComponentBuilderCBuilderShape1_0S0400000.bindProp2a(builder, c,
                new ItemRowComponent(c.getString(textRes), new ComponentEvent(clickHandler, -1, null)));
        ((java.util.BitSet) builder.A03).set(0, 2);
        return builder;
    }

    /** Takes the surface's props for owner, with the list controller that shows its sections. */
    public void attach(Object owner, Component3 props, LoggingConfiguration configuration, DeferredRunnableHolder listController) {
        initialize(owner, props, configuration);
        this.listController = listController;
    }

    /**
     * A LithoView showing the surface through source: its component first, then its answer to the
     * first render, then to the fetched data (type 2, the query's root node) once the props' fetch
     * is in; a failed fetch brings no data.
     */
    public LithoView createView(ComponentSource source) {
        ComponentContext2 c = new ComponentContext2(context);
        lithoView = LithoView.create(c, source.getComponent(c));
        ComposerCallbackArg first = ComposerCallbackArg.create();
        first.firstRender = true;
        lithoView.setComponent(source.onResult(c, first));
        DataFetch fetch = props.createDataFetch(new ComponentContext5(context, props));
        if (fetch instanceof QueryDataFetch) {
            runner.execute(props.name, ((QueryDataFetch) fetch).run(injector), new AbstractFutureCallback() {
                @Override
                public void onSuccess(Object data) {
                    GraphQLResultHolder holder = (GraphQLResultHolder) data;
                    ComposerCallbackArg loaded = new ComposerCallbackArg(ComposerCallbackArg.SUCCESS, holder, props);
                    loaded.type = ComposerCallbackArg.TYPE_DATA;
                    loaded.data = holder instanceof com.facebook.graphql.executor.GraphQLResult
                            ? ((com.facebook.graphql.executor.GraphQLResult) holder).data : null;
                    lithoView.setComponent(source.onResult(c, loaded));
                }

                @Override
                public void onFailure(Throwable t) {
                    lithoView.setComponent(source.onResult(c, new ComposerCallbackArg(ComposerCallbackArg.FAILURE, null, props)));
                }
            });
        }
        return lithoView;
    }

    /** Stops the surface's fetch (its owner is gone). */
    public void cancelFetches() {
        runner.cancelAll();
    }

    public void setUp(Object owner, Component3 props, LoggingConfiguration configuration) {
        initialize(owner, props, configuration);
    }

    public void render(Object owner, Component3 props, LoggingConfiguration configuration) {
        initialize(owner, props, configuration);
    }

    /**
     * A LithoView showing the surface through factory: its component for a fetch not yet answered,
     * then for the fetch's state (its result, or its failure) once the props' fetch is in.
     */
    public LithoView buildSurface(ComponentFactory7 factory) {
        ComponentContext2 c = new ComponentContext2(context);
        lithoView = LithoView.create(c, factory.createDefaultComponent(c));
        DataFetch fetch = props.createDataFetch(new ComponentContext5(context, props));
        if (fetch instanceof QueryDataFetch) {
            runner.execute(props.name, ((QueryDataFetch) fetch).run(injector), new AbstractFutureCallback() {
                @Override
                public void onSuccess(Object data) {
                    lithoView.setComponent(factory.createComponent(c,
                            new ComposerCallbackArg(ComposerCallbackArg.SUCCESS, (GraphQLResultHolder) data, props)));
                }

                @Override
                public void onFailure(Throwable t) {
                    lithoView.setComponent(factory.createComponent(c, new ComposerCallbackArg(ComposerCallbackArg.FAILURE, null, props)));
                }
            });
        }
        return lithoView;
    }

    /** What builds the surface's list components (this host). */
    public ComponentBuilderProvider getBuilderFactory() {
        return this;
    }

    /**
     * A builder of the list component (ComponentFactory5) showing the root section that factory
     * makes for one render: setter 3 its empty component, 4 its loading component, boolean 2
     * whether pull-to-refresh is off.
     */
    public ComponentBuilderCBuilderShape1_0S0400000 newBuilder(ComponentContext2 c, ComponentFactory8 factory, ComposerCallbackArg params) {
        ComponentFactory5 list = new ComponentFactory5();
        list.section = factory.createSection(new ComponentContext3(c.androidContext), null);
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(-1);
        // The builder's layout props (background, size) go to the list.
        builder.init(c, 0, 0, list);
        builder.A00 = list;
        builder.A01 = new String[] {"section", "sectionFactory"};
        java.util.BitSet props = new java.util.BitSet(2);
        props.set(0, 2);
        builder.A03 = props;
        return builder;
    }

    /** A LithoView showing the surface: the factory's empty component until the data is in. */
    public LithoView createLithoView(ComponentFactory7 factory) {
        ComponentContext2 c = new ComponentContext2(context);
        lithoView = LithoView.create(c, factory.createEmptyComponent(c));
        DataFetch fetch = props.createDataFetch(new ComponentContext5(context, props));
        if (fetch instanceof QueryDataFetch) {
            ListenableFuture result = ((QueryDataFetch) fetch).run(injector);
            runner.execute(props.name, result, new AbstractFutureCallback() {
                @Override
                public void onSuccess(Object data) {
                    lithoView.setComponent(factory.createComponent(c, data));
                }

                @Override
                public void onFailure(Throwable t) {
                    lithoView.setComponent(factory.createComponent(c, null));
                }
            });
        }
        return lithoView;
    }

    /**
     * A LithoView showing a surface of several queries: its props' fetch and the queries submitted
     * later. factory gets the list of their states (ResultState) each time one of them answers.
     * The sections helper of this scope refreshes it.
     */
    public LithoView createView(ComponentFactory7 factory) {
        statesFactory = factory;
        ComponentContext2 c = new ComponentContext2(context);
        lithoView = LithoView.create(c, factory.createEmptyComponent(c));
        ((GroupsSurfaceBinder) ServiceLocator2.getService(0, 16670, scopedProvider)).surface = this;
        DataFetch fetch = props.createDataFetch(new ComponentContext5(context, props));
        if (fetch instanceof QueryDataFetch) {
            submitQuery(props.name, ((QueryDataFetch) fetch).request);
        }
        return lithoView;
    }

    /** Runs one more query of the surface under key (again, when key ran before: its last data stays until the answer). */
    public void submitQuery(String key, GraphQLRequest2 request) {
        final ResultState state = new ResultState(key);
        ResultState previous = states.get(key);
        if (previous != null) {
            state.data = previous.data;
            state.freshness = previous.freshness;
        }
        states.put(key, state);
        requests.put(key, request);
        runner.add(key, GraphQLService2.getInstance(injector).query(request), new AbstractFutureCallback() {
            @Override
            public void onSuccess(Object result) {
                state.data = result instanceof GraphQLResultHolder ? ((GraphQLResultHolder) result).data : null;
                state.freshness = FeedFreshness.FROM_SERVER;
                state.status = ResultState.DONE;
                showStates();
            }

            @Override
            public void onFailure(Throwable t) {
                state.status = ResultState.FAILED;
                showStates();
            }
        });
    }

    private void showStates() {
        if (lithoView != null && statesFactory != null) {
            lithoView.setComponent(statesFactory.createComponent(new ComponentContext2(context), new java.util.ArrayList<>(states.values())));
        }
    }

    /** Runs each query of a surface made by createView again. */
    public void refresh() {
        for (java.util.Map.Entry<String, GraphQLRequest2> query : new java.util.ArrayList<>(requests.entrySet())) {
            submitQuery(query.getKey(), query.getValue());
        }
    }

    /** What builds the surface's list components (this host). */
    public ComponentBuilderProvider getComponentFactory() {
        return this;
    }

    /** A builder (shape 7) of the list component showing the section factory makes. */
    public com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000 create(ComponentContext2 c, ComponentFactory8 factory) {
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000 builder = ComponentFactory5.create(c);
        builder.ACx(factory.createSection(new ComponentContext3(c.androidContext), null));
        return builder;
    }

    public LithoView createSurface(ComponentFactory7 factory) {
        return buildSurface(factory);
    }

    public ComponentBuilderProvider get() {
        return getBuilderFactory();
    }

    public ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c, ComponentFactory8 factory, ComposerCallbackArg params) {
        return newBuilder(c, factory, params);
    }
}
