package app.feed;

/** A stack of faces. */
public class FacepileStackBuilder extends Component {
    public FacepileStackBuilder() {
        super("FacepileStack");
    }
}
