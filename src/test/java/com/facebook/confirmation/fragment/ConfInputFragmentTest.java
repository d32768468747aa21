/*
 * Hosts the email code-input fragment alone in a plain FragmentActivity. The shared
 * AccountConfirmationData instance is primed with an email contactpoint and sendCodeOnCreate, so
 * adding the fragment requests a code. The code the local graph server publishes is captured
 * through a subscription. A code that differs only in its first character must bring the back
 * end's refusal text and no navigation. The real code must then set hasNavigated.
 */
package com.facebook.confirmation.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.feed.ServiceLocator2;

import backend.LocalGraphServer;

import com.facebook.confirmation.model.AccountConfirmationData;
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
public class ConfInputFragmentTest {

  private static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void theCodeSentToTheEmailConfirmsItAndAnotherCodeShowsTheBackEndsRefusal() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    AccountConfirmationData data = AccountConfirmationData.getInstance(ServiceLocator2.get(activity));
    // The data is filled before the fragment is committed, since sendCodeOnCreate is read when the
    // fragment is created.
    data.setContactpoint(new Contactpoint("confinput@example.com", ContactpointType.EMAIL, null));
    data.sendCodeOnCreate = true;
    AtomicReference<String> sent = new AtomicReference<>();
    // Registered before commitNow so the send triggered on creation is caught.
    LocalGraphServer.get().subscribe("{\"name\":\"confirmation_code_sent\",\"variables\":{\"contactpoint\":\"confinput@example.com\"}}",
        answer -> sent.set(JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data")
            .getAsJsonObject("confirmation_code_sent").get("code").getAsString()));

    ConfEmailCodeInputFragment fragment = new ConfEmailCodeInputFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    idleUntil(() -> sent.get() != null);
    String code = sent.get();
    EditText input = activity.findViewById(R.id.code_input);
    View confirm = activity.findViewById(R.id.finish_button);
    // The confirm button starts disabled while the input is still empty.
    assertFalse(confirm.isEnabled());

    // Builds a wrong code of the same length: a leading '1' becomes "2" and any other first
    // character becomes "1". For example "123456" gives "223456" and "987654" gives "187654", so
    // the result never equals the real code.
    input.setText((code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
    confirm.performClick();
    TextView error = activity.findViewById(R.id.error_text);
    // The refusal comes back asynchronously, so the test idles until the error view is shown.
    idleUntil(() -> error.getVisibility() == View.VISIBLE);
    assertEquals("That code isn't right. Check the code and try again.", error.getText().toString());
    assertFalse(fragment.hasNavigated);

    input.setText(code);
    confirm.performClick();
    idleUntil(() -> fragment.hasNavigated);
    assertTrue(fragment.hasNavigated);
  }
}
