/*
 * Binds a list of photo uris to square thumbnails in a RecyclerView. A tap hands the photo's uri
 * to the picker callback. The list is used as given, so its size is the item count and each
 * position indexes into it.
 */
package app.feed;

import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;

import java.util.List;

/** A row of photo thumbnails; a tap hands the photo to the picker callback. */
public final class PhotoSelectorAdapter extends RecyclerView.Adapter<PhotoSelectorAdapter.Holder> {
    /** One thumbnail. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final FbDraweeView image;

        Holder(FbDraweeView image) {
            super(image);
            this.image = image;
        }
    }

    public final List<Uri> photos;
    public final PhotoPickerCallback callback;

    public PhotoSelectorAdapter(List<Uri> photos, PhotoPickerCallback callback) {
        this.photos = photos;
        this.callback = callback;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        FbDraweeView image = new FbDraweeView(parent.getContext());
        // Both sides come from the same dimension resource, so each cell is square.
        int size = parent.getResources().getDimensionPixelSize(R.dimen.ppss_selector_item_size);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Uri photo = photos.get(position);
        holder.image.setImageURI(photo);
        holder.image.setContentDescription(photo.toString());
        // The listener is replaced on every bind, so a recycled holder reports the uri of its
        // current position rather than its earlier one.
        holder.image.setOnClickListener(view -> callback.onPhotoSelected(photo));
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }
}
