/*
 * Shows SessionLogsFragment in an activity with a "text" argument and checks that the logs text
 * view displays it unchanged. It then long-presses the view and checks that the primary clip on
 * the system clipboard holds the same text.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionLogsFragmentTest {
  @Test
  public void showsTheLogsAndALongPressCopiesThem() {
    SessionLogsFragment fragment = new SessionLogsFragment();
    Bundle args = new Bundle();
    args.putString("text", "session 42: opened");
    fragment.setArguments(args);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // commitNow attaches the fragment's view to android.R.id.content before the lookup below, so
    // findViewById on the activity can reach it.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    TextView text = activity.findViewById(R.id.ia_session_logs_textview);
    assertEquals("session 42: opened", text.getText().toString());
    text.performLongClick();
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    // The first item of the primary clip holds the whole text. getPrimaryClip returns null when
    // nothing was copied, so a missing copy fails with an exception rather than an assertion
    // message.
    assertEquals("session 42: opened", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }
}
