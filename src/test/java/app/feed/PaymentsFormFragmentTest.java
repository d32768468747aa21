/*
 * Opens the payments form fragment with a controller type and form data. It checks when the submit
 * button becomes enabled and what result the form sets on the activity. A required note field with
 * a limit enables submit once text is entered, cuts the typed text to the limit and returns it
 * with the notes identifier. The shipping method form needs both a name and a price that parses,
 * and returns the name and a currency amount.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.decorator.PaymentsDecoratorAnimation;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.form.model.FormFieldAttributes;
import com.facebook.payments.form.model.NoteFormData;
import com.facebook.payments.form.model.PaymentsFormData;
import com.facebook.payments.form.model.PaymentsFormParams;
import com.facebook.payments.form.model.ShippingMethodFormData;
import com.facebook.payments.model.FormFieldProperty;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;

import java.math.BigDecimal;
import java.util.Currency;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentsFormFragmentTest {

  /**
   * Packs the type, a title, the data and the decorator params into the argument the fragment
   * reads. commitNow means the form exists when this returns.
   */
  private static FragmentActivity open(FormControllerType type, PaymentsFormData data) {
    Bundle args = new Bundle();
    args.putParcelable("extra_payments_form_params", new PaymentsFormParams(type, "Order form", data,
        new PaymentsDecoratorParams(PaymentsTitleBarStyle.PAYMENTS_WHITE, PaymentsDecoratorAnimation.MODAL_BOTTOM),
        true, null, null, null));
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    PaymentsFormFragment fragment = new PaymentsFormFragment();
    fragment.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    return activity;
  }

  private static View submitButton(FragmentActivity activity) {
    // The first child of the navigation bar's button container is taken as submit. It is looked up
    // again on every call.
    ViewGroup buttons = ((PaymentsFormFragment) activity.getSupportFragmentManager().getFragments().get(0)).navigationBar.buttonContainer;
    return buttons.getChildAt(0);
  }

  @Test
  public void aRequiredNoteEnablesAddAndBecomesTheResult() {
    FormFieldAttributesBuilder note = new FormFieldAttributesBuilder(FormFieldOrigin.CLIENT, null, FormFieldProperty.REQUIRED, FormFieldKind.TEXT);
    // value 20 acts as the field's length limit: the 41-character text set below is cut to its
    // first 20 characters, "Leave it at the door".
    note.value = 20;
    FragmentActivity activity = open(FormControllerType.NOTE_FORM_CONTROLLER, new NoteFormData(new FormFieldAttributes(note)));

    TextView field = activity.findViewById(R.id.form_note_edit_text_view_id);
    assertEquals("Add a note", field.getHint().toString());
    // A required field with no text keeps submit disabled.
    assertFalse(submitButton(activity).isEnabled());
    field.setText("Leave it at the door, thank you very much");
    assertEquals(20, field.getText().length());
    assertTrue(submitButton(activity).isEnabled());

    submitButton(activity).performClick();
    Intent result = Shadows.shadowOf(activity).getResultIntent();
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    assertEquals("Leave it at the door", result.getStringExtra("extra_note"));
    assertEquals(PurchaseInfoExtensionIdentifier.NOTES, result.getSerializableExtra("extra_purchase_info_extension_identifier"));
  }

  @Test
  public void aShippingMethodNeedsANameAndAPrice() {
    FragmentActivity activity = open(FormControllerType.SHIPPING_METHOD_FORM_CONTROLLER,
        new ShippingMethodFormData(Currency.getInstance("EUR")));
    PaymentsFormFragment fragment = (PaymentsFormFragment) activity.getSupportFragmentManager().getFragments().get(0);
    // The cast to the shipping controller gives direct access to its name and price inputs.
    ShippingMethodFormController controller = (ShippingMethodFormController) fragment.controller;

    controller.mNameEditText.setInputText("Courier");
    // A name alone is not enough to enable submit.
    assertFalse(submitButton(activity).isEnabled());
    controller.mPriceEditText.setInputText("7.50");
    assertTrue(submitButton(activity).isEnabled());
    submitButton(activity).performClick();

    Intent result = Shadows.shadowOf(activity).getResultIntent();
    assertEquals("Courier", result.getStringExtra("extra_text"));
    // "7.50" becomes a BigDecimal with scale 2, and the currency is the EUR taken from the form
    // data.
    assertEquals(new CurrencyAmount("EUR", new BigDecimal("7.50")), result.getParcelableExtra("extra_currency_amount"));
  }

  @Test
  public void aPriceThatIsNoNumberKeepsAddOff() {
    FragmentActivity activity = open(FormControllerType.SHIPPING_METHOD_FORM_CONTROLLER,
        new ShippingMethodFormData(Currency.getInstance("EUR")));
    ShippingMethodFormController controller = (ShippingMethodFormController)
        ((PaymentsFormFragment) activity.getSupportFragmentManager().getFragments().get(0)).controller;

    controller.mNameEditText.setInputText("Courier");
    // A lone "." does not parse as a number, so the price counts as invalid and submit stays
    // disabled.
    controller.mPriceEditText.setInputText(".");
    assertFalse(submitButton(activity).isEnabled());
  }
}
