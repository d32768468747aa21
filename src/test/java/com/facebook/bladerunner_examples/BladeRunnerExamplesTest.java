/*
 * Drives the BladeRunner example screens against a local graph back end, which is loaded with its
 * default data before each test. The examples page is checked to launch the weather and chat
 * screens. The weather and hello-world screens are checked to show the back end's answer in their
 * result text. The chat room is checked to receive a sent message through its stream and to stop
 * receiving once it is destroyed. Each submit is followed by idling the main looper, because
 * results are delivered as work posted to it.
 */
package com.facebook.bladerunner_examples;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.LocalGraphServer;

import com.facebook.lasso.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BladeRunnerExamplesTest {

  /**
   * Loading before every test gives each test the same starting data for its row counts and
   * answers.
   */
  @Before
  public void loadBackEnd() {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
  }

  @Test
  public void examplesPageOpensEachExample() {
    FBBladeRunnerExamplesPageActivity page = Robolectric.buildActivity(FBBladeRunnerExamplesPageActivity.class).setup().get();
    // getNextStartedActivity removes the intent it returns, so each check reads the launch caused
    // by the click just before it.
    page.findViewById(R.id.launch_weather_example_button).performClick();
    assertEquals(FBBladeRunnerWeatherPageActivity.class.getName(),
        shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    page.findViewById(R.id.launch_br_hub_chat_example_button).performClick();
    assertEquals(FBBladeRunnerExamplesChatRoomPageActivity.class.getName(),
        shadowOf(page).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void weatherShowsTheBackEndsWeatherOrThatNoneIsKnown() {
    FBBladeRunnerWeatherPageActivity activity = Robolectric.buildActivity(FBBladeRunnerWeatherPageActivity.class).setup().get();
    ((EditText) activity.findViewById(R.id.br_query_text)).setText("London");
    activity.findViewById(R.id.submit_button).performClick();
    // Without this idle, the answer posted back to the main thread would not yet be in the result
    // text.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("London: Light rain, 14°C", ((TextView) activity.findViewById(R.id.br_result_text)).getText().toString());

    ((EditText) activity.findViewById(R.id.br_query_text)).setText("Atlantis");
    activity.findViewById(R.id.submit_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("No weather known for Atlantis", ((TextView) activity.findViewById(R.id.br_result_text)).getText().toString());
  }

  @Test
  public void helloWorldShowsTheAnswer() {
    FBBladeRunnerHelloWorldPageActivity activity = Robolectric.buildActivity(FBBladeRunnerHelloWorldPageActivity.class).setup().get();
    activity.findViewById(R.id.send_hw_rs_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Hello, World!", ((TextView) activity.findViewById(R.id.br_result_text)).getText().toString());
  }

  @Test
  public void chatRoomStreamBringsBackASentMessageUntilDestroyed() {
    FBBladeRunnerExamplesChatRoomPageActivity activity =
        Robolectric.buildActivity(FBBladeRunnerExamplesChatRoomPageActivity.class).setup().get();
    // The first idle lets the stream's initial delivery land, so the room starts with one row
    // before anything is sent.
    shadowOf(Looper.getMainLooper()).idle();
    ListView list = activity.findViewById(R.id.messages_view);
    assertEquals(1, list.getAdapter().getCount());

    ((EditText) activity.findViewById(R.id.editText)).setText("hi there");
    activity.findViewById(R.id.sendChatButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, list.getAdapter().getCount());
    // The emptied input shows that the send path clears the box after posting.
    assertEquals("", ((EditText) activity.findViewById(R.id.editText)).getText().toString());

    // A destroyed room's stream is cancelled: later messages no longer reach it.
    activity.onActivityDestroy();
    // A second room sends the next message. The destroyed room's list must stay at 2 rows, while
    // the new room shows 3: the starting row, the earlier "hi there" and "second".
    FBBladeRunnerExamplesChatRoomPageActivity other =
        Robolectric.buildActivity(FBBladeRunnerExamplesChatRoomPageActivity.class).setup().get();
    ((EditText) other.findViewById(R.id.editText)).setText("second");
    other.findViewById(R.id.sendChatButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, list.getAdapter().getCount());
    assertEquals(3, ((ListView) other.findViewById(R.id.messages_view)).getAdapter().getCount());
  }
}
