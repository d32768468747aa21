/*
 * Builds an album selector input by writing its fields into a parcel in the order its CREATOR
 * reads them. It then opens the selector with that input, waits for the album rows to load, and
 * checks that clicking a row returns that album as the activity result. A recursive search over
 * the view tree finds a row by its text, returning the clickable parent of the matching text view.
 */
package com.facebook.composer.album.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.feed.BundleUtil;
import app.feed.ViewerContextBuilder;

import com.facebook.composer.album.model.AlbumSelectorInput;
import com.facebook.graphql.model.GraphQLAlbum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlbumSelectorActivityTest {

  @Test
  public void pickingAnAlbumReturnsIt() throws Exception {
    // The input as a composer parcels it: the page whose albums are listed, no target, album or story.
    ViewerContextBuilder page = new ViewerContextBuilder();
    page.userId = "album_page";
    page.isPageContext = true;
    // The writes must follow AlbumSelectorInput.CREATOR's read order exactly; one extra or missing
    // int shifts every later field.
    Parcel parcel = Parcel.obtain();
    parcel.writeString("album_session");
    parcel.writeInt(0);
    parcel.writeInt(1);
    page.build().writeToParcel(parcel, 0);
    parcel.writeInt(0);
    parcel.writeInt(0);
    parcel.writeInt(0);
    // The position must be rewound to 0 before reading, or CREATOR would start reading after the
    // last write.
    parcel.setDataPosition(0);
    AlbumSelectorInput input = (AlbumSelectorInput) AlbumSelectorInput.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    ActivityController<AlbumSelectorActivity> controller = Robolectric.buildActivity(
        AlbumSelectorActivity.class, new Intent().putExtra("extra_album_selector_input", input)).setup();
    AlbumSelectorActivity activity = controller.get();
    View album = null;
    // Up to 100 rounds of a 20 ms sleep plus a looper idle, about two seconds, for the albums to
    // load and be bound as rows.
    for (int i = 0; i < 100 && album == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
      album = find(activity.getWindow().getDecorView(), "Menu photos");
    }
    assertNotNull(album);
    // An album the back end marks as one the page can't add to is not listed.
    assertEquals(null, find(activity.getWindow().getDecorView(), "Profile pictures"));

    album.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    // The album comes back as a flattenable extra, so it is read through BundleUtil rather than as
    // a parcelable.
    GraphQLAlbum picked = (GraphQLAlbum) BundleUtil.getFlattenableExtra(shadowOf(activity).getResultIntent(), "extra_selected_album");
    assertEquals("album_menu", picked.getId());
    // The controller is driven through pause, stop and destroy, so the activity's lifecycle is
    // completed before the test ends.
    controller.pause().stop().destroy();
  }

  /** The row whose text is text (the clickable parent of the text view), or null. */
  private static View find(View view, String text) {
    // Depth-first: each child is tested as a matching text view under a clickable group before the
    // search descends into it, so the first row in layout order wins.
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        // The group must have click listeners, so matching text in a container that can't be
        // clicked is passed over.
        if (child instanceof TextView && text.equals(((TextView) child).getText().toString()) && group.hasOnClickListeners()) {
          return group;
        }
        View found = find(child, text);
        if (found != null) {
          return found;
        }
      }
    }
    // Plain views, and groups with no match, give null, which the polling loop above reads as not
    // yet loaded.
    return null;
  }
}
