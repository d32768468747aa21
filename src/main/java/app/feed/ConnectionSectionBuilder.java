package app.feed;

/** Builder of a ConnectionSection (component): the surface's fetch state and the load handler. */
public class ConnectionSectionBuilder extends ComponentTreeBuilder2 {
    public ConnectionSection component;

    @Override
    public void init(ComponentContext2 c, Section section) {
        super.init(c, section);
        this.component = (ConnectionSection) section;
    }

    public ConnectionSectionBuilder setParams(ComposerCallbackArg params) {
        component.params = params;
        return this;
    }

    /** The handler of each load state and result (a ComponentTask). */
    public ConnectionSectionBuilder setLoadEvent(ComponentEvent handler) {
        setRenderEventHandler(handler);
        return this;
    }
}
