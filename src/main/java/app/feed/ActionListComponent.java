package app.feed;

/** Action list component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props additionalNavigationBarComponent and navigationBarItems). */
public class ActionListComponent extends Component {
    /** The action parts, in order, and the part shown before them. */
    public com.google.common.collect.ImmutableList actions;
    public Component leading;

    public ActionListComponent() {
        super("ActionList");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        ColumnBuilder row = RowComponent.create(c);
        row.child(leading);
        if (actions != null) {
            for (Object action : actions) {
                if (action instanceof Component) row.child((Component) action);
            }
        }
        return row.build();
    }
}
