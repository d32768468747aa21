package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a short-form video story (its short_form_video_context, 1658: the video 1994, its owner
 * 2038 and its playback video 1369) for the viewer's pages and logging.
 */
public final class LoggingExtrasBuilder {
    private LoggingExtrasBuilder() {
    }

    /** Whether the story can be a viewer page: it has a video context with its video and playback video. */
    public static boolean isUsable(GSTModelShape1S0000000 story) {
        if (story == null) {
            return false;
        }
        GSTModelShape1S0000000 context = story.AHd(1658);
        return context != null && context.AHd(1994) != null && context.AHd(1369) != null;
    }

    /** The story's values logged beside a scroll that the other arguments don't carry: its id. */
    public static Map<String, Object> build(GSTModelShape1S0000000 story) {
        Map<String, Object> extras = new LinkedHashMap<>();
        String storyId = story.getStringValue(TreeJNI.keyOf("id"));
        if (storyId != null) {
            extras.put("story_id", storyId);
        }
        return extras;
    }
}
