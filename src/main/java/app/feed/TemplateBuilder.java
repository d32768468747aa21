package app.feed;

/** A component filled from a template. */
public class TemplateBuilder extends Component {
    public TemplateBuilder() {
        super("TemplateBuilder");
    }
}
