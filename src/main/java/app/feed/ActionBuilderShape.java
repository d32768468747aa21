package app.feed;

/** An action of a row, laid out as its trailing component (the action's control). */
public class ActionBuilderShape extends Component {
    public Component trailing;

    public ActionBuilderShape() {
        super("Action");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        return trailing;
    }
}
