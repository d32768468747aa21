/*
 * Lays out a row of components. create returns a builder whose two numbered setters route parts
 * and dip sizes into this layout's fields. onCreateLayout then arranges them in a vertically
 * centred row: the thumbnail, one flexible column of content lines, then the action. The
 * thumbnail's size and both alignments are written onto shallow copies made at each layout.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

import java.util.ArrayList;
import java.util.List;

/**
 * A list row: a thumbnail, the content lines stacked beside it, and an action at the end, each
 * aligned as set. Builder parts (ACl): 3 the thumbnail, 2 a content line, 1 the action. Builder
 * sizes in dips (ACa): 12 the thumbnail's size, 1 the row's side padding, 2 the space between the
 * parts.
 */
public final class ListItemLayout extends Component {
    public Component thumbnail;
    public final List<Component> content = new ArrayList<>();
    public Component action;
    public Alignment2 thumbnailAlignment;
    public Alignment2 actionAlignment;
    public int thumbnailSizePx = UNSET;
    public int sidePaddingPx;
    public int spacingPx;

    public ListItemLayout() {
        super("ListItemLayout");
    }

    public static ComponentBuilderCBuilderShape1_0S0200000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape1_0S0200000 builder = new ComponentBuilderCBuilderShape1_0S0200000(-1) {
            @Override
            public void ACl(Component part, int setter) {
                // Each setter casts A01 to the ListItemLayout it fills.
                ListItemLayout item = (ListItemLayout) A01;
                if (setter == 3) {
                    item.thumbnail = part;
                } else if (setter == 1) {
                    item.action = part;
                } else if (part != null) {
                    item.content.add(part);
                }
            }

            @Override
            public void ACa(float dips, int setter) {
                ListItemLayout item = (ListItemLayout) A01;
                // Sizes are converted to pixels once, when they are set, so onCreateLayout works
                // only in pixels.
                int px = resourceResolver.dipsToPixels(dips);
                if (setter == 12) {
                    item.thumbnailSizePx = px;
                } else if (setter == 1) {
                    item.sidePaddingPx = px;
                } else {
                    item.spacingPx = px;
                }
            }
        };
        ComponentBuilderCBuilderShape1_0S0200000.A0K(builder, c, new ListItemLayout());
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        ColumnBuilder row = RowComponent.create(c);
        row.alignItems(Alignment2.CENTER);
        if (thumbnail != null) {
            Component shown = thumbnail.makeShallowCopy();
            // The default UNSET keeps the thumbnail's own size. A set size makes it square: 40
            // dips set under 12 gives a width and height of that same pixel value.
            if (thumbnailSizePx != UNSET) {
                shown.widthPx = thumbnailSizePx;
                shown.heightPx = thumbnailSizePx;
            }
            shown.alignSelf = thumbnailAlignment;
            row.child(shown);
        }
        ContainerBuilder lines = ContainerFactory.create(c);
        for (Component line : content) {
            lines.child(line);
        }
        // The column grows into whatever space the thumbnail and action leave. Its spacingPx
        // padding on both sides is what separates it from them, so the gap is there even when one
        // of them is missing.
        lines.flexGrow(1f);
        lines.paddingPx(Edge.LEFT, spacingPx);
        lines.paddingPx(Edge.RIGHT, spacingPx);
        row.child(lines.component);
        if (action != null) {
            Component shown = action.makeShallowCopy();
            shown.alignSelf = actionAlignment;
            row.child(shown);
        }
        // The side padding goes on the outer row, outside the thumbnail and the action.
        row.paddingPx(Edge.LEFT, sidePaddingPx);
        row.paddingPx(Edge.RIGHT, sidePaddingPx);
        return row.component;
    }
}
