/*
 * Checks URI routing through the intent factory taken from the injector by id. A known link
 * becomes an intent for its screen, with path segments and query values copied into extras. A link
 * whose query has an unaccepted key, or lacks a required one, yields null. Both the profile route
 * and the page suggest-edit route are covered, each with accepted and refused forms.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.lasso.profile.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UriIntentFactoryTest {

  @Test
  public void linksGoThroughTheRoutesAndUnknownQueryKeysAreRefused() {
    Application app = ApplicationProvider.getApplicationContext();
    IntentFactory factory = (IntentFactory) ServiceLocator2.get(app).getInstance(41987);

    // The profile route, rewritten by its helper (25264) to the app's profile screen.
    Intent profile = factory.getIntentForUri(app, "fb://profile/u2?profile_type=user&fref=ts");
    assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
    assertEquals("u2", profile.getStringExtra("profile_id"));
    assertEquals("user", profile.getStringExtra("profile_type"));
    // caller_scope does not appear in the link, so it is supplied during routing.
    assertEquals("PUBLIC", profile.getStringExtra("caller_scope"));
    // Resolving through the package manager shows that the intent names an activity the app
    // declares.
    assertNotNull(app.getPackageManager().resolveActivity(profile, 0));
    // utm is not an accepted key, so the whole link is refused even though profile_type is valid;
    // fref on the first link was accepted.
    assertNull(factory.getIntentForUri(app, "fb://profile/u2?profile_type=user&utm=x"));
    // Without profile_type the link is refused, so that key is required.
    assertNull(factory.getIntentForUri(app, "fb://profile/u2"));

    // The page's suggest-edit route: entry_point is required, and the fragment id is 110.
    Intent edit = factory.getIntentForUri(app, "fbinternal://page/pg1/suggestedit/?entry_point=menu&fref=ts");
    assertEquals(110, edit.getIntExtra("target_fragment", 0));
    assertEquals("pg1", edit.getStringExtra("arg_page_id"));
    assertEquals("menu", edit.getStringExtra("entry_point"));
    // Unlike the accepted link, this one uses the fb scheme, has no trailing slash and no
    // entry_point; the route must refuse it.
    assertNull(factory.getIntentForUri(app, "fb://page/pg1/suggestedit?fref=ts"));
  }
}
