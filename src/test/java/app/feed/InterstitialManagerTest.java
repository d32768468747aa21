/*
 * Covers interstitial display and trigger serialization. The first test asks the controller
 * starter to show the stories-highlights privacy interstitial. It checks that a non-matching
 * trigger is refused, that the interstitial shows once for its own trigger with one impression
 * recorded by the manager, and that it is then refused while its rate limit holds. The second test
 * checks that a controller answering not eligible is never shown. The last test round-trips a
 * trigger through a Parcel and reads triggers from JSON, including one with an unknown action
 * name.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InterstitialManagerTest {
  /**
   * One trigger instance, reused for every privacy-header call in the first test.
   */
  private static final InterstitialTrigger PRIVACY_HEADER =
      new InterstitialTrigger(InterstitialTrigger.Action.STORIES_HIGHLIGHTS_PRIVACY_HEADER);

  @Test
  public void aControllerShowsForItsTriggerOnceAndThenWaitsItsRateLimit() {
    Context context = RuntimeEnvironment.getApplication();
    InjectorContext injector = ServiceLocator2.get(context);
    InterstitialController2 starter = InterstitialController2.getInstance(injector);
    InterstitialManager manager = InterstitialManager.get(injector);

    // Another trigger does not show it.
    assertFalse(starter.showInterstitial(context,
        new InterstitialTrigger(InterstitialTrigger.Action.TIMELINE), StoriesHighlightsPrivacyTrigger.class, null));
    assertTrue(starter.showInterstitial(context, PRIVACY_HEADER, StoriesHighlightsPrivacyTrigger.class, null));
    // The controller is looked up by its id string and must be the same object the manager holds
    // for the class.
    InterstitialSource controller = manager.getSource("6317");
    assertSame(manager.controllerOf(StoriesHighlightsPrivacyTrigger.class), controller);
    // One successful show has recorded exactly one impression.
    assertEquals(1, manager.getImpressionCount(controller));
    // Its 24 hours have not passed.
    assertFalse(starter.showInterstitial(context, PRIVACY_HEADER, StoriesHighlightsPrivacyTrigger.class, null));
    // The refused show adds no impression.
    assertEquals(1, manager.getImpressionCount(controller));
    // While limited, no controller is offered for the trigger at all.
    assertNull(manager.getController(PRIVACY_HEADER, StoriesHighlightsPrivacyTrigger.class));
  }

  @Test
  public void aControllerThatAnswersNotEligibleNeverShows() {
    Context context = RuntimeEnvironment.getApplication();
    InterstitialController2 starter = InterstitialController2.getInstance(ServiceLocator2.get(context));
    assertFalse(starter.showInterstitial(context,
        new InterstitialTrigger(InterstitialTrigger.Action.STAGING_GROUND), QeStagingGroundTriggerController.class, null));
  }

  @Test
  public void triggersTravelThroughParcelsAndJson() throws Exception {
    InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.TIMELINE, "ProfileActivity");
    Parcel parcel = Parcel.obtain();
    parcel.writeParcelable(trigger, 0);
    // Rewinds the parcel before reading; otherwise the read would start after the written data.
    parcel.setDataPosition(0);
    InterstitialTrigger read = parcel.readParcelable(InterstitialTrigger.class.getClassLoader());
    parcel.recycle();
    assertEquals(trigger, read);
    // toString joins the action name and the activity class with a colon.
    assertEquals("TIMELINE:ProfileActivity", read.toString());

    InterstitialTrigger json = new ObjectMapper().readValue(
        "{\"action\":\"timeline\",\"activity_class\":\"ProfileActivity\"}", InterstitialTrigger.class);
    assertEquals(trigger, json);
    // An action name that matches no enum constant is read as UNKNOWN rather than failing the
    // read.
    InterstitialTrigger unknown = new ObjectMapper().readValue("{\"action\":\"NO_SUCH_ACTION\"}", InterstitialTrigger.class);
    assertEquals(InterstitialTrigger.Action.UNKNOWN, unknown.action);
  }
}
