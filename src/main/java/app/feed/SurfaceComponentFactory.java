/*
 * Builds the SurfaceComponent section for a single render pass from the renderer's fragment, the
 * render params and a FragmentState; the fragment's impressionLogger and surfaceType are read each
 * time a section is created.
 */
package app.feed;


public final class SurfaceComponentFactory implements ComponentFactory8 {
    public final SurfaceRenderer renderer;
    public final ComposerCallbackArg renderParams;
    public final FragmentState fragmentState;

    public SurfaceComponentFactory(SurfaceRenderer renderer, ComposerCallbackArg renderParams, FragmentState fragmentState) {
        this.renderer = renderer;
        this.renderParams = renderParams;
        this.fragmentState = fragmentState;
    }

    @Override
    public final Section createComponent(ComponentContext3 context, ComponentEvent event) {
        SurfaceComponentBuilder builder = new SurfaceComponentBuilder();
        SurfaceComponentBuilder.init(builder, context, new SurfaceComponent(context.context));
        builder.component.renderParams = renderParams;
        // Bit 0 marks renderParams, bit 2 impressionLogger and bit 1 loadCallback. fragmentState
        // and surfaceType are set without bits, so only three props count toward the validate
        // call.
        builder.requiredProps.set(0);
        builder.component.impressionLogger = renderer.fragment.impressionLogger;
        builder.requiredProps.set(2);
        builder.component.fragmentState = fragmentState;
        builder.component.surfaceType = renderer.fragment.surfaceType;
        // The load callback keeps a reference to this factory, and through it to the renderer and
        // the fragment.
        builder.component.loadCallback = new SurfaceLoadCallback(this);
        builder.requiredProps.set(1);
        ComponentBuilder2.validate(3, builder.requiredProps, builder.propNames);
        return builder.component;
    }
}
