package app.feed;

/** A component that shows a view. */
public class ViewBuilder extends Component {
    public ViewBuilder() {
        super("ViewBuilder");
    }
}
