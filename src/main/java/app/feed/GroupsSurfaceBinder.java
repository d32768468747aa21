package app.feed;

import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.google.common.collect.ImmutableSet;

/**
 * Hosts a group surface (binding 16670, one per screen scope): its props that fetch their data and
 * the items chosen in advance, shown in a LithoView through a view provider (the people picker's),
 * which hands the surface's perf marker on. refresh() fetches and shows the data again.
 */
public class GroupsSurfaceBinder extends ComponentBuilderProvider {
    public ImmutableSet preselectedItems = ImmutableSet.of();
    public PerfMarker perfMarker;
    /** The view provider, once createView has made the view. */
    public PeoplePickerViewProvider deferredHolder;
    /** The surface of several queries this helper refreshes (ComponentBuilderProvider.createView), if any. */
    public ComponentBuilderProvider surface;

    public GroupsSurfaceBinder(InjectorContext injector) {
        super(injector);
    }

    public void bind(Object owner, Component3 props, ImmutableSet preselectedItems, LoggingConfiguration configuration) {
        initialize(owner, props, configuration);
        this.preselectedItems = preselectedItems;
    }

    public LithoView createView(PeoplePickerViewProvider provider) {
        deferredHolder = provider;
        provider.setMarker(perfMarker);
        return createLithoView(provider);
    }

    /** Fetches the props' data again and shows it in the view made by createView. */
    public void refresh() {
        if (deferredHolder == null && surface != null) {
            surface.refresh();
            return;
        }
        if (deferredHolder == null || lithoView == null) {
            return;
        }
        LithoView view = lithoView;
        PeoplePickerViewProvider provider = deferredHolder;
        ComponentContext2 c = new ComponentContext2(context);
        DataFetch fetch = props.createDataFetch(new ComponentContext5(context, props));
        if (fetch instanceof QueryDataFetch) {
            TaskRunner3.getInstance(injector).execute("refresh_" + props.name, ((QueryDataFetch) fetch).run(injector), new AbstractFutureCallback() {
                @Override
                public void onSuccess(Object data) {
                    view.setComponent(provider.createComponent(c, data));
                }

                @Override
                public void onFailure(Throwable t) {
                    view.setComponent(provider.createComponent(c, null));
                }
            });
        }
    }
}
