package app.feed;

/** A segmented control of tabs. */
public class SegmentedControlBuilder extends Component {
    public SegmentedControlBuilder() {
        super("SegmentedControlBuilder");
    }
}
