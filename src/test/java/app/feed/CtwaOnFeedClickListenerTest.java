/*
 * Drives CtwaOnFeedClickListener from a button tap. With the gate on, a tap opens
 * CtwaBottomSheetDialogFragment for an attachment fetched from LocalGraphServer. A tap on the
 * icebreaker row in that sheet then starts an activity whose data is a send link carrying the
 * phone number and the icebreaker text. With the gate off and no attachment, a tap starts nothing.
 * clearGates resets both gate ids to null after each test.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CtwaOnFeedClickListenerTest {

  @After
  public void clearGates() {
    GatekeeperStoreImpl.set(2306127301689019846L, null);
    GatekeeperStoreImpl.set(847242428678549L, null);
  }

  @Test
  public void aTapOnTheAdsButtonShowsItsMessagesSheetWhoseIcebreakerOpensItsSendLink() {
    // The gate that picks the sheet over the plain link, and the glyph rows that open a send link.
    GatekeeperStoreImpl.set(2306127301689019846L, true);
    GatekeeperStoreImpl.set(847242428678549L, "GLYPH_STYLE");
    Application app = RuntimeEnvironment.getApplication();
    // Asks the local graph server for the node with this id, and the next line reads data.node
    // from its JSON answer.
    String answer = LocalGraphServer.get().execute("{\"root\":\"node\",\"variables\":{\"id\":\"ctwa_attachment\"}}");
    // The node is parsed into a generic tree shape and then reinterpreted as a story attachment,
    // the model the listener takes through StoryHolder.
    GraphQLStoryAttachment attachment = TreeJNI.fromJson(JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data")
        .getAsJsonObject("node"), GQLTypeModelWTreeShape1S0000000.class).reinterpret(GraphQLStoryAttachment.class);

    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Button cta = new Button(activity);
    activity.setContentView(cta);
    cta.setOnClickListener(new CtwaOnFeedClickListener(ServiceLocator2.get(app), StoryHolder.of(attachment), ComponentTypes.DEFAULT));
    cta.performClick();
    // The sheet is shown through the fragment manager, and idling the main looper lets that work
    // finish before the lookup below.
    shadowOf(Looper.getMainLooper()).idle();

    // Looked up by the tag under which the listener shows the sheet.
    CtwaBottomSheetDialogFragment sheet = (CtwaBottomSheetDialogFragment) activity.getSupportFragmentManager()
        .findFragmentByTag("CtwaOnFeedBottomSheetDialogFragment");
    // The scan starts at the dialog window's decor view, because the sheet's views live there and
    // not in the activity's content.
    View root = sheet.getDialog().getWindow().getDecorView();
    List<View> views = new ArrayList<>();
    collect(root, views);
    StringBuilder shown = new StringBuilder();
    View icebreaker = null;
    for (View view : views) {
      if (view instanceof TextView) {
        // Texts are joined with '|' so that a failed assertion prints everything the sheet shows.
        shown.append(((TextView) view).getText()).append('|');
      }
      // A glyph row reads its icebreaker out in its description; the tap goes to the row that holds it.
      if (icebreaker == null && view.getContentDescription() != null && view.getContentDescription().toString().contains("sourdough")) {
        // Walks up from the described view to the nearest ancestor with a click listener, or to
        // null past the root.
        for (icebreaker = view; icebreaker != null && !icebreaker.hasOnClickListeners(); ) {
          icebreaker = icebreaker.getParent() instanceof View ? (View) icebreaker.getParent() : null;
        }
      }
    }
    // The business name and the reply-time line both come from the attachment data.
    assertTrue(shown.toString(), shown.indexOf("Tide Bakery") >= 0);
    assertTrue(shown.toString(), shown.indexOf("Typically replies within an hour") >= 0);
    assertTrue(shown.toString(), icebreaker != null);

    icebreaker.performClick();
    Intent send = shadowOf(app).getNextStartedActivity();
    // The send link carries the phone number and the icebreaker text as query parameters.
    assertEquals("https://wa.example.com/send?phone=5550100&text=sourdough", send.getDataString());
  }

  @Test
  public void aTapOnAButtonWithoutAnAttachmentOpensNothing() {
    GatekeeperStoreImpl.set(2306127301689019846L, false);
    Application app = RuntimeEnvironment.getApplication();
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Button cta = new Button(activity);
    activity.setContentView(cta);
    cta.setOnClickListener(new CtwaOnFeedClickListener(ServiceLocator2.get(app), StoryHolder.of(null), ComponentTypes.DEFAULT));
    cta.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // Without an attachment the click starts no activity, even after the looper is idled.
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  /**
   * Adds each view before its children, so the list is depth-first pre-order and the first match
   * found is the topmost one.
   */
  private static void collect(View view, List<View> views) {
    views.add(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), views);
      }
    }
  }
}
