package app.feed;

/**
 * A section that shows a surface's fetch (its render params: the fetch's status and result) through
 * its render handler, which turns the fetch's state and result (a ComponentTask) into the
 * children: downloading while the fetch runs, then the result (IDLE_STATE) or the failure
 * (DOWNLOAD_ERROR).
 */
public class ComponentFactory6 extends Section {
    public ComposerCallbackArg renderParams;
    public ComponentEvent renderEventHandler;

    public ComponentFactory6() {
        super("FeatureChainingDataSection");
    }

    public static Builder create(ComponentContext3 c) {
        Builder builder = new Builder();
        builder.init(c, new ComponentFactory6());
        return builder;
    }

    @Override
    public Component createChildren(ComponentContext3 c) {
        if (renderEventHandler == null) {
            return null;
        }
        ComposerCallbackArg params = renderParams == null ? ComposerCallbackArg.create() : renderParams;
        LoadingState state = params.status == ComposerCallbackArg.SUCCESS ? LoadingState.IDLE_STATE
                : params.status == ComposerCallbackArg.FAILURE ? LoadingState.DOWNLOAD_ERROR : LoadingState.DOWNLOADING_STATE;
        Object result = params.resultHolder == null ? null : params.resultHolder.data;
        // The surface's fetch asks the network (QueryDataFetch).
        return RenderInfo.componentOf(renderEventHandler.dispatch(new ComponentTask(state, result, ComponentLoader.FROM_NETWORK, null)));
    }

    /** Builder of the section: the fetch it shows and the handler that renders it. */
    public static class Builder extends ComponentBuilder2 {
        public ComponentFactory6 section;

        @Override
        public void init(ComponentContext2 c, Section section) {
            super.init(c, section);
            this.section = (ComponentFactory6) section;
        }

        public Builder setRenderParams(ComposerCallbackArg renderParams) {
            section.renderParams = renderParams;
            return this;
        }

        public Builder setComponent(ComponentEvent renderEventHandler) {
            section.renderEventHandler = renderEventHandler;
            return this;
        }

        @Override
        public ComponentFactory6 build() {
            return section;
        }
    }
}
