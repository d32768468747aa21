/*
 * Launches the explanation activity and collects the text of every TextView under its litho view
 * to check that the body and section strings are shown. It then clicks the title bar's up button
 * and expects the activity to finish.
 */
package com.facebook.feedplugins.endoffeed.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WhyAmISeeingThisActivityTest {

  /**
   * Depth-first walk that appends each TextView's text to out in layout order and returns out.
   * Views that are neither a TextView nor a ViewGroup add nothing.
   */
  private static List<String> texts(View view, List<String> out) {
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
    return out;
  }

  @Test
  public void showsTheExplanationSectionsAndTheBackButtonCloses() {
    WhyAmISeeingThisActivity activity =
        Robolectric.buildActivity(WhyAmISeeingThisActivity.class).setup().get();
    List<String> shown = texts(activity.lithoView, new ArrayList<>());
    // Each assert's message is the whole collected list, so a failure shows what was actually
    // rendered.
    assertTrue(shown.toString(), shown.contains(activity.getString(R.string.why_i_am_seeing_this_page_body_part1)));
    assertTrue(shown.toString(), shown.contains(activity.getString(R.string.why_i_am_seeing_this_page_activity_section_title)));
    assertTrue(shown.toString(), shown.contains(activity.getString(R.string.why_i_am_seeing_this_page_location_section_subtitle)));
    assertTrue(shown.toString(), shown.contains(activity.getString(R.string.why_i_am_seeing_this_page_popularity_section_title)));

    LegacyNavigationBar titleBar = activity.findViewById(R.id.title_bar);
    // performClick returns true only when a click listener handled the click, so this also asserts
    // that the up button has a listener.
    assertTrue(titleBar.upButton.performClick());
    assertTrue(activity.isFinishing());
  }
}
