/*
 * Boots the real Kototoro application under Robolectric and checks what its start-up installs.
 * These are the application-like delegate, crash reporting with its report URL and custom data,
 * the native crash handler, the app-state logger with its state file, and the broadcast receivers.
 * The last part sends a block-access restriction broadcast over a started activity and expects an
 * alert dialog carrying the restriction's description. After each test, the recorded process start
 * is forgotten.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.facebook.acra.ACRA;
import com.facebook.acra.ErrorReporter;
import com.facebook.analytics.appstatelogger.AppStateLoggerNative;
import com.facebook.breakpad.BreakpadManager;
import com.facebook.lasso.app.KototoroApplication;
import com.facebook.lasso.app.KototoroApplicationImpl;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** KototoroApplication's start-up, once per process (its own checks refuse a second start). */
@RunWith(RobolectricTestRunner.class)
@Config(application = KototoroApplication.class)
public class KototoroStartTest {

  @After
  public void forgetTheProcessStart() {
    // Clears the record of a process start, so the next test's application is allowed to start
    // again.
    ProcessStart.forget();
  }
  @Test
  public void startUpRegistersCrashReportingTheAppStateLogAndTheReceivers() throws Exception {
    KototoroApplication app = (KototoroApplication) RuntimeEnvironment.getApplication();

    assertTrue(app.getApplicationLike() instanceof KototoroApplicationImpl);
    assertTrue(ACRA.getConfig().reportUrl.endsWith("/generic_android_crash_logs/lasso"));
    assertEquals("Kototoro", ErrorReporter.getCustomData("app"));
    assertTrue(BreakpadManager.isInstalled());
    assertTrue(AppStateLoggerNative.sAppStateLoggerNativeInited);
    // The state file's path comes from the logger core's single instance. Its text must begin with
    // the running status line, and the whole text is the failure message.
    String state = new String(Files.readAllBytes(LoggerCore.instance.file.toPath()),
        StandardCharsets.UTF_8);
    assertTrue(state, state.startsWith("status=running\n"));

    // The receivers that the start registers: a block-access restriction shows over the activity.
    BlockAccessSentryReceiver.instance = null; // an earlier test's, over that test's application
    // Fetched before the activity starts; the returned object is not used.
    ServiceLocator2.get(app).getInstance(8201);
    Robolectric.buildActivity(Activity.class).setup();
    // The extras name the operation, a summary and a description; only the description is checked,
    // as the dialog's message.
    app.sendBroadcast(new Intent("BlockAccessRestrictionForGraphQLAction")
        .putExtra("GraphQLOperationName", "KototoroCommentCreateMutation")
        .putExtra("BlockAccessRestrictionSummary", "Restricted")
        .putExtra("BlockAccessRestrictionDescription", "You can't comment right now"));
    // Delivering the broadcast and showing the dialog both need the main looper to run.
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("You can't comment right now",
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
  }
}
