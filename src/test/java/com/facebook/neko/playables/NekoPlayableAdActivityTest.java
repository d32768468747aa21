/*
 * Robolectric tests of the playable ad activity. adIntent supplies every string extra the activity
 * reads. The first test checks the web view loads the playable page, then calls the JavaScript
 * bridge registered as "FbPlayableAd" directly, as page script would. The game-load call must hide
 * the loading screen, and the CTA call must start an ACTION_VIEW intent on a market-scheme URI.
 * The second test drops the page URL and expects the activity to finish during setup.
 */
package com.facebook.neko.playables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.feed.PlayableJsBridge;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NekoPlayableAdActivityTest {
  /**
   * The loaded URL must equal PAGE. The id query parameter of STORE is what the market URI must
   * carry.
   */
  static final String PAGE = "https://www.fbsbx.com/playables/taptap";
  static final String STORE = "https://play.google.com/store/apps/details?id=com.example.taptap";

  /**
   * Every value is a String, even the booleans ("false") and the JSON array of tracking codes. The
   * thumbnail URL is left empty.
   */
  static Intent adIntent() {
    return new Intent()
        .putExtra("playable_url", PAGE)
        .putExtra("store_url", STORE)
        .putExtra("title", "Tap Tap")
        .putExtra("cta", "INSTALL_NOW")
        .putExtra("experience", "playable")
        .putExtra("tracking_codes", "[\"tc1\"]")
        .putExtra("blurred_video_thumbnail_url", "")
        .putExtra("link_title", "Tap Tap")
        .putExtra("google_play_overlay", "false")
        .putExtra("should_show_new_content", "false")
        .putExtra("placement", "FB_FEED");
  }

  @Test
  public void theGameSaysItLoadedAndItsInstallButtonOpensTheStore() {
    NekoPlayableAdActivity activity =
        Robolectric.buildActivity(NekoPlayableAdActivity.class, adIntent()).setup().get();
    PlayableAdWebView webView = activity.findViewById(R.id.playable_ad_web_view);
    assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());

    // The bridge object is taken from the shadow web view's registered interfaces, so its methods
    // run on the test thread rather than from page script.
    PlayableJsBridge bridge = (PlayableJsBridge) shadowOf(webView).getJavascriptInterface("FbPlayableAd");
    bridge.onGameLoad();
    // The views are checked only after the main looper drains, so the load handling may post to
    // the main thread rather than act inside onGameLoad.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, activity.findViewById(R.id.playable_ad_loading_screen_content).getVisibility());
    assertTrue(activity.webFBLoginClient.gameLoaded);

    bridge.onCTAClick();
    // The store URL's details path and id parameter are carried over into a market-scheme URI with
    // the same app id.
    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=com.example.taptap", store.getDataString());
  }

  @Test
  public void anAdWithoutItsPageClosesTheScreen() {
    Intent intent = adIntent();
    // Without playable_url there is no page to load, and the activity must finish during setup.
    intent.removeExtra("playable_url");
    NekoPlayableAdActivity activity =
        Robolectric.buildActivity(NekoPlayableAdActivity.class, intent).setup().get();
    assertTrue(activity.isFinishing());
  }
}
