package app.feed;

/**
 * Component base under its other name: made with the context it is built in, it also takes the
 * content description and insets its builders set.
 */
public class BaseComponent extends Component {
    public ComponentContext2 context;
    public ResourceResolver resources;

    public BaseComponent() {
    }

    public BaseComponent(String simpleName) {
        super(simpleName);
    }

    public BaseComponent(ComponentContext2 context) {
        this.context = context;
        this.resources = context.resourceResolver;
    }

    public BaseComponent setContentDescription(CharSequence description) {
        contentDescription = description;
        return this;
    }

    /** Pads the given edge by px; a null edge pads all of them. */
    public BaseComponent applyInsetPx(Edge edge, int px) {
        (edge != null ? edge : Edge.ALL).apply(paddingPx, px);
        return this;
    }
}
