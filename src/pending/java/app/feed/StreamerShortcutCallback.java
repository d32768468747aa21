/*
 * Result callback for a streamer shortcut query about one page. On failure it soft-reports the
 * page id. On success it reads nested values from the model and creates a shortcut through
 * ShortcutCreator, then logs a streamer_shortcut_creation analytics event with the page id. If the
 * icon name or the icon node is missing, it soft-reports and creates nothing. With an icon URL the
 * icon is fetched and decoded first, and ShortcutCallback finishes on the creator's executor;
 * without one, the shortcut is created at once with no bitmap.
 */
package app.feed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

public final class StreamerShortcutCallback implements ResultCallback8 {
    public final StreamerShortcutDeps deps;
    public final String pageId;

    public StreamerShortcutCallback(StreamerShortcutDeps streamerShortcutDeps, String str) {
        this.deps = streamerShortcutDeps;
        this.pageId = str;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.deps.errorLogger.softReport("StreamerShortcutUtil", "Streamer shortcut query failed for page id: " + this.pageId);
    }

    @Override
    public final void onSuccess(Object obj) {
        OperationResult graphQLResult = (GraphQLResult) obj;
        // A null result or null data is dropped without any report.
        if (graphQLResult != null) {
            Object data = graphQLResult.data;
            if (data != null) {
                GSTModelShape1S0000000 model = (GSTModelShape1S0000000) data;
                // Missing required values are reported here and stop the call before any shortcut
                // or analytics work.
                if (model.AHd(1250) == null || model.AHd(1250).AHs(283) == null || model.AHd(1250) == null || model.AHd(1250).AHd(1524) == null) {
                    StreamerShortcutDeps streamerShortcutDeps3 = this.deps;
                    streamerShortcutDeps3.errorLogger.softReport("StreamerShortcutUtil", "Streamer shortcut query contains null for page id: " + this.pageId);
                    return;
                }
                String iconUrl = model.AHd(1250).AHd(1524).AHs(500);
                StreamerShortcutDeps streamerShortcutDeps = this.deps;
                // Fallback link used when the model gives none.
                String str = "http://www.streamer.example";
                String linkUrl = model.AHd(1250).AHs(176);
                if (linkUrl != null) {
                    str = model.AHd(1250).AHs(176);
                }
                ShortcutCreator shortcutCreator = streamerShortcutDeps.shortcutCreator;
                String iconName = model.AHd(1250).AHs(283);
                // An absent icon URL leaves iconUri null, which selects the no-bitmap path below.
                Uri iconUri = iconUrl != null ? Uri.parse(iconUrl) : null;
                Integer shortcutKind = Constants.SHORTCUT_KIND;
                // Each check throws NullPointerException with its message on a null value.
                Preconditions.checkNotNull(str, "URL cannot be null");
                Preconditions.checkNotNull(iconName, "Icon name cannot be null");
                if (iconUri == null) {
                    shortcutCreator.createShortcut(str, iconName, (Bitmap) null, shortcutKind, -1);
                } else {
                    // The decoded icon is delivered to ShortcutCallback, which carries the URL,
                    // icon name and kind needed to finish the shortcut.
                    shortcutCreator.imagePipeline.fetchDecodedImage(ImageRequest.fromUri(iconUri), ShortcutCreator.CALLER_CONTEXT).subscribe(new ShortcutCallback(shortcutCreator, str, iconName, shortcutKind), shortcutCreator.executor);
                }
                // The analytics event is built right after the shortcut is requested, without
                // waiting for the icon fetch.
                StreamerShortcutDeps streamerShortcutDeps2 = this.deps;
                String str2 = this.pageId;
                USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(streamerShortcutDeps2.analyticsLogger.getEvent("streamer_shortcut_creation"));
                if (uSLEBaseShape0S0000000.A0B()) {
                    uSLEBaseShape0S0000000.A0G(str2, 271).A00();
                }
            }
        }
    }
}
