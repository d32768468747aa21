package app.feed;

/** Component base under its other name (the generated components that extend SpecComponent). */
public abstract class SpecComponent extends Component {
    public SpecComponent(String simpleName) {
        super(simpleName);
    }
}
