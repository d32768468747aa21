package app.feed;

/** Component base under its other name (the generated components that extend SpecGeneratedComponent). */
public abstract class SpecGeneratedComponent extends Component {
    public SpecGeneratedComponent(String simpleName) {
        super(simpleName);
    }
}
