package app.feed;

/** An icon, laid out as the component given as its content. */
public class IconBuilder extends Component {
    public Component contentProps;

    public IconBuilder() {
        super("Icon");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        return contentProps;
    }
}
