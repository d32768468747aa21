package com.facebook.katana.activity.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;

import app.feed.ServiceLocator2;
import com.facebook.lasso.main.KototoroMainAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FbMainTabActivityComponentManagerTest {
  @Test
  public void providesTheMainTabActivityComponentWithNoStateYet() {
    FbMainTabActivityComponentManager manager =
        new FbMainTabActivityComponentManager(ServiceLocator2.get(RuntimeEnvironment.getApplication()));
    assertNull(manager.componentState.value);
    assertEquals(
        new ComponentName(RuntimeEnvironment.getApplication(), KototoroMainAppActivity.class),
        manager.provider.get());
  }
}
