package app.feed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.tagging.FaceBox;

import java.util.ArrayList;
import java.util.List;

/**
 * A gallery page that can be tagged: while tagging is on, the photo's face boxes show as frames, and a tapped frame
 * is the selected tag (its frame on screen is getSelectedRemovableTagDisplayRect) until it is cleared.
 */
public class TagPhotoView extends PhotoPagerItem {
    public boolean taggingEnabled;
    public final List<View> faceBoxViews = new ArrayList<>();
    public View selectedTag;

    public TagPhotoView(Context context) {
        super(context);
    }

    /** Shows the photo and makes one (hidden) frame for each of its face boxes. */
    @Override
    public void setPhoto(PhotoItem photo) {
        super.setPhoto(photo);
        List<FaceBox> boxes = photo.localPhoto.faceBoxes;
        if (boxes == null) {
            return;
        }
        for (FaceBox box : boxes) {
            View frame = new View(getContext());
            GradientDrawable outline = new GradientDrawable();
            outline.setStroke(4, 0xFFFFFFFF);
            frame.setBackground(outline);
            frame.setVisibility(GONE);
            frame.setTag(box);
            frame.setOnClickListener(v -> {
                if (this.taggingEnabled) {
                    this.selectedTag = v;
                }
            });
            this.faceBoxViews.add(frame);
            addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void enableTagging() {
        this.taggingEnabled = true;
    }

    public void disableTagging() {
        this.taggingEnabled = false;
        clearSelectedTag();
    }

    public void showFaceBoxes() {
        for (View frame : this.faceBoxViews) {
            frame.setVisibility(VISIBLE);
        }
    }

    public void hideFaceBoxes() {
        for (View frame : this.faceBoxViews) {
            frame.setVisibility(GONE);
        }
    }

    /** The selected tag's frame in screen coordinates, or null when none is selected. */
    public Rect getSelectedRemovableTagDisplayRect() {
        if (this.selectedTag == null) {
            return null;
        }
        Rect rect = new Rect();
        this.selectedTag.getGlobalVisibleRect(rect);
        return rect;
    }

    public void clearSelectedTag() {
        this.selectedTag = null;
    }
}
