package app.feed;

/** Builder of a section; the required-prop checks are the component builders' ones. */
public abstract class ComponentBuilder2 extends ComponentBuilder {
    public abstract Section build();
}
