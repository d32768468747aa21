/*
 * Robolectric test that hosts the share-sheet fragment in a plain FragmentActivity and feeds it a
 * caption through a data model placed in its arguments. It then edits the caption, turns off the
 * switch beside it, presses post and checks the result that the activity returns. The model goes
 * through a real Parcel both on the way in and on the way out, so the test also exercises the
 * model's writeToParcel and CREATOR round trip.
 */
package com.facebook.shortformvideo.sharesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.Switch;

import androidx.fragment.app.FragmentActivity;

import app.feed.SharesheetTextState;

import com.facebook.lasso.R;
import com.facebook.shortformvideo.sharesheet.model.CharSequenceParcelable;
import com.facebook.shortformvideo.sharesheet.model.ShortsShareSheetDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShortFormVideoShareSheetFragmentTest {

  @Test
  public void theSheetShowsTheGivenCaptionAndPostHandsBackWhatItShows() {
    SharesheetTextState state = new SharesheetTextState();
    state.text = new CharSequenceParcelable("#sunset ");
    Bundle arguments = new Bundle();
    // The model is parcelled before it is stored, so the fragment reads a copy built by the
    // creator rather than the object made here.
    arguments.putParcelable("shorts_share_sheet_data", throughParcel(new ShortsShareSheetDataModel(state)));
    ShortFormVideoShareSheetFragment fragment = new ShortFormVideoShareSheetFragment();
    fragment.setArguments(arguments);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // commitNow attaches the fragment at once, so its views can be looked up on the next line
    // without idling.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    EditText caption = activity.findViewById(R.id.share_sheet_caption);
    assertEquals("#sunset ", caption.getText().toString());
    caption.setText("#sunset at the pier");
    // The switch is taken as the second child of the caption's parent, so this test depends on
    // that layout order.
    Switch shown = (Switch) ((android.view.ViewGroup) caption.getParent()).getChildAt(1);
    assertTrue(shown.isChecked());
    // One click turns the switch off, which the returned model must report as enabled false.
    shown.performClick();
    ((android.view.ViewGroup) activity.findViewById(R.id.post_button)).getChildAt(0).performClick();

    // Posting finishes the host and returns the model under the same key that was used for the
    // arguments.
    ShadowActivity host = shadowOf(activity);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, host.getResultCode());
    // The returned model is parcelled again to check that the edited caption and the flag survive
    // the creator.
    ShortsShareSheetDataModel result = throughParcel(
        (ShortsShareSheetDataModel) host.getResultIntent().getParcelableExtra("shorts_share_sheet_data"));
    assertEquals("#sunset at the pier", result.caption.text.toString());
    assertFalse(result.enabled);
  }

  /** The model as it comes out of a parcel, through its creator. */
  private static ShortsShareSheetDataModel throughParcel(ShortsShareSheetDataModel model) {
    Parcel parcel = Parcel.obtain();
    model.writeToParcel(parcel, 0);
    // After the write the position sits at the end of the data, so it must be rewound or the
    // creator would start reading past what was written.
    parcel.setDataPosition(0);
    ShortsShareSheetDataModel copy = (ShortsShareSheetDataModel) ShortsShareSheetDataModel.CREATOR.createFromParcel(parcel);
    // The copy is built by now, so the parcel can go back to the pool.
    parcel.recycle();
    return copy;
  }
}
