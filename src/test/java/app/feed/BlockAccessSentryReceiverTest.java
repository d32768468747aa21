/*
 * Checks that the block-access receiver shows a restriction dialog over the current activity only
 * for a listed GraphQL operation. A restriction on a query it does not list shows nothing. A
 * restriction on the comment-create mutation shows an alert whose message is the restriction's
 * description. The restriction helper builds the broadcast intent with the operation name, summary
 * and description as extras.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlockAccessSentryReceiverTest {

  @Test
  public void aRestrictionOnAListedOperationIsShownOverTheCurrentActivity() {
    // The app-wide receiver of an earlier test holds that test's application scope and its rate limit.
    BlockAccessSentryReceiver.instance = null;
    Application app = RuntimeEnvironment.getApplication();
    InjectorContext injector = ServiceLocator2.get(app);
    // This lookup is made only for its effect; its result is not kept.
    injector.getInstance(8201);
    // A resumed activity must exist, because the dialog is shown over the current activity.
    Robolectric.buildActivity(Activity.class).setup();
    BlockAccessSentryReceiver receiver = (BlockAccessSentryReceiver) injector.getInstance(24852);

    receiver.onReceive(app, restriction("ViewerQuery"));
    shadowOf(Looper.getMainLooper()).idle();
    // No dialog at all means the unlisted query was ignored.
    assertNull(ShadowDialog.getLatestDialog());

    receiver.onReceive(app, restriction("KototoroCommentCreateMutation"));
    shadowOf(Looper.getMainLooper()).idle();
    // The latest dialog is the one the mutation's restriction raised; its message view holds the
    // description extra, not the summary.
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("You can't comment right now",
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
  }

  /**
   * The action and the three extras make up what the receiver gets; only the operation name
   * differs between the two calls.
   */
  private static Intent restriction(String operation) {
    return new Intent("BlockAccessRestrictionForGraphQLAction")
        .putExtra("GraphQLOperationName", operation)
        .putExtra("BlockAccessRestrictionSummary", "Restricted")
        .putExtra("BlockAccessRestrictionDescription", "You can't comment right now");
  }
}
