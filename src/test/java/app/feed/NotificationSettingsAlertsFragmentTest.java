/*
 * Opens the notification alert settings fragment in a plain activity after installing the service
 * locator. It checks that toggling sound writes false to the shared preferences and unchecks the
 * switch. It also checks that a ringtone chosen in the system picker is stored as a URI string
 * while the row keeps its label.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.RingtoneManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.fig.listitem.FigListItem;
import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationSettingsAlertsFragmentTest {

  @Test
  public void togglesAreStoredAndThePickedRingtoneIsKept() {
    // The install runs before the fragment is created, since both the fragment and the preferences
    // lookup below resolve through the locator for this application.
    ServiceLocator2.install(RuntimeEnvironment.getApplication());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    NotificationSettingsAlertsFragment fragment = new NotificationSettingsAlertsFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    FbSharedPreferences prefs = SharedPrefsProvider2.get(ServiceLocator2.get(activity));

    FigListItem sound = activity.findViewById(R.id.sound_setting);
    sound.performClick();
    // getBoolean is given a default of true, so the assertion passes only if false was actually
    // written.
    assertFalse(prefs.getBoolean(NotificationPrefKeys.SOUND_ENABLED, true));
    assertFalse(sound.actionView.isChecked());

    FigListItem ringtone = activity.findViewById(R.id.ringtone_setting);
    assertEquals("Default", ringtone.actionTextView.getText().toString());
    ringtone.performClick();
    // The click starts the picker for result; Robolectric's shadow returns that intent without any
    // picker running.
    Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());

    // The picker's answer goes straight to the fragment, as if the default notification sound had
    // been chosen.
    fragment.onActivityResult(1688, Activity.RESULT_OK,
        new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Settings.System.DEFAULT_NOTIFICATION_URI));
    assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI.toString(), prefs.getString(NotificationPrefKeys.RINGTONE_URI, null));
    // Choosing the default notification URI leaves the label at "Default", the same text shown
    // before any pick.
    assertEquals("Default", ((TextView) ringtone.actionTextView).getText().toString());
  }
}
