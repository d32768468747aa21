/*
 * Returns null when the action link's ADl() is null. When ADl() is present, it calls ADS() on it
 * and then throws a RuntimeException naming the missing album edit module.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.model.GraphQLStoryActionLink;

public final class AlbumEditIntentProvider implements StoryActionLinkIntentFactory {
    public final AlbumEditLauncher editLauncher;

    public AlbumEditIntentProvider() {
        AlbumEditLauncher albumEditLauncher = new AlbumEditLauncher();
        this.editLauncher = albumEditLauncher;
    }

    @Override
    public final Intent createIntent(Context context, GraphQLStoryActionLink graphQLStoryActionLink) {
        // The link is dereferenced without a null check, so a null link raises a
        // NullPointerException here.
        if (graphQLStoryActionLink.ADl() != null) {
            graphQLStoryActionLink.ADl().ADS();
            throw new RuntimeException("Album edit implementation not found: Make sure the top-level app module has a dependency on it");
        }
        return null;
    }
}
