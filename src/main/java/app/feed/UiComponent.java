package app.feed;

/** Component base under its other name (the generated components that extend UiComponent); a LayoutComponent and a BaseComponent too. */
public abstract class UiComponent extends LayoutComponent {
    public UiComponent(String simpleName) {
        super(simpleName);
    }
}
