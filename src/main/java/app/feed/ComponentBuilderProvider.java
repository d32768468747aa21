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
    private final TaskRunner3 runner;

    public ComponentBuilderProvider(InjectorContext injector) {
        this.injector = injector;
        this.runner = TaskRunner3.getInstance(injector);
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
