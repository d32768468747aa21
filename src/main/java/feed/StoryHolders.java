package feed;

import android.os.Bundle;

import app.feed.StoryHolder;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.gson.JsonParser;

/** Stories handed to a screen in its arguments: a story's fields as JSON text under a key. */
public final class StoryHolders {
    private StoryHolders() {
    }

    /** The story under key as a feed row's props; null when the arguments hold none. */
    public static StoryHolder get(Bundle arguments, String key) {
        String json = arguments != null ? arguments.getString(key) : null;
        if (json == null) {
            return null;
        }
        return StoryHolder.create(TreeJNI.fromJson(JsonParser.parseString(json).getAsJsonObject(), GraphQLStory.class));
    }
}
