package app.feed;

/** A progress indicator. */
public class ProgressBuilder extends Component {
    public ProgressBuilder() {
        super("ProgressBuilder");
    }
}
