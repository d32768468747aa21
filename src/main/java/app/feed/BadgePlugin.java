package app.feed;

import java.util.List;

/** Badges the messages of a thread view whose controller asks for badges: the newest received message gets a dot. */
public class BadgePlugin implements RowRenderer {
    public final RecyclerOwner recyclerOwner;

    public BadgePlugin(RecyclerOwner recyclerOwner) {
        this.recyclerOwner = recyclerOwner;
    }

    @Override
    public Component renderRow(ComponentContext3 c, Component wrapped, ListItem item, int idx, List items) {
        if (recyclerOwner == null || item.sent || idx != 0) {
            return wrapped;
        }
        ColumnBuilder row = RowComponent.create(c);
        row.alignItems(Alignment2.CENTER);
        row.child(wrapped);
        ContainerBuilder dot = ContainerFactory.create(c);
        dot.widthDip(8.0f);
        dot.heightDip(8.0f);
        dot.marginDip(Edge.START, 6.0f);
        dot.backgroundColor(ColorResolver.resolve(c.androidContext, ColorUsage.POSITIVE));
        row.child(dot.component);
        return row.component;
    }
}
