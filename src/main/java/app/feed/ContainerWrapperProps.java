package app.feed;

/** A wrapper container around one component. */
public class ContainerWrapperProps extends Component {
    public ContainerWrapperProps() {
        super("ContainerWrapperProps");
    }
}
