/*
 * Checks how MainActivityLauncher.launchFromTask starts a target activity from an activity that is
 * the root of its task, first without and then with the gk.142 system property set. Without the
 * property only the target is started. With it, two activities are started, and the target lands
 * on top of the main screen. The after-method clears the property so it cannot carry into later
 * tests in the same JVM.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.lasso.main.KototoroMainAppActivity;
import com.facebook.lasso.users.ListViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityLauncherTest {

  @After
  public void clearGate() {
    System.clearProperty("gk.142");
  }

  @Test
  public void fromTheTaskRootTheMainScreenGoesBelowOnlyWithTheGate() {
    Application app = RuntimeEnvironment.getApplication();
    MainActivityLauncher launcher = new MainActivityLauncher(ServiceLocator2.get(app));
    ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
    // The shadow is marked as the task root before setup, so the activity already counts as a root
    // when launchFromTask runs.
    shadowOf(controller.get()).setIsTaskRoot(true);
    Activity root = controller.setup().get();
    Intent target = new Intent(app, ListViewActivity.class);

    MainActivityLauncher.launchFromTask(launcher, target, root);
    assertEquals(ListViewActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());
    // getNextStartedActivity removes what it returns, so null here proves that exactly one
    // activity was started while the gate was off.
    assertEquals(null, shadowOf(root).getNextStartedActivity());

    System.setProperty("gk.142", "true");
    MainActivityLauncher.launchFromTask(launcher, target, root);
    // startActivities: the target on top of the main screen (the next started activity is the last one).
    assertEquals(ListViewActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());
    // A second poll yields the main screen, which the same gated call started beneath the target.
    assertEquals(KototoroMainAppActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());
  }
}
