/*
 * Robolectric test that the app's component receiver enables LoginActivity on the
 * ACTION_ENABLE_COMPONENTS broadcast only once the authentication store holds both a uid and an
 * access token. LoginActivity is disabled first so that any change is visible. Each broadcast is
 * followed by idling the main looper so the receiver runs before the check.
 */
package com.facebook.lasso.appcomponentmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import internal.BaseComponentReceiver;
import internal.ConfigStoreBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LassoAppComponentReceiverTest {

  @Test
  public void enablesComponentsOnlyOnceUserIsAuthenticated() {
    Context context = ApplicationProvider.getApplicationContext();
    PackageManager pm = context.getPackageManager();
    ComponentName login = new ComponentName(context, "com.facebook.lasso.login.LoginActivity");
    pm.setComponentEnabledSetting(login, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
    // setPackage keeps delivery to this app's own receivers.
    Intent broadcast = new Intent(BaseComponentReceiver.ACTION_ENABLE_COMPONENTS).setPackage(context.getPackageName());

    // A uid without an access token is not a signed-in user.
    new ConfigStoreBuilder(context).build().getStore("authentication").putStrings("uid", "42");
    context.sendBroadcast(broadcast);
    // sendBroadcast only queues delivery; idling the looper runs the receiver.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(login));

    // A new store builder writes only the token; the uid written earlier is still there, and with
    // both present the component is enabled.
    new ConfigStoreBuilder(context).build().getStore("authentication").putStrings("access_token", "token");
    context.sendBroadcast(broadcast);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(login));
  }
}
