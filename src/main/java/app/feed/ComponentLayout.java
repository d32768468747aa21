package app.feed;

/** A laid-out node that a component's layout may return in place of a component. */
public class ComponentLayout extends Component {
    public ComponentLayout(String simpleName) {
        super(simpleName);
    }
}
