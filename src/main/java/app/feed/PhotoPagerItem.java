package app.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.photos.base.media.PhotoItem;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/** A page of the photo gallery: the photo's image, fitted to the page. Its tag is its position in the gallery. */
public class PhotoPagerItem extends FrameLayout implements PhotoView {
    public final ImageView imageView;
    private boolean imageLoaded;

    public PhotoPagerItem(Context context) {
        super(context);
        this.imageView = new ImageView(context);
        this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(this.imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the photo's file; a file that can't be decoded leaves the page empty and not loaded. */
    public void setPhoto(PhotoItem photo) {
        Bitmap bitmap = null;
        try {
            byte[] bytes = photo.getPath() == null ? new byte[0] : Files.readAllBytes(Paths.get(photo.getPath()));
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            // An unreadable file shows no image.
        }
        this.imageView.setImageBitmap(bitmap);
        this.imageLoaded = bitmap != null;
    }

    @Override
    public boolean isImageLoaded() {
        return this.imageLoaded;
    }
}
