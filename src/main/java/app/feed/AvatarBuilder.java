package app.feed;

/** A profile picture component. */
public class AvatarBuilder extends Component {
    public AvatarBuilder() {
        super("AvatarBuilder");
    }
}
