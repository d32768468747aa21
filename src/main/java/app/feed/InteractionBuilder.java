package app.feed;

/** A component that reports interactions with its content. */
public class InteractionBuilder extends Component {
    public InteractionBuilder() {
        super("InteractionBuilder");
    }
}
