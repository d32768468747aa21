package app.feed;

/** A set of template components. */
public class TemplatesBuilder extends Component {
    public TemplatesBuilder() {
        super("TemplatesBuilder");
    }
}
