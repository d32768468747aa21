package app.feed;

/** A radio button. */
public class RadioBuilder extends Component {
    public RadioBuilder() {
        super("RadioBuilder");
    }
}
