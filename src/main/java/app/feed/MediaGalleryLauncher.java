/*
 * Opens a story's media in the browser: the attachment at the start index gives the target URL,
 * and the launch source and dismiss directions travel as Bundle extras. A missing attachment list,
 * an index past its end or a null URL makes launch return false without opening anything.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Opens the media of a story full screen (binding 42002): the first media attachment's page. */
public class MediaGalleryLauncher {
    public final BrowserLauncher browserLauncher;

    public MediaGalleryLauncher(BrowserLauncher browserLauncher) {
        this.browserLauncher = browserLauncher;
    }

    public boolean launch(Context context, GalleryLaunchParams params, Object mediaFetcher, Object transition,
            Object extras, StoryUnitData navigationContext, GraphQLStory story, boolean fromNotification, Object tracking) {
        // A negative start index is clamped to 0, so -3 opens the first attachment.
        int index = Math.max(0, params.startIndex);
        if (params.attachments == null || index >= params.attachments.size()) {
            return false;
        }
        GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) params.attachments.get(index);
        String url = attachment.getTargetUrl();
        if (url == null) {
            return false;
        }
        Bundle launchExtras = new Bundle();
        // params.launchSource must be non-null here, since its name is read.
        launchExtras.putString("launch_source", params.launchSource.name());
        launchExtras.putInt("dismiss_directions", params.dismissDirections);
        return browserLauncher.openUrl(context, url, launchExtras);
    }
}
