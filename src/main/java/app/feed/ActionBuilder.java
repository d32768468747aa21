package app.feed;

/** An action wrapper: runs its actions when the wrapped component is tapped or shown. */
public class ActionBuilder extends Component {
    public ActionBuilder() {
        super("ActionBuilder");
    }
}
