package app.feed;

/** A row holding one content component, inset by a horizontal and a vertical padding (px). */
public class ComponentRowBuilder extends Component {
    public Component content;
    public int horizontalPadding;
    public int verticalPadding;

    public ComponentRowBuilder() {
        super("ComponentRow");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        ColumnBuilder row = RowComponent.create(c);
        row.child(content);
        row.paddingPx(Edge.HORIZONTAL, horizontalPadding);
        row.paddingPx(Edge.VERTICAL, verticalPadding);
        return row.component;
    }
}
