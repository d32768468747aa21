package app.feed;

import com.facebook.photos.taggablegallery.PhotoGalleryContent;

import android.content.Context;

/** Makes the photo gallery's pages (binding 25587): a taggable page showing the page's photo. */
public class PhotoGalleryDecorator {
    public PhotoView createPhotoView(Context context, PhotoGalleryContent content) {
        TagPhotoView view = new TagPhotoView(context);
        view.setPhoto(content.photoItem);
        return view;
    }
}
