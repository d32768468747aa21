package app.feed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * Hosts a screen's list of sections (binding 16764): it builds the list component (ComponentFactory5)
 * of the root section a factory makes, renders components into the LithoView it keeps, follows the
 * screen's lifecycle (a stopped host renders nothing new), and holds the runnable that renders the
 * list again, posted once a change lands.
 */
public class DeferredRunnableHolder implements SectionsController {
    public final InjectorContext injector;
    /** This host as the controller of its sections (the components it shows refresh through it). */
    public final SectionsController controller = this;
    public ComponentContext2 componentContext$;
    public LoggingConfiguration loggingConfiguration;
    public ComponentFactory8 sectionFactory;
    public LithoView lithoView;
    /** Drives the list from outside it (shows or hides it). */
    public final AvatarRenderer dataProps = new AvatarRenderer();
    public boolean started = true;
    /** Renders the hosted list again; posted once a change it shows has landed. */
    public final Runnable runnable = this::refresh;
    public final Runnable retryRunnable = runnable;
    /** The render to run once the host has a context: none before. */
    public Runnable pendingRunnable;
    public final LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStart(LifecycleOwner owner) {
            DeferredRunnableHolder.this.onStart();
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            DeferredRunnableHolder.this.onStop();
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            lithoView = null;
        }
    };

    public DeferredRunnableHolder(InjectorContext injector) {
        this.injector = injector;
    }

    public static DeferredRunnableHolder getInstance(InjectorContext injector) {
        return (DeferredRunnableHolder) ServiceLocator2.getInstance(16764, injector);
    }

    public static DeferredRunnableHolder create(InjectorContext injector) {
        return getInstance(injector);
    }

    public void setComponentContext(ComponentContext2 c) {
        componentContext$ = c;
        pendingRunnable = runnable;
    }

    public void setContext(Context context) {
        setComponentContext(new ComponentContext(context));
    }

    public void setLoggingConfiguration(LoggingConfiguration configuration) {
        loggingConfiguration = configuration;
    }

    /** The list component of the section factory's root section, as a builder to set more on. */
    public ComponentBuilderCBuilderShape0_0S0400000 create(ComponentContext2 c, ComponentFactory8 factory) {
        ComponentBuilderCBuilderShape0_0S0400000 list = ComponentFactory5.create(c);
        list.ACx(factory.createSection(new ComponentContext3(c), null));
        return list;
    }

    public ComponentBuilderCBuilderShape0_0S0400000 createComponent(ComponentContext2 c, ComponentFactory8 factory) {
        return create(c, factory);
    }

    /** The list component of the root section that factory makes, as a builder to set more on. */
    public ComponentBuilderCBuilderShape0_0S0400000 createButtonBuilder(CommentsComponentFactory factory) {
        ComponentBuilderCBuilderShape0_0S0400000 list = ComponentFactory5.create(componentContext$);
        list.ACx(factory.createComponent(new ComponentContext3(componentContext$), null));
        return list;
    }

    public ComponentBuilderCBuilderShape0_0S0400000 createComponentBuilder(CommentsComponentFactory factory) {
        return createButtonBuilder(factory);
    }

    public DeferredRunnableHolder withSectionFactory(ComponentFactory8 factory) {
        sectionFactory = factory;
        return this;
    }

    /** The list component of the factory given by withSectionFactory. */
    public Component createComponent() {
        return create(componentContext$, sectionFactory).build();
    }

    /** A LithoView showing component; the host keeps it to render it again. */
    public LithoView render(Component component) {
        lithoView = LithoView.create(componentContext$, component);
        return lithoView;
    }

    /**
     * Renders the kept view's component again, unless the host is stopped or shows none; a list
     * whose load failed shows its section again, which loads once more.
     */
    @Override
    public void refresh() {
        if (started && lithoView != null) {
            if (lithoView.getComponent() instanceof ComponentFactory5) {
                ((ComponentFactory5) lithoView.getComponent()).loadState = null;
            }
            lithoView.rerender();
        }
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    public void onPause() {
        onStop();
    }

    // The same under the names other screens use.
    public void initialize(Context context) { setContext(context); }
    public void prepare(Context context) { setContext(context); }
    public void bindTo(Context context) { setContext(context); }
    public void setLoggingConfig(LoggingConfiguration configuration) { setLoggingConfiguration(configuration); }
    public View createView(Component component) { return render(component); }
    public LithoView buildLithoView(Component component) { return render(component); }
}
