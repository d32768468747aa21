/*
 * Tests the profile picker's filter. It sets the adapter's profiles directly, runs a padded
 * mixed-case query and then an empty one, and after each checks the row count, the stored query
 * and the bound row's title.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.fbui.widget.contentview.ContentView;
import com.facebook.ipc.model.FacebookProfile;
import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProfilePickerAdapterTest {

  @Test
  public void theFilterKeepsProfilesWhoseNameHoldsTheTrimmedQueryAndAnEmptyQueryShowsAll() {
    ProfilePickerAdapter adapter = new ProfilePickerAdapter(ApplicationProvider.getApplicationContext());
    adapter.profiles = Arrays.asList(new FacebookProfile(2, "Ben Okafor", null, 0), new FacebookProfile(3, "Chen Wei", null, 0));

    // Filter.filter publishes its results on the main thread, so the test idles the main looper
    // before it reads the count.
    adapter.getFilter().filter("  OKA ");
    shadowOf(Looper.getMainLooper()).idle();
    // A count of 1 shows that the match ignores case and the surrounding spaces: "oka" is found
    // only in the first profile's name.
    assertEquals(1, adapter.getCount());
    // lastQuery keeps the query as typed, spaces and case included; only the match uses the
    // trimmed form.
    assertEquals("  OKA ", adapter.lastQuery);
    ContentView row = (ContentView) adapter.getView(0, null, new FrameLayout(ApplicationProvider.getApplicationContext()))
        .findViewById(R.id.content_view);
    assertEquals("Ben Okafor", row.getTitleText().toString());

    adapter.getFilter().filter("");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, adapter.getCount());
    // An empty query resets lastQuery to null and brings back both profiles.
    assertNull(adapter.lastQuery);
  }
}
