/*
 * Runs the account-confirmation activity end to end, starting from an existing email contactpoint.
 * The test switches to the change-email option and checks that a malformed address is refused
 * inline. It then submits a new address and reads the code the local graph server publishes for
 * that address. Typing that code back in must finish the activity with RESULT_OK. idleUntil joins
 * the background work to the main looper by sleeping and draining queued main-thread tasks until
 * its condition holds.
 */
package com.facebook.confirmation.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.LocalGraphServer;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;
import com.facebook.growth.model.Contactpoint;
import com.facebook.growth.model.ContactpointType;
import com.facebook.lasso.R;
import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfEmailFragmentTest {

  private static void idleUntil(BooleanSupplier done) throws InterruptedException {
    // At most 200 rounds of a 20 ms sleep, so the wait is bounded near 4 seconds. The condition is
    // checked before each round, so a condition that is already true returns without idling. A
    // timeout does not throw; the assertions that follow report it.
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void aNewEmailGetsTheCodeThatConfirmsItAndABadOneIsRefused() throws Exception {
    Intent intent = new Intent().putExtra("extra_contactpoint",
        new Contactpoint("confhost.old@example.com", ContactpointType.EMAIL, null));
    SimpleConfirmAccountActivity activity =
        Robolectric.buildActivity(SimpleConfirmAccountActivity.class, intent).setup().get();
    // Drains the posts queued during setup so the bottom options exist before they are clicked,
    // and drains again after the click so the email screen is in place.
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(R.id.conf_code_bottom_option_2).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    EditText email = activity.findViewById(R.id.email_input);
    email.setText("not an email");
    activity.findViewById(R.id.finish_button).performClick();
    TextView error = activity.findViewById(R.id.error_text);
    // The refusal is asserted straight after the click with no looper idle, so it must be shown
    // within the click handling itself.
    assertEquals(View.VISIBLE, error.getVisibility());
    assertEquals("Enter a valid email address.", error.getText().toString());

    AtomicReference<String> sent = new AtomicReference<>();
    // Subscribing before the submit means the reply for this exact contactpoint is not missed. The
    // callback pulls data.confirmation_code_sent.code out of the JSON answer. The AtomicReference
    // gives the lambda a holder it can write and the test can read.
    LocalGraphServer.get().subscribe("{\"name\":\"confirmation_code_sent\",\"variables\":{\"contactpoint\":\"confhost.new@example.com\"}}",
        answer -> sent.set(JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data")
            .getAsJsonObject("confirmation_code_sent").get("code").getAsString()));
    email.setText("confhost.new@example.com");
    activity.findViewById(R.id.finish_button).performClick();
    // Both the published code and the code-input view must be present, and either may arrive
    // first.
    idleUntil(() -> sent.get() != null && activity.findViewById(R.id.code_input) != null);
    TextView description = activity.findViewById(R.id.description_text);
    assertTrue(description.getText().toString().contains("confhost.new@example.com"));

    ((EditText) activity.findViewById(R.id.code_input)).setText(sent.get());
    // Submits the exact code the server sent for the new address.
    activity.findViewById(R.id.finish_button).performClick();
    idleUntil(activity::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
  }
}
