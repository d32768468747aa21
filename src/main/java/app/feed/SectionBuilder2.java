/*
 * Wraps one SingleItemSection, created with the builder and registered through init, whose setters
 * write straight into it. build returns that same instance, so setters called after build still
 * change the built section.
 */
package app.feed;

/** Builder of a one-row section (RowBuilderFactory.create). */
public class SectionBuilder2 extends ComponentBuilder2 {
    public final SingleItemSection section = new SingleItemSection();

    public SectionBuilder2(ComponentContext2 c) {
        init(c, section);
    }

    public SectionBuilder2 setComponent(Component component) {
        section.component = component;
        return this;
    }

    public SectionBuilder2 setComponent(ComponentUtils2 builder) {
        // The builder is built at once; a null builder sets a null component.
        return setComponent(builder == null ? null : builder.build());
    }

    public SectionBuilder2 component(Component component) { return setComponent(component); }
    public SectionBuilder2 component(ComponentUtils2 builder) { return setComponent(builder); }

    public SectionBuilder2 setFullSpan(boolean fullSpan) {
        section.fullSpan = fullSpan;
        return this;
    }

    public SectionBuilder2 setSticky(boolean sticky) {
        section.sticky = sticky;
        return this;
    }

    @Override
    public Section build() {
        return section;
    }

    public SectionBuilder2 setItemHandler(Component component) { return setComponent(component); }

    /** Whether the row's component shows (it keeps its place either way). */
    public SectionBuilder2 setShowLoading(boolean show) {
        // This acts only on the component set so far. Called before setComponent it does nothing,
        // and a later setComponent brings in a component with its own visibility.
        if (section.component != null) {
            section.component.visible = show;
        }
        return this;
    }
}
