/*
 * Attaches the visual poll tabbed fragment with two options passed as a parcelable list under
 * "visual_poll_options". It checks that there is one tab per option, titled with the option's text
 * in a custom view, that the first tab starts selected, and that selecting a tab moves the view
 * pager to the same index. Options are made through the option's parcel creator, so the test
 * follows the creator's read order of id, text and position.
 */
package com.facebook.feedback.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.feedback.ui.model.VisualPollOptionTabbedFeedbackData;
import com.facebook.lasso.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VisualPollTabbedFeedbackFragmentTest {

  @Test
  public void oneTabPerOptionTitledWithItsTextAndATapTurnsToItsPage() {
    ArrayList<VisualPollOptionTabbedFeedbackData> options = new ArrayList<>();
    options.add(option("o1", "Beach", 0));
    options.add(option("o2", "Mountains", 1));
    Bundle arguments = new Bundle();
    arguments.putParcelableArrayList("visual_poll_options", options);
    VisualPollTabbedFeedbackFragment fragment = new VisualPollTabbedFeedbackFragment();
    fragment.setArguments(arguments);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    // Two options give two tabs. The tab at index 1 shows the text of the second option added,
    // "Mountains".
    assertEquals(2, fragment.mTabLayout.getTabCount());
    TextView second = fragment.mTabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabTextView);
    assertEquals("Mountains", second.getText().toString());
    assertTrue(fragment.mTabLayout.getTabAt(0).getCustomView().isSelected());

    // Selecting a tab only queues the page change, so the main looper is idled before the pager's
    // current item is read.
    fragment.mTabLayout.getTabAt(1).select();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, fragment.mViewPager.getCurrentItem());
  }

  /** An option as it comes out of a parcel, through the option's creator. */
  private static VisualPollOptionTabbedFeedbackData option(String id, String text, int position) {
    Parcel parcel = Parcel.obtain();
    parcel.writeString(id);
    parcel.writeString(text);
    parcel.writeInt(position);
    // The parcel is rewound so that the creator reads id, text and position from the start.
    parcel.setDataPosition(0);
    VisualPollOptionTabbedFeedbackData option = (VisualPollOptionTabbedFeedbackData) VisualPollOptionTabbedFeedbackData.CREATOR.createFromParcel(parcel);
    // The parcel is recycled only after createFromParcel has returned the option.
    parcel.recycle();
    return option;
  }
}
