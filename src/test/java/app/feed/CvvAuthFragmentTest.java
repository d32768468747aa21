/*
 * Checks CvvAuthFragment's input rule and result. Hosted in a FragmentActivity with CVV arguments,
 * it keeps the validate button disabled for a two-digit code and shows the error text when
 * clicked. With a three-digit code the button is enabled, and a click finishes the activity with
 * RESULT_OK and an intent carrying the code as AUTH_CSC and the credential id that was passed in.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CvvAuthFragmentTest {

  @Test
  public void onlyAThreeOrFourDigitCodeEndsTheScreenWithTheCode() {
    // Installed first so that the locator is in place on the application when the fragment
    // attaches.
    ServiceLocator2.install(org.robolectric.RuntimeEnvironment.getApplication());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    CvvAuthFragment fragment = new CvvAuthFragment();
    Bundle args = new Bundle();
    args.putString("AUTH_METHOD_TYPE", "CVV");
    args.putString("CREDENTIAL_ID", "cc1");
    args.putString("CARD_INFO", "Visa 1234");
    fragment.setArguments(args);
    // commitNow attaches the fragment and builds its views synchronously, so the findViewById
    // calls below find them.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    TextView code = activity.findViewById(R.id.cvvTextField);
    code.setText("12");
    assertFalse(activity.findViewById(R.id.validate).isEnabled());
    // performClick runs the click handler even on a disabled view, so this checks the fragment's
    // own length check.
    activity.findViewById(R.id.validate).performClick();
    assertEquals("Enter the 3- or 4-digit code on the back of your card.",
        ((TextView) activity.findViewById(R.id.error_text_view)).getText().toString());
    // A rejected code leaves the screen open.
    assertFalse(activity.isFinishing());

    code.setText("123");
    assertTrue(activity.findViewById(R.id.validate).isEnabled());
    activity.findViewById(R.id.validate).performClick();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    Intent result = Shadows.shadowOf(activity).getResultIntent();
    assertEquals("123", result.getStringExtra("AUTH_CSC"));
    // The credential id is the CREDENTIAL_ID argument, passed back unchanged.
    assertEquals("cc1", result.getStringExtra("CREDENTIAL_ID"));
  }
}
