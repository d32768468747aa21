/*
 * Runs the taggable photo gallery against a media store provider filled with copies of image files
 * from the project. One test adds two photos, lays the view out at a fixed size and pages to the
 * second photo. It then checks what the selection listener receives from the title bar's last
 * button and from back. Another test turns on friend tagging and checks that its button toggles
 * the instructions. The last test checks that the gallery still lists both photos after another
 * fragment covers it and back brings it back.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.start.Start;
import com.facebook.photos.base.media.PhotoItem;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaggablePhotoGalleryFragmentTest {

  @Test
  public void theDevicePhotosArePagedAndSelectReportsTheShownOne() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Registers the app's media store provider under the media store authority so the inserts
    // below and the gallery's queries reach it.
    Robolectric.setupContentProvider(Start.MediaStoreProvider.class, MediaStore.AUTHORITY);
    // The added times of 1 and 2 seconds fix the order. The newer file comes first, so the older
    // file sits at page 1.
    addPhoto(app, "src/test/resources/photo3d/dual_lens.png", 1);
    addPhoto(app, "src/main/res/drawable/gfycat_logo.png", 2);

    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    TaggablePhotoGalleryFragment fragment = new TaggablePhotoGalleryFragment();
    List<Object[]> selected = new ArrayList<>();
    // Each call records the photo and the multi flag, so the order and values of both calls can be
    // checked.
    fragment.selectionListener = (photo, multi) -> selected.add(new Object[] {photo, multi});
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    View root = fragment.getView();
    // The root is measured and laid out at 480 by 800 so the pager has a size before paging.
    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 480, 800);

    // Newest first; without tagging the tag buttons are hidden.
    assertEquals(2, fragment.photoGallery.pager.getAdapter().getCount());
    assertEquals(View.GONE, root.findViewById(com.facebook.lasso.R.id.tag_button_bar).getVisibility());
    // Jumping to page 1 without animation and then idling lets the page-change handling update
    // currentPage.
    fragment.photoGallery.pager.setCurrentItem(1, false);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, fragment.currentPage);

    ViewGroup buttons = fragment.titleBar.buttonContainer;
    // The last title-bar button reports the shown photo with multi true. Back then adds a second
    // call with multi false, for two calls in all.
    buttons.getChildAt(buttons.getChildCount() - 1).performClick();
    fragment.onBackPressed();
    assertEquals(2, selected.size());
    assertTrue(((PhotoItem) selected.get(0)[0]).getPath().endsWith("dual_lens.png"));
    assertEquals(Boolean.TRUE, selected.get(0)[1]);
    assertEquals(Boolean.FALSE, selected.get(1)[1]);
  }

  @Test
  public void friendTaggingShowsItsInstructionsUntilItsButtonTurnsItOff() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(Start.MediaStoreProvider.class, MediaStore.AUTHORITY);
    addPhoto(app, "src/main/res/drawable/gfycat_logo.png", 1);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    TaggablePhotoGalleryFragment fragment = new TaggablePhotoGalleryFragment();
    // Set before the fragment is attached, so the view is built with tagging on and the
    // instructions show from the start.
    fragment.isFriendTaggingEnabled = true;
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    assertEquals(View.VISIBLE, fragment.friendTagButton.getVisibility());
    assertEquals(View.VISIBLE, fragment.instructionsText.getVisibility());
    assertTrue(fragment.taggingActive);
    // Each click flips the instructions between invisible and visible.
    fragment.friendTagButton.performClick();
    assertEquals(View.INVISIBLE, fragment.instructionsText.getVisibility());
    fragment.friendTagButton.performClick();
    assertEquals(View.VISIBLE, fragment.instructionsText.getVisibility());
  }

  @Test
  public void theGalleryStillReadsThePhotosAfterComingBackFromTheBackStack() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(Start.MediaStoreProvider.class, MediaStore.AUTHORITY);
    addPhoto(app, "src/test/resources/photo3d/dual_lens.png", 1);
    addPhoto(app, "src/main/res/drawable/gfycat_logo.png", 2);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    TaggablePhotoGalleryFragment fragment = new TaggablePhotoGalleryFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    // Another screen covers the gallery and back returns to it: its view is rebuilt, the fragment kept.
    activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new androidx.fragment.app.Fragment())
        .addToBackStack(null).commit();
    activity.getSupportFragmentManager().executePendingTransactions();
    activity.getSupportFragmentManager().popBackStackImmediate();

    assertEquals(2, fragment.photoGallery.pager.getAdapter().getCount());
    // Page 1 holds the older photo, as in the first test.
    assertTrue(fragment.photoGalleryContent.getPhotoContent(1).photoItem.getPath().endsWith("dual_lens.png"));
  }

  /**
   * Copies the file to a temp file and inserts a row with the copy's path, the PNG type and the
   * added time in seconds.
   */
  private static void addPhoto(Application app, String path, long addedSeconds) throws Exception {
    File copy = File.createTempFile("gallery", new File(path).getName());
    // REPLACE_EXISTING is needed because createTempFile has already created the empty target file,
    // which would make the copy fail.
    Files.copy(Paths.get(path), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DATA, copy.getPath());
    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
    values.put(MediaStore.MediaColumns.DATE_ADDED, addedSeconds);
    app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
  }
}
