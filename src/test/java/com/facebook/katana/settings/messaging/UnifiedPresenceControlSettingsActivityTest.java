/*
 * Robolectric test that the active-status switch on UnifiedPresenceControlSettingsActivity is
 * stored. Switching it off in one instance updates presenceStore, and a second instance opened
 * afterwards shows the switch unchecked, the off disclosure and the setting label. The presenceRow
 * helper lays out the list and finds the row that holds the toggle.
 */
package com.facebook.katana.settings.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.fig.listitem.FigListItem;
import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UnifiedPresenceControlSettingsActivityTest {

  /**
   * Returns the first list row that contains presence_toggle, and fails the test if no row does.
   */
  private static View presenceRow(UnifiedPresenceControlSettingsActivity activity) {
    ListView list = activity.getListView();
    // A ListView creates its row views only during layout, so measure and layout are called before
    // the row loop can find any children.
    list.measure(1080, 1920);
    list.layout(0, 0, 1080, 1920);
    // Only rows inside the 1920-pixel-high laid-out area exist as children, so the presence row
    // must fall within that height.
    for (int i = 0; i < list.getChildCount(); i++) {
      if (list.getChildAt(i).findViewById(R.id.presence_toggle) != null) {
        return list.getChildAt(i);
      }
    }
    throw new AssertionError("no presence row");
  }

  @Test
  public void turningActiveStatusOffIsKeptWhenTheScreenOpensAgain() {
    UnifiedPresenceControlSettingsActivity first =
        Robolectric.buildActivity(UnifiedPresenceControlSettingsActivity.class).setup().get();
    FigListItem toggle = presenceRow(first).findViewById(R.id.presence_toggle);
    assertTrue(toggle.actionView.isChecked());
    // Clicking the switch's action view updates the store at once, with no separate save step.
    toggle.actionView.performClick();
    assertFalse(first.presenceStore.isPresenceEnabled());

    // A fresh instance reads the stored setting, which shows that the change outlives the first
    // screen.
    UnifiedPresenceControlSettingsActivity again =
        Robolectric.buildActivity(UnifiedPresenceControlSettingsActivity.class).setup().get();
    View row = presenceRow(again);
    assertFalse(((FigListItem) row.findViewById(R.id.presence_toggle)).actionView.isChecked());
    // The disclosure only has to start with the off text; more text may follow it.
    assertTrue(((TextView) row.findViewById(R.id.present_disclosure)).getText().toString()
        .startsWith(again.getString(R.string.unified_presence_control_disclosure_off)));
    assertEquals(again.getString(R.string.unified_presence_control_setting_label),
        again.presenceController.titleView.getText().toString());
  }
}
