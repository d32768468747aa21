package app.feed;

/** What the friends page shows while it learns its tabs: a spinner in the middle. */
public final class FriendListLoadingComponent extends Component {
    public FriendListLoadingComponent() {
        super("FriendListLoadingComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        ContainerBuilder column = ContainerFactory.create(c);
        column.alignItems(Alignment2.CENTER);
        column.justifyContent(JustifyContent.CENTER);
        column.child(new ProgressSpinner());
        column.widthPercent(100f);
        column.heightPercent(100f);
        return column.component;
    }
}
