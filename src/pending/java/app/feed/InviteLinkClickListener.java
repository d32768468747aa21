/*
 * Handles the invite-link option for a video. It builds an https link whose query marks the origin
 * as a video invite and carries the item id as the sub-origin. It puts that link on the clipboard
 * under a title from resources, shows a confirmation toast, and logs a click event.
 */
package app.feed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.lasso.R;

public final class InviteLinkClickListener implements View.OnClickListener {
    public final FeedMenuHelper helper;
    public final FeedItemModel item;

    public InviteLinkClickListener(FeedMenuHelper feedMenuHelper, FeedItemModel feedItemModel) {
        this.helper = feedMenuHelper;
        this.item = feedItemModel;
    }

    // Copies an invite link for the video to the clipboard.
    @Override
    public final void onClick(View view) {
        // Items without an id produce no link, no toast and no logged event.
        if (this.item.getId() != null) {
            String id = this.item.getId();
            Uri.Builder builder = new Uri.Builder();
            // The id is added as a query parameter, so Uri.Builder percent-encodes any reserved
            // characters it contains.
            builder.scheme("https").authority("invite.example").appendPath("get_app").appendQueryParameter("origin", "video_invite").appendQueryParameter("sub_origin", id);
            String uri = builder.build().toString();
            String string = ((Context) ServiceLocator2.get(0, 8222, this.helper.lazyContext)).getResources().getString(R.string.kototoro_feed_more_bottom_sheet_generate_video_invite_link_title);
            ((ClipboardManager) ((Context) ServiceLocator2.get(0, 8222, this.helper.lazyContext)).getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(string, uri));
            Toaster2 toaster2 = (Toaster2) ServiceLocator2.get(4, 8977, this.helper.lazyContext);
            toaster2.show(new ErrorMessage(R.string.kototoro_feed_more_bottom_sheet_generate_video_invite_link_confirmation));
            AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.get(5, 8610, this.helper.lazyContext)).createEvent("kttr_paid_creator_generate_invitation_link_button_click");
            USLEBaseShape0S0000000 loggerEvent = new USLEBaseShape0S0000000(event);
            // The event is always created, but it is written only when isEnabled reports true.
            if (loggerEvent.isEnabled()) {
                loggerEvent.log();
            }
        }
    }
}
