/*
 * Checks that a profile deep link opens the profile screen. The link handler comes from the
 * service locator and is run from a plain activity. The test then reads the intent it started,
 * checking the parameters carried over, and builds ProfileActivity from that intent to see its
 * fragment.
 */
package com.facebook.lasso.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import app.feed.DeepLinkHandler;
import app.feed.ProfileFragment;
import app.feed.ProfileStore;
import app.feed.ServiceLocator2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileDeepLinkTest {

  @Test
  public void profileLinkOpensTheProfileWithItsParameters() {
    Application app = ApplicationProvider.getApplicationContext();
    new ProfileStore(app).setSession("100", "token", "Ana");
    // The injector's binding 41957 (ServiceFactory2 case 997).
    DeepLinkHandler handler = (DeepLinkHandler) ServiceLocator2.get(app).getInstance((5 << 13) + 997);
    ActivityController<Activity> caller = Robolectric.buildActivity(Activity.class);
    // The caller is marked as not the task root before setup runs.
    shadowOf(caller.get()).setIsTaskRoot(false);
    Activity activity = caller.setup().get();

    handler.handleDeepLink(activity,
        Uri.parse("kototoro://profile?profile_id=200&profile_type=page&profile_owner_id=100"), new Bundle());

    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("200", next.getStringExtra("profile_id"));
    // The link's profile_type "page" must arrive in upper case.
    assertEquals("PAGE", next.getStringExtra("profile_type"));
    // The session's user id and the link's profile_owner_id are both 100, and the owner flag must
    // come through as the string "true".
    assertEquals("true", next.getStringExtra("IS_PROFILE_ID_OWNER"));
    ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
    assertTrue(profile.getSupportFragmentManager().findFragmentById(com.facebook.lasso.R.id.fragment_container)
        instanceof ProfileFragment);
  }
}
