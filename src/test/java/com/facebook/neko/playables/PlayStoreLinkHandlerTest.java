/*
 * Robolectric test of URL routing in the playable ad activity's WebViewClient. After the activity
 * is launched with a full intent, shouldOverrideUrlLoading is called directly with three URLs. A
 * host the playable uses returns false. A foreign site returns true and starts nothing. A store
 * details URL returns true and starts ACTION_VIEW on a market-scheme URI with the same app id.
 */
package com.facebook.neko.playables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayStoreLinkHandlerTest {

  @Test
  public void aPlayStoreLinkInThePlayableOpensTheStoreAppAndOtherLinksStayOut() {
    // All extras are Strings, as the activity reads them, including "false" for the flags and a
    // JSON array for tracking codes.
    Intent intent = new Intent()
        .putExtra("playable_url", "https://www.fbsbx.com/playables/tilesmash")
        .putExtra("store_url", "https://play.google.com/store/apps/details?id=com.example.tilesmash")
        .putExtra("cta", "Install Now").putExtra("experience", "playable_ads").putExtra("tracking_codes", "[\"tc1\"]")
        .putExtra("blurred_video_thumbnail_url", "https://www.fbsbx.com/thumb.jpg").putExtra("link_title", "Tile Smash")
        .putExtra("google_play_overlay", "false").putExtra("should_show_new_content", "false").putExtra("placement", "FB_FEED");
    NekoPlayableAdActivity activity = Robolectric.buildActivity(NekoPlayableAdActivity.class, intent).setup().get();
    PlayableAdWebView webView = activity.findViewById(R.id.playable_ad_web_view);
    // Setup must have loaded the playable page before any routing is checked.
    assertEquals("https://www.fbsbx.com/playables/tilesmash", shadowOf(webView).getLastLoadedUrl());

    // A page of the playable's own hosts stays in the web view; another site's is kept out of it.
    assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://m.facebook.com/ads"));
    assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/"));
    // getNextStartedActivity consumes the queue of started intents. A null here also means the
    // store intent taken below can only come from the store URL.
    assertNull(shadowOf(activity).getNextStartedActivity());

    assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(
        webView, "https://play.google.com/store/apps/details?id=com.example.tilesmash"));
    // The store URL returns true as well, but unlike the foreign site it does start an activity.
    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=com.example.tilesmash", store.getDataString());
  }
}
