/*
 * Checks the order in which the base application drives its delegate. The application is
 * configured as the test's own subclass, whose factory method and delegate each record their call
 * in a static list. After creation the list must read create, init, appCreate.
 */
package com.facebook.base;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.feed.BaseApplicationLike;
import app.feed.ProcessInfo;
import com.facebook.base.app.ApplicationLike;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationLikeTest.TestApplication.class)
public class BaseApplicationLikeTest {

  /**
   * Static, because the application is built by the runner apart from the test instance; with one
   * test method the list holds exactly these three entries.
   */
  static final List<String> calls = new ArrayList<>();

  public static class TestApplication extends BaseApplicationLike {
    @Override
    public ApplicationLike createApplicationLike() {
      calls.add("create");
      return new ApplicationLike() {
        @Override
        public void onAppInit(ProcessInfo processInfo) {
          calls.add("init");
        }

        @Override
        public void onAppCreate() {
          calls.add("appCreate");
        }
      };
    }

    @Override
    public Class getLaunchActivity(Intent intent) {
      return null;
    }
  }

  @Test
  public void onCreateBuildsTheDelegateThenInitsAndCreatesIt() {
    // The returned value is unused; by this point the application's onCreate has run.
    RuntimeEnvironment.getApplication();
    assertEquals(List.of("create", "init", "appCreate"), calls);
  }
}
