package app.feed;

/** Component base under its other name (the generated components that extend LayoutComponent). */
public abstract class LayoutComponent extends Component {
    public LayoutComponent(String simpleName) {
        super(simpleName);
    }
}
