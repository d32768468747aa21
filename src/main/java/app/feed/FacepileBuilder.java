package app.feed;

/** A row of overlapping faces. */
public class FacepileBuilder extends Component {
    public FacepileBuilder() {
        super("FacepileBuilder");
    }
}
