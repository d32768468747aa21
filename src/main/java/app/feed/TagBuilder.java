package app.feed;

/** A tag label. */
public class TagBuilder extends Component {
    public TagBuilder() {
        super("TagBuilder");
    }
}
