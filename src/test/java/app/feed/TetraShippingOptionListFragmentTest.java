/*
 * Drives the shipping-option picker fragment inside a bare activity. Its argument bundle holds two
 * options and a preselected one, and it draws one row per option. The action button returns the
 * chosen option's id as the activity result and finishes the activity. The checks follow that
 * path: row count and title text, the first selection, selection moving on a click, then result
 * code, returned id and finishing.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.shipping.model.ShippingOption;
import com.facebook.payments.shipping.optionpicker.ShippingOptionPickerScreenConfig;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "en-rUS")
public class TetraShippingOptionListFragmentTest {

  @Test
  public void aPickedOptionIsTheScreensResult() {
    Bundle args = new Bundle();
    // Express is built from 1500L while Standard uses a BigDecimal; the title check below expects
    // "$15.00", so the long form is read as minor units, 1500 cents.
    args.putParcelable("extra_shipping_params", new ShippingOptionPickerScreenConfig(ImmutableList.of(
        new ShippingOption("std", "Standard", new CurrencyAmount("USD", new BigDecimal("4.99"))),
        new ShippingOption("exp", "Express", new CurrencyAmount("USD", 1500L)))));
    // Only the id and title match the first option; the amount is built differently, and row 0 is
    // still expected to start selected.
    args.putParcelable("extra_shipping_selected_option", new ShippingOption("std", "Standard", CurrencyAmount.forCurrency("USD")));
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    TetraShippingOptionListFragment fragment = new TetraShippingOptionListFragment();
    fragment.setArguments(args);
    // commitNow runs the transaction at once, so the rows exist when findViewById runs on the next
    // line.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    ViewGroup list = activity.findViewById(R.id.list_container);
    assertEquals(2, list.getChildCount());
    // Titles read "name - amount", so Express with 1500 minor units becomes "Express - $15.00".
    assertEquals("Express - $15.00", ((ShippingOptionRowView) list.getChildAt(1)).titleView.getText().toString());
    assertTrue(((ShippingOptionRowView) list.getChildAt(0)).row.selected);

    list.getChildAt(1).performClick();
    assertTrue(((ShippingOptionRowView) list.getChildAt(1)).row.selected);
    // The result intent carries only the id of the selected row, under extra_shipping_option_id.
    activity.findViewById(R.id.action_button).performClick();
    ShadowActivity shadow = Shadows.shadowOf(activity);
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    assertEquals("exp", shadow.getResultIntent().getStringExtra("extra_shipping_option_id"));
    assertTrue(activity.isFinishing());
  }
}
