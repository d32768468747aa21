/*
 * Checks the home creation flow against the local graph server. A signed-in profile supplies the
 * default home name, and the map location is looked up to a city name that becomes the title.
 * Saving creates the home and finishes with RESULT_OK and a home id, which is read back from the
 * server with its name, address and city. The session is set before the activity is built, because
 * the default name is checked straight after setup.
 */
package com.facebook.places.create.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import app.feed.ProfileStore;
import app.feed.ServiceLocator2;
import backend.LocalGraphServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeCreationActivityTest {

  @Test
  public void theCityOfTheMapPlaceIsLookedUpAndSaveCreatesTheHome() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The session's display name supplies the first word of the default home name asserted below.
    ProfileStore.getInstance(ServiceLocator2.get(app)).setSession("100", "token", "Ana Lima");
    // Only the latitude and longitude are set; these coordinates are what the city lookup
    // receives.
    Location location = new Location("");
    location.setLatitude(38.72);
    location.setLongitude(-9.14);
    Intent intent = new Intent()
        .putExtra("home_creation_logger_data", new HomeActivityLoggerData())
        .putExtra("map_location", location);
    HomeCreationActivity activity = Robolectric.buildActivity(HomeCreationActivity.class, intent).setup().get();
    assertEquals("Ana's home", activity.nameInput.getText().toString());

    // Polls up to 100 rounds of 20 ms, idling the main looper so the lookup's result is delivered,
    // until the model's city name is set.
    for (int i = 0; i < 100 && activity.activityModel.cityName == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals("Lisbon", activity.titleView.getText().toString());

    activity.addressInput.setText("Rua Augusta 5");
    activity.actionView.performClick();
    ShadowActivity shadow = shadowOf(activity);
    // Saving is asynchronous, so the test polls until the activity is finishing before reading its
    // result.
    for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    // getLongExtra yields 0 when the extra is missing; the id is turned into a string for the node
    // query.
    String id = String.valueOf(shadow.getResultIntent().getLongExtra("home_id", 0));
    // Queries the node root for the new id; the returned JSON text is checked by plain substring
    // matches and is also the assert message on failure.
    String home = LocalGraphServer.get().execute("{\"root\":\"node\",\"variables\":{\"node\":\"" + id + "\"}}");
    assertTrue(home, home.contains("\"name\":\"Ana's home\"") && home.contains("\"address\":\"Rua Augusta 5\"") && home.contains("\"name\":\"Lisbon\""));
  }
}
