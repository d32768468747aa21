/*
 * Checks that BugReporter writes each bug-report attachment and returns a map from attachment file
 * name to its file URI. The gatekeeper dump lands in the report directory once its gate is on,
 * extra data goes to the fallback directory, and stack and config dumps are written as files.
 * Screenshot URIs are passed through unchanged. Gates are read from "gk.<id>" system properties,
 * which clear() removes after the test.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BugReporterTest {

  @After
  public void clear() {
    System.clearProperty("gk.7001");
    System.clearProperty("gk.2306124750479753523");
  }

  /**
   * Turns a returned file URI into a path and reads the whole file as UTF-8.
   */
  private static String read(String uri) throws Exception {
    return new String(Files.readAllBytes(new File(Uri.parse(uri).getPath()).toPath()), StandardCharsets.UTF_8);
  }

  @Test
  public void writesEachAttachmentWhereItsConfigurationSays() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    // With this gate on, the same gate shows up in both the gatekeeper dump and the mobileconfig
    // dump checked below.
    System.setProperty("gk.7001", "true");
    // The gatekeepers' attachment goes to the report's directory, the others to the fallback one.
    System.setProperty("gk.2306124750479753523", "true");
    File dir = new File(app.getCacheDir(), "report");
    File fallback = new File(app.getCacheDir(), "fallback");
    BugReportBuilder report = new BugReportBuilder().addScreenshotUri(Uri.parse("file:///shots/one.png"));

    Map<String, String> attachments = new BugReporter(app)
        .writeAttachments(dir, fallback, report, ImmutableMap.of("screen-name", "feed"));

    assertTrue(attachments.get("gatekeepers.txt").contains("/report/"));
    assertTrue(read(attachments.get("gatekeepers.txt")).contains("gk.7001 = true"));
    // The extra-data key "screen-name" is written with its dash turned into an underscore, as one
    // tab-separated line.
    assertEquals("screen_name\tfeed\n", read(attachments.get("extra_data.txt")));
    assertTrue(attachments.get("extra_data.txt").contains("/fallback/"));
    // The thread dump names the main thread in quotes.
    assertTrue(read(attachments.get("stacktrace-dump.txt")).contains("\"main\""));
    assertTrue(read(attachments.get("mobileconfigs.txt")).contains("7001: gk.7001: true"));
    assertTrue(read(attachments.get("mobileconfig_additonal_info.json")).contains("Sessionless Runtime Flags"));
    // A screenshot added to the builder is listed under "screenshot-0.png" with its original URI
    // rather than a written copy.
    assertEquals("file:///shots/one.png", attachments.get("screenshot-0.png"));
  }
}
