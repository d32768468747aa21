/*
 * Checks that the add-phone-number screen starts on US formatting, and that picking France from
 * the filtered country dialog updates the selector label and region code. The number typed under
 * US formatting is then left as bare digits.
 */
package com.facebook.confirmation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PnuQpAddPhoneNumberActivityTest {

  @Test
  public void pickingACountryReformatsTheNumberForIt() {
    PnuQpAddPhoneNumberActivity activity = Robolectric.buildActivity(PnuQpAddPhoneNumberActivity.class).setup().get();
    TextView country = activity.findViewById(R.id.country_name_selector);
    assertEquals("US +1", country.getText().toString());
    // The ten digits are formatted as you type under the US default: 6505551234 becomes (650)
    // 555-1234.
    activity.phoneInput.setText("6505551234");
    assertEquals("(650) 555-1234", activity.phoneInput.getText().toString());

    country.performClick();
    assertTrue(activity.countryPickerDialog.isShowing());
    // The search box filters the list; idling lets the filtered adapter update before its first
    // row is read.
    activity.countryPickerDialog.searchBox.setText("fran");
    shadowOf(Looper.getMainLooper()).idle();
    ListView list = activity.countryPickerDialog.rootView.findViewById(R.id.country_list);
    assertEquals("France +33", list.getAdapter().getItem(0).toString());
    // Row 0 after filtering is France +33, so clicking it selects France.
    list.performItemClick(null, 0, 0);

    assertEquals("FR +33", country.getText().toString());
    assertEquals("FR", activity.currentRegionCode);
    // The US formatting is stripped; the digits are re-entered under the French format, which they don't fit.
    assertEquals("6505551234", activity.phoneInput.getText().toString());
    // A final idle runs any work the country change queued.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
