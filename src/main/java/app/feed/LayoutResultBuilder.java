package app.feed;

/** The builder of a section's children under the name some sections give it. */
public class LayoutResultBuilder extends ComponentLayoutBuilder {
    public static LayoutResultBuilder builder() {
        return new LayoutResultBuilder();
    }

    public LayoutResultBuilder addComponent(Component child) {
        child(child);
        return this;
    }

    public LayoutResultBuilder append(ComponentBuilder2 section) {
        child(section);
        return this;
    }
}
