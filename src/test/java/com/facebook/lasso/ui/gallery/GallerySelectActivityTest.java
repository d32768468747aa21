/*
 * Checks that picking the first row of the gallery list finishes the gallery activity with an OK
 * result that carries the picked media item. A stub content provider registered under the "media"
 * authority answers every query with one fixed row, so the activity's list has exactly one entry
 * to click. The test then reads the result code and result intent through Robolectric's activity
 * shadow.
 */
package com.facebook.lasso.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.ListView;

import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GallerySelectActivityTest {

  /** The device's media store, holding one video. */
  public static final class OneVideoMediaStore extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    /**
     * The cursor's columns are exactly the projection the caller passes, and the single row is
     * filled into them by position, so the row fits only a five-column projection in the order the
     * activity asks for; selection, arguments and sort order are ignored.
     */
    @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
      MatrixCursor cursor = new MatrixCursor(p);
      cursor.addRow(new Object[] {42L, "video/mp4", "Camera", 720, 1280});
      return cursor;
    }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues v) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
  }

  @Test
  public void tappedVideoIsReturnedAsTheResult() {
    // Registers the provider before the activity is built, so the activity's first query already
    // sees the one-video row.
    Robolectric.setupContentProvider(OneVideoMediaStore.class, "media");
    GallerySelectActivity activity = Robolectric.buildActivity(GallerySelectActivity.class).setup().get();

    ListView list = (ListView) activity.galleryController.getView();
    // Clicking position 0 with a null view and id 0 drives the list's item-click listener as a tap
    // would.
    list.performItemClick(null, 0, 0);

    assertTrue(activity.isFinishing());
    ShadowActivity shadow = shadowOf(activity);
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    GalleryMediaItem item = shadow.getResultIntent().getParcelableExtra("extraResultGalleryItem");
    // The expected URI ends in the row's id 42, which shows that the activity builds item URIs
    // from the id column.
    assertEquals("content://media/external/file/42", item.uri.toString());
    assertEquals("video/mp4", item.mimeType);
  }
}
