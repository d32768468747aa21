package app.feed;

/**
 * Tint holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props message and
 * renderedMessage): a message row padded on each side by the given pixels.
 */
public class TintHolder extends Component {
    public Component child;
    public ListItem item;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    public TintHolder() {
        super("TintHolder");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        ContainerBuilder container = ContainerFactory.create(c);
        container.paddingPx(Edge.LEFT, paddingLeft);
        container.paddingPx(Edge.TOP, paddingTop);
        container.paddingPx(Edge.RIGHT, paddingRight);
        container.paddingPx(Edge.BOTTOM, paddingBottom);
        container.child(child);
        return container.component;
    }
}
