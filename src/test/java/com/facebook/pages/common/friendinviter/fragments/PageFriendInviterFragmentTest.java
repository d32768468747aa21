/*
 * Robolectric test of the page friend inviter against the local graph backend. It loads the
 * default data and registers the invite handler on the operation factory of the activity's
 * injector. It then hosts the fragment for page pg1 and polls with await until two checkbox rows
 * appear. Ticking the first row and pressing send must end with the status "Invites sent" and one
 * row left. The backend, queried directly, must then list only one of the two friends as invited.
 */
package com.facebook.pages.common.friendinviter.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.feed.BlueServiceOperationFactoryProvider;
import app.feed.InjectorContext;
import app.feed.PageLikeInviteController;
import app.feed.ServiceLocator2;

import backend.LocalGraphServer;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageFriendInviterFragmentTest {

  /**
   * Up to 250 passes, each draining the main looper and then sleeping 20 ms, about five seconds in
   * all. It returns quietly on timeout. Idling first lets already-posted work run before any
   * sleep.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  @Test
  public void thePagesFriendsAreListedAndTheTickedOnesInvited() throws InterruptedException {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // Another test may have put its own handler on the app's operation factory.
    InjectorContext injector = ServiceLocator2.get(activity);
    PageLikeInviteController.register(BlueServiceOperationFactoryProvider.get(injector), injector);
    PageFriendInviterFragment fragment = new PageFriendInviterFragment();
    Bundle arguments = new Bundle();
    arguments.putString("arg_page_id", "pg1");
    fragment.setArguments(arguments);
    // commitNow creates the fragment's view synchronously, so getView is non-null in the next
    // lines.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    LinearLayout list = fragment.getView().findViewById(R.id.friend_inviter_list);
    Button send = fragment.getView().findViewById(R.id.friend_inviter_send);
    // The friend list loads asynchronously; two rows are expected for pg1 in the default data.
    await(() -> list.getChildCount() == 2);

    assertEquals("Ben Okafor", ((CheckBox) list.getChildAt(0)).getText().toString());
    // Send starts disabled while nothing is ticked; clicking the first row ticks it.
    assertFalse(send.isEnabled());
    list.getChildAt(0).performClick();
    send.performClick();
    TextView status = fragment.getView().findViewById(R.id.friend_inviter_status);
    // The invite is sent asynchronously, and the status text shows when it has finished.
    await(() -> "Invites sent".contentEquals(status.getText()));

    // The invited row is removed and the unticked one stays.
    assertEquals(1, list.getChildCount());
    assertEquals("Chen Wei", ((CheckBox) list.getChildAt(0)).getText().toString());
    // The query reads the backend's record of invited friends for pg1. It must contain id u2 and
    // not u3, so only one friend was sent an invite.
    String invited = LocalGraphServer.get().execute("{\"root\":\"invited_friends\",\"variables\":{\"page_id\":\"pg1\"}}");
    assertTrue(invited.contains("\"id\":\"u2\""));
    assertFalse(invited.contains("\"id\":\"u3\""));
  }
}
