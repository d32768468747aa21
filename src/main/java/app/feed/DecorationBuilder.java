package app.feed;

/** The decoration component built by MergedComponentBuilder's decoration kind. */
public class DecorationBuilder extends Component {
    public DecorationBuilder() {
        super("Decoration");
    }
}
