/*
 * A fragment that, when its view is made, queries MediaStore for external images and videos by
 * date added, newest first. It fills items from the cursor and shows one label per item in a
 * ListView. A tap passes the item at that position to config.listener, and back calls the
 * listener's onCancel. config must be set before a tap or back press, since both handlers read it
 * then.
 */
package common;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's photos and videos (newest first) and reports the one tapped to the config's
 * listener; back reports a cancel.
 */
public class GalleryController extends Fragment {
  public GalleryControllerConfig config;
  public final List<GalleryMediaItem> items = new ArrayList<>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Loading first means labels are built from the same list, so list positions equal item
    // indexes.
    loadItems();
    final ListView list = new ListView(requireContext());
    final List<String> labels = new ArrayList<>();
    for (GalleryMediaItem item : items) {
      // For example, a JPEG in the "Camera" bucket is labelled "Camera image/jpeg".
      labels.add(item.bucketDisplayName + " " + item.mimeType);
    }
    list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, labels));
    list.setOnItemClickListener(
        (parent, view, position, id) -> config.listener.onGalleryItemSelected(items.get(position)));
    // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed;
    // created enabled, it takes back presses from the default handling.
    requireActivity()
        .getOnBackPressedDispatcher()
        .addCallback(
            getViewLifecycleOwner(),
            new OnBackPressedCallback(true) {
              @Override
              public void handleOnBackPressed() {
                config.listener.onCancel();
              }
            });
    return list;
  }

  private void loadItems() {
    // Cleared so a recreated view does not append duplicates.
    items.clear();
    final Uri files = MediaStore.Files.getContentUri("external");
    final String[] columns = {
      MediaStore.Files.FileColumns._ID,
      MediaStore.Files.FileColumns.MIME_TYPE,
      MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
      MediaStore.MediaColumns.WIDTH,
      MediaStore.MediaColumns.HEIGHT
    };
    // The two placeholders are bound to the image and video media-type codes in args.
    final String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)";
    final String[] args = {
      String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
      String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    };
    // try-with-resources closes the cursor; the query can return null, which is handled below.
    try (Cursor cursor =
        requireContext()
            .getContentResolver()
            .query(files, columns, selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
      // A null cursor leaves items empty, so the list shows nothing.
      if (cursor == null) {
        return;
      }
      while (cursor.moveToNext()) {
        // Column indexes follow the columns array: 0 id, 1 MIME type, 2 bucket, 3 width, 4 height.
        // The id is appended to the files URI to form the item's content URI.
        items.add(
            new GalleryMediaItem(
                ContentUris.withAppendedId(files, cursor.getLong(0)),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getInt(3),
                cursor.getInt(4)));
      }
    }
  }
}
