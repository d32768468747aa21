/*
 * Robolectric tests that a view intent passed through the handler is rewritten in place to open
 * the in-app browser activity. The rewritten intent carries a user agent, menu items, tracking
 * session extras and, when a cached prefetch exists, prefetch info. setUp takes the test
 * application's injector, reports WebView support on the shadow package manager, and clears three
 * static singletons so they are rebuilt against this application. tearDown resets the two
 * gatekeeper values the prefetch test sets so they do not reach later tests.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.facebook.browser.lite.BrowserLiteActivity;
import com.facebook.browser.lite.ipc.PrefetchCacheEntry;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserLiteIntentHandlerTest {
  private Application app;
  private InjectorContext injector;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    injector = ServiceLocator2.get(app);
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true);
    // The app-wide instances of earlier tests hold their application's injector.
    BrowserEnabledGate.INSTANCE = null;
    BrowserPrefetcher.sInstance = null;
    PrefetchCacheManager.instance = null;
  }

  @After
  public void tearDown() {
    GatekeeperStoreImpl.set(844678333595676L, null);
    GatekeeperStoreImpl.set(844678333530139L, null);
  }

  private BrowserLiteIntentHandler handler() {
    // Resolved through the locator on every call, from the injector of the current test's
    // application, so it picks up the singletons cleared in setUp.
    return (BrowserLiteIntentHandler) ServiceLocator2.getService(0, 34055, injector);
  }

  @Test
  public void aLinkOpensInTheInAppBrowserUntilItIsToldToClose() {
    String url = "https://news.example.com/story";
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra("custom_user_agent_suffix", " Probe/1");
    // handleIntent mutates the given intent, so every assertion below reads extras from this same
    // object.
    handler().handleIntent(intent, app);

    assertEquals(BrowserLiteActivity.class.getName(), intent.getComponent().getClassName());
    // The caller's suffix is appended right after the closing bracket of the generated user agent,
    // and the raw extra is then removed from the intent.
    assertTrue(intent.getStringExtra("BrowserLiteIntent.EXTRA_UA").endsWith("] Probe/1"));
    assertNull(intent.getStringExtra("custom_user_agent_suffix"));
    ArrayList<String> actions = new ArrayList<>();
    // Each menu item is a bundle with an "action" key; collecting the actions lets the check pass
    // whatever the item order.
    for (Bundle item : intent.<Bundle>getParcelableArrayListExtra("BrowserLiteIntent.EXTRA_MENU_ITEMS")) {
      actions.add(item.getString("action"));
    }
    assertTrue(actions.toString(), actions.contains("COPY_LINK") && actions.contains("SAVE_LINK"));
    // The session id in the logging extras must be the same value as the one nested inside the
    // tracking bundle.
    assertEquals(intent.getStringExtra("BrowserLiteIntent.IABLoggingExtras.IAB_SESSION_ID"),
        intent.getBundleExtra("BrowserLiteIntent.EXTRA_TRACKING").getString("BrowserLiteIntent.SESSION_ID"));

    // Launching the browser with the rewritten intent shows that the original URL, not a rewritten
    // one, is what its web view loads.
    BrowserLiteActivity browser = Robolectric.buildActivity(BrowserLiteActivity.class, intent).setup().get();
    assertEquals(url, shadowOf(browser.browserFragment.webView).getLastLoadedUrl());
    X.CloseHandler.getInstance(injector).close(app);
    // Idling runs any work the close call posted to the main looper, and only then is isFinishing
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(browser.isFinishing());
  }

  @Test
  public void aPrefetchedPageGoesToTheBrowserFromTheCache() throws Exception {
    // Both gatekeepers are given a JSON header map; tearDown clears them again.
    GatekeeperStoreImpl.set(844678333595676L, "{\"Accept\":\"text/html\"}");
    GatekeeperStoreImpl.set(844678333530139L, "{\"Accept\":\"text/html\"}");
    String url = "https://Shop.Example.com/offer#top";
    String key = UrlUtils.normalizeUrl(url);
    assertEquals("https://shop.example.com/offer", key);
    BrowserLiteIntentHandler handler = handler();
    // Clearing prefetch data leaves the row written below as the only entry the lookup can find.
    handler.prefetchManager.clearUserData();

    // A page fetched earlier: its body in the cache folder, its row in the prefetch database.
    File page = new File(((CacheDirectory) injector.getInstance(17159)).getDirectory(), CacheKeyHasher.hash(key));
    page.getParentFile().mkdirs();
    Files.write(page.toPath(), "<html>offer</html>".getBytes(StandardCharsets.UTF_8));
    ResponseHeaders headers = new ResponseHeaders();
    headers.timestamp = SystemClock2.INSTANCE.now();
    headers.contentType = "text/html";
    headers.encoding = "";
    ((PrefetchDbService) injector.getInstance(17170)).putEntry(key, url, headers, 2);
    // The prefetcher has to be initialized against the manager before the handler can find the
    // cached entry.
    assertTrue(BrowserPrefetcher.ensureInitialized(handler.prefetchManager));

    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    handler.handleIntent(intent, app);
    // The extra points at the cached file, with the normalized key as response URL and the content
    // type taken from the stored headers.
    PrefetchCacheEntry entry = intent.getParcelableExtra("BrowserLiteIntent.EXTRA_PREFETCH_INFO");
    assertNotNull(entry);
    assertEquals(page.getAbsolutePath(), entry.filePath);
    assertEquals(key, entry.responseUrl);
    assertEquals("text/html", entry.contentType);
  }
}
