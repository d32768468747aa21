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

    @Override
    public void copyFrom(Component other) { transferState((BaseComponent) other); }
    /** Takes over what the other copy resolved in prepare. */
    public void transferState(BaseComponent previous) { }
    /** The kind of reaction view the component mounts (0: none). */
    public int getReactionViewType() { return 0; }

    /** Whether the component lays out children of its own. */
    public boolean hasChildren() { return false; }
    /** The kind of content it mounts; null when it has none of its own. */
    public Integer getType() { return getTypeId(); }
    @Override
    public void onUnmount(ComponentContext2 c, Object content) { onUnmountContent(c, content); }
    public void onUnmountContent(ComponentContext2 c, Object content) { super.onUnmount(c, content); }
    /** Whether other has the same props and state as this one. */
    public boolean isEquivalentTo(BaseComponent other) { return this == other; }
    public boolean isEqual(Object other) { return other instanceof BaseComponent && isEquivalentTo((BaseComponent) other); }
    @Override
    public boolean isEquivalent(Object other) { return isEqual(other); }
}
