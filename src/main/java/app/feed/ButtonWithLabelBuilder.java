package app.feed;

/** A button with a label. */
public class ButtonWithLabelBuilder extends Component {
    public ButtonWithLabelBuilder() {
        super("ButtonWithLabel");
    }
}
