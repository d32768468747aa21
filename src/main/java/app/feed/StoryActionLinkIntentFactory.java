/*
 * Turns a story action link, with a Context, into an Android Intent.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.model.GraphQLStoryActionLink;

public interface StoryActionLinkIntentFactory {
    Intent createIntent(Context context, GraphQLStoryActionLink graphQLStoryActionLink);
}
