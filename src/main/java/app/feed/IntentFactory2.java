/*
 * Builds a VIEW intent for a story permalink. It carries the story id and, when feedback params
 * are present, their source and url as extras.
 */
package app.feed;

import android.content.Intent;
import android.net.Uri;

import com.facebook.ipc.feed.PermalinkStoryIdParams;

/** Intents of story permalinks (binding 24946): the story's url, else fb://story/<id>. */
public class IntentFactory2 {
    public Intent create(PermalinkStoryIdParams params) {
        String link = params.storyUrl != null ? params.storyUrl : "fb://story/" + params.storyId;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.putExtra("story_id", params.storyId);
        if (params.feedbackParams != null) {
            intent.putExtra("source", params.feedbackParams.source);
            intent.putExtra("referrer", params.feedbackParams.url);
        }
        return intent;
    }
}
