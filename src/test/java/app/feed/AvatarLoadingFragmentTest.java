/*
 * Checks what happens when the avatar config fetch times out. The loading fragment shows a dialog,
 * keeps back navigation enabled and opens no category. The dialog's negative button then retries
 * the fetch and hands on to the editor. The timeout is forced by holding the local server's
 * monitor while the fragment is added and a simulated second passes; the retry succeeds because
 * the lock has been released by then.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvatarLoadingFragmentTest {

  @Test
  public void aConfigFetchThatTimesOutOffersRetryAndTheRetryHandsOnToTheEditor() throws InterruptedException {
    // load returns the server instance, and its monitor is held below to stall the server's
    // answers.
    LocalGraphServer server = LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    // An answer cached by an earlier test in this JVM would come at once, before the timeout.
    new GraphQLService2().publishWithFullConsistency(null);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    AvatarLoadingFragment fragment = new AvatarLoadingFragment();
    fragment.setArguments(new Bundle());
    // The back end answers nothing while its lock is held, so the fetch's one-second timeout runs first.
    synchronized (server) {
      // Both the add and the one-second idle must happen inside the lock, so the fetch's timeout
      // fires before any answer arrives.
      activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
    // The latest alert dialog is the one the timeout raised.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    AvatarEditorModel model = (AvatarEditorModel) ServiceLocator2.get(activity).getInstance(25381);
    AvatarLoadingController controller = (AvatarLoadingController) fragment.controller;
    // -1 shows that no category was opened after the failure; the value becomes 0 once the retry
    // reaches the editor.
    assertEquals(-1, model.openCategory);
    // Back stays enabled while the error dialog is up.
    assertTrue(controller.backEnabled);

    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    // Polls about five seconds (250 rounds of 20 ms) for the retried fetch, which the server can
    // now answer.
    for (int i = 0; i < 250 && model.openCategory != 0; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertEquals(0, model.openCategory);
    // Back is disabled once the editor has taken over.
    assertFalse(controller.backEnabled);
  }
}
