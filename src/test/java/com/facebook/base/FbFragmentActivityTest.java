/*
 * Records the order of the base activity's hooks and of a lifecycle listener that the activity
 * registers. injectDependencies runs first, then onActivityCreate. The listener, added during
 * injection, then hears created and resumed. On destroy the screen's hook runs before the
 * listener. Pause and stop are driven, but the listener does not override them, so they add no
 * entries.
 */
package com.facebook.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import app.feed.ActivityLifecycleAdapter2;
import com.facebook.base.activity.FbFragmentActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FbFragmentActivityTest {

  /**
   * Static and shared: with one test method the list holds only this run's calls.
   */
  static final List<String> calls = new ArrayList<>();

  public static class ScreenActivity extends FbFragmentActivity {
    @Override
    public void injectDependencies(Bundle savedInstanceState) {
      calls.add("inject");
      // A listener registered while the screen sets up hears every later step.
      addListener(new ActivityLifecycleAdapter2() {
        @Override
        public void onCreated(Activity activity) {
          calls.add("listener created");
        }

        @Override
        public void onResumed(Activity activity) {
          calls.add("listener resumed");
        }

        @Override
        public void onDestroyed(Activity activity) {
          calls.add("listener destroyed");
        }
      });
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
      calls.add("create");
    }

    @Override
    public void onActivityDestroy() {
      calls.add("destroy");
    }
  }

  @Test
  public void lifecycleReachesTheScreenHooksThenTheListeners() {
    ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class).setup();
    // The activity is taken all the way to destroy so that both destroy entries are recorded.
    controller.pause().stop().destroy();
    // "listener created" follows "create", so the listener's created callback is sent after
    // onActivityCreate returns.
    assertEquals(
        List.of("inject", "create", "listener created", "listener resumed", "destroy", "listener destroyed"),
        calls);
  }
}
