/*
 * Decides whether to fetch web pages ahead of time for an in-app browser, and builds the request
 * headers and cookies those fetches send. A lazily created singleton holds the executors,
 * per-network fetch limits, URL allow and block lists, header maps and a small LRU of per-URL
 * reasons. ensureInitialized fills these once, after rebuilding the on-disk prefetch cache from
 * its database and directory, and caches the outcome in initialized. prefetch is the main entry:
 * it initializes, runs gating checks, drops URLs already handled, submits fetch tasks up to a
 * limit and waits for each with a timeout. It may then hand a result or pending cookies to a
 * browser process through a launch bundle, while clearUserData wipes the cache and resets the
 * fields so the next call initializes again.
 */
package app.feed;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.LruCache;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;

import X.CloseHandler;

import com.facebook.browser.lite.ipc.PrefetchCacheEntry;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.common.util.TriState;
import com.facebook.debug.tracer.Tracer;
import com.facebook.device.DeviceConditionHelper;
import com.facebook.graphql.enums.GraphQLBrowserPrefetchType;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.video.settings.VideoAutoPlaySettingsChecker;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;

import java.io.File;
import java.net.IDN;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BrowserPrefetcher implements PrefetchHost, CallerContextable {
  /**
   * Volatile so that the unlocked first null check in getInstance sees a fully constructed
   * instance once another thread has published it.
   */
  public static volatile BrowserPrefetcher sInstance;

  /**
   * Wraps the shared background executor with a thread cap from ExecutorConfig; prefetch uses it
   * instead of executor only for render-blocking requests when a config flag is on.
   */
  public final ExecutorService priorityExecutor;

  public final TriStateProvider triStateProvider;

  /**
   * Shared background pool handed in by getInstance; it is the default executor for fetch tasks.
   */
  public final ExecutorService executor;

  /**
   * Maps a URL to its last PrefetchReason and holds at most 30 entries, evicting the least
   * recently used. Writes go through recordReason under this object's lock, and isPrefetched reads
   * it to skip URLs that already have an outcome.
   */
  public LruCache reasonCache;

  public volatile Boolean enabledCache = null;

  /**
   * Tri-state cache of the ensureInitialized result: null means not yet attempted, and true or
   * false is returned as-is on later calls. Only clearUserData puts it back to null.
   */
  public Boolean initialized;

  /**
   * Filled by the autoplay check on render-blocking requests; its first element becomes the extra
   * text of the NO_VIDEO_AUTOPLAY reason. It is cleared before each check.
   */
  public LinkedHashSet videoAutoplayUrls;
  public VideoAutoPlaySettings autoPlaySettings;
  /**
   * Null when the config list fails to parse, in which case isAllowedUrl skips the matching step
   * entirely.
   */
  public List whitelistUrlPrefixes;
  public List blacklistDomains;

  /**
   * These four defaults are replaced in ensureInitialized by a four-element config array, in this
   * order. Priority 2 requests use the render limits, and all other priorities use the plain ones.
   */
  public int poorNetworkRenderLimit = 10;
  public int poorNetworkLimit = 0;
  public int goodNetworkRenderLimit = 20;
  public int goodNetworkLimit = 0;

  /**
   * Created in ensureInitialized as a bounded, synchronized map. prefetch flushes and clears it
   * after its waits, and clearUserData sets it to null until the next initialization.
   */
  public Map pendingCookies;
  public CookieSyncHelper cookieSyncHelper;
  /**
   * Base headers parsed from config JSON objects, with User-Agent added. buildRequestHeaders
   * copies them and never writes to them.
   */
  public HashMap secureRequestHeaders;
  public HashMap requestHeaders;

  /**
   * Default WebView user agent followed by an app-specific suffix; it is also the fallback
   * User-Agent when no header map exists.
   */
  public String userAgent;
  public ScopedProvider2 injector;

  /**
   * Sets up only in-memory state. All config-driven fields keep their defaults, or stay null,
   * until ensureInitialized runs.
   */
  public BrowserPrefetcher(InjectorContext context, ExecutorService execservice,
      ExecutorConfig executorConfig) {
    this.injector = new ScopedProvider2(18, context);
    this.triStateProvider = TriStateProviderFactory.create(context);
    this.executor = execservice;
    this.priorityExecutor = new PriorityExecutorService(executorConfig.maxThreads, execservice);
    this.reasonCache = new LruCache(30);
    this.videoAutoplayUrls = new LinkedHashSet();
    this.autoPlaySettings = new VideoAutoPlaySettings(AutoPlayPolicy.MODERATE, 0, false, false, false);
  }

  /**
   * Chooses the cap on fetch tasks from network quality and priority. On a good network, priority
   * 2 reads a config int that defaults to goodNetworkRenderLimit, and other priorities return
   * goodNetworkLimit. On a poor network, priority 2 returns poorNetworkRenderLimit, and others
   * read a config int that defaults to poorNetworkLimit. Example: on a poor network at priority 1
   * with no override, the result is 0, so the submit loop in prefetch starts no task.
   */
  private int getPrefetchLimit(int priority) {
    if(this.isGoodNetwork()) {
      if(priority != 2) {
        return this.goodNetworkLimit;
      }

      return ((GatekeeperStore2)ServiceLocator2.get(1, 41690, this.injector)).getInt(566643625690691L, this.goodNetworkRenderLimit);
    }

    if(priority == 2) {
      return this.poorNetworkRenderLimit;
    }

    return ((GatekeeperStore2)ServiceLocator2.get(1, 41690, this.injector)).getInt(566643625756228L, this.poorNetworkLimit);
  }

  /**
   * Double-checked creation: once sInstance is set, callers skip the lock. Inside the lock, work
   * only proceeds when InitGuard.enter returns a guard, and that guard is always exited in
   * finally. Both the singleton and the executor it wraps are built from the application-level
   * injector.
   */
  public static final BrowserPrefetcher getInstance(InjectorContext injector) {
    if(BrowserPrefetcher.sInstance == null) {
      synchronized(BrowserPrefetcher.class) {
        InitGuard guard = InitGuard.enter(BrowserPrefetcher.sInstance, injector);
        if(guard != null) {
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            // The background executor is created lazily in the same guarded way, with six threads
            // at background priority. It has to exist before the constructor, which wraps it in
            // priorityExecutor.
            if(BrowserExecutors.backgroundExecutor == null) {
              synchronized(BrowserExecutors.lock) {
                InitGuard executorGuard = InitGuard.enter(BrowserExecutors.backgroundExecutor, applicationInjector);
                if(executorGuard != null) {
                  try {
                    BrowserExecutors.backgroundExecutor = ExecutorFactory2.get(applicationInjector.getApplicationInjector()).create(6, ThreadPriority.BACKGROUND, "BrowserBackground");
                  }
                  finally {
                    executorGuard.exit();
                  }
                }
              }
            }

            BrowserPrefetcher.sInstance = new BrowserPrefetcher(applicationInjector, BrowserExecutors.backgroundExecutor, ExecutorConfig.getInstance(applicationInjector));
          }
          finally {
            guard.exit();
          }
        }
      }
    }

    return BrowserPrefetcher.sInstance;
  }

  /**
   * Reads a config string as a flat JSON object and maps each key to its string value. For
   * example, {"Accept":"text/html"} yields one entry. Any failure, including malformed JSON, is
   * rethrown unwrapped through sneakyThrow, so ensureInitialized catches it as an Exception and
   * treats the headers as not ready.
   */
  public static HashMap parseStringMap(GatekeeperStore2 config, long confignumId) {
    try {
      String json = config.getString(confignumId);
      HashMap map = new HashMap();
      JSONObject object = new JSONObject(json);
      Iterator<String> keys = object.keys();
      while(keys.hasNext()) {
        String key = keys.next();
        map.put(key, object.getString(key));
      }

      return map;
    }
    catch(Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Reads a config string as a JSON array of strings. Unlike parseStringMap, a failure is logged
   * with keyName and returns null, which callers treat as "no list".
   */
  public static List parseStringList(GatekeeperStore2 config, long numId, String keyName) {
    try {
      String json = config.getString(numId);
      JSONArray array = new JSONArray(json);
      ArrayList list = ArrayListFactory.create(array.length());
      for(int i = 0; i < array.length(); ++i) {
        list.add(array.getString(i));
      }

      return list;
    }
    catch(Exception e) {
      Logger2.warnf("BrowserPrefetchConfig", e, "MobileConfig failed to parse %s ", keyName);
      return null;
    }
  }

  /**
   * Builds the headers for one fetch. It starts from a copy of the secure or plain base map, so
   * the per-request Cookie header never reaches the shared maps. If the base map is null, it
   * starts from a fresh map that holds only User-Agent, and only when that is set. When cached is
   * false, it returns without cookies. Otherwise it takes the Cookie value from the WebView cookie
   * database file or from CookieManager, as usesWebViewCookies decides.
   */
  public static Map buildRequestHeaders(
      BrowserPrefetcher instance, String url, boolean useSecure, boolean cached) {
    HashMap baseHeaders;
    if(useSecure) {
      baseHeaders = instance.secureRequestHeaders;
    }
    else {
      baseHeaders = instance.requestHeaders;
    }

    Map headers;
    if(baseHeaders == null) {
      headers = new HashMap();
      String userAgent = instance.userAgent;
      if(!Strings.isNullOrEmpty(userAgent)) {
        headers.put("User-Agent", userAgent);
      }
    }
    else {
      headers = new HashMap(baseHeaders);
    }

    if(!cached) {
      return headers;
    }

    String cookieHeader;
    if(usesWebViewCookies(instance)) {
      CookieDbProvider cookieDbProvider = (CookieDbProvider)ServiceLocator2.get(12, 17146, instance.injector);
      Uri uri = Uri.parse(url);
      // Converts internationalized host names to their ASCII form before they are used as database
      // keys.
      String host = IDN.toASCII(uri.getHost());
      List cookies = null;
      if(host != null) {
        WebViewCookieReader reader = cookieDbProvider.reader;
        // Cookies are read only when the app's "browser_proc_webview" directory exists and holds a
        // readable regular file named "Cookies". Otherwise cookieFile is null and no cookies are
        // sent.
        File webViewDir = reader.context.getDir("browser_proc_webview", 0);
        File cookieFile;
        if(!webViewDir.exists() || !webViewDir.isDirectory()
            || !(cookieFile = new File(webViewDir.getAbsolutePath(), "Cookies")).exists() || !cookieFile.isFile()
            || !cookieFile.canRead()) {
          cookieFile = null;
        }

        ArrayList readCookies = null;
        Cursor cursor = null;
        if(cookieFile != null) {
          SQLiteDatabase database;
          boolean closeDatabase;
          // A config flag chooses between a handle cached on the reader and a fresh one. The
          // cached handle is opened once under the reader's lock and is never closed here; the
          // fresh one is closed in finally. Flag 1 is SQLiteDatabase.OPEN_READONLY. If opening
          // fails, the cached field stays null and the next call tries again.
          if(reader.config.getBoolean(282557308536238L, false)) {
            // Shared database handle, kept open across calls
            synchronized(reader) {
              if(reader.database == null) {
                SQLiteDatabase opened = null;
                try {
                  opened = SQLiteDatabase.openDatabase(cookieFile.getAbsolutePath(), null, 1);
                }
                catch(SQLException e) {
                  // cookie database not readable
                }

                reader.database = opened;
              }

              database = reader.database;
              closeDatabase = false;
            }
          }
          else {
            database = null;
            try {
              database = SQLiteDatabase.openDatabase(cookieFile.getAbsolutePath(), null, 1);
            }
            catch(SQLException e) {
              // cookie database not readable
            }

            closeDatabase = true;
          }

          if(database != null) {
            // The host itself, ".host" and every parent domain suffix
            LinkedList<String> hosts = new LinkedList<>();
            hosts.add(host);
            hosts.add("." + host);
            int dotIndex;
            // Adds each suffix that starts at a dot, then the last label without a dot. For
            // "m.example.com" the list becomes "m.example.com", ".m.example.com", ".example.com",
            // ".com" and "com".
            for(int start = 0; start < host.length(); start = dotIndex + 1) {
              dotIndex = host.indexOf('.', start);
              if(dotIndex == -1) {
                hosts.add(host.substring(start));
                break;
              }

              hosts.add(host.substring(dotIndex));
            }

            int hostCount = hosts.size();
            // Produces one "host_key = ?" term per candidate, joined by OR. The host strings are
            // then bound as selection arguments and never spliced into the SQL text.
            StringBuilder selectionBuilder = new StringBuilder();
            for(int i = 0; i < hostCount; ++i) {
              selectionBuilder.append("host_key");
              selectionBuilder.append(" = ? ");
              if(i < hostCount - 1) {
                selectionBuilder.append(" OR ");
              }
            }

            String selection = selectionBuilder.toString();
            try {
              cursor = database.query(false, "cookies", WebViewCookieReader.COLUMNS, selection,
                  hosts.toArray(new String[hosts.size()]), null, null, null, null);
              int hostKeyIndex = cursor.getColumnIndex("host_key");
              int nameIndex = cursor.getColumnIndex("name");
              int valueIndex = cursor.getColumnIndex("value");
              int pathIndex = cursor.getColumnIndex("path");
              int expiresIndex = cursor.getColumnIndex("expires_utc");
              int secureIndex = cursor.getColumnIndex("secure");
              int httpOnlyIndex = cursor.getColumnIndex("httponly");
              int creationIndex = cursor.getColumnIndex("creation_utc");
              // If any of these seven columns is missing from the result, readCookies stays null
              // and no Cookie header is built.
              if(hostKeyIndex != -1 && nameIndex != -1 && valueIndex != -1 && pathIndex != -1
                  && expiresIndex != -1 && secureIndex != -1 && httpOnlyIndex != -1) {
                ArrayList rows = new ArrayList();
                while(cursor.moveToNext()) {
                  rows.add(new CookieRecord(cursor.getLong(creationIndex),
                      cursor.getString(hostKeyIndex),
                      cursor.getString(nameIndex),
                      cursor.getString(valueIndex),
                      cursor.getString(pathIndex),
                      cursor.getLong(expiresIndex),
                      cursor.getInt(secureIndex) > 0,
                      cursor.getInt(httpOnlyIndex) > 0));
                }

                readCookies = rows;
              }
            }
            catch(Exception e) {
              // unreadable cookie database, no cookies are sent
            }
            finally {
              // The cursor is always closed here. The database is closed only when it was opened
              // for this call, because the shared handle is reused.
              if(cursor != null) {
                cursor.close();
              }

              if(closeDatabase) {
                database.close();
              }
            }
          }
        }

        if(readCookies != null) {
          String path = null;
          try {
            // Re-encodes the request path to its ASCII form. On a syntax error, path stays null
            // and the whole cookie list is dropped.
            path = new URI(null, null, uri.getPath(), null).toASCIIString();
          }
          catch(URISyntaxException e) {
            // path stays null, no cookies are sent
          }

          String scheme = uri.getScheme();
          if(scheme != null && host != null && path != null) {
            // The current time comes from the injected time source, so expiry follows that clock
            // rather than the system clock directly.
            Date now = new Date(cookieDbProvider.timeSourceProvider.get().now());
            Iterator iterator = readCookies.iterator();
            while(iterator.hasNext()) {
              CookieRecord cookie = (CookieRecord)iterator.next();
              // Both paths default to "/" and get a trailing slash, so the prefix test matches
              // whole segments. For example, request "/news" becomes "/news/" and does not start
              // with "/new/", while a cookie path of "/" matches every request.
              String requestPath = path;
              if(TextUtils.isEmpty(path)) {
                requestPath = "/";
              }

              String cookiePath = cookie.path;
              if(TextUtils.isEmpty(cookiePath)) {
                cookiePath = "/";
              }

              if(!requestPath.endsWith("/")) {
                requestPath = requestPath + "/";
              }

              if(!cookiePath.endsWith("/")) {
                cookiePath = cookiePath + "/";
              }

              // Keep cookies whose path matches, that have not expired and are not secure-only on plain http
              boolean keep;
              if(requestPath.startsWith(cookiePath)) {
                Date expires = cookie.expires;
                // A cookie with no expiry date counts as expired and is removed.
                boolean expired = expires != null ? expires.before(now) : true;
                keep = !expired && (!scheme.equals("http") || !cookie.secure);
              }
              else {
                keep = false;
              }

              if(!keep) {
                iterator.remove();
              }
            }

            cookies = readCookies;
          }
        }
      }

      // Joins the kept cookies as name=value pairs separated by ';' with no space, for example
      // "a=1;b=2". An empty or null list gives a null header, so no Cookie entry is added.
      if(cookies != null && cookies.size() != 0) {
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < cookies.size(); ++i) {
          CookieRecord cookie = (CookieRecord)cookies.get(i);
          builder.append(cookie.name);
          builder.append('=');
          builder.append(cookie.value);
          if(i != cookies.size() - 1) {
            builder.append(';');
          }
        }

        cookieHeader = builder.toString();
      }
      else {
        cookieHeader = null;
      }
    }
    else {
      // In this mode, CookieManager supplies the whole header string for the URL.
      cookieHeader = CookieManager.getInstance().getCookie(url);
    }

    if(!Strings.isNullOrEmpty(cookieHeader)) {
      headers.put("Cookie", cookieHeader);
    }

    return headers;
  }

  /**
   * True when either of two config switches is on. The first of them also makes usesWebViewCookies
   * false.
   */
  public static boolean isCookieDbEnabled(BrowserPrefetcher prefetcher) {
    return ((GatekeeperStore2)ServiceLocator2.get(1, 41690, prefetcher.injector)).isEnabled(288385579097904L)
        || ((GatekeeperStore2)ServiceLocator2.get(1, 41690, prefetcher.injector)).getBoolean(282557308601775L, false);
  }

  /**
   * The gatekeeper checked first here also makes isCookieDbEnabled true, so the two are never both
   * true through that path. prefetch flushes pending cookies only when this is true and
   * isCookieDbEnabled is false.
   */
  public static boolean usesWebViewCookies(BrowserPrefetcher prefetcher) {
    if(((GatekeeperStore2)ServiceLocator2.get(1, 41690, prefetcher.injector)).isEnabled(288385579097904L)) {
      return false;
    }

    return ((GatekeeperStore2)ServiceLocator2.get(1, 41690, prefetcher.injector)).getBoolean(282557308667312L, false);
  }

  /**
   * Runs its work once, under the prefetcher's lock. A cached false is also returned as-is, so a
   * failed setup is not retried until clearUserData resets initialized. Order: rebuild the
   * prefetch cache, set up cookie syncing, load limits and headers, then the URL lists, pending
   * cookie map, user agent and cookie listener.
   */
  public static boolean ensureInitialized(BrowserPrefetcher prefetcher) {
    synchronized(prefetcher) {
      Boolean initialized = prefetcher.initialized;
      if(initialized != null) {
        return initialized;
      }

      PrefetchCacheManager cacheManager = (PrefetchCacheManager)ServiceLocator2.get(2, 17158, prefetcher.injector);
      boolean cacheReady;
      synchronized(cacheManager) {
        Tracer.beginSection("Start filling in in_app_browser cache");
        try {
          File directory = ((CacheDirectory)ServiceLocator2.get(9, 17159, cacheManager.injector)).getDirectory();
          // If the cache was already built and its directory still exists, nothing is reloaded.
          if(cacheManager.cache != null && directory.exists()) {
            cacheReady = true;
          }
          else {
            boolean directoryReady;
            // A missing directory means the cached files are gone, so the database's initialize
            // marker is reset before the directory is created. An existing path that is not a
            // directory leaves directoryReady false.
            if(!directory.exists()) {
              ((PrefetchDbService)ServiceLocator2.get(7, 17170, cacheManager.injector)).resetInitializeMarker();
              directoryReady = directory.mkdirs();
            }
            else {
              directoryReady = directory.isDirectory();
            }

            cacheReady = false;
            if(directoryReady) {
              // The default size is 10485760 bytes (10 MiB). The cache is built only when usable
              // space is at least five times the size, which is 50 MiB at the default. Otherwise
              // cacheReady stays false.
              int maxCacheSize = ((GatekeeperStore2)ServiceLocator2.get(3, 41690, cacheManager.injector)).getInt(566643625559617L, 10485760);
              if(directory.getUsableSpace() >= maxCacheSize * 5) {
                cacheManager.cache = new PrefetchLruCache(cacheManager, maxCacheSize);
                CacheDirectory cacheDirectory = (CacheDirectory)ServiceLocator2.get(9, 17159, cacheManager.injector);
                // pathPrefix is the directory's absolute path with a trailing separator.
                cacheDirectory.pathPrefix = cacheDirectory.getDirectory().getAbsolutePath() + File.separatorChar;
                if(cacheManager.cache == null) {
                  throw new RuntimeException("Could not init cache properly.");
                }

                Tracer.beginSection("Start filling in in_app_browser cache");
                try {
                  PrefetchDbService dbService = (PrefetchDbService)ServiceLocator2.get(7, 17170, cacheManager.injector);
                  ArrayList<PrefetchDbEntry> entries;
                  // Rows are copied out under the service lock, and the cursor is closed in
                  // finally before any header text is parsed.
                  synchronized(dbService.lock) {
                    PrefetchDbAccessor dbAccessor = dbService.dbAccessor;
                    SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
                    queryBuilder.setTables("browser_prefetch_cache");
                    Cursor cursor = queryBuilder.query(((PrefetchDatabaseSupplier)ServiceLocator2.get(0, 17168, dbAccessor.injector))
                        .get(), PrefetchDbAccessor.COLUMNS, null, null, null, null, null);
                    int keyIndex = PrefetchDbColumns.KEY.indexIn(cursor);
                    int urlIndex = PrefetchDbColumns.URL.indexIn(cursor);
                    int headersIndex = PrefetchDbColumns.HEADERS.indexIn(cursor);
                    int priorityIndex = PrefetchDbColumns.PRIORITY.indexIn(cursor);
                    ArrayList<PrefetchDbRow> rows = new ArrayList<>();
                    try {
                      while(cursor.moveToNext()) {
                        String key = cursor.getString(keyIndex);
                        String rowUrl = cursor.getString(urlIndex);
                        String rawHeaders = cursor.getString(headersIndex);
                        int priority = cursor.getInt(priorityIndex);
                        rows.add(new PrefetchDbRow(key, rowUrl, rawHeaders, priority));
                      }
                    }
                    finally {
                      cursor.close();
                    }

                    entries = new ArrayList<>();
                    for(PrefetchDbRow row : rows) {
                      try {
                        String key = row.key;
                        String rowUrl = row.url;
                        String rawHeaders;
                        ResponseHeaders headers;
                        if((rawHeaders = row.rawHeaders) == null) {
                          headers = null;
                        }
                        else {
                          // The stored headers string holds timestamp, content type and encoding
                          // joined by "_<<<>>>_", with "_EMPTY_PLACEHOLDER_" standing for an empty
                          // field. For example, "1700_<<<>>>_text/html_<<<>>>__EMPTY_PLACEHOLDER_"
                          // gives timestamp 1700, type "text/html" and encoding "". A row with
                          // fewer than three parts, or with a bad number, throws and is reported
                          // below. That row is skipped while the others continue.
                          String[] parts = rawHeaders.split("_<<<>>>_");
                          if(parts.length < 3) {
                            throw new RuntimeException("Unable to parse header!");
                          }

                          headers = new ResponseHeaders();
                          headers.timestamp = Long.parseLong(parts[0]);
                          String contentType = parts[1];
                          if("_EMPTY_PLACEHOLDER_".equals(contentType)) {
                            contentType = "";
                          }

                          headers.contentType = contentType;
                          String encoding = parts[2];
                          headers.encoding = "_EMPTY_PLACEHOLDER_".equals(encoding) ? "" : encoding;
                        }

                        entries.add(new PrefetchDbEntry(key, rowUrl, headers, row.priority));
                      }
                      catch(Exception e) {
                        ErrorReporter2 errorReporter = dbService.errorReporter;
                        SoftErrorBuilder errorBuilder = SoftError.newBuilder("BrowserDbMutationService",
                            "Unable to read data from DB: " + row.rawHeaders);
                        errorBuilder.cause = e;
                        errorReporter.report(errorBuilder.build());
                      }
                    }
                  }

                  // Both in-memory indexes are emptied before the rebuild, so only entries whose
                  // files still exist end up in them.
                  cacheManager.prefetchedUrls.clear();
                  ((PrefetchInMemoryIndex)ServiceLocator2.get(11, 17163, cacheManager.injector)).cache.clear();
                  HashSet<String> keptFileNames = new HashSet<>();
                  for(PrefetchDbEntry entry : entries) {
                    String normalizedUrl = UrlUtils.normalizeUrl(entry.url);
                    File entryDirectory = ((CacheDirectory)ServiceLocator2.get(9, 17159, cacheManager.injector)).getDirectory();
                    // The file name is the hash of the normalized URL. An entry whose file is
                    // missing is deleted from the database and left out.
                    File cacheFile = new File(entryDirectory, CacheKeyHasher.hash(normalizedUrl));
                    if(!cacheFile.exists()) {
                      ((PrefetchDbService)ServiceLocator2.get(7, 17170, cacheManager.injector)).deleteEntry(entry.key, entry.url);
                      continue;
                    }

                    String key = entry.key;
                    // The stored value is null when the key already equals the normalized URL;
                    // otherwise it is the original URL.
                    String originalUrl = key.equals(normalizedUrl) ? null : entry.url;
                    cacheManager.prefetchedUrls.put(key, originalUrl);
                    MillisClock fileIoHelper = (MillisClock)ServiceLocator2.get(4, 26049, cacheManager.injector);
                    PrefetchCacheEntryFile entryFile = new PrefetchCacheEntryFile(fileIoHelper, cacheFile, entry.key, entry.headers, entry.priority);
                    // Becomes true once any entry file fails isValid, and is not reset here.
                    if(!cacheManager.hasInvalidEntries && !entryFile.isValid()) {
                      cacheManager.hasInvalidEntries = true;
                    }

                    cacheManager.cache.put(normalizedUrl, entryFile);
                    // Recording the names of kept files lets the sweep below spare them.
                    keptFileNames.add(cacheFile.getName());
                  }

                  // Remove files in the cache directory that no database entry refers to
                  ScopedProvider2 cacheInjector = cacheManager.injector;
                  FileMatcher fileMatcher = (FileMatcher)ServiceLocator2.get(1, 8470, cacheInjector);
                  File cacheRoot = ((CacheDirectory)ServiceLocator2.get(9, 17159, cacheInjector)).getDirectory();
                  StrayFileFilter strayFileFilter = new StrayFileFilter(cacheManager, keptFileNames);
                  // listFiles returns null on an I/O error. In that case nothing is deleted and no
                  // warning is logged.
                  File[] strayFiles = cacheRoot.listFiles(new DelegatingFileFilter(fileMatcher, strayFileFilter));
                  boolean allDeleted = true;
                  if(strayFiles != null) {
                    for(File strayFile : strayFiles) {
                      allDeleted &= strayFile.delete();
                    }
                  }

                  if(!allDeleted) {
                    Logger2.warn("BrowserPrefetchCacheManager", "Failed delete some stray files in cache");
                  }

                  entries.size();
                }
                finally {
                  Tracer.endSection();
                }

                cacheReady = true;
              }
            }
          }
        }
        finally {
          Tracer.endSection();
        }
      }

      boolean initializedOk;
      if(cacheReady) {
        boolean cookiesReady = false;
        try {
          // CookieSyncManager is created with the application Context. An exception, or a null
          // helper, leaves cookiesReady false and fails initialization.
          CookieSyncManager.createInstance((Context)ServiceLocator2.get(0, 8222, prefetcher.injector));
          if((prefetcher.cookieSyncHelper = CookieSyncHelper.getInstance()) != null) {
            cookiesReady = true;
          }
        }
        catch(Exception e) {
          Logger2.error("BrowserPrefetcher", e, "Failed initialize CookieManager");
          cookiesReady = false;
        }

        if(cookiesReady) {
          boolean headersReady;
          try {
            String limitsJson = ((GatekeeperStore2)ServiceLocator2.get(1, 41690, prefetcher.injector)).getString(844678333661213L);
            int[] limits = null;
            // The limits config must be a JSON array of exactly four ints. Any other shape, or a
            // parse error, keeps the defaults.
            try {
              JSONArray array = new JSONArray(limitsJson);
              if(array.length() == 4) {
                limits = new int[]{array.getInt(0), array.getInt(1), array.getInt(2), array.getInt(3)};
              }
            }
            catch(Exception e) {
              Logger2.warn("BrowserPrefetchConfig", "MobileConfig getResourceLimit error");
            }

            if(limits != null && limits.length == 4) {
              prefetcher.poorNetworkRenderLimit = limits[0];
              prefetcher.poorNetworkLimit = limits[1];
              prefetcher.goodNetworkRenderLimit = limits[2];
              prefetcher.goodNetworkLimit = limits[3];
            }

            // A throw from either parseStringMap call lands in the catch below, is reported, and
            // makes initialization fail.
            prefetcher.requestHeaders = BrowserPrefetcher.parseStringMap(((GatekeeperStore2)ServiceLocator2.get(1, 41690, prefetcher.injector)), 844678333595676L);
            prefetcher.secureRequestHeaders = BrowserPrefetcher.parseStringMap(((GatekeeperStore2)ServiceLocator2.get(1, 41690, prefetcher.injector)), 844678333530139L);
            headersReady = true;
          }
          catch(Exception e) {
            ((ErrorReporter2)ServiceLocator2.get(4, 41602, prefetcher.injector)).softReport("BrowserPrefetcher" + ".initializeResources.getRequestHeader", "Failed get request header", e);
            headersReady = false;
          }

          initializedOk = headersReady;
        }
        else {
          initializedOk = false;
        }
      }
      else {
        initializedOk = false;
      }

      // The result is stored before the early return, so a failure stays cached. On success the
      // remaining setup runs, and initialized is set to true again at the end.
      prefetcher.initialized = initializedOk;
      if(!initializedOk) {
        return false;
      }

      // Either list may be null after a parse failure, and isAllowedUrl then skips that rule.
      prefetcher.whitelistUrlPrefixes = BrowserPrefetcher.parseStringList(((GatekeeperStore2)ServiceLocator2.get(1, 41690, prefetcher.injector)), 844678333399065L, "prefech_ads_whitelist_url_prefixes");
      prefetcher.blacklistDomains = BrowserPrefetcher.parseStringList(((GatekeeperStore2)ServiceLocator2.get(1, 41690, prefetcher.injector)), 844678333464602L, "prefetch_blacklist_domains");
      if(prefetcher.blacklistDomains != null && prefetcher.triStateProvider.get() == TriState.YES) {
        prefetcher.blacklistDomains.toString();
      }

      // The pending cookie map holds at most a configured count, 100 by default. It is wrapped
      // with Collections.synchronizedMap so that individual calls are serialized.
      int maxPendingCookies = ((GatekeeperStore2)ServiceLocator2.get(1, 41690, prefetcher.injector)).getInt(564032285180563L, 100);
      prefetcher.pendingCookies = Collections.synchronizedMap(new LruPrefetchSet(maxPendingCookies));
      // Also written into both base header maps, so every copy made by buildRequestHeaders carries
      // it.
      prefetcher.userAgent = WebSettings.getDefaultUserAgent(((Context)ServiceLocator2.get(0, 8222, prefetcher.injector))) + ((UserAgentBuilder)ServiceLocator2.get(16, 17154, prefetcher.injector)).build(((AccountType)ServiceLocator2.get(9, 8239, prefetcher.injector)), ((DeviceInfo)ServiceLocator2.get(10, 8510, prefetcher.injector)));
      if(prefetcher.userAgent != null) {
        if(prefetcher.requestHeaders != null) {
          prefetcher.requestHeaders.put("User-Agent", prefetcher.userAgent);
        }

        if(prefetcher.secureRequestHeaders != null) {
          prefetcher.secureRequestHeaders.put("User-Agent", prefetcher.userAgent);
        }
      }

      ((CookieListenerRegistry)ServiceLocator2.get(14, 17165, prefetcher.injector)).listener = new PrefetchCookieListener(prefetcher);
      ((GatekeeperStore2)ServiceLocator2.get(1, 41690, prefetcher.injector)).getBoolean(285168649114002L, false);
      prefetcher.initialized = true;
      return true;
    }
  }

  public static boolean isAllowedUrl(BrowserPrefetcher prefetcher, Uri uri, boolean whitelist) {
    List list = prefetcher.whitelistUrlPrefixes;
    List listA = prefetcher.blacklistDomains;
    if(uri == null || !URLUtil.isNetworkUrl(uri.toString())) {
      return false;
    }

    if(whitelist && list != null) {
      String uriStr = uri.toString();
      for(int i = 0; i < list.size(); ++i) {
        if(uriStr.startsWith(((String)list.get(i)))) {
          return true;
        }
      }
    }

    if(listA != null && !listA.isEmpty()) {
      String host = uri.getHost().toLowerCase(Locale.ENGLISH);
      for(int j = 0; j < listA.size(); ++j) {
        String blackHost = (String)listA.get(j);
        if(UrlUtils.matchesDomain(host, blackHost)) {
          uri.toString();
          return false;
        }
      }
    }

    return true;
  }

  /**
   * Read from config, with 0 as the default.
   */
  public final int getMaxPrefetchCount() {
    return ((GatekeeperStore2)ServiceLocator2.get(1, 41690, this.injector)).getInt(566643626018373L, 0);
  }

  public final Handler getHandler() {
    return (Handler)ServiceLocator2.get(6, 17162, this.injector);
  }

  /**
   * Runs the close handler's runnable on the capped priority executor.
   */
  public final void runBackgroundTask() {
    this.priorityExecutor.execute(((CloseHandler)ServiceLocator2.get(11, 17147, this.injector)).runnable);
  }

  /**
   * Writes under the cache's lock, so later writes for the same URL replace earlier reasons.
   */
  public final void recordReason(String url, PrefetchReason reason) {
    synchronized(this.reasonCache) {
      this.reasonCache.put(url, reason);
    }
  }

  /**
   * Wraps urlData into a one-URL request with priority 2 when highPriority is set, or 1 otherwise.
   * The steps are: initialize, apply the interstitial and autoplay gates, drop URLs already
   * handled, submit fetch tasks up to a limit, and wait for each. It then hands a render-blocking
   * result to the browser and flushes pending cookies. On render-blocking requests, every early
   * exit or failure is recorded as a PrefetchReason for the URL.
   */
  public final void prefetch(String urlData, GraphQLBrowserPrefetchType graphQLPrefetchType,
                       boolean highPriority, String url) {
    synchronized(this) {
      PrefetchRequest request = new PrefetchRequest(Arrays.asList(new String[]{urlData}), highPriority ? 2 : 1, urlData);
      synchronized(this) {
        // Clears the current thread's interrupt flag before any of the blocking waits below.
        Thread.interrupted();
        boolean isRenderBlocking = request.renderBlocking;
        if(!BrowserPrefetcher.ensureInitialized(this)) {
          if(isRenderBlocking) {
            this.recordReason(request.url, PrefetchReason.RESOURCE_INIT_FAIL);
          }

          return;
        }

        // While the url_interstitial experiment is enabled, nothing is fetched.
        if(((QuickExperimentReader)ServiceLocator2.get(15, 8869, this.injector)).isEnabled(ComponentTypes.DEFAULT, "url_interstitial")) {
          if(isRenderBlocking) {
            this.recordReason(request.url, PrefetchReason.ZERO_RATING);
          }

          return;
        }

        if(isRenderBlocking) {
          this.videoAutoplayUrls.clear();
          // The render-blocking check collects the URLs that block autoplay. When the check fails,
          // the first of them is attached to the recorded reason. Other requests run the check
          // without collecting anything and return quietly when it fails.
          if(!((VideoAutoPlaySettingsChecker)ServiceLocator2.get(13, 17046, this.injector)).checkAutoPlay(this.videoAutoplayUrls, this.autoPlaySettings, true)) {
            PrefetchReason prefetchReason = PrefetchReason.NO_VIDEO_AUTOPLAY;
            if(!this.videoAutoplayUrls.isEmpty()) {
              prefetchReason.extra = (String)this.videoAutoplayUrls.iterator().next();
            }

            this.recordReason(request.url, prefetchReason);
            return;
          }
        }
        else if(!((VideoAutoPlaySettingsChecker)ServiceLocator2.get(13, 17046, this.injector)).checkAutoPlay(null, this.autoPlaySettings, false)) {
          return;
        }

        ArrayList<String> toPrefetch = new ArrayList<>();
        try {
          for(String candidateUrl : request.urls) {
            // A URL is skipped when it is empty or when isPrefetched reports it as cached or
            // already given a reason. A kept URL has its spaces and pipes percent-encoded, so "a
            // b|c" becomes "a%20b%7Cc".
            boolean shouldPrefetch = !(Strings.isNullOrEmpty(candidateUrl) || this.isPrefetched(candidateUrl, true));

            if(shouldPrefetch) {
              String encodedUrl = candidateUrl.replace(" ", "%20").replace("|", "%7C");
              toPrefetch.add(encodedUrl);
              continue;
            }

            String normalizedUrl = UrlUtils.normalizeUrl(candidateUrl);
            PrefetchCacheManager cacheManager = (PrefetchCacheManager)ServiceLocator2.get(2, 17158, this.injector);
            // For a URL that is already handled in a render-blocking request, every registered
            // observer is notified with the normalized URL and 1.
            if(request.renderBlocking) {
              for(PrefetchObserver observer : ((PrefetchObserverRegistry)ServiceLocator2.get(6, 17340, cacheManager.injector)).observers) {
                PrefetchObserver.notifyPrefetch(observer, normalizedUrl, 1);
              }
            }
          }

          if(!toPrefetch.isEmpty()) {
            if(isRenderBlocking) {
              this.recordReason(request.url, PrefetchReason.NOT_FINISH);
            }

            HashMap<Future, String> futureMap = new HashMap<>();
            // Render-blocking requests always get a limit of 1. Others use getPrefetchLimit, and
            // any URLs beyond the limit are dropped without a reason.
            int limit = isRenderBlocking ? 1 : this.getPrefetchLimit(request.priority);

            // The capped priority executor is used only for render-blocking requests with the
            // config flag on.
            ExecutorService executorService = (isRenderBlocking && ((GatekeeperStore2)ServiceLocator2.get(1, 41690, this.injector)).getBoolean(285168649114002L, false)) ? this.priorityExecutor : this.executor;

            for(String fetchUrl : toPrefetch) {
              if(futureMap.size() >= limit)
                break;

              // Each future is mapped to its URL, so timeouts and failures can be recorded and
              // reported per URL.
              futureMap.put(executorService.submit(new PrefetchTask2(this, fetchUrl, request)), fetchUrl);
            }

            try {
              for(Future task : futureMap.keySet()) {
                String taskUrl = futureMap.get(task);

                try {
                  // Waits up to 20000 ms for each task in turn, so with several tasks the total
                  // wait can exceed 20 seconds.
                  PrefetchResult prefetchResult = (PrefetchResult)task.get(20000L, TimeUnit.MILLISECONDS);
                  // A result goes to the browser process only when all of these hold: the request
                  // is render-blocking, a cache file exists, the type is RENDER_BLOCKING and the
                  // current limit is positive. The bundle carries the cache entry under
                  // EXTRA_PREFETCH_INFO, plus the close handler's extras.
                  if(isRenderBlocking && prefetchResult != null && prefetchResult.cacheFile != null
                      && graphQLPrefetchType == GraphQLBrowserPrefetchType.RENDER_BLOCKING
                      && getPrefetchLimit(request.priority) > 0) {
                    String k = prefetchResult.key;
                    if(!Strings.isNullOrEmpty(k)) {
                      PrefetchCacheEntryFile cacheFile = prefetchResult.cacheFile;
                      PrefetchCacheEntry prefetchCacheEntry = ((PrefetchCacheManager)ServiceLocator2.get(2, 17158, this.injector)).toCacheEntry(k, UrlUtils.normalizeUrl(k), cacheFile);

                      CloseHandler closeHandler = (CloseHandler)ServiceLocator2.get(11, 17147, this.injector);
                      Context applicationContext = (Context)ServiceLocator2.get(0, 8222, this.injector);
                      boolean isLiteEnabled = CloseHandler.isLiteEnabled(closeHandler);
                      Bundle extras = CloseHandler.getExtras(closeHandler);

                      Bundle bundle = new Bundle();
                      bundle.putParcelable("BrowserLiteIntent.EXTRA_PREFETCH_INFO", prefetchCacheEntry);
                      if(extras != null) {
                        bundle.putAll(extras);
                      }
                      BrowserLiteLauncher.launch(applicationContext, "ACTION_EXTRACT_HTML_RESOURCE", bundle, isLiteEnabled);
                    }
                  }
                }
                catch(TimeoutException e) {
                  // On a timeout, the task is cancelled with interruption and the loop moves on to
                  // the next future.
                  if(isRenderBlocking) {
                    recordReason(taskUrl, PrefetchReason.TIMEOUT);
                  }

                  task.cancel(true);
                }
                catch (InterruptedException e) {
                  throw e;
                }
                catch (Exception exception) {
                  // Any other failure is reported with its root cause, and the remaining futures
                  // are still awaited.
                  Throwable rootCause = Throwables.getRootCause(exception);
                  if (isRenderBlocking) {
                    recordReason(taskUrl, PrefetchReason.EXCEPTION);
                  }
                  ErrorReporter2 errorReporter = (ErrorReporter2)ServiceLocator2.get(4, 41602, this.injector);
                  SoftErrorBuilder errorBuilder = SoftError.newBuilder("BrowserPrefetcher" + ".prefetch", "Prefetch failed " + futureMap.get(task));
                  errorBuilder.cause = rootCause;
                  errorReporter.report(errorBuilder.build());
                }
              }

              // Pending cookies are flushed only in WebView-cookie mode with both cookie database
              // switches off, and only when some are waiting. CookieFlusher runs synchronously on
              // this thread.
              if(usesWebViewCookies(this) && !isCookieDbEnabled(this) && !this.pendingCookies.isEmpty()) {
                CloseHandler closeHandler = (CloseHandler)ServiceLocator2.get(11, 17147, this.injector);
                Context applicationContext = (Context)ServiceLocator2.get(0, 8222, this.injector);

                Map pendingCookies = this.pendingCookies;
                new CookieFlusher(pendingCookies, false, applicationContext, false).run();

                // When the lite browser is not enabled, the cookies are also sent with
                // ACTION_INJECT_COOKIES. The map is first copied into a HashMap for
                // putSerializable if it is not already one. The extras are merged after the
                // cookies, so an extras key with the same name would replace them.
                if (!CloseHandler.isLiteEnabled(closeHandler)) {
                  Bundle extras = CloseHandler.getExtras(closeHandler);
                  if (extras == null) {
                    extras = new Bundle();
                  }
                  extras.putBoolean("EXTRA_FLUSH_COOKIES", false);

                  HashMap hashMap = (pendingCookies instanceof HashMap) ? (HashMap)pendingCookies : new HashMap(pendingCookies);

                  Bundle cookies = new Bundle();
                  cookies.putSerializable("BrowserLiteIntent.EXTRA_COOKIES", hashMap);

                  if(extras != null) {
                    cookies.putAll(extras);
                  }
                  BrowserLiteLauncher.launch(applicationContext, "ACTION_INJECT_COOKIES", cookies, false);
                }
                // Cleared after both delivery paths, so each batch of cookies is sent once.
                this.pendingCookies.clear();
              }
            }
            catch (InterruptedException e) {
              // An interrupt while waiting cancels every submitted future and skips the cookie
              // flush.
              for (Future f : futureMap.keySet()) {
                f.cancel(true);
              }
            }
          }
        }
        catch (Exception e) {
          // Any failure outside the per-task handling records EXCEPTION for the request URL and
          // reports the whole URL list.
          if(isRenderBlocking) {
            recordReason(request.url, PrefetchReason.EXCEPTION);
          }
          ErrorReporter2 errorReporter = (ErrorReporter2)ServiceLocator2.get(4, 41602, this.injector);
          SoftErrorBuilder errorBuilder = SoftError.newBuilder("BrowserPrefetcher" + ".prefetch", "Prefetch failed urls " + request.urls);
          errorBuilder.cause = e;
          errorReporter.report(errorBuilder.build());
        }
      }
    }
  }

  public final boolean isPrefetchEnabled() {
    // Enabled only when the user preference DISABLED is false and a config boolean, true by
    // default, is set.
    return !((FbSharedPreferences)ServiceLocator2.get(5, 8194, this.injector)).getBoolean(PrefetchPrefKeys.DISABLED, false)
        && ((GatekeeperStore2)ServiceLocator2.get(1, 41690, this.injector)).getBoolean(2306128177862939028L, true);
  }

  public final boolean isGoodNetwork() {
    // A network counts as good only when the device condition check is eligible and the connection
    // is unmetered. An unmetered connection on an ineligible device therefore uses the
    // poor-network limits.
    if(((DeviceConditionHelper)ServiceLocator2.get(7, 8742, this.injector)).isEligible()) {
      if(!((FbNetworkManager)ServiceLocator2.get(8, 8491, this.injector)).isMetered()) {
        return true;
      }
    }

    return false;
  }

  /**
   * True when the normalized URL is in the cache manager's map, checked under that map's lock.
   * When canReplaceRenderBlocking is set, it is also true when the raw, unnormalized URL has a
   * recorded reason other than the catch-all one.
   */
  public final boolean isPrefetched(String url, boolean canReplaceRenderBlocking) {
    PrefetchCacheManager cacheManager = (PrefetchCacheManager)ServiceLocator2.get(2, 17158, this.injector);
    boolean isPrefetched;
    synchronized(cacheManager.prefetchedUrls) {
      isPrefetched = cacheManager.prefetchedUrls.containsKey(UrlUtils.normalizeUrl(url));
    }
    if(isPrefetched) {
      return true;
    }

    boolean hasReason = false;
    if(canReplaceRenderBlocking) {
      PrefetchReason reason = (PrefetchReason)this.reasonCache.get(url);
      if(reason != null && reason != PrefetchReason.getCatchThemAllReasonInPrepare()) {
        hasReason = true;
      }
    }
    return hasReason;
  }

  @Override
  public final void clearUserData() {
    // Under the cache manager lock, empties both in-memory indexes, drops the LRU cache, deletes
    // the cache directory recursively and resets the database marker. It then clears the reason
    // and autoplay state and nulls every field that ensureInitialized sets, so the next prefetch
    // rebuilds everything.
    PrefetchCacheManager cacheManager = (PrefetchCacheManager)ServiceLocator2.get(2, 17158, this.injector);
    synchronized(cacheManager) {
      cacheManager.prefetchedUrls.clear();
      ((PrefetchInMemoryIndex)ServiceLocator2.get(11, 17163, cacheManager.injector)).cache.clear();
      cacheManager.cache = null;
      File directory = ((CacheDirectory)ServiceLocator2.get(9, 17159, cacheManager.injector)).getDirectory();
      if(directory.exists() && directory.isDirectory()) {
        DirectoryCleaner.deleteRecursively(directory);
      }
      ((PrefetchDbService)ServiceLocator2.get(7, 17170, cacheManager.injector)).resetInitializeMarker();
    }
    reasonCache.evictAll();
    videoAutoplayUrls.clear();

    pendingCookies = null;
    userAgent = null;
    requestHeaders = null;
    secureRequestHeaders = null;
    initialized = null;
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because T is erased, this cast does nothing at run time and the original throwable
    // propagates unchanged. The RuntimeException return type only lets callers write throw
    // sneakyThrow(t).
    throw (T) thrown;
  }
}
