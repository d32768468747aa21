package app.feed;

/** The children a section renders: its rows and child sections, laid out as a column. */
public class ComponentLayout2 extends ContainerFactory {
    public ComponentLayout2() {
        super("Children");
    }

    public static ComponentLayoutBuilder create() {
        return new ComponentLayoutBuilder();
    }

    public static ComponentLayoutBuilder builder() {
        return create();
    }

    public static ComponentLayoutBuilder newBuilder() {
        return create();
    }
}
