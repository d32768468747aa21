/*
 * Checks the web view client of a secured-action challenge. A URL other than the challenge's
 * success URL is left to the web view (false) and notifies nobody. The success URL is intercepted
 * (true) and passed to the fragment's listener. The anonymous fragment subclass only stubs
 * onClick, and the client reads the success URL and listener from the fields set on it.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.facebook.securedaction.challenges.SecuredActionChallengeData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChallengeWebViewClientTest {

  @Test
  public void reachingTheSuccessPageCompletesTheChallenge() {
    SecuredActionChallengeFragment2 challenge = new SecuredActionChallengeFragment2() {
      @Override
      public void onClick(View view) {}
    };
    challenge.fragment = new SecuredActionChallengeData();
    challenge.fragment.mChallengeSuccessUrl = "https://example.com/done";
    List<String> completed = new ArrayList<>();
    challenge.listener = (url, result) -> completed.add(url);
    ChallengeWebViewClient client = new ChallengeWebViewClient(challenge);
    WebView webView = new WebView(RuntimeEnvironment.getApplication());

    // An intermediate step URL must neither be intercepted nor reach the listener.
    assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/step"));
    assertEquals(0, completed.size());
    assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.com/done"));
    assertEquals("https://example.com/done", completed.get(0));
  }
}
