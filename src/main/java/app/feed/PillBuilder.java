package app.feed;

/** A pill-shaped label. */
public class PillBuilder extends Component {
    public PillBuilder() {
        super("PillBuilder");
    }
}
