package app.feed;

/** The column component under its other name (Container.create makes the same builder). */
public class Container extends ContainerFactory {
    public Container(String simpleName) {
        super(simpleName);
    }
}
