package app.feed;

/** A check box. */
public class CheckBoxBuilder extends Component {
    public CheckBoxBuilder() {
        super("CheckBoxBuilder");
    }
}
