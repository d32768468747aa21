package app.feed;

/** Component base under its other name (the generated components that extend LayoutComponent); a BaseComponent too. */
public abstract class LayoutComponent extends BaseComponent {
    public LayoutComponent(String simpleName) {
        super(simpleName);
    }
}
