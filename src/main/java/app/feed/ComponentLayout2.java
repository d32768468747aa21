package app.feed;

/** The children a section renders: its rows and child sections, laid out as a column. */
public class ComponentLayout2 extends ContainerFactory {
    public ComponentLayout2() {
        super("Children");
    }

    public static LayoutResultBuilder create() {
        return new LayoutResultBuilder();
    }

    public static LayoutResultBuilder builder() {
        return create();
    }

    public static LayoutResultBuilder newBuilder() {
        return create();
    }
}
