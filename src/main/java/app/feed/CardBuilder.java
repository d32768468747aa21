package app.feed;

/** A card that frames its content. */
public class CardBuilder extends Component {
    public CardBuilder() {
        super("CardBuilder");
    }
}
