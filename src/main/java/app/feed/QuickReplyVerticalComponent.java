package app.feed;

/**
 * Quick reply vertical component, built by ComponentBuilderCBuilderShape2_0S0400000 (required
 * props environment and quickReplies): a message's quick replies stacked above the composer.
 */
public class QuickReplyVerticalComponent extends Component {
    public QuickRepliesMetadata metadata;
    public RecyclerOwner controller;

    public QuickReplyVerticalComponent() {
        super("QuickReplyVerticalComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        ContainerBuilder column = ContainerFactory.create(c);
        column.alignItems(Alignment2.FLEX_END);
        QuickReplyHorizontalComponent.addReplies(c, column, metadata);
        return column.component;
    }
}
