/*
 * Turns render params into a Litho component for AthensSurfaceFragment. Until the fragment's first
 * render is logged, each build inspects the render mode to start or record render timing on the
 * fragment's TimeTracker. Every build then wraps a fresh FragmentState and SurfaceComponentFactory
 * in a builder from the fragment's surfaceProvider, adding loading spinner components.
 */
package app.feed;

import X.LoadingSpinner;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class SurfaceRenderer implements ComponentFactory7 {
    public final AthensSurfaceFragment fragment;

    public SurfaceRenderer(AthensSurfaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Component createDefaultComponent(ComponentContext2 context) {
        // The default path uses ComposerCallbackArg.defaultParams(), so it goes through the same
        // timing switch as explicit params.
        return buildComponent(context, ComposerCallbackArg.defaultParams());
    }

    private final Component buildComponent(ComponentContext2 context, ComposerCallbackArg params) {
        AthensSurfaceFragment fragment = this.fragment;
        if (!fragment.firstRenderLogged) {
            // Ordinal 0 starts the clocks. Ordinal 2 records renderDuration and stops further
            // timing. Ordinal 3 records renderDuration but leaves timing on, so a later pass may
            // overwrite it. Any other ordinal does nothing. For example, with renderStart 500 and
            // now 800, renderDuration becomes 300.
            switch (RenderModeResolver.resolve(params).ordinal()) {
                case 0:
                    fragment.markStart();
                    break;
                case 2:
                    TimeTracker tracker = fragment.timeTracker;
                    long elapsed = tracker.clock.now() - tracker.renderStart;
                    tracker.timings.renderDuration = elapsed;
                    fragment.firstRenderLogged = true;
                    break;
                case 3:
                    TimeTracker tracker2 = fragment.timeTracker;
                    long elapsed2 = tracker2.clock.now() - tracker2.renderStart;
                    tracker2.timings.renderDuration = elapsed2;
                    break;
            }
        }

        AthensSurfaceFragment fragment2 = this.fragment;
        // A new state and factory are made on every build, so the section always sees the params
        // of the current pass.
        FragmentState state = new FragmentState(fragment2);
        SurfaceComponentFactory factory = new SurfaceComponentFactory(this, params, state);
        ComponentBuilderCBuilderShape1_0S0400000 builder =
                fragment2.surfaceProvider.getBuilderFactory().newBuilder(context, factory, params);
        builder.ADK(LoadingSpinner.create(context).component, 4);
        builder.ADK(LoadingSpinner.create(context).component, 3);
        builder.ADb(true, 2);
        return builder.ACx();
    }

    @Override
    public final Component createComponent(ComponentContext2 context, Object o) {
        // Any object that is not a ComposerCallbackArg makes this cast throw ClassCastException.
        return buildComponent(context, (ComposerCallbackArg) o);
    }
}
