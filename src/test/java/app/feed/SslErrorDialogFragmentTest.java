/*
 * Checks the go-back button of the SSL error dialog inside the lite browser fragment. The browser
 * is attached to an activity opened on a page URL and given a two-entry web history. The first tap
 * must step back through that history and keep the activity open. The second tap, with no history
 * left, must close the activity.
 */
package app.feed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.facebook.browser.lite.BrowserLiteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SslErrorDialogFragmentTest {

  @Test
  public void goBackLeavesTheFailedPageThenClosesTheBrowser() {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/shop"));
    Activity activity = Robolectric.buildActivity(Activity.class, intent).setup().get();
    BrowserLiteFragment browser = new BrowserLiteFragment();
    activity.getFragmentManager().beginTransaction().add(android.R.id.content, browser).commitNow();
    // Two history entries leave the web view exactly one step to go back.
    shadowOf(browser.webView).pushEntryToHistory("https://example.com/");
    shadowOf(browser.webView).pushEntryToHistory("https://example.com/shop");

    showAndGoBack(browser);
    assertFalse(activity.isFinishing());
    // After one step back, no history is left, so the next tap has to close the browser.
    assertFalse(browser.webView.canGoBack());

    showAndGoBack(browser);
    assertTrue(activity.isFinishing());
  }

  /** Shows the dialog the way the browser's web view client does on an SSL error, and taps its button. */
  private static void showAndGoBack(BrowserLiteFragment browser) {
    SslErrorDialogFragment dialog = new SslErrorDialogFragment();
    // The dialog's button acts on this browser, so it is set before the dialog is shown.
    dialog.browserFragment = browser;
    // The first idle runs the queued transaction so the dialog exists before its button is looked
    // up. The second idle runs what the click posted.
    browser.getFragmentManager().beginTransaction().add(dialog, "SSLDialog").commitAllowingStateLoss();
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
