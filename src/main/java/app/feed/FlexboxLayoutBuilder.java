package app.feed;

/** The flex container node that rows and columns lay their children out in. */
public class FlexboxLayoutBuilder extends LayoutNodeBuilder {
    public final ComponentContext2 context;

    public FlexboxLayoutBuilder(ComponentContext2 context) {
        this.context = context;
    }
}
