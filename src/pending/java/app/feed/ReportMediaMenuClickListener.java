/*
 * Menu click handler that logs a report-media analytics event under the owner's tag. It then looks
 * up an IntentRouter through the service locator and asks it to report the media item's id from
 * the photo viewer location with the REPORT_BUTTON type. It always returns true, consuming the
 * click.
 */
package app.feed;

import android.content.Context;
import android.view.MenuItem;

public final class ReportMediaMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final MediaGalleryMenuHelper host;
    public final MediaItem mediaItem;

    public ReportMediaMenuClickListener(MediaGalleryMenuHelper host, Context context, MediaItem mediaItem) {
        this.host = host;
        this.context = context;
        this.mediaItem = mediaItem;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        MediaGalleryMenuHelper host = this.host;
        TagAnalyticsLogger.log(host.owner.analyticsTag, "click_bottom_sheet_report_media_action");

        int scopeId = 2;
        int serviceId = 25556;
        // The cast below assumes the located service is an IntentRouter.
        Object intentRouter = ServiceLocator2.getInstance(scopeId, serviceId, host.owner.injector);

        String location = ActionLocation.PHOTO_VIEWER.stringValueOf();
        String typeName = "REPORT_BUTTON";
        ((IntentRouter) intentRouter).reportContent(this.context, this.mediaItem.getId(), location, typeName, null, null);
        return true;
    }
}
