/*
 * Clears every gk. and mc. system property and every gatekeeper store key, sets one gatekeeper
 * property and one store value, and checks that MobileConfigSettingsFragment lists exactly those
 * two with their values. The after-method removes both again so that later tests start without
 * them.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MobileConfigSettingsFragmentTest {

  @After
  public void clear() {
    System.clearProperty("gk.7001");
    GatekeeperStoreImpl.set(9005, null);
  }

  @Test
  public void listsTheParametersInForceWithTheirValues() {
    // The parameters that earlier tests left in force.
    for (String name : System.getProperties().stringPropertyNames()) {
      // stringPropertyNames returns a set that is not backed by the properties, so clearing
      // properties inside the loop does not disturb the iteration.
      if (name.startsWith("gk.") || name.startsWith("mc.")) {
        System.clearProperty(name);
      }
    }
    for (Long key : GatekeeperStoreImpl.configKeys()) {
      // Each store key is set to null, the same call the after-method uses to reset key 9005.
      GatekeeperStoreImpl.set(key, null);
    }
    System.setProperty("gk.7001", "true");
    GatekeeperStoreImpl.set(9005, "fast");
    ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    FragmentActivity activity = controller.get();
    MobileConfigSettingsFragment fragment = new MobileConfigSettingsFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    ListView list = fragment.getView().findViewById(R.id.mobileconfig_list);
    list.measure(0, 0);
    // The ListView is laid out by hand into a 1080 by 1920 box so that getChildAt returns row
    // views. Without layout, the list would have no children.
    list.layout(0, 0, 1080, 1920);
    // A count of exactly two shows that nothing else in force leaked past the clearing loops.
    assertEquals(2, list.getAdapter().getCount());
    // The gatekeeper first, then the other parameters, each over its value.
    assertEquals("gk.7001 (gk)", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    assertEquals("true", ((TextView) list.getChildAt(0).findViewById(android.R.id.text2)).getText().toString());
    // A store value is listed with the mc. prefix and its key, so 9005 shows as mc.9005 (mc) over
    // the value fast.
    assertEquals("mc.9005 (mc)", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
    assertEquals("fast", ((TextView) list.getChildAt(1).findViewById(android.R.id.text2)).getText().toString());
    controller.pause().stop().destroy();
  }
}
