package app.feed;

/** Component base under its other name (the generated components that extend ComponentBase). */
public abstract class ComponentBase extends Component {
    public ComponentBase(String simpleName) {
        super(simpleName);
    }
}
