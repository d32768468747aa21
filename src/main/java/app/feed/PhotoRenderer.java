/*
 * Renders a PhotoListItem holding exactly one photo as a PhotoHolder. The holder is set up with
 * size limits, the first photo, the style, a sent or received content description from string
 * resources, a group id from MessageMeasurer, the gravity and the default scale type. Items with
 * any other photo count return null.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.youth.threadview.model.photo.Photo;

import java.util.List;

public final class PhotoRenderer implements ComponentRenderer {
    public final PhotoStyle context;
    public final MessageMeasurer sizer;
    /**
     * These limits and the gravity are fixed per renderer instance and applied to every photo it
     * renders.
     */
    public final int maxHeight;
    public final int maxWidth;
    public final int gravity;

    public PhotoRenderer(PhotoStyle context,
                         MessageMeasurer sizer,
                         int gravity, int maxHeight, int maxWidth) {
        this.context = context;
        this.sizer = sizer;
        this.maxHeight = maxHeight;
        this.maxWidth = maxWidth;
        this.gravity = gravity;
    }
    @Override
    public Component createComponent(
            RenderContext context,
            ListItem input,
            int index,
            List items)
    {
        final PhotoListItem item = (PhotoListItem) input;
        // With the guard in MultiPhotoRenderer, a one-photo list reaches only this renderer; an
        // empty list makes both return null.
        if (item.photos.size() != 1) {
            return null;
        }
        // Falls back to the photo list's toString() when the item has no text, as the grid
        // renderer does.
        final String text = !StringUtil.isEmpty(item.text) ?
                item.text : item.photos.toString();
        final ComponentBuilderCBuilderShape2_0S0400000 container = PhotoHolder.create(context);
        final PhotoHolder holder = (PhotoHolder) container.A03;
        holder.maxWidth = maxWidth;
        holder.listItem = item;
        holder.interactive = false;
        container.A1x(text);

        // get(0) cannot go out of range, because the size was checked to be exactly one.
        container.ADC(item.photos.get(0));
        final PhotoHolder styled = (PhotoHolder) container.A03;
        styled.photoStyle = this.context;
        // The description string depends on item.sent and is resolved through the Android context
        // on each render.
        styled.contentDescription = context.androidContext.getString(item.sent ?
            R.string.yas_sent_photo_description : R.string.yas_received_photo_description);
        ((PhotoHolder) container.A03).maxHeight = maxHeight;
        final int layoutWidth = sizer.measure(item);
        final PhotoHolder sized = (PhotoHolder) container.A03;
        sized.groupId = layoutWidth;
        sized.gravity = gravity;
        sized.scaleType = ScaleType.DEFAULT;
        // Returns through the builder's ACt() instead of reading A03 and calling checkArgs.
        return container.ACt();
    }
}
