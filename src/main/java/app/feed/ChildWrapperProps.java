package app.feed;

/** A wrapper around one child component. */
public class ChildWrapperProps extends Component {
    public ChildWrapperProps() {
        super("ChildWrapperProps");
    }
}
