package app.feed;

/** A header component. */
public class HeaderBuilder extends Component {
    public HeaderBuilder() {
        super("HeaderBuilder");
    }
}
