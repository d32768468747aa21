package app.feed;

/** One item of a template list. */
public class ItemBuilder extends Component {
    public ItemBuilder() {
        super("ItemBuilder");
    }
}
