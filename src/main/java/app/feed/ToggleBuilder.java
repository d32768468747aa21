package app.feed;

/** A toggle switch. */
public class ToggleBuilder extends Component {
    public ToggleBuilder() {
        super("ToggleBuilder");
    }
}
