/*
 * Opens the sticker picker over the default local graph data and waits for its list to get an
 * adapter. It then checks that three stickers are listed, and that picking the second sets
 * RESULT_OK with that sticker's id and uri and finishes the activity.
 */
package com.facebook.feedplugins.attachments.airbender;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import backend.LocalGraphServer;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AirbenderStickerPickerActivityTest {

  @Test
  public void listsTheViewersAvatarStickersAndReturnsThePickedOne() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    AirbenderStickerPickerActivity activity =
        Robolectric.buildActivity(AirbenderStickerPickerActivity.class).setup().get();
    ListView list = activity.findViewById(R.id.airbender_sticker_picker_list);
    // The adapter is set asynchronously, so the loop idles the main looper and sleeps 10 ms, up to
    // 500 times or about five seconds, and stops as soon as an adapter appears. If none ever
    // appears, the count assert throws a NullPointerException.
    for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertEquals(3, list.getAdapter().getCount());

    // Position 1 and id 1 pick the second of the three stickers, which carries id "as2" in the
    // loaded data.
    list.performItemClick(null, 1, 1);

    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Intent result = shadowOf(activity).getResultIntent();
    assertEquals("as2", result.getStringExtra("sticker_id"));
    assertEquals("https://example.invalid/as2.png", result.getStringExtra("sticker_uri"));
    assertEquals(true, activity.isFinishing());
  }
}
