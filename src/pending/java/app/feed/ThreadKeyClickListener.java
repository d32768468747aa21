/*
 * Click listener that captures a thread key, a tracking string, a feed owner id, a feed type and
 * extra text. On click it sends a message through the service facade with them.
 */
package app.feed;

import android.view.View;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyClickListener implements OnClickListener {
    public final ServiceFacade facade;
    public final ThreadKey threadKey;
    public final String tracking;
    public final String feedOwnerId;
    public final FeedType4 feedType;
    public final String extraInfo;

    public ThreadKeyClickListener(ServiceFacade serviceFacade, ThreadKey threadKey, String str, String str2, FeedType4 feedType, String str3) {
        this.facade = serviceFacade;
        this.threadKey = threadKey;
        this.tracking = str;
        this.feedOwnerId = str2;
        this.feedType = feedType;
        this.extraInfo = str3;
    }

    @Override
    public final void onClick(View view) {
        // The fixed enabled constant goes in the third position, and the clicked view is not used.
        this.facade.sendMessage(this.threadKey, this.tracking, Constants.ENABLED, this.feedOwnerId, this.feedType, this.extraInfo);
    }
}
