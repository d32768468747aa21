package app.feed;

/** Component base under its other name (the generated components that extend UiComponent). */
public abstract class UiComponent extends Component {
    public UiComponent(String simpleName) {
        super(simpleName);
    }
}
