/*
 * Runs the account confirmation flow for an email contact point against the local back end. The
 * description names the address, and a bottom option asks for a code. The test captures that code
 * from the back end's confirmation_code_sent answer, and entering it finishes the activity with
 * RESULT_OK.
 */
package com.facebook.confirmation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import backend.LocalGraphServer;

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
public class SimpleConfirmAccountActivityTest {

  /**
   * Waits up to 200 rounds of a 20 ms sleep then a looper idle, about four seconds, for background
   * work to post back. It returns on timeout and leaves the failure to the caller's assertion.
   */
  private static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void theContactPointGoesToTheCodeScreenAndItsCodeEndsTheFlow() throws Exception {
    Intent intent = new Intent().putExtra("extra_contactpoint",
        new Contactpoint("confhost@example.com", ContactpointType.EMAIL, null));
    SimpleConfirmAccountActivity activity =
        Robolectric.buildActivity(SimpleConfirmAccountActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    TextView description = activity.findViewById(R.id.description_text);
    assertTrue(description.getText().toString().contains("confhost@example.com"));

    AtomicReference<String> sent = new AtomicReference<>();
    // The subscription is registered before the click so it is in place when the code is sent. The
    // code is read from data.confirmation_code_sent.code in the answer.
    LocalGraphServer.get().subscribe("{\"name\":\"confirmation_code_sent\",\"variables\":{\"contactpoint\":\"confhost@example.com\"}}",
        answer -> sent.set(JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data")
            .getAsJsonObject("confirmation_code_sent").get("code").getAsString()));
    activity.findViewById(R.id.conf_code_bottom_option_1).performClick();
    idleUntil(() -> sent.get() != null);

    // The hard cliff (no extra_cancel_allowed) keeps the flow open on back.
    activity.onBackPressed();
    assertFalse(activity.isFinishing());

    ((EditText) activity.findViewById(R.id.code_input)).setText(sent.get());
    activity.findViewById(R.id.finish_button).performClick();
    idleUntil(activity::isFinishing);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
  }
}
