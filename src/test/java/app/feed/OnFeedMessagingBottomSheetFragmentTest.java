package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;
import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnFeedMessagingBottomSheetFragmentTest {

  @Test
  public void aTypedMessageJoinsTheThreadPendingThenSent() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    OnFeedMessagingBottomSheetFragment sheet = new OnFeedMessagingBottomSheetFragment();
    Bundle args = new Bundle();
    args.putParcelable("onFeedMessagesStoryInfo", new OnFeedMessagingStoryInfo("1001", "77", "s1", "Sunrise Bikes", "", DelightsCampaignType.NEWS_FEED));
    sheet.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(sheet, "sheet").commitNow();

    EditText input = sheet.dialog.container.findViewById(R.id.on_feed_messages_input);
    input.setText("Do you rent e-bikes?");
    sheet.dialog.container.findViewById(R.id.on_feed_messages_send).performClick();
    TextHeaderRow sent = (TextHeaderRow) sheet.messages.get(0);
    assertEquals(Constants.PENDING, sent.kind);
    assertEquals("", input.getText().toString());

    for (int i = 0; i < 300 && ((TextHeaderRow) sheet.messages.get(0)).kind != Constants.SENT; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    TextHeaderRow row = (TextHeaderRow) sheet.messages.get(0);
    assertEquals(Constants.SENT, row.kind);
    assertEquals("Do you rent e-bikes?", row.text);
    assertEquals(1, sheet.messages.size());
  }
}
