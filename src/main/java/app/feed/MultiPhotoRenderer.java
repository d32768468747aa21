/*
 * Renders a PhotoListItem with two or more photos as a PhotoGridComponent. The grid gets the row's
 * position type, the photo style, a group id measured from the item and a non-interactive flag.
 * Items with zero or one photo return null.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

import java.util.BitSet;
import java.util.List;

public final class MultiPhotoRenderer implements ComponentRenderer {
    /**
     * Despite its name, this holds a PhotoStyle and is handed to the grid as its photoStyle.
     */
    public final PhotoStyle context;
    public final MessageMeasurer sizer;

    public MultiPhotoRenderer(
            PhotoStyle context,
            MessageMeasurer sizer)
    {
        this.context = context;
        this.sizer = sizer;
    }
    @Override
    public Component createComponent(
            RenderContext context,
            ListItem input,
            int index,
            List items)
    {
        final PhotoListItem item = (PhotoListItem) input;
        // Resolved before the size check, so it runs even for items that then return null.
        final Integer layoutType = PositionResolver.resolve(
                item, index, items);
        // Example: one photo returns null here and is the only count that PhotoRenderer accepts;
        // an empty list returns null from both renderers.
        if (item.photos.size() <= 1) {
            return null;
        }
        // When the item has no text, the photo list's toString() is passed to A1x instead.
        final String text = !StringUtil.isEmpty(item.text) ?
                item.text : item.photos.toString();
        final ComponentBuilderCBuilderShape2_0S0400000 photoGrid =
                new ComponentBuilderCBuilderShape2_0S0400000(247);
        ComponentBuilderCBuilderShape2_0S0400000.A40(photoGrid, context, new PhotoGridComponent());
        photoGrid.A1x(text);
        ((PhotoGridComponent) photoGrid.A03).photoList = item;
        ((BitSet) photoGrid.A00).set(0);
        final PhotoGridComponent grid = (PhotoGridComponent) photoGrid.A03;
        grid.layoutType = layoutType;
        grid.photoStyle = this.context;
        // The value MessageMeasurer returns for the item is stored as the grid's groupId.
        final int groupId = sizer.measure(item);
        final PhotoGridComponent measured = (PhotoGridComponent) photoGrid.A03;
        measured.groupId = groupId;
        measured.interactive = false;
        // Only bit 0, set with the item, is required.
        PropsBuilderBase.checkArgs(1, (BitSet) photoGrid.A00, (String[]) photoGrid.A01);
        return (PhotoGridComponent) photoGrid.A03;
    }
}
