/*
 * Downloads app modules and requests module metadata, using collaborators fetched from an
 * injector. downloadModule turns a URI string into a fetch request, shows an ongoing download
 * notification, hands the request to a request queue and dismisses the notification in a finally
 * block. fetchModules first checks a looked-up string. If that string is null, it records and
 * finishes the request trace with status 7; otherwise it asks the settings store to fetch through
 * a name filter. Download events reach the marker logger that getLogListener returns.
 */
package app.feed;

import internal.ConfigStore;

import android.app.Notification;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public final class ModuleDownloader extends ModuleDownloaderBase implements CallerContextable {
    public ScopedProvider2 lazyState;
    public final ConfigStore moduleStore;
    public final SettingsStore downloader;
    public final GatekeeperStore sharedPrefs;
    public final ModuleRequestQueue requestQueue;
    public final DownloadMarkerLogger logListener;
    public final ModuleSource moduleSource;
    public final NotificationHelper notificationHelper;

    /**
     * Volatile, so a write to this shared reference is seen by every thread that reads it
     * afterwards.
     */
    public static volatile ModuleDownloader instance;

    public ModuleDownloader(InjectorContext injector, Context context, FbHttpRequestProcessor fbHttpRequestProcessor,
                            DownloadConfig downloadConfig, LazyProvider2 lazyProvider,
                            NetworkConfig networkConfig, ModuleFilter moduleFilter, ModuleSettings moduleSettings) {
        lazyState = new ScopedProvider2(0, injector);
        downloader = SettingsStoreProvider.get(injector);
        logListener = DownloadMarkerFactory.create(injector);
        moduleSource = ModuleSourceHelper.getModuleSource(injector);
        notificationHelper = NotificationHelper.create(injector);
        moduleStore = LightSharedPreferencesModule.createSharedPreferences(injector);
        sharedPrefs = GatekeeperProvider.get(injector);
        // sharedPrefs is passed into the queue, so it must be assigned on the line above before
        // this call.
        requestQueue = new ModuleRequestQueue(context, fbHttpRequestProcessor, "voltron",
                                              downloadConfig, lazyProvider, networkConfig, moduleFilter, moduleSettings, sharedPrefs);
    }

    @Override
    public final ConfigStore getModuleStore() {
        return moduleStore;
    }

    @Override
    public final ModuleEventListener getLogListener() {
        return logListener;
    }

    @Override
    public final void downloadModule(Context context, String str, ResultHolder resultHolder) throws IOException {
        CallerContext callerContext = CallerContext.A04(ModuleDownloader.class);
        DownloadCallback downloadCallback = new DownloadCallback(this, resultHolder);
        // Rejects the string when StringUtil.isEmpty says so, before any notification or queue
        // work.
        if (StringUtil.isEmpty(str)) {
            throw new IllegalArgumentException("null uri");
        }
        // Queued at interactive priority with an empty map; the outcome returns through the
        // DownloadCallback bound to this downloader and resultHolder.
        ModuleFetchRequest moduleFetchRequest = new ModuleFetchRequest(Uri.parse(str), downloadCallback, callerContext, RequestPriority.INTERACTIVE, ImmutableMap.of());

        try {
            NotificationHelper helper = notificationHelper;
            // Show an ongoing download notification while the module is fetched.
            synchronized (helper) {
                try {
                    AppInfoResolver resolver = (DefaultAppInfoResolver) ServiceLocator2.getService(8328, helper.injector);
                    String packageName = context.getPackageName();
                    ApplicationInfo info = resolver.getApplicationInfo(packageName);
                    Drawable icon = resolver.getApplicationIcon(packageName);
                    // The app icon is used only if the package info and the icon were both found
                    // and the app passes isValidApplication; otherwise the notice has no large
                    // icon.
                    if (info == null || icon == null || !AppInfoResolver.isValidApplication(resolver, info)) {
                        icon = null;
                    }
                    Notification.Builder builder = new Notification.Builder(context);
                    builder.setContentTitle(context.getResources().getString(R.string.modularity_notif_title));
                    builder.setContentText(context.getResources().getString(R.string.modularity_notif_text));
                    builder.setSmallIcon(android.R.drawable.stat_sys_download);
                    builder.setOngoing(true);
                    if (icon != null) {
                        Bitmap bitmap;
                        // A BitmapDrawable whose bitmap is not recycled is used as it is; any
                        // other drawable, or a recycled bitmap, is drawn into a new ARGB_8888
                        // bitmap of the icon's intrinsic width and height.
                        if (!(icon instanceof BitmapDrawable)
                                || (bitmap = ((BitmapDrawable) icon).getBitmap()).isRecycled()) {
                            bitmap = (Bitmap) ((BitmapFactoryService) ServiceLocator2.getService(9111, helper.injector))
                                    .createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(),
                                    Bitmap.Config.ARGB_8888).get();
                            Canvas canvas = new Canvas(bitmap);
                            // Matching the bounds to the canvas makes the drawable fill the whole
                            // new bitmap.
                            icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            icon.draw(canvas);
                        }
                        builder.setLargeIcon(bitmap);
                    }
                    // Priority -1 equals Notification.PRIORITY_LOW.
                    builder.setPriority(-1);
                    // Because the id is fixed, a repeat call replaces the earlier notice instead
                    // of adding a second one.
                    helper.notificationManager.notify(983563, builder.getNotification());
                } catch (NullPointerException e) {
                    helper.dismissNotification();
                }
            }
            requestQueue.enqueue(moduleFetchRequest);
        } finally {
            // Runs whether enqueue returns or throws, so the notice is removed on both paths.
            notificationHelper.dismissNotification();
        }
    }

    @Override
    public final void fetchModules(Set set, RequestHolder requestHolder) {
        try {
            boolean isLoggedIn =
                ((String) ServiceLocator2.getService(8855, lazyState) != null);
            // A null string from the lookup takes this branch, which ends the request without
            // fetching; the marker logger labels status 7 as logged_out.
            if (!isLoggedIn) {
                ModuleTrace moduleTrace = requestHolder.trace;
                ModuleTrace.recordStatus(moduleTrace, 7);
                int length = moduleTrace.ids.length;
                for (int i = 0; i < length; i++) {
                }
                moduleTrace.finish(7);
                return;
            }
            HashSet hashSet = new HashSet<>();
            for (Object module : set) {
                hashSet.add(moduleSource.getSource());
            }
            CallerContext callerContext = CallerContext.A04(ModuleDownloader.class);
            // Results come back through a callback that wraps requestHolder.
            downloader.fetch(new ModuleFetchCallback(requestHolder), new ModuleNameFilter(hashSet), callerContext);
        } catch (Exception e) {
            // An IOException records and finishes the trace with status 2, which the marker logger
            // labels fail, and is rethrown unchanged even though the method does not declare it.
            // Any other exception is wrapped in a RuntimeException and leaves the trace untouched.
            if (e instanceof IOException) {
                IOException iOException = (IOException) e;
                ModuleTrace moduleTrace2 = requestHolder.trace;
                ModuleTrace.recordStatus(moduleTrace2, 2);
                int length = moduleTrace2.ids.length;
                for (int i = 0; i < length; i++) {
                }
                moduleTrace2.finish(2);
                throw sneakyThrow(iOException);
            }
            throw new RuntimeException(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
