/*
 * Attaches a MediaGalleryVideoPageFragment to a bare FragmentActivity, binds it a media model
 * parsed from JSON into a graph tree, and checks the parameters its RichVideoPlayer ends up with.
 * A flat video plays its playable url with the fallback as its second source, loops with the given
 * count and takes the image's aspect ratio. A spherical video, with its gate set and a gyroscope
 * present, plays the spherical url at a square aspect, carries the guided tour keyframes and gets
 * the 360 plugin. Gate properties are set inside try blocks and cleared in finally, so a failed
 * assertion cannot leave them set.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.plugins.VideoPlugin;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaGalleryVideoPageFragmentTest {

  @Test
  public void aBoundFlatVideoPlaysInThePageAtItsImagesAspectAndLoops() {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    MediaGalleryVideoPageFragment page = new MediaGalleryVideoPageFragment();
    // commitNow attaches the page synchronously, so its views and player exist before bindMedia is
    // called.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

    // The model is built by parsing the JSON string with Gson and passing the object, together
    // with the shape class, to TreeJNI.fromJson.
    page.bindMedia(new GraphMediaModel(TreeJNI.fromJson(JsonParser.parseString("{\"id\":\"gallery-v1\","
        + "\"playable_url\":\"https://video.example/gallery-v1.mp4\",\"fallback_url\":\"https://video.example/gallery-v1-sd.mp4\","
        + "\"image\":{\"uri\":\"https://example.invalid/gallery-v1.jpg\",\"width\":1920,\"height\":1080},\"loop_count\":3}")
        .getAsJsonObject(), GSTModelShape1S0000000.class)));

    RichVideoPlayer player = page.videoPlayer;
    VideoPlayerParams video = player.getRichVideoPlayerParams().videoPlayerParams;
    assertEquals("gallery-v1", page.getMediaId());
    assertEquals("https://video.example/gallery-v1.mp4", String.valueOf(video.videoDataSource.videoUri));
    assertEquals("https://video.example/gallery-v1-sd.mp4", String.valueOf(video.videoDataSource.fallbackUri));
    assertTrue(video.isLooping);
    assertEquals(3, video.loopCount);
    assertNull(video.sphericalParams);
    // The aspect ratio is the image's width over its height, 1920 / 1080 ≈ 1.778, compared within
    // 1e-9.
    assertEquals(1920 / 1080.0, player.getRichVideoPlayerParams().aspectRatio, 1e-9);
    // A flat video gets the plain VideoPlugin, and the page stays in the default plugin mode.
    assertTrue(player.getPlugin(VideoPlugin.class) != null && page.pluginMode == Constants.MODE_DEFAULT);
  }

  @Test
  public void aSphericalVideoGetsThe360PluginsAndItsGuidedTour() {
    System.setProperty("gk.283115654219812", "true");
    try {
      FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
      android.hardware.SensorManager sensors = (android.hardware.SensorManager) host.getSystemService(android.content.Context.SENSOR_SERVICE);
      // A gyroscope is added to the shadow sensor manager, so the device reports one while the
      // page binds the spherical video.
      org.robolectric.Shadows.shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_GYROSCOPE));
      MediaGalleryVideoPageFragment page = new MediaGalleryVideoPageFragment();
      host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

      page.bindMedia(new GraphMediaModel(TreeJNI.fromJson(JsonParser.parseString("{\"id\":\"gallery-360\",\"is_spherical\":true,"
          + "\"playable_url\":\"https://video.example/flat.mp4\",\"spherical_playable_url\":\"https://video.example/360.mp4\","
          + "\"image\":{\"uri\":\"https://example.invalid/360.jpg\",\"width\":1920,\"height\":1080},"
          + "\"guided_tour\":{\"200\":[{\"22\":\"pier\",\"yaw\":90,\"pitch\":10}]}}")
          .getAsJsonObject(), GSTModelShape1S0000000.class)));
      // Idling runs any work posted to the main looper during the bind before the player is read.
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

      RichVideoPlayer player = page.videoPlayer;
      VideoPlayerParams video = player.getRichVideoPlayerParams().videoPlayerParams;
      // With is_spherical true, the spherical url is played in place of the flat playable url.
      assertEquals("https://video.example/360.mp4", String.valueOf(video.videoDataSource.videoUri));
      assertEquals(90, video.sphericalParams.guidedTourParams.keyframes.get(0).yaw);
      assertEquals(10, video.sphericalParams.guidedTourParams.keyframes.get(0).pitch);
      // The spherical video's aspect is 1.0, even though the image is 1920 by 1080.
      assertEquals(1.0, player.getRichVideoPlayerParams().aspectRatio, 1e-9);
      Video360Plugin plugin = (Video360Plugin) player.getPlugin(Video360Plugin.class);
      // The plugin must have a 360 texture view and must not have skipped the video.
      assertTrue(plugin != null && !plugin.isVideoSkipped && plugin.get360TextureView() != null);
    } finally {
      System.clearProperty("gk.283115654219812");
    }
  }

  @Test
  public void theFirstBindWithGate342OnPlaysTheVideo() {
    System.setProperty("gk.342", "true");
    try {
      FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
      MediaGalleryVideoPageFragment page = new MediaGalleryVideoPageFragment();
      host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

      page.bindMedia(new GraphMediaModel(TreeJNI.fromJson(JsonParser.parseString("{\"id\":\"gallery-v2\","
          + "\"playable_url\":\"https://video.example/gallery-v2.mp4\","
          + "\"image\":{\"uri\":\"https://example.invalid/gallery-v2.jpg\",\"width\":1920,\"height\":1080}}")
          .getAsJsonObject(), GSTModelShape1S0000000.class)));

      assertEquals("https://video.example/gallery-v2.mp4",
          String.valueOf(page.videoPlayer.getRichVideoPlayerParams().videoPlayerParams.videoDataSource.videoUri));
    } finally {
      System.clearProperty("gk.342");
    }
  }
}
