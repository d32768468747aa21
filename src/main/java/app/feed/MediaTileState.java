/*
 * Draws one camera-roll tile as a center-cropped ImageView. Mounting sets the item's image, marks
 * the view selected when selectionIndex is 0 or more, and sets a click listener. A click first
 * reports the selection change to selectionState when the tile is selectable. It then records the
 * item and raises the count on clickHandler before calling onItemClicked.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ipc.media.MediaItem;

import java.util.Date;

/**
 * Media tile state, built by ComponentBuilderCBuilderShape2_0S0400000 (required props marginTop,
 * here itemPosition, and mediaItem): a camera-roll cell showing its photo; a tap tells the picker's
 * selection state and the click target.
 */
public class MediaTileState extends Component {
    public int itemPosition;
    public ItemClickTarget clickTarget;
    public MediaItem mediaItem;
    /**
     * -1 leaves the view unselected; any index from 0 marks it selected.
     */
    public int selectionIndex = -1;
    public boolean hasBorder;
    public boolean borderless;
    public boolean selectable;
    public boolean videoStillFrame;
    public MediaSelectionState selectionState;
    public int width;
    public ItemClickTarget clickHandler;
    public Date attributionDate;
    public boolean isSpherical;

    public MediaTileState() {
        super("MediaTileState");
    }

    public MediaTileState(Context context) {
        this();
    }

    @Override
    public Object createView(Context c) {
        ImageView image = new ImageView(c);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return image;
    }

    @Override
    public void onMount(ComponentContext2 c, Object content) {
        ImageView image = (ImageView) content;
        // The image is set only when the item, its media data and its uri all exist.
        if (mediaItem != null && mediaItem.getMediaData() != null && mediaItem.getUri() != null) {
            image.setImageURI(mediaItem.getUri());
        }
        image.setSelected(selectionIndex >= 0);
        // The item and the handler are fixed at mount. The listener reads selectable,
        // selectionState, selectionIndex and itemPosition from the component when the click comes.
        final MediaItem item = mediaItem;
        final ItemClickTarget target = clickHandler;
        // When there is no handler and the tile is not selectable, no listener is set.
        image.setOnClickListener(target == null && !selectable ? null : (View v) -> {
            if (selectable && selectionState != null) {
                selectionState.onSelectionChanged(v, item, selectionIndex, itemPosition);
            }
            if (target != null) {
                target.lastClicked = item;
                target.clickCount++;
                target.onItemClicked();
            }
        });
    }
}
