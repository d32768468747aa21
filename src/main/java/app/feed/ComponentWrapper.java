package app.feed;

/** Wraps one child component and lays out as it. */
public class ComponentWrapper extends Component {
    public Component childComponent;

    public ComponentWrapper() {
        super("ComponentWrapper");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        return childComponent;
    }
}
