/*
 * Checks three route helpers, each rewriting an incoming intent for its screen. One builds a
 * composer configuration from the entry-point extra, one replaces the intent's flags, and the
 * events invite helper adds an empty profile list and a target fragment. The first two are fetched
 * from the injector by id, and the third is created directly.
 */
package app.feed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.facebook.events.invite.uri.EventsInviteFriendsUriMapHelper;
import com.facebook.ipc.composer.config.ComposerConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UriMapHelpersTest {

  @Test
  public void routeHelpersRewriteTheIntentsOfTheirScreens() {
    InjectorContext injector = ServiceLocator2.get(RuntimeEnvironment.getApplication());

    UriMapHelper transliteration = ServiceLocator2.getService(41070, injector);
    assertTrue(transliteration.isEnabled());
    // The entry_point extra is moved into the configuration's entryPointName, and the
    // configuration is marked to skip drafts.
    Intent composer = transliteration.mapIntent(new Intent().putExtra("entry_point", "feed_inline"));
    ComposerConfiguration configuration = (ComposerConfiguration) composer.getSerializableExtra("composer_configuration");
    assertEquals("feed_inline", configuration.entryPointName);
    assertTrue(configuration.skipDraft);

    UriMapHelper locationOptIn = ServiceLocator2.getService(25733, injector);
    // getFlags must equal CLEAR_TOP exactly, so the NEW_TASK flag set on the input is replaced,
    // not merged.
    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, locationOptIn.mapIntent(new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).getFlags());

    Intent invite = EventsInviteFriendsUriMapHelper.create().mapIntent(new Intent());
    // getLongArrayExtra gives null for a missing extra, so this requires an empty array actually
    // stored on the intent.
    assertArrayEquals(new long[0], invite.getLongArrayExtra("profiles"));
    assertEquals(131, invite.getIntExtra("target_fragment", 0));
  }
}
