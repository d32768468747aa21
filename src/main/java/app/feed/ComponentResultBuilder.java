package app.feed;

/** Builder of a list item's render info: its component (or the builder of it) and its span. */
public class ComponentResultBuilder {
    public Component component;
    /** The item's component under the name some sections set. */
    public Component props;
    public boolean fullSpan;
    public boolean sticky;

    public ComponentResultBuilder component(Component component) {
        this.component = component;
        return this;
    }

    public ComponentResultBuilder component(ComponentUtils2 builder) {
        return component(builder == null ? null : builder.build());
    }

    public ComponentResultBuilder component(ComponentBuilder2 section) {
        return component(section == null ? null : section.build());
    }

    public ComponentResultBuilder setFullSpan(boolean fullSpan) {
        this.fullSpan = fullSpan;
        return this;
    }

    public ComponentResultBuilder setSticky(boolean sticky) {
        this.sticky = sticky;
        return this;
    }

    public RenderInfo build() {
        return new RenderInfo(component != null ? component : props, fullSpan, sticky);
    }

    // The component setter under the names other callers use.
    public ComponentResultBuilder setComponent(Component component) { return component(component); }
    public ComponentResultBuilder setComponent(ComponentUtils2 builder) { return component(builder); }
    public ComponentResultBuilder add(Component component) { return component(component); }
    public ComponentResultBuilder add(ComponentUtils2 builder) { return component(builder); }
    public ComponentResultBuilder addBuilder(ComponentUtils2 builder) { return component(builder); }
    public ComponentResultBuilder setComponentBuilder(ComponentUtils2 builder) { return component(builder); }
}
